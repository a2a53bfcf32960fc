/*
 * Shows the detail page for one live-sale goods item and lets the user pick a spec and quantity,
 * then buy it or add it to the cart. initView reads the intent extras, fills a quick preview from
 * the serialized goods info, then calls requestGoodsDetails. The network callback rebuilds the
 * spec tables (specNames, specAttributes, specValueSets, skuBySpec) and then calls buildSpecViews.
 * The tag groups in the spec panel write into selectedSpecValues and call refreshSpecSelection. On
 * confirm, getSelectedSpecId reads the tag selections back into a SKU id, and the user is sent
 * either to the cart helper or to the order confirmation page. The page registers with the event
 * bus in initView and unregisters in onDestroy, so it can receive the chosen address.
 */
package com.ixvavel.app.ui.liveOrder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.ammsBaseLiveGoodsDetailsActivity;
import com.belrovio.entity.ammsSkuInfosBean;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.live.ammsLiveGoodsTypeListEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipVideoImageViewPager;
import com.didi.drouter.annotation.Router;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliGoodsDetailsEntity;
import com.ixvavel.app.entity.liveOrder.ammsCommGoodsInfoBean;
import com.ixvavel.app.manager.ammsMeiqiaManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsCommodityDetailsPicAdapter;
import com.ixvavel.app.ui.liveOrder.Utils.ammsShoppingCartUtils;
import com.ixvavel.app.util.ammsShareVideoUtils;
import com.ixvavel.app.widget.ammsNumAddViw;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page is registered under this route path so the router can open it by path; initView expects
 * the extras goods_info, from_type, anchor_id and goods_id.
 */
@Router(path = "/android/LiveGoodsDetailsPage")
public class ammsLiveGoodsDetailsActivity extends ammsBaseLiveGoodsDetailsActivity {

    @BindView(R.id.goods_pic)
    public ImageView goods_pic;
    @BindView(R.id.goods_price)
    public TextView goods_price;
    @BindView(R.id.goods_stock)
    public TextView goods_stock;
    @BindView(R.id.goods_select_spec)
    public TextView goods_select_spec;
    @BindView(R.id.goods_model_has_choose_des)
    public TextView goods_model_has_choose_des;

    @BindView(R.id.goods_select_address)
    public TextView goods_select_address;

    @BindView(R.id.layout_goods_model_part)
    public View layout_goods_model_part;

    @BindView(R.id.layout_goods_select_spec)
    public View layout_goods_select_spec;

    @BindView(R.id.bt_goods_model_sure)
    public View bt_goods_model_sure;

    @BindView(R.id.commodity_details_ads)
    public ammsShipVideoImageViewPager myAdsVp;
    @BindView(R.id.ll_commodity_details_pics_view)
    public LinearLayout ll_commodity_details_pics_view;
    @BindView(R.id.commodity_details_pics_recyclerView)
    public RecyclerView pics_recyclerView;
    @BindView(R.id.layout_empty_spec)
    public LinearLayout layout_empty_spec;

    @BindView(R.id.num_add_view)
    public ammsNumAddViw num_add_view;

    @BindView(R.id.commodity_details_sell_num)//销量
    public TextView commodityDetailsSellNum;
    @BindView(R.id.commodity_details_original_price)//原价
    public TextView commodityDetailsOriginalPrice;
    @BindView(R.id.commodity_details_quanhou_price)//券后价
    public TextView commodityDetailsQuanhouPrice;
    @BindView(R.id.commodity_details_price_des)
    public TextView commodity_details_price_des;
    @BindView(R.id.commodity_details_name)   //商品名称
    public TextView commodityDetailsName;

    @BindView(R.id.commodity_details_introduce)
    public TextView tvIntroduce;    //商品介绍
    @BindView(R.id.ll_commodity_details_introduce_layout)
    public LinearLayout ll_introduce_layout;
    /**
     * Order payload handed to the order confirmation page: the network callback fills in image and
     * title, and the confirm button fills in anchor, goods id, quantity and spec id.
     */
    public ammsCommGoodsInfoBean commGoodsInfo;
    @BindView(R.id.fl_top_pic)
    public FrameLayout flTopPic;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;

    @BindView(R.id.toolbar_open)
    public View toolbar_open;
    @BindView(R.id.toolbar_close)
    public View toolbar_close;
    @BindView(R.id.bt_goto_buy)
    public ammsRoundGradientTextView2 bt_goto_buy;
    @BindView(R.id.live_goods_has_out)
    public View live_goods_has_out;
    @BindView(R.id.bt_goto_buy_sold_out)
    public View bt_goto_buy_sold_out;


    @BindView(R.id.ll_controller)
    public LinearLayout llController;
    @BindView(R.id.tv_controller_video)
    public TextView tvControllerVideo;
    @BindView(R.id.tv_controller_pic)
    public TextView tvControllerPic;
    public ammsVideoInfoBean videoInfo;
    /**
     * Banner image list: initView seeds it with the preview image, and the details response
     * appends the full image list to it.
     */
    public ArrayList<String> images = new ArrayList<>();
    public ammsLiveGoodsTypeListEntity.GoodsInfoBean goodsInfo;
    public String goodsId;
    public String anchorId;
    /**
     * Source type from the intent, default 0; it is passed to the details request, to the cart
     * helper and to the order page.
     */
    public int fromType;
    /**
     * Set to true by buildSpecViews when the goods has no spec names, which lets confirm go ahead
     * with an empty spec id.
     */
    public boolean noSpec = false;
    /**
     * Quantity shown in the number picker; it persists between panel openings and is reset to 1
     * only by the panel's close button.
     */
    public int quantity = 1;
    /**
     * Unit suffix for the stock and sold texts, never null because bindGoodsInfo passes it through
     * nullToEmpty.
     */
    public String unit;
    /**
     * Chosen by showSpecPanel; decides whether confirm adds to the cart or opens the order page.
     */
    public boolean addToCartMode;
    public ammsCommodityDetailsPicAdapter picAdapter;//详情适配器
    /**
     * Spec group names in the attribute order of the first SKU, e.g. [color, size]; one tag group
     * is built per entry.
     */
    public List<String> specNames;
    /**
     * Spec name to the selected value; an empty string means the group is currently deselected.
     */
    public Map<String, String> selectedSpecValues;
    /**
     * For each spec group, the distinct attribute beans in set order; the tag adapter lists and
     * the selection indexes both use this same order.
     */
    public List<Set<ammsSkuInfosBean.AttributesBean>> specAttributes;
    /**
     * For each spec group, the attribute values already seen; it keeps duplicate values out of
     * specAttributes.
     */
    public List<TreeSet<String>> specValueSets;
    /**
     * SKU lookup keyed by the attribute values of a SKU joined with no separator, e.g. Red plus M
     * gives the key "RedM".
     */
    public Map<String, ammsSkuInfosBean> skuBySpec;
    /**
     * One TagFlowLayout per spec group, index-aligned with specNames and specAttributes; it stays
     * null until buildSpecViews runs.
     */
    public List<TagFlowLayout> specFlowLayouts;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_live_goods_details;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        setStatusBarTranslucent(false);
        // The preview bean is optional; when it is absent, the page waits for the network response
        // to fill everything.
        goodsInfo = (ammsLiveGoodsTypeListEntity.GoodsInfoBean) getIntent().getSerializableExtra("goods_info");
        fromType = getIntent().getIntExtra("from_type", 0);
        anchorId = getIntent().getStringExtra("anchor_id");
        goodsId = getIntent().getStringExtra("goods_id");
        // Registration is needed so onEventChange receives the address picked on the address list
        // page; onDestroy removes it.
        ammsEventBusManager.getInstance().register(this);


        if (goodsInfo != null) {
            // The preview passes an empty recommend reason, so bindGoodsInfo hides the introduce
            // section.
            bindGoodsInfo(goodsInfo.getSubject(), goodsInfo.getReference_price(), goodsInfo.getSalePrice(), goodsInfo.getSales_num() + "", "",
                    goodsInfo.getOffer_tags(), goodsInfo.getUnit());
            // The list is cleared before the single preview image is added, so the banner starts
            // with exactly one picture.
            images.clear();
            images.add(goodsInfo.getImage());
            setupBanner(images);
        }
        // A fresh payload is made before the request, because the success callback writes the
        // image and title into it.
        commGoodsInfo = new ammsCommGoodsInfoBean();


        requestGoodsDetails();

        // The top picture is given a height equal to the screen width, so the banner area is
        // square.
        int width = ammsScreenUtils.getScreenWidth(mContext);
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, width
        );
        flTopPic.setLayoutParams(params);
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The expanded toolbar shows while at most half of the scroll range is collapsed;
                // with a range of 600px, offsets from 0 to -300 keep it and -301 switches to the
                // collapsed toolbar.
                if (Math.abs(verticalOffset) <= appBarLayout.getTotalScrollRange() / 2) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                }
            }

        });
        // Runs the step methods in a fixed order after the view setup.
        initSections();
    }

    @OnClick({R.id.goods_select_address, R.id.goto_kefu_service,
            R.id.goto_goods_add_to_cart, R.id.bt_goto_buy, R.id.layout_goods_model_part, R.id.bt_goods_model_sure,
            R.id.toolbar_open_back, R.id.toolbar_close_back, R.id.bt_model_part_close, R.id.goods_select_spec,
            R.id.iv_mine_buy
    })
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.goods_select_spec) {
            showSpecPanel(false);
            return;
        }
        if (i == R.id.bt_goods_model_sure) {// 尺码确定
            // Besides returning the id, this call refreshes the price and stock text for the
            // matched SKU.
            String selectedSpecId = getSelectedSpecId();
            // An empty id is only allowed when the goods has no specs; otherwise a toast asks the
            // user to choose and the panel stays open.
            if (TextUtils.isEmpty(selectedSpecId) && !noSpec) {
                ammsToastUtils.showMessage(mContext, "请选择商品属性");
                return;
            }


            layout_goods_model_part.setVisibility(View.GONE);
            commGoodsInfo.setAnchor_id(anchorId);
            commGoodsInfo.setGoods_id(goodsId);
            commGoodsInfo.setQuantity(quantity);
            commGoodsInfo.setSpecId(selectedSpecId);

            if (addToCartMode) {
                // The cart helper receives the constant 1 as its second argument, with the chosen
                // spec id, quantity, source type and anchor.
                ammsShoppingCartUtils.addToCart(mContext, 1, goodsId, selectedSpecId, quantity, fromType, anchorId);
            } else {
                // Buy mode passes the filled payload to the order confirmation page and closes
                // this page.
                ammsPageManager.openSureOrder(mContext, commGoodsInfo, fromType);
                finish();
            }


        } else if (i == R.id.goods_select_address) {
            // The argument true opens the list in selection mode; the result comes back as an
            // address_choose_success event.
            ammsPageManager.openAddressList(mContext, true);

        } else if (i == R.id.goto_kefu_service) {
            ammsMeiqiaManager.getInstance(mContext).startChat();

        } else if (i == R.id.goto_goods_add_to_cart) {
            showSpecPanel(true);

        } else if (i == R.id.layout_goods_model_part) {
            // Tapping the dimmed panel area hides the panel but keeps the current quantity, unlike
            // the close button below.
            layout_goods_model_part.setVisibility(View.GONE);
        } else if (i == R.id.bt_model_part_close) {
            // The close button resets the quantity to 1 both in the field and in the picker, so
            // the next opening starts fresh.
            quantity = 1;
            num_add_view.setNumberValue(1);
            layout_goods_model_part.setVisibility(View.GONE);
        } else if (i == R.id.toolbar_close_back || i == R.id.toolbar_open_back) {
            finish();

        } else if (i == R.id.bt_goto_buy) {//立即购买
            showSpecPanel(false);

        } else if (i == R.id.iv_mine_buy) {// 我的订单
            ammsPageManager.openLiveOrderList(mContext, 0, 0);
        }


    }

    public final void copyToClipboard(String content) {
        ammsClipBoardUtil.copyText(mContext, content);
        ammsToastUtils.showMessage(mContext, "复制成功");
    }

    public final void updateSoldOutState(int status) {
        // Status 0 is treated as sold out: the sold-out overlay and button show, the buy button
        // hides, and the spec and address rows stop taking clicks.
        boolean isOut = status == 0;
        live_goods_has_out.setVisibility(isOut ? View.VISIBLE : View.GONE);
        bt_goto_buy_sold_out.setVisibility(isOut ? View.VISIBLE : View.GONE);
        bt_goto_buy.setVisibility(isOut ? View.GONE : View.VISIBLE);
        goods_select_spec.setClickable(!isOut);
        goods_select_address.setClickable(!isOut);
    }

    /**
     * Returns "" before the spec views exist, so a confirm tap during loading fails the spec check
     * unless noSpec is set.
     */
    public final String getSelectedSpecId() {
        if (specFlowLayouts == null) {
            return "";
        }
        StringBuilder attributeBuilder = new StringBuilder();
        // The key is rebuilt from the first selected index of each group in group order, because
        // skuBySpec keys are plain concatenated values.
        for (int i = 0; i < specFlowLayouts.size(); i++) {
            // 每组规格只取第一个选中项
            Iterator<Integer> iterator = specFlowLayouts.get(i).getSelectedList().iterator();
            if (iterator.hasNext()) {
                // The selected index points into the set order of that group, which matches the
                // adapter list made from the same set in buildSpecViews.
                attributeBuilder.append(new ArrayList<>(specAttributes.get(i)).get(iterator.next()).getAttributeValue());
            }
        }
        // If any group is unselected, its value is skipped, the partial key finds no SKU, and ""
        // is returned.
        ammsSkuInfosBean selectedSku = skuBySpec.get(attributeBuilder.toString());
        if (selectedSku == null) {
            return "";
        }
        if (!TextUtils.isEmpty(selectedSku.getSalePrice())) {
            goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(selectedSku.getSalePrice()));
        }
        // Stock text reads, for example, 库存12件 when the amount is 12 and the unit is 件.
        goods_stock.setText(String.format("库存%s%s", selectedSku.getAmountOnSale(), unit));
        return selectedSku.getSpecId();
    }

    /**
     * Called on every tag select or deselect and once after the groups are built; it updates the
     * hint texts and, once a full combination is chosen, the price and stock.
     */
    public final void refreshSpecSelection() {
        StringBuilder missingTitle = new StringBuilder();
        StringBuilder selectedTitle = new StringBuilder();
        for (int i = 0; i < specNames.size(); i++) {
            String specName = specNames.get(i);
            String value = selectedSpecValues.get(specName);
            // A spec counts as missing when it is absent or its value is the empty string that
            // unSelected writes.
            if (!selectedSpecValues.containsKey(specName) || TextUtils.isEmpty(value)) {
                missingTitle.append(specName);
            } else {
                selectedTitle.append(value);
            }
        }

        // Example: specs [color, size] with only color = Red chosen give "请选择：size"; choosing M as
        // well gives "已选择：RedM".
        if (TextUtils.isEmpty(missingTitle.toString())) {
            goods_model_has_choose_des.setText("已选择：" + selectedTitle);
            goods_select_spec.setText("已选择：" + selectedTitle);
        } else {
            goods_model_has_choose_des.setText("请选择：" + missingTitle);
            goods_select_spec.setText("请选择：" + missingTitle);
        }

        // The selected values joined in spec order form the same kind of key that
        // requestGoodsDetails stores, so a complete choice finds its SKU.
        String selectedSpecId = selectedTitle.toString();
        ammsSkuInfosBean selectedSku = skuBySpec.get(selectedSpecId);
        if (selectedSku != null) {
            if (!TextUtils.isEmpty(selectedSku.getSalePrice())) {
                goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(selectedSku.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s", selectedSku.getAmountOnSale(), unit));
            // A matched SKU with zero stock still updates the texts, but a toast tells the user
            // the spec is out of stock.
            if (selectedSku.getAmountOnSale() == 0) {
                ammsToastUtils.showMessage(mContext, "这个规格没有库存哦");
            }
        }
    }

    public final void setupBanner(ArrayList<String> images) {
        // A first-image URL is passed only when the list holds exactly one image; otherwise null
        // is passed.
        String firstImageUrl = null;
        if (images != null) {
            if (images.size() == 1) {
                firstImageUrl = images.get(0);
            }
        }
        myAdsVp.setImageResources(images, firstImageUrl, 1,videoInfo);

        myAdsVp.setVideoImageViewPagerListener(new ammsShipVideoImageViewPager.VideoImageViewPagerListener() {
            @Override
            public void onItemClick(int currentPosition, View view) {

            }

            @Override
            public void onPicSelected() {
                tvControllerVideo.setSelected(false);
                tvControllerPic.setSelected(true);
            }

            @Override
            public void onVideoSelected() {
                // The video/picture switch row is made visible the first time the pager reports a
                // video page.
                llController.setVisibility(View.VISIBLE);
                tvControllerVideo.setSelected(true);
                tvControllerPic.setSelected(false);
            }

            @Override
            public void onSaveVideo(String videoPath) {
                // Saving the video only starts after storage permission is granted; nothing is
                // done if it is denied.
                getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        ammsShareVideoUtils.getInstance().share(ammsShareMedia.SAVE_LOCAL, ammsLiveGoodsDetailsActivity.this, videoPath); //保存到本地
                    }
                });

            }

        });
    }

    public final void buildSpecViews() {
        // Old groups are removed and the layout list is replaced, so a repeated call does not
        // stack duplicate spec rows.
        layout_empty_spec.removeAllViews();
        specFlowLayouts = new ArrayList<>();
        // 创建规格布局
        if (specNames == null) {
            specNames = new ArrayList<>();
        }
        if (specAttributes == null) {
            specAttributes = new ArrayList<>();
        }
        // Every rebuild starts with no selections, and the TreeMap keys the values by spec name.
        selectedSpecValues = new TreeMap<>();
        // With no spec names the select-spec row is hidden, and noSpec lets confirm go ahead with
        // an empty spec id.
        if (specNames.size() == 0) {
            noSpec = true;
            layout_goods_select_spec.setVisibility(View.GONE);
        }
        for (int index = 0; index < specNames.size(); index++) {
            String title = ammsStringUtils.nullToEmpty(specNames.get(index));
            // The list is copied from the set in iteration order; getSelectedSpecId relies on this
            // same order when it maps a selected index back to an attribute.
            List<ammsSkuInfosBean.AttributesBean> attributes = new ArrayList<>(specAttributes.get(index));

            View itemView = View.inflate(mContext, R.layout.ammslayout_goods_model_spec_part, null);
            TextView tv_head = itemView.findViewById(R.id.spec_title);
            TagFlowLayout tfl_content = itemView.findViewById(R.id.spec_flowLayout);
            tv_head.setText(title);

            tfl_content.setAdapter(new TagAdapter<ammsSkuInfosBean.AttributesBean>(attributes) {

                @Override
                public View getView(FlowLayout parent, int position, ammsSkuInfosBean.AttributesBean skuAttribute) {
                    RelativeLayout inflate = (RelativeLayout) getLayoutInflater().inflate(R.layout.ammsflowlayout_goods_model, tfl_content, false);
                    TextView tvItem = inflate.findViewById(R.id.fl_item_tv);
                    tvItem.setText(skuAttribute.getAttributeValue());
                    return inflate;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    TextView tvItem = view.findViewById(R.id.fl_item_tv);

                    View bg = view.findViewById(R.id.fl_item_bg);
                    tvItem.setTextColor(getResources().getColor(R.color.text_red));
                    bg.setBackgroundResource(R.drawable.ammsround_shape_goods_model_bg_selected);
                    // A SKU picture, when the attribute has one, replaces the panel's goods
                    // picture so the chosen variant is shown.
                    String skuImageUrl = attributes.get(position).getSkuImageUrl();
                    if (!TextUtils.isEmpty(skuImageUrl)) {
                        ammsImageLoader.loadImage(getActivityContext(ammsLiveGoodsDetailsActivity.this), goods_pic, skuImageUrl);
                    }
                    // The value is keyed by the displayed title, which is the same specNames entry
                    // that refreshSpecSelection looks up.
                    selectedSpecValues.put(title, attributes.get(position).getAttributeValue());
                    refreshSpecSelection();
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    TextView tvItem = view.findViewById(R.id.fl_item_tv);
                    View bg = view.findViewById(R.id.fl_item_bg);
                    tvItem.setTextColor(getResources().getColor(R.color.text_black));
                    bg.setBackgroundResource(R.drawable.ammsround_shape_goods_model_bg);
                    // The empty string is stored instead of removing the key, and
                    // refreshSpecSelection treats it as missing.
                    selectedSpecValues.put(title, "");
                    refreshSpecSelection();
                }
            });
            layout_empty_spec.addView(itemView);
            specFlowLayouts.add(tfl_content);

        }
        // Called once with nothing selected, so the hint texts start as "请选择：" followed by all
        // spec names.
        refreshSpecSelection();

    }

    public final void requestGoodsDetails() {
        // The progress dialog is dismissed in both the error and the success callbacks.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getAlimarketGoodsDetail(goodsId, fromType)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAliGoodsDetailsEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String error) {
                        super.showErrorToast(code, error);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsAliGoodsDetailsEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        applyDetailPics(ammsLiveGoodsDetailsActivity.this, entity.getDescriptionArray());
                        String title = ammsStringUtils.nullToEmpty(entity.getSubject()); //商品名称

                        // The response's sold-out value goes into the sold-count slot, and an
                        // empty recommend reason again hides the introduce section.
                        applyGoodsInfo(ammsLiveGoodsDetailsActivity.this, title, entity.getReferencePrice(), entity.getSalePrice(), entity.getSoldOut(), "",
                                entity.getOfferTags(), entity.getUnit());

                        String selectedImg = entity.getGoods_img();
                        ArrayList<String> imgList = (ArrayList<String>) entity.getImages();
                        if (imgList != null) {
                            if (imgList.size() > 0) {
                                // The returned images are appended after whatever the list already
                                // holds, then the banner is rebuilt from the whole list.
                                images.addAll(imgList);
                                applyBanner(ammsLiveGoodsDetailsActivity.this, images);
                            }

                        }
                        applySoldOutState(ammsLiveGoodsDetailsActivity.this, entity.getStatus());
                        ammsImageLoader.loadImage(getPageContext(ammsLiveGoodsDetailsActivity.this), goods_pic, selectedImg);
                        goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(entity.getSalePrice()));
                        goods_stock.setText(String.format("库存%s%s", entity.getAmountOnSale(), unit));
                        // All spec tables are rebuilt from scratch for each response, so nothing
                        // from an earlier response is kept.
                        specNames = new ArrayList<>();
                        specAttributes = new ArrayList<>();
                        specValueSets = new ArrayList<>();
                        skuBySpec = new TreeMap<>();
                        List<ammsSkuInfosBean> skuInfos = entity.getSkuInfos();
                        // A null SKU list is treated as empty, which leaves specNames empty and
                        // later marks the goods as having no specs.
                        if (skuInfos == null) {
                            skuInfos = new ArrayList<>();
                        }
                        for (int skuIndex = 0; skuIndex < skuInfos.size(); skuIndex++) {
                            ammsSkuInfosBean skuInfo = skuInfos.get(skuIndex);
                            List<ammsSkuInfosBean.AttributesBean> skuAttributes = skuInfo.getAttributes();
                            // Only the first SKU defines the spec groups and their order;
                            // attribute names that later SKUs alone carry get no group.
                            if (skuIndex == 0 && skuAttributes.size() > 0) {
                                for (int attributeIndex = 0; attributeIndex < skuAttributes.size(); attributeIndex++) {
                                    specNames.add(skuAttributes.get(attributeIndex).getAttributeName());
                                    specAttributes.add(new TreeSet<ammsSkuInfosBean.AttributesBean>());
                                    specValueSets.add(new TreeSet<String>());
                                }
                            }
                            StringBuilder skuKeyBuilder = new StringBuilder();
                            for (int attributeIndex = 0; attributeIndex < skuAttributes.size(); attributeIndex++) {
                                ammsSkuInfosBean.AttributesBean attribute = skuAttributes.get(attributeIndex);
                                String attributeName = attribute.getAttributeName();
                                String attributeValue = attribute.getAttributeValue();
                                // Every attribute value is appended to the key, even if its name
                                // matched no group.
                                skuKeyBuilder.append(attributeValue);
                                for (int specIndex = 0; specIndex < specNames.size(); specIndex++) {
                                    if (TextUtils.equals(attributeName, specNames.get(specIndex))
                                            && specValueSets.get(specIndex).add(attributeValue)) {
                                        specAttributes.get(specIndex).add(attribute);
                                    }
                                }
                            }
                            // If two SKUs produce the same joined key, the later one replaces the
                            // earlier one in the map.
                            skuBySpec.put(skuKeyBuilder.toString(), skuInfo);
                        }


                        // Image and title are stored here because they come only from this
                        // response; the remaining order fields are set on confirm.
                        commGoodsInfo.setGoode_pic(selectedImg);
                        commGoodsInfo.setGoods_title(title);

                        // The spec views are built only after the tables are complete, because the
                        // adapters copy from specAttributes.
                        applySpecViews(ammsLiveGoodsDetailsActivity.this);
                    }
                });
    }

    public final void setupDetailPics(List<String> descriptionArray) {
        if (descriptionArray == null) {
            descriptionArray = new ArrayList<>();
        }
        // The section shows only when the response has detail pictures; null is handled the same
        // as an empty list.
        if (descriptionArray.size() > 0) {
            ll_commodity_details_pics_view.setVisibility(View.VISIBLE);
            List<String> itemBeans = new ArrayList<>();
            if (descriptionArray.size() > 0) {
                itemBeans.addAll(descriptionArray);
            }
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            pics_recyclerView.setLayoutManager(manager);
            picAdapter = new ammsCommodityDetailsPicAdapter(mContext, descriptionArray, itemBeans);
            pics_recyclerView.setAdapter(picAdapter);
        } else {
            ll_commodity_details_pics_view.setVisibility(View.GONE);
        }
    }

    /**
     * recommendReason decides whether the introduce section shows; unit is stored for the later
     * stock texts.
     */
    public final void bindGoodsInfo(String title, String referencePrice, String salePrice, String salesNum, String recommendReason,
                               List<String> tags, String unit) {
        this.unit = ammsStringUtils.nullToEmpty(unit);
        commodityDetailsName.setText(ammsStringUtils.nullToEmpty(title));
        commodityDetailsQuanhouPrice.setText(ammsStringUtils.nullToEmpty(salePrice));

        String priceDes = "";
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                // Only the first two tags are shown, each followed by two spaces; for example, [A,
                // B, C] becomes "A  B  ".
                if (i < 2) {
                    priceDes += tags.get(i) + "  ";
                }
            }
        }
        commodity_details_price_des.setText(priceDes);
        commodityDetailsOriginalPrice.setText(ammsString2SpannableStringUtil.formatPriceYuan(referencePrice));
        // The reference price is drawn with a strike-through line so it reads as the former price.
        commodityDetailsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        commodityDetailsSellNum.setText(ammsStringUtils.nullToEmpty(String.format("已售%s%s", salesNum, this.unit)));
        // Long-pressing the goods name copies the title and shows the copied toast.
        commodityDetailsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                copyToClipboard(ammsStringUtils.nullToEmpty(title));
                return true;
            }
        });
        if (TextUtils.isEmpty(recommendReason)) {
            ll_introduce_layout.setVisibility(View.GONE);
        } else {
            ll_introduce_layout.setVisibility(View.VISIBLE);
            String introduceText = ammsStringUtils.nullToEmpty("推荐理由：" + recommendReason);
            tvIntroduce.setMovementMethod(LinkMovementMethod.getInstance());
            // Long click is turned off so that a tap on the introduce text copies the whole text
            // through the click listener.
            tvIntroduce.setLongClickable(false);   //  禁止长按
            tvIntroduce.setText(ammsString2SpannableStringUtil.appendCopyHint(introduceText));

            tvIntroduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    copyToClipboard(introduceText);
                }
            });

        }

    }

    public final void showSpecPanel(boolean isForCart) {
        // The mode is stored before showing the panel, so the later confirm tap knows whether to
        // add to the cart or buy.
        addToCartMode = isForCart;
        layout_goods_model_part.setVisibility(View.VISIBLE);
        // The picker starts from the kept quantity; each opening installs a new listener that
        // writes changes back to the field.
        num_add_view.setNumberValue(quantity);
        num_add_view.setOnValueListener(new ammsNumAddViw.OnValueListener() {
            @Override
            public void onValueChanged(int num) {
                quantity = num;
            }
        });
    }

    @Override
    public void onBackPressed() {
        //点击退回的监听
        if (layout_goods_model_part.getVisibility() == View.VISIBLE) {
            layout_goods_model_part.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void initData() {


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initView.
        ammsEventBusManager.getInstance().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        if (bean instanceof ammsEventBusBean) {
            ammsEventBusBean event = (ammsEventBusBean) bean;
            switch (event.getType()) {

                // Sent after an address is picked on the list opened from goods_select_address;
                // the row then shows province followed by city.
                case "address_choose_success":
                    ammsAddressListEntity.AddressInfoBean bean1 = (ammsAddressListEntity.AddressInfoBean) event.getBean();
                    if (bean1 != null) {
                        goods_select_address.setText(bean1.getProvince() + bean1.getCity());
                    }


                    break;
            }
        }
    }

    public final void initStepA() {
    }

    public final void initStepB() {
    }

    public final void initStepC() {
    }

    public final void initStepD() {
    }

    public final void initStepE() {
    }

    public final void initStepF() {
    }

    public final void initStepG() {
    }

    public final void initStepH() {
    }

    public final void initStepI() {
    }

    public final void initStepJ() {
    }

    public final void initStepK() {
    }

    public final void initStepL() {
    }

    public final void initStepM() {
    }

    public final void initStepN() {
    }

    public final void initStepO() {
    }

    public final void initStepP() {
    }

    public final void initStepQ() {
    }

    public final void initStepR() {
    }

    public final void initStepS() {
    }

    public final void initStepT() {
    }

    public final void initStepU() {
    }

    public final void initStepV() {
    }

    public final void initStepW() {
    }

    public final void initStepX() {
    }

    public final void initStepY() {
    }


    // 依次执行各初始化步骤
    public final void initSections() {
        initStepA();
        initStepB();
        initStepM();
        initStepS();
        initStepT();
        initStepU();
        initStepV();
        initStepW();
        initStepX();
        initStepY();
        initStepC();
        initStepD();
        initStepE();
        initStepF();
        initStepG();
        initStepH();
        initStepI();
        initStepJ();
        initStepK();
        initStepL();
        initStepN();
        initStepO();
        initStepP();
        initStepQ();
        initStepR();
    }

    /**
     * Static delegates like this one let the anonymous callbacks above reach the activity's
     * context and instance methods through an explicit activity argument.
     */
    public static Context getPageContext(ammsLiveGoodsDetailsActivity activity) {
        return activity.mContext;
    }

    public static void copyText(ammsLiveGoodsDetailsActivity activity, String value) {
        activity.copyToClipboard(value);
    }

    public static void applySoldOutState(ammsLiveGoodsDetailsActivity activity, int status) {
        activity.updateSoldOutState(status);
    }

    public static void notifySpecChanged(ammsLiveGoodsDetailsActivity activity) {
        activity.refreshSpecSelection();
    }

    public static void applyBanner(ammsLiveGoodsDetailsActivity activity, ArrayList<String> value) {
        activity.setupBanner(value);
    }

    public static void applySpecViews(ammsLiveGoodsDetailsActivity activity) {
        activity.buildSpecViews();
    }

    /**
     * Sets the quantity field directly, without updating the number picker.
     */
    public static void setQuantity(ammsLiveGoodsDetailsActivity activity, int value) {
        activity.quantity = value;
    }

    public static void applyDetailPics(ammsLiveGoodsDetailsActivity activity, List<String> imageList) {
        activity.setupDetailPics(imageList);
    }

    /**
     * Forwards to bindGoodsInfo: the fourth argument becomes the sold count and the fifth becomes
     * the recommend reason.
     */
    public static void applyGoodsInfo(ammsLiveGoodsDetailsActivity activity, String title, String currentPrice, String availablePrice, String stock, String imageUrl, List<String> tags, String unit) {
        activity.bindGoodsInfo(title, currentPrice, availablePrice, stock, imageUrl, tags, unit);
    }

    public static String getUnit(ammsLiveGoodsDetailsActivity activity) {
        return activity.unit;
    }

    public static Context getActivityContext(ammsLiveGoodsDetailsActivity activity) {
        return activity.mContext;
    }


}
