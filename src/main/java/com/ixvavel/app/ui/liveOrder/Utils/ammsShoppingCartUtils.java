/*
 * Runs the order actions used by the order screens: paying, confirming receipt, deleting,
 * cancelling and adding to the cart. Each action except addToCart passes its type to
 * isLiveOrderType, which picks between two sets of ammsNetApi endpoints. Confirm, delete and
 * cancel first show a confirm dialog and send the request only from its right-hand button, while
 * payOrder and addToCart send at once. Every request opens the progress dialog before it is
 * enqueued and closes it in both the error and the success callback. Error callbacks toast the
 * server message, and on success a listener is notified where one is passed.
 */
package com.ixvavel.app.ui.liveOrder.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseAbActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPayManager;
import com.belrovio.util.ammsBaseShoppingCartUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.google.gson.Gson;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.comm.ammsMiniProgramEntity;
import com.ixvavel.app.entity.customShop.ammsOrderPayStatusParam;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

/**
 * 加入购物车，取消，支付订单
 */
public class ammsShoppingCartUtils extends ammsBaseShoppingCartUtils {

    /**
     * Receives payOrder's outcomes. onPayStatus fires with an order number and jump type just
     * before a live order is handed off to a mini program or URL. onSuccess fires when the aliPay
     * or wxPay manager reports back.
     */
    public interface OnOrderSuccessListener {
        void onSuccess();
        void onPayStatus(ammsOrderPayStatusParam orderParam);
    }

    /**
     * Called by confirmReceipt, deleteOrder and cancelOrder only after the server accepts the
     * request; those methods check for null before calling it.
     */
    public interface OnSuccessListener {
        void onSuccess();
    }


    /**
     * Requests pay data for order mOrderSn with pay type mPayTyPe and acts on the reply. For live
     * orders the server's jump_type wins: "1" opens a mini program, "2" opens a URL, and only
     * otherwise does the pay type decide, with 2 going to aliPay, 1 to wxPay and 5 to an H5 page.
     * Other pay types close the progress and do nothing more. mListener may be null.
     */
    public static void payOrder(final Context mContect, final int mPayTyPe, String mOrderSn, int Type, final OnOrderSuccessListener mListener) {
        setProgressVisible(mContect, true);
        // Type only picks the endpoint family; mOrderSn and mPayTyPe go to either endpoint
        // unchanged.
        if (isLiveOrderType(Type)) {
            ammsNetManager.getInstance().createService(ammsNetApi.class).payAlimarketOrder(mOrderSn, mPayTyPe, 0)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsAliOrderInfoEntity>(mContect) {
                        @Override
                        public void showErrorToast(int code, String msg) {
                            // Closes the progress opened at the start and shows the server
                            // message. Neither listener method is called, so the caller is not
                            // told about the failure.
                            super.showErrorToast(code, msg);
                            toggleProgress(mContect, false);
                            ammsToastUtils.showMessage(mContect, msg);
                        }

                        @Override
                        public void onEntityReceived(final ammsAliOrderInfoEntity entity) {
                            super.onEntityReceived(entity);
                            // Progress is closed before any branch, so the early returns below
                            // never leave the dialog open.
                            toggleProgress(mContect, false);


                            // Jump type "1" builds a mini-program target from jump_param's origin
                            // id, path and program type. A null jump_param ends here with no
                            // toast, no flag and no callback.
                            if (TextUtils.equals(entity.getJump_type(),"1")){
                                if (entity.getJump_param()==null){return;}

                                try {
                                    ammsMiniProgramEntity info=new ammsMiniProgramEntity();
                                    info.setUserName(entity.getJump_param().getXcx_origin_id());
                                    info.setPath(entity.getJump_param().getXcx_path());
                                    info.setMiniprogram_type(entity.getJump_param().getMiniProgramType());

                                    ammsAppConstants.pendingPayReturn=true;
                                    if (mListener!=null){
                                        // The order number given to the listener comes from
                                        // jump_param, not from mOrderSn.
                                        mListener.onPayStatus(new ammsOrderPayStatusParam(entity.getJump_param().getOrder_sn(),entity.getJump_type()));
                                    }

                                    // openMiniProgramJson takes the target as a JSON string, so
                                    // the entity is serialized with Gson first.
                                    ammsPageManager.openMiniProgramJson(mContect,new Gson().toJson(info));

                                }catch (Exception e){
                                    // Any failure here is only logged. If it happens after the
                                    // flag is set, pendingPayReturn stays true and onPayStatus has
                                    // already fired.
                                    e.printStackTrace();
                                }
                                return;
                            }


                            // Jump type "2" opens jump_param's URL with an ACTION_VIEW intent. The
                            // flag and onPayStatus come before the attempt, so they stay set even
                            // if the URL cannot be opened.
                            if (TextUtils.equals(entity.getJump_type(),"2")){

                                // A null jump_param returns before the flag is set or the listener
                                // is called.
                                if (entity.getJump_param()==null){return;}

                                ammsAppConstants.pendingPayReturn=true;
                                if (mListener!=null){
                                    mListener.onPayStatus(new ammsOrderPayStatusParam(entity.getJump_param().getOrder_sn(),entity.getJump_type()));
                                }

                                // A null URL becomes an empty string, so Uri.parse never receives
                                // null. If no activity can handle the resulting intent,
                                // startActivity throws and the catch shows a parameter-error toast
                                // instead.
                                String url = ammsStringUtils.nullToEmpty(entity.getJump_param().getUrl());
                                try {
                                    Uri uri=Uri.parse(url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    mContect.startActivity(intent);
                                }catch (Exception e){
                                    ammsToastUtils.showMessage(mContect, "参数有误");
                                }
                                return;
                            }


                            // With no jump, the pay type chooses the flow, and each type reads a
                            // different field of the entity. Type 2 passes the payStr string to
                            // aliPay, and type 1 passes the payObj object to wxPay.
                            if (mPayTyPe == 2) {
                                String payStr = entity.getPayStr();
                                ammsPayManager.aliPay(mContect, payStr, new ammsPayManager.PayListener() {
                                    @Override
                                    public void onResult(int status, String msg) {
                                        // onSuccess fires for every result because status and msg
                                        // are dropped. The listener cannot tell one outcome from
                                        // another.
                                        if (mListener!=null){
                                            mListener.onSuccess();
                                        }
                                    }
                                });
                            } else if (mPayTyPe == 1) {
                                ammsPayManager.wxPay(mContect, entity.getPayObj(), new ammsPayManager.PayListener() {
                                    @Override
                                    public void onResult(int status, String msg) {
                                        if (mListener!=null){
                                            mListener.onSuccess();
                                        }
                                    }
                                });
                            } else if (mPayTyPe == 5) {
                                // Only the H5 flow sets pendingPayReturn. The in-app pay managers
                                // report through their listener instead.
                                ammsAppConstants.pendingPayReturn=true;
                                // For type 5, payStr is opened as an H5 link rather than handed to
                                // a pay manager.
                                String payStr = entity.getPayStr();
                                ammsPageManager.openH5Link(mContect, payStr,"");
                            }
                        }
                    });
        } else {
            // Custom-shop orders ignore jump_type and handle only pay types 2 and 5. Pay type 1
            // does nothing after the progress closes, and the H5 flow here does not set
            // pendingPayReturn.
            ammsNetManager.getInstance().createService(ammsNetApi.class).payOrderByType(mOrderSn, mPayTyPe, 0)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsAliOrderInfoEntity>(mContect) {
                        @Override
                        public void showErrorToast(int code, String msg) {
                            super.showErrorToast(code, msg);
                            // Same failure handling as the live branch: close the progress, toast
                            // the message, and leave the listener untouched.
                            toggleProgress(mContect, false);
                            ammsToastUtils.showMessage(mContect, msg);
                        }

                        @Override
                        public void onEntityReceived(final ammsAliOrderInfoEntity entity) {
                            super.onEntityReceived(entity);
                            toggleProgress(mContect, false);
                            String payStr = entity.getPayStr();
                            if (mPayTyPe == 2) {
                                // As in the live branch, onSuccess fires for any aliPay result
                                // status.
                                ammsPayManager.aliPay(mContect, payStr, new ammsPayManager.PayListener() {
                                    @Override
                                    public void onResult(int status, String msg) {
                                        if (mListener!=null){
                                            mListener.onSuccess();
                                        }
                                    }
                                });
                            }else if (mPayTyPe == 5) {
                                String payStr2 = entity.getPayStr();
                                ammsPageManager.openH5Link(mContect, payStr2,"");
                            }
                        }
                    });
        }

    }


    /**
     * Asks the user to confirm receipt of order mOrderId, then posts the confirmation to the
     * endpoint that type selects. Live orders get a titled dialog reminding the user to check the
     * goods first for after-sales protection. Custom-shop orders get an untitled one-line prompt.
     */
    public static void confirmReceipt(final Context context, final String mOrderId, final int type, final OnSuccessListener listener) {
        String title = "";
        String tips = "";
        // Computed once so the dialog text and the endpoint chosen on confirm always agree.
        final boolean isLiveOrder = isLiveOrderType(type);
        if (isLiveOrder) {
            title = "确认收到货了吗？";
            tips = "为了保证您的售后权益，请收到商品检查无误后再确认收货";
        } else {
            tips = "确定要确认收货吗？";
        }
        // Cancel is the left button and confirm is the right; only the right one starts the
        // request.
        ammsDialogManager.getInstance(context).showConfirmDialog(title, tips, "取消", "确认", new ammsDialogManager.OnClickListener() {
            @Override
            public void onRightClick() {
                // Progress opens only after confirmation, so declining the dialog never shows a
                // spinner.
                toggleProgress(context, true);
                if (isLiveOrder) {
                    ammsNetManager.getInstance().createService(ammsNetApi.class).confirmGoods(mOrderId)
                            .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
                                @Override
                                public void showErrorToast(int code, String msg) {
                                    // Closes the progress and toasts the server message; the
                                    // listener is not called, so the caller's view is left as it
                                    // was.
                                    super.showErrorToast(code, msg);
                                    toggleProgress(context, false);
                                    ammsToastUtils.showMessage(context, msg);
                                }

                                @Override
                                public void onEntityReceived(ammsBaseEntity entity) {
                                    super.onEntityReceived(entity);
                                    toggleProgress(context, false);
                                    // The received-confirmation toast shows before the listener
                                    // runs.
                                    ammsToastUtils.showMessage(context, "已确认收货");
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }
                            });
                } else {
                    // Custom-shop receipts go to customShopOrderConfirmReceipt, with callbacks
                    // identical to the live branch.
                    ammsNetManager.getInstance().createService(ammsNetApi.class).customShopOrderConfirmReceipt(mOrderId)
                            .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
                                @Override
                                public void showErrorToast(int code, String msg) {
                                    super.showErrorToast(code, msg);
                                    toggleProgress(context, false);
                                    ammsToastUtils.showMessage(context, msg);
                                }

                                @Override
                                public void onEntityReceived(ammsBaseEntity entity) {
                                    super.onEntityReceived(entity);
                                    toggleProgress(context, false);
                                    ammsToastUtils.showMessage(context, "已确认收货");
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }
                            });
                }


            }

            @Override
            public void onLeftClick() {

            }
        });
    }


    /**
     * Asks for confirmation, then deletes order mOrderId through the live or the custom-shop
     * endpoint chosen by type. An order-deleted toast and the listener follow only after the
     * server accepts.
     */
    public static void deleteOrder(final Context context, final String mOrderId, final int type, final OnSuccessListener listener) {
        ammsDialogManager.getInstance(context).showConfirmDialog("", "确定要删除订单吗？", "取消", "确认", new ammsDialogManager.OnClickListener() {
            @Override
            public void onRightClick() {
                toggleProgress(context, true);
                if (isLiveOrderType(type)) {
                    ammsNetManager.getInstance().createService(ammsNetApi.class).deleteAlimarketOrder(mOrderId)
                            .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
                                @Override
                                public void showErrorToast(int code, String msg) {
                                    super.showErrorToast(code, msg);
                                    toggleProgress(context, false);
                                    ammsToastUtils.showMessage(context, msg);
                                }

                                @Override
                                public void onEntityReceived(ammsBaseEntity entity) {
                                    super.onEntityReceived(entity);
                                    toggleProgress(context, false);
                                    ammsToastUtils.showMessage(context, "订单已删除");
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }
                            });
                } else {
                    // For custom-shop orders this calls the network API's own deleteOrder, a
                    // separate call that only shares this method's name.
                    ammsNetManager.getInstance().createService(ammsNetApi.class).deleteOrder(mOrderId)
                            .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
                                @Override
                                public void showErrorToast(int code, String msg) {
                                    super.showErrorToast(code, msg);
                                    toggleProgress(context, false);
                                    ammsToastUtils.showMessage(context, msg);
                                }

                                @Override
                                public void onEntityReceived(ammsBaseEntity entity) {
                                    super.onEntityReceived(entity);
                                    toggleProgress(context, false);
                                    ammsToastUtils.showMessage(context, "订单已删除");
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }
                            });
                }

            }

            @Override
            public void onLeftClick() {

            }
        });
    }


    /**
     * Asks for confirmation, then cancels order mOrderId through cancelAlimarketOrder for live
     * orders or cancelShopOrder otherwise. The flow matches deleteOrder, ending with an
     * order-cancelled toast and the listener.
     */
    public static void cancelOrder(final Context context, final String mOrderId, final int type, final OnSuccessListener listener) {
        ammsDialogManager.getInstance(context).showConfirmDialog("", "确定要取消订单吗？", "取消", "确认", new ammsDialogManager.OnClickListener() {
            @Override
            public void onRightClick() {
                toggleProgress(context, true);
                if (isLiveOrderType(type)) {

                    ammsNetManager.getInstance().createService(ammsNetApi.class).cancelAlimarketOrder(mOrderId)
                            .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
                                @Override
                                public void showErrorToast(int code, String msg) {
                                    // Closes the progress and toasts the server message; the
                                    // listener is skipped so the order still shows its old state.
                                    super.showErrorToast(code, msg);
                                    toggleProgress(context, false);
                                    ammsToastUtils.showMessage(context, msg);
                                }

                                @Override
                                public void onEntityReceived(ammsBaseEntity entity) {
                                    super.onEntityReceived(entity);
                                    toggleProgress(context, false);
                                    ammsToastUtils.showMessage(context, "订单已取消");
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }
                            });

                } else {

                    ammsNetManager.getInstance().createService(ammsNetApi.class).cancelShopOrder(mOrderId)
                            .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
                                @Override
                                public void showErrorToast(int code, String msg) {
                                    super.showErrorToast(code, msg);
                                    toggleProgress(context, false);
                                    ammsToastUtils.showMessage(context, msg);
                                }

                                @Override
                                public void onEntityReceived(ammsBaseEntity entity) {
                                    super.onEntityReceived(entity);
                                    toggleProgress(context, false);
                                    ammsToastUtils.showMessage(context, "订单已取消");
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }
                            });
                }
            }

            @Override
            public void onLeftClick() {

            }
        });
    }


    /**
     * Adds num units of SKU skuId of goods goodsId from shop shopId to the cart. There is no
     * listener, so the only feedback is the success toast or the server message, and the progress
     * closes in both cases.
     */
    public static void addToCart(final Context context, int goodsId, String skuId, String shopId, int num, int type, String remark) {
        setProgressVisible(context, true);

        // The API's argument order differs from this method's: remark, then type, then num. A null
        // remark is sent as an empty string.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .addToCart(goodsId, skuId, shopId, ammsStringUtils.nullToEmpty(remark), type, num)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        toggleProgress(context, false);
                        ammsToastUtils.showMessage(context, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        toggleProgress(context, false);
                        ammsToastUtils.showMessage(context, "已加入购物车");
                    }

                });

    }


    /**
     * Shows or hides the progress dialog of the hosting activity. A null context, or one that is
     * not an ammsBaseActivity, makes the call a no-op, so callers can pass any Context.
     */
    public static void setProgressVisible(Context context,boolean isvis){
        if (context == null) {
            return;
        }
        if (context instanceof ammsBaseActivity) {
            ammsBaseAbActivity ac=(ammsBaseAbActivity)context;
            if (isvis){
                ac.showProgressDialog();
            }else {
                ac.dismissProgressDialog();
            }
        }
    }

    /**
     * Same as setProgressVisible; the network callbacks above call it under this name.
     */
    public static void toggleProgress(Context context, boolean visible) {
        setProgressVisible(context, visible);
    }
}
