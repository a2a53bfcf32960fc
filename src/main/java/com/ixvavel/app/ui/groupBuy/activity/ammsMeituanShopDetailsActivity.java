package com.ixvavel.app.ui.groupBuy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsMeituanShopInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.groupBuy.adapter.ammsMeituanShopMealAdapter;
import com.ixvavel.app.ui.groupBuy.adapter.ammsMeituanShopQuanAdapter;

import java.util.ArrayList;

/**
 * 美团店铺详情：店铺信息、代金券、套餐
 */
public class ammsMeituanShopDetailsActivity extends ammsBaseActivity {
    public static final int PLATFORM_ID = 2;
    public ammsEmptyView pageLoading;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_meituan_shop_details;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("店铺详情");
        titleBar.setFinishActivity(this);
        pageLoading = findViewById(R.id.pageLoading);
        ammsImageLoader.loadImage(mContext, (ImageView) findViewById(R.id.iv_shop_pic), ammsStringUtils.nullToEmpty(getIntent().getStringExtra("shop_pic")), R.drawable.ic_pic_default);
        loadShopInfo(getIntent().getStringExtra("shop_id"), getIntent().getStringExtra("cat0_id"));
    }

    public final void loadShopInfo(String shopId, String cat0Id) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getTeamBuyingShopInfo(PLATFORM_ID, ammsStringUtils.nullToEmpty(cat0Id), ammsStringUtils.nullToEmpty(shopId),
                        ammsCommonConstants.ammsMeituanLocation.longitude, ammsCommonConstants.ammsMeituanLocation.latitude)
                .enqueue(new ammsNewSimpleHttpCallback<ammsMeituanShopInfoEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        pageLoading.setErrorCode(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsMeituanShopInfoEntity entity) {
                        super.onEntityReceived(entity);
                        if (entity.getList() == null || entity.getList().isEmpty()) {
                            pageLoading.setErrorCode(5007, "店铺不存在");
                            return;
                        }
                        pageLoading.setVisibility(View.GONE);
                        showShop(entity.getList().get(0));
                    }
                });
    }

    public final void showShop(ammsMeituanShopInfoEntity.ShopDatailsBean details) {
        if (details.getShop_info() != null) {
            ((TextView) findViewById(R.id.tv_shop_name)).setText(ammsStringUtils.nullToEmpty(details.getShop_info().getShop_name()));
            ((TextView) findViewById(R.id.tv_shop_address)).setText(ammsStringUtils.nullToEmpty(details.getShop_info().getAddress()));
            ((TextView) findViewById(R.id.tv_shop_distance)).setText(ammsStringUtils.nullToEmpty(details.getShop_info().getDistance_to_show()));
        }
        RecyclerView rvCoupon = findViewById(R.id.rv_coupon);
        rvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        rvCoupon.setAdapter(new ammsMeituanShopQuanAdapter(mContext, details.getCoupon_info() == null ? new ArrayList<ammsMeituanShopInfoEntity.CouponInfoBean>() : details.getCoupon_info()));
        findViewById(R.id.tv_coupon_title).setVisibility(details.getCoupon_info() == null || details.getCoupon_info().isEmpty() ? View.GONE : View.VISIBLE);
        RecyclerView rvMeal = findViewById(R.id.rv_meal);
        rvMeal.setLayoutManager(new LinearLayoutManager(mContext));
        rvMeal.setAdapter(new ammsMeituanShopMealAdapter(mContext, details.getPackage_info() == null ? new ArrayList<ammsMeituanShopInfoEntity.PackageInfoBean>() : details.getPackage_info()));
        findViewById(R.id.tv_meal_title).setVisibility(details.getPackage_info() == null || details.getPackage_info().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
