package com.belrovio.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.entity.ammsAgentLevelEntity;
import com.belrovio.entity.ammsAllianceAccountConfigEntity;
import com.belrovio.entity.ammsAllianceAccountEntity;
import com.belrovio.entity.ammsCloudQunListEntity;
import com.belrovio.entity.ammsCustomCouponListEntity;
import com.belrovio.entity.ammsDirDialogEntity;
import com.belrovio.entity.ammsOrderIconEntity;
import com.belrovio.entity.ammsSelectMonthEntity;
import com.belrovio.entity.ammsZDDataFilterBean;
import com.belrovio.entity.common.ammsReasonBean;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsToastUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 各页面弹窗（代码构建，结果经调用方传入的监听回调）
 */
public class ammsDialogManager {

    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public interface OnSingleClickListener {
        void onClick();
    }

    public interface CouponLinkDialogListener {
        void onDismiss();
    }

    public interface OnAdClickListener {
        void onAdShow();

        void onAdClick(com.belrovio.entity.ammsActivityEntity.PartnerExtendsBean bean);
    }

    public interface OnBeiAnTipDialogListener {
        void onConfirm();
    }

    public interface OnCancelOrderDialogListener {
        void onReasonSelected(ammsReasonBean bean);
    }

    public interface OnContactCustomerServiceListener {
        void onOnlineService();

        void onPhoneService();
    }

    public interface OnCouponDialogListener {
        void onCouponSelected(ammsCustomCouponListEntity.CouponInfoBean bean);
    }

    public interface OnDirDialogListener {
        void onItemSelected(ammsDirDialogEntity.ListBean.ExtendsBean bean);
    }

    public interface OnEarningFilterDialogListener {
        void onItemSelected(ammsOrderIconEntity.IconsBean bean);
    }

    public interface OnEditAllianceAccountListener {
        void onConfirm(ammsAllianceAccountEntity.ListBean bean, Dialog dialog);
    }

    public interface OnEditInfoClickListener {
        void onConfirm(String content);
    }

    public interface OnEditLevelListener {
        void onLevelEdited(ammsAgentLevelEntity.LevelListBean levelBean, ammsSelectMonthEntity monthBean);
    }

    public interface OnFilterAgent2Listener {
        void onFilterSelected(int leftIndex, ammsZDDataFilterBean leftBean, int rightIndex, ammsZDDataFilterBean rightBean);
    }

    public interface OnFilterAgentFansListener {
        void onFilterSelected(int firstIndex, int secondIndex, int thirdIndex);
    }

    public interface OnGoodsDetailRewardAdListener {
        void onConfirm();

        void onNeverShowAgain();
    }

    public interface OnGoodsMoreBtClickListener {
        void onItemClick(ammsRouteInfoBean bean, int position);
    }

    public interface OnGoodsPutawayListener {
        void onPutaway(String price, String originalPrice, String earn);
    }

    public interface OnIntegralNotifyDialogListener {
        void onWatchAdClick(Dialog dialog);

        void onAdContainerReady(ViewGroup container);
    }

    public interface OnNumberPayClickListener {
        void onConfirm(String password);

        void onCancel();
    }

    public interface OnOrderFilterDialogListener {
        /** orderTime：所选月份，如 2026-11 */
        void onFilterSelected(int year, int month, String orderTime);
    }

    public interface OnSelectPlatformListener {
        void onPlatformSelected(int index);
    }

    public interface OnSendCircleListener {
        void onSendGroup();

        void onSendFriendCircle();
    }

    public interface OnSendQunListener {
        void onSend(ammsCloudQunListEntity.ListBean bean);
    }

    public interface OnShareDialogListener {
        void onShareClick(ammsShareMedia media);
    }

    public interface OnShareDouQuanClickListener {
        void onShareMediaClick(ammsShareMedia media);
    }

    public interface OnShowLoginTipListener {
        void toUserAgreement();

        void toPrivacyPolicy();

        void onConfirm();
    }

    public interface OnShowPddBjListener {
        void onJump();
    }

    public interface OnSleepAwardDialogListener {
        void onClose();

        void onWatchVideo();
    }

    public interface OnSleepDialogListener {
        void onWatchVideo();

        void onInviteFriend();
    }

    public interface OnWxchatGetDialoglistener {
        void onGetListener(String recordId);

        void onRewardedAgainListener(String recordId);
    }

    public interface OnJoinCorpsListener {
        void onJoin();
    }

    /**
     * 支付方式：1 支付宝，2 微信，3 余额
     */
    public interface PayDialogListener {
        void onPayTypeSelected(int payType);
    }

    public final Context context;
    /** 本实例最近弹出的弹窗 */
    public Dialog dialog;

    public ammsDialogManager(Context context) {
        this.context = context;
    }

    public static ammsDialogManager getInstance(Context context) {
        return new ammsDialogManager(context);
    }

    // ---------------- 基础弹窗

    /**
     * 提示/确认框：左按钮文字为空时只有右按钮
     */
    public Dialog showConfirmDialog(String title, String msg, String left, String right, final OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(left)) {
            builder.setNegativeButton(left, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) listener.onLeftClick();
                }
            });
        }
        builder.setPositiveButton(TextUtils.isEmpty(right) ? "确定" : right, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) listener.onRightClick();
            }
        });
        dialog = builder.show();
        return dialog;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 说明框（只有"知道了"）
     */
    public Dialog showRuleDialog(String title, String content) {
        return showConfirmDialog(title, content, "", "我知道了", null);
    }

    public Dialog showSingle(String title, String msg, String button, final OnSingleClickListener listener) {
        return showConfirmDialog(title, msg, "取消", button, new OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                if (listener != null) listener.onClick();
            }
        });
    }

    /**
     * 列表选择框
     */
    public Dialog showList(String title, List<String> items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setItems(items.toArray(new String[0]), listener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        dialog = builder.show();
        return dialog;
    }

    /**
     * 列表项显示名：取 getName/getTitle/getLabel 等中第一个有值的（无名称的取金额）
     */
    public static String label(Object item) {
        if (item == null) return "";
        if (item instanceof CharSequence) return item.toString();
        String[] getters = {"getName", "getTitle", "getLabel", "getLevel_name", "getUser_name", "getCompanyName", "getReason", "getText", "getValue", "getContent", "getMoney"};
        for (String name : getters) {
            try {
                Method method = item.getClass().getMethod(name);
                Object value = method.invoke(item);
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    return value.toString();
                }
            } catch (Exception ignored) {
            }
        }
        return item.toString();
    }

    public static List<String> labels(List<?> list) {
        List<String> result = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                result.add(label(item));
            }
        }
        return result;
    }

    /**
     * 单行输入框
     */
    public Dialog showInput(String title, String content, int inputType, final OnEditInfoClickListener listener) {
        final EditText editText = new EditText(context);
        editText.setText(content);
        editText.setInputType(inputType);
        FrameLayout frame = new FrameLayout(context);
        int padding = ammsScreenUtils.dp2px(context, 20);
        frame.setPadding(padding, padding / 2, padding, 0);
        frame.addView(editText);
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(frame)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm(editText.getText().toString().trim());
                    }
                })
                .show();
    }

    // ---------------- 业务弹窗

    public Dialog showBeiAnTipDialog(int type, final OnBeiAnTipDialogListener listener) {
        String platform = type == 4 ? "拼多多" : "淘宝";
        return showConfirmDialog("授权提示", "根据" + platform + "要求，需要先完成授权才能获得收益", "取消", "去授权", new OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                listener.onConfirm();
            }
        });
    }

    /**
     * 跳转前的领券提示（佣金、券额），关闭时回调
     */
    public void showCouponLinkDialog(int type, String brokerage, String coupon, final CouponLinkDialogListener listener) {
        StringBuilder msg = new StringBuilder("正在跳转");
        if (!TextUtils.isEmpty(coupon)) msg.append("\n优惠券：").append(coupon);
        if (!TextUtils.isEmpty(brokerage)) msg.append("\n预估收益：").append(brokerage);
        dialog = new AlertDialog.Builder(context).setMessage(msg.toString()).show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onDismiss();
            }
        });
    }

    public void showPddBjDialog(String appName, final OnShowPddBjListener listener) {
        showConfirmDialog("提示", "即将离开" + appName + "，打开拼多多", "取消", "去拼多多", new OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                listener.onJump();
            }
        });
    }

    public void showLoginTip(final OnShowLoginTipListener listener) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = ammsScreenUtils.dp2px(context, 20);
        root.setPadding(padding, padding / 2, padding, 0);
        TextView tip = new TextView(context);
        tip.setText("请阅读并同意以下协议后登录");
        root.addView(tip);
        TextView agreement = new TextView(context);
        agreement.setText("《用户协议》");
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.toUserAgreement();
            }
        });
        root.addView(agreement);
        TextView privacy = new TextView(context);
        privacy.setText("《隐私政策》");
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.toPrivacyPolicy();
            }
        });
        root.addView(privacy);
        new AlertDialog.Builder(context)
                .setTitle("用户协议与隐私政策")
                .setView(root)
                .setNegativeButton("不同意", null)
                .setPositiveButton("同意并登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .show();
    }

    public void showEditNicknameDialog(String nickname, OnEditInfoClickListener listener) {
        showInput("修改昵称", nickname, InputType.TYPE_CLASS_TEXT, listener);
    }

    public void showEditWechatDialog(String wechatId, OnEditInfoClickListener listener) {
        showInput("填写微信号", wechatId, InputType.TYPE_CLASS_TEXT, listener);
    }

    public void showRemoveBindWX(OnSingleClickListener listener) {
        showSingle("解除绑定", "解除绑定后将无法使用微信登录，确定解除吗？", "解除绑定", listener);
    }

    public void showWechatDialog(String title, final String wechatId, final OnSingleClickListener listener) {
        showSingle(title, "微信号：" + wechatId, "复制并打开微信", new OnSingleClickListener() {
            @Override
            public void onClick() {
                ammsClipBoardUtil.copyText(context, wechatId);
                listener.onClick();
            }
        });
    }

    public void showItemDescDialog(String desc, OnSingleClickListener listener) {
        showSingle("推荐语", desc, "复制", listener);
    }

    public void showCdkDialog(final Object cdk) {
        final String code = label(cdk);
        showConfirmDialog("卡密", code, "关闭", "复制", new OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                ammsClipBoardUtil.copyText(context, code);
                ammsToastUtils.showMessage(context, "复制成功");
            }
        });
    }

    public void showGoodsInfoPopup(String icon, String title, String desc) {
        showRuleDialog(title, desc);
    }

    public void showAgentHelperDialog() {
        showRuleDialog("说明", "团队数据按结算周期统计，仅供参考。");
    }

    public void showGetPicDialog() {
        showRuleDialog("提示", "图片已保存到相册");
    }

    public void showAgentUpDialog(Object bean, boolean hideContact) {
        showRuleDialog("升级", label(bean));
    }

    public void showReductionDialog(List<?> reductionList) {
        StringBuilder text = new StringBuilder();
        for (String item : labels(reductionList)) {
            text.append(item).append('\n');
        }
        showRuleDialog("优惠明细", text.toString().trim());
    }

    public void showShareDialog(String pic, final OnShareDialogListener listener) {
        final ammsShareMedia[] medias = {ammsShareMedia.WEIXIN_FRIENDS, ammsShareMedia.WEIXIN_MOMENTS, ammsShareMedia.QQ, ammsShareMedia.QQZONE, ammsShareMedia.SAVE_LOCAL};
        List<String> names = new ArrayList<>();
        for (String name : new String[]{"微信好友", "朋友圈", "QQ好友", "QQ空间", "保存到相册"}) names.add(name);
        showList("分享到", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onShareClick(medias[which]);
            }
        });
    }

    public void showDouQuanShareDialog(final OnShareDouQuanClickListener listener) {
        showShareDialog("", new OnShareDialogListener() {
            @Override
            public void onShareClick(ammsShareMedia media) {
                listener.onShareMediaClick(media);
            }
        });
    }

    /**
     * 提示复制成功并去微信粘贴分享
     */
    public void showShareWechatTipDialog(final OnShareDialogListener listener) {
        showConfirmDialog("", "文案已复制，去微信粘贴分享", "取消", "打开微信", new OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                listener.onShareClick(ammsShareMedia.OPEN_WX);
            }
        });
    }

    public void showPayTypeDialog(PayDialogListener listener) {
        showPayTypeDialog(false, false, true, listener);
    }

    public void showPayTypeDialog(boolean aliPay, boolean wxPay, PayDialogListener listener) {
        showPayTypeDialog(!aliPay, !wxPay, true, listener);
    }

    public void showPayTypeDialog(String money, boolean aliPay, boolean wxPay, PayDialogListener listener) {
        showPayTypeDialog(!aliPay, !wxPay, true, listener);
    }

    /**
     * 选择支付方式（1 支付宝，2 微信，3 余额）；三个参数为隐藏各方式
     */
    public void showPayTypeDialog(boolean hideAliPay, boolean hideWxPay, boolean hideBalance, final PayDialogListener listener) {
        final List<Integer> types = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (!hideAliPay) {
            types.add(1);
            names.add("支付宝支付");
        }
        if (!hideWxPay) {
            types.add(2);
            names.add("微信支付");
        }
        if (!hideBalance) {
            types.add(3);
            names.add("余额支付");
        }
        showList("选择支付方式", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onPayTypeSelected(types.get(which));
            }
        });
    }

    /**
     * 输入支付密码
     */
    public void showPayPasswordDialog(String title, String money, final OnNumberPayClickListener listener) {
        final EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(title) ? "请输入支付密码" : title)
                .setMessage("支付金额：" + money)
                .setView(editText)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm(editText.getText().toString());
                    }
                })
                .show();
    }

    public void showReasonSelectDialog(final List<ammsReasonBean> list, String title, String subTitle, boolean required, final OnCancelOrderDialogListener listener) {
        showList(title, labels(list), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onReasonSelected(list.get(which));
            }
        });
    }

    public void showCouponDialog(List<ammsCustomCouponListEntity.CouponInfoBean> coupons, OnCouponDialogListener listener) {
        showCouponDialog(coupons, new ArrayList<ammsCustomCouponListEntity.CouponInfoBean>(), listener);
    }

    /**
     * 选择优惠券（不可用的只列出，不能选）
     */
    public void showCouponDialog(final List<ammsCustomCouponListEntity.CouponInfoBean> usable, List<ammsCustomCouponListEntity.CouponInfoBean> unusable, final OnCouponDialogListener listener) {
        List<String> names = labels(usable);
        for (String name : labels(unusable)) {
            names.add(name + "（不可用）");
        }
        showList("优惠券", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (usable != null && which < usable.size()) {
                    listener.onCouponSelected(usable.get(which));
                }
            }
        });
    }

    public void showDirDialog(String title, final List<ammsDirDialogEntity.ListBean.ExtendsBean> list, final OnDirDialogListener listener) {
        showList(title, labels(list), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onItemSelected(list.get(which));
            }
        });
    }

    public void showEarningFilterDialog(final List<ammsOrderIconEntity.IconsBean> list, final OnEarningFilterDialogListener listener) {
        showList("选择平台", labels(list), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onItemSelected(list.get(which));
            }
        });
    }

    public void showSelectPlatformDialog(ammsAllianceAccountConfigEntity config, final OnSelectPlatformListener listener) {
        List<String> names = new ArrayList<>();
        names.add("淘宝");
        names.add("京东");
        names.add("拼多多");
        showList("选择平台", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onPlatformSelected(which);
            }
        });
    }

    public void showSelectQunDialog(ammsCloudQunListEntity entity, final OnSendQunListener listener) {
        final List<ammsCloudQunListEntity.ListBean> list = entity.getList() == null ? new ArrayList<ammsCloudQunListEntity.ListBean>() : entity.getList();
        showList("选择群", labels(list), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onSend(list.get(which));
            }
        });
    }

    public void showSelectSendCircleDialog(final OnSendCircleListener listener) {
        List<String> names = new ArrayList<>();
        names.add("发送到群");
        names.add("发送到朋友圈");
        showList("一键发圈", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    listener.onSendGroup();
                } else {
                    listener.onSendFriendCircle();
                }
            }
        });
    }

    public void showGoodsMoreDialog(View anchor, final List<ammsRouteInfoBean> list, final OnGoodsMoreBtClickListener listener) {
        showList("", labels(list), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onItemClick(list.get(which), which);
            }
        });
    }

    public void showContactCustomerServiceDialog(boolean hasOnline, final OnContactCustomerServiceListener listener) {
        final List<String> names = new ArrayList<>();
        if (hasOnline) names.add("在线客服");
        names.add("电话客服");
        showList("联系客服", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if ("在线客服".equals(names.get(which))) {
                    listener.onOnlineService();
                } else {
                    listener.onPhoneService();
                }
            }
        });
    }

    /**
     * 选择地图 App 导航
     */
    public void showNavigationDialog(double latitude, double longitude, String address) {
        final Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(address));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ammsToastUtils.showMessage(context, "未安装地图应用");
            return;
        }
        context.startActivity(Intent.createChooser(intent, "选择地图"));
    }

    /**
     * 先选日期，再（有右侧列表时）选平台
     */
    public void showAgentFilterDialog(final List<ammsZDDataFilterBean> left, final List<ammsZDDataFilterBean> right, int leftIndex, int rightIndex, final OnFilterAgent2Listener listener) {
        showList("筛选", labels(left), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int date) {
                if (right == null || right.isEmpty()) {
                    listener.onFilterSelected(date, left.get(date), -1, null);
                    return;
                }
                showList("筛选", labels(right), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onFilterSelected(date, left.get(date), which, right.get(which));
                    }
                });
            }
        });
    }

    public void showFilterAgentFansDialog(List<?> first, List<?> second, List<?> third, int firstIndex, int secondIndex, int thirdIndex, OnFilterAgentFansListener listener) {
        showFilterColumn(new List<?>[]{first, second, third}, new int[]{firstIndex, secondIndex, thirdIndex}, 0, listener);
    }

    /**
     * 依次选每一栏（空栏跳过，"不限"为 -1），选完最后一栏后回调
     */
    private void showFilterColumn(final List<?>[] lists, final int[] indexes, final int column, final OnFilterAgentFansListener listener) {
        if (column == lists.length) {
            listener.onFilterSelected(indexes[0], indexes[1], indexes[2]);
            return;
        }
        if (lists[column] == null || lists[column].isEmpty()) {
            showFilterColumn(lists, indexes, column + 1, listener);
            return;
        }
        List<String> names = labels(lists[column]);
        names.add(0, "不限");
        showList("筛选", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                indexes[column] = which - 1;
                showFilterColumn(lists, indexes, column + 1, listener);
            }
        });
    }

    public void showEditLevelDialog(final ammsAgentLevelEntity entity, final OnEditLevelListener listener) {
        final List<ammsAgentLevelEntity.LevelListBean> list = entity.getAgent_level_list() == null ? new ArrayList<ammsAgentLevelEntity.LevelListBean>() : entity.getAgent_level_list();
        // 先选等级，再选有效期（0 为永久）
        final List<ammsSelectMonthEntity> months = new ArrayList<>();
        months.add(new ammsSelectMonthEntity(0, "永久有效"));
        months.add(new ammsSelectMonthEntity(1, "1个月"));
        months.add(new ammsSelectMonthEntity(3, "3个月"));
        months.add(new ammsSelectMonthEntity(12, "12个月"));
        showList("修改等级", labels(list), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int level) {
                showList("有效期", labels(months), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onLevelEdited(list.get(level), months.get(which));
                    }
                });
            }
        });
    }

    public void showEditAllianceAccount(int type, boolean isEdit, boolean showName, final ammsAllianceAccountEntity.ListBean bean, final OnEditAllianceAccountListener listener) {
        final EditText editText = new EditText(context);
        editText.setHint("PID");
        editText.setText(bean.getDefault_pid());
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(isEdit ? "编辑账号" : "添加账号")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setDefault_pid(editText.getText().toString().trim());
                listener.onConfirm(bean, dialog);
            }
        });
    }

    public void showOrderFilterDialog(final int year, final int month, final OnOrderFilterDialogListener listener) {
        final List<int[]> months = new ArrayList<>();
        List<String> names = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 12; i++) {
            int y = calendar.get(Calendar.YEAR);
            int m = calendar.get(Calendar.MONTH) + 1;
            months.add(new int[]{y, m});
            names.add(y + "年" + m + "月");
            calendar.add(Calendar.MONTH, -1);
        }
        showList("选择月份", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onFilterSelected(months.get(which)[0], months.get(which)[1], String.format(Locale.US, "%d-%02d", months.get(which)[0], months.get(which)[1]));
            }
        });
    }

    public void showGoodsPutawayDialog(String img, String title, final String price, final String commission, final int maxPrice, final OnGoodsPutawayListener listener) {
        showInput("设置售价（最高" + maxPrice + "元）", price, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, new OnEditInfoClickListener() {
            @Override
            public void onConfirm(String content) {
                if (TextUtils.isEmpty(content) || !content.matches("\\d*\\.?\\d+|\\d+\\.")) {
                    ammsToastUtils.showMessage(context, "请输入售价");
                    return;
                }
                if (Double.parseDouble(content) > maxPrice) {
                    ammsToastUtils.showMessage(context, "售价不能超过" + maxPrice + "元");
                    return;
                }
                listener.onPutaway(content, price, commission);
            }
        });
    }

    public void showIntegralNotifyDialog(String title, String score, String unit, boolean canShowAd, boolean canShowNativeAd, final OnIntegralNotifyDialogListener listener) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText("+" + score + unit);
        root.addView(text);
        FrameLayout adContainer = new FrameLayout(context);
        root.addView(adContainer);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(root).setNegativeButton("知道了", null);
        final AlertDialog[] holder = new AlertDialog[1];
        if (canShowAd) {
            builder.setPositiveButton("看视频翻倍", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onWatchAdClick(holder[0]);
                }
            });
        }
        holder[0] = builder.show();
        if (canShowNativeAd) {
            listener.onAdContainerReady(adContainer);
        }
    }

    public void showRewardDialog(String title, String score, String unit, String desc, final String rewardId, final OnWxchatGetDialoglistener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(desc + "\n" + score + unit)
                .setNegativeButton("领取", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onGetListener(rewardId);
                    }
                })
                .setPositiveButton("看视频再领一次", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRewardedAgainListener(rewardId);
                    }
                })
                .show();
    }

    public void showSleepAwardDialog(String name, String adNum, String score, String msg, boolean adOpen, final OnSleepAwardDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(msg)
                .setMessage("+" + score + name)
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClose();
                    }
                });
        if (adOpen) {
            builder.setPositiveButton("看视频翻倍（" + adNum + "）", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onWatchVideo();
                }
            });
        }
        builder.show();
    }

    public void showSleepDialog(String title, String msg, final OnSleepDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton("看视频", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onWatchVideo();
                    }
                })
                .setPositiveButton("邀请好友", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onInviteFriend();
                    }
                })
                .show();
    }

    public void showRewardAdDialog(String goodsId, final OnGoodsDetailRewardAdListener listener) {
        new AlertDialog.Builder(context)
                .setMessage("观看视频即可获得额外奖励")
                .setNeutralButton("不再提示", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNeverShowAgain();
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("去观看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .show();
    }

    /**
     * 加入自购团提醒；isForce 时不可取消
     */
    public Dialog showPersonJoinCorpsDialog(String remindInfo, boolean isForce, final OnJoinCorpsListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(remindInfo)
                .setCancelable(!isForce)
                .setPositiveButton("立即加入", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onJoin();
                    }
                });
        if (!isForce) {
            builder.setNegativeButton("暂不", null);
        }
        return builder.show();
    }
}
