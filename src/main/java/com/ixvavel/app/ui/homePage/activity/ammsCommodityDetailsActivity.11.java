package com.ixvavel.app.ui.homePage.activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsExchangeConfigEntity;
import com.belrovio.entity.ammsGoodsInfoCfgEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.belrovio.widget.barrageview.ammsBarrageView;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.ammsDetaiPresellModuleEntity;
import com.ixvavel.app.entity.ammsDetailHeadInfoModuleEntity;
import com.ixvavel.app.entity.ammsDetailImgHeadModuleEntity;
import com.ixvavel.app.entity.ammsDetailImgModuleEntity;
import com.ixvavel.app.entity.ammsDetailShopInfoModuleEntity;
import com.ixvavel.app.entity.commodity.ammsPresellInfoEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsGoodsDetailAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {


    // 提示去完成分享的金额
    @BindView(R.id.share_goods_award_hint)
    public TextView share_goods_award_hint;


    /**
     * 商品信息
     */
    public ammsCommodityInfoBean commodityInfo;
    public boolean isPgGoods;

    public ammsRoundGradientTextView shareButton;
    public ammsRoundGradientTextView couponButton;
    public ammsRoundGradientTextView buyButton;
    public TextView collectText;
    public TextView copyPwdText;
    //首页
    public TextView homeText;
    public ammsRoundGradientTextView buyButton2;

    @BindView(R.id.toolbar_open_more)
    public View toolbar_open_more;
    @BindView(R.id.toolbar_close_more)
    public View toolbar_close_more;
    @BindView(R.id.ll_root_top)
    public View ll_root_top;
    @BindView(R.id.go_back_top)
    public ImageView go_back_top;
    @BindView(R.id.fl_detail_bottom)
    public ViewStub mFlDetailBottom;
    public ViewSkeletonScreen skeletonScreen;
    public String selectedIndex = "";
    public boolean isDataLoaded = false;
    public String goodsTitle = "";//店铺名称
    public int commodityType = 1;
    public String commissionRate = "";//优惠券金额
    public int adRewardShow = 0;//平台图标
    public String shopId2 = "";
    public String detailText = "";
    public String customText = "";
    public String couponHint = "";//优惠券提示
    public String goodsTitle2;
    public String brandName = "";
    public String bottomLabel = "";
    public ammsExchangeConfigEntity.ExchangeConfigBean exchangeConfig;

    public String introduce = "";
    public ArrayList<String> imageList = new ArrayList<>();
    public List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
    public int detailIndex = 0;


    /*
     * 设配器
     */
    public ammsGoodsDetailAdapter goodsDetailAdapter;
    public ammsGoodsItemDecoration goodsItemDecoration;
    public boolean autoJump = true;
    //商品弹幕
    @BindView(R.id.barrage_view)
    public ammsBarrageView barrageView;

    @BindView(R.id.loading_toolbar_close_back)
    public View loading_toolbar_close_back;

    //商品猜喜欢
    @BindView(R.id.commodity_goods_like_recyclerView)
    public RecyclerView goods_like_recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The page mode is set before super.onCreate so the base class can use it during creation.
        setPageMode(1);
        super.onCreate(savedInstanceState);
        // Registration here is matched by the unregister in onDestroy; leaving it out would keep
        // this activity referenced after it is gone.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Video players and the barrage view are released when the page goes away.
        GSYVideoManager.releaseAllVideos();
        barrageView.destroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressed() {
        // While a video is in full screen, Back first leaves full screen rather than closing the
        // page.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    //顶部栏按钮点击
    @OnClick({R.id.loading_toolbar_close_back, R.id.toolbar_close_back, R.id.toolbar_open_back, R.id.toolbar_open_more,
            R.id.toolbar_close_more, R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_toolbar_close_back:
            case R.id.toolbar_close_back:
            case R.id.toolbar_open_back:
                finish();
                break;
            case R.id.toolbar_open_more:
            case R.id.toolbar_close_more://右上角更多按钮的跳转操作
                List<ammsRouteInfoBean> list = new ArrayList<>();
                // Fixed entries of the more menu; each has a 24 size, a route kind and a page
                // name.
                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_home, 24, "native", "HomePage","首页"));
                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_search, 24, "native", "SearchPage","搜索"));
                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_footprint, 24, "native_center", "FootprintPage","足迹"));
                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_collect, 24, "native_center", "CollectPage","收藏"));

                int type_Num = 0;

                ammsGoodsInfoCfgEntity goodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
                if (goodsInfoCfgEntity != null) {
                    // Fans switch 0 (or no config) routes to FansListPage; any other value routes
                    // to NewFansPage.
                    type_Num = goodsInfoCfgEntity.getGoodsinfo_function_fans_switch();
                }

                ammsRouteInfoBean fen_bean;

                if (type_Num == 0) {
                    fen_bean = new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_fans, 24, "native_center", "FansListPage","粉丝");
                } else {
                    fen_bean = new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_fans, 24, "native_center", "NewFansPage","粉丝");
                }
                list.add(fen_bean);

                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_order, 24, "native_center", "OrderMenuPage","订单"));
                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_msg, 24, "native_center", "MsgPage","消息"));
                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_setting, 24, "native_center", "SettingPage","设置"));

                ammsDialogManager.getInstance(mContext).showGoodsMoreDialog(ll_root_top, list, (bean, position) -> {
                    ammsPageManager.routeByBean(getRouteContext(ammsCommodityDetailsActivity.this), bean);
                });
                break;
            case R.id.go_back_top:
                // Jumps the list back to its first item.
                goods_like_recyclerView.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();


        if (goodsDetailAdapter != null) {
            // The adapter may not exist yet when the page pauses early.
            goodsDetailAdapter.stopVideo();
        }
        dismissDialog();
        ammsStatisticsManager.onPageEnd(mContext, "CommodityDetailsActivity");

        // REYUN
        ammsReYunManager.getInstance().onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, "CommodityDetailsActivity");

        // Once the flag is set, the share award hint is hidden on every resume.
        if (ammsAppConstants.hideShareAwardHint) {
            // 提示去完成分享的金额
            share_goods_award_hint.setVisibility(View.GONE);
        }

        // REYUN
        ammsReYunManager.getInstance().onResume();
    }


    /**
     * 处理图片数据
     *
     * @param data
     */
    public final void addPictureList(List<String> data) {
        // A null list is treated as empty, so the method never throws on null and with no images
        // just re-sends the current list to the header.
        data = data == null ? new ArrayList<>() : data;
        // Once more than one carousel image is held, later calls are ignored, so the header
        // pictures are filled at most once per page; a list of zero or one image can still be
        // appended to.
        if (imageList.size() > 1) {
            return;
        }
        // 添加轮播图
        imageList.addAll(data);
        setHeadPicList(imageList);
    }

    /**
     * 添加详情页数据
     *
     * @param data
     */
    public final void addDetailImages(List<String> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (data.size() == 0) {
            return;
        }
        // Guards against inserting the picture items twice: if the adapter already holds an image
        // module, repeated calls leave the list unchanged.
        if (goodsDetailAdapter.hasImgModule()) {
            return;
        }
        // Reads the goods info config without a null check, unlike the more-menu handler, so this
        // method needs that config to be loaded before it runs.
        boolean needFitImage = ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoods_detail_switch() == 1;

        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean baseEntity = commodityList.get(i);
            // Only the first item of view type 907 that really is an image-head entity is used; a
            // 907 item of another class is skipped and the search goes on.
            if (baseEntity.getViewType() == 907) {
                if (!(baseEntity instanceof ammsDetailImgHeadModuleEntity)) {
                    continue;
                }
                ammsDetailImgHeadModuleEntity moduleEntity = (ammsDetailImgHeadModuleEntity) baseEntity;
                moduleEntity.setView_state(0);
                moduleEntity.setM_isShowImg(needFitImage);

                commodityList.set(i, moduleEntity);

                // 更新图片详情
                List<ammsCommodityInfoBean> moduleItems = new ArrayList<>();

                for (String url : data) {
                    // Each detail picture becomes a 908 item; the second argument is 0 when images
                    // are fitted by config and 111 otherwise.
                    ammsDetailImgModuleEntity imgEntity = new ammsDetailImgModuleEntity(908,
                            needFitImage ? 0 : 111, url);
                    moduleItems.add(imgEntity);
                }

                // The pictures are inserted right after the head item, so with the head at index 5
                // and three URLs they take indexes 6 to 8 and everything below shifts by three.
                commodityList.addAll(i + 1, moduleItems);

                // A full refresh is used because items were inserted, not just changed.
                goodsDetailAdapter.notifyDataSetChanged();
                // The decoration offset is the number of inserted pictures plus 10, e.g. 3
                // pictures give an offset of 13.
                goodsItemDecoration.setItemOffset(moduleItems.size() + 10);
                break;
            }
        }
    }

    public final void updatePresellInfo(ammsPresellInfoEntity presellInfo) {
        // Anything but an is_presale value of 1, including a null entity, clears all four presale
        // texts, so a page that stops being presale loses its labels.
        if (presellInfo == null || presellInfo.getIs_presale() != 1) {
            customText = "";
            couponHint = "";
            brandName = "";
            bottomLabel = "";
            return;
        }
        customText = "立即付定金";
        couponHint = "该优惠券可用于支付尾款时使用";
        brandName = "预售价";
        // A null deposit turns into an empty string, giving just "￥" rather than "￥null".
        bottomLabel = "￥" + ammsStringUtils.nullToEmpty((presellInfo.getPresale_deposit()));
        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean baseEntity = commodityList.get(i);
            // Only the first presell entity with view type 801 is updated; the loop stops after
            // it.
            if (baseEntity.getViewType() == 801) {
                if (!(baseEntity instanceof ammsDetaiPresellModuleEntity)) {
                    continue;
                }
                ammsDetaiPresellModuleEntity moduleEntity = (ammsDetaiPresellModuleEntity) baseEntity;
                moduleEntity.setM_presellInfo(presellInfo);
                moduleEntity.setView_state(0);

                commodityList.set(i, moduleEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 更新简介
     *
     * @param text
     */
    public final void updateIntroduce(String text) {
        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean baseEntity = commodityList.get(i);
            // The head item's view type depends on the goods type, so it is looked up through the
            // adapter instead of being a fixed number.
            if (baseEntity.getViewType() == ammsGoodsDetailAdapter.getHeadViewType(getGoodsType())) {
                if (!(baseEntity instanceof ammsDetailHeadInfoModuleEntity)) {
                    continue;
                }
                ammsDetailHeadInfoModuleEntity moduleEntity = (ammsDetailHeadInfoModuleEntity) baseEntity;

                moduleEntity.setM_introduceDes(text);
                // The flag is taken from the introduce field, not from the text argument, so
                // callers must set that field first.
                moduleEntity.setM_flag_introduce(introduce);

                commodityList.set(i, moduleEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 设置价格数据
     */
    public final void updateHeadPrice(String price, String startTime, String endTime) {
        // The stored price is never null, while the bean and the head item get the raw value,
        // which may be null.
        commissionRate = ammsStringUtils.nullToEmpty(price);
        // Needs commodityInfo to be set before this runs.
        commodityInfo.setCoupon(price);
        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean baseEntity = commodityList.get(i);
            if (baseEntity.getViewType() == ammsGoodsDetailAdapter.getHeadViewType(getGoodsType())) {
                if (!(baseEntity instanceof ammsDetailHeadInfoModuleEntity)) {
                    continue;
                }
                ammsDetailHeadInfoModuleEntity moduleEntity = (ammsDetailHeadInfoModuleEntity) baseEntity;
                moduleEntity.setM_price(price);
                moduleEntity.setM_startTime(startTime);
                moduleEntity.setM_endTime(endTime);
                // Uses the coupon hint set by updatePresellInfo, so that call must come first for
                // a presale hint to show.
                moduleEntity.setM_flag_presell_coupon_text(couponHint);

                commodityList.set(i, moduleEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * 设置商品店铺
     */
    public final void updateShopInfo(String shopName, String storePhoto, String shopId) {
        // The store photo is saved before the empty-name check, so it is kept even when the method
        // returns early.
        goodsTitle2 = storePhoto;
        String nameNotEmpty = ammsStringUtils.nullToEmpty(shopName);
        // With a null or empty shop name nothing else changes: the icon, selected index and shop
        // item keep their old values.
        if (TextUtils.isEmpty(nameNotEmpty)) {
            return;
        }

        int shopImg = 0;
        goodsTitle = nameNotEmpty;

        // Picks the shop icon and the shop link or id per commodity type; types 11, 25 and 22 get
        // only an icon and leave selectedIndex as it was.
        switch (commodityType) {
            case 9:
                shopImg = R.drawable.ammsicon_tk_vip_big;
                selectedIndex = ammsStringUtils.nullToEmpty(shopId);
                break;
            case 4:
                shopImg = R.drawable.ammsicon_tk_pdd_big;
                shopId2 = shopId;
                detailText = shopName;
                //商家信息
                selectedIndex = String.format("http://mobile.yangkeduo.com/mall_page.html?mall_id=%s", shopId);
                break;
            case 12:
                shopImg = R.drawable.ammsicon_suning_big;
                //商家信息
                selectedIndex = String.format("https://shop.m.suning.com/%s.html", shopId);
                break;
            case 2:
                shopImg = R.drawable.ammsicon_tk_tmall_big;
                selectedIndex = ammsStringUtils.nullToEmpty(shopId);
                break;
            case 3:
                // The isPgGoods flag chooses between two icons for JD goods.
                shopImg = isPgGoods ? R.drawable.ammsicon_tk_jx_big : R.drawable.ammsicon_tk_jd_big;
                //商家id
                selectedIndex = String.format("https://shop.m.jd.com/?shopId=%s", shopId);
                break;
            case 11:
                shopImg = R.drawable.ammsic_kaola_round;
                break;
            case 25:
                shopImg = R.drawable.ammsic_dy_round;
                break;
            case 22:
                shopImg = R.drawable.ammsic_ks_round;
                break;
            default:
                shopImg = R.drawable.ammsicon_tk_taobao_big;
                selectedIndex = ammsStringUtils.nullToEmpty(shopId);
                break;
        }
        adRewardShow = shopImg;

        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean baseEntity = commodityList.get(i);
            // Only the first shop info entity of view type 905 is updated; the loop stops after
            // it.
            if (baseEntity.getViewType() == 905) {
                if (!(baseEntity instanceof ammsDetailShopInfoModuleEntity)) {
                    continue;
                }
                ammsDetailShopInfoModuleEntity moduleEntity = (ammsDetailShopInfoModuleEntity) baseEntity;
                moduleEntity.setView_state(0);
                moduleEntity.setM_storePhoto(storePhoto);
                moduleEntity.setM_shopName(nameNotEmpty);
                moduleEntity.setM_shopId(shopId);
                moduleEntity.setM_shopIcon_default(shopImg);

                commodityList.set(i, moduleEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * 创建底部布局
     */
    public final void inflateBottomLayout() {
        // Each goods type inflates its own bottom bar and binds only the views that layout has;
        // fields of the other layouts stay null, which is why later code checks for null or limits
        // itself to one type.
        switch (getGoodsType()) {
            case 1:
                mFlDetailBottom.setLayoutResource(R.layout.ammsinclude_detail_bottom1);
                // A ViewStub can be inflated only once, so this method must be called at most once
                // per page.
                bindShareBuyButtons(mFlDetailBottom.inflate());
                break;
            case 2:
                mFlDetailBottom.setLayoutResource(R.layout.ammsinclude_detail_bottom2);
                bindEarnBottomViewsAlt(mFlDetailBottom.inflate());
                break;
            case 3:
            case 4:
                mFlDetailBottom.setLayoutResource(R.layout.ammsinclude_detail_bottom3);
                bindEarnBottomViewsAlt(mFlDetailBottom.inflate());
                break;
            case 99:
                mFlDetailBottom.setLayoutResource(R.layout.ammsinclude_detail_bottom99);
                bindBuyButtons(mFlDetailBottom.inflate());
                break;
            default:
                mFlDetailBottom.setLayoutResource(R.layout.ammsinclude_detail_bottom0);
                bindEarnBottomViews(mFlDetailBottom.inflate());
        }

    }


    public final void bindShareBuyButtons(View info) {
        collectText = info.findViewById(R.id.commodity_details_collect);
        copyPwdText = info.findViewById(R.id.commodity_details_copy_pwd);

        shareButton = info.findViewById(R.id.tv_detail_share);
        buyButton2 = info.findViewById(R.id.tv_detail_buy);
    }

    public final void bindBuyButtons(View info) {
        shareButton = info.findViewById(R.id.tv_detail_share);
        buyButton2 = info.findViewById(R.id.tv_detail_buy);
    }

    public final void bindEarnBottomViews(View info) {

        homeText = info.findViewById(R.id.commodity_details_home);
        collectText = info.findViewById(R.id.commodity_details_collect);
        copyPwdText = info.findViewById(R.id.commodity_details_copy_pwd);
        couponButton = info.findViewById(R.id.commodity_details_share_earn);
        buyButton = info.findViewById(R.id.commodity_details_buy_earn);
    }

    public final void bindEarnBottomViewsAlt(View info) {
        //首页
        homeText = info.findViewById(R.id.commodity_details_home);
        collectText = info.findViewById(R.id.commodity_details_collect);
        copyPwdText = info.findViewById(R.id.commodity_details_copy_pwd);

        couponButton = info.findViewById(R.id.commodity_details_share_earn);
        buyButton = info.findViewById(R.id.commodity_details_buy_earn);
    }

    /**
     * 更新复制口令显示
     */
    public final void updateCopyButtonText() {
        if (copyPwdText == null) {
            return;
        }
        // Types 1, 2, 22 and 25 label the copy action "口令"; every other type gets "链接".
        if (commodityType == 1 || commodityType == 2 || commodityType == 22 || commodityType == 25) {
            copyPwdText.setText("口令");
        } else {
            copyPwdText.setText("链接");
        }
    }

    public final void refreshPriceButtons(String price, String customPrice) {
        //刷新价格
        if (getGoodsType() != 99) {
            return;
        }
        autoJump = false;
        int zhuanColor = ammsAppConfigManager.getInstance().getThemeColor();

        boolean isHideSelfIci = ammsAppConfigManager.getInstance().isHideBottomButtons();

        // The hide state is applied to both buttons together.
        shareButton.setVisibility(isHideSelfIci ? View.GONE : View.VISIBLE);
        buyButton2.setVisibility(isHideSelfIci ? View.GONE : View.VISIBLE);
        shareButton.setText("原价买");
        // These first listeners are defaults; when the exchange config is present they are
        // replaced below, otherwise they stay.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsCommodityDetailsActivity.staticSetSelfOperated(ammsCommodityDetailsActivity.this, true);
                    }
                });

            }
        });
        buyButton2.setText("折扣买");
        shareButton.setGradientColor(zhuanColor, zhuanColor);
        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsCommodityDetailsActivity.staticLoadRecommend(ammsCommodityDetailsActivity.this);
                    }
                });
            }
        });
        // Without exchange config the plain labels and the defaults above remain.
        if (exchangeConfig == null) {
            return;
        }
        if (exchangeConfig.getExchange_detail_share() == 1) {
            shareButton.setText("分享给好友");
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            ammsPageManager.openInviteFriendsAgain(getShareContext(ammsCommodityDetailsActivity.this));
                        }
                    });

                }
            });
        } else {
            // The price is added as passed, so a null price shows as "原价买￥null".
            shareButton.setText("原价买￥" + price);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            ammsCommodityDetailsActivity.staticSetSelfOperated(ammsCommodityDetailsActivity.this, true);
                        }
                    });

                }
            });
        }

        // An empty custom price shows the label with no amount.
        if (TextUtils.isEmpty(customPrice)) {
            buyButton2.setText("折扣买");
        } else {
            buyButton2.setText("折扣买￥" + customPrice);
        }

        shareButton.setGradientColor(zhuanColor, zhuanColor);
        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // A commission value that is empty or exactly "0" counts as no coupon and
                        // opens the recommendation page; any other string, including "0.00", is
                        // used as the price text.
                        if (!TextUtils.isEmpty(ammsCommodityDetailsActivity.this.commissionRate)
                                && !ammsCommodityDetailsActivity.this.commissionRate.equals("0")) {
                            ammsCommodityDetailsActivity activity = ammsCommodityDetailsActivity.this;
                            ammsCommodityDetailsActivity.staticLoadPriceText(activity, activity.commissionRate);
                        } else {
                            ammsCommodityDetailsActivity.staticLoadRecommend(ammsCommodityDetailsActivity.this);
                        }
                    }
                });
            }
        });
    }

    /**
     * 订阅消息
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object msg) {
        if (msg instanceof ammsEventBusBean) {
            ammsEventBusBean event = (ammsEventBusBean) msg;
            String type = event.getType();
            // Only the "login" event is handled; it clears the loaded flag and reloads all data
            // for the new user. A null type would throw in this switch.
            switch (type) {
                case "login":
                    isDataLoaded = false;
                    initData();
                    break;
            }
        }
    }

}
