/*
 * Shows a two-level category menu. It fetches category data through the classify utility and
 * flattens it into the pair of lists the two-stage menu view expects. A click on a right-hand item
 * opens the commodity type page for that item. The intentType argument, read in onCreate from the
 * bundle built by newInstance, decides whether the title bar finishes the host activity and
 * whether initView issues an extra data request. Page create, destroy, pause and resume are
 * reported to the statistics manager under one tag.
 */
package com.ixvavel.app.ui.classify;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.widget.ammsTitleBar;
import com.belrovio.widget.directoryListView.bean.ammsSortBean;
import com.belrovio.widget.directoryListView.bean.ammsSortItem;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.classify.ammsCommodityClassifyEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.util.ammsCommdityClassifyUtils;
import com.ixvavel.app.widget.ammsTwoStageMenuView;

import java.util.ArrayList;
import java.util.List;

public class ammsHomeClassifyFragment extends ammsBasePageFragment {
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.home_classify_view)
    public ammsTwoStageMenuView home_classify_view;
    @BindView(R.id.statusbar_bg)
    public View statusbarBg;

    private static final String PAGE_TAG = "HomeClassifyFragment";
    private static final String PARAM_INTENT_TYPE = "INTENT_TYPE";
    /**
     * Stays 0 when no arguments were set. Only the value 1 enables the finish action and the
     * request in initView.
     */
    private int intentType;

    // ===== 代码切分的模块化区域 =====
    private void initSection0() {
    }

    private void initSection1() {
    }

    private void initSection2() {
    }

    private void initSection3() {
    }

    private void initSection4() {
    }

    private void initSection5() {
    }

    /**
     * Runs the six section hooks in order at the end of initView. All of them currently have empty
     * bodies.
     */
    private void initSections() {
        initSection0();
        initSection1();
        initSection2();
        initSection3();
        initSection4();
        initSection5();
    }

    public boolean isHasInit = false;


    /**
     * Builds dataList with one sort bean per top-level category, each holding its sub-items. It
     * then builds rightList, where each category's header entry is followed directly by its
     * children. Both lists are handed to the menu view, and the click handler is attached after
     * them.
     */
    private void initClassifyView(ammsCommodityClassifyEntity entity) {
         // The view field is nulled by unbind. A result arriving after the view is gone is
         // therefore dropped here instead of failing.
         if(home_classify_view == null){
             return;
         }


        List<ammsSortBean> dataList = new ArrayList<>();
        List<ammsSortItem> rightList = new ArrayList<>();


        List<ammsCommodityClassifyEntity.BigCommodityInfo> lists = entity.getList();

        // A null top-level list leaves the menu untouched. Nothing has been set on the view at
        // this point.
        if (lists == null) return;

        for (int i = 0; i < lists.size(); i++) {
            ammsCommodityClassifyEntity.BigCommodityInfo commodityInfo = lists.get(i);
            List<ammsCommodityClassifyEntity.CommodityInfo> commodityList = commodityInfo.getCategory();
            // A category with no sub-list still becomes a left entry, just with zero children.
            if (commodityList == null) {
                commodityList = new ArrayList<>();
            }

            //大类
            ammsSortBean sortBean = new ammsSortBean();
            sortBean.id = commodityInfo.getId();
            sortBean.name = commodityInfo.getTitle();

            //小类数据整理
            List<ammsSortBean.ListBean> data = new ArrayList<>();
            for (int j = 0; j < commodityList.size(); j++) {
                ammsSortBean.ListBean item = new ammsSortBean.ListBean();
                item.id = commodityList.get(j).getId();
                item.title = commodityList.get(j).getTitle();
                item.image = commodityList.get(j).getImage();

                data.add(item);
            }

            //小类
            sortBean.list = data;
            dataList.add(sortBean);
        }


        //左右联动
        for (int i = 0; i < dataList.size(); i++) {
            //右侧列表Item
            ammsSortItem leftItem = new ammsSortItem();
            leftItem.viewType = 0;
            leftItem.id = dataList.get(i).id;
            leftItem.title = dataList.get(i).name;
            // leftPosition links a header back to its index in dataList. Child items leave it
            // unset.
            leftItem.leftPosition = i;
            rightList.add(leftItem);

            //所有小类Item
            for (int j = 0; j < dataList.get(i).list.size(); j++) {
                ammsSortItem rightItem = new ammsSortItem();
                rightItem.viewType = 1;
                rightItem.id = dataList.get(i).list.get(j).id;
                rightItem.title = dataList.get(i).list.get(j).title;
                rightItem.image = dataList.get(i).list.get(j).image;
                rightList.add(rightItem);
            }
        }


         home_classify_view.setData(dataList, rightList);

         home_classify_view.setOnRightItemListener(new ammsTwoStageMenuView.OnRightItemListener() {
             @Override
             public void onRightItemClick(ammsSortItem item, int position) {
                 // Opens the commodity type page with the title and id of whichever item was
                 // clicked.
                 ammsPageManager.openCommodityType(mContext,item.title,item.id);
             }
         });
    }

    /**
     * The only place PARAM_INTENT_TYPE is written. A fragment created any other way keeps
     * intentType at 0.
     */
    public static ammsHomeClassifyFragment newInstance(int intentType) {
        ammsHomeClassifyFragment fragment = new ammsHomeClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_TYPE, intentType);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void requestDatas() {

        // Results come back through the listener, which forwards them to initClassifyView via
        // deliverClassifyData.
        ammsCommdityClassifyUtils.requestClassify(mContext, true,new ammsCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onClassifyLoaded(ammsCommodityClassifyEntity entity) {
                  deliverClassifyData(ammsHomeClassifyFragment.this,entity);
            }
        });

    }

    public static void deliverClassifyData(ammsHomeClassifyFragment fragment,ammsCommodityClassifyEntity entity){
        fragment.initClassifyView(entity);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_classify;
    }

    @Override
    public void lazyInitData() {

    }


    @Override
    public void initData() {
         // Requests category data regardless of intentType. initView adds a second request only
         // when intentType is 1.
         requestDatas();
    }

    @Override
    public void initView(View view) {
        ViewGroup.LayoutParams statusLayoutParams= statusbarBg.getLayoutParams();
        // Sizes the status-bar background view to the system status bar height so that the title
        // bar sits below it.
        statusLayoutParams.height = ammsScreenUtils.getStatusBarHeight(mContext);

        mytitlebar.setTitle("分类");
        mytitlebar.setActionImgRes(R.mipmap.ammsicon_search);
        //title搜索框点击
        mytitlebar.setOnActionImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openCommoditySearch(mContext);
            }
        });
        if (intentType==1) {

            // Only in intent type 1 does the title bar get the host activity to finish.
            mytitlebar.setFinishActivity(getActivity());
        }

        if (intentType==1) {
            requestDatas();
        }
        ammsStatisticsManager.onPageCreate(mContext, PAGE_TAG);

        initSections();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 for a missing key, matching the field's default.
        if (getArguments() != null) {
            intentType = getArguments().getInt(PARAM_INTENT_TYPE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with onPageCreate in initView, so both reports follow the view's lifetime rather
        // than the fragment's.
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
