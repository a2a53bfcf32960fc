/*
 * Renders a mixed list of page modules in one RecyclerView: each entity's item type selects a
 * layout registered in the constructor, and convert sends it to a bind method that casts the
 * entity to its concrete class and fills the views. Banner, puzzle, menu, coupon-video, web and
 * HTML rows share one side-margin rule, which pads by sideMargin when a per-module flag is 1 and
 * resets padding otherwise, so recycled rows do not keep stale spacing. Feed ads load lazily
 * through the Tencent or Kuaishou managers. The first successful wrapper for each provider and
 * size is cached in a field and shown again for later ad rows. A load failure posts a message to
 * MyHandler, which removes the failed ad row. configureSpanSize gives goods styles 0, 1 and 4,
 * shop-home cells and narrow ads a span of 1 and every other row a span of 2, so on a two-span
 * grid those sit two per row.
 */
package com.ixvavel.app.ui.customPage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.ad.ammsAD_TYPE;
import com.belrovio.ammsBaseApplication;
import com.belrovio.entity.ammsBaseModuleEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCustomAppCfgEntity;
import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.entity.ammsShopItemEntity;
import com.belrovio.entity.common.ammsImageEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsListUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsShipImageViewPager;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.google.gson.Gson;
import com.hjy.moduleksad.KsAdWrapper;
import com.hjy.moduleksad.ammsKuaishouAdManager;
import com.hjy.moduleksad.ammsKuaishouNativeLoadListener;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.hjy.moduletencentad.ammsTencentAdManager;
import com.hjy.moduletencentad.ammsTencentNativeLoadListener;
import com.hjy.moduletencentad.ammsUniAdWraper;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.ammsCustomDouQuanEntity;
import com.ixvavel.app.entity.ammsCustomGoodsTopEntity;
import com.ixvavel.app.entity.ammsCustomModuleAdEntity;
import com.ixvavel.app.entity.ammsDouQuanBean;
import com.ixvavel.app.entity.ammsIframEntity;
import com.ixvavel.app.entity.app.ammsModuleExtendsEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.adapter.ammsShopGoodsListAdapter;
import com.ixvavel.app.ui.douyin.ammsHomeDouQuanListAdapter;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;
import com.ixvavel.app.widget.ammsPuzzleBtView;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupHorizontalView;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义布局模块列表适配器
 * 功能：多类型模块渲染（轮播图/视频/商品/菜单/H5/广告等）、广告容器管理、商品列表管理
 */
public class ammsCustomModuleListAdapter extends BaseMultiItemQuickAdapter<ammsBaseModuleEntity, BaseViewHolder> {

    /**消息处理*/
    public MyHandler myHandler ;
    /**广告项所在位置*/
    public int handlerPosition;
    /**上下文*/
    public Context context;
    /**
     * Released by destroyAds when set.
     */
    public ammsUniAdWraper prevAdWrapper;
    public ammsUniAdWraper homeAdWrapper;
    /**腾讯信息流卡片广告包装器*/
    public ammsUniAdWraper tencentCardAdWrapper;
    /**腾讯信息流窄卡广告包装器*/
    public ammsUniAdWraper tencentNarrowAdWrapper;
    /**快手信息流卡片广告包装器*/
    public ammsUniAdWraper kuaishouCardAdWrapper;
    /**快手信息流窄卡广告包装器*/
    public ammsUniAdWraper kuaishouNarrowAdWrapper;
    /**广告类型（腾讯/快手）*/
    public ammsAD_TYPE adType;
    /**卡片圆角半径*/
    public int cornerRadius = 5;
    /**边距*/
    public int sideMargin;

    /**
     * sideMargin is 8dp converted to pixels once here, so every bind method that honours a
     * side-margin flag pads by the same amount. Each type code that appears in the data needs an
     * addItemType entry so a layout can be inflated for it.
     */
    public ammsCustomModuleListAdapter(Context context, List<ammsBaseModuleEntity> data) {
        super(data);
        this.context = context;
        sideMargin = ammsCommonUtils.dpToPx(context, 8);

        // 绑定各类型模块布局（轮播图/视频列表/商品/广告等）
        addItemType(ammsModuleTypeEnum.MARGIN.getType(), R.layout.ammscustom_module_margin);
        addItemType(ammsModuleTypeEnum.FOCUS.getType(), R.layout.ammscustom_module_force);
        addItemType(ammsModuleTypeEnum.FREE_FOCUS.getType(), R.layout.ammscustom_module_free_force);
        addItemType(ammsModuleTypeEnum.PIC.getType(), R.layout.ammscustom_module_pic);
        addItemType(ammsModuleTypeEnum.EYE_SLIDE.getType(), R.layout.ammscustom_module_eye_slide);
        addItemType(ammsModuleTypeEnum.EYE.getType(), R.layout.ammscustom_module_eye);
        addItemType(ammsModuleTypeEnum.DOU_QUAN.getType(), R.layout.ammslayout_home_douquan);
        addItemType(ammsModuleTypeEnum.CUSTOM_LINK.getType(), R.layout.ammshome_head_webview);
        addItemType(ammsModuleTypeEnum.HTML.getType(), R.layout.ammscustom_module_html);
        addItemType(ammsModuleTypeEnum.SHOP_HOME.getType(), R.layout.ammsitem_list_my_shop_categroy);
        addItemType(ammsModuleTypeEnum.SHOP_HOME1.getType(), R.layout.ammsitem_list_shop);
        addItemType(ammsModuleTypeEnum.GOODS_TOP.getType(), R.layout.ammscustom_module_goods_top);
        // TENCENT_AD rows use one container layout for both card and narrow ads. bindTencentAd and
        // the load methods size it at bind time.
        addItemType(ammsModuleTypeEnum.TENCENT_AD.getType(), R.layout.ammsitem_tencent_ad_container);
        // The six goods styles each get their own layout. getGoodsTypeByIndex maps a style index
        // from 0 to 5 onto these types.
        addItemType(ammsModuleTypeEnum.GOODS.getType(), R.layout.ammsitem_commodity_search_result_2);
        addItemType(ammsModuleTypeEnum.GOODS1.getType(), R.layout.ammsitem_commodity_search_result_type_1);
        addItemType(ammsModuleTypeEnum.GOODS2.getType(), R.layout.ammsitem_commodity_search_result_1);
        addItemType(ammsModuleTypeEnum.GOODS3.getType(), R.layout.ammsitem_commodity_search_result_type_2);
        addItemType(ammsModuleTypeEnum.GOODS4.getType(), R.layout.ammsitem_commodity_search_result_type_4);
        addItemType(ammsModuleTypeEnum.GOODS5.getType(), R.layout.ammsitem_commodity_search_result_type_5);
    }

    /**获取商品类型对应的模块类型*/
    public static int getGoodsTypeByIndex(int position){
        // Indices outside 0 to 5, such as 7 or -1, fall to the default and yield the GOODS type,
        // the same as index 0.
        int itemType = 0;
        switch (position){
            case 0:
                itemType = ammsModuleTypeEnum.GOODS.getType();
                break;
            case 1:
                itemType = ammsModuleTypeEnum.GOODS1.getType();
                break;
            case 2:
                itemType = ammsModuleTypeEnum.GOODS2.getType();
                break;
            case 3:
                itemType = ammsModuleTypeEnum.GOODS3.getType();
                break;
            case 4:
                itemType = ammsModuleTypeEnum.GOODS4.getType();
                break;
            case 5:
                itemType = ammsModuleTypeEnum.GOODS5.getType();
                break;
            default:
                itemType = ammsModuleTypeEnum.GOODS.getType();
                break;
        }
        return itemType;
    }

    /**判断模块取值是否与类型枚举的值一致*/
    public static boolean isTypeValue(String value, ammsModuleTypeEnum typeEnum) {
        // TextUtils.equals treats two nulls as equal, so a null value matches only an enum whose
        // getValue() is also null.
        return TextUtils.equals(value, typeEnum.getValue());
    }

    /**
     * The holder's view type drives the dispatch, so the layout inflated for that type and the
     * bind method that fills it always agree. The goods branches pass the style index that decides
     * which extra fields bindGoodsItem fills. Types with no branch, MARGIN among them, bind
     * nothing and show their layout as inflated.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity) {
        int itemType = holder.getItemViewType();

        if (isItemType(itemType, ammsModuleTypeEnum.FOCUS)) //图片（多个拖动 滑动的）
            bindFocusModule(holder, homeMultipleEntity);

        else if (isItemType(itemType, ammsModuleTypeEnum.FREE_FOCUS)) //图片（多个拖动 滑动的;左右留白）
            bindFreeFocusModule(holder, homeMultipleEntity);

        else if (isItemType(itemType, ammsModuleTypeEnum.PIC)) //拼图
            bindPicModule(holder, homeMultipleEntity);

        else if (isItemType(itemType, ammsModuleTypeEnum.EYE_SLIDE)) //滚动的菜单
            bindEyeSlideModule(holder, homeMultipleEntity);

        else if (isItemType(itemType, ammsModuleTypeEnum.EYE)) //菜单
            bindEyeModule(holder, homeMultipleEntity);

        else if (isItemType(itemType, ammsModuleTypeEnum.DOU_QUAN)) //抖券
            bindDouQuanModule(holder, homeMultipleEntity);

        else if (isItemType(itemType, ammsModuleTypeEnum.CUSTOM_LINK)) //链接 - 展示形式不同
            bindWebModule(holder, homeMultipleEntity);

        else if (isItemType(itemType, ammsModuleTypeEnum.HTML)) //H5 - 展示形式不同
            bindHtmlModule(holder, homeMultipleEntity);

        else if (isItemType(itemType, ammsModuleTypeEnum.SHOP_HOME)) //店铺商品
            bindShopHomeCategory(holder, homeMultipleEntity);

        else if (isItemType(itemType, ammsModuleTypeEnum.SHOP_HOME1)) //店铺及其商品列表
            bindShopModule(holder, homeMultipleEntity);

        else if (isItemType(itemType, ammsModuleTypeEnum.GOODS_TOP)) //商品列表上边的广告图片
            bindGoodsTop(holder, homeMultipleEntity);

        else if (isItemType(itemType, ammsModuleTypeEnum.TENCENT_AD)) //信息流广告
            bindTencentAd(holder, homeMultipleEntity);

        else if (isItemType(itemType, ammsModuleTypeEnum.GOODS)) //商品列表 - 分不同样式
            bindGoodsItem(holder, homeMultipleEntity,0);
        else if (isItemType(itemType, ammsModuleTypeEnum.GOODS1)) //商品列表 - 分不同样式
            bindGoodsItem(holder, homeMultipleEntity,1);
        else if (isItemType(itemType, ammsModuleTypeEnum.GOODS2)) //商品列表 - 分不同样式
            bindGoodsItem(holder, homeMultipleEntity,2);
        else if (isItemType(itemType, ammsModuleTypeEnum.GOODS3)) //商品列表 - 分不同样式
            bindGoodsItem(holder, homeMultipleEntity,3);
        else if (isItemType(itemType, ammsModuleTypeEnum.GOODS4)) //商品列表 - 分不同样式
            bindGoodsItem(holder, homeMultipleEntity,4);
        else if (isItemType(itemType, ammsModuleTypeEnum.GOODS5)) //商品列表 - 分不同样式
            bindGoodsItem(holder, homeMultipleEntity,5);
        else  bindEmpty();

    }

    /**
     * Compares a raw view type with the enum's numeric type code, whereas isTypeValue compares
     * string values.
     */
    public final boolean isItemType(int type, ammsModuleTypeEnum typeEnum){
        return type == typeEnum.getType();
    }

    /**空/不支持的类型*/
    public final void bindEmpty() {
    }

    /**
     * Calls destroy on each of the prev, home, Tencent card and Tencent narrow wrappers that has
     * been set. The fields keep their references afterwards.
     */
    public void destroyAds()
    {
        if (prevAdWrapper != null)
        {
            prevAdWrapper.destroy();
        }

        if (homeAdWrapper != null)
        {
            homeAdWrapper.destroy();
        }

        if (tencentCardAdWrapper != null)
        {
            tencentCardAdWrapper.destroy();
        }

        if (tencentNarrowAdWrapper != null)
        {
            tencentNarrowAdWrapper.destroy();
        }
    }

    /**
     * Pauses the two Tencent wrappers when set. It is the counterpart of resumeAds, and any cached
     * Kuaishou wrapper is not touched.
     */
    public void pauseAds() {
        if (tencentCardAdWrapper != null) {
            tencentCardAdWrapper.pause();
        }
        if (tencentNarrowAdWrapper != null) {
            tencentNarrowAdWrapper.pause();
        }
    }

    /**
     * Resumes the Tencent card and narrow wrappers when they exist.
     */
    public void resumeAds() {
        if (tencentCardAdWrapper != null) {
            tencentCardAdWrapper.resume();
        }
        if (tencentNarrowAdWrapper != null) {
            tencentNarrowAdWrapper.resume();
        }
    }

    /**------------------------------------- 轮播图开始 ---------------------------------------*/
    /*** 轮播图（多个拖动 滑动的）*/
    public final void bindFocusModule(BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity) {
        ammsShipImageViewPager shipViewPager = holder.getView(R.id.home_header_type_ads);
        CardView cardView = holder.getView(R.id.home_header_ads_root);
        shipViewPager.setTag(holder.getAdapterPosition());

        // The cast assumes every FOCUS row is an Index entity; any other subclass bound to this
        // type throws ClassCastException.
        ammsCustomAppCfgEntity.Index moduleEntity = (ammsCustomAppCfgEntity.Index) homeMultipleEntity;

        String moudleEx = moduleEntity.getModule_extends();
        List<ammsRouteInfoBean> list = moduleEntity.getExtend_data();
        // A null extend_data list is treated as empty, which makes the method return further down
        // before any layout is changed.
        if (list == null) {
            list = new ArrayList<>();
        }
        int style = ammsStringUtils.parseIntOrDefault(moduleEntity.getExtend_type(), 0);
        List<ammsAppConstants.ColorInfo> colorInfosTemp = new ArrayList<>();
        List<ammsImageEntity> imageEntities = new ArrayList<>();

        // Each route bean is copied field by field into an image entity, with name going to
        // page_name. This lets the click handler rebuild the full route from the image list alone.
        for (int i = 0; i < list.size(); i++) {
            ammsRouteInfoBean extend_data = list.get(i);
            ammsImageEntity imageEntity = new ammsImageEntity();
            imageEntity.setUrl(extend_data.getImage_full());
            imageEntity.setType(extend_data.getType());
            imageEntity.setPage(extend_data.getPage());
            imageEntity.setExt_data(extend_data.getExt_data());
            imageEntity.setPage_name(extend_data.getName());
            imageEntity.setExt_array(extend_data.getExt_array());
            imageEntities.add(imageEntity);

            // Each slide carries a focus colour and an active focus colour. An empty or null value
            // falls back to the same fixed hex colour for either one.
            String focusColor = extend_data.getFocus_color();
            String activeFocusColor = extend_data.getFocus_other_color();
            if (TextUtils.isEmpty(focusColor)) {
                focusColor = "#E8C48A";
            }
            if (TextUtils.isEmpty(activeFocusColor)) {
                activeFocusColor = "#E8C48A";
            }
            ammsAppConstants.ColorInfo colorInfo = new ammsAppConstants.ColorInfo(focusColor, activeFocusColor);
            colorInfosTemp.add(colorInfo);

        }
        // With no slides the method returns early, leaving the pager's size, style and card
        // margins as the recycled view had them.
        if (imageEntities.size() <= 0) {
            return;
        }
        int paddingLeft = 0;
        int paddingRight = 0;
        int l = ammsScreenUtils.getScreenWidth(mContext);
        // Height is always width * 10 / 24. On a 1080-pixel screen with sideMargin at 24 pixels
        // (8dp at density 3), the margin branch gives l = 1032 and h = 10320 / 24 = 430, and the
        // other branch gives h = 10800 / 24 = 450.
        if (homeMultipleEntity.getView_sideMargin() == 1) {
            l = l - sideMargin * 2;
            paddingLeft = sideMargin;
            paddingRight = sideMargin;
            int h = l * 10 / 24;
            shipViewPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h));
            shipViewPager.setWindowStyle();
            // The margin branch gives the card new LinearLayout params with a 10dp top margin and
            // a 5dp corner radius. The other branch casts the card's existing params to
            // GridLayoutManager.LayoutParams, zeroes all margins and removes the rounding.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(paddingLeft, ammsScreenUtils.dp2px(mContext, 10), paddingRight, 0);
            cardView.setLayoutParams(layoutParams);
            cardView.setRadius(ammsCommonUtils.dpToPx(context, 5));

        } else {
            int h = l * 10 / 24;
            shipViewPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h));
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) cardView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            cardView.setRadius(0f);
        }


        // The click listener indexes imageEntities with the position the pager reports, so that
        // position has to lie within the list built above.
        shipViewPager.setImageResources(0, imageEntities, new ammsShipImageViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(int postion, View imageView) {
                ammsImageEntity imageInfo = imageEntities.get(postion);
                ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(imageInfo.getType(), imageInfo.getPage(), imageInfo.getExt_data(), imageInfo.getPage_name(), imageInfo.getExt_array()));
            }
        });

    }

    /*** 轮播图（多个拖动 滑动的;左右留白）*/
    public final void bindFreeFocusModule(BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity) {
        ammsShipImageViewPager shipViewPager = holder.getView(R.id.shipViewPager);
        FrameLayout fl_root = holder.getView(R.id.fl_root);
        shipViewPager.setTag(holder.getAdapterPosition());

        ammsCustomAppCfgEntity.Index moduleEntity = (ammsCustomAppCfgEntity.Index) homeMultipleEntity;
        List<ammsRouteInfoBean> list = moduleEntity.getExtend_data();
        if (list == null) {
            list = new ArrayList<>();
        }
        List<ammsImageEntity> imageEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ammsRouteInfoBean extend_data = list.get(i);
            ammsImageEntity imageEntity = new ammsImageEntity();
            imageEntity.setUrl(extend_data.getImage_full());
            imageEntity.setType(extend_data.getType());
            imageEntity.setPage(extend_data.getPage());
            imageEntity.setExt_data(extend_data.getExt_data());
            imageEntity.setPage_name(extend_data.getName());
            imageEntity.setExt_array(extend_data.getExt_array());
            imageEntities.add(imageEntity);
        }
        // Unlike bindFocusModule, an empty list hides the pager. A non-empty one sets it visible
        // again, so a recycled row that was hidden earlier reappears.
        if (imageEntities.size() == 0) {
            shipViewPager.setVisibility(View.GONE);
            return;
        }else {
            shipViewPager.setVisibility(View.VISIBLE);
        }

        int imageWidth = ammsScreenUtils.getScreenWidth(mContext);
        // This reads getSide_margin() on the Index entity, whereas bindFocusModule reads
        // getView_sideMargin() on the base entity.
        boolean sideMargined = moduleEntity.getSide_margin() == 1;
        if (sideMargined) {
            fl_root.setPadding(sideMargin, 0, sideMargin, 0);
            imageWidth = imageWidth - (sideMargin * 2);
        }else {
            fl_root.setPadding(0, 0, 0, 0);
        }

        // 加载首张Banner图，才能获取图片高度
        ImageView topImageView = new ImageView(mContext);
        // The pager's height and images are set only inside the success callback. Until the first
        // image loads, the pager keeps its previous size, and onLoadFailed sets nothing at all.
        final int finalImageWidth = imageWidth;
        ammsImageLoader.loadImageWithListener(mContext, topImageView, imageEntities.get(0).getUrl(), 0, 0, new ammsImageLoader.ImageLoadListener() {
            @Override
            public void onLoadFailed(ImageView imageView, String imageUrl) { }

            @Override
            public void onLoadSuccess(ImageView imageView, String imageUrl, Bitmap bitmap) {
                // The banner keeps the first image's aspect ratio at the available width, and
                // every slide shares that height. For example, a width of 1032 and a 750 by 300
                // bitmap give 1032 * 300 / 750 = 412 pixels after integer division.
                int bannerHeight = finalImageWidth * bitmap.getHeight() / bitmap.getWidth();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight);
                shipViewPager.setLayoutParams(layoutParams);
                shipViewPager.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                shipViewPager.setImageResources(imageEntities, new ammsShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int postion, View imageView) {
                        ammsImageEntity imageInfo = imageEntities.get(postion);
                        ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(imageInfo.getType(), imageInfo.getPage(), imageInfo.getExt_data(), imageInfo.getPage_name(), imageInfo.getExt_array()));
                    }
                });
            }
        });

    }
    /**------------------------------------- 轮播图结束 ---------------------------------------*/


    /**------------------------------------- 拼图开始 ---------------------------------------*/
    public final void bindPicModule(BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity) {
        ammsCustomAppCfgEntity.Index moduleEntity = (ammsCustomAppCfgEntity.Index) homeMultipleEntity;

        // extend_type selects the puzzle style and falls back to 0, the default passed to
        // parseIntOrDefault.
        int style = ammsStringUtils.parseIntOrDefault(moduleEntity.getExtend_type(), 0);
        List<ammsRouteInfoBean> list = moduleEntity.getExtend_data();
        if (list == null) {
            list = new ArrayList<>();
        }
        List<ammsPuzzleBtView.PussleBtInfo> puzzleList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ammsRouteInfoBean extend_data = list.get(i);
            // Route fields are packed into the puzzle info as follows: type from ext_data, id from
            // page, source from name, title from type and cover URL from ext_array.
            ammsPuzzleBtView.PussleBtInfo pussleBtInfo = new ammsPuzzleBtView.PussleBtInfo();
            pussleBtInfo.setImageUrl(extend_data.getImage_full());
            pussleBtInfo.setType(extend_data.getExt_data());
            pussleBtInfo.setId(extend_data.getPage());
            pussleBtInfo.setSource(extend_data.getName());
            pussleBtInfo.setTitle(extend_data.getType());
            pussleBtInfo.setCoverUrl(extend_data.getExt_array());
            puzzleList.add(pussleBtInfo);
        }
        ammsPuzzleBtView puzzleBtView = holder.getView(R.id.puzzleBtView);
        FrameLayout view_content_puzzle = holder.getView(R.id.view_content_puzzle);
        // With side margins the container is padded and the puzzle view is given the total
        // horizontal margin of twice sideMargin. Without them both are reset to 0, so a recycled
        // row does not keep old padding.
        if (moduleEntity.getSide_margin() == 1) {
            view_content_puzzle.setPadding(sideMargin, 0, sideMargin, 0);
            puzzleBtView.setViewMarginWidth(sideMargin * 2);
        }else {
            view_content_puzzle.setPadding(0, 0, 0, 0);
            puzzleBtView.setViewMarginWidth(0);
        }
        puzzleBtView.setStyleAndDatas(style, puzzleList, null);

    }
    /**------------------------------------- 拼图结束 ---------------------------------------*/


    /**------------------------------------- 滚动菜单开始 ---------------------------------------*/
    public final void bindEyeSlideModule(BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity) {
        ammsMenuGroupHorizontalView menuGroupView = holder.getView(R.id.menu_group_vp);
        CardView cardView = holder.getView(R.id.view_content_inside_slide_eye);
        View view_content_slide_eye = holder.getView(R.id.view_content_slide_eye);

        ammsCustomAppCfgEntity.Index moduleEntity = (ammsCustomAppCfgEntity.Index) homeMultipleEntity;

        String moudleEx = moduleEntity.getModule_extends();
        List<ammsRouteInfoBean> list = moduleEntity.getExtend_data();
        if (list == null) {
            list = new ArrayList<>();
        }

        // module_extends is parsed as JSON. A parse error is swallowed, and both it and a null
        // result (Gson returns null for null input) are replaced by defaults: icon size switch 2
        // and both vertical margins on.
        ammsModuleExtendsEntity moudleExEntity;
        try {
            moudleExEntity = new Gson().fromJson(moudleEx, ammsModuleExtendsEntity.class);
        } catch (Exception e) {
            moudleExEntity = null;
        }

        if (moudleExEntity == null) {
            moudleExEntity = new ammsModuleExtendsEntity();
            moudleExEntity.setIcon_size_switch(2);
            moudleExEntity.setTop_margin_switch(1);//默认有
            moudleExEntity.setBottom_margin_switch(1);//默认有
        }
        boolean hasVipIcon = false;
        // The grid uses two columns unless icon_layout is exactly 3, in which case it uses three.
        int columnCount = 2;//默认显示两列
        int isTopMargin = moudleExEntity.getTop_margin_switch();
        int isBottomMargin = moudleExEntity.getBottom_margin_switch();
        if (moudleExEntity.getIcon_layout() == 3) {
            columnCount = 3;
        }
        List<ammsMenuGroupBean> imageEntities = new ArrayList<>();
        // 每页 columnCount * 5 个，页内按列优先重新排序
        List<List<ammsRouteInfoBean>> partition = ammsListUtils.splitList(list, columnCount * 5);
        for (int j = 0; j < partition.size(); j++) {
            List<ammsRouteInfoBean> key = partition.get(j);
            int columnSize = key.size() % columnCount;
            // Rows per page are the full rows plus one for any leftover, so ten items in two columns
            // give 5 rows, and seven items in three columns give 2 + 1 = 3 rows.
            int rowSize = (key.size() / columnCount) + (columnSize > 0 ? 1 : 0);
            for (int i = 0; i < rowSize; i++) {
                for (int k = 0; k < columnCount; k++) {
                    // Items inside a page are placed column-major: row i, column k takes index i +
                    // k * rowSize. For seven items in three columns, rowSize is 3, so row 0 takes
                    // 0, 3 and 6, row 1 takes 1 and 4, and row 2 takes 2 and 5. Indexes past the
                    // end are skipped.
                    int itemPosition = i + k * rowSize;
                    if (itemPosition < key.size()) {
                        ammsRouteInfoBean routeInfoBean = key.get(itemPosition);
                        ammsMenuGroupBean menuGroupBean = new ammsMenuGroupBean();
                        menuGroupBean.setName(routeInfoBean.getName());
                        menuGroupBean.setIconUrl(routeInfoBean.getImage_full());
                        menuGroupBean.setParam(routeInfoBean.getPage());
                        menuGroupBean.setDescription(routeInfoBean.getSub_name());
                        menuGroupBean.setBadge(routeInfoBean.getType());
                        menuGroupBean.setKind(routeInfoBean.getName());
                        menuGroupBean.setPage(routeInfoBean.getExt_data());
                        menuGroupBean.setExtra(routeInfoBean.getExt_array());
                        // hasVipIcon becomes true once any item on any page has a non-empty
                        // sub_name, and the single flag is passed to the menu view for the whole
                        // grid.
                        if (!TextUtils.isEmpty(routeInfoBean.getSub_name())) {
                            hasVipIcon = true;
                        }
                        imageEntities.add(menuGroupBean);
                    }
                }
            }
        }
        // Both margin switches are packed into one code: 3 for top and bottom, 1 for top only, 2
        // for bottom only and 0 for neither. A switch counts as on only when it equals 1.
        int isMaigin = 0;
        if (isTopMargin == 1 && isBottomMargin == 1) {
            isMaigin = 3;
        } else if (isTopMargin == 1) {
            isMaigin = 1;
        } else if (isBottomMargin == 1) {
            isMaigin = 2;
        }
        // With side margins the container is padded, the card is rounded by cornerRadius dp, and
        // the menu is given twice sideMargin. Otherwise all three are zeroed, so recycled rows
        // reset.
        if (homeMultipleEntity.getView_sideMargin() == 1) {
            view_content_slide_eye.setPadding(sideMargin, 0, sideMargin, 0);
            cardView.setRadius(ammsCommonUtils.dpToPx(mContext, cornerRadius));
            menuGroupView.setMargin(sideMargin * 2);
        }else {
            view_content_slide_eye.setPadding(0, 0, 0, 0);
            cardView.setRadius(0f);
            menuGroupView.setMargin(0);
        }
        // An empty item list hides the menu instead of passing it empty data, and a non-empty one
        // makes it visible again.
        if (imageEntities.size() > 0){
            menuGroupView.setVisibility(View.VISIBLE);
            menuGroupView.setMenuDatas(imageEntities, hasVipIcon, columnCount, isMaigin, moudleExEntity.getIcon_size_switch(), null);
        }else {
            menuGroupView.setVisibility(View.GONE);
        }
    }
    /**------------------------------------- 滚动菜单结束 ---------------------------------------*/


    /**------------------------------------- 菜单开始 ---------------------------------------*/
    public final void bindEyeModule(BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity) {
        ammsMenuGroupView menuGroupView = holder.getView(R.id.menu_group_vp);
        View view_content_eye = holder.getView(R.id.view_content_eye);
        CardView cardView = holder.getView(R.id.view_content_inside_eye);

        ammsCustomAppCfgEntity.Index moduleEntity = (ammsCustomAppCfgEntity.Index) homeMultipleEntity;

        String moudleEx = moduleEntity.getModule_extends();
        List<ammsRouteInfoBean> list = moduleEntity.getExtend_data();
        if (list == null) {
            list = new ArrayList<>();
        }
        int style = ammsStringUtils.parseIntOrDefault(moduleEntity.getExtend_type(), 0);
        ammsModuleExtendsEntity moudleExEntity;
        try {
            moudleExEntity = new Gson().fromJson(moudleEx, ammsModuleExtendsEntity.class);
        } catch (Exception e) {
            moudleExEntity = null;
        }

        if (moudleExEntity == null) {
            moudleExEntity = new ammsModuleExtendsEntity();
            moudleExEntity.setIcon_size_switch(2);
            moudleExEntity.setTop_margin_switch(1);//默认有
            moudleExEntity.setBottom_margin_switch(1);//默认有
        }

        int isTopMargin = moudleExEntity.getTop_margin_switch();
        int isBottomMargin = moudleExEntity.getBottom_margin_switch();
        ArrayList<ammsMenuGroupBean> menuGroupBeans = new ArrayList<>();
        int columnCount = 4;//默认显示四列
        // Only style 10 or 5 gives five columns. Every other style, including a missing or
        // unparsable one that parses to 0, uses four.
        if (style != 8 && style != 4 && (style == 10 || style == 5)) {
            columnCount = 5;
        }
        // Unlike the sliding menu, items keep their list order, with no paging and no column-major
        // reordering.
        for (int i = 0; i < list.size(); i++) {
            ammsMenuGroupBean menuBean = new ammsMenuGroupBean();
            menuBean.setSubType(list.get(i).getName());
            menuBean.setRouteValue(list.get(i).getImage_full());
            menuBean.setRouteTarget(list.get(i).getExt_data());
            menuBean.setSource(list.get(i).getName());
            menuBean.setLabel(list.get(i).getPage());
            menuBean.setCover(list.get(i).getType());
            menuBean.setRemark(list.get(i).getExt_array());
            menuGroupBeans.add(menuBean);
        }
        // Same margin code as in bindEyeSlideModule: 3, 1, 2 or 0.
        int isMaigin = 0;
        if (isTopMargin == 1 && isBottomMargin == 1) {
            isMaigin = 3;
        } else if (isTopMargin == 1) {
            isMaigin = 1;
        } else if (isBottomMargin == 1) {
            isMaigin = 2;
        }
        if (homeMultipleEntity.getView_sideMargin() == 1) {
            view_content_eye.setPadding(sideMargin, 0, sideMargin, 0);
            cardView.setRadius(ammsCommonUtils.dpToPx(mContext, cornerRadius));
        }else {
            view_content_eye.setPadding(0, 0, 0, 0);
            cardView.setRadius(0f);
        }
        // An icon size switch of 1 becomes 2, and any other value becomes 1. In this call the
        // margin code comes last, unlike in the sliding menu's call.
        menuGroupView.setMenuDatas(menuGroupBeans, null, columnCount, moudleExEntity.getIcon_size_switch() == 1 ? 2 : 1, isMaigin);

    }

    /**
     * Callback contract for banner scrolling and selection. The listener is held in
     * bannerScrollListener.
     */
    public interface OnBannerScrollListener {
        /**
         * banner 滚动回调
         */
        void onBannerScrolled(int position,int positionOffsetPixels);
        /**
         * banner 选中回调
         */
        void onBannerSelected(String title, String content);
    }

    public OnBannerScrollListener bannerScrollListener;
    public void onPageChanged(int pos) {
    }

    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setOnBannerScrollListener(OnBannerScrollListener bannerScrollListener) {
        this.bannerScrollListener = bannerScrollListener;
    }
    /**------------------------------------- 菜单结束 ---------------------------------------*/


    /**------------------------------------- 抖券开始 ---------------------------------------*/
    public final void bindDouQuanModule(BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity) {
        // DOU_QUAN rows must be ammsCustomDouQuanEntity instances. Their side-margin flag comes
        // from view_sideMargin on the entity itself.
        ammsCustomDouQuanEntity douQuanEntity = (ammsCustomDouQuanEntity) homeMultipleEntity;
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        View viewContent = holder.getView(R.id.view_content_douquan);
        CardView cardView = holder.getView(R.id.view_content_inside_douquan);

        if (douQuanEntity.getView_sideMargin() == 1) {
            viewContent.setPadding(sideMargin, 0, sideMargin, 0);
            cardView.setRadius(ammsCommonUtils.dpToPx(mContext, cornerRadius));
        }else {
            viewContent.setPadding(0, 0, 0, 0);
            cardView.setRadius(0f);
        }
        // Each bind creates a new horizontal layout manager and a new child adapter over the
        // entity's list, so a row recycled to another entity gets its inner list fully replaced.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<ammsDouQuanBean.ListBean, BaseViewHolder> adapter = new ammsHomeDouQuanListAdapter(douQuanEntity.getList());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole coupon list is written to the data cache before the video list opens,
                // and only the tapped position is passed with the open call.
                ammsDataCacheUtils.writeCache(ammsBaseApplication.getInstance(), douQuanEntity.getList());
                ammsPageManager.openVideoList(mContext, 1, position, 0);
            }
        });
    }

    /**------------------------------------- 抖券结束 ---------------------------------------*/


    /**------------------------------------- 链接开始 ---------------------------------------*/
    public final void bindWebModule(BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity) {
        final ammsCommWebView web_img_view = holder.getView(R.id.com_web_view);
        final FrameLayout view_content_web = holder.getView(R.id.view_content_web);

        ammsCustomAppCfgEntity.Index moduleEntity = (ammsCustomAppCfgEntity.Index) homeMultipleEntity;
        String moudleEx = moduleEntity.getModule_extends();


        // module_extends is parsed as JSON, and its page field is used as the URL. A parse error,
        // or the exception thrown when Gson returns null for null input, is printed and leaves
        // link null. A null or empty link returns before any view is touched.
        String link = null;
        try {
            ammsIframEntity iframEntity = new Gson().fromJson(moudleEx, ammsIframEntity.class);
            link = iframEntity.getPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // The web view's tag records the adapter position it last loaded for. When that matches
        // the current position, the load is skipped, so rebinding the same row does not reload the
        // page.
        if (web_img_view.getTag() != null && (int) web_img_view.getTag() == holder.getAdapterPosition()) {
            return;
        }
        if (homeMultipleEntity.getView_sideMargin() == 1) {
            view_content_web.setPadding(sideMargin, 0, sideMargin, 0);
        }else {
            view_content_web.setPadding(0, 0, 0, 0);
        }
        web_img_view.setTag(holder.getAdapterPosition());
        // The view starts one dp tall and is switched to wrap its content only when the page
        // finishes loading, so a page that has not finished takes almost no space in the list.
        web_img_view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ammsCommonUtils.dpToPx(mContext, 1)));
        web_img_view.loadUrl(ammsStringUtils.nullToEmpty(link));
        web_img_view.setWebViewListener(new ammsCommWebView.WebViewListener() {

            @Override
            public void onPageFinished2(String view) {
                super.onPageFinished2(view);

                web_img_view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        });
    }
    /**------------------------------------- 链接结束 ---------------------------------------*/


    /**------------------------------------- H5开始 ---------------------------------------*/
    public final void bindHtmlModule(BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity) {
        final ammsCommWebView web_img_view = holder.getView(R.id.com_web_view);
        final FrameLayout view_content_web = holder.getView(R.id.view_content_web);

        ammsCustomAppCfgEntity.Index moduleEntity = (ammsCustomAppCfgEntity.Index) homeMultipleEntity;
        String moudleEx = moduleEntity.getModule_extends();


        // Same parse and skip rules as bindWebModule, except that page holds raw HTML rather than
        // a URL.
        String content = null;
        try {
            ammsIframEntity iframEntity = new Gson().fromJson(moudleEx, ammsIframEntity.class);
            content = iframEntity.getPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (web_img_view.getTag() != null && (int) web_img_view.getTag() == holder.getAdapterPosition()) {
            return;
        }
        if (homeMultipleEntity.getView_sideMargin() == 1) {
            view_content_web.setPadding(sideMargin, 0, sideMargin, 0);
        }else {
            view_content_web.setPadding(0, 0, 0, 0);
        }
        web_img_view.setTag(holder.getAdapterPosition());
        // The view starts 10dp tall and expands to wrap its content when loading finishes.
        web_img_view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ammsCommonUtils.dpToPx(mContext, 10)));
        String html = ammsStringUtils.nullToEmpty(content);
        final String meta = "<html><head><meta name= \"viewport\" content= \"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\"></head><body>";
        // A fragment without a lowercase <html> tag is wrapped in a document whose viewport meta
        // fits the page to the device width and disables zoom. Content that contains <html> loads
        // unchanged, while <HTML> in upper case would still be wrapped.
        if (!html.contains("<html>")) {
            html = meta + html + "</body></html>";
        }
        // With a null base URL the string is loaded as UTF-8 text/html, and relative links inside
        // it have no page address to resolve against.
        web_img_view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        web_img_view.setWebViewListener(new ammsCommWebView.WebViewListener() {

            @Override
            public void onPageFinished2(String view) {
                super.onPageFinished2(view);

                web_img_view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        });
    }
    /**------------------------------------- H5结束 ---------------------------------------*/


    /**------------------------------------- 商家首页分类开始 ---------------------------------------*/
    /*** 商家首页分类*/
    public final void bindShopHomeCategory(BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity) {
        // SHOP_HOME rows are ammsMyShopItemEntity cells. configureSpanSize gives them span 1, so
        // they sit two per row on a two-span grid.
        ammsMyShopItemEntity shopItemEntity = (ammsMyShopItemEntity) homeMultipleEntity;
        ImageView iv_shop_head = holder.getView(R.id.iv_commodity_photo);
        TextView tvName = (TextView) holder.getView(R.id.tv_commodity_name);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_commodity_real_price);
        TextView tvOldPrice = (TextView) holder.getView(R.id.tv_commodity_original_price);
        TextView tvNum = (TextView) holder.getView(R.id.tv_commodity_sales);
        TextView tvBrokerage = (TextView) holder.getView(R.id.tv_commodity_brokerage);

        ammsImageLoader.loadImage(mContext, iv_shop_head, ammsCommonUtils.appendImageResizeParams(shopItemEntity.getImage()), R.drawable.ic_pic_default);
        tvName.setText(shopItemEntity.getGoods_name());

        tvPrice.setText(shopItemEntity.getPrice());
        tvOldPrice.setText(ammsString2SpannableStringUtil.formatPriceYuan(shopItemEntity.getOriginal_price()));
        // Sales text is a fixed prefix plus the raw sales value. Goods rows, by contrast, format
        // their sales count through formatTenThousand.
        tvNum.setText("已售" + shopItemEntity.getSales());

        // Strike-through marks the original price. setFlags replaces the paint's whole flag set
        // rather than adding to it.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );

        // Commission is shown only when shouldShowMoney accepts it. Otherwise the view becomes
        // INVISIBLE rather than GONE, so it still takes up its space.
        if(ammsAppConstants.shouldShowMoney(shopItemEntity.getCommission())){
            String fan_price_text = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
            tvBrokerage.setVisibility(View.VISIBLE);
            tvBrokerage.setText(fan_price_text + "￥" + shopItemEntity.getCommission());
        }else {
            tvBrokerage.setVisibility(View.INVISIBLE);
        }

        // Tapping the cell opens a route whose type is the entity's index_name and whose page is
        // its goods id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(shopItemEntity.getIndex_name() , shopItemEntity.getGoods_id(), null, null, null));
            }
        });

    }
    /**------------------------------------- 商家首页分类结束 ---------------------------------------*/


    /**------------------------------------- 商家轮播滚动的商品列表开始 ---------------------------------------*/
    /*** 商家轮播滚动的商品列表*/
    public final void bindShopModule(BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity) {
        ammsShopItemEntity shopItemEntity = (ammsShopItemEntity) homeMultipleEntity;
        ImageView iv_shop_head = holder.getView(R.id.iv_avatar);
        TextView tvName = (TextView) holder.getView(R.id.tv_title);

        ammsImageLoader.loadImage(mContext, iv_shop_head, shopItemEntity.getAvatar() , R.drawable.ammsic_default_avatar_white);
        tvName.setText(shopItemEntity.getShop_name());
        tvName.setText(shopItemEntity.getShop_name());

        // The listener set just after addOnClickListener handles taps on this button. It opens the
        // shop_store route with the shop id as page and a fixed JSON string as ext data.
        holder.addOnClickListener(R.id.tv_to_bug);
        holder.getView(R.id.tv_to_bug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean("shop_store", String.valueOf(shopItemEntity.getId()) , "{\"native_headershow\":0,\"statusBarAppearance\":1}", null, null));
            }
        });

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.list_detail);
        List<ammsShopItemEntity.GoodsListBean> goodsList1 = shopItemEntity.getGoods_list();
        List<String> list = shopItemEntity.getHot_keys();
        TextView tvTage = (TextView) holder.getView(R.id.tv_tag);
        // Only the first hot key is shown as the tag, and a null or empty list hides the tag view.
        if (list != null && list.size() != 0) {
            tvTage.setVisibility(View.VISIBLE);
            tvTage.setText(list.get(0));
        } else {
            tvTage.setVisibility(View.GONE);
        }
        // Goods show in a three-column grid with a new adapter on each bind, and the inner list is
        // hidden when there are no goods. The click handler indexes goodsList1 as captured at bind
        // time, so it reads from the list this row was bound with.
        if (goodsList1 != null && goodsList1.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            BaseQuickAdapter<ammsShopItemEntity.GoodsListBean, BaseViewHolder> shopGoodsListAdapter = new ammsShopGoodsListAdapter(goodsList1);
            recyclerView.setAdapter(shopGoodsListAdapter);
            shopGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ammsShopItemEntity.GoodsListBean goodsListBean = goodsList1.get(position);
                    ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean("shop_goods" , String.valueOf(goodsListBean.getId()), "{\"native_headershow\":0,\"statusBarAppearance\":1}", null, null));
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**------------------------------------- 商家轮播滚动的商品列表结束 ---------------------------------------*/


    /**------------------------------------- 商品列表上边的广告图片开始 ---------------------------------------*/
    /*** 商品列表上边的广告图片*/
    public final void bindGoodsTop(BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity) {
        // Loads the top image with a null URL turned into an empty string. No click handling is
        // attached.
        ammsCustomGoodsTopEntity goodsTopEntity = (ammsCustomGoodsTopEntity) homeMultipleEntity;
        ImageView iv_img = holder.getView(R.id.iv_img);
        ammsImageLoader.loadImage(mContext, iv_img, ammsStringUtils.nullToEmpty(goodsTopEntity.getImg()));
    }
    /**------------------------------------- 商品列表上边的广告图片结束 ---------------------------------------*/


    /**------------------------------------- 商品列表开始 ---------------------------------------*/
    /*** 商品列表（按样式区分显示内容）*/
    public final void bindGoodsItem(BaseViewHolder holder, ammsBaseModuleEntity homeMultipleEntity, int goodsStyle) {
        // Fields shared by all six styles are filled first, and the switch then fills the views
        // only some layouts contain. The webType check at the end overrides the coupon and sales
        // visibility set earlier, so it must stay after the coupon block.
        ammsCommodityInfoBean commodityInfo = (ammsCommodityInfoBean) homeMultipleEntity;
        ImageView iv_commodity_photo = holder.getView(R.id.iv_commodity_photo);
        ImageView iv_logo_video = holder.getView(R.id.iv_logo_video);
        TextView tv_commodity_name = holder.getView(R.id.tv_commodity_name);
        // Only the exact string "1" shows the video badge; null or any other value hides it.
        if (TextUtils.equals(commodityInfo.getIs_video(), "1")) {
            iv_logo_video.setVisibility(View.VISIBLE);
        } else {
            iv_logo_video.setVisibility(View.GONE);
        }
        if (commodityInfo.isShowSubTitle()) {
            tv_commodity_name.setText(ammsString2SpannableStringUtil.addGoodsTypeLogo(mContext, ammsStringUtils.nullToEmpty(commodityInfo.getSubTitle()), commodityInfo.getWebType()));
        } else {
            tv_commodity_name.setText(ammsString2SpannableStringUtil.addGoodsTypeLogo(mContext, ammsStringUtils.nullToEmpty(commodityInfo.getName()), commodityInfo.getWebType()));
        }
        holder.setText(R.id.tv_commodity_real_price, ammsStringUtils.nullToEmpty(commodityInfo.getRealPrice()));
        // With BaseViewHolder, setGone(id, true) makes the view visible and false hides it. A
        // coupon counts only when it parses to a number above 0, and the text is set in both
        // branches so no recycled value lingers.
        if (ammsStringUtils.parseFloatOrDefault(commodityInfo.getCoupon(), 0f) > 0f) {
            holder.setGone(R.id.ll_commodity_coupon_view, true);
            holder.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(commodityInfo.getCoupon()));
        } else {
            holder.setGone(R.id.ll_commodity_coupon_view, false);
            holder.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(commodityInfo.getCoupon()));
        }
        // The original price always gets a currency sign here, even when the underlying value is
        // null and becomes empty.
        String originalPrice = "￥" + ammsStringUtils.nullToEmpty(commodityInfo.getOriginalPrice());
        holder.setText(R.id.tv_commodity_sales, "已售" + ammsStringUtils.formatTenThousand(commodityInfo.getSalesNum()));
        // The commission label prefix is read from app config on every bind.
        String fan_price_text = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
        TextView tv_commodity_store_name = holder.getView(R.id.tv_commodity_store_name);
        // Not every goods layout has a store-name view; the null check skips it in layouts that
        // lack one.
        if (tv_commodity_store_name != null) {
            tv_commodity_store_name.setText(ammsString2SpannableStringUtil.addStoreIcon(mContext, commodityInfo.getStoreName()));
        }
        // Styles 1 and 3 add the upgrade-earnings line, and 3 also adds the subtitle. Styles 4 and
        // 5 rewrite the real price with a currency sign, and 5 also sets the struck original
        // price. Styles 0, 2 and any other index set the struck original price. Every style sets
        // or hides the commission line.
        switch (goodsStyle) {
            case 1: {
                if (ammsAppConstants.shouldShowMoney(commodityInfo.getUpgrade_money())) {
                    holder.setGone(R.id.tv_commodity_update, true);
                    holder.setText(R.id.tv_commodity_update, "升级赚￥" + commodityInfo.getUpgrade_money());
                } else {
                    holder.setGone(R.id.tv_commodity_update, false);
                }
                TextView tv_commodity_original_price = holder.getView(R.id.tv_commodity_original_price);
                tv_commodity_original_price.setText(originalPrice);
                tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (ammsAppConstants.shouldShowMoney(commodityInfo.getBrokerage())) {
                    holder.setGone(R.id.tv_commodity_brokerage, true);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfo.getBrokerage());
                } else {
                    holder.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
            }
            case 2: {
                TextView tv_commodity_original_price = holder.getView(R.id.tv_commodity_original_price);
                tv_commodity_original_price.setText(originalPrice);
                tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (ammsAppConstants.shouldShowMoney(commodityInfo.getBrokerage())) {
                    holder.setGone(R.id.tv_commodity_brokerage, true);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfo.getBrokerage());
                } else {
                    holder.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
            }
            case 3: {
                holder.setText(R.id.tv_commodity_sub_title, ammsStringUtils.nullToEmpty(commodityInfo.getIntroduce()));
                if (ammsAppConstants.shouldShowMoney(commodityInfo.getUpgrade_money())) {
                    holder.setGone(R.id.tv_commodity_update, true);
                    holder.setText(R.id.tv_commodity_update, "升级赚￥" + commodityInfo.getUpgrade_money());
                } else {
                    holder.setGone(R.id.tv_commodity_update, false);
                }
                TextView tv_commodity_original_price = holder.getView(R.id.tv_commodity_original_price);
                tv_commodity_original_price.setText(originalPrice);
                tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (ammsAppConstants.shouldShowMoney(commodityInfo.getBrokerage())) {
                    holder.setGone(R.id.tv_commodity_brokerage, true);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfo.getBrokerage());
                } else {
                    holder.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
            }
            case 4: {
                // This overwrites the price set before the switch, so layouts 4 and 5 show it with
                // a currency sign and the others show it without one.
                holder.setText(R.id.tv_commodity_real_price, "￥" + ammsStringUtils.nullToEmpty(commodityInfo.getRealPrice()));
                if (ammsAppConstants.shouldShowMoney(commodityInfo.getBrokerage())) {
                    holder.setGone(R.id.tv_commodity_brokerage, true);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfo.getBrokerage());
                } else {
                    holder.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
            }
            case 5: {
                holder.setText(R.id.tv_commodity_real_price, "￥" + ammsStringUtils.nullToEmpty(commodityInfo.getRealPrice()));
                if (ammsAppConstants.shouldShowMoney(commodityInfo.getBrokerage())) {
                    holder.setGone(R.id.tv_commodity_brokerage, true);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfo.getBrokerage());
                } else {
                    holder.setGone(R.id.tv_commodity_brokerage, false);
                }
                holder.setText(R.id.tv_commodity_original_price, ammsStringUtils.nullToEmpty(originalPrice));
                ((TextView) holder.getView(R.id.tv_commodity_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            }
            default: {
                TextView tv_commodity_original_price = holder.getView(R.id.tv_commodity_original_price);
                tv_commodity_original_price.setText(originalPrice);
                tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (ammsAppConstants.shouldShowMoney(commodityInfo.getBrokerage())) {
                    holder.setGone(R.id.tv_commodity_brokerage, true);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfo.getBrokerage());
                } else {
                    holder.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
            }
        }
        String picUrl = ammsStringUtils.nullToEmpty(commodityInfo.getPicUrl());
        ammsImageLoader.loadImage(mContext, iv_commodity_photo, ammsPicSizeUtils.resizeDefault(picUrl), R.drawable.ic_pic_default);
        TextView tv_commodity_sales = holder.getView(R.id.tv_commodity_sales);
        // webType 为 9 时显示折扣，不显示销量
        if (commodityInfo.getWebType() == 9) {
            // Only some layouts have a sales view. For webType 9 the sales view and the coupon
            // label are hidden, and the coupon box shows the discount with a suffix, overriding
            // the coupon visibility chosen above.
            if (tv_commodity_sales != null) {
                holder.setGone(R.id.tv_commodity_sales, false);
            }
            holder.setGone(R.id.view_commodity_coupon_str, false);
            // An empty or null discount hides the coupon box entirely, even if a coupon value was
            // shown earlier in this method.
            if (TextUtils.isEmpty(commodityInfo.getDiscount())) {
                holder.setGone(R.id.ll_commodity_coupon_view, false);
            } else {
                holder.setGone(R.id.ll_commodity_coupon_view, true);
                holder.setText(R.id.view_commodity_coupon, commodityInfo.getDiscount() + "折");
            }
        } else {
            // For any other web type, the coupon label and the sales view are made visible again.
            // This undoes the hiding a recycled webType 9 row may have left.
            holder.setGone(R.id.view_commodity_coupon_str, true);
            if (tv_commodity_sales != null) {
                holder.setGone(R.id.tv_commodity_sales, true);
            }
        }
        // A tap opens the details page with the commodity id and the whole entity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openCommodityDetailsEntity(mContext, commodityInfo.getCommodityId(), commodityInfo);
            }
        });
    }
    /**------------------------------------- 商品列表结束 ---------------------------------------*/


    /**------------------------------------- 广告开始 ---------------------------------------*/
    /*** 绑定信息流广告*/
    public final void bindTencentAd(BaseViewHolder helper, ammsBaseModuleEntity item)
    {
        ammsCustomModuleAdEntity itemBean = (ammsCustomModuleAdEntity)item;
        // Only the position of the most recently bound ad is kept. Message 1000 acts on that
        // position.
        handlerPosition = helper.getAdapterPosition();
        // new Handler() binds to the calling thread's Looper, which is the UI thread where
        // RecyclerView binds rows. The handler is created before either load method runs, so their
        // failure callbacks find it set.
        if (myHandler == null){
            myHandler = new MyHandler();
        }
        CardView adContainer = helper.getView(R.id.ad_container);
        // The entity is stored on the container under the container's own id. This lets the load
        // callbacks report exactly which row failed, even after handlerPosition has moved on to a
        // later ad.
        adContainer.setTag(R.id.ad_container, itemBean);
        // gridSize holds a goods item type. The types for goods styles 0, 1 and 4 give span 1 and
        // load the narrow ad, and every other value gives 2 and loads the full-width card.
        if (getAdGridSpan(itemBean.getGridSize()) == 2) {
            loadCardAd(adContainer);
        }else if (getAdGridSpan(itemBean.getGridSize()) == 1) {
            loadNarrowAd(adContainer);
        }
    }

    /**
     * Maps an item type to a column span on a two-span grid. The same three goods types are
     * half-width in configureSpanSize, so a narrow ad takes the same width as the goods around it.
     */
    public int getAdGridSpan(int itemType)
    {
        if (itemType ==  ammsModuleTypeEnum.GOODS.getType() ||
                itemType ==  ammsModuleTypeEnum.GOODS1.getType() ||
                itemType ==  ammsModuleTypeEnum.GOODS4.getType()){
            return 1;
        }
        return 2;
    }

    /**
     * 清除已有装饰后添加默认的商品间距装饰
     */
    public ammsGoodsItemDecoration addDefaultDecoration(RecyclerView recyclerView)
    {
        return addGoodsItemDecoration(recyclerView, 0);
    }

    /**
     * Removes every existing decoration, then adds one goods decoration with the given top margin
     * and returns it. Calling it repeatedly therefore never stacks decorations.
     */
    public ammsGoodsItemDecoration addGoodsItemDecoration(RecyclerView recyclerView, int topMargin)
    {
        int decorationCount = recyclerView.getItemDecorationCount();
        if (decorationCount > 0)
        {
            // Removal runs from the last index down, so each removal leaves the indices still to
            // visit unchanged.
            for (int i = decorationCount - 1; i >= 0; i--)
            {
                recyclerView.removeItemDecorationAt(i);
            }
        }

        ammsGoodsItemDecoration decoration = new ammsGoodsItemDecoration(recyclerView.getContext(), topMargin);
        recyclerView.addItemDecoration(decoration);

        return decoration;
    }

    /**
     * Same reverse-order removal as addGoodsItemDecoration, but no new decoration is added.
     */
    public void removeItemDecorations(RecyclerView recyclerView)
    {
        int decorationCount = recyclerView.getItemDecorationCount();
        if (decorationCount > 0)
        {
            for (int i = decorationCount - 1; i >= 0; i--)
            {
                recyclerView.removeItemDecorationAt(i);
            }
        }
    }

    /**
     * Installs a span lookup for a two-span grid. Goods styles 0, 1 and 4 and shop-home cells take
     * 1, ad rows take the span derived from their gridSize, and every other module spans the full
     * row.
     */
    public void configureSpanSize(GridLayoutManager gridLayoutManager)
    {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                int type = getItemViewType(position);

                if (type == ammsModuleTypeEnum.GOODS.getType() || type == ammsModuleTypeEnum.GOODS1.getType() || type == ammsModuleTypeEnum.GOODS4.getType())
                {
                    return 1;
                } else if (type == ammsModuleTypeEnum.SHOP_HOME.getType()) {
                    return 1;
                }else if (type == ammsModuleTypeEnum.TENCENT_AD.getType()) {
                    // An ad row whose entity is not an ammsCustomModuleAdEntity falls back to full
                    // width.
                    ammsBaseModuleEntity item = getItem(position);
                    if (item instanceof ammsCustomModuleAdEntity){
                        return getAdGridSpan(((ammsCustomModuleAdEntity)item).getGridSize());
                    }else {
                        return 2;
                    }
                } else
                {
                    return 2;
                }
            }
        });
    }

    /*** 加载信息流广告*/
    public final void loadCardAd(final CardView flAdContainer)
    {

        // Reads the entity tagged by bindTencentAd, so a failed load can report its own row.
        final Object adItem = flAdContainer.getTag(R.id.ad_container);
        // adType is resolved once and shared with loadNarrowAd. Whichever of the two runs first
        // picks the provider through its own query, and the other reuses that choice.
        if (adType == null)
        {
            adType = ammsAppUnionAdManager.getFeedAdType(context);
        }

        // The container's params are cast to RecyclerView.LayoutParams and edited in place. The
        // full-width card is fixed at 134dp high.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) flAdContainer.getLayoutParams();
        layoutParams.height = ammsScreenUtils.dp2px(context, 134f);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Any ad type other than TENCENT and KUAISHOU leaves the container sized but without an
        // ad.
        if (adType == ammsAD_TYPE.TENCENT)
        {
            flAdContainer.setRadius(0f);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;

            // After the first successful load stores its wrapper, later card rows show that cached
            // wrapper instead of starting another load.
            if (tencentCardAdWrapper != null)
            {
                ammsTencentAdManager.showFeedAd(context, flAdContainer, tencentCardAdWrapper);
            } else
            {
                ammsTencentAdManager.loadFeedAd(context, flAdContainer, new ammsTencentNativeLoadListener()
                {
                    @Override
                    public void onLoadFailed()
                    {
                        if (myHandler != null)
                        {
                            // A failure posts 1101 with this ad's item, which removes that ad row.
                            myHandler.obtainMessage(1101, adItem).sendToTarget();
                        }
                    }

                    @Override
                    public void onLoadSuccess(ammsUniAdWraper adWraper)
                    {
                        // While a load is in flight the field is still null. Another card bound
                        // meanwhile starts its own load, and the last success to arrive ends up in
                        // the field.
                        tencentCardAdWrapper = adWraper;
                    }
                });
            }


        } else if (adType == ammsAD_TYPE.KUAISHOU)
        {
            flAdContainer.setRadius(0f);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;

            if (kuaishouCardAdWrapper != null)
            {
                // true selects the card form; loadNarrowAd passes false to the same call.
                ammsKuaishouAdManager.showFeedAd(context, true, flAdContainer, kuaishouCardAdWrapper.getKsAdWrapper());
            } else
            {
                ammsKuaishouAdManager.loadFeedAd(context, flAdContainer, new ammsKuaishouNativeLoadListener()
                {
                    @Override
                    public void onLoadFailed()
                    {
                        if (myHandler != null)
                        {
                            myHandler.obtainMessage(1101, adItem).sendToTarget();
                        }
                    }

                    @Override
                    public void onLoadSuccess(KsAdWrapper ksAdWrapper)
                    {
                        // The Kuaishou result is wrapped in an ammsUniAdWraper, so both providers
                        // are cached in fields of the same type.
                        ammsUniAdWraper adWraper = new ammsUniAdWraper();
                        adWraper.setKsAdWrapper(ksAdWrapper);
                        kuaishouCardAdWrapper = adWraper;
                    }
                });
            }

        }

    }

    /*** 加载窄信息流广告*/
    public final void loadNarrowAd(final CardView flAdContainer)
    {
        final Object adItem = flAdContainer.getTag(R.id.ad_container);
        if (adType == null)
        {
            adType = ammsAppUnionAdManager.getNarrowFeedAdType(mContext);
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) flAdContainer.getLayoutParams();
        // The narrow ad is half the screen width after 24dp of spacing, and its height is that
        // width plus 90dp. On a 1080-pixel screen at density 3, size = (1080 - 72) / 2 = 504 and
        // height = 270 + 504 = 774 pixels.
        int size = (ammsScreenUtils.getScreenWidth(context) - ammsScreenUtils.dp2px(context, 24f)) / 2;
        layoutParams.height = ammsScreenUtils.dp2px(context, 90f) + size;
        layoutParams.width = size;

        if (adType == ammsAD_TYPE.TENCENT)
        {
            flAdContainer.setRadius(0f);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;

            if (tencentNarrowAdWrapper != null)
            {
                ammsTencentAdManager.showNarrowFeedAd(context, flAdContainer, tencentNarrowAdWrapper);
            } else
            {
                ammsTencentAdManager.loadNarrowFeedAd(context, flAdContainer, new ammsTencentNativeLoadListener()
                {
                    @Override
                    public void onLoadFailed()
                    {
                        if (myHandler != null)
                        {
                            myHandler.obtainMessage(1101, adItem).sendToTarget();
                        }
                    }

                    @Override
                    public void onLoadSuccess(ammsUniAdWraper adWraper)
                    {
                        tencentNarrowAdWrapper = adWraper;
                    }
                });

            }
        } else if (adType == ammsAD_TYPE.KUAISHOU)
        {
            flAdContainer.setRadius(0f);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;

            if (kuaishouNarrowAdWrapper != null)
            {
                // Showing reuses showFeedAd with false for the narrow form, while loading goes
                // through the separate narrow call.
                ammsKuaishouAdManager.showFeedAd(context, false, flAdContainer, kuaishouNarrowAdWrapper.getKsAdWrapper());
            } else
            {
                ammsKuaishouAdManager.loadNarrowFeedAd(context, flAdContainer, new ammsKuaishouNativeLoadListener()
                {
                    @Override
                    public void onLoadFailed()
                    {
                        if (myHandler != null)
                        {
                            myHandler.obtainMessage(1101, adItem).sendToTarget();
                        }
                    }

                    @Override
                    public void onLoadSuccess(KsAdWrapper ksAdWrapper)
                    {
                        ammsUniAdWraper adWraper = new ammsUniAdWraper();
                        adWraper.setKsAdWrapper(ksAdWrapper);
                        kuaishouNarrowAdWrapper = adWraper;
                    }
                });
            }

        }
    }

    /**
     * An inner non-static class, so each handler holds its adapter and reads handlerPosition and
     * the adapter's data directly when a message arrives.
     */
    public class MyHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // notifyItemChanged rebinds that row, which runs bindTencentAd again and shows the
                // cached wrapper if one has loaded by then.
                case 1000: {
                    notifyItemChanged(handlerPosition); // 刷新广告位置
                    break;
                }
                case 1101: {
                    // 广告加载失败，移除广告项
                    int position = msg.obj != null ? getData().indexOf(msg.obj) : handlerPosition;
                    ammsBaseModuleEntity itemBean = getItem(position);
                    if (itemBean == null){
                        return;
                    }

                    // Only rows that are still ad rows are removed, so a position that now holds
                    // other content is left alone. notifyDataSetChanged after remove rebinds every
                    // row.
                    if(itemBean.getItemType() == ammsModuleTypeEnum.TENCENT_AD.getType()) {
                        remove(position);
                        notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }
    /**------------------------------------- 广告结束 ---------------------------------------*/

}
