/*
 * Binds chat-room messages using two layouts chosen by item type. Type 0 shows text and an
 * optional nested grid of images, and tapping an image opens a full-screen preview. Type 1 shows a
 * product card. Every row, whatever its type, loads the same avatar URL, which is read from
 * material config when the adapter is built. Long clicks on the text and clicks on the image are
 * also registered as child-view events for the host to handle.
 */
package com.ixvavel.app.ui.douyin.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.me.iwf.photopicker.PhotoPreview;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsChatRoomListBean;
import com.ixvavel.app.entity.ammsLiveRoomEntity;

import java.util.ArrayList;
import java.util.List;

public class ammsLiveRoomListAdapter extends BaseMultiItemQuickAdapter<ammsChatRoomListBean, BaseViewHolder> {
    /**
     * Avatar URL shared by every row; it is read once in the constructor.
     */
    public String materialImage;

    public ammsLiveRoomListAdapter(List<ammsChatRoomListBean> data) {
        super(data);
        addItemType(0, R.layout.ammsitem_chat_sys_text_img);
        addItemType(1, R.layout.ammsitem_chat_sys_quan);
        this.materialImage = ammsAppConfigManager.getInstance().getMaterialCfg().getMaterial_image();
    }

    /**
     * Static accessor for the adapter's protected context field.
     */
    public static Context getAdapterContext(ammsLiveRoomListAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, ammsChatRoomListBean item) {
        ammsImageLoader.loadImage(this.mContext, (ImageView) helper.getView(R.id.iv_live_avatar), this.materialImage, R.drawable.ammsic_default_avatar_white);
        ammsLiveRoomEntity.ListBean listBean = null;
        switch (item.getItemType()) {
            case 0:
                // A new layout manager and a new image adapter are attached on every bind, so a
                // recycled row always shows this item's images.
                RecyclerView recycler_view = helper.getView(R.id.recycler_view);
                recycler_view.setLayoutManager(new LinearLayoutManager(this.mContext));
                final List<String> dataList = item.getImgUrl();
                String content = item.getContent();
                // A null or empty image list hides the nested list entirely.
                if (dataList == null || dataList.size() == 0) {
                    recycler_view.setVisibility(View.GONE);
                } else {
                    recycler_view.setVisibility(View.VISIBLE);
                    ammsLiveRoomPicListAdapter imgAdapter = new ammsLiveRoomPicListAdapter(dataList);
                    recycler_view.setAdapter(imgAdapter);
                    imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The preview opens only when the clicked view has the image id.
                            if (view.getId() == R.id.iv_item_img) {
                                // The URL list is copied into a new list before it is handed to
                                // the preview builder.
                                ArrayList arrayList = new ArrayList();
                                arrayList.addAll(dataList);
                                // The adapter's context is cast to Activity, so this adapter must
                                // be created with an Activity context for the preview to start.
                                PhotoPreview.builder().setPhotos(arrayList).setCurrentItem(position).setShowDeleteButton(false).c(true).start((Activity) ammsLiveRoomListAdapter.this.mContext);
                            }
                        }
                    });
                }
                if (TextUtils.isEmpty(content)) {
                    helper.getView(R.id.tv_item_chat_content).setVisibility(View.GONE);
                } else {
                    // Removes one leading CR LF pair, so "\r\nHello" is shown as "Hello"; a second
                    // leading line break, if present, stays.
                    if (content.startsWith("\r\n")) {
                        content = content.replaceFirst("\\r\\n", "");
                    }
                    helper.getView(R.id.tv_item_chat_content).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_item_chat_content, content);
                }
                // The host receives these through the adapter's child long-click and child click
                // listeners.
                helper.addOnLongClickListener(R.id.tv_item_chat_content);
                helper.addOnClickListener(R.id.iv_item_img);
                return;
            case 1:
                // A missing product falls back to an empty bean, so the card is drawn with empty
                // or default fields instead of failing on null.
                if (item.getProductBean() != null) {
                    listBean = item.getProductBean();
                } else {
                    listBean = new ammsLiveRoomEntity.ListBean();
                }
                // is_tmall is compared as the string "1" here, which selects icon type 2; any
                // other value selects type 1.
                helper.setText(R.id.tv_live_title, ammsString2SpannableStringUtil.addTkPlatformIconDefault(this.mContext, ammsStringUtils.nullToEmpty(listBean.getTitle()), TextUtils.equals(listBean.getIs_tmall(), "1") ? 2 : 1));
                helper.setText(R.id.tv_live_des, ammsStringUtils.nullToEmpty(listBean.getIntroduce()));
                helper.setText(R.id.tv_live_end_price, "￥" + ammsStringUtils.nullToEmpty(listBean.getCoupon_price() + ""));
                helper.setText(R.id.tv_live_price, "￥" + ammsStringUtils.nullToEmpty(listBean.getOrigin_price() + ""));
                helper.setText(R.id.tv_live_quan, ammsStringUtils.nullToEmpty(listBean.getQuan_price()) + "元券");
                ((TextView) helper.getView(R.id.tv_live_price)).getPaint().setFlags(16);
                return;
            default:
                return;
        }
    }
}
