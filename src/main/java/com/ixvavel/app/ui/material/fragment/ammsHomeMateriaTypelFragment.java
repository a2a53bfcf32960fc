/*
 * Shows one paged list of share material and picks one of three request-and-adapter pairs from the
 * list type passed in the arguments. newInstance packs the arguments, onCreate reads them back,
 * initView maps the type to viewType_flag and builds the matching adapter, and initData shows the
 * loading view, resets pageNum to 1 and calls requestDatas. Each non-empty page either replaces
 * the adapter data (page 1) or is appended to it, and then pageNum is incremented. Pull-to-refresh
 * and reload go back to page 1, while load-more asks for the current pageNum. Send actions pass
 * through a login check and report back through OnSendbackListener, which marks the sent item as
 * added.
 */
package com.ixvavel.app.ui.material.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBaseAbActivity;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsMaterialCfgEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsSelectBannerEntity;
import com.ixvavel.app.entity.material.ammsMaterialGoodListEntity;
import com.ixvavel.app.entity.material.ammsMaterialSelectedListEntity;
import com.ixvavel.app.entity.material.ammsMaterialSingleListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.ammsOnSharePermissionListener;
import com.ixvavel.app.ui.material.adapter.ammsMateriaTypeMateriaAdapter;
import com.ixvavel.app.ui.material.adapter.ammsMateriaTypeMultiGoodsAdapter;
import com.ixvavel.app.ui.material.adapter.ammsMateriaTypeSingleGoodsAdapter;
import com.ixvavel.app.ui.material.ammsHomeMaterialFragment;
import com.ixvavel.app.util.ammsShareVideoUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//获取商品素材列表
@SuppressLint("ValidFragment")
public class ammsHomeMateriaTypelFragment extends ammsBasePageFragment {
    /**
     * Argument keys are written by newInstance and read by onCreate. Both sides must use the same
     * key, or the field silently keeps its default.
     */
    private static final String KEY_TYPE = "TYPE";
    private static final String KEY_ID = "ID";
    private static final String KEY_FROM = "FROM";
    private static final String KEY_IS_REFRESH_TOTAL = "IS_REFRESH_TOTAL";
    private static final String KEY_FROM_SUB = "FROM_SUB";
    private static final String KEY_CFG = "CFG";
    /**
     * Page name given to the statistics manager on create, pause, resume and destroy, so that each
     * pair of calls reports the same page.
     */
    private static final String PAGE_TAG = "HomeMateriaTypelFragment";
    /**
     * Views are bound by ButterKnife from the layout named in getLayoutRes. The network callbacks
     * check refreshLayout and pageLoading for null before they touch any view.
     */
    @BindView(R.id.shiplist_refreshLayout)
    public ammsShipRefreshLayout refreshLayout;
    @BindView(R.id.meterial_type_recycleView)
    public RecyclerView myRecycler;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.go_back_top)
    public View go_back_top;

    /**
     * Raw list type from the arguments. initView maps 0 and 1 to flag 1, and 2 and 3 to the flag
     * of the same number.
     */
    private int type;
    /**
     * Chooses both the request in requestDatas and the adapter in initView. For any other type it
     * stays 0, so no adapter is set and requestDatas only hides the loading view.
     */
    private int viewType_flag = 0;
    public String typeId;
    private boolean fromRobot;
    private boolean isFromSub;
    private boolean isRefreshTotal;
    public OnSendbackListener onSendbackListener;
    /**
     * Next page to request, counting from 1. It is incremented only after a non-empty page
     * arrives, so an empty or failed page is asked for again on the next load-more. For example,
     * after pages 1 and 2 have loaded it holds 3.
     */
    private int pageNum = 1;
    /**
     * Lists handed to the adapters when they are built. The onSend handlers read selectedList and
     * goodList at the position the adapter reports.
     */
    public List<ammsMaterialSingleListEntity.MaterialInfo> dataList = new ArrayList<>();
    public ammsMaterialCfgEntity.CfgBean cfgBean;
    public List<ammsMaterialGoodListEntity.MaterialGoodInfo> goodList = new ArrayList<>();
    public List<ammsMaterialSelectedListEntity.MaterialSelectedInfo> selectedList = new ArrayList<>();
    /**
     * Parent fragment, filled lazily by getMyActivity.
     */
    public ammsHomeMaterialFragment activity;
    public ammsMateriaTypeMateriaAdapter myAdapter;
    public ammsMateriaTypeMultiGoodsAdapter typeNoCommentAdapter;
    public ammsMateriaTypeSingleGoodsAdapter typeWithCommentPicAdapter;

    /**
     * These static accessors let the anonymous callbacks below read and change private state, and
     * call private methods, through an explicit fragment reference.
     */
    public static boolean isRefreshTotal(ammsHomeMateriaTypelFragment fragment) {
        return fragment.isRefreshTotal;
    }

    public static int getPageNum(ammsHomeMateriaTypelFragment fragment) {
        return fragment.pageNum;
    }

    public static void setPageNum(ammsHomeMateriaTypelFragment fragment, int pageNum) {
        fragment.pageNum = pageNum;
    }

    public static void hideLoading(ammsHomeMateriaTypelFragment fragment) {
        fragment.hideLoadingPage();
    }

    public static void refreshDatas(ammsHomeMateriaTypelFragment fragment) {
        fragment.requestDatas();
    }

    /**
     * Forwards the six strings and the listener to sendInfo unchanged and in the same order.
     */
    public static void sendInfoOf(ammsHomeMateriaTypelFragment fragment, String str, String str2, String str3, String str4, String str5, String str6, OnSendbackListener listener) {
        fragment.sendInfo(str, str2, str3, str4, str5, str6, listener);
    }

    /**
     * Returns the cached parent once it is set. Otherwise it casts getParentFragment, which throws
     * ClassCastException if the parent is of another type. With no parent it returns null and
     * caches nothing, so a later call tries again.
     */
    private ammsHomeMaterialFragment getMyActivity() {
        ammsHomeMaterialFragment cached = this.activity;
        if (cached != null) {
            return cached;
        }
        if (getParentFragment() == null) {
            return null;
        }
        this.activity = (ammsHomeMaterialFragment) getParentFragment();
        return this.activity;
    }

    /**
     * Safe to call before the views are bound, because a null loading view is ignored.
     */
    private void hideLoadingPage() {
        ammsEmptyView emptyView = this.pageLoading;
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * All six values go into the fragment arguments, which Android keeps when it recreates the
     * fragment. onCreate reads them back, so these are the only inputs that survive recreation.
     */
    public static ammsHomeMateriaTypelFragment newInstance(int ListType, String typeId, boolean isRobot, boolean fromRefreshTotal, boolean fromSub, ammsMaterialCfgEntity.CfgBean bean) {
        ammsHomeMateriaTypelFragment fragment = new ammsHomeMateriaTypelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, ListType);
        bundle.putString(KEY_ID, typeId);
        bundle.putBoolean(KEY_FROM, isRobot);
        bundle.putBoolean(KEY_IS_REFRESH_TOTAL, fromRefreshTotal);
        bundle.putBoolean(KEY_FROM_SUB, fromSub);
        bundle.putParcelable(KEY_CFG, bean);
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * On page 1, two independent requests are sent: the banner and the first item page. Their
     * responses are not ordered. The header is built from whatever route list the adapter holds
     * when the item page arrives, and on a refresh that list can still be the one from the
     * previous load.
     */
    private void requestDataType2() {
        if (this.pageNum == 1) {
            ammsNetManager.getInstance().createService(ammsNetApi.class).getSelectedBanner(ammsStringUtils.nullToEmpty(this.typeId)).enqueue(new ammsNewSimpleHttpCallback<ammsSelectBannerEntity>(this.mContext) {
                @Override
                public void showErrorToast(int i, String str) {
                    // Unlike the item callbacks, super is not called here. The route list is set
                    // to an empty list, which is not null, so the header check below still passes.
                    ammsHomeMateriaTypelFragment.this.typeWithCommentPicAdapter.setRouteList(new ArrayList());
                }

                @Override
                public void onEntityReceived(ammsSelectBannerEntity eliteSpreadBannerEntity) {
                    super.onEntityReceived(eliteSpreadBannerEntity);
                    ammsHomeMateriaTypelFragment.this.typeWithCommentPicAdapter.setRouteList(eliteSpreadBannerEntity.getList());
                }
            });
        }
        // A null typeId is sent as an empty string through nullToEmpty.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSelectedItem(this.pageNum, ammsStringUtils.nullToEmpty(this.typeId)).enqueue(new ammsNewSimpleHttpCallback<ammsMaterialSelectedListEntity>(this.mContext) {
            @Override
            public void showErrorToast(int i, String str) {
                super.showErrorToast(i, str);
                if (ammsHomeMateriaTypelFragment.this.refreshLayout != null && ammsHomeMateriaTypelFragment.this.pageLoading != null) {
                    // Code 0 is raised by this class itself when a page is empty. Any other code
                    // is a real request error: it is shown on the loading view only for page 1,
                    // and it finishes the refresh and load-more gestures.
                    if (i == 0) {
                        if (ammsHomeMateriaTypelFragment.getPageNum(ammsHomeMateriaTypelFragment.this) == 1) {
                            ammsHomeMateriaTypelFragment.this.pageLoading.setErrorCode(5007, str);
                        }
                        // The load-more is finished as unsuccessful. Only the error branch below
                        // also finishes the refresh.
                        ammsHomeMateriaTypelFragment.this.refreshLayout.finishLoadMore(false);
                        return;
                    }
                    if (ammsHomeMateriaTypelFragment.getPageNum(ammsHomeMateriaTypelFragment.this) == 1) {
                        ammsHomeMateriaTypelFragment.this.pageLoading.setErrorCode(i, str);
                    }
                    ammsHomeMateriaTypelFragment.this.refreshLayout.finishRefresh();
                    ammsHomeMateriaTypelFragment.this.refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onEntityReceived(ammsMaterialSelectedListEntity entity) {
                super.onEntityReceived(entity);
                if (ammsHomeMateriaTypelFragment.this.refreshLayout != null && ammsHomeMateriaTypelFragment.this.pageLoading != null) {
                    ammsHomeMateriaTypelFragment.hideLoading(ammsHomeMateriaTypelFragment.this);
                    // A null list is treated as empty, so it falls through to the empty-page path
                    // below.
                    List<ammsMaterialSelectedListEntity.MaterialSelectedInfo> dataList = entity.getDataList();
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    if (dataList.size() > 0) {
                        ammsHomeMateriaTypelFragment.this.refreshLayout.finishRefresh();
                        ammsHomeMateriaTypelFragment.this.refreshLayout.finishLoadMore();
                        if (ammsHomeMateriaTypelFragment.getPageNum(ammsHomeMateriaTypelFragment.this) == 1) {
                            // the banner goes in front of the first page as a header item
                            if (ammsHomeMateriaTypelFragment.this.typeWithCommentPicAdapter.getRouteList() != null) {
                                dataList.add(0, new ammsMaterialSelectedListEntity.MaterialSelectedInfo(111, ammsHomeMateriaTypelFragment.this.typeWithCommentPicAdapter.getRouteList()));
                            }
                            ammsHomeMateriaTypelFragment.this.typeWithCommentPicAdapter.setDataList(dataList);
                        } else {
                            // skip items that are already shown
                            for (ammsMaterialSelectedListEntity.MaterialSelectedInfo selectedInfo : ammsHomeMateriaTypelFragment.this.typeWithCommentPicAdapter.getData()) {
                                // Iterates backwards so that removing an element does not shift
                                // the indices still to be visited. For example, with shown ids
                                // {A,B} and a new page {B,C,A}, A is removed first (leaving {B,C})
                                // and then B, so only C is appended. TextUtils.equals treats two
                                // null ids as equal.
                                for (int size = dataList.size() - 1; size >= 0; size--) {
                                    ammsMaterialSelectedListEntity.MaterialSelectedInfo selectedInfo2 = dataList.get(size);
                                    if (TextUtils.equals(selectedInfo.getItemid(), selectedInfo2.getItemid())) {
                                        dataList.remove(selectedInfo2);
                                    }
                                }
                            }
                            ammsHomeMateriaTypelFragment.this.typeWithCommentPicAdapter.addData(dataList);
                        }
                        // For example, after page 1 arrives pageNum becomes 2, so the next
                        // load-more asks for page 2.
                        ammsHomeMateriaTypelFragment.setPageNum(ammsHomeMateriaTypelFragment.this, ammsHomeMateriaTypelFragment.getPageNum(ammsHomeMateriaTypelFragment.this) + 1);
                        return;
                    }
                    // Calls this callback's own override, so an empty page also runs super's
                    // handling with the server message.
                    showErrorToast(0, entity.getRsp_msg());
                }
            }
        });
    }


    /**
     * Dispatches on viewType_flag, which initView sets. Calling this before initView therefore
     * only hides the loading page.
     */
    private void requestDatas() {
        int flag = this.viewType_flag;
        if (flag == 1) {
            // Flag 1 passes typeId as it is, without the nullToEmpty used for flag 2.
            ammsNetManager.getInstance().createService(ammsNetApi.class).getShareIndex(this.typeId, this.pageNum).enqueue(new ammsNewSimpleHttpCallback<ammsMaterialSingleListEntity>(this.mContext) {
                @Override
                public void showErrorToast(int i, String str) {
                    super.showErrorToast(i, str);
                    if (ammsHomeMateriaTypelFragment.this.refreshLayout != null && ammsHomeMateriaTypelFragment.this.pageLoading != null) {
                        if (i == 0) {
                            if (ammsHomeMateriaTypelFragment.getPageNum(ammsHomeMateriaTypelFragment.this) == 1) {
                                ammsHomeMateriaTypelFragment.this.pageLoading.setErrorCode(5007, str);
                            }
                            ammsHomeMateriaTypelFragment.this.refreshLayout.finishLoadMore(false);
                            return;
                        }
                        if (ammsHomeMateriaTypelFragment.getPageNum(ammsHomeMateriaTypelFragment.this) == 1) {
                            ammsHomeMateriaTypelFragment.this.pageLoading.setErrorCode(i, str);
                        }
                        ammsHomeMateriaTypelFragment.this.refreshLayout.finishRefresh();
                        ammsHomeMateriaTypelFragment.this.refreshLayout.finishLoadMore(false);
                    }
                }

                @Override
                public void onEntityReceived(ammsMaterialSingleListEntity entity) {
                    super.onEntityReceived(entity);
                    if (ammsHomeMateriaTypelFragment.this.refreshLayout != null && ammsHomeMateriaTypelFragment.this.pageLoading != null) {
                        ammsHomeMateriaTypelFragment.hideLoading(ammsHomeMateriaTypelFragment.this);
                        List<ammsMaterialSingleListEntity.MaterialInfo> dataList = entity.getDataList();
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        if (dataList.size() > 0) {
                            ammsHomeMateriaTypelFragment.this.refreshLayout.finishRefresh();
                            ammsHomeMateriaTypelFragment.this.refreshLayout.finishLoadMore();
                            if (ammsHomeMateriaTypelFragment.getPageNum(ammsHomeMateriaTypelFragment.this) == 1) {
                                // Page 1 replaces the adapter data, so a refresh does not
                                // duplicate items. Later pages are appended with no duplicate
                                // filtering, unlike flag 2.
                                ammsHomeMateriaTypelFragment.this.myAdapter.setDataList(dataList);
                            } else {
                                ammsHomeMateriaTypelFragment.this.myAdapter.addData(dataList);
                            }
                            ammsHomeMateriaTypelFragment.setPageNum(ammsHomeMateriaTypelFragment.this, ammsHomeMateriaTypelFragment.getPageNum(ammsHomeMateriaTypelFragment.this) + 1);
                            return;
                        }
                        showErrorToast(0, entity.getRsp_msg());
                    }
                }
            });
        } else if (flag == 2) {
            requestDataType2();
        } else if (flag == 3) {
            // Flag 3 asks for a fixed page size of 10 and does not send typeId.
            ammsNetManager.getInstance().createService(ammsNetApi.class).getSubjectHot(this.pageNum, 10).enqueue(new ammsNewSimpleHttpCallback<ammsMaterialGoodListEntity>(this.mContext) {
                @Override
                public void showErrorToast(int i, String str) {
                    super.showErrorToast(i, str);
                    if (ammsHomeMateriaTypelFragment.this.refreshLayout != null && ammsHomeMateriaTypelFragment.this.pageLoading != null) {
                        if (i == 0) {
                            if (ammsHomeMateriaTypelFragment.getPageNum(ammsHomeMateriaTypelFragment.this) == 1) {
                                ammsHomeMateriaTypelFragment.this.pageLoading.setErrorCode(5007, str);
                            }
                            ammsHomeMateriaTypelFragment.this.refreshLayout.finishLoadMore(false);
                            return;
                        }
                        if (ammsHomeMateriaTypelFragment.getPageNum(ammsHomeMateriaTypelFragment.this) == 1) {
                            ammsHomeMateriaTypelFragment.this.pageLoading.setErrorCode(i, str);
                        }
                        ammsHomeMateriaTypelFragment.this.refreshLayout.finishRefresh();
                        ammsHomeMateriaTypelFragment.this.refreshLayout.finishLoadMore(false);
                    }
                }

                @Override
                public void onEntityReceived(ammsMaterialGoodListEntity entity) {
                    super.onEntityReceived(entity);
                    if (ammsHomeMateriaTypelFragment.this.refreshLayout != null && ammsHomeMateriaTypelFragment.this.pageLoading != null) {
                        ammsHomeMateriaTypelFragment.hideLoading(ammsHomeMateriaTypelFragment.this);
                        List<ammsMaterialGoodListEntity.MaterialGoodInfo> dataList = entity.getDataList();
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        if (dataList.size() > 0) {
                            ammsHomeMateriaTypelFragment.this.refreshLayout.finishRefresh();
                            ammsHomeMateriaTypelFragment.this.refreshLayout.finishLoadMore();
                            if (ammsHomeMateriaTypelFragment.getPageNum(ammsHomeMateriaTypelFragment.this) == 1) {
                                ammsHomeMateriaTypelFragment.this.typeNoCommentAdapter.setDataList(dataList);
                            } else {
                                ammsHomeMateriaTypelFragment.this.typeNoCommentAdapter.addData(dataList);
                            }
                            ammsHomeMateriaTypelFragment.setPageNum(ammsHomeMateriaTypelFragment.this, ammsHomeMateriaTypelFragment.getPageNum(ammsHomeMateriaTypelFragment.this) + 1);
                            return;
                        }
                        showErrorToast(0, entity.getRsp_msg());
                    }
                }
            });
        } else {
            // With no known flag nothing is requested, so the loading view is hidden to avoid a
            // spinner that never ends.
            hideLoadingPage();
        }
    }

    /**
     * The six values and the listener are wrapped in a LoginSendListener, which
     * ammsLoginCheckUtil.checkLogin receives.
     */
    private void sendInfo(String str, String str2, String str3, String str4, String str5, String str6, OnSendbackListener listener) {
        ammsLoginCheckUtil.checkLogin(new LoginSendListener(this, str, str2, str3, str4, str5, str6, listener));
    }

    private void showLoadingPage() {
        ammsEmptyView emptyView = this.pageLoading;
        if (emptyView != null) {
            emptyView.onLoading();
        }
    }


    @Override
    public void initData() {
        // The loading view is shown before the request so that the response can hide it. pageNum
        // is reset to 1 so that the first response replaces the list instead of appending to it.
        showLoadingPage();
        this.pageNum = 1;
        requestDatas();
        initCustomPlaceholderMethods();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_material_type;
    }

    /**
     * Left empty because all loading starts in initData.
     */
    @Override
    public void lazyInitData() {
    }

    @Override
    public void initView(final View view) {
        // This must run before the adapter is chosen below and before any requestDatas call,
        // because both read viewType_flag.
        int listType = this.type;
        if (listType == 0 || listType == 1) {
            this.viewType_flag = 1;
        } else if (listType == 2) {
            this.viewType_flag = 2;
        } else if (listType == 3) {
            this.viewType_flag = 3;
        }
        // Lists nested under a sub tab get 5dp of top padding instead of 10dp.
        if (this.isFromSub) {
            this.myRecycler.setPadding(0, ammsCommonUtils.dpToPx(this.mContext, 5.0f), 0, 0);
        } else {
            this.myRecycler.setPadding(0, ammsCommonUtils.dpToPx(this.mContext, 10.0f), 0, 0);
        }
        this.refreshLayout.setEnableLoadMore(true);
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setEnableAutoLoadMore(true);
        this.refreshLayout.setEnableOverScrollDrag(false);
        this.refreshLayout.setEnableOverScrollDrag(true);
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the current pageNum, which already points to the next page after each
                // successful load.
                ammsHomeMateriaTypelFragment.refreshDatas(ammsHomeMateriaTypelFragment.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When isRefreshTotal is set, a "material_refresh" event is posted so that other
                // subscribers can reload too. The list then restarts at page 1.
                if (ammsHomeMateriaTypelFragment.isRefreshTotal(ammsHomeMateriaTypelFragment.this)) {
                    EventBus.getDefault().post(new ammsEventBusBean("material_refresh"));
                }
                ammsHomeMateriaTypelFragment.setPageNum(ammsHomeMateriaTypelFragment.this, 1);
                ammsHomeMateriaTypelFragment.refreshDatas(ammsHomeMateriaTypelFragment.this);
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.myRecycler.setLayoutManager(layoutManager);
        this.myRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top view is shown once the first visible position is above 1, which
                // is from the third item on. At positions 0 and 1 it is hidden again.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    View view = ammsHomeMateriaTypelFragment.this.go_back_top;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    View view2 = ammsHomeMateriaTypelFragment.this.go_back_top;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                }
            }
        });
        int flag = this.viewType_flag;
        if (flag == 1) {
            // Flag 1 is the only adapter that also receives the raw list type.
            this.myAdapter = new ammsMateriaTypeMateriaAdapter(this.mContext, this.dataList, this.fromRobot, this.type, this.cfgBean);
            this.myAdapter.setOnSaveVideoListener(new ammsMateriaTypeMateriaAdapter.OnSaveVideoListener() {
                @Override
                public void onSaveVideo(String str) {
                    // An empty video path is ignored.
                    if (!TextUtils.isEmpty(str)) {
                        ammsShareVideoUtils.getInstance().share(ammsShareMedia.SAVE_LOCAL, ammsHomeMateriaTypelFragment.this.getActivity(), str);
                    }
                }
            });
            this.myAdapter.setOnSharePermissionListener(new ammsMateriaTypeMateriaAdapter.OnSharePermissionListener() {
                @Override
                public void onSharePictures(final ammsShareMedia shareMedia, final List<String> list, final String str) {
                    // Sharing needs storage permission, which is requested through the hosting
                    // ammsBaseAbActivity. If the activity is of another type or is null, the share
                    // does nothing.
                    FragmentActivity activity = ammsHomeMateriaTypelFragment.this.getActivity();
                    if (activity != null && (activity instanceof ammsBaseAbActivity)) {
                        ((ammsBaseAbActivity) activity).getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                // Runs only after the permission is granted, with the values
                                // captured when the share was requested.
                                ammsHomeMateriaTypelFragment.this.myAdapter.handleShareMedia(shareMedia, list, str);
                            }
                        });
                    }
                }

                @Override
                public void onShareWithTexts(final ammsShareMedia shareMedia, final String str, final String str2, final String str3) {
                    FragmentActivity activity = ammsHomeMateriaTypelFragment.this.getActivity();
                    if (activity != null && (activity instanceof ammsBaseAbActivity)) {
                        ((ammsBaseAbActivity) activity).getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                ammsHomeMateriaTypelFragment.this.myAdapter.shareToPlatform(shareMedia, str, str2, str3);
                            }
                        });
                    }
                }
            });
            this.myRecycler.setAdapter(this.myAdapter);
        } else if (flag == 2) {
            this.typeWithCommentPicAdapter = new ammsMateriaTypeSingleGoodsAdapter(this.mContext, this.selectedList, this.fromRobot, this.cfgBean);
            this.typeWithCommentPicAdapter.setOnSharePermissionListener(new ammsOnSharePermissionListener() {
                @Override
                public void onShareMediaList(final ammsShareMedia shareMedia, final List<String> list) {
                    FragmentActivity activity = ammsHomeMateriaTypelFragment.this.getActivity();
                    if (activity != null && (activity instanceof ammsBaseAbActivity)) {
                        ((ammsBaseAbActivity) activity).getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                ammsHomeMateriaTypelFragment.this.typeWithCommentPicAdapter.onShareMediaSelected(shareMedia, list);
                            }
                        });
                    }
                }

                // Left empty, so this callback does nothing for this adapter.
                @Override
                public void onShareWithDetails(ammsShareMedia shareMedia, String str, String str2, String str3) {
                }
            });
            this.typeWithCommentPicAdapter.setOnSendListener(new ammsMateriaTypeSingleGoodsAdapter.OnSendListener() {
                @Override
                public void onSend(final int i) {
                    // The item is read from selectedList at the adapter position, and the same
                    // index is used in onSuccess to write it back.
                    final ammsMaterialSelectedListEntity.MaterialSelectedInfo selectedInfo = ammsHomeMateriaTypelFragment.this.selectedList.get(i);
                    List<String> itempic = selectedInfo.getItempic();
                    // Joins the picture URLs with commas and no trailing comma. For example, [a,
                    // b, c] becomes "a,b,c", and a null or empty list gives "".
                    StringBuilder sb = new StringBuilder();
                    if (!(itempic == null || itempic.size() <= 0)) {
                        for (int i2 = 0; i2 < itempic.size(); i2++) {
                            sb.append(itempic.get(i2));
                            if (i2 != itempic.size() - 1) {
                                sb.append(",");
                            }
                        }
                    }
                    // HTML is decoded twice so that double-escaped copy text ends up as plain
                    // text. For example, "&amp;lt;b&amp;gt;" becomes "<b>" after the first pass,
                    // and the second pass turns it into plain text.
                    String content = Html.fromHtml(Html.fromHtml(ammsStringUtils.nullToEmpty(selectedInfo.getCopy_content())).toString()).toString();
                    // The comment text is decoded twice, the same way as the content, using the
                    // overload with null image getter and tag handler.
                    String comment = Html.fromHtml(Html.fromHtml(ammsStringUtils.nullToEmpty(selectedInfo.getCopy_comment()), null, null).toString(), null, null).toString();
                    // Argument order sent on: edit id, typeId, content, comment, item id, then the
                    // joined pictures.
                    ammsHomeMateriaTypelFragment.sendInfoOf(ammsHomeMateriaTypelFragment.this, selectedInfo.getEdit_id(), ammsHomeMateriaTypelFragment.this.typeId, content, comment, selectedInfo.getItemid(), sb.toString(), new OnSendbackListener() {
                        @Override
                        public void onSuccess() {
                            // After a successful send the item is marked as added and the whole
                            // list is rebound.
                            selectedInfo.setIs_add(true);
                            ammsHomeMateriaTypelFragment.this.selectedList.set(i, selectedInfo);
                            ammsHomeMateriaTypelFragment.this.typeWithCommentPicAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
            this.myRecycler.setAdapter(this.typeWithCommentPicAdapter);
        } else if (flag == 3) {
            this.typeNoCommentAdapter = new ammsMateriaTypeMultiGoodsAdapter(this.mContext, this.goodList, this.fromRobot, this.cfgBean);
            this.typeNoCommentAdapter.setOnSharePermissionListener(new ammsOnSharePermissionListener() {
                @Override
                public void onShareMediaList(final ammsShareMedia shareMedia, final List<String> list) {
                    FragmentActivity activity = ammsHomeMateriaTypelFragment.this.getActivity();
                    if (activity != null && (activity instanceof ammsBaseAbActivity)) {
                        ((ammsBaseAbActivity) activity).getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                ammsHomeMateriaTypelFragment.this.typeNoCommentAdapter.shareTo(shareMedia, list);
                            }
                        });
                    }
                }

                @Override
                public void onShareWithDetails(ammsShareMedia shareMedia, String str, String str2, String str3) {
                }
            });
            this.typeNoCommentAdapter.setOnSendListener(new ammsMateriaTypeMultiGoodsAdapter.OnSendListener() {
                @Override
                public void onSend(final int i) {
                    // Builds two comma-joined strings in the same order, pictures in sb and ids in
                    // sb2. For example, goods (p1,i1) and (p2,i2) give "p1,p2" and "i1,i2".
                    final ammsMaterialGoodListEntity.MaterialGoodInfo goodInfo = ammsHomeMateriaTypelFragment.this.goodList.get(i);
                    List<ammsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> item_data = goodInfo.getItem_data();
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb2 = new StringBuilder();
                    if (!(item_data == null || item_data.size() <= 0)) {
                        for (int i2 = 0; i2 < item_data.size(); i2++) {
                            ammsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo good = item_data.get(i2);
                            sb.append(good.getItempic());
                            sb2.append(good.getItemid());
                            if (i2 != item_data.size() - 1) {
                                sb.append(",");
                                sb2.append(",");
                            }
                        }
                    }
                    // The subject id goes in the first slot, the comment is sent as an empty
                    // string, and the joined ids take the slot that flag 2 fills with a single
                    // item id.
                    ammsHomeMateriaTypelFragment.sendInfoOf(ammsHomeMateriaTypelFragment.this, goodInfo.getSubject_id(), ammsHomeMateriaTypelFragment.this.typeId, Html.fromHtml(Html.fromHtml(ammsStringUtils.nullToEmpty(goodInfo.getCopy_text())).toString()).toString(), "", sb2.toString(), sb.toString(), new OnSendbackListener() {
                        @Override
                        public void onSuccess() {
                            goodInfo.setIs_add(true);
                            ammsHomeMateriaTypelFragment.this.goodList.set(i, goodInfo);
                            ammsHomeMateriaTypelFragment.this.typeNoCommentAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
            this.myRecycler.setAdapter(this.typeNoCommentAdapter);
        }
        // Reload from the error view restarts at page 1, the same as a pull-to-refresh but without
        // the total-refresh event.
        this.pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                ammsHomeMateriaTypelFragment.setPageNum(ammsHomeMateriaTypelFragment.this, 1);
                ammsHomeMateriaTypelFragment.refreshDatas(ammsHomeMateriaTypelFragment.this);
            }
        });
        // Paired with onPageDestroy in onDestroyView, which uses the same PAGE_TAG.
        ammsStatisticsManager.onPageCreate(this.mContext, PAGE_TAG);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments every field keeps its default. type stays 0, which maps to flag 1, and
        // typeId stays null.
        if (getArguments() != null) {
            this.type = getArguments().getInt(KEY_TYPE);
            this.typeId = getArguments().getString(KEY_ID);
            this.fromRobot = getArguments().getBoolean(KEY_FROM);
            this.isRefreshTotal = getArguments().getBoolean(KEY_IS_REFRESH_TOTAL);
            this.isFromSub = getArguments().getBoolean(KEY_FROM_SUB);
            this.cfgBean = (ammsMaterialCfgEntity.CfgBean) getArguments().getParcelable(KEY_CFG);
        }
    }


    @Override
    @Nullable
    public View onCreateView(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, Bundle bundle) {
        // Registering here and unregistering in onDestroyView keeps one registration per view.
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, not only the ones in this list.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ammsStatisticsManager.onPageDestroy(this.mContext, PAGE_TAG);
    }

    // login state events are recognised but nothing is done with them
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof ammsEventBusBean) {
            String type2 = ((ammsEventBusBean) object).getType();
            char c = 65535;
            int hashCode = type2.hashCode();
            if (hashCode != -1718947464) {
                if (hashCode == 103149417 && type2.equals("login")) {
                    c = 0;
                }
            } else if (type2.equals("login_out")) {
                c = 1;
            }
            switch (c) {
                case 0:
                    break;
                case 1:
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused together with the statistics pause. onResume does not restart
        // playback.
        ammsStatisticsManager.onPause(this.mContext, PAGE_TAG);
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(this.mContext, PAGE_TAG);
    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        // Jumps to the first item and hides the button at once. onScrolled sets its visibility
        // again on the next scroll.
        if (view.getId() == R.id.go_back_top) {
            this.myRecycler.scrollToPosition(0);
            this.go_back_top.setVisibility(View.GONE);
        }
    }

    /**
     * Callers supply onSuccess to mark the sent item as added and refresh the list.
     */
    public interface OnSendbackListener {
        void onSuccess();
    }

    private void placeholderMethod0() {
    }

    private void placeholderMethod1() {
    }

    private void placeholderMethod2() {
    }

    private void placeholderMethod3() {
    }

    private void placeholderMethod4() {
    }

    private void placeholderMethod5() {
    }

    private void placeholderMethod6() {
    }

    private void placeholderMethod7() {
    }

    private void placeholderMethod8() {
    }

    private void placeholderMethod9() {
    }

    private void placeholderMethod10() {
    }

    private void placeholderMethod11() {
    }

    private void placeholderMethod12() {
    }

    private void initCustomPlaceholderMethods() {
        placeholderMethod0();
        placeholderMethod1();
        placeholderMethod2();
        placeholderMethod3();
        placeholderMethod4();
        placeholderMethod5();
        placeholderMethod6();
        placeholderMethod7();
        placeholderMethod8();
        placeholderMethod9();
        placeholderMethod10();
        placeholderMethod11();
        placeholderMethod12();
    }
}
