/*
 * Binds shop entries into recycler rows. Each row shows a rounded image, the shop name, distance,
 * monthly sales, rating, delivery prices and a tag strip that can be expanded and collapsed, and a
 * tap on the row runs a login check before opening a target. The compactMode flag is set only by
 * the three-argument constructor. It selects the home layout, caps the tags at three, hides the
 * recommendation line and sends taps to ammsPageManager.openElema instead of the item URL. Tags
 * are rebuilt on every bind and handed to a fresh MyTagAdapter, which clicks on the strip or its
 * root switch between three tags and all of them.
 */
package com.ixvavel.app.ui.groupBuy.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.config.ammsCommonConstants;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsElemaShopEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ammsElemaListAdapter extends ammsRecyclerViewBaseAdapter<ammsElemaShopEntity.ListBean> {

    /**
     * Public and mutable. It is read on each bind and again when a tap fires, so changing it after
     * construction affects later rows and clicks.
     */
    public boolean compactMode = false;

    /**
     * Compact rows use the home layout.
     */
    public ammsElemaListAdapter(Context context, List<ammsElemaShopEntity.ListBean> objectList, boolean compactMode) {
        super(context, R.layout.ammsitem_elema_goods_home, objectList);
        this.compactMode = compactMode;
    }

    /**
     * Leaves compactMode false and uses the full layout.
     */
    public ammsElemaListAdapter(Context context, List<ammsElemaShopEntity.ListBean> objectList) {
        super(context, R.layout.ammsitem_elema_goods, objectList);
    }

    @Override
    public void convert(ammsViewHolder viewHolder, ammsElemaShopEntity.ListBean bean) {
        // Loads the picture with a corner radius of 3, using ic_pic_default as the placeholder.
        ammsImageLoader.loadRoundImage(mContext, (ImageView) viewHolder.getView(R.id.iv_commodity_photo), bean.getPict_url(), 3, R.drawable.ic_pic_default);

        viewHolder.setText(R.id.tv_shop_name, ammsStringUtils.nullToEmpty(bean.getUsable_shop_name()));
        viewHolder.setText(R.id.tv_shop_distance, ammsStringUtils.formatDistance(bean.getDistance()));
        viewHolder.setText(R.id.tv_sale_num, "月销" + ammsStringUtils.nullToEmpty(bean.getVolume()));

        // A missing localization block is swapped for a new empty bean, so the getters below run
        // on an instance rather than on null.
        ammsElemaShopEntity.ListBean.localizationBean localizationBean = bean.getLocalization_extend();
        if (localizationBean == null)
            localizationBean = new ammsElemaShopEntity.ListBean.localizationBean();

        viewHolder.setText(R.id.tv_shop_rate, localizationBean.getUser_rating() + "分");

        // Only the first recommend reason is kept. It stays "" when the block or its array is null
        // or the array is empty.
        ammsElemaShopEntity.ListBean.localizationBean.tagBean recommend_reasons = localizationBean.getRecommend_reasons();
        String recommendReasons = "";
        if (recommend_reasons != null) {
            String[] recommendReasonsArray = recommend_reasons.getStrings();
            if (recommendReasonsArray != null && recommendReasonsArray.length > 0) {
                recommendReasons = recommendReasonsArray[0];
            }
        }

        //标签信息
        List<String> tags = new ArrayList<>();
        // The rate tag always comes first, with a percent sign appended, so a tkrates of 5 becomes
        // "5%". The sale tags follow in array order.
        tags.add(bean.getTkrates() + "%");
        ammsElemaShopEntity.ListBean.localizationBean.tagBean sale_tags = localizationBean.getSale_tags();
        if (sale_tags != null) {
            String[] saleTags = sale_tags.getStrings();
            if (saleTags != null && saleTags.length > 0)
                tags.addAll(new ArrayList(Arrays.asList(saleTags)));
        }

        // Compact mode trims the list to three tags, so the later size > 3 check cannot hold there
        // and the arrow stays invisible.
        if (compactMode && tags.size() > 3) {
            tags = tags.subList(0, 3);
        }

        //商品配送等信息
        viewHolder.setText(R.id.tv_goods_tag1, String.format("起送￥%s", localizationBean.getDelivery_min_price()));
        viewHolder.setText(R.id.tv_goods_tag2, String.format("配送￥%s", localizationBean.getDelivery_fee()));

        // 8 and 0 are View.GONE and View.VISIBLE. The tv_lan_qs label shows only when
        // delivery_type is 0.
        int lanQsVisible = 8;
        if (localizationBean.getDelivery_type() == 0)
            lanQsVisible = 0;
        viewHolder.setVisibility(R.id.tv_lan_qs, lanQsVisible);

        viewHolder.setText(R.id.tv_recommend_reasons, ammsStringUtils.nullToEmpty(recommendReasons));
        int recommendReasonsVisible = 8;
        if (!TextUtils.isEmpty(recommendReasons)) {
            recommendReasonsVisible = 0;
        }
        // Compact mode hides the recommendation even when a reason exists.
        if (compactMode)
            recommendReasonsVisible = 8;

        viewHolder.setVisibility(R.id.tv_recommend_reasons, recommendReasonsVisible);

        //设置标签
        TagFlowLayout flowLayout = viewHolder.getView(R.id.elema_flowLayout);
        View flowLayoutRoot = viewHolder.getView(R.id.elema_flowLayout_root);
        ImageView expandIcon = viewHolder.getView(R.id.icon_tags_arrow);
        // An empty tag list hides the whole strip, including the arrow and its click handling.
        if (tags.size() == 0) {
            flowLayoutRoot.setVisibility(View.GONE);
        } else {
            // allTags is a copy, and limitTags is a subList view of its first three entries.
            // allTags is never modified afterwards, so the view stays valid. With 5 tags, 3 are
            // shown and the arrow becomes visible.
            List<String> allTags = new ArrayList(tags);
            List<String> limitTags = new ArrayList();
            boolean moreThanThree = false;
            if (allTags.size() > 3) {
                limitTags = allTags.subList(0, 3);
                moreThanThree = true;
                expandIcon.setVisibility(View.VISIBLE);
            } else {
                expandIcon.setVisibility(View.INVISIBLE);
            }
            flowLayoutRoot.setVisibility(View.VISIBLE);
            // The adapter is given a new empty list, which replaceTags then fills. The same list
            // object is both kept in tags and passed to super, so refilling it changes what the
            // layout draws.
            MyTagAdapter adapter = new MyTagAdapter(new ArrayList(), flowLayout);
            adapter.replaceTags(moreThanThree ? limitTags : allTags);
            flowLayout.setAdapter(adapter);
            final boolean finalMoreThanThree = moreThanThree;
            final List<String> finalLimitTags = limitTags;
            final MyTagAdapter tagAdapter1 = adapter;
            TagFlowLayout.OnTagClickListener listener = new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                    // A count of 3 or fewer means the strip is collapsed. A click then expands it
                    // to all tags and points the arrow up, and the next click restores the first
                    // three and points it down. Returning true marks the tag click as handled.
                    if (finalMoreThanThree) {
                        if (tagAdapter1.getCount() <= 3) {
                            tagAdapter1.replaceTags(allTags);
                            expandIcon.setImageResource(R.mipmap.ammsicon_meituan_arrows_top);
                        } else {
                            tagAdapter1.replaceTags(finalLimitTags);
                            expandIcon.setImageResource(R.mipmap.ammsicon_meituan_arrows_bottom);
                        }
                    }
                    return true;
                }
            };
            flowLayout.setOnTagClickListener(listener);
            // Applies the same toggle to clicks on the strip's root outside the tags, so both
            // click paths keep the adapter and the arrow in step.
            flowLayoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalMoreThanThree) {
                        if (tagAdapter1.getCount() <= 3) {
                            tagAdapter1.replaceTags(allTags);
                            expandIcon.setImageResource(R.mipmap.ammsicon_meituan_arrows_top);
                        } else {
                            tagAdapter1.replaceTags(finalLimitTags);
                            expandIcon.setImageResource(R.mipmap.ammsicon_meituan_arrows_bottom);
                        }
                    }
                }
            });
        }

        // The row tap runs through ammsLoginCheckUtil.checkLogin, and only onLogin acts on it.
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // This branch runs in compact mode when ammsCommonConstants.notNeedBeian
                        // is false, and it opens the page only from onPass. Compact mode otherwise
                        // opens the page directly, and full mode opens the bean's item_url through
                        // ammsAlibcManager.
                        if (!ammsCommonConstants.notNeedBeian && compactMode)
                            ammsCheckBeiAnUtils.getInstance().checkBeiAnDefault(contextForBeiAn(ammsElemaListAdapter.this), new ammsCheckBeiAnUtils.BeiAnListener() {

                                // Returning false means the check is never skipped. The empty
                                // loading callbacks mean no indicator is shown.
                                @Override
                                public boolean shouldSkip() {
                                    return false;
                                }

                                @Override
                                public void showLoading() {

                                }

                                @Override
                                public void dismissLoading() {

                                }

                                @Override
                                public void onPass() {
                                    ammsPageManager.openElema(contextForLogin(ammsElemaListAdapter.this));
                                }
                            });
                        else if (compactMode)
                            ammsPageManager.openElema(contextForLogin(ammsElemaListAdapter.this));
                        else

                            ammsAlibcManager.getInstance(contextForAlibc(ammsElemaListAdapter.this))
                                    .openUrl(bean.getItem_url());
                    }
                });
            }
        });
    }

    /**
     * A non-static inner class, so getView can reach the outer adapter's context.
     */
    public class MyTagAdapter extends TagAdapter<String> {

        public List<String> tags;

        public ViewGroup parent;

        public MyTagAdapter(List<String> tags, ViewGroup parent) {
            super(tags);
            this.tags = tags;
            this.parent = parent;
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // The constructor's context must be an Activity for this cast to succeed. The item is
            // inflated against the flow layout for its layout params but is not attached to it.
            View view = ((Activity) contextForTagAdapter(ammsElemaListAdapter.this)).getLayoutInflater().inflate(R.layout.ammsflowlayout_item_elema_tags, this.parent, false);
            TextView textView = view.findViewById(R.id.fl_item_tv);
            TextView FView = view.findViewById(R.id.fl_item_first_view);
            // The leading marker view appears only on the first tag, which is always the rate tag.
            FView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            textView.setText(s);
            return view;
        }

        /**
         * Clears and refills the shared list in place, then calls notifyDataChanged so the layout
         * redraws. Callers pass separate lists, never this.tags itself, so the clear does not
         * empty the source.
         */
        public void replaceTags(List<String> tags) {
            this.tags.clear();
            this.tags.addAll(tags);
            notifyDataChanged();
        }
    }

    /**
     * Each of these static helpers returns the adapter's mContext.
     */
    public static Context contextForLogin(ammsElemaListAdapter outer) {
        return outer.mContext;
    }

    public static Context contextForTagAdapter(ammsElemaListAdapter outer) {
        return outer.mContext;
    }

    public static Context contextForAlibc(ammsElemaListAdapter outer) {
        return outer.mContext;
    }

    public static Context contextForBeiAn(ammsElemaListAdapter outer) {
        return outer.mContext;
    }
}
