/*
 * Builds a configurable shop home page from a downloaded design config, then pages a product or
 * store list beneath it. initView starts requestCfg; a successful config reply calls initList,
 * which inflates a header, lets uiStyleGenerate turn each configured module into a view stacked in
 * that header, and ends with requestMain(1) for the first page. The field main_extend_type, set
 * while the header is built, picks both the list adapter in initList and the endpoint in
 * requestMain. The seckill, presale and limit-sale sections fetch their own data and show
 * themselves only once data arrives. A scroll listener adds up the scroll offset to show or hide
 * the back-to-top button.
 */
package com.ixvavel.app.ui.customShop.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.entity.ammsShopItemEntity;
import com.belrovio.entity.common.ammsImageEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsListUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipImageViewPager;
import com.belrovio.widget.ammsTimeCountDownButton3;
import com.google.gson.Gson;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsMyShopCfgEntity;
import com.ixvavel.app.entity.ammsMyShopEntity;
import com.ixvavel.app.entity.ammsShopListEntity;
import com.ixvavel.app.entity.app.ammsModuleExtendsEntity;
import com.ixvavel.app.entity.customShop.ammsCSGroupSaleEntity;
import com.ixvavel.app.entity.customShop.ammsCSPreSaleEntity;
import com.ixvavel.app.entity.customShop.ammsSecKillEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.adapter.ammsGroupSaleListAdapter;
import com.ixvavel.app.ui.customShop.adapter.ammsMainLimitSaleListAdapter;
import com.ixvavel.app.ui.customShop.adapter.ammsMyCategroyListAdapter;
import com.ixvavel.app.ui.customShop.adapter.ammsPreSaleListAdapter;
import com.ixvavel.app.ui.customShop.adapter.ammsSecKillSaleAdapter;
import com.ixvavel.app.ui.customShop.adapter.ammsShopListAdapter;
import com.ixvavel.app.widget.ammsPuzzleBtView;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupHorizontalView;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Page state lives in fields shared by the async callbacks: myShopCfgEntity and main_extend_type
 * are written while the header is built and read later when pages load, and the seckill views are
 * reused by getSecKill and onDestroyView.
 */
public class ammsCustomShopFeaturedFragment extends ammsBasePageFragment {

    //主商品板块
    private static final String SHOP_HOME_TYPE = "shop_home";
    //多眼
    private static final String EYE_TYPE = "eye";
    //滑动多眼
    private static final String EYE_SLIDE_TYPE = "eye_slide";
    //自由拼图
    private static final String PIC_TYPE = "pic";

    //图片轮播
    private static final String FOCUS_TYPE = "focus";
    //自由图片轮播
    private static final String FREE_FOCUS_TYPE = "free_focus";
    //秒杀
    private static final String SECKILL = "seckill";
    //预售
    private static final String PRESALE = "presale";
    //拼团
    private static final String GROUP = "group";
    //限时售
    private static final String LIMITTIMESALE = "limittimesale";

    /**
     * Name reported to ammsStatisticsManager in onResume and onPause, so the start and end events
     * of this page pair up.
     */
    private String page_tag = "CustomShopFeaturedFragment";

    /**
     * Corner radius in dp that a module's card gets when its side_margin is 1; it is converted to
     * pixels where it is used.
     */
    public int customModuleRadius = 5;
    public int dh353plugin1 = 1;
    public int dh353plugin2 = 2;
    public int dh353plugin3 = 3;
    public int dh353plugin4 = 4;
    public int dh353plugin5 = 5;

    public int dh353plugin6 = 6;
    public int dh353plugin7 = 7;


    /**
     * Horizontal inset in pixels (10dp converted in initView) used for side-margin modules; it
     * must be set before requestCfg, because the header code reads it.
     */
    public int slideMarginValue;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Replaced by a new helper each time initList runs, so a refresh that reloads the config also
     * swaps the adapter and header.
     */
    private ammsRecyclerViewHelper helper;
    @BindView(R.id.go_back_top)
    public ImageView goBackTop;

    /**
     * Last design config received; uiStyleGenerate reads its module list, so initList must only
     * run after this has been assigned.
     */
    private ammsMyShopCfgEntity myShopCfgEntity;

    /**
     * Sum of vertical scroll deltas in pixels since the last reset, compared with a 500dp
     * threshold in showTop.
     */
    private int totalOffset;
    /**
     * 轮播图
     **/
    private ammsShipImageViewPager myAdsVp;
    /***menu*/
    private ammsMenuGroupHorizontalView menu_group_vp;

    private View menuGroupHRootView;

    /**
     * -1 means the config had no shop_home module; 1 selects the store list, and any other value
     * selects the two-column goods grid.
     */
    private int main_extend_type = -1;

    //首页间距
    private int mainMargin;

    //秒杀相关
    public View secKillRootView;

    /**
     * Null when the seckill module's margin is not 1, because initMarginView adds no strip then;
     * every use checks it for null.
     */
    public View seckillSaleMarginView;
    /**
     * Kept as a field so getSecKill can restart it and onDestroyView can cancel it.
     */
    public ammsTimeCountDownButton3 tv_time_count;
    public ammsRoundGradientTextView2 tv_time_key;
    public RecyclerView rvSale;
    /**
     * Created empty in initSeckillSale and filled by each getSecKill reply.
     */
    public ammsSecKillSaleAdapter secKillSaleAdapter;
    public View groupSaleMarginView;
    public View presaleMarginView;

    public View limitSaleMarginView;

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_custom_shop_featured;
    }


    @Override
    public void initView(View rootView) {

        // Converted once here, before requestCfg, so the header code has a pixel value ready when
        // the config reply arrives.
        slideMarginValue = ammsCommonUtils.dpToPx(mContext, 10);

        // Nothing is built until the config reply comes back; the reply's callback calls initList.
        requestCfg();//配置请求成功后再调用 initList()

    }


    /**
     * Builds the header and the paging helper for the current config. The header is built first
     * because uiStyleGenerate sets main_extend_type, which decides the branch below. It also
     * starts requestMain(1) before helper is assigned here, so those callbacks depend on running
     * later on the main thread, after this method has returned.
     */
    private void initList(){

        // The config reply can arrive after the views are gone; without views there is nothing to
        // build.
        if (recyclerView == null) {
            return;
        }

        // This call also puts a LinearLayoutManager on the RecyclerView, which the store-list
        // helper keeps because it does not override getLayoutManager.
        View headView = getViewByLayId(R.layout.ammsinclude_my_shop_head);
        initHeadView(headView);

        // Store-list mode: rows are shops, and a child click opens that shop's store page.
        if (main_extend_type == 1) {
            helper = new ammsRecyclerViewHelper<ammsShopItemEntity>(refreshLayout) {
                @Override
                public BaseQuickAdapter getAdapter() {
                    return new ammsShopListAdapter(dataList);
                }

                @Override
                public void getData() {
                    // Page 1 (a pull-to-refresh) reloads the whole config, which rebuilds the
                    // header and this helper; later pages go straight to the list endpoint.
                    if (getPageIndex() == 1) {
                        requestCfg();
                    }else {
                        requestMain(getPageIndex());
                    }
                }

                @Override
                public View getHeaderView() {
                    return headView;
                }

                // Returning false leaves the first page to uiStyleGenerate, which calls
                // requestMain(1) once the header is built.
                @Override
                public boolean isFirstGetData() {
                    return false;
                }

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemChildClick(adapter, view, position);
                    // Position is used as an index into dataList as it is, so it must match the
                    // adapter's data positions.
                    ammsShopItemEntity entity = dataList.get(position);
                    // Route extra data is a hand-built JSON object with native_headershow 0 and
                    // statusBarAppearance 1, passed with the shop id as the page value.
                    ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean("shop_store", String.valueOf(entity.getId()), "{\"native_headershow\":0" + ",\"statusBarAppearance\":1}", null, null));
                }
            };
        } else {
            // Goods mode: items are shown in a two-column grid and a tap opens the goods detail
            // page.
            helper = new ammsRecyclerViewHelper<ammsMyShopItemEntity>(refreshLayout) {
                @Override
                public BaseQuickAdapter getAdapter() {
                    return new ammsMyCategroyListAdapter(dataList);
                }


                @Override
                public void getData() {
                    if (getPageIndex() == 1) {
                        requestCfg();
                    }else {
                        requestMain(getPageIndex());
                    }
                }

                @Override
                public boolean isFirstGetData() {
                    return false;
                }

                @Override
                public View getEmptyView() {
                    // With no shop_home module there is no list to show, so no empty placeholder
                    // is shown under the header either.
                    if (main_extend_type == -1) {
                        return null;
                    } else {
                        return super.getEmptyView();
                    }
                }

                @Override
                public View getHeaderView() {
                    return headView;
                }

                @Override
                public RecyclerView.LayoutManager getLayoutManager() {
                    return new GridLayoutManager(mContext, 2);
                }

                @Override
                public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onAdapterItemClick(adapter, view, position);
                    // The whole entity is passed along with its goods id, so the detail page can
                    // get the item that was tapped.
                    ammsMyShopItemEntity entity = dataList.get(position);
                    ammsPageManager.openCustomShopGoodsDetailsEntity(mContext, entity.getGoods_id(), entity);
                }
            };
        }


        // Each call of initList registers another scroll listener on the same RecyclerView, and
        // every registered listener adds to totalOffset.
        showTop();

    }
    /**
     * Loads the shop design config. On success it stores the entity and rebuilds the list through
     * initList. On error it reports to the helper only when one exists; on the first load helper
     * is still null, so the error toast is all the user gets.
     */
    private void requestCfg() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getShopDesignConfig("").enqueue(new
                                                                                           ammsNewSimpleHttpCallback<ammsMyShopCfgEntity>(mContext) {
                                                                                               @Override
                                                                                               public void showErrorToast(int code, String msg) {
                                                                                                   super.showErrorToast(code, msg);
                                                                                                   if (helper != null) {
                                                                                                       helper.onLoadError(code, msg);
                                                                                                   }
                                                                                               }

                                                                                               @Override
                                                                                               public void onEntityReceived(ammsMyShopCfgEntity entity) {
                                                                                                   super.onEntityReceived(entity);
                                                                                                   myShopCfgEntity = entity;
                                                                                                   initList();
                                                                                               }
                                                                                           });
        // Runs right after the request is queued, before its reply can arrive.
        runPlaceholderSteps();
    }

    /**
     * Chooses the list endpoint from main_extend_type, which must already be set by
     * uiStyleGenerate.
     */
    private void requestMain(int page) {
        if (main_extend_type == -1) {
            // With no list module there is nothing to fetch; after 500 ms the helper gets a null
            // result so its loading state can finish. The delay also lets initList assign helper
            // before this runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    helper.onLoadSuccess(null);
                }
            }, 500);
        } else if (main_extend_type == 1) {
            requestShop(page);
        } else {
            requestNormal(page);
        }
    }

    //商品模板
    private void requestNormal(int page) {
        // Goods list for the given page; success hands entity.getData() to the helper, which
        // appends it or replaces the data depending on its page index.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getHomeGoods(page).enqueue(new ammsNewSimpleHttpCallback<ammsMyShopEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsMyShopEntity entity) {
                super.onEntityReceived(entity);
                helper.onLoadSuccess(entity.getData());
            }
        });
    }

    //店铺模板
    private void requestShop(int page) {
        // Store list for the given page; same callback pattern as requestNormal, with shop
        // entities.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getShopList(page).enqueue(new ammsNewSimpleHttpCallback<ammsShopListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsShopListEntity entity) {
                super.onEntityReceived(entity);
                helper.onLoadSuccess(entity.getData());
            }
        });
    }

    /**
     * The header layout's root must be a LinearLayout, because the modules are stacked by adding
     * children to it in order.
     */
    private void initHeadView(View view) {
        LinearLayout headerContent = (LinearLayout) view;
        uiStyleGenerate(headerContent);
    }

    /**
     * Walks the config's modules in order and appends one view block per module to headerContent,
     * so the config's order is the on-screen order. Types not matched below add nothing. When
     * index is null the method returns before requestMain(1), so no page is loaded.
     */
    private void uiStyleGenerate(LinearLayout headerContent) {

        List<ammsMyShopCfgEntity.IndexBean> index = myShopCfgEntity.getIndex();
        if (index == null) {
            return;
        }

        // Reset before the loop so a config without a shop_home module leaves -1; if several such
        // modules exist, the last one wins.
        main_extend_type = -1;
        for (int i = 0; i < index.size(); i++) {
            String module_type = index.get(i).getModule_type();
            String module_extends = index.get(i).getModule_extends();
            List<ammsRouteInfoBean> extend_data = index.get(i).getExtend_data();
            // Treats a missing extend_data as empty, so each module loop below runs zero times
            // instead of failing.
            if (extend_data == null) {
                extend_data = new ArrayList<>();
            }
            // extend_type arrives as a string and falls back to 0 if it cannot be parsed.
            int extend_type = ammsStringUtils.parseIntOrDefault(index.get(i).getExtend_type(), 0);
            int margin = index.get(i).getMargin();
            int side_margin = index.get(i).getSide_margin();
            // A switch on a String throws NullPointerException when module_type is null, so every
            // module must have a type.
            switch (module_type) {
                case SHOP_HOME_TYPE:
                    // shop_home adds no view here; it only records the list mode and the margin
                    // that the list gets below the header.
                    main_extend_type = extend_type;
                    // Used after the loop, so the strip above the product list follows the last
                    // shop_home module's margin flag; with no shop_home module, the value left by
                    // an earlier build (0 at first) is used.
                    mainMargin = margin;
                    break;
                // Grid-style menu module: a card with optional side inset and rounded corners,
                // filled from extend_data.
                case EYE_TYPE: {
                    initMarginView(headerContent, margin);
                    View eyeRootView = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_custom_eye, null);
                    headerContent.addView(eyeRootView);

                    View coutentView = eyeRootView.findViewById(R.id.view_content_eye);
                    setRootViewBgByMarginTransparent(coutentView);
                    CardView content_Card = eyeRootView.findViewById(R.id.view_content_inside_eye);
                    ammsMenuGroupView menu_group_view = eyeRootView.findViewById(R.id.view_menu_group_view);

                    // side_margin 1 insets the card by slideMarginValue on each side and rounds
                    // it; any other value makes it full width with square corners.
                    if (side_margin == 1) {
                        coutentView.setPadding(slideMarginValue, 0, slideMarginValue, 0);
                        content_Card.setRadius(ammsCommonUtils.dpToPx(mContext, customModuleRadius));
                    } else {
                        coutentView.setPadding(0, 0, 0, 0);
                        content_Card.setRadius(0);
                    }

                    List<ammsMenuGroupBean> menu_group_list = new ArrayList<>();
                    // Icons per row: extend_type 10 or 5 gives 5, every other value, including 8,
                    // 4 and an unparsable 0, gives 4.
                    int icon_size_switch = 4;
                    if (extend_type == 8) {
                        icon_size_switch = 4;
                    } else if (extend_type == 4) {
                        icon_size_switch = 4;
                    } else if (extend_type == 10) {
                        icon_size_switch = 5;
                    } else if (extend_type == 5) {
                        icon_size_switch = 5;
                    }

                    // The menu bean fields are reused as carriers for the route data; the trailing
                    // notes show which route value each field holds.
                    for (int j = 0; j < extend_data.size(); j++) {
                        ammsMenuGroupBean groupBean = new ammsMenuGroupBean();
                        groupBean.setSubType(extend_data.get(j).getName());//导航名称
                        groupBean.setRouteValue(extend_data.get(j).getImage_full());//导航图片路径
                        groupBean.setRouteTarget(extend_data.get(j).getExt_data());//导航路径扩展参数
                        groupBean.setSource(extend_data.get(j).getPage_name());//导航路径链接名
                        groupBean.setLabel(extend_data.get(j).getPage());//导航路径链接参数
                        groupBean.setCover(extend_data.get(j).getType());//导航路径类型
                        groupBean.setRemark(extend_data.get(j).getExt_array());
                        menu_group_list.add(groupBean);
                    }
                    menu_group_view.setMenuDatas(menu_group_list, null, icon_size_switch);
                }
                break;
                // Horizontally paged menu; its layout options come from the module_extends JSON
                // string.
                case EYE_SLIDE_TYPE: {
                    initMarginView(headerContent, margin);
                    ammsModuleExtendsEntity moduleExtendsEntity=null;
                    // Any parse failure, including a null or malformed string, is swallowed and
                    // leaves the entity null, which the defaults below then replace.
                    try {
                        Gson gson = new Gson();
                        moduleExtendsEntity = gson.fromJson(module_extends, ammsModuleExtendsEntity.class);
                    }
                    catch (Exception e){
                    }

                    // Defaults used when the JSON is missing or invalid: icon size option 2 with
                    // both the top and bottom margin options on.
                    if(moduleExtendsEntity==null){
                        moduleExtendsEntity=new ammsModuleExtendsEntity();
                        moduleExtendsEntity.setIcon_size_switch(2);
                        moduleExtendsEntity.setTop_margin_switch(1);
                        moduleExtendsEntity.setBottom_margin_switch(1);
                    }


                    List<ammsMenuGroupBean> menu_group_list = new ArrayList<>();
                    boolean hasSubTitle = false;
                    int iconLine = 2;
                    // Rows per page: 3 only when icon_layout is 3, otherwise 2.
                    if(moduleExtendsEntity.getIcon_layout()==3){
                        iconLine=3;
                    }
                    int icon_size_switch = iconLine;

                    // Each page holds five columns of icons, so 10 items with two rows and 15 with
                    // three.
                    int maxItem=icon_size_switch*5;

                    // Splits the items into consecutive pages of at most maxItem items, e.g. 23
                    // items with two rows become pages of 10, 10 and 3.
                    List<List<ammsRouteInfoBean>> detailsList = ammsListUtils.splitList(extend_data, maxItem);


                    // Reorders each page so items run down the columns rather than across the
                    // rows. For a page of n items and r rows, maxNum is n/r plus n%r; item c = i1
                    // + j*maxNum is emitted for column i1 and row j. Since r*maxNum is at least n,
                    // every item appears exactly once. Example with r=2 and n=7: maxNum = 3+1 = 4,
                    // and the order is 0,4,1,5,2,6,3, with index 7 skipped.
                    for (int t = 0; t < detailsList.size(); t++) {
                        List<ammsRouteInfoBean> list = detailsList.get(t);
                        int b = list.size() % icon_size_switch;
                        int a = list.size() / icon_size_switch;
                        int maxNum = a + b;
                        for (int i1 = 0; i1 < maxNum; i1++) {
                            for (int j = 0; j < icon_size_switch; j++) {
                                // Indexes past the end of the page are skipped, which happens when
                                // maxNum times the row count exceeds the page size.
                                int c = i1 + j * maxNum;
                                if (c < list.size()) {
                                    ammsRouteInfoBean routeInfoBean = list.get(c);
                                    ammsMenuGroupBean groupBean = new ammsMenuGroupBean();
                                    groupBean.setName(routeInfoBean.getName());
                                    groupBean.setIconUrl(routeInfoBean.getImage_full());
                                    groupBean.setParam(routeInfoBean.getPage());
                                    groupBean.setDescription(routeInfoBean.getSub_name());
                                    groupBean.setBadge(routeInfoBean.getType());
                                    groupBean.setKind(routeInfoBean.getName());
                                    groupBean.setPage(routeInfoBean.getExt_data());
                                    groupBean.setExtra(routeInfoBean.getExt_array());
                                    // One non-empty subtitle is enough to turn subtitle space on
                                    // for the whole menu.
                                    if (!TextUtils.isEmpty(routeInfoBean.getSub_name())) {
                                        hasSubTitle = true;
                                    }
                                    menu_group_list.add(groupBean);
                                }
                            }
                        }
                    }


                    // Packs the two margin options into one code: 3 = both, 1 = top only, 2 =
                    // bottom only, 0 = neither.
                    int marginValue=3;
                    int top_margin_switch=moduleExtendsEntity.getTop_margin_switch();
                    int bottom_margin_switch=moduleExtendsEntity.getBottom_margin_switch();

                    if(top_margin_switch==1&&bottom_margin_switch==1){
                        marginValue=3;
                    }else if(top_margin_switch==1){
                        marginValue=1;
                    }else if(bottom_margin_switch==1){
                        marginValue=2;
                    }else{
                        marginValue=0;
                    }

                    // The row count goes in as the pageSize argument, and the packed margin code
                    // goes in as the sixth argument, named top_margin_switch in initMenuGroupView.
                    initMenuGroupView(side_margin, menu_group_list, hasSubTitle, headerContent, icon_size_switch, marginValue,moduleExtendsEntity.getIcon_size_switch(),false);
                }
                break;
                // Puzzle-image module: extend_type is passed as the layout style and each route
                // item becomes one tile.
                case PIC_TYPE: {
                    initMarginView(headerContent, margin);
                    List<ammsPuzzleBtView.PussleBtInfo> infos = new ArrayList<>();
                    for (int j = 0; j < extend_data.size(); j++) {
                        ammsRouteInfoBean routeInfoBean = extend_data.get(j);
                        ammsPuzzleBtView.PussleBtInfo info = new ammsPuzzleBtView.PussleBtInfo();
                        info.setImageUrl(routeInfoBean.getImage_full());
                        info.setType(routeInfoBean.getExt_data());
                        info.setId(routeInfoBean.getPage());
                        info.setSource(routeInfoBean.getPage_name());
                        info.setTitle(routeInfoBean.getType());
                        info.setCoverUrl(routeInfoBean.getExt_array());
                        infos.add(info);
                    }
                    ammsPuzzleBtView puzzleBtView = new ammsPuzzleBtView(mContext);
                    // The puzzle view is created in code and added straight to the header, with no
                    // card or inset around it.
                    puzzleBtView.setStyleAndDatas(extend_type, infos, null);
                    headerContent.addView(puzzleBtView);
                }
                break;
                // Banner carousel. Unlike the other modules, it adds no margin strip above itself,
                // and it is skipped entirely when there are no images.
                case FOCUS_TYPE: {
                    ArrayList<ammsImageEntity> ads = new ArrayList<>();
                    for (int j = 0; j < extend_data.size(); j++) {
                        ammsRouteInfoBean routeInfoBean = extend_data.get(j);
                        ammsImageEntity imageEntity = new ammsImageEntity();
                        imageEntity.setUrl(routeInfoBean.getImage_full());
                        imageEntity.setType(routeInfoBean.getType());
                        imageEntity.setPage(routeInfoBean.getPage());
                        imageEntity.setExt_data(routeInfoBean.getExt_data());
                        imageEntity.setPage_name(routeInfoBean.getPage_name());
                        imageEntity.setExt_array(routeInfoBean.getExt_array());

                        ads.add(imageEntity);
                    }

                    // initAds reads ads.get(0) with no size check, so this guard keeps an empty
                    // list out of it.
                    if (ads.size() > 0) {
                        initAds(ads,headerContent);
                    }
                }
                break;
                // Banner carousel whose height follows the first image and whose width honours
                // side_margin.
                case FREE_FOCUS_TYPE: {
                    initMarginView(headerContent, margin);
                    ArrayList<ammsImageEntity> ads = new ArrayList<>();
                    for (int j = 0; j < extend_data.size(); j++) {
                        ammsRouteInfoBean routeInfoBean = extend_data.get(j);
                        ammsImageEntity imageEntity = new ammsImageEntity();
                        imageEntity.setUrl(routeInfoBean.getImage_full());
                        imageEntity.setType(routeInfoBean.getType());
                        imageEntity.setPage(routeInfoBean.getPage());
                        imageEntity.setExt_data(routeInfoBean.getExt_data());
                        imageEntity.setPage_name(routeInfoBean.getPage_name());
                        imageEntity.setExt_array(routeInfoBean.getExt_array());
                        ads.add(imageEntity);
                    }
                    // initFocusAds makes its own empty and isAdded checks, so no guard is needed
                    // here.
                    initFocusAds(ads, headerContent, side_margin);
                }
                break;
                case SECKILL: {
                    // The margin view is kept in a field so the section code can hide and show it
                    // together with its section.
                    seckillSaleMarginView = initMarginView(headerContent, margin);
                    initSeckillSale(headerContent);
                }
                break;
                case PRESALE: {
                    presaleMarginView = initMarginView(headerContent, margin);
                    initPreSale(headerContent);
                }
                break;
                case LIMITTIMESALE: {
                    limitSaleMarginView = initMarginView(headerContent, margin);
                    initLimitSale(headerContent);
                }
                break;
            }
        }

        // Strip between the last module and the list, shown only when the shop_home module's
        // margin is 1.
        initMarginView(headerContent, mainMargin);

        // Kicks off page 1 of the list; the other pages come from the helper's getData.
        requestMain(1);
    }

    /**
     * Builds the paged horizontal menu inside a card and adds it to the header. Nothing is added
     * for an empty list, so a slide-eye module with no items leaves only its margin strip.
     */
    private void initMenuGroupView(int side_margin, List<ammsMenuGroupBean> datas, boolean hasSubTitle, LinearLayout headerContent, int pageSize, int top_margin_switch,int icon_size_switch,boolean hasTip) {
        if (datas.size() <= 0) {
            return;
        }

        menuGroupHRootView= LayoutInflater.from(mContext).inflate(R.layout.ammslayout_custom_slide_eye, null);
        View slide_eye = menuGroupHRootView.findViewById(R.id.view_content_slide_eye);
        ImageView iv_scroll_tip = menuGroupHRootView.findViewById(R.id.iv_scroll_tip);
        setRootViewBgByMarginTransparent(slide_eye);
        CardView content_Card = menuGroupHRootView.findViewById(R.id.view_content_inside_slide_eye);
        ammsMenuGroupHorizontalView menu_group_h_view = menuGroupHRootView.findViewById(R.id.menu_group_h_view);
        menu_group_h_view.setBackgroundColor(getResources().getColor(R.color.white));

        headerContent.addView(menuGroupHRootView);

        setRootViewBgByMarginTransparent(slide_eye);

        // With a side inset the card loses 2 × slideMarginValue of width, which is passed to the
        // menu view so it can size its pages, e.g. 10dp on each side gives 20dp total.
        if (side_margin == 1) {
            slide_eye.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            content_Card.setRadius(ammsCommonUtils.dpToPx(mContext, customModuleRadius));
            menu_group_h_view.setMargin(slideMarginValue*2);
        } else {
            slide_eye.setPadding(0, 0, 0, 0);
            content_Card.setRadius(0);
            menu_group_h_view.setMargin(0);
        }

        // The arguments are the items, the subtitle flag, rows per page, the packed margin code
        // and the icon size option from module_extends.
        menu_group_h_view.setMenuDatas(datas, hasSubTitle, pageSize, top_margin_switch,icon_size_switch, null);
    }

    /**
     * Simpler overload: builds the horizontal menu in code, with a white background and two rows
     * per page, with no card or side inset.
     */
    private void initMenuGroupView(List<ammsMenuGroupBean> datas, boolean hasSubTitle, LinearLayout headerContent) {
        if (datas.size() <= 0) {
            return;
        }
        menu_group_vp = new ammsMenuGroupHorizontalView(mContext);
        menu_group_vp.setBackgroundColor(getResources().getColor(R.color.white));
        headerContent.addView(menu_group_vp);
        menu_group_vp.setMenuDatas(datas, hasSubTitle, 2, null);

    }

    /**
     * Adds the full-width banner. Its height is set only after the first image has loaded, so the
     * pager keeps its layout's default size until then, and it gets no images if that load fails.
     */
    private void initAds(ArrayList<ammsImageEntity> ads,LinearLayout headerContent) {
        // Because a root is passed, the layout is attached to headerContent and the returned view
        // is headerContent itself, so the lookup below searches the whole header.
        View adView = View.inflate(mContext, R.layout.ammslayout_view_homepage_ads_viewpager, headerContent);
        myAdsVp = adView.findViewById(R.id.home_header_type_ads);
        myAdsVp.setVisibility(View.VISIBLE);
        // Off-screen ImageView used only as a load target, to get the first image's bitmap and its
        // dimensions.
        ImageView ivBg = new ImageView(getContext());

        ammsImageLoader.loadImageWithListener(getContext(), ivBg, ads.get(0).getUrl(), 0, 0, new ammsImageLoader.ImageLoadListener() {
            @Override
            public void onLoadSuccess(ImageView imageView, String url, Bitmap bitmap) {
                // Height keeps the first image's aspect ratio at full screen width; multiplying
                // first avoids integer truncation. Example: a 1080px screen and a 750×300 image
                // give 1080 × 300 / 750 = 432px.
                int height = ammsScreenUtils.getScreenWidth(getContext()) * bitmap.getHeight() / bitmap.getWidth();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                myAdsVp.setLayoutParams(layoutParams);
                // Images are only handed to the pager here, after the size is known; a click maps
                // the pager position back to the same ads list to build the route.
                myAdsVp.setImageResources(5, ads, new ammsShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        ammsImageEntity imageEntity = ads.get(position);
                        ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(imageEntity.getType(), imageEntity.getPage(), imageEntity.getExt_data(), imageEntity.getPage_name(), imageEntity.getExt_array()));

                    }
                });
            }

            @Override
            public void onLoadFailed(ImageView imageView, String url) {

            }
        });
    }

    /**
     * Adds the free-form banner card. It returns early for an empty list, and when the fragment is
     * detached, since getResources below needs an attached fragment.
     */
    private void initFocusAds(ArrayList<ammsImageEntity> focusAds, LinearLayout headerContent, int side_margin) {
        if (focusAds.size() == 0) {
            return;
        }
        if(!isAdded()){
            return;
        }

        final View free_focus = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_custom_free_focus_ad, null);

        View view_content_free = free_focus.findViewById(R.id.view_content_free_focus);

        setRootViewBgByMarginTransparent(view_content_free);

        final ammsShipImageViewPager myAdsVp = free_focus.findViewById(R.id.shipViewPager);

        setRootViewBgByMarginTransparent(myAdsVp);

        // Starts from the screen width and subtracts both insets for side-margin cards, so the
        // height computed later matches the card's real width.
        int contentWidth = ammsScreenUtils.getScreenWidth(mContext);

        // Example: at 3× density a 10dp inset is 30px, so a 1080px screen leaves 1080 − 60 =
        // 1020px.
        if (side_margin == 1) {
            view_content_free.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            contentWidth = contentWidth - slideMarginValue * 2;
        } else {
            view_content_free.setPadding(0, 0, 0, 0);

        }
        headerContent.addView(free_focus);
        // Copied to a final local so the async load callback can read it.
        final int adWidth = contentWidth;
        ImageView ivBg = new ImageView(getContext());
        ammsImageLoader.loadImageWithListener(mContext, ivBg, focusAds.get(0).getUrl(), 0, 0, new ammsImageLoader.ImageLoadListener() {
            @Override
            public void onLoadSuccess(ImageView imageView, String url, Bitmap bitmap) {
                // The load can finish after the fragment has let go of its context; without one,
                // the dp conversion and the route opening below cannot run.
                if(mContext==null){
                    return;
                }
                // Same aspect-ratio rule as initAds, but with the inset width: 1020 × 300 / 750 =
                // 408px for a 750×300 image.
                int height = adWidth * bitmap.getHeight() / bitmap.getWidth();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                myAdsVp.setLayoutParams(layoutParams);
                // The pager is set to white once the image has loaded; before that it keeps the
                // gray set above.
                myAdsVp.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
                myAdsVp.setPointMarginBottom(ammsCommonUtils.dpToPx(mContext,10));
                myAdsVp.setImageResources(focusAds, new ammsShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        ammsImageEntity imageEntity = focusAds.get(position);
                        ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(imageEntity.getType(), imageEntity.getPage(), imageEntity.getExt_data(), imageEntity.getPage_name(), imageEntity.getExt_array()));

                    }
                });
            }

            // On failure the pager keeps its inflated size and gets no images.
            @Override
            public void onLoadFailed(ImageView imageView, String url) {

            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public void lazyInitData() {

    }


    /**
     * Jumps to the top and hides the button at once instead of waiting for the scroll listener.
     */
    @OnClick({R.id.go_back_top})
    public void onViewClicked() {
        recyclerView.scrollToPosition(0);
        goBackTop.setVisibility(View.GONE);
        // Restarting the count at 0 keeps the offset in line with the new position, so the button
        // shows again only after another 500dp of scrolling.
        totalOffset = 0;
    }


    /**
     * Gives the view the background_gray colour resource, the same gray used by the margin strips.
     */
    private void setRootViewBgByMarginTransparent(View view) {
        view.setBackgroundColor(getResources().getColor(R.color.background_gray));
    }

    //添加分割模块的view，高度10dp
    private View initMarginView(ViewGroup view, int is_margin) {
        // Adds a 10dp gray strip only when the flag is 1 and returns it; for any other value it
        // adds nothing and returns null, which callers must handle.
        View inflate = null;
        if (is_margin == 1) {
            inflate = new View(mContext);
            inflate.setBackgroundColor(getResources().getColor(R.color.background_gray));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ammsCommonUtils.dpToPx(mContext, 10));
            inflate.setLayoutParams(layoutParams);
            view.addView(inflate);
        }
        return inflate;
    }



    //获取layout的头布局
    public View getViewByLayId(int layId) {
        // Side effect: resets the RecyclerView's layout manager to a vertical list before the
        // helper is built.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The RecyclerView is passed as parent only to get correct layout params; false keeps it
        // from being attached, since the helper adds it as the header.
        return LayoutInflater.from(mContext).inflate(layId, recyclerView, false);
    }

    /**
     * Stops the running seckill countdown so its finish callback cannot call getSecKill once the
     * views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tv_time_count != null) {
            tv_time_count.cancel();
        }
    }

    /**
     * Builds the seckill section and stores its views in fields that getSecKill and onDestroyView
     * depend on, so this must run before getSecKill.
     */
    private void initSeckillSale(ViewGroup viewGroup) {

        secKillRootView = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_custom_shop_seckill, null);
        viewGroup.addView(secKillRootView);

        View view_sale = secKillRootView.findViewById(R.id.view_sale);
        tv_time_key = secKillRootView.findViewById(R.id.tv_time_key);
        tv_time_count = secKillRootView.findViewById(R.id.tv_time_count);

        TextView tv_more = secKillRootView.findViewById(R.id.tv_more);
        rvSale = secKillRootView.findViewById(R.id.rv_sale);
        // The cast assumes view_sale sits directly inside a LinearLayout in this layout; changing
        // its parent type would throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_sale.getLayoutParams();
        layoutParams.leftMargin = ammsCommonUtils.dpToPx(mContext, 10);
        layoutParams.rightMargin = ammsCommonUtils.dpToPx(mContext, 10);

        // Three goods per row.
        rvSale.setLayoutManager(new GridLayoutManager(mContext, 3));
        secKillSaleAdapter = new ammsSecKillSaleAdapter(new ArrayList<>());
        rvSale.setAdapter(secKillSaleAdapter);

        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openCSSecKill(mContext);
            }
        });
        secKillSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ammsSecKillEntity.ListBean listBean = (ammsSecKillEntity.ListBean) adapter.getItem(position);
                if (listBean != null) {
                    ammsPageManager.openCustomShopGoodsDetailsAnchor(mContext, listBean.getId(), "", 0);
                }
            }
        });

        // Called last, once the views and adapter exist, so the reply can fill them.
        getSecKill();

    }
    /**
     * Loads the seckill goods and time slots and updates the section. It is called again whenever
     * a countdown ends, so it must be able to run many times on the same views.
     */
    private void getSecKill() {
        // Hidden until a reply confirms there are time slots, so an empty or failed load never
        // shows an empty section.
        secKillRootView.setVisibility(View.GONE);
        if (seckillSaleMarginView != null) {
            seckillSaleMarginView.setVisibility(View.GONE);
        }

        ammsNetApi service = ammsNetManager.getInstance().createService(ammsNetApi.class);

        // The reply fills the 3-column grid and the time label.
        service.getSeckillList("", 1, 3).enqueue(new ammsNewSimpleHttpCallback<ammsSecKillEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                secKillRootView.setVisibility(View.GONE);
                if (seckillSaleMarginView != null) {
                    seckillSaleMarginView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onEntityReceived(ammsSecKillEntity entity) {
                super.onEntityReceived(entity);
                // The reply can arrive after the fragment is detached; stopping here leaves the
                // views untouched.
                if (!isAdded()) {
                    return;
                }

                // The grid is refreshed even when the section is about to be hidden.
                secKillSaleAdapter.setNewData(entity.getList());

                List<ammsSecKillEntity.NavlistBean> nav = entity.getNavlist();
                // No time slots means the section and its margin strip stay hidden, whatever goods
                // were returned.
                if (nav == null || nav.size() <= 0) {
                    secKillRootView.setVisibility(View.GONE);
                    if (seckillSaleMarginView != null) {
                        seckillSaleMarginView.setVisibility(View.GONE);
                    }
                    return;
                }

                // If no slot has active equal to 1, the section stays visible and keeps its
                // earlier label and countdown state.
                secKillRootView.setVisibility(View.VISIBLE);
                if (seckillSaleMarginView != null) {
                    seckillSaleMarginView.setVisibility(View.VISIBLE);
                }

                // Only the first active slot is used; the return after it skips the rest.
                for (ammsSecKillEntity.NavlistBean navlistBean : nav) {
                    Integer active = navlistBean.getActive();
                    // An entry whose active is null is treated as inactive.
                    if (active != null && active == 1) {
                        String key = navlistBean.getKey();
                        // A null key becomes an empty string before the fixed suffix is added.
                        tv_time_key.setText(ammsStringUtils.nullToEmpty(key) + "点场");
                        String timeX = navlistBean.getTimeX();
                        // Time left until the slot's time value; zero or less means no countdown
                        // is shown.
                        long time_diff = ammsDateUtils.getTimeDiff(timeX);
                        // Cancels any earlier countdown so that two timers never run on the same
                        // button.
                        tv_time_count.cancel();
                        // Without a countdown the key label rounds all its corners; with one it
                        // uses the four-value radius form so it can join the countdown visually.
                        if (time_diff <= 0) {
                            tv_time_count.setVisibility(View.GONE);
                            tv_time_key.setRadius(2);
                        } else {
                            tv_time_key.setRadius(2, 2, 0, 0);
                            tv_time_count.setVisibility(View.VISIBLE);
                            // When the countdown ends, the whole section is reloaded, which can
                            // move on to the next active slot.
                            tv_time_count.start(time_diff, new ammsTimeCountDownButton3.OnTimeFinishListener() {
                                @Override
                                public void onTimeFinish() {
                                    getSecKill();
                                }
                            });
                        }
                        return;
                    }
                }
            }
        });
    }

    /**
     * Builds a vertical group-buy list. Success only fills the adapter and does not change
     * visibility; an error hides the section and, when present, groupSaleMarginView.
     */
    private void initGroupSale(ViewGroup viewGroup) {

        final View group_shop = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_custom_shop_group, null);
        viewGroup.addView(group_shop);

        View view_sale = group_shop.findViewById(R.id.view_sale);
        TextView tv_more = group_shop.findViewById(R.id.tv_more);
        RecyclerView rv_sale = group_shop.findViewById(R.id.rv_sale);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_sale.getLayoutParams();
        layoutParams.leftMargin = ammsCommonUtils.dpToPx(mContext, 10);
        layoutParams.rightMargin = ammsCommonUtils.dpToPx(mContext, 10);

        // Vertical list, unlike the horizontal presale and limit-sale rows.
        rv_sale.setLayoutManager(new LinearLayoutManager(mContext));
        ammsGroupSaleListAdapter groupSaleListAdapter = new ammsGroupSaleListAdapter(new ArrayList<>());
        rv_sale.setAdapter(groupSaleListAdapter);

        groupSaleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsCSGroupSaleEntity.ListBean listBean = (ammsCSGroupSaleEntity.ListBean) adapter.getItem(position);
                if (listBean != null) {
                    ammsPageManager.openCustomShopGoodsDetailsAnchor(mContext, listBean.getId(), "", 0);
                }
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openCustomShopGroup(mContext);
            }
        });

        ammsNetApi service = ammsNetManager.getInstance().createService(ammsNetApi.class);
        service.getSpellList(1, 1, 10, "").enqueue(new ammsNewSimpleHttpCallback<ammsCSGroupSaleEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsCSGroupSaleEntity entity) {
                super.onEntityReceived(entity);
                // An empty reply leaves the section visible with no rows.
                groupSaleListAdapter.setNewData(entity.getList());
            }

            // On error, the section and its margin view are hidden.
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                group_shop.setVisibility(View.GONE);
                if (groupSaleMarginView != null) {
                    groupSaleMarginView.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Builds the presale row with a fixed gradient, title and subtitle. The section is hidden
     * until its reply has at least one item.
     */
    private void initPreSale(ViewGroup viewGroup) {

        final View sale_shop = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_custom_shop_presale, null);
        viewGroup.addView(sale_shop);

        ammsRoundGradientLinearLayout2 view_sale = sale_shop.findViewById(R.id.view_sale);
        TextView tv_sale_title = sale_shop.findViewById(R.id.tv_sale_title);
        TextView tv_sale_subtitle = sale_shop.findViewById(R.id.tv_sale_subtitle);

        RecyclerView rv_sale = sale_shop.findViewById(R.id.rv_sale);
        TextView tv_sale_more = sale_shop.findViewById(R.id.tv_sale_more);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_sale.getLayoutParams();
        layoutParams.leftMargin = ammsCommonUtils.dpToPx(mContext, 10);
        layoutParams.rightMargin = ammsCommonUtils.dpToPx(mContext, 10);

        // Header gradient colour given as an ARGB hex string.
        view_sale.setGradientColor("#FF2AA0FF");
        tv_sale_title.setText("爆款预售");
        tv_sale_subtitle.setText("解锁高分好物");

        // Horizontal row of goods cards.
        rv_sale.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        ammsPreSaleListAdapter preSaleListAdapter = new ammsPreSaleListAdapter(new ArrayList<>());

        rv_sale.setAdapter(preSaleListAdapter);

        preSaleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsCSPreSaleEntity.ListBean listBean = (ammsCSPreSaleEntity.ListBean) adapter.getItem(position);
                if (listBean != null) {
                    ammsPageManager.openCustomShopGoodsDetailsAnchor(mContext, listBean.getId(), "", 0);
                }
            }
        });

        tv_sale_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openCustomShopPreSale(mContext);
            }
        });
        // Hidden before the request so the section shows only after data arrives; the margin view
        // is hidden with it.
        sale_shop.setVisibility(View.GONE);
        if (presaleMarginView != null) {
            presaleMarginView.setVisibility(View.GONE);
        }


        ammsNetApi service = ammsNetManager.getInstance().createService(ammsNetApi.class);
        service.getPresaleList(2, 1, 10, "").enqueue(new ammsNewSimpleHttpCallback<ammsCSPreSaleEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsCSPreSaleEntity entity) {
                super.onEntityReceived(entity);
                preSaleListAdapter.setNewData(entity.getList());
                List<ammsCSPreSaleEntity.ListBean> list = entity.getList();
                // A null or empty list keeps the section and its margin hidden; any item shows
                // both.
                if (list == null || list.size() == 0) {
                    sale_shop.setVisibility(View.GONE);
                    if (presaleMarginView != null) {
                        presaleMarginView.setVisibility(View.GONE);
                    }
                } else {
                    sale_shop.setVisibility(View.VISIBLE);
                    if (presaleMarginView != null) {
                        presaleMarginView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                sale_shop.setVisibility(View.GONE);
                if (presaleMarginView != null) {
                    presaleMarginView.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Same structure as initPreSale, reusing the presale layout with another colour, title,
     * adapter, endpoint and "more" target.
     */
    private void initLimitSale(ViewGroup viewGroup) {

        final View sale_shop = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_custom_shop_presale, null);
        viewGroup.addView(sale_shop);

        ammsRoundGradientLinearLayout2 view_sale = sale_shop.findViewById(R.id.view_sale);
        TextView tv_sale_title = sale_shop.findViewById(R.id.tv_sale_title);
        TextView tv_sale_subtitle = sale_shop.findViewById(R.id.tv_sale_subtitle);

        RecyclerView rv_sale = sale_shop.findViewById(R.id.rv_sale);
        TextView tv_sale_more = sale_shop.findViewById(R.id.tv_sale_more);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_sale.getLayoutParams();
        layoutParams.leftMargin = ammsCommonUtils.dpToPx(mContext, 10);
        layoutParams.rightMargin = ammsCommonUtils.dpToPx(mContext, 10);

        // Gradient colour for the limit-sale header, as an ARGB hex string.
        view_sale.setGradientColor("#FFFD3242");
        tv_sale_title.setText("限时售");
        tv_sale_subtitle.setText("热卖爆款限时售卖");

        rv_sale.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        // The items are read back as ammsCSPreSaleEntity.ListBean, matching the entity type of the
        // limit-sale reply below.
        ammsMainLimitSaleListAdapter preSaleListAdapter = new ammsMainLimitSaleListAdapter(new ArrayList<>());

        rv_sale.setAdapter(preSaleListAdapter);

        preSaleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsCSPreSaleEntity.ListBean listBean = (ammsCSPreSaleEntity.ListBean) adapter.getItem(position);
                if (listBean != null) {
                    ammsPageManager.openCustomShopGoodsDetailsAnchor(mContext, listBean.getId(), "", 0);
                }
            }
        });

        tv_sale_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openCustomShopPreLimit(mContext);
            }
        });
        // Hidden before the request, like the presale section; the reply decides whether both
        // become visible.
        if (limitSaleMarginView != null) {
            limitSaleMarginView.setVisibility(View.GONE);
        }
        sale_shop.setVisibility(View.GONE);

        ammsNetApi service = ammsNetManager.getInstance().createService(ammsNetApi.class);
        service.getLimitTimeSaleList(2, 1, 10, "").enqueue(new ammsNewSimpleHttpCallback<ammsCSPreSaleEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsCSPreSaleEntity entity) {
                super.onEntityReceived(entity);
                preSaleListAdapter.setNewData(entity.getList());
                List<ammsCSPreSaleEntity.ListBean> list = entity.getList();
                if (list == null || list.size() == 0) {
                    sale_shop.setVisibility(View.GONE);
                    if (limitSaleMarginView != null) {
                        limitSaleMarginView.setVisibility(View.GONE);
                    }
                } else {
                    sale_shop.setVisibility(View.VISIBLE);
                    if (limitSaleMarginView != null) {
                        limitSaleMarginView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                sale_shop.setVisibility(View.GONE);
                if (limitSaleMarginView != null) {
                    limitSaleMarginView.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Ends the statistics page session started in onResume, using the same page_tag.
     */
    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, page_tag);
    }

    /**
     * Starts a statistics page session each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, page_tag);
    }

    /**
     * Shows the back-to-top button once the accumulated downward scroll passes 500dp.
     */
    private void showTop() {
        // Threshold in pixels, e.g. 1500px at 3× density.
        int limit = ammsCommonUtils.dpToPx(mContext, 500);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so the sum falls again as the user returns
                // toward the top and the button hides below the threshold.
                totalOffset += dy;
                if (totalOffset > limit) {
                    goBackTop.setVisibility(View.VISIBLE);
                } else {
                    goBackTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }


        });
    }

    private void runPlaceholderSteps() {
        placeholderStep0();
        placeholderStep1();
        placeholderStep2();
        placeholderStep3();
        placeholderStep4();
        placeholderStep5();
        placeholderStep6();
        placeholderStep7();
        placeholderStep8();
        placeholderStep9();
        placeholderStep10();
        placeholderStep11();
        placeholderStep12();
        placeholderStep13();
        placeholderStep14();
        placeholderStep15();
        placeholderStep16();
        placeholderStep17();
        placeholderStep18();
        placeholderStep19();
        placeholderStep20();
        placeholderStep21();
        placeholderStep22();
        placeholderStep23();
        placeholderStep24();
    }

    private void placeholderStep0() {
    }

    private void placeholderStep1() {
    }

    private void placeholderStep2() {
    }

    private void placeholderStep3() {
    }

    private void placeholderStep4() {
    }

    private void placeholderStep5() {
    }

    private void placeholderStep6() {
    }

    private void placeholderStep7() {
    }

    private void placeholderStep8() {
    }

    private void placeholderStep9() {
    }

    private void placeholderStep10() {
    }

    private void placeholderStep11() {
    }

    private void placeholderStep12() {
    }

    private void placeholderStep13() {
    }

    private void placeholderStep14() {
    }

    private void placeholderStep15() {
    }

    private void placeholderStep16() {
    }

    private void placeholderStep17() {
    }

    private void placeholderStep18() {
    }

    private void placeholderStep19() {
    }

    private void placeholderStep20() {
    }

    private void placeholderStep21() {
    }

    private void placeholderStep22() {
    }

    private void placeholderStep23() {
    }

    private void placeholderStep24() {
    }

}
