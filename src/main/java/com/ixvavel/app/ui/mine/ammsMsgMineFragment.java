/*
 * Shows a paged list of messages: personal news when type is 0, and notice messages for any other
 * type. type comes from the argument Bundle filled in newInstance and is read in onCreate. The
 * list helper built in initView passes type to the adapter and calls getHttpData with its current
 * page index; responses go back to the helper as success or error. Tapping an item opens its
 * native route unless the route is missing or points at the message page. Three seconds after
 * initData, a message-viewing integral task is submitted, and statistics calls track create,
 * pause, resume and destroy under one tag.
 */
package com.ixvavel.app.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.ammsMyMsgListEntity;
import com.ixvavel.app.entity.mine.ammsMyMsgListEntity.MyMsgEntiry;
import com.ixvavel.app.entity.mine.ammsMyMsgListEntity.MyMsgEntiry.ExtendsBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.adapter.ammsMyMsgAdapter;
import com.ixvavel.app.util.ammsIntegralTaskUtils;

/**
 * 我的消息
 */
public class ammsMsgMineFragment extends ammsBasePageFragment {
    /**
     * The same tag is used in every statistics call, so all of this page's lifecycle events are
     * reported under one name.
     */
    private static final String PAGE_TAG = "MsgMineFragment";
    private static final String ARG_PARAM1 = "param1";

    /**
     * Created in initView, and the network callbacks report into it, so getHttpData must not run
     * before initView.
     */
    private ammsRecyclerViewHelper<MyMsgEntiry> helper;
    /**
     * Chooses both the endpoint and how the adapter renders items: 0 means personal news, any
     * other value means notices. It stays 0 when no arguments were set.
     */
    private int type;

    /**
     * Requests one page of the chosen list; both branches pass 1 as the second argument and differ
     * only in the endpoint. The result or error goes to helper.
     */
    private void getHttpData(int page) {
        if (type == 0) {
            ammsNetManager.getInstance().createService(ammsNetApi.class).getPersonalNews(page, 1)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsMyMsgListEntity>(mContext) {
                        @Override
                        public void showErrorToast(int serviceCode, String message) {
                            helper.onLoadError(serviceCode, message);
                        }

                        @Override
                        public void onEntityReceived(ammsMyMsgListEntity entity) {
                            helper.onLoadSuccess(entity.getData());
                        }
                    });
        } else {
            ammsNetManager.getInstance().createService(ammsNetApi.class).getNoticeMessages(page, 1)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsMyMsgListEntity>(mContext) {
                        @Override
                        public void showErrorToast(int serviceCode, String message) {
                            helper.onLoadError(serviceCode, message);
                        }

                        @Override
                        public void onEntityReceived(ammsMyMsgListEntity entity) {
                            helper.onLoadSuccess(entity.getData());
                        }
                    });
        }
    }

    /**
     * Stores type in the arguments Bundle rather than in a field, so the value is restored in
     * onCreate when the fragment is recreated.
     */
    public static ammsMsgMineFragment newInstance(int type) {
        ammsMsgMineFragment fragment = new ammsMsgMineFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    /**
     * Reports the message-viewing task; both result callbacks are empty, so success or failure has
     * no visible effect on this page.
     */
    private void submitTaskResult() {
        ammsIntegralTaskUtils.submitTask(mContext, ammsIntegralTaskUtils.TaskEvent.lookMsg, new ammsIntegralTaskUtils.OnTaskResultListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initData() {
        //三秒延迟
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //看消息
                submitTaskResult();
            }
        }, 3000);
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void initView(View view) {
        // The helper calls these overrides when it needs them. getData reads getPageIndex, so each
        // refresh or load-more asks for the helper's current page.
        this.helper = new ammsRecyclerViewHelper<MyMsgEntiry>(view) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsMyMsgAdapter(dataList, type);
            }

            @Override
            public void getData() {
                getHttpData(getPageIndex());
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                // Provides the empty-state style and the "没有消息" text shown when the list has no
                // items.
                return new EmptyDataBean(5002, "没有消息");
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each guard below returns silently. If there is no item, no extends bean, no
                // native route, or the page name is empty, the tap does nothing.
                super.onAdapterItemClick(adapter, view, position);
                MyMsgEntiry entiry = (MyMsgEntiry) adapter.getItem(position);
                if (entiry == null) {
                    return;
                }
                ExtendsBean bean = entiry.getExtendsX();
                if (bean == null) {
                    return;
                }
                ammsRouteInfoBean nativeX = bean.getNativeX();
                if (nativeX == null) {
                    return;
                }
                if (TextUtils.isEmpty(nativeX.getPage())) {
                    return;
                }
                //俩个路由一致，则不长跳转
                String url = "/android/" + nativeX.getPage();
                if ("/android/MsgPage".equals(url)) {
                    return;
                }
                ammsPageManager.openRouteInfo(ammsMsgMineFragment.this.mContext, nativeX);
            }
        };
        // Pairs with onPageDestroy in onDestroyView, using the same tag.
        ammsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, type keeps its default of 0 and personal news is shown.
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ammsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
    }

}
