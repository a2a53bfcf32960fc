/*
 * Shows a searchable grid of shops, indexed by letter and fetched from the network. Each response
 * is flattened into shopRebaseEntities: for every group, a full-width title item of type 0
 * carrying its letter, followed by that group's shop items of type 1 tagged with the same letter.
 * dataPosMap records where each title sits, and the slide bar uses it to scroll the grid. Typing
 * in the search box swaps the adapter to a filtered list and hides the slide bar, and clearing the
 * box restores the full list. Pull-to-refresh fetches again, and tapping a shop requires login
 * before routing to its link.
 */
package com.ixvavel.app.ui.slide;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsSlideBar;
import com.belrovio.widget.ammsSlideBarBubble;
import com.google.gson.Gson;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsDuoMaiShopListEntity;
import com.ixvavel.app.entity.ammsShopRebaseEntity;
import com.ixvavel.app.entity.comm.ammsH5TittleStateBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.widget.ammsTopSmoothScroller;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ammsDuoMaiShopFragment extends ammsBasePageFragment {
    private static final String KEY_TYPE = "TYPE";
    @BindView(R.id.et_search_top)
    public EditText etSearchTop;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_slide_bar)
    public LinearLayout llSlideBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.fl_empty)
    public FrameLayout flEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.slide_bar_bubble)
    public ammsSlideBarBubble bubble;
    @BindView(R.id.slide_bar)
    public ammsSlideBar slideBar;
    @BindView(R.id.view_status)
    public View viewStatus;
    public GridLayoutManager manager;
    public ammsSlideBarAdapter mAdapter;
    /**
     * Full flattened list shown in normal mode; the span lookup indexes it by position and
     * searchList filters it. Each response clears and refills it in place.
     */
    private List<ammsShopRebaseEntity> shopRebaseEntities = new ArrayList<>();
    /**
     * Maps a group's first letter to the position of its title item in the full list. Only put is
     * ever called on it, so letters from earlier responses stay mapped.
     */
    private HashMap<String, Integer> dataPosMap = new HashMap<>();
    /**
     * Slide bar index of the last jump. It is -1 before any touch, which makes index 0 count as
     * adjacent and scroll smoothly.
     */
    private int lastIndex = -1;
    private int slideHeight;
    /**
     * Read from the arguments in onCreate; 1 hides the status spacer, and any other value shows
     * it.
     */
    private int type;

    /**
     * 请求网络加载数据
     */
    private void getHttpData() {
        // Requests the ad list with an empty argument. Both callbacks stop early when
        // refreshLayout is null, before touching any view.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getDuomaiAds("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsDuoMaiShopListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onEntityReceived(ammsDuoMaiShopListEntity listBean) {
                        super.onEntityReceived(listBean);
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh();
                        // Cleared in place rather than replaced, because the span lookup and
                        // searchList both read this field.
                        shopRebaseEntities.clear();
                        List<ammsDuoMaiShopListEntity.ListBeanX> data = listBean.getList();
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                ammsDuoMaiShopListEntity.ListBeanX beans = data.get(i);
                                String first = beans.getFirst();
                                if (!TextUtils.isEmpty(first)) {
                                    //类型0为字母标题项
                                    ammsShopRebaseEntity titleBean = new ammsShopRebaseEntity(0,
                                            ammsStringUtils.nullToEmpty(first));
                                    shopRebaseEntities.add(titleBean);
                                    // Stores the title's index in the flattened list. For example,
                                    // group A with two shops followed by group B gives A→0 (shops
                                    // at 1 and 2) and B→3.
                                    dataPosMap.put(first, shopRebaseEntities.size() - 1);
                                }

                                // Each shop keeps its group letter in C, and searchList requires
                                // it to be non-empty. Shops in a group with an empty first get no
                                // title item and can never match a search.
                                for (ammsShopRebaseEntity bean : beans.getList()) {
                                    bean.setC(first);
                                    //类型1为商家内容项
                                    bean.setT(1);
                                    shopRebaseEntities.add(bean);
                                }
                            }
                        }
                        // Runs even when data is null; the list was already cleared, so the grid
                        // then shows nothing.
                        mAdapter.setNewData(shopRebaseEntities);
                    }
                });
    }

    private void initRecycler() {
        refreshLayout.setEnableLoadMore(false);//取消加载更多
        refreshLayout.setOnRefreshListener(refreshLayout -> reloadData());
        mAdapter = new ammsSlideBarAdapter(shopRebaseEntities);
        recyclerView.setAdapter(mAdapter);
        manager = new GridLayoutManager(mContext, 3);
        // Title items span all 3 columns so each letter starts a new row, and shops take one
        // column. Because the lookup reads shopRebaseEntities by position, it only fits while the
        // adapter shows that full list.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (shopRebaseEntities.get(position).getItemType() == 0) {
                    return 3;
                }
                return 1;
            }
        });

        recyclerView.setLayoutManager(manager);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter rather than shopRebaseEntities, so the position
                // is correct in search mode too.
                ammsShopRebaseEntity item = (ammsShopRebaseEntity) adapter.getItem(position);
                if (item == null) return;
                // Routing happens only in onLogin. A header flag of "1" is serialized to JSON and
                // passed along with the shop's cps type, page, name and extra array.
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsH5TittleStateBean h5TittleStateBean = new ammsH5TittleStateBean();
                        h5TittleStateBean.setNative_headershow("1");
                        ammsPageManager.routeLink(mContext, item.getCps_type(), item.getPage(), new Gson().toJson(h5TittleStateBean), item.getShow_name(), item.getExt_array());
                    }
                });

            }
        });
    }


    @Override
    public void initView(View view) {
        // Type 1 hides the spacer. Any other type, including the default 0 when no arguments were
        // given, shows it at the status bar's height.
        viewStatus.setVisibility(this.type==1?View.GONE:View.VISIBLE);
        viewStatus.getLayoutParams().height = ammsScreenUtils.getStatusBarHeight(mContext);
        initSearch();
        // Must run before getHttpData, because the response callback calls setNewData on mAdapter,
        // which is created here.
        initRecycler();
        initSlideBar();
        getHttpData();
        initStages();
    }



    /**
     * Runs the numbered stage methods in order; every body is empty.
     */
    private void initStages() {
        initStage0();
        initStage1();
        initStage2();
        initStage3();
        initStage4();
        initStage5();
        initStage6();
        initStage7();
        initStage8();
        initStage9();
        initStage10();
    }

    private void initStage0() {
    }

    private void initStage1() {
    }

    private void initStage10() {
    }

    private void initStage2() {
    }

    private void initStage3() {
    }

    private void initStage4() {
    }

    private void initStage5() {
    }

    private void initStage6() {
    }

    private void initStage7() {
    }

    private void initStage8() {
    }

    private void initStage9() {
    }

    private void initSearch() {
        etSearchTop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores normal mode: refresh and the slide bar return, and the full
                // list is shown. A fresh 3-column manager with the title-spanning lookup is also
                // installed.
                if (TextUtils.isEmpty(s)) {
                    ivDelete.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(true);
                    llSlideBar.setVisibility(View.VISIBLE);
                    flEmpty.setVisibility(View.GONE);
                    mAdapter.setNewData(shopRebaseEntities);
                    manager = new GridLayoutManager(mContext, 3);
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (shopRebaseEntities.get(position).getItemType() == 0) {
                                return 3;
                            }
                            return 1;
                        }
                    });
                    recyclerView.setLayoutManager(manager);
                } else {
                    // Non-empty text enters search mode. Refresh and the slide bar are turned off,
                    // since dataPosMap positions refer to the full list and not the filtered one.
                    ivDelete.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableRefresh(false);
                    llSlideBar.setVisibility(View.GONE);
                    List<ammsShopRebaseEntity> data = searchList(s.toString());
                    mAdapter.setNewData(data);
                    if (data == null || data.size() == 0) {
                        flEmpty.setVisibility(View.VISIBLE);
                    } else {
                        flEmpty.setVisibility(View.GONE);
                    }
                    // The new manager has no span lookup, because the earlier lookup would read
                    // shopRebaseEntities at positions that belong to the filtered list. Every
                    // result fills one column.
                    manager = new GridLayoutManager(mContext, 3);
                    recyclerView.setLayoutManager(manager);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged with an empty value, which restores
                // normal mode.
                etSearchTop.setText("");
            }
        });
    }

    /*
     * 根据关键词，搜索相应内容
     */
    private List<ammsShopRebaseEntity> searchList(String s) {
        // Keeps only type 1 shop items that have a non-empty letter and whose show name contains
        // s; title items never match. The match is case-sensitive, so "Mall" finds "Mall Plus" but
        // not "mall".
        List<ammsShopRebaseEntity> searchList = new ArrayList<>();
        for (ammsShopRebaseEntity shopListBean : shopRebaseEntities) {
            String title = ammsStringUtils.nullToEmpty(shopListBean.getShow_name());
            String letter = ammsStringUtils.nullToEmpty(shopListBean.getC());
            int itemType = shopListBean.getItemType();
            if (!TextUtils.isEmpty(letter) && itemType == 1) {
                if (title.contains(s)) {
                    searchList.add(shopListBean);
                }
            }
        }
        return searchList;
    }

    /*
     * 重新获取数据，并根据新的数据更新内容
     */
    private void reloadData() {
        // Triggered only by pull-to-refresh, which is enabled only while the search box is empty.
        getHttpData();
    }

    public static ammsDuoMaiShopFragment newInstance(int type) {

        // The type is passed in the arguments bundle so onCreate can read it again when the
        // fragment is recreated.
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        ammsDuoMaiShopFragment fragment = new ammsDuoMaiShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /*
     * 带有平滑动画效果的滚动
     */
    private void smoothScrollToTop(int position) {
        // Drives an animated scroll through the manager currently in the field, which search mode
        // may have replaced.
        RecyclerView.SmoothScroller smoothScroller = new ammsTopSmoothScroller(getActivity());
        smoothScroller.setTargetPosition(position);
        manager.startSmoothScroll(smoothScroller);
    }

    /*
     * 滚动至指定的位置
     */
    private void scrollToTop(int toPosition) {
        // Offset 0 puts the target item flush with the top of the grid instead of only scrolling
        // it into view.
        manager.scrollToPositionWithOffset(toPosition, 0);
    }

    /*
     * 初始化字母栏的相关内容
     */
    public void initSlideBar() {
        slideBar.setOnTouchLetterChangeListenner(new ammsSlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChanged(boolean isTouched, String letter, int index) {

                // Lifting the finger hides the bubble with index -1 and leaves lastIndex
                // unchanged.
                if (!isTouched) {
                    bubble.setIndex(-1);
                    return;
                }
                bubble.setIndex(index);
                letter = ammsStringUtils.nullToEmpty(letter);

                // The up-arrow entry scrolls to position 0. It animates only when index -
                // lastIndex equals 1, a one-way check unlike the absolute difference used for
                // letters.
                if (TextUtils.equals("↑", letter)) {
                    if (index - lastIndex == 1) {
                        smoothScrollToTop(0);
                        lastIndex = index;
                    } else {
                        scrollToTop(0);
                        lastIndex = index;
                    }
                    return;
                }
                //根据字母查找列表中对应的位置
                if (dataPosMap != null && !dataPosMap.isEmpty()) {
                    // Letters with no title item are ignored and leave lastIndex unchanged.
                    // Adjacent indexes, such as moving from 3 to 4 or from 4 to 3, scroll
                    // smoothly, while a jump from 2 to 6 snaps at once.
                    if (dataPosMap.containsKey(letter)) {
                        int pos = dataPosMap.get(letter);
                        //相邻字母平滑滚动，否则直接跳转
                        if (Math.abs(index - lastIndex) == 1) {
                            smoothScrollToTop(pos);
                            lastIndex = index;
                        } else {
                            scrollToTop(pos);
                            lastIndex = index;
                        }

                    }
                }
            }
        });

        // Posted so the height is read after layout, when it is no longer 0. The null check skips
        // the work if the view is already gone; the bubble receives that height and 80dp converted
        // to pixels.
        slideBar.post(new Runnable() {
            @Override
            public void run() {
                if (slideBar != null) {
                    slideHeight = slideBar.getHeight();
                    bubble.setSlideBarHeight(slideHeight, ammsCommonUtils.dpToPx(mContext, 80.0f));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays 0, so initView shows the status spacer.
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_slide_bar;
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }
}
