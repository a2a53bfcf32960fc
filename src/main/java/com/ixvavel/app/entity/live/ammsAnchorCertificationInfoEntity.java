/*
 * Carries one identity-certification record: three card image references, the holder's name and
 * number, a reason text and an int status. Every method only reads or assigns its field, with no
 * checks, so null and empty values pass straight through to readers.
 */
package com.ixvavel.app.entity.live;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

public class ammsAnchorCertificationInfoEntity extends ammsBaseEntity {

    /**
     * Image fields hold Strings rather than loaded images, so callers resolve and load them
     * themselves.
     */
    private String back_card_image;
    private String card_number;
    private String front_card_image;
    private String hand_card_image;
    private String real_name;
    private String reason;
    /**
     * Gson fills this field from the JSON key cert_status rather than the field name, so renaming
     * the field is safe but changing the annotation breaks the mapping.
     */
    @SerializedName("cert_status")
    private int status;

    public String getBack_card_image() {
        return back_card_image;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getFront_card_image() {
        return front_card_image;
    }

    public String getHand_card_image() {
        return hand_card_image;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Returns the value Gson read from cert_status, or 0 if that key was absent.
     */
    public int getStatus() {
        return status;
    }

    public void setBack_card_image(String back_card_image) {
        this.back_card_image = back_card_image;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public void setFront_card_image(String front_card_image) {
        this.front_card_image = front_card_image;
    }

    public void setHand_card_image(String hand_card_image) {
        this.hand_card_image = hand_card_image;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
