/*
 * Brand detail screen: reads a brand ListBean from the launching intent, shows its logo, name and
 * description in a list header, and lists the brand's goods below it. ammsRecyclerViewHelper owns
 * the list and refresh layout; it calls back into getHttpData for data, initHeader for the header,
 * and the click override to open a product. getHttpData loads the brand's items in one request and
 * turns load-more off after each result. On the first non-empty result while shopUrl is empty, it
 * also starts fetchShopInfo for the first item, which fills shopUrl and shopTitle.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.commodity.ammsTaobaoCommodityImagesEntity;
import com.ixvavel.app.entity.home.ammsBandInfoEntity;
import com.ixvavel.app.entity.home.ammsBrandDetailEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsBrandInfoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ammsBrandInfoActivity extends ammsBaseActivity {

    /**
     * Assigned in initView; the callbacks in getHttpData report to it, so they depend on initView
     * having run first.
     */
    public ammsRecyclerViewHelper<ammsBrandDetailEntity.ListBean.ItemsBean> helper;


    /**
     * Intent key under which the caller puts the parcelable ammsBandInfoEntity.ListBean; it is
     * read once in initView.
     */
    public static final String EXTRA_BRAND_INFO = "BRAND_INFO";
    /************接口使用的参数******************************/

    public String brandId;
    /**
     * Set from the first item's shop type when a non-empty list arrives while shopUrl is still
     * empty.
     */
    public String shopType;
    /**
     * Stays empty until a fetchShopInfo call succeeds; while it is empty, each successful item
     * load with at least one item starts another shop lookup.
     */
    public String shopUrl;
    public String shopTitle;

    /*******************控件**********************************/
    public TextView moreView;
    public ImageView logoView;
    public TextView titleView;
    public TextView desView;

    /**
     * Flipped on each tap of moreView; true sets desView to 100 max lines, false sets it to 2.
     */
    public boolean isUnfold = false;


    /**
     * Null when the extra is missing; brandId then stays null and is sent as an empty string, and
     * the header texts keep their layout defaults.
     */
    public ammsBandInfoEntity.ListBean brandInfo;
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_brand_info;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        // getParcelableExtra returns null when no extra was passed under this key.
        brandInfo = getIntent().getParcelableExtra(EXTRA_BRAND_INFO);
        if (brandInfo != null) {
            brandId = brandInfo.getId();
        }
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setTitle("品牌专区");

        // dataList is the helper's own list, and the adapter built here shares it, so the helper's
        // load results are what the adapter shows.
        helper = new ammsRecyclerViewHelper<ammsBrandDetailEntity.ListBean.ItemsBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsBrandInfoListAdapter(dataList);
            }

            @Override
            public void getData() {
                getHttpData();
            }

            @Override
            public View getHeaderView() {
                // Each call inflates a fresh header, and initHeader points the header view fields
                // at that newest instance.
                View view = getViewByLayId(R.layout.ammsitem_head_brand_info);
                initHeader(view);
                return view;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);

                // A null item ends the click without opening any page.
                ammsBrandDetailEntity.ListBean.ItemsBean itemBean = (ammsBrandDetailEntity.ListBean.ItemsBean) adapter.getItem(position);
                if (itemBean == null) {
                    return;
                }
                // The web type is 2 only when shoptype is exactly "B"; any other value, null
                // included, gives 1, because TextUtils.equals handles null.
                int webType = 1;
                if (TextUtils.equals(itemBean.getShoptype(), "B")) {
                    webType = 2;
                }
                ammsCommodityInfoBean actionCommodityInfoBean = new ammsCommodityInfoBean();
                actionCommodityInfoBean.setWebType(webType);
                actionCommodityInfoBean.setIs_pg(itemBean.getIs_pg());
                actionCommodityInfoBean.setIs_lijin(itemBean.getIs_lijin());
                actionCommodityInfoBean.setSubsidy_amount(itemBean.getSubsidy_amount());
                actionCommodityInfoBean.setCommodityId(itemBean.getItemid());
                actionCommodityInfoBean.setBiz_scene_id(itemBean.getBiz_scene_id());
                actionCommodityInfoBean.setName(itemBean.getItemtitle());
                actionCommodityInfoBean.setSubTitle(itemBean.getItemshorttitle());
                // The picture URL is first passed through ammsPicSizeUtils.resizeDefault rather
                // than used as stored.
                actionCommodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(itemBean.getItempic()));
                actionCommodityInfoBean.setBrokerage(itemBean.getFan_price());
                actionCommodityInfoBean.setFan_price_share(itemBean.getFan_price_share());
                actionCommodityInfoBean.setSubsidy_price(itemBean.getSubsidy_price());
                actionCommodityInfoBean.setIntroduce(itemBean.getItemdesc());
                actionCommodityInfoBean.setCoupon(itemBean.getCouponmoney());
                // The empty-string concatenation turns the item price into the string the bean
                // takes.
                actionCommodityInfoBean.setOriginalPrice("" + itemBean.getItemprice());
                actionCommodityInfoBean.setRealPrice(itemBean.getItemendprice());
                actionCommodityInfoBean.setSalesNum(itemBean.getItemsale());
                actionCommodityInfoBean.setStoreName(itemBean.getShopname());
                actionCommodityInfoBean.setStoreId(itemBean.getShopid());
                actionCommodityInfoBean.setCouponUrl(itemBean.getCouponurl());
                // Coupon start and end times are passed through ammsDateUtils.formatDate before
                // they are stored.
                actionCommodityInfoBean.setCouponStartTime(ammsDateUtils.formatDate(itemBean.getCouponstarttime()));
                actionCommodityInfoBean.setCouponEndTime(ammsDateUtils.formatDate(itemBean.getCouponendtime()));
                actionCommodityInfoBean.setActivityId(itemBean.getActivity_id());

                // The four upgrade fields are set only when the item carries an upgrade message;
                // otherwise the bean keeps its defaults.
                ammsUpgradeEarnMsgBean earnMsg = itemBean.getUpgrade_earn_msg();
                if (earnMsg != null) {
                    actionCommodityInfoBean.setUpgrade_go(earnMsg.getGo());
                    actionCommodityInfoBean.setUpgrade_money(earnMsg.getMoney());
                    actionCommodityInfoBean.setUpgrade_msg(earnMsg.getMsg());
                    actionCommodityInfoBean.setNative_url(earnMsg.getNative_url());
                }
                // The commodity id is read back from the bean just filled, so it equals
                // itemBean.getItemid().
                ammsPageManager.openCommodityDetailsFirstPic(mContext, actionCommodityInfoBean.getCommodityId(), actionCommodityInfoBean, false, true);

            }
        };
        initViews();

    }

    public final void initViews() {
        initLayout();
        initAdapter();
        initListeners();
        initTitleBar();
        initHeaderViews();
        initRefresh();
        initStatus();
        initExtras();
    }

    public final void initLayout() {
    }

    public final void initAdapter() {
    }

    public final void initListeners() {
    }

    public final void initTitleBar() {
    }

    public final void initHeaderViews() {
    }

    public final void initRefresh() {
    }

    public final void initStatus() {
    }

    public final void initExtras() {
    }

    /**
     * Requests the brand's goods for brandId and passes the result to the helper as one complete
     * page.
     */
    public final void getHttpData() {
        // A null brandId is sent as an empty string through nullToEmpty.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSuperBrandDetail(ammsStringUtils.nullToEmpty(brandId))
                .enqueue(new ammsNewSimpleHttpCallback<ammsBrandDetailEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        // After the base class shows its toast, the helper gets the error and
                        // load-more is turned off.
                        super.showErrorToast(code, msg);
                        helper.onLoadError(code, msg);
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onEntityReceived(ammsBrandDetailEntity response) {
                        super.onEntityReceived(response);
                        // When the body has no list object, the method returns before calling the
                        // helper, so the helper gets neither a success nor an error.
                        if (response.getList() == null) {
                            return;
                        }
                        List<ammsBrandDetailEntity.ListBean.ItemsBean> list = response.getList().getItems();

                        // A missing items array becomes an empty list, so the helper still gets a
                        // success result with zero items.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Only the first item is used: for items [A, B], shopType takes A's shop
                        // type and the shop lookup uses A's item id.
                        if (TextUtils.isEmpty(shopUrl) && list.size() > 0) {
                            shopType = list.get(0).getShoptype();
                            fetchShopInfo(list.get(0).getItemid());
                        }

                        helper.onLoadSuccess(list);
                        // Load-more is turned off after every success, so the screen never asks
                        // for a second page.
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }


    /**
     * Binds the header views from the given inflated header and fills them from brandInfo. The
     * expand control shows only when the description is longer than 50 characters: a 51-character
     * text shows it, and one of exactly 50 hides it.
     */
    public final void initHeader(View headerView) {
        moreView = (TextView) headerView.findViewById(R.id.tv_more);
        logoView = headerView.findViewById(R.id.iv_logo);
        titleView = headerView.findViewById(R.id.tv_title);
        desView = headerView.findViewById(R.id.tv_des);
        if (brandInfo != null) {
            ammsImageLoader.loadRoundImage(mContext, logoView, brandInfo.getBrand_logo(), 2, 0);
            titleView.setText(ammsStringUtils.nullToEmpty(brandInfo.getFq_brand_name()));
            String introduce = ammsStringUtils.nullToEmpty(brandInfo.getIntroduce());
            desView.setText(introduce);
            if (introduce.length() > 50) {
                moreView.setVisibility(View.VISIBLE);
            }
            else {
                moreView.setVisibility(View.GONE);
            }
        }

        // The listener is attached even when brandInfo is null.
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isUnfold = !isUnfold;
                if (isUnfold) {
                    desView.setMaxLines(100);
                    moreView.setText("点击收缩");
                }
                else {
                    desView.setMaxLines(2);
                    moreView.setText("展开全部");
                }
            }
        });
    }

    /**
     * getHttpData passes the first item's id here; a success stores the shop URL and title in the
     * activity's fields.
     */
    public final void fetchShopInfo(String imgId) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getTaobaoGoodsImages(imgId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsTaobaoCommodityImagesEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsTaobaoCommodityImagesEntity response) {
                        super.onEntityReceived(response);
                        shopUrl = response.getShop_url();
                        shopTitle = response.getShop_title();
                    }

                    // The override does not call super and has an empty body, so a failed lookup
                    // shows no toast and leaves shopUrl empty.
                    @Override
                    public void showErrorToast(int code, String msg) {

                    }
                });
    }

}
