/*
 * Builds a configurable page inside a fragment: it fetches a module configuration, turns each
 * configured module into adapter items in a two-column grid, and then appends a paged bottom list
 * of goods or shops. Data flows from getCustomAppCfg to showDataList, which feeds addData for
 * header modules and addBottomData for the bottom list; addBottomData then starts getGoodsList.
 * Pull-to-refresh and login events re-enter at getCustomAppCfg, and load-more re-enters at
 * getGoodsList. The fields pageNum, headCount, bottomLoadType, mainBottomType, request_id and
 * cfg_hash carry state between these asynchronous requests. onCreate must read the arguments
 * before the view is built.
 */
package com.ixvavel.app.ui.customPage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.config.ammsAdConstant;
import com.belrovio.entity.ammsBaseModuleEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCustomAppCfgEntity;
import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.entity.ammsShopItemEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.belrovio.widget.refresh.ammsShipRefreshHeader;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsCustomDouQuanEntity;
import com.ixvavel.app.entity.ammsCustomGoodsTopEntity;
import com.ixvavel.app.entity.ammsCustomModuleAdEntity;
import com.ixvavel.app.entity.ammsDouQuanBean;
import com.ixvavel.app.entity.ammsMyShopEntity;
import com.ixvavel.app.entity.ammsShopListEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ammsCustomPageFragment extends ammsBasePageFragment {
    /**
     * Tag reported to the statistics manager in onResume, onPause and onDestroyView.
     */
    private static final String PAGE_TAG = "HomeCustomPageFragment";

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String PARAM_INTENT_SOURCE = "INTENT_SOURCE";
    private static final String PARAM_INTENT_ID = "INTENT_ID";
    private static final String PARAM_INTENT_TITLE = "INTENT_TITLE";

    @BindView(R.id.view_top)
    public View viewTop;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.headerChangeBgView)
    public ammsRoundGradientView headerChangeBgView;
    @BindView(R.id.iv_head_change_bg)
    public ImageView ivHeadChangeBg;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    /**
     * Back-to-top button; the scroll listener shows it once scrollTotal reaches limitDis.
     */
    @BindView(R.id.go_back_top)
    public View go_back_top;

    private ammsCustomModuleListAdapter moduleListAdapter;
    /**
     * Paging cursor returned by the goods list response and sent with the next page; cleared
     * whenever page 1 is requested.
     */
    private String request_id;

    /**
     * A value of 1 makes the title bar finish the activity and switches to the white back icon on
     * coloured headers; 0 makes showCustomTitle leave the title untouched.
     */
    private int intentSource;
    private String intentId;
    private String intentTitle;

    /**
     * Selects what getGoodsList loads: 0 nothing, 1 the goods list, 2 a shop list. It is also used
     * to decide whether load-more stays enabled after a rebuild.
     */
    private int bottomLoadType = 0;

    /**
     * Running sum of vertical scroll deltas in pixels; reset to 0 when back-to-top is pressed.
     */
    private int scrollTotal = 0;
    private int limitDis;

    /**
     * Counts adapter items placed before the goods list: modules, margin spacers and the goods-top
     * banner. Example: FOCUS, then PIC with margin 1, then GOODS with margin 1 gives 1, 3 and 4.
     * That is the same as the four items focus, spacer, pic, spacer. The count is handed to
     * goodsItemDecoration.setHeadCount.
     */
    private int headCount = 0;//头部模块数量

    private ammsGoodsItemDecoration goodsItemDecoration;

    /**
     * Next page to request; reset to 1 on refresh and on login events, and advanced only when a
     * page returns at least one item.
     */
    private int pageNum = 1;
    /**
     * Hash from the last configuration response that had data, sent back with the next
     * configuration request.
     */
    private String cfg_hash = "";
    /**
     * Parsed from extend_type of the bottom module. For goods it is sent as the sector to
     * getSectorGoodsList; for shops, 2 selects requestNormal and anything else selects
     * requestShop.
     */
    private int mainBottomType = 0;

    /**
     * Arguments go into a Bundle so they survive fragment recreation; onCreate copies them into
     * fields.
     */
    public static ammsCustomPageFragment newInstance(int source, String id, String title) {
        ammsCustomPageFragment fragment = new ammsCustomPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_SOURCE, source);
        bundle.putString(PARAM_INTENT_ID, id);
        bundle.putString(PARAM_INTENT_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_custom_page;
    }

    @Override
    public void initView(View view) {
        // Only source 1 wires the title bar back button to finish the host activity.
        if (intentSource == 1) {
            mytitlebar.setFinishActivity(getActivity());
        }
        headerChangeBgView.setVisibility(View.VISIBLE);
        // Neutral grey header until the configuration response applies the template colours.
        headerChangeBgView.setMainBackGroundColor("#F8F8F8", "#F8F8F8");
        mytitlebar.setVisibility(View.VISIBLE);
        ivHeadChangeBg.setVisibility(View.VISIBLE);
        llTitleBar.setVisibility(View.VISIBLE);
        mytitlebar.setTitle(intentTitle);

        // Sets the top spacer's layout height to the status bar height so the title bar sits below
        // the status bar.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
        linearParams.height = ammsScreenUtils.getStatusBarHeight(mContext);

        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#00000000"));

        // Two spans per row; configureSpanSize lets the adapter decide per item whether it takes
        // one or both spans.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        moduleListAdapter = new ammsCustomModuleListAdapter(mContext, new ArrayList<>());
        recyclerView.setAdapter(moduleListAdapter);
        moduleListAdapter.configureSpanSize(manager);
        moduleListAdapter.onPageChanged(ammsScreenUtils.dp2px(mContext, 12.0F));
        // Banner callbacks recolour the header gradient to follow the current banner; the null
        // checks skip recolouring once the bound view field is null.
        moduleListAdapter.setOnBannerScrollListener(new ammsCustomModuleListAdapter.OnBannerScrollListener() {
            @Override
            public void onBannerScrolled(int colorStart, int colorEnd) {
                if (headerChangeBgView != null) {
                    headerChangeBgView.setMainBackGroundColor(colorStart, colorEnd);
                }
            }

            @Override
            public void onBannerSelected(String colorStart, String colorEnd) {
                if (headerChangeBgView != null) {
                    headerChangeBgView.setMainBackGroundColor(colorStart, colorEnd);
                }
            }
        });

        //下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more continues whichever bottom list is active, using the current pageNum.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getGoodsList();
            }

            // Refresh resets paging and reloads the whole configuration, and showDataList then
            // rebuilds the adapter from an empty list.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getCustomAppCfg();
            }
        });

        // Threshold for the back-to-top button, in pixels: 500dp is 1500px at density 3.
        limitDis = ammsCommonUtils.dpToPx(mContext, 500.0F);

        go_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                scrollTotal = 0;
            }
        });

        // At density 3, scrolling down 1600px makes scrollTotal 1600 and shows the button.
        // Scrolling back up 200px gives 1400, which is below 1500, so it is hidden again.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollTotal += dy;
                if (scrollTotal >= limitDis) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // First configuration load; the same path serves refresh and login events.
        getCustomAppCfg();
        initCustomPlaceholderMethods();
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    /**
     * 获取自定义配置
     */
    private void getCustomAppCfg() {
        // Requests the configuration for intentId, sending an empty string when it is null,
        // together with the last known hash.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getCustomAppConfig(ammsStringUtils.nullToEmpty(intentId), cfg_hash, 1).enqueue(new ammsNewSimpleHttpCallback<ammsCustomAppCfgEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsCustomAppCfgEntity entity) {
                super.onEntityReceived(entity);
                // Both spinners are stopped before the hasdata check, so they end even when the
                // response carries no new data.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Only hasdata 1 is processed; any other value leaves the current list and
                // cfg_hash as they are.
                if (entity.getHasdata() == 1) {
                    cfg_hash = entity.getHash();
                    ammsCustomAppCfgEntity.Appcfg appcfg = entity.getAppcfg();
                    if (appcfg == null) {
                        return;
                    }
                    // Everything below touches views, so processing stops if the title bar is no
                    // longer bound.
                    if (mytitlebar == null) {
                        return;
                    }
                    showCustomTitle(appcfg.getName());

                    // An empty start colour means dark title text on a white header; otherwise the
                    // title is white on the configured gradient, and source 1 also gets a white
                    // back icon.
                    if (TextUtils.isEmpty(appcfg.getTemplate_color_start())) {
                        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.font_gray444));
                        headerChangeBgView.setMainBackGroundColor(ammsColorUtils.parseColorOrDefault("#ffffff"), ammsColorUtils.parseColorOrDefault("#ffffff"));
                    } else {
                        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
                        headerChangeBgView.setMainBackGroundColor(ammsColorUtils.parseColorOrDefault(appcfg.getTemplate_color_start()), ammsColorUtils.parseColorOrDefault(appcfg.getTemplate_color_end()));
                        if (intentSource == 1) {
                            mytitlebar.getBackView().setImageResource(R.drawable.ammsic_back_white);

                        }
                    }
                    // A null module list leaves the adapter as it was, although the header colours
                    // above are already applied.
                    List<ammsCustomAppCfgEntity.Index> index = entity.getIndex();
                    if (index == null) {
                        return;
                    }

                    // The refresh header colour matches the background: the default on white,
                    // white on a coloured gradient.
                    if (TextUtils.isEmpty(appcfg.getTemplate_color_start())) {
                        refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext));
                    } else {
                        refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext, Color.WHITE));
                    }

                    showDataList(index);

                }

            }

        });
    }

    /**
     * Shorthand that always allows the optional margin spacer.
     */
    private void addData(ammsCustomAppCfgEntity.Index item, ammsModuleTypeEnum type) {
        addData(item, type, true);
    }

    /**
     * Appends a spacer item when the module's margin is 1 and counts it in headCount; the caller
     * counts the module itself. The module's view type is set, and side_margin is copied to
     * view_sideMargin before the module is added.
     */
    private void addData(ammsCustomAppCfgEntity.Index item, ammsModuleTypeEnum type, boolean isMargin) {
        if (item == null) {
            return;
        }
        if (isMargin) {
            if (item.getMargin() == 1) {
                headCount++;
                moduleListAdapter.addData(new ammsBaseModuleEntity(ammsModuleTypeEnum.MARGIN.getType()));
            }
        }
        item.setView_type(type.getType());
        item.setView_sideMargin(item.getSide_margin());

        moduleListAdapter.addData(item);
    }

    /**
     * 处理数据集合
     */
    private void showDataList(List<ammsCustomAppCfgEntity.Index> indexList) {
        // The rebuild starts from an empty adapter, so headCount and bottomLoadType restart at 0;
        // pageNum is reset by the callers.
        moduleListAdapter.setNewData(new ArrayList<ammsBaseModuleEntity>());

        bottomLoadType = 0;
        headCount = 0;
        for (int i = 0; i < indexList.size(); i++) {
            ammsCustomAppCfgEntity.Index item = indexList.get(i);
            // A null entry ends the whole method. Later modules are not added, and the load-more
            // check at the end is not reached.
            if (item == null) {
                return;
            }
            String pageType = item.getModule_type();
            // FOCUS passes false to addData, so it never gets a margin spacer even when its margin
            // is 1.
            if (ammsCustomModuleListAdapter.isTypeValue(pageType, ammsModuleTypeEnum.FOCUS)) {
                headCount++;
                addData(item, ammsModuleTypeEnum.FOCUS, false);
            } else if (ammsCustomModuleListAdapter.isTypeValue(pageType, ammsModuleTypeEnum.FREE_FOCUS)) {
                headCount++;
                addData(item, ammsModuleTypeEnum.FREE_FOCUS);
            } else if (ammsCustomModuleListAdapter.isTypeValue(pageType, ammsModuleTypeEnum.PIC)) {
                headCount++;
                addData(item, ammsModuleTypeEnum.PIC);
            } else if (ammsCustomModuleListAdapter.isTypeValue(pageType, ammsModuleTypeEnum.EYE_SLIDE)) {
                headCount++;
                addData(item, ammsModuleTypeEnum.EYE_SLIDE);
            } else if (ammsCustomModuleListAdapter.isTypeValue(pageType, ammsModuleTypeEnum.EYE)) {
                headCount++;
                addData(item, ammsModuleTypeEnum.EYE);
            } else if (ammsCustomModuleListAdapter.isTypeValue(pageType, ammsModuleTypeEnum.DOU_QUAN)) {
                // Counts the module here and the spacer below when margin is 1. An empty
                // placeholder is added, and its index (item count minus one) goes to
                // getDouQuanList. When the request finishes, the item at that index is replaced.
                headCount++;
                if (item.getMargin() == 1) {
                    headCount++;
                    moduleListAdapter.addData(new ammsBaseModuleEntity(ammsModuleTypeEnum.MARGIN.getType()));
                }
                ammsCustomDouQuanEntity douQuanEntity = new ammsCustomDouQuanEntity();
                douQuanEntity.setView_type(ammsModuleTypeEnum.DOU_QUAN.getType());
                douQuanEntity.setView_sideMargin(item.getSide_margin());
                moduleListAdapter.addData(douQuanEntity);
                getDouQuanList(moduleListAdapter.getItemCount() - 1, item.getSide_margin());
            } else if (ammsCustomModuleListAdapter.isTypeValue(pageType, ammsModuleTypeEnum.CUSTOM_LINK)) {
                headCount++;
                addData(item, ammsModuleTypeEnum.CUSTOM_LINK);
            } else if (ammsCustomModuleListAdapter.isTypeValue(pageType, ammsModuleTypeEnum.HTML)) {
                headCount++;
                addData(item, ammsModuleTypeEnum.HTML);
            } else if (ammsCustomModuleListAdapter.isTypeValue(pageType, ammsModuleTypeEnum.SHOP_HOME)) {
                // Shop bottom list: enables load-more and removes the goods grid decorations
                // before the shop list starts.
                bottomLoadType = 2;
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(true);
                }
                moduleListAdapter.removeItemDecorations(recyclerView);
                //处理底部数据
                addBottomData(item);
            } else if (ammsCustomModuleListAdapter.isTypeValue(pageType, ammsModuleTypeEnum.GOODS)) {
                // Goods bottom list: the decoration is kept in goodsItemDecoration because
                // getGoodsList and the goods callback update it on every page.
                bottomLoadType = 1;
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(true);
                }
                goodsItemDecoration = moduleListAdapter.addGoodsItemDecoration(recyclerView, ammsColorUtils.parseColorOrDefault("#f6f6f6"));
                //处理底部数据
                addBottomData(item);
            }
        }

        // No bottom module was found, so there is nothing to page and load-more is turned off.
        if (bottomLoadType == 0) {
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(false);
            }
        }

    }

    /**
     * 处理底部的类型
     */
    private void addBottomData(ammsCustomAppCfgEntity.Index index) {
        // An extend_type that cannot be parsed falls back to 0.
        mainBottomType = ammsStringUtils.parseIntOrDefault(index.getExtend_type(), 0);
        // The spacer is counted before getGoodsList runs so the decoration receives the full
        // header count.
        if (index.getMargin() == 1) {
            moduleListAdapter.addData(new ammsBaseModuleEntity(ammsModuleTypeEnum.MARGIN.getType()));
            headCount++;
        }
        getGoodsList();
    }

    /**
     * 获取商品列表，初始化的和加载更多的
     */
    private void getGoodsList() {
        // Spinners are closed as soon as a page is requested, so load-more does not wait for the
        // response.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        if (bottomLoadType == 1) {
            //商品类型
            goodsItemDecoration.setHeadCount(headCount);
            getMainGoodsList();
        } else if (bottomLoadType == 2) {
            //店铺列表
            getCustomShopList();
        }

    }

    private void getMainGoodsList() {
        // Page 1 starts with an empty cursor so the server begins a new listing.
        if (pageNum == 1) {
            request_id = "";
        }

        // Requests 20 goods per page for sector mainBottomType, passing the cursor from the
        // previous page.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSectorGoodsList(request_id, mainBottomType, pageNum, 20).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityListEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String message) {
                super.showErrorToast(type, message);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onEntityReceived(ammsCommodityListEntity entity) {
                super.onEntityReceived(entity);
                if (refreshLayout == null) {
                    return;
                }
                // The cursor is stored for the next page before the body is examined.
                request_id = entity.getRequest_id();
                refreshLayout.finishRefresh();
                int listType = 0;
                boolean isTemplate0 = false;
                ammsCommodityListEntity.Sector_infoBean sectorInfo = entity.getSector_info();
                // Without sector_info the list type stays 0 and subtitles stay hidden.
                if (sectorInfo != null) {
                    listType = sectorInfo.getNative_list_type();
                    isTemplate0 = sectorInfo.getIs_show_sub_title() == 1 ? true : false;
                }
                // Maps the server list type to the adapter view type used for every goods item on
                // this page.
                int listViewType = ammsCustomModuleListAdapter.getGoodsTypeByIndex(listType);

                List<String> topImages = entity.getImages();
                if (topImages != null && topImages.size() > 0) {
                    // The goods-top banner uses only the first image and only on page 1; it is
                    // counted as a header item so the decoration skips it.
                    if (pageNum == 1) {
                        ammsBaseModuleEntity topItem = new ammsCustomGoodsTopEntity(ammsModuleTypeEnum.GOODS_TOP.getType(), ammsStringUtils.nullToEmpty(topImages.get(0)));
                        topItem.setView_type(ammsModuleTypeEnum.GOODS_TOP.getType());
                        moduleListAdapter.addData(topItem);
                        headCount++;
                        goodsItemDecoration.setHeadCount(headCount);
                    }
                }
                List<ammsCommodityListEntity.CommodityInfo> list = entity.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }

                // Single-column mode is chosen when the ad grid span for this view type is 2,
                // meaning each item fills the whole row of the two-span grid.
                goodsItemDecoration.setSingleColumn(moduleListAdapter.getAdGridSpan(listViewType) == 2);

                List<ammsBaseModuleEntity> data = new ArrayList<>();
                // Copies each commodity into an ammsCommodityInfoBean, setting the list view type
                // on every bean so the adapter lays out the page uniformly.
                for (int i = 0; i < list.size(); i++) {
                    ammsCommodityInfoBean bean = new ammsCommodityInfoBean();
                    bean.setView_type(listViewType);
                    bean.setCommodityId(list.get(i).getOrigin_id());
                    bean.setBiz_scene_id(list.get(i).getBiz_scene_id());
                    bean.setName(list.get(i).getTitle());
                    bean.setSubTitle(list.get(i).getSub_title());
                    bean.setPicUrl(ammsPicSizeUtils.resizeDefault(list.get(i).getImage()));
                    bean.setBrokerage(list.get(i).getFan_price());
                    bean.setFan_price_share(list.get(i).getFan_price_share());
                    bean.setSubsidy_price(list.get(i).getSubsidy_price());
                    bean.setIntroduce(list.get(i).getIntroduce());
                    bean.setCoupon(list.get(i).getQuan_price());
                    bean.setOriginalPrice(list.get(i).getOrigin_price());
                    bean.setRealPrice(list.get(i).getCoupon_price());
                    bean.setSalesNum(list.get(i).getSales_num());
                    bean.setWebType(list.get(i).getType());
                    bean.setIs_pg(list.get(i).getIs_pg());
                    bean.setIs_lijin(list.get(i).getIs_lijin());
                    bean.setSubsidy_amount(list.get(i).getSubsidy_amount());
                    bean.setCollect(list.get(i).getIs_collect() == 1 ? true : false);
                    bean.setStoreName(list.get(i).getShop_title());
                    bean.setStoreId(list.get(i).getShop_id());

                    bean.setCouponUrl(list.get(i).getQuan_link());
                    bean.setVideoid(list.get(i).getVideoid());
                    bean.setIs_video(list.get(i).getIs_video());
                    bean.setVideo_link(list.get(i).getVideo_link());
                    bean.setCouponStartTime(list.get(i).getCoupon_start_time());
                    bean.setCouponEndTime(list.get(i).getCoupon_end_time());
                    bean.setActivityId(list.get(i).getQuan_id());
                    bean.setDiscount(list.get(i).getDiscount());
                    bean.setBrokerageDes(list.get(i).getTkmoney_des());
                    bean.setShowSubTitle(isTemplate0);
                    bean.setSearch_id(list.get(i).getSearch_id());
                    bean.setIs_custom(list.get(i).getIs_custom());
                    bean.setMember_price(list.get(i).getMember_price());
                    bean.setBiz_scene_id(list.get(i).getBiz_scene_id());

                    // Upgrade fields are set only when the commodity carries an upgrade message.
                    ammsCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = list.get(i).getUpgrade_earn_msg();
                    if (upgradeEarnMsgBean != null) {
                        bean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                        bean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                        bean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                        bean.setNative_url(upgradeEarnMsgBean.getNative_url());

                    }
                    data.add(bean);

                }
                if (data.size() > 0) {
                    if (pageNum == 1) {
                        // An ad is inserted only on page 1 with more than four goods and the goods
                        // list ad enabled. Example: 20 goods become 21 items, with the ad at index
                        // 4 after the fourth product.
                        if (data.size() > 4) {
                            if (ammsAppUnionAdManager.isShowAd(ammsAdConstant.ammsUnionAdConfig.goodsListAd)) {
                                ammsBaseModuleEntity ammsCustomModuleAdEntity = new ammsCustomModuleAdEntity(ammsModuleTypeEnum.TENCENT_AD.getType(), listViewType);
                                ammsCustomModuleAdEntity.setView_type(ammsModuleTypeEnum.TENCENT_AD.getType());
                                data.add(4, ammsCustomModuleAdEntity);
                            }
                        }
                        // Page 1 adds the items, refreshes the whole adapter, and marks both ad
                        // slots to reload.
                        moduleListAdapter.addData(data);
                        moduleListAdapter.notifyDataSetChanged();
                        ammsAdConstant.ammsTencentAd.needReloadFirstAd = true;
                        ammsAdConstant.ammsTencentAd.needReloadSecondAd = true;
                    } else {
                        moduleListAdapter.addData(data);
                    }
                    // An empty page leaves pageNum unchanged, so the next load-more asks for the
                    // same page again.
                    pageNum++;
                }

            }
        });

    }

    /**
     * 获取抖券数据并填充到指定位置
     */
    private void getDouQuanList(final int position, final int margin) {

        // Errors are swallowed because showErrorToast does nothing, so on failure the empty
        // placeholder stays in place.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getTrillList(0, 1, 10).enqueue(new ammsNewSimpleHttpCallback<ammsDouQuanBean>(mContext) {
            @Override
            public void showErrorToast(int type, String message) {

            }

            @Override
            public void onEntityReceived(ammsDouQuanBean entity) {
                super.onEntityReceived(entity);
                // Builds a fresh entity with the captured side margin and list, and setData
                // replaces the item at the index chosen when the placeholder was added.
                ammsCustomDouQuanEntity douQuanEntity = new ammsCustomDouQuanEntity();
                douQuanEntity.setView_type(ammsModuleTypeEnum.DOU_QUAN.getType());
                douQuanEntity.setView_sideMargin(margin);
                douQuanEntity.setList(entity.getList());
                moduleListAdapter.setData(position, douQuanEntity);

            }


        });
    }

    //店铺列表
    private void getCustomShopList() {
        // mainBottomType 2 selects the normal shop goods feed; every other value selects the shop
        // list.
        if (mainBottomType == 2) {
            requestNormal();
        } else {
            requestShop();
        }

    }

    /**
     * 普通店铺
     */
    private void requestNormal() {

        // Pages through the normal shop feed using pageNum.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getHomeGoods(pageNum).enqueue(new ammsNewSimpleHttpCallback<ammsMyShopEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String message) {
                super.showErrorToast(type, message);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onEntityReceived(ammsMyShopEntity entity) {
                super.onEntityReceived(entity);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A null list turns load-more off; any non-null list turns it back on, even an
                // empty one.
                List<ammsMyShopItemEntity> data = entity.getData();
                if (data == null) {
                    refreshLayout.setEnableLoadMore(false);
                    return;
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }

                // Each row gets the SHOP_HOME view type before being appended after the header
                // modules.
                for (ammsMyShopItemEntity item : data) {
                    item.setView_type(ammsModuleTypeEnum.SHOP_HOME.getType());
                }
                moduleListAdapter.addData(data);

                // pageNum advances only when rows arrived.
                if (data.size() > 0) {
                    pageNum++;
                }

            }

        });

    }

    /**
     * 店铺列表
     */
    private void requestShop() {

        // Pages through the shop list using pageNum and follows the same rules as requestNormal.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getShopList(pageNum).enqueue(new ammsNewSimpleHttpCallback<ammsShopListEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String message) {
                super.showErrorToast(type, message);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onEntityReceived(ammsShopListEntity entity) {
                super.onEntityReceived(entity);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A null list turns load-more off; any non-null list, even an empty one, turns it
                // back on.
                List<ammsShopItemEntity> data = entity.getData();
                if (data == null) {
                    refreshLayout.setEnableLoadMore(false);
                    return;
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }

                // These rows use SHOP_HOME1, a different view type from requestNormal's rows.
                for (ammsShopItemEntity item : data) {
                    item.setView_type(ammsModuleTypeEnum.SHOP_HOME1.getType());
                }
                moduleListAdapter.addData(data);

                if (data.size() > 0) {
                    pageNum++;
                }
            }

        });
    }

    /**
     * 显示自定义标题
     */
    private void showCustomTitle(String title) {
        // For source 0 the title set in initView stays. Otherwise a non-empty title from the
        // arguments wins over the configured page name, and a null name becomes an empty string.
        if (intentSource == 0) {
            return;
        }

        if (TextUtils.isEmpty(intentTitle)) {
            mytitlebar.setTitle(ammsStringUtils.nullToEmpty(title));
        } else {
            mytitlebar.setTitle(intentTitle);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view is created, so initView and the requests already see these values.
        if (getArguments() != null) {
            intentSource = getArguments().getInt(PARAM_INTENT_SOURCE);
            intentId = getArguments().getString(PARAM_INTENT_ID);
            intentTitle = getArguments().getString(PARAM_INTENT_TITLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registration follows the view lifecycle: it happens here and is undone in onDestroyView.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Besides unregistering, this closes the statistics page and destroys both the shared ads
        // and the adapter's ads.
        ammsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        ammsAppUnionAdManager.destroyAd();
        if (moduleListAdapter != null) {
            moduleListAdapter.destroyAds();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
        // Resumes both the shared ads and the adapter's ads together with page statistics.
        ammsAppUnionAdManager.resumeAd();
        if (moduleListAdapter != null) {
            moduleListAdapter.resumeAds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }

    /**
     * Delivered on the main thread because the handler ends up updating views. The Object
     * parameter receives every posted event; only login and logout reset paging and rebuild the
     * page, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof ammsEventBusBean) {
            ammsEventBusBean event = (ammsEventBusBean) object;
            switch (event.getType()) {
                case "login_out":
                case "login":
                    //登录成功或退出
                    pageNum = 1;
                    getCustomAppCfg();
                    break;
            }
        }
    }

    /**
     * Calls each of the thirteen methods below in order; every one has an empty body.
     */
    private void initCustomPlaceholderMethods() {
        placeholderMethod0();
        placeholderMethod1();
        placeholderMethod2();
        placeholderMethod3();
        placeholderMethod4();
        placeholderMethod5();
        placeholderMethod6();
        placeholderMethod7();
        placeholderMethod8();
        placeholderMethod9();
        placeholderMethod10();
        placeholderMethod11();
        placeholderMethod12();
    }

    private void placeholderMethod0() {
    }

    private void placeholderMethod1() {
    }

    private void placeholderMethod2() {
    }

    private void placeholderMethod3() {
    }

    private void placeholderMethod4() {
    }

    private void placeholderMethod5() {
    }

    private void placeholderMethod6() {
    }

    private void placeholderMethod7() {
    }

    private void placeholderMethod8() {
    }

    private void placeholderMethod9() {
    }

    private void placeholderMethod10() {
    }

    private void placeholderMethod11() {
    }

    private void placeholderMethod12() {
    }
}
