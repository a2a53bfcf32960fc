/*
 * Shows one list of alliance accounts whose kind is fixed by mIntentType (0, 1 or 2), which
 * newInstance stores in the arguments and onCreate reads back. initView builds an
 * ammsRecyclerViewHelper whose getData hook calls getHttpData, and that picks getTaoBaoList,
 * getJdList or getPddList to fill the helper. Tapping a row opens an edit dialog whose confirm
 * calls editTB, editJd or editPdd; each sends the change and calls getHttpData again to reload.
 * The tv_update child button edits directly for kind 1, or goes through auth for the other kinds,
 * which requests an authorization link and opens it. Every branch is chosen by reading
 * mIntentType.
 */
package com.ixvavel.app.ui.zongdai;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsAllianceAccountEntity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentAuthEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

public class ammsAllianceAccountListFragment extends ammsBasePageFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Built in initView. The list callbacks call onLoadSuccess and onLoadError on it, so a list
     * request made before initView has run would dereference a null helper.
     */
    public ammsRecyclerViewHelper helper;
    /**
     * Selects the account kind: 0 drives the TB methods, 1 the Jd methods and 2 the Pdd methods.
     * It is set only in onCreate and stays 0 when there are no arguments.
     */
    private int mIntentType;
    /**
     * Bundle key written by newInstance and read back by onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Static accessor that the anonymous helper and dialog listeners in initView use to read
     * mIntentType from the enclosing fragment.
     */
    public static int getIntentType(ammsAllianceAccountListFragment sImpl) {
        return sImpl.mIntentType;
    }


    /**
     * Forwards to the private editJd on the given fragment. startEditPdd, startEditTB and
     * startGetJdAuth below forward the same way, and the dialog listeners call these instead of
     * the private methods.
     */
    public static void startEditJd(ammsAllianceAccountListFragment sImpl, ammsAllianceAccountEntity.ListBean item) {
        sImpl.editJd(item);

    }


    public static void startEditPdd(ammsAllianceAccountListFragment sImpl, ammsAllianceAccountEntity.ListBean item) {
        sImpl.editPdd(item);

    }


    public static void startEditTB(ammsAllianceAccountListFragment sImpl, ammsAllianceAccountEntity.ListBean item) {
        sImpl.editTB(item);

    }


    public static void startGetJdAuth(ammsAllianceAccountListFragment sImpl, ammsAllianceAccountEntity.ListBean item) {
        sImpl.getJdAuth(item);

    }

    private void initSteps() {
        step0();
        step1();
        step2();
        step3();
        step4();
        step5();
        step6();
        step7();
        step8();
        step9();
        step10();
        step11();
    }

    /**
     * Starts authorization for the current kind. For kinds 0 and 2 the item is ignored and only
     * is_edit is used. For kind 1 the account is filled in through the edit dialog and must pass a
     * second confirmation before getJdAuth sends it. Any other mIntentType does nothing.
     */
    public void auth(ammsAllianceAccountEntity.ListBean item, boolean is_edit) {
        switch (mIntentType) {
            case 0:
                getTBAuth(is_edit);
                break;
            case 1:
                ammsDialogManager.getInstance(mContext).showEditAllianceAccount(mIntentType, is_edit, true, ammsAllianceAccountEntity.ListBean.copyBean(item),
                        new ammsDialogManager.OnEditAllianceAccountListener() {
                            @Override
                            public void onConfirm(ammsAllianceAccountEntity.ListBean bean, Dialog dialog) {
                                // Second confirmation step: the alert asks the user to check the
                                // account details, because they cannot be changed after
                                // submission.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setMessage("请确认账号信息无误，提交后不支持修改哦~");
                                // Cancel closes only this alert, so the edit dialog stays open.
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });

                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // dialog is the edit dialog captured from onConfirm. The
                                        // alert closes itself after a button press, so both
                                        // dialogs are gone before getJdAuth starts the request.
                                        dialog.dismiss();
                                        startGetJdAuth(ammsAllianceAccountListFragment.this, bean);
                                    }
                                });
                                builder.create().show();
                            }
                        });
                break;
            case 2:
                getPddAuth(is_edit);
                break;

        }
    }

    /**
     * Sends the edited Jd account fields, each passed through nullToEmpty first. On success a
     * toast confirms the edit and getHttpData reloads the list.
     */
    private void editJd(ammsAllianceAccountEntity.ListBean item) {
        String unionid = ammsStringUtils.nullToEmpty(item.getId());
        String unionkey = ammsStringUtils.nullToEmpty(item.getUnion_key());
        String pid = ammsStringUtils.nullToEmpty(item.getDefault_pid());
        String remark = ammsStringUtils.nullToEmpty(item.getSyn_start_text());
        String ext = ammsStringUtils.nullToEmpty(item.getJd_ext_time());
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .editJdAuthorize(unionid, unionkey, pid, remark, ext)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    // Runs the base error handling first, then also toasts the server message.
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        ammsToastUtils.showMessage(mContext, "编辑成功");
                        getHttpData();
                    }
                });
    }

    /**
     * Same flow as editJd, but only id, default pid and syn_start_text are sent. On success it
     * toasts and reloads the list.
     */
    private void editPdd(ammsAllianceAccountEntity.ListBean item) {
        String unionid = ammsStringUtils.nullToEmpty(item.getId());
        String pid = ammsStringUtils.nullToEmpty(item.getDefault_pid());
        String remark = ammsStringUtils.nullToEmpty(item.getSyn_start_text());

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .editPddAuthorize(unionid, pid, remark)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        ammsToastUtils.showMessage(mContext, "编辑成功");
                        getHttpData();
                    }
                });
    }

    /**
     * TB edit: sends id, name, both pid fields and syn_start_text to editAliConfig, then toasts
     * and reloads the list on success.
     */
    private void editTB(ammsAllianceAccountEntity.ListBean item) {
        String id = ammsStringUtils.nullToEmpty(item.getId());
        String name = ammsStringUtils.nullToEmpty(item.getName());
        String pid_android = ammsStringUtils.nullToEmpty(item.getPid_android());
        String pid_relation = ammsStringUtils.nullToEmpty(item.getPid_relation());
        String remark = ammsStringUtils.nullToEmpty(item.getSyn_start_text());
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .editAliConfig(id, name, pid_android, pid_relation, remark)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        ammsToastUtils.showMessage(mContext, "编辑成功");
                        getHttpData();
                    }
                });

    }

    /**
     * Submits a new Jd account from the confirmed dialog bean. On success there is no toast and
     * the list is only reloaded. On error, msg is toasted after the base handling.
     */
    private void getJdAuth(ammsAllianceAccountEntity.ListBean item) {
        String id = ammsStringUtils.nullToEmpty(item.getUnion_id());
        String app_key = ammsStringUtils.nullToEmpty(item.getUnion_key());
        String pid = ammsStringUtils.nullToEmpty(item.getDefault_pid());
        String ext = ammsStringUtils.nullToEmpty(item.getJd_ext_time() + "");
        String remark = ammsStringUtils.nullToEmpty(item.getSyn_start_text());

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .authorizeJd(id, app_key, pid, ext, remark)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentAuthEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAgentAuthEntity entity) {
                        getHttpData();
                    }
                });
    }

    /**
     * Loads the Jd accounts, with "" as the only request argument, and hands entity.getList() to
     * the helper. Both outcomes turn load-more off, so the refresh layout offers no pull-up paging
     * for this list.
     */
    private void getJdList() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getJdConfigList("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsAllianceAccountEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        // super.showErrorToast is not called here, unlike in the edit and auth
                        // requests; the failure goes to helper.onLoadError instead.
                        helper.onLoadError(code, msg);
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onEntityReceived(ammsAllianceAccountEntity entity) {
                        super.onEntityReceived(entity);
                        helper.onLoadSuccess(entity.getList());
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }

    /**
     * Requests a Pdd authorization link. is_edit sets the second argument: true sends 1 and false
     * sends 2, so the tv_update path, which calls auth(item, false), sends 2. On success
     * EVENT_ADD_ALLIANCE is posted before the returned URL, passed through nullToEmpty, is opened
     * with the title 授权.
     */
    private void getPddAuth(boolean is_edit) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .authorizePdd("wap", is_edit ? 1 : 2)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentAuthEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAgentAuthEntity entity) {
                        EventBus.getDefault().post(new ammsEventBusBean("EVENT_ADD_ALLIANCE"));
                        ammsPageManager.openApiLinkStep(mContext, ammsStringUtils.nullToEmpty(entity.getUrl()), "授权");
                    }
                });
    }

    /**
     * Pdd version of getJdList. Its success path calls helper.onLoadSuccess without calling
     * super.onEntityReceived.
     */
    private void getPddList() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getPddConfigList("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsAllianceAccountEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        helper.onLoadError(code, msg);
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onEntityReceived(ammsAllianceAccountEntity entity) {
                        helper.onLoadSuccess(entity.getList());
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }

    /**
     * TB counterpart of getPddAuth. It calls authorizeAli with the same "wap" and 1/2 arguments
     * and uses the same post-event-then-open success step.
     */
    private void getTBAuth(boolean is_edit) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .authorizeAli("wap", is_edit ? 1 : 2)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentAuthEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAgentAuthEntity entity) {
                        EventBus.getDefault().post(new ammsEventBusBean("EVENT_ADD_ALLIANCE"));
                        ammsPageManager.openApiLinkStep(mContext, ammsStringUtils.nullToEmpty(entity.getUrl()), "授权");
                    }
                });
    }

    /**
     * TB list load, the same shape as getJdList, including turning load-more off on both outcomes.
     */
    private void getTaoBaoList() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getAliConfigList("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsAllianceAccountEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        helper.onLoadError(code, msg);
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onEntityReceived(ammsAllianceAccountEntity entity) {
                        super.onEntityReceived(entity);
                        helper.onLoadSuccess(entity.getList());
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }

    /**
     * Puts the kind in the arguments Bundle rather than a field, so onCreate can read it again
     * when the system re-creates the fragment.
     */
    public static ammsAllianceAccountListFragment newInstance(int intentType) {
        ammsAllianceAccountListFragment fragment = new ammsAllianceAccountListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, intentType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dispatches the list load by kind. A value outside 0–2 sends no request, so no callback
     * reaches the helper.
     */
    public void getHttpData() {
        switch (mIntentType) {
            case 0:
                getTaoBaoList();
                break;
            case 1:
                getJdList();
                break;
            case 2:
                getPddList();
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_alliance_account_list;
    }

    @Override
    public void initView(View view) {

        // The helper drives the list from refreshLayout. The hooks below connect it to this
        // fragment's requests and dialogs.
        helper = new ammsRecyclerViewHelper<ammsAllianceAccountEntity.ListBean>(refreshLayout) {

            @Override
            public void beforeInit() {
                super.beforeInit();
                // A 10 dp top padding with clipToPadding off gives the first row a gap while still
                // letting rows scroll through the padded area.
                recyclerView.setPadding(0, ammsCommonUtils.dpToPx(mContext, 10.0f), 0, 0);
                recyclerView.setClipToPadding(false);
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter receives the helper's dataList, the current user info and the kind.
                return new ammsAllianceAccountListAdapter(dataList, ammsUserManager.getInstance().getUserInfo(), getIntentType(ammsAllianceAccountListFragment.this));
            }

            @Override
            public void getData() {
                // The helper asks for data through this hook, which delegates to getHttpData and
                // so to the kind's list request.
                getHttpData();
            }

            @Override
            public ammsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                // Empty-list state; its text says no alliance account has been added yet.
                return new ammsRecyclerViewHelper.EmptyDataBean(5015, "目前还没有添加联盟账号\n快去添加吧~");
            }

            // A row tap opens the edit dialog for that row's item with both flags false. Confirm
            // closes the dialog and routes the bean to editTB, editJd or editPdd by kind; for any
            // other kind the dialog stays open.
            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                ammsAllianceAccountEntity.ListBean item = (ammsAllianceAccountEntity.ListBean) adapter.getItem(position);
                ammsDialogManager.getInstance(mContext).showEditAllianceAccount(getIntentType(ammsAllianceAccountListFragment.this), false, false, ammsAllianceAccountEntity.ListBean.copyBean(item), new ammsDialogManager.OnEditAllianceAccountListener() {
                    @Override
                    public void onConfirm(ammsAllianceAccountEntity.ListBean bean, Dialog dialog) {
                        switch (getIntentType(ammsAllianceAccountListFragment.this)) {
                            case 0:
                                dialog.dismiss();
                                startEditTB(ammsAllianceAccountListFragment.this, bean);
                                break;
                            case 1:
                                dialog.dismiss();
                                startEditJd(ammsAllianceAccountListFragment.this, bean);
                                break;
                            case 2:
                                dialog.dismiss();
                                startEditPdd(ammsAllianceAccountListFragment.this, bean);
                                break;
                        }
                    }
                });
            }

            // Only tv_update is handled. Kind 1 opens the same edit dialog and sends its result to
            // editJd, so it never reaches auth from here. Kinds 0 and 2 skip the dialog and call
            // auth with is_edit false; for example, kind 2 leads to getPddAuth(false), which calls
            // authorizePdd("wap", 2).
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                ammsAllianceAccountEntity.ListBean item = (ammsAllianceAccountEntity.ListBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.tv_update:
                        if (getIntentType(ammsAllianceAccountListFragment.this) == 1) {
                            ammsDialogManager.getInstance(mContext).showEditAllianceAccount(getIntentType(ammsAllianceAccountListFragment.this), false, false, ammsAllianceAccountEntity.ListBean.copyBean(item), new ammsDialogManager.OnEditAllianceAccountListener() {
                                @Override
                                public void onConfirm(ammsAllianceAccountEntity.ListBean newBean, Dialog dialog) {
                                    dialog.dismiss();
                                    startEditJd(ammsAllianceAccountListFragment.this, newBean);

                                }
                            });
                        } else {
                            auth(item, false);
                        }

                        break;
                }
            }
        };

        initSteps();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mIntentType keeps its default 0, so the fragment takes the TB
        // branches.
        if (getArguments() != null) {
            mIntentType = getArguments().getInt(ARG_PARAM1);
        }
    }

    private void step0() {
    }

    private void step1() {
    }

    private void step2() {
    }

    private void step3() {
    }

    private void step4() {
    }

    private void step5() {
    }

    private void step6() {
    }

    private void step7() {
    }

    private void step8() {
    }

    private void step9() {
    }

    private void step10() {
    }

    private void step11() {
    }

    @Override
    public void initData() {
    }
    /**
     * 懒加载
     */
    @Override
    public void lazyInitData() {

    }
}
