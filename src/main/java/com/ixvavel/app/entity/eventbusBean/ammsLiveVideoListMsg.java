/*
 * Bundles a list of video entries with a page number, a success flag and a message, as a plain
 * holder with no logic or validation. The fields are set independently: success is not derived
 * from list, so list may still be null when success is true.
 */
package com.ixvavel.app.entity.eventbusBean;

import com.belrovio.entity.live.ammsVideoListEntity;

import java.util.List;

public class ammsLiveVideoListMsg {
    private List<ammsVideoListEntity.VideoInfoBean> list;
    private String msg;
    private int pageNum;

    private boolean success;

    public List<ammsVideoListEntity.VideoInfoBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setList(List<ammsVideoListEntity.VideoInfoBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
