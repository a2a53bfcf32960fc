package com.belrovio.entity;

import java.io.Serializable;

/** Fields every backend answer carries; the http callback copies code and msg of the envelope into rsp_code and rsp_msg. */
public class ammsBaseEntity implements Serializable {
    private int rsp_code;
    private String rsp_msg;
    private int rsp_status;
    private String rsp_data;
    private byte[] imgByteArray;

    public int getRsp_code() {
        return rsp_code;
    }

    public void setRsp_code(int rsp_code) {
        this.rsp_code = rsp_code;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public void setRsp_msg(String rsp_msg) {
        this.rsp_msg = rsp_msg;
    }

    public int getRsp_status() {
        return rsp_status;
    }

    public String getRsp_data() {
        return rsp_data;
    }

    public byte[] getImgByteArray() {
        return imgByteArray;
    }

    public void setImgByteArray(byte[] imgByteArray) {
        this.imgByteArray = imgByteArray;
    }
}
