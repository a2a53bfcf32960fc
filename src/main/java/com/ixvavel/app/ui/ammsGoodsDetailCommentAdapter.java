package com.ixvavel.app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsGoodsDetailCommentListEntity;
import com.ixvavel.app.ui.homePage.adapter.ammsCommodityCommentPicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论列表：点击分享按钮分享评论，长按评论文字复制
 */
public class ammsGoodsDetailCommentAdapter extends BaseQuickAdapter<ammsGoodsDetailCommentListEntity.CommentsBean, BaseViewHolder> {

    public ammsGoodsDetailCommentAdapter(@Nullable List<ammsGoodsDetailCommentListEntity.CommentsBean> data) {
        super(R.layout.ammsitem_goods_comment_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsGoodsDetailCommentListEntity.CommentsBean item) {
        holder.setText(R.id.tv_comment_name, ammsStringUtils.nullToEmpty(item.getName()));
        holder.setText(R.id.tv_comment_date, ammsStringUtils.nullToEmpty(item.getCommentDate()));
        holder.setText(R.id.comment_info, ammsStringUtils.nullToEmpty(item.getHotComment()));
        holder.setText(R.id.tv_comment_sku, ammsStringUtils.nullToEmpty(item.getSkuStr()));
        List<String> images = item.getImages() == null ? new ArrayList<String>() : item.getImages();
        RecyclerView picList = holder.getView(R.id.rv_comment_pic);
        picList.setLayoutManager(new GridLayoutManager(mContext, 3));
        picList.setAdapter(new ammsCommodityCommentPicAdapter(mContext, images));
        holder.addOnClickListener(R.id.view_share);
        holder.addOnLongClickListener(R.id.comment_info);
    }
}
