/*
 * Builds a vertical stack of order-page modules from an ammsOrderConfigEntity. setData clears the
 * stack and walks the index list, and each "pic" or "tools" entry becomes one child view. Both
 * builders inflate a layout without attaching it, map each extend_data route entry into a bean,
 * and set margins from the three dimensions computed in init. Only the entry at index 0 is treated
 * as first, and it gets tighter spacing. A tapped tool cell rebuilds a route object from its bean
 * and hands it to the page manager.
 */
package com.ixvavel.app.widget.orderCustomView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsOrderConfigEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.widget.ammsPuzzleBtView;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：ammsOrderCustomView
 */

public class ammsOrderCustomView extends LinearLayout {

    /**
     * Pixel values computed once in init from dp, so both constructors must call init before any
     * module is built.
     */
    public int marginSide;
    public int marginTop;
    public int marginBottom;

    public ammsOrderCustomView(Context context) {
        super(context);
        init();
    }

    public ammsOrderCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public final void init() {
        setOrientation(LinearLayout.VERTICAL);
        marginSide = ammsCommonUtils.dpToPx(getContext(), 9.0F);
        marginTop = ammsCommonUtils.dpToPx(getContext(), 7.0F);
        marginBottom = ammsCommonUtils.dpToPx(getContext(), 1.0F);// 底部边距
        // Bottom padding reuses the side margin (9dp), leaving a gap under the last module.
        setPadding(0, 0, 0, marginSide);
    }

    /**
     * 工具列表模块
     */
    public final View createToolsView(ammsOrderConfigEntity.IndexBean moduleInfo, boolean isFirst) {
        ammsOrderConfigEntity.IndexBean.ToolsInfoBean toolsInfo = moduleInfo.getTools_info();
        if (toolsInfo == null) {
            // A module without tools_info still yields a child, an empty placeholder View, so
            // setData adds something for every tools entry.
            return new View(getContext());
        }
        // Only the exact string "1" shows the title row. Null or any other value hides it.
        boolean isTitle = TextUtils.equals(toolsInfo.getNative_is_title(), "1");
        int rows;
        // The value stored in rows is used as the grid span count, i.e. cells per line. Style "1"
        // gives 4, style "2" gives 5, and null or anything else gives 3.
        if (TextUtils.equals(toolsInfo.getNative_list_style(), "1")) {
            rows = 4;
        } else if (TextUtils.equals(toolsInfo.getNative_list_style(), "2")) {
            rows = 5;
        } else {
            rows = 3;
        }
        List<ammsRouteInfoBean> extendData = moduleInfo.getExtend_data();

        List<ammsMenuGroupBean> toolList = new ArrayList<>();
        if (extendData != null && extendData.size() > 0) {
            for (int i = 0; i < extendData.size(); i++) {
                // Route fields are stored in unrelated bean slots: page goes into label, ext_data
                // into routeTarget, name into both subType and source, type into cover, and
                // ext_array into remark. The click handler reads them back in that mapping.
                ammsMenuGroupBean functionBean = new ammsMenuGroupBean();
                functionBean.setRouteValue(extendData.get(i).getImage_full());
                functionBean.setSubType(extendData.get(i).getName());


                functionBean.setLabel(extendData.get(i).getPage());
                functionBean.setRouteTarget(extendData.get(i).getExt_data());
                functionBean.setSource(extendData.get(i).getName());
                functionBean.setCover(extendData.get(i).getType());
                functionBean.setRemark(extendData.get(i).getExt_array());

                toolList.add(functionBean);
            }
        }

        View toolsView = LayoutInflater.from(getContext()).inflate(R.layout.ammsinclude_order_custom_list, this, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // For the first module the top margin is 7dp, otherwise 9dp. Sides are 9dp and the bottom
        // is 1dp.
        layoutParams.setMargins(marginSide, isFirst ? marginTop : marginSide, marginSide, marginBottom);
        toolsView.setLayoutParams(layoutParams);

        TextView mTvCustomTitle = toolsView.findViewById(R.id.tv_custom_title);
        TextView mTvCustomSubtitle = toolsView.findViewById(R.id.tv_custom_subtitle);
        LinearLayout llTitle = toolsView.findViewById(R.id.ll_title);
        String nativeSubTitle = toolsInfo.getNative_sub_title();
        if (TextUtils.isEmpty(nativeSubTitle)) {
            mTvCustomSubtitle.setText("");
        } else {
            mTvCustomSubtitle.setText(ammsStringUtils.nullToEmpty(nativeSubTitle));
        }
        RecyclerView mListView = toolsView.findViewById(R.id.list_custom);
        // Disabled so the grid does not take nested scroll gestures, letting an enclosing scroll
        // container scroll the whole stack.
        mListView.setNestedScrollingEnabled(false);
        mTvCustomTitle.setText(ammsStringUtils.nullToEmpty(toolsInfo.getNative_title()));
        llTitle.setVisibility(isTitle ? VISIBLE : GONE);

        mListView.setLayoutManager(new GridLayoutManager(getContext(), rows));
        BaseQuickAdapter<ammsMenuGroupBean, BaseViewHolder> adapter = new ammsOrderCustomListAdapter(toolList);
        mListView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes the adapter's own data list, which is the toolList built
                // above.
                ammsMenuGroupBean homeMenuBean = (ammsMenuGroupBean) adapter.getData().get(position);

                // Rebuilds a route object by passing type, page, ext_data, name and ext_array, in
                // that order, from the bean slots filled in the loop.
                ammsPageManager.openRouteInfo(getContext(), new ammsRouteInfoBean(homeMenuBean.getCover(),
                        homeMenuBean.getLabel(), homeMenuBean.getRouteTarget(), homeMenuBean.getSource(), homeMenuBean.getRemark()));

            }
        });

        return toolsView;
    }

    /**
     * 图片拼图模块
     */
    public final View createPicView(ammsOrderConfigEntity.IndexBean moduleInfo, boolean isFirst) {
        List<ammsPuzzleBtView.PussleBtInfo> itemDataList = new ArrayList<>();
        List<ammsRouteInfoBean> extendData = moduleInfo.getExtend_data();
        // A null list yields an empty placeholder View. An empty list still inflates the puzzle
        // layout with no items.
        if (extendData == null) {
            return new View(getContext());
        }
        for (int i = 0; i < extendData.size(); i++) {
            ammsRouteInfoBean routeInfo = moduleInfo.getExtend_data().get(i);
            ammsPuzzleBtView.PussleBtInfo bt = new ammsPuzzleBtView.PussleBtInfo();
            bt.setImageUrl(routeInfo.getImage_full());
            bt.setType(routeInfo.getExt_data());
            bt.setId(routeInfo.getPage());
            bt.setSource(routeInfo.getName());
            bt.setTitle(routeInfo.getType());
            bt.setCoverUrl(routeInfo.getExt_array());

            itemDataList.add(bt);
        }

        View picView = LayoutInflater.from(getContext()).inflate(R.layout.ammsinclude_order_custom_random_view, this, false);
        ammsPuzzleBtView mPuzzleBtView = picView.findViewById(R.id.puzzleBtView);
        CardView mineAdsLayout = picView.findViewById(R.id.mine_ads_layout);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The first module spans the full width with no margins and keeps the card's default
        // corners.
        if (isFirst) {// 首个组件
            picView.setLayoutParams(layoutParams);
        } else {
            // A later module is inset by 9dp on the sides and top and 1dp at the bottom.
            layoutParams.setMargins(marginSide, marginSide, marginSide, marginBottom);
            picView.setLayoutParams(layoutParams);

            // The puzzle view is told the total horizontal inset (both sides) so it can size its
            // items to the narrower width.
            int i = marginSide * 2;
            mPuzzleBtView.setViewMarginWidth(i);
            mineAdsLayout.setRadius(8.0F);
        }

        // extend_type selects the puzzle layout style. The third argument is passed as null.
        mPuzzleBtView.setStyleAndDatas(moduleInfo.getExtend_type(), itemDataList, null);

        return picView;
    }


    public void setData(ammsOrderConfigEntity orderConfigEntity) {
        // Clearing first means repeated calls replace the modules rather than append, and a null
        // config or index list leaves the view empty.
        removeAllViews();
        if (orderConfigEntity==null){
            return;
        }
        List<ammsOrderConfigEntity.IndexBean> indexBeans = orderConfigEntity.getIndex();
        if (indexBeans==null){
            return;
        }
        for (int i = 0; i < indexBeans.size(); i++) {
            ammsOrderConfigEntity.IndexBean indexBean = indexBeans.get(i);
            // Unknown module types are skipped but still advance i. If entry 0 is skipped, no
            // module gets the first-module spacing.
            if (TextUtils.equals(indexBean.getModule_type(), "pic")) {
                View view = createPicView(indexBean, i == 0);
                addView(view);
            } else if (TextUtils.equals(indexBean.getModule_type(), "tools")) {
                View view = createToolsView(indexBean, i == 0);
                addView(view);
            }
        }
    }
}
