/*
 * Shows the shopping cart as a grouped, expanded list, keeps a running total of checked goods, and
 * lets the user delete checked goods or check them out over the network. loadCart fetches the
 * cart, appends any invalid goods as a final group, and hands all groups to the adapter. The
 * adapter's checked listener reports the groups back; they are stored in checkedShops and summed
 * into the bottom bar. Delete and checkout both build a comma-separated id string from
 * checkedShops through getCheckedIds. Checkout either opens the order page at once or shows a
 * two-row choice overlay; returning from that page, or a cart-change event, reloads the cart.
 */
package com.ixvavel.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCartSubmitEntity;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.customShop.ammsShoppingCartEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.adapter.ammsShoppingCartAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path so the DRouter router can open the screen by path.
 */
@Router(path = "/android/CustomShopCart")
public class ammsShoppingCartActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;
    @BindView(R.id.recycler_commodity)
    public ExpandableListView recycler_commodity;
    @BindView(R.id.shopping_cart_all_check)
    public ImageView shopping_cart_all_check;
    @BindView(R.id.shopping_cart_all_check_tv)
    public TextView shopping_cart_all_check_tv;
    @BindView(R.id.shopping_cart_del)
    public View shopping_cart_del;
    @BindView(R.id.tv_total_price)
    public TextView tv_total_price;
    @BindView(R.id.layout_total_money_view)
    public View layout_total_money_view;
    @BindView(R.id.shopping_cart_sure_pay)
    public TextView shopping_cart_sure_pay;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.layout_settlement)
    public View layout_settlement;
    @BindView(R.id.close_settlement_layout)
    public View close_settlement_layout;
    @BindView(R.id.settlement_layout_0)
    public View settlement_layout_0;
    @BindView(R.id.tv_settlement_title_0)
    public TextView tv_settlement_title_0;
    @BindView(R.id.tv_settlement_num_0)
    public TextView tv_settlement_num_0;
    @BindView(R.id.tv_settlement_total_price_0)
    public TextView tv_settlement_total_price_0;
    @BindView(R.id.goto_settlement_0)
    public TextView goto_settlement_0;
    @BindView(R.id.settlement_layout_1)
    public View settlement_layout_1;
    @BindView(R.id.tv_settlement_title_1)
    public TextView tv_settlement_title_1;
    @BindView(R.id.tv_settlement_num_1)
    public TextView tv_settlement_num_1;
    @BindView(R.id.tv_settlement_total_price_1)
    public TextView tv_settlement_total_price_1;
    @BindView(R.id.goto_settlement_1)
    public TextView goto_settlement_1;

    public ammsShoppingCartAdapter cartAdapter;
    /**
     * Groups last reported by the adapter's checked listener. It is null until the first report,
     * and getCheckedIds treats null as empty. Delete and checkout read their ids from here.
     */
    public List<ammsShoppingCartEntity.ShopInfoBean> checkedShops;
    public List<ammsShoppingCartEntity.ShopInfoBean> shops = new ArrayList<>();
    /**
     * Mirrors the state last passed to setAllChecked. The select-all button sends its inverse to
     * the adapter, so each tap toggles it.
     */
    public boolean allChecked = false;
    /**
     * Set when the order page is opened, so that onResume reloads the cart once on return and then
     * clears the flag.
     */
    public boolean refreshOnResume = false;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_shopping_cart;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; onEventChange receives events only between the
        // two calls.
        ammsEventBusManager.getInstance().register(this);
        mytitlebar.setTitle("购物车");
        mytitlebar.setFinishActivity(this);
        // The action's current text is the only record of manage mode. While it reads "管理", a tap
        // switches it to "完成" and shows the delete button in place of the total and checkout
        // button; a second tap switches back.
        mytitlebar.setAction("管理", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(mytitlebar.getActionText().getText().toString(), "管理")) {
                    mytitlebar.setActionText("完成");
                    updateManageBar(true);
                } else {
                    mytitlebar.setActionText("管理");
                    updateManageBar(false);
                }
            }
        });
        // Only pull-to-refresh is used, and it reloads the whole cart, so paging is switched off
        // and onLoadMore stays empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                loadCart();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cartAdapter = new ammsShoppingCartAdapter(mContext);
        recycler_commodity.setAdapter(cartAdapter);

        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                loadCart();
            }
        });

        // Starts the bar unchecked, with a zero total and a count of zero, before any data
        // arrives.
        setAllChecked(false);

        // The adapter reports the ids of invalid goods to clear, and they go through the same
        // delete request as a manual deletion.
        cartAdapter.setClearInvalidGoodsListener(new ammsShoppingCartAdapter.OnClearInvalidGoodsListener() {
            @Override
            public void onClearInvalidGoods(String ids) {
                deleteCartGoods(ids);
            }
        });

        cartAdapter.setCheckedListener(new ammsShoppingCartAdapter.OnCheckedListener() {
            @Override
            public void onChecked(List<ammsShoppingCartEntity.ShopInfoBean> shopList) {
                // Keeps the adapter's list so that a later delete or checkout can collect the
                // checked ids from it.
                checkedShops = shopList;
                //统计价格
                BigDecimal totalPrice = new BigDecimal(0);
                int total = 0;
                // groupCount counts the groups whose shop flag is checked. The invalid group,
                // which loadCart appends last when present, is counted and ends the loop, so its
                // goods are never priced. Example: two checked shops plus the invalid group give 3
                // of 3, so select-all shows as checked; with one shop unchecked the count is 2 of
                // 3.
                int groupCount = 0;
                for (int i = 0; i < shopList.size(); i++) {
                    if (shopList.get(i).isInvalid()) {
                        groupCount++;
                        break;
                    }
                    if (shopList.get(i).isShopChecked()) {
                        groupCount++;
                    }

                    List<ammsOrderGoodsInfoEntity> goodList = shopList.get(i).getGoods_list();
                    for (int j = 0; j < goodList.size(); j++) {
                        ammsOrderGoodsInfoEntity temp = goodList.get(j);
                        if (temp.isChecked()) {
                            // total counts checked goods lines, not units. A line with buy_num 3
                            // adds 1 here but adds three times its unit price to the sum.
                            total++;
                            String unitPrice = temp.getUnit_price();
                            int buyNum = temp.getBuy_num();
                            // Prices are parsed from strings into BigDecimal so that sums stay
                            // exact. A unit price string that cannot be parsed throws
                            // NumberFormatException here.
                            BigDecimal unitPriceBigDecimal = new BigDecimal(unitPrice);
                            totalPrice = totalPrice.add(new BigDecimal(buyNum).multiply(unitPriceBigDecimal));
                        }
                    }
                }

                // The <= 0 test stops an empty list from reading as all checked, because a count
                // of 0 would otherwise equal a size of 0.
                if (groupCount < shopList.size() || groupCount <= 0) {
                    setAllChecked(false);
                } else {
                    setAllChecked(true);
                }

                // Rounds to two places half-up, then drops trailing zeros. Example: 2 × "12.50"
                // gives 25.00 and prints "25"; 3 × "1.335" gives 4.005, which rounds to 4.01.
                String tempTotalPrice = totalPrice.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                if (tempTotalPrice.equals("0.00")) {
                    tempTotalPrice = "0";
                }

                tv_total_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(tempTotalPrice));
                // Uses the same label format as setAllChecked and updateManageBar, filled with the
                // count of checked lines.
                shopping_cart_sure_pay.setText(String.format("结算(%s)", total));
            }
        });

        // The loading view is shown before the first request; loadCart hides it on success or
        // hands it the error on failure.
        showLoading();
        loadCart();
        initAll();
    }

    public final void showLoading() {
        pageLoading.onLoading();
    }

    public final void hideLoading() {
        pageLoading.setVisibility(View.GONE);
    }

    //获取购物车商品数据
    public final void loadCart() {
        // Fetches the whole cart with an empty argument. It is called on first load, on
        // pull-to-refresh, on reload from the error view, after a deletion, after returning from
        // the order page and on a cart-change event.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getCartList("").enqueue(new ammsNewSimpleHttpCallback<ammsShoppingCartEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // The views are checked for null before use because the response arrives
                // asynchronously. On failure the refresh spinner stops and pageLoading gets the
                // error; its reload listener calls loadCart again.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    pageLoading.setErrorCode(code, msg);
                }
            }

            @Override
            public void onEntityReceived(ammsShoppingCartEntity entity) {
                super.onEntityReceived(entity);
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    hideLoading();
                }
                // A null shop list becomes an empty one, so the invalid group can still be
                // appended.
                List<ammsShoppingCartEntity.ShopInfoBean> list = entity.getShopList();
                if (list == null) {
                    list = new ArrayList<>();
                }

                ammsShoppingCartEntity.ShopInfoBean shopInfoBean = new ammsShoppingCartEntity.ShopInfoBean();
                List<ammsOrderGoodsInfoEntity> invalidList = entity.getInvalid_list();
                // All invalid goods go into one synthetic group placed after every shop. The group
                // is titled with their count (3 items give "失效商品3件"), and the group and each item
                // are marked invalid.
                if (invalidList != null && invalidList.size() > 0) {
                    shopInfoBean.setGroup_name("失效商品" + invalidList.size() + "件");
                    shopInfoBean.setInvalid(true);
                    for (int j = 0; j < invalidList.size(); j++) {
                        invalidList.get(j).setInvalid(true);
                    }
                    shopInfoBean.setGoods_list(invalidList);
                    list.add(shopInfoBean);
                }

                // Each group is expanded once the adapter has the list. When there are no groups
                // at all, an error code goes to pageLoading instead.
                if (list.size() > 0) {
                    cartAdapter.setShopList(list);
                    for (int j = 0; j < list.size(); j++) {
                        recycler_commodity.expandGroup(j);
                    }
                    //使 ExpandableListView 的 group 无法折叠
                    recycler_commodity.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                            return true;//return false 可折叠 return true 不可折叠
                        }
                    });
                } else {
                    pageLoading.setErrorCode(5007, "");
                }
                // Resets the select-all button and the totals after every successful load.
                setAllChecked(false);
            }
        });
    }

    public final void updateManageBar(boolean isManage) {
        if (isManage) {
            layout_total_money_view.setVisibility(View.GONE);
            shopping_cart_sure_pay.setVisibility(View.GONE);
            shopping_cart_del.setVisibility(View.VISIBLE);
        } else {
            layout_total_money_view.setVisibility(View.VISIBLE);
            shopping_cart_sure_pay.setVisibility(View.VISIBLE);
            shopping_cart_del.setVisibility(View.GONE);
            tv_total_price.setText("￥" + 0);
            shopping_cart_sure_pay.setText(String.format("结算(%s)", 0));
        }
    }

    /**
     * Unchecking also zeroes the shown total and checkout count. Checking changes only the icon
     * and label and leaves the totals to the checked listener.
     */
    public final void setAllChecked(boolean checked) {
        if (checked) {
            //true为全选
            shopping_cart_all_check.setImageResource(R.drawable.ammsicon_radio_selected);
            shopping_cart_all_check_tv.setText("全不选");
        } else {
            //false为全不选
            shopping_cart_all_check.setImageResource(R.drawable.ammsicon_radio_unselected);
            shopping_cart_all_check_tv.setText("全选");
            tv_total_price.setText("￥" + 0);
            shopping_cart_sure_pay.setText(String.format("结算(%s)", 0));
        }
        allChecked = checked;
    }

    @OnClick({R.id.shopping_cart_all_check, R.id.shopping_cart_all_check_tv, R.id.shopping_cart_del, R.id.shopping_cart_sure_pay})
    public void onViewClicked(View view) {
        String ids;
        switch (view.getId()) {
            case R.id.shopping_cart_sure_pay:
                //结算
                submitOrder();
                break;
            case R.id.shopping_cart_del:
                //删除
                ids = getCheckedIds();
                deleteCartGoods(ids);
                break;
            case R.id.shopping_cart_all_check:
            case R.id.shopping_cart_all_check_tv:
                //全选
                cartAdapter.checkAll(!allChecked);
                break;
        }
    }

    //获取选中的商品
    public final String getCheckedIds() {
        // Returns an empty string when nothing is checked, and both callers treat that as "choose
        // goods first". Null goods lists and null entries are skipped.
        if (checkedShops == null) {
            checkedShops = new ArrayList<>();
        }
        String ids = "";
        for (int i = 0; i < checkedShops.size(); i++) {
            List<ammsOrderGoodsInfoEntity> list = checkedShops.get(i).getGoods_list();
            if (list == null) {
                list = new ArrayList<>();
            }
            for (int j = 0; j < list.size(); j++) {
                ammsOrderGoodsInfoEntity temp = list.get(j);
                if (temp != null && temp.isChecked()) {
                    if (j == list.size()) {
                        ids += temp.getId();
                    } else {
                        ids += temp.getId() + ",";
                    }
                }
            }
        }
        return ids;
    }

    //删除购物车
    public final void deleteCartGoods(String ids) {
        // An empty id string stops here with a toast and sends no request. On success the progress
        // dialog closes and the cart reloads; on failure only the dialog closes.
        if (TextUtils.isEmpty(ids)) {
            ammsToastUtils.showMessage(mContext, "请先选择商品");
            return;
        }
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).deleteCartItem(ids).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsShoppingCartActivity.this.dismissProgressDialog();
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                super.onEntityReceived(entity);
                ammsShoppingCartActivity.this.dismissProgressDialog();
                loadCart();
            }
        });
    }

    //提交订单
    public final void submitOrder() {
        String ids = getCheckedIds();
        if (TextUtils.isEmpty(ids)) {
            ammsToastUtils.showMessage(mContext, "请先选择商品");
            return;
        }
        showProgressDialog();
        // A submit_status of 1 means the server returned a single set of cart ids and a goods
        // type, which open the order page directly. Any other value is handled as a list of order
        // groups for the user to pick from. On failure the server message is also shown as a
        // toast.
        ammsNetManager.getInstance().createService(ammsNetApi.class).submitCart(ids).enqueue(new ammsNewSimpleHttpCallback<ammsCartSubmitEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsShoppingCartActivity.this.dismissProgressDialog();
                ammsToastUtils.showMessage(ammsShoppingCartActivity.this.mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsCartSubmitEntity entity) {
                super.onEntityReceived(entity);
                ammsShoppingCartActivity.this.dismissProgressDialog();
                if (entity.getSubmit_status() == 1) {
                    //直接进入结算页面
                    goToSettlement(entity.getCart_ids(), entity.getGoods_type());
                } else {
                    //从多个订单中选择结算
                    List<ammsCartSubmitEntity.singleSubmitInfo> list = entity.getList();
                    showSettlement(list);
                }
            }
        });
    }

    //展示结算弹窗
    public final void showSettlement(List<ammsCartSubmitEntity.singleSubmitInfo> list) {
        // Reads the first two entries, one for each fixed overlay row. Each row's button opens the
        // order page with that entry's cart ids and goods type.
        final ammsCartSubmitEntity.singleSubmitInfo info1 = list.get(0);
        final ammsCartSubmitEntity.singleSubmitInfo info2 = list.get(1);

        layout_settlement.setVisibility(View.VISIBLE);
        close_settlement_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_settlement.setVisibility(View.GONE);
            }
        });
        // The empty click listener makes the overlay take the taps, so they don't reach the cart
        // beneath it; only the close view hides it.
        layout_settlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tv_settlement_title_0.setText(ammsStringUtils.nullToEmpty(info1.getGroup_name()));
        tv_settlement_num_0.setText(String.format("共%s件，合计：", info1.getGoods_count()));
        tv_settlement_total_price_0.setText("￥" + ammsStringUtils.nullToEmpty(info1.getOrder_amount()));
        goto_settlement_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSettlement(info1.getCart_ids(), info1.getGoods_type());
            }
        });

        tv_settlement_title_1.setText(ammsStringUtils.nullToEmpty(info2.getGroup_name()));
        tv_settlement_num_1.setText(String.format("共%s件，合计：", info2.getGoods_count()));
        tv_settlement_total_price_1.setText("￥" + ammsStringUtils.nullToEmpty(info2.getOrder_amount()));
        goto_settlement_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSettlement(info2.getCart_ids(), info2.getGoods_type());
            }
        });

    }

    /**
     * Hides the overlay and flags a reload before opening the order page, so the cart shown on
     * return reflects what was ordered.
     */
    public final void goToSettlement(String ids, int goodsType) {
        //结算
        layout_settlement.setVisibility(View.GONE);
        refreshOnResume = true;
        ammsPageManager.openSureOrderCart(mContext, ids, goodsType);
    }


    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open settlement overlay, and finishes the activity only when the
        // overlay is already hidden.
        if (layout_settlement.getVisibility() == View.VISIBLE) {
            layout_settlement.setVisibility(View.GONE);
        } else {
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ammsEventBusManager.getInstance().unregister(this);
    }

    /**
     * 接收到分发到事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        if (bean instanceof ammsEventBusBean) {
            String type = ((ammsEventBusBean) bean).getType();
            switch (type) {
                case "event_shopping_cart_change":
                    loadCart();
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume because the flag starts false, and initView has already
        // loaded the cart by then.
        if (refreshOnResume) {
            //从结算页面返回后刷新购物车数据
            loadCart();
            refreshOnResume = false;
        }
    }


    public final void initAll() {

        initTitleBar();

        initListeners();

        initAddress();

        initNotes();

        initBadges();

        initTips();

        initAnalytics();

        initBanners();

        initExtras();

        initFooterExtras();

        initCartState();

        initHeader();

        initFooter();

        initCoupons();

        initFreight();

        initPromotions();

        initRecommend();

        initTracking();

        initDiscounts();

        initPayment();

        initInvoice();

    }

    public final void initHeader() {
    }

    public final void initFooter() {
    }

    public final void initCoupons() {
    }

    public final void initFreight() {
    }

    public final void initTitleBar() {
    }

    public final void initListeners() {
    }

    public final void initAddress() {
    }

    public final void initNotes() {
    }

    public final void initBadges() {
    }

    public final void initTips() {
    }

    public final void initAnalytics() {
    }

    public final void initBanners() {
    }

    public final void initExtras() {
    }

    public final void initFooterExtras() {
    }

    public final void initCartState() {
    }

    public final void initPromotions() {
    }

    public final void initRecommend() {
    }

    public final void initTracking() {
    }

    public final void initDiscounts() {
    }

    public final void initPayment() {
    }

    public final void initInvoice() {
    }
}
