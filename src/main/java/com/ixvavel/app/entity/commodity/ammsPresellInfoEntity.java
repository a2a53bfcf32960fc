/*
 * Holds a product's presale details: a flag, image, discount fee, deposit, text colour, and two
 * pairs of long time values for the presale and tail phases. It can be filled in one step by the
 * nine-argument constructor, or field by field through setters after the no-arg constructor.
 * Nothing checks or orders the times.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsPresellInfoEntity extends ammsBaseEntity {

    private long presale_end_time;
    private long presale_start_time;
    private String presale_deposit;
    private String presale_text_color;
    private int is_presale;
    private String presale_image;
    private String presale_discount_fee;

    /**
     * Arguments come in a different order from the fields, and the four longs sit together as tail
     * end, tail start, end, start, each end before its start. For example, (1, img, fee, 400, 300,
     * 200, 100, dep, color) sets presale_tail_end_time 400, presale_tail_start_time 300,
     * presale_end_time 200 and presale_start_time 100. Swapping any two of them still compiles.
     */
    public ammsPresellInfoEntity(int is_presale, String presale_image, String presale_discount_fee, long presale_tail_end_time, long presale_tail_start_time, long presale_end_time, long presale_start_time, String presale_deposit, String presale_text_color) {
        this.is_presale = is_presale;
        this.presale_image = presale_image;
        this.presale_discount_fee = presale_discount_fee;
        this.presale_tail_end_time = presale_tail_end_time;
        this.presale_tail_start_time = presale_tail_start_time;
        this.presale_end_time = presale_end_time;
        this.presale_start_time = presale_start_time;
        this.presale_deposit = presale_deposit;
        this.presale_text_color = presale_text_color;
    }

    /**
     * Declared after the constructor but assigned by it; field order has no effect on
     * initialisation here.
     */
    private long presale_tail_end_time;
    private long presale_tail_start_time;

    public int getIs_presale() {
        return is_presale;
    }

    public String getPresale_deposit() {
        return presale_deposit;
    }

    public String getPresale_discount_fee() {
        return presale_discount_fee;
    }

    public long getPresale_end_time() {
        return presale_end_time;
    }

    public String getPresale_image() {
        return presale_image;
    }

    public long getPresale_start_time() {
        return presale_start_time;
    }

    public long getPresale_tail_end_time() {
        return presale_tail_end_time;
    }

    public long getPresale_tail_start_time() {
        return presale_tail_start_time;
    }

    public String getPresale_text_color() {
        return presale_text_color;
    }

    public void setIs_presale(int is_presale) {
        this.is_presale = is_presale;
    }

    public void setPresale_deposit(String presale_deposit) {
        this.presale_deposit = presale_deposit;
    }

    public void setPresale_discount_fee(String presale_discount_fee) {
        this.presale_discount_fee = presale_discount_fee;
    }

    public void setPresale_end_time(long presale_end_time) {
        this.presale_end_time = presale_end_time;
    }

    public void setPresale_image(String presale_image) {
        this.presale_image = presale_image;
    }

    public void setPresale_start_time(long presale_start_time) {
        this.presale_start_time = presale_start_time;
    }

    public void setPresale_tail_end_time(long presale_tail_end_time) {
        this.presale_tail_end_time = presale_tail_end_time;
    }

    public void setPresale_tail_start_time(long presale_tail_start_time) {
        this.presale_tail_start_time = presale_tail_start_time;
    }

    public void setPresale_text_color(String presale_text_color) {
        this.presale_text_color = presale_text_color;
    }

    /**
     * Leaves is_presale and every long time at 0, and every String at null, until the setters run.
     */
    public ammsPresellInfoEntity() {
    }
}
