/*
 * Builds a vertical stack of "mine" page modules from configuration entities and adds each one as
 * a child of this layout. setData reads each index entry's module type and hands it to one of
 * three builders: a puzzle grid of image buttons, a tool grid or list shown through a
 * RecyclerView, or an auto-cycling image carousel. setAgentData first converts each agent config
 * entry into the same index entry shape, then reuses the tool list builder with the agent layout.
 * Each builder inflates its view without attaching it and returns null when it has nothing to
 * show; the caller adds only non-null views. The three margin fields computed in init are shared
 * by all builders.
 */
package com.ixvavel.app.widget.mineCustomView;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsAgentCfgEntity;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.common.ammsImageEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsShipImageViewPager;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.widget.ammsPuzzleBtView;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller must invoke setData, setAgentData or setMockData, and each clears every existing
 * child before adding new modules.
 */
public class ammsMineCustomView extends LinearLayout {
    /**
     * Set to 9dp in init. It is used as the left and right margin of every module, as the top
     * margin of every module after the first, and as this layout's bottom padding.
     */
    public int horizontalMargin;//控件与控件或view之间的间距
    /**
     * Set to 7dp in init and applied as the top margin of the first module only.
     */
    public int topMargin;//view上方间距
    /**
     * Set to 1dp in init and applied as the bottom margin of every module.
     */
    public int bottomMargin;


    /**
     * Both constructors run init, so a view built in code and one inflated from XML get the same
     * orientation, margins and padding.
     */
    public ammsMineCustomView(Context context) {
        super(context);
        init();
    }

    public ammsMineCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Converts the dp margins to pixels with the current context's density. For example, at a
     * density of 3, 9dp becomes 27px.
     */
    public final void init() {
        setOrientation(VERTICAL);
        horizontalMargin = ammsCommonUtils.dpToPx(getContext(), 9);
        topMargin = ammsCommonUtils.dpToPx(getContext(), 7);
        bottomMargin = ammsCommonUtils.dpToPx(getContext(), 1);

        // Only bottom padding is added, so the last module keeps a gap of horizontalMargin below
        // it inside this layout.
        setPadding(0,0,0,horizontalMargin);
    }


    /**
     * @param isFirst      是否是第一个控件 用于设置边距
     */
    public final View createPuzzleView(ammsMinePageConfigEntityNew.IndexBean indexBean, boolean isFirst) {
        List<ammsPuzzleBtView.PussleBtInfo> pussleBtInfos = new ArrayList<>();
        List<ammsRouteInfoBean> mRouteInfoBeans = indexBean.getExtend_data();
        if (mRouteInfoBeans == null) {
            return null;
        } else {
            // Copies each route entry into a puzzle button info. Each of the six fields is taken
            // from the getter shown on its line, keeping the list order.
            for (int j = 0; j < indexBean.getExtend_data().size(); j++) {

                ammsRouteInfoBean routeInfoBean = indexBean.getExtend_data().get(j);
                ammsPuzzleBtView.PussleBtInfo bt = new ammsPuzzleBtView.PussleBtInfo();
                bt.setImageUrl(routeInfoBean.getImage_full());
                bt.setType(routeInfoBean.getExt_data());
                bt.setId(routeInfoBean.getPage());
                bt.setSource(routeInfoBean.getName());
                bt.setTitle(routeInfoBean.getType());
                bt.setCoverUrl(routeInfoBean.getExt_array());
                pussleBtInfos.add(bt);
            }
        }
        // Inflating with this as the parent but attachToRoot false resolves the layout's params
        // without adding the view. setData adds it afterwards.
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.ammsinclude_mine_custom_random_view, this, false);
        ammsPuzzleBtView puzzleBtView = view1.findViewById(R.id.puzzleBtView);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(horizontalMargin, isFirst ? topMargin : horizontalMargin, horizontalMargin, bottomMargin);
        view1.setLayoutParams(layoutParams);

        // Passes the sum of the left and right margins around the module to the puzzle view.
        puzzleBtView.setViewMarginWidth(horizontalMargin * 2);
        // extend_type selects the puzzle style. The third argument is passed as null.
        puzzleBtView.setStyleAndDatas(indexBean.getExtend_type(), pussleBtInfos, null);
        return view1;
    }

    /**
     * 常用功能view
     *
     * @param isFirst 是否是第一个控件 用于设置边距
     */
    public final View createToolsView(ammsMinePageConfigEntityNew.IndexBean indexBean, boolean isFirst) {
        return createToolsListView(indexBean, isFirst, false);
    }

    /**
     * Shared by the mine page, with isAgent false, and the agent page, with isAgent true. The flag
     * only chooses which layout is inflated. Returns null when tools_info is missing, and
     * toIndexBean relies on this so that bad agent entries are skipped.
     */
    public final View createToolsListView(ammsMinePageConfigEntityNew.IndexBean indexBean, boolean isFirst, boolean isAgent) {
        final ammsMinePageConfigEntityNew.IndexBean.ToolsInfoBean tools_info = indexBean.getTools_info();
        if (tools_info == null) {
            return null;
        }
        // TextUtils.equals treats a null value as unequal to "1", so a missing flag hides both the
        // title and its divider line.
        boolean isShowLabel = TextUtils.equals(tools_info.getNative_is_title(), "1");
        //0:菜单（功能金刚区） 1:列表
        boolean isMenuStyle = TextUtils.equals(tools_info.getNative_menu_style(), "0");
        // The grid column count defaults to 3. native_list_style "1" gives 4 columns and "2" gives
        // 5. For example, eight items with style "1" fill two rows of four. This count is ignored
        // when the linear list is used.
        int listStyle = 3;
        if (TextUtils.equals(tools_info.getNative_list_style(), "1")) {
            listStyle = 4;
        } else if (TextUtils.equals(tools_info.getNative_list_style(), "2")) {
            listStyle = 5;
        }
        List<ammsRouteInfoBean> mRouteInfoBeans = indexBean.getExtend_data();
        List<ammsMenuGroupBean> mMenuGroupBeans = new ArrayList<>();
        // Each route entry is copied into a menu group bean field by field, in list order. The
        // click handler below reads these fields back to rebuild a route, so a field changed here
        // must also change there.
        if (mRouteInfoBeans != null && mRouteInfoBeans.size() > 0) {
            for (int j = 0; j < mRouteInfoBeans.size(); j++) {
                ammsMenuGroupBean menuGroupBean = new ammsMenuGroupBean();
                menuGroupBean.setSort(mRouteInfoBeans.get(j).getIconId());
                menuGroupBean.setRouteValue(mRouteInfoBeans.get(j).getImage_full());
                menuGroupBean.setSubType(mRouteInfoBeans.get(j).getName());
                menuGroupBean.setLabel(mRouteInfoBeans.get(j).getPage());
                menuGroupBean.setRouteTarget(mRouteInfoBeans.get(j).getExt_data());
                menuGroupBean.setSource(mRouteInfoBeans.get(j).getName());
                menuGroupBean.setCover(mRouteInfoBeans.get(j).getType());
                menuGroupBean.setRemark(mRouteInfoBeans.get(j).getExt_array());
                menuGroupBean.setCount(mRouteInfoBeans.get(j).getIconWidth());
                mMenuGroupBeans.add(menuGroupBean);
            }
        }
        int resourceId = isAgent ? R.layout.ammsinclude_agent_custom_list : R.layout.ammsinclude_mine_custom_list;
        // Inflated with this as the parent but not attached, so the returned view carries resolved
        // params until the caller adds it.
        View view = LayoutInflater.from(getContext()).inflate(resourceId, this, false);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(horizontalMargin, isFirst ? topMargin : horizontalMargin, horizontalMargin, bottomMargin);
        view.setLayoutParams(layoutParams);
        TextView tvTitle = view.findViewById(R.id.tv_custom_title);
        View titleLine = view.findViewById(R.id.view_title_line);
        RecyclerView orderPageRecyclerView = view.findViewById(R.id.list_custom);
        // Disables nested scrolling so the list does not scroll on its own inside an enclosing
        // scroll container.
        orderPageRecyclerView.setNestedScrollingEnabled(false);
        // A null title becomes an empty string, so setText never receives null.
        tvTitle.setText(ammsStringUtils.nullToEmpty(tools_info.getNative_title()));
        tvTitle.setVisibility(isShowLabel ? View.VISIBLE : View.GONE);
        titleLine.setVisibility(isShowLabel ? View.VISIBLE : View.GONE);
        if (isMenuStyle) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), listStyle);
            orderPageRecyclerView.setLayoutManager(gridLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            orderPageRecyclerView.setLayoutManager(linearLayoutManager);
        }
        // The adapter also receives the menu style flag, so the item layout can match the chosen
        // layout manager.
        BaseQuickAdapter<ammsMenuGroupBean, BaseViewHolder> baseQuickAdapter = new ammsMineCustomListAdapter(isMenuStyle, mMenuGroupBeans);
        orderPageRecyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the item up in the adapter's data by position. It then builds a new route
                // info bean from the stored cover, label, routeTarget, source and remark fields,
                // in that constructor order, and passes it to the page manager.
                ammsMenuGroupBean menuGroupBean = (ammsMenuGroupBean) adapter.getData().get(position);
                ammsRouteInfoBean ammsrouteInfoBean = new ammsRouteInfoBean(menuGroupBean.getCover(), menuGroupBean.getLabel(), menuGroupBean.getRouteTarget(), menuGroupBean.getSource(), menuGroupBean.getRemark());
                ammsPageManager.openRouteInfo(getContext(), ammsrouteInfoBean);
            }
        });
        return view;
    }

    /**
     * 轮播图view
     */
    public final View createFocusView(ammsMinePageConfigEntityNew.IndexBean indexBean, boolean isFirst) {
        // The view is returned straight away with its inflated params. Its real height and margins
        // are set only later, once the first image has loaded.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.ammsinclude_mine_custom_viewpager, this, false);
        final ammsShipImageViewPager imageViewPager = view.findViewById(R.id.home_mine_ads);
        List<ammsRouteInfoBean> mRouteInfoBeans = indexBean.getExtend_data();
        final ArrayList<ammsImageEntity> mImageEntities = new ArrayList<>();
        // A null or empty extend_data returns null, so setData adds no carousel.
        if (mRouteInfoBeans != null && mRouteInfoBeans.size() > 0) {
            for (int j = 0; j < mRouteInfoBeans.size(); j++) {
                ammsImageEntity imageEntity = new ammsImageEntity();
                imageEntity.setUrl(mRouteInfoBeans.get(j).getImage_full());
                imageEntity.setPage(mRouteInfoBeans.get(j).getPage());
                imageEntity.setType(mRouteInfoBeans.get(j).getType());
                imageEntity.setExt_data(mRouteInfoBeans.get(j).getExt_data());
                imageEntity.setPage_name(mRouteInfoBeans.get(j).getName());
                imageEntity.setExt_array(mRouteInfoBeans.get(j).getExt_array());
                mImageEntities.add(imageEntity);
            }
        } else {
            return null;
        }
        if (mImageEntities.size() > 0) {
            // 先加载第一张图，按其宽高比确定轮播区域高度
            ammsImageLoader.loadImageWithListener(getContext(), new ImageView(getContext()), mImageEntities.get(0).getUrl(), 0, 0, new ammsImageLoader.ImageLoadListener() {
                @Override
                public void onLoadSuccess(ImageView imageView, String url, Bitmap bitmap) {
                    // The height keeps the first image's aspect ratio across the width left after
                    // both side margins. Multiplying before dividing keeps integer precision. For
                    // example, with a 1080px screen, a 27px margin and a 750x300 bitmap, the
                    // height is (1080 − 54) × 300 / 750 = 410px.
                    int mHeight = (ammsScreenUtils.getScreenWidth(getContext()) - horizontalMargin * 2) * bitmap.getHeight() / bitmap.getWidth();
                    LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
                    // The margins are set here, inside the callback, because this replaces the
                    // params the view was inflated with.
                    layoutParams.setMargins(horizontalMargin, isFirst ? topMargin : horizontalMargin, horizontalMargin, bottomMargin);
                    view.setLayoutParams(layoutParams);
                    // The pager receives all entities, not just the first. Each click uses the
                    // clicked position's entity to build a route from its type, page, ext_data,
                    // page_name and ext_array.
                    imageViewPager.setImageResources(mImageEntities, new ammsShipImageViewPager.ImageCycleViewListener() {
                        @Override
                        public void onImageClick(int position, View imageView) {
                            ammsImageEntity entity = mImageEntities.get(position);
                            ammsRouteInfoBean ammsrouteInfoBean = new ammsRouteInfoBean(entity.getType(), entity.getPage(), entity.getExt_data(), entity.getPage_name(), entity.getExt_array());
                            ammsPageManager.openRouteInfo(getContext(), ammsrouteInfoBean);
                        }
                    });
                    // Cycling starts only after the images are set, so it never runs on an empty
                    // pager.
                    imageViewPager.startImageCycle();
                }

                @Override
                public void onLoadFailed(ImageView view, String rawUrl) {

                }
            });
        } else {
            return null;
        }
        return view;
    }

    /**
     * 设置假数据
     */
    public void setMockData() {
        // Replaces any current modules with two hard-coded agent tool lists, and only the first
        // one gets the top margin.
        removeAllViews();
        addView(createToolsListView(getMockItem1(), true, true));
        addView(createToolsListView(getMockItem2(), false, true));
    }

    /**
     * 根据配置生成各模块
     */
    public void setData(ammsMinePageConfigEntityNew ampcen) {
        removeAllViews();
        List<ammsMinePageConfigEntityNew.IndexBean> index = ampcen.getIndex();
        if (index == null) {
            return;
        }
        // isFirst comes from the entry's position in the config, not from how many views were
        // added. If entry 0 has an unknown type or returns null, no module gets topMargin.
        for (int i = 0; i < index.size(); i++) {
            ammsMinePageConfigEntityNew.IndexBean indexBean = index.get(i);
            // Only "pic", "tools" and "free_focus" are handled. Entries of any other module type
            // are silently skipped.
            if (TextUtils.equals(indexBean.getModule_type(), "pic")) {
                //图片九宫格
                View view = createPuzzleView(indexBean, i==0);
                if (view != null) {
                    addView(view);
                }
            } else if (TextUtils.equals(indexBean.getModule_type(), "tools")) {
                //常用工具
                View view = createToolsView(indexBean, i==0);
                if (view != null) {
                    addView(view);
                }
            } else if (TextUtils.equals(indexBean.getModule_type(), "free_focus")) {
                //轮播广告图
                View view = createFocusView(indexBean, i ==0);
                if (view != null) {
                    addView(view);
                }
            }
        }
    }

    /**
     * 团队
     */
    public void setAgentData(ammsAgentCfgEntity agentCfgEntity) {
        removeAllViews();
        // A null list leaves the layout empty, because removeAllViews has already run.
        List<ammsAgentCfgEntity.ListBean> list = agentCfgEntity.getList();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Every agent module uses the in-between margin, because isFirst is always false here,
            // and the agent list layout.
            View view = createToolsListView(toIndexBean(list.get(i)), false, true);
            if (view != null) {
                addView(view);
            }
        }
    }

    /**
     * Both a null listBean and a null extendsX produce an empty IndexBean with no tools_info.
     * createToolsListView then returns null, so setAgentData adds nothing for that entry.
     */
    public final ammsMinePageConfigEntityNew.IndexBean toIndexBean(ammsAgentCfgEntity.ListBean listBean) {
        if (listBean == null) {
            return new ammsMinePageConfigEntityNew.IndexBean();
        }
        ammsMinePageConfigEntityNew.IndexBean indexBean = new ammsMinePageConfigEntityNew.IndexBean();
        List<ammsRouteInfoBean> routeInfoBeans = new ArrayList<>();
        List<ammsAgentCfgEntity.ListBean.ExtendsBean> extendsX = listBean.getExtendsX();
        if (extendsX == null) {
            return new ammsMinePageConfigEntityNew.IndexBean();
        } else {
            for (ammsAgentCfgEntity.ListBean.ExtendsBean extendsBean : extendsX) {
                // Each extend entry becomes a route info bean with a fixed icon width of 24, in
                // the same constructor order the mock items use.
                routeInfoBeans.add(new ammsRouteInfoBean(extendsBean.getImage_full(), 24, extendsBean.getType(), extendsBean.getPage(), extendsBean.getPage_name()));
            }
        }
        indexBean.setExtend_data(routeInfoBeans);
        ammsMinePageConfigEntityNew.IndexBean.ToolsInfoBean toolsInfoBean = new ammsMinePageConfigEntityNew.IndexBean.ToolsInfoBean();
        String moduleName = listBean.getModule_name();
        // 没有模块名称直接走功能列表
        if (TextUtils.isEmpty(moduleName)) {
            toolsInfoBean.setNative_list_style("1");
            toolsInfoBean.setNative_menu_style("0");
        } else { // 有模块名称走功能列表
            toolsInfoBean.setNative_is_title("1");
            toolsInfoBean.setNative_title(moduleName);
            toolsInfoBean.setNative_list_style("1");
            toolsInfoBean.setNative_menu_style("0");
        }
        indexBean.setTools_info(toolsInfoBean);
        return indexBean;
    }

    /**
     * Four agent entries with no title, shown as one row of the 4-column grid.
     */
    private ammsMinePageConfigEntityNew.IndexBean getMockItem1() {
        ammsMinePageConfigEntityNew.IndexBean indexBean = new ammsMinePageConfigEntityNew.IndexBean();
        List<ammsRouteInfoBean> ammsrouteInfoBean = new ArrayList<>();
        //图标、图标宽度、路由类型、路由目标、显示文字
        ammsrouteInfoBean.add(new ammsRouteInfoBean(R.drawable.ammsbackground_ic_order, 24, "native_center", "AgentOrderPage", "团队订单"));
        ammsrouteInfoBean.add(new ammsRouteInfoBean(R.drawable.ammsbackground_ic_fans, 24, "native_center", "AgentFansCenterPage", "团队粉丝"));
        ammsrouteInfoBean.add(new ammsRouteInfoBean(R.drawable.ammsbackground_ic_share, 24, "native_center", "InviteSharePage", "邀请分享"));
        ammsrouteInfoBean.add(new ammsRouteInfoBean(R.drawable.ammsbackground_ic_account, 24, "native_center", "AllianceAccountPage", "联盟配置"));
        indexBean.setExtend_data(ammsrouteInfoBean);
        ammsMinePageConfigEntityNew.IndexBean.ToolsInfoBean toolsInfoBean = new ammsMinePageConfigEntityNew.IndexBean.ToolsInfoBean();
        toolsInfoBean.setNative_list_style("1");
        toolsInfoBean.setNative_menu_style("0");
        indexBean.setTools_info(toolsInfoBean);
        return indexBean;
    }

    /**
     * Eight entries under the "常用功能" title, shown as two rows of four. The "OneKey" entry is the
     * only one with a different route type, and it has an empty route target.
     */
    private ammsMinePageConfigEntityNew.IndexBean getMockItem2() {
        ammsMinePageConfigEntityNew.IndexBean indexBean = new ammsMinePageConfigEntityNew.IndexBean();
        List<ammsRouteInfoBean> ammsrouteInfoBean = new ArrayList<>();
        //图标、图标宽度、路由类型、路由目标、显示文字
        ammsrouteInfoBean.add(new ammsRouteInfoBean(R.drawable.ammsbackground_ic_settlement, 24, "native_center", "AgentDataStatisticsPage", "数据报表"));
        ammsrouteInfoBean.add(new ammsRouteInfoBean(R.drawable.ammsbackground_ic_vip, 24, "native_center", "WithdrawRecordPage", "资金明细"));
        ammsrouteInfoBean.add(new ammsRouteInfoBean(R.drawable.ammsbackground_ic_ranking, 24, "native_center", "RankingListPage", "粉丝排行"));
        ammsrouteInfoBean.add(new ammsRouteInfoBean(R.drawable.ammsbackground_ic_sales, 24, "native_center", "SingleGoodsRankPage", "销量排行"));
        ammsrouteInfoBean.add(new ammsRouteInfoBean(R.drawable.ammsbackground_ic_settlement, 24, "native_center", "CollectPage", "我的收藏"));
        ammsrouteInfoBean.add(new ammsRouteInfoBean(R.drawable.ammsbackground_ic_foot, 24, "native_center", "FootprintPage", "我的足迹"));
        ammsrouteInfoBean.add(new ammsRouteInfoBean(R.drawable.ammsbackground_ic_link, 24, "OneKey", "", "超级转链"));
        ammsrouteInfoBean.add(new ammsRouteInfoBean(R.drawable.ammsbackground_ic_note, 24, "native_center", "WakeMemberPage", "唤醒会员"));
        indexBean.setExtend_data(ammsrouteInfoBean);
        ammsMinePageConfigEntityNew.IndexBean.ToolsInfoBean toolsInfoBean = new ammsMinePageConfigEntityNew.IndexBean.ToolsInfoBean();
        toolsInfoBean.setNative_is_title("1");
        toolsInfoBean.setNative_title("常用功能");
        toolsInfoBean.setNative_list_style("1");
        toolsInfoBean.setNative_menu_style("0");
        indexBean.setTools_info(toolsInfoBean);
        return indexBean;
    }
}
