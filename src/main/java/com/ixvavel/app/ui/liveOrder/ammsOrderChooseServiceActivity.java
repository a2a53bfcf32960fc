/*
 * Lets the user choose between a refund only and a refund with returned goods for one order.
 * initView reads the order from the intent's serialized extra and shows its first goods item. Each
 * of the two buttons opens the apply-refund page with a flag for the chosen kind and then closes
 * this page. When the extra is absent, the goods views keep their layout content and both buttons
 * pass a null order on.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderInfoEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

/**
 * 选择服务类型
 *
 */
public class ammsOrderChooseServiceActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.order_goods_pic)
    public ImageView order_goods_pic;
    @BindView(R.id.order_goods_title)
    public TextView order_goods_title;
    @BindView(R.id.order_goods_model)
    public TextView order_goods_model;
    @BindView(R.id.order_goods_price)
    public TextView order_goods_price;
    @BindView(R.id.order_goods_num)
    public TextView order_goods_num;

    /**
     * Null when the intent has no ORDER_INFO_KEY extra; onViewClicked forwards it as is.
     */
    public ammsAliOrderInfoEntity orderInfo;
    /**
     * Copied from orderInfo.getId() when the order is present, and stays null otherwise.
     */
    public String orderId;
    public int serviceType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_order_choose_service;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("选择服务类型");
        titleBar.setFinishActivity(this);

        // A Serializable of another type under this key makes the cast throw a ClassCastException.
        orderInfo = (ammsAliOrderInfoEntity) getIntent().getSerializableExtra(ammsOrderConstant.ORDER_INFO_KEY);
        if (orderInfo != null) {
            orderId = orderInfo.getId();
            fillGoodsInfo(orderInfo.getGoods_list());
        }
        loadSteps();
    }

    /**
     * 填充商品信息
     */
    public final void fillGoodsInfo(List<ammsOrderGoodsInfoEntity> goodsList) {
        // Only the first goods item is shown: with three items, the second and third are not
        // displayed. A null or empty list leaves the views untouched.
        if (goodsList != null && goodsList.size() > 0) {
            ammsOrderGoodsInfoEntity infoEntity = goodsList.get(0);
            ammsImageLoader.loadImage(mContext, order_goods_pic, infoEntity.getGoods_img(), R.drawable.ic_pic_default);
            order_goods_title.setText(ammsStringUtils.nullToEmpty(infoEntity.getGoods_name()));
            order_goods_model.setText(ammsStringUtils.nullToEmpty(infoEntity.getSku_name()));
            // Price and quantity are hidden here, though their text is still set below.
            order_goods_price.setVisibility(View.GONE);
            order_goods_num.setVisibility(View.GONE);
            order_goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(infoEntity.getUnit_price()));
            // For a buy count of 2, the text reads "X2".
            order_goods_num.setText(ammsStringUtils.nullToEmpty("X" + infoEntity.getBuy_num()));
        }
    }

    /**
     * Both buttons land here: goto_refund passes true and goto_refund_with_goods passes false to
     * openApplyRefund. finish then closes this chooser, so leaving the refund page does not come
     * back to it.
     */
    @OnClick({R.id.goto_refund, R.id.goto_refund_with_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_refund:
                ammsPageManager.openApplyRefund(mContext, orderInfo, true);
                finish();
                break;
            case R.id.goto_refund_with_goods:
                ammsPageManager.openApplyRefund(mContext, orderInfo, false);
                finish();
                break;
            // Any other clicked id is ignored.
            default:
                break;
        }
    }


    public final void loadSteps() {
        stepOne();
        stepTwo();
        stepThree();
        stepFour();
        stepFive();
        stepSix();
        stepSeven();
        stepEight();
        stepNine();
        stepTen();
    }

    public final void stepOne() {
    }
    public final void stepTwo() {
    }
    public final void stepThree() {
    }
    public final void stepFour() {
    }
    public final void stepFive() {
    }
    public final void stepSix() {
    }
    public final void stepSeven() {
    }
    public final void stepEight() {
    }
    public final void stepNine() {
    }
    public final void stepTen() {
    }
}
