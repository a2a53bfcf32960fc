/*
 * After login, starts the bei-an check for a comment-copy click. It passes the click's index where
 * MultiGoodsLoginListener passes the item type, and leaves the outcome to
 * SingleGoodsSecondBeiAnListener.
 */
package com.ixvavel.app.ui.material.adapter;

import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsLoginCheckUtil;

class SingleGoodsSecondLoginListener implements ammsLoginCheckUtil.LoginStateListener {
    public final ammsMateriaTypeSingleGoodsAdapter.CommentCopyClickListener clickListener;

    public SingleGoodsSecondLoginListener(ammsMateriaTypeSingleGoodsAdapter.CommentCopyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLogin() {
        ammsCheckBeiAnUtils.getInstance().checkBeiAn(ammsMateriaTypeSingleGoodsAdapter.accessContext(this.clickListener.adapter), this.clickListener.index, new SingleGoodsSecondBeiAnListener(this));
    }
}
