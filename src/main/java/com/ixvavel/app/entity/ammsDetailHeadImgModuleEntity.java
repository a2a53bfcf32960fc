/*
 * Holds the header media for a commodity detail item: an image URL list, a video bean, a thumbnail
 * URL and a show-first-pic flag. The three-argument constructor seeds the list from the thumbnail.
 * The two-argument constructor leaves every field at its default: null, or false for the flag.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsVideoInfoBean;

import java.util.ArrayList;

public class ammsDetailHeadImgModuleEntity extends ammsCommodityInfoBean {
    /**
     * Null after the two-argument constructor. The getter returns this same list, so edits made by
     * callers change it.
     */
    private ArrayList<String> m_list;
    private ammsVideoInfoBean m_videoInfoBean;
    private String m_thumUrl;
    private boolean m_isShowFirstPic;

    public ammsDetailHeadImgModuleEntity(int itemType, int pageName) {
        super(itemType, pageName);
    }

    /**
     * Sets the thumbnail and builds a one-element list holding it. A null thumUrl still yields a
     * list of size one that contains null.
     */
    public ammsDetailHeadImgModuleEntity(int itemType, int pageName, String thumUrl) {
        super(itemType, pageName);
        m_thumUrl = thumUrl;

        ArrayList<String> list = new ArrayList<>();
        list.add(thumUrl);
        m_list = list;
    }

    public ArrayList<String> getM_list() {
        return m_list;
    }

    public void setM_list(ArrayList<String> m_list) {
        this.m_list = m_list;
    }

    public ammsVideoInfoBean getM_videoInfoBean() {
        return m_videoInfoBean;
    }

    public void setM_videoInfoBean(ammsVideoInfoBean m_videoInfoBean) {
        this.m_videoInfoBean = m_videoInfoBean;
    }

    public String getM_thumUrl() {
        return m_thumUrl;
    }

    public void setM_thumUrl(String m_thumUrl) {
        this.m_thumUrl = m_thumUrl;
    }

    public boolean isM_isShowFirstPic() {
        return m_isShowFirstPic;
    }

    public void setM_isShowFirstPic(boolean m_isShowFirstPic) {
        this.m_isShowFirstPic = m_isShowFirstPic;
    }
}
