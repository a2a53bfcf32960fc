/*
 * Represents one entry for a multi-type list adapter from the BaseRecyclerViewAdapterHelper
 * library. The type field selects the item's view type. Which payload is filled, a product bean or
 * text with image URLs, depends on the constructor used.
 */
package com.ixvavel.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ammsChatRoomListBean implements MultiItemEntity {
    private String content;
    private List<String> imgUrl;
    private int type;
    private ammsLiveRoomEntity.ListBean productBean;

    /**
     * Leaves content and imgUrl null, so code handling this type must null-check them before
     * reading.
     */
    public ammsChatRoomListBean(int type, ammsLiveRoomEntity.ListBean productBean) {
        this.type = type;
        this.productBean = productBean;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }
    /**
     * Returns the same field as getType, so a later setType call also changes which layout the
     * adapter picks on later binds.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public ammsLiveRoomEntity.ListBean getProductBean() {
        return productBean;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setProductBean(ammsLiveRoomEntity.ListBean productBean) {
        this.productBean = productBean;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The mirror of the first constructor: productBean stays null here, so only content and imgUrl
     * carry data.
     */
    public ammsChatRoomListBean(int type,String content,List<String> imgUrl) {
        this.content = content;
        this.imgUrl = imgUrl;
        this.type=type;
    }


}
