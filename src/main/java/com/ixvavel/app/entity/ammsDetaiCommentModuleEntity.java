/*
 * Attaches a comment bean and its own commodity id to a commodity info item. The item is built
 * from an item type and a page name that are passed straight to the base class.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityTbCommentBean;

public class ammsDetaiCommentModuleEntity extends ammsCommodityInfoBean {
    private ammsCommodityTbCommentBean tbCommentBean;
    private String commodityId;

    public ammsDetaiCommentModuleEntity(int itemType, int pageName) {
        super(itemType, pageName);
    }

    public ammsCommodityTbCommentBean getTbCommentBean() {
        return tbCommentBean;
    }

    public void setTbCommentBean(ammsCommodityTbCommentBean tbCommentBean) {
        this.tbCommentBean = tbCommentBean;
    }

    /**
     * Because this override reads this class's own field, any call to getCommodityId on this
     * object, even from base class code, sees only what setCommodityId stored here.
     */
    @Override
    public String getCommodityId() {
        return commodityId;
    }

    @Override
    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }
}
