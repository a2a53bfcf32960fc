/*
 * Turns a custom-shop category model into the two-level menu of ammsTwoStageMenuView and opens the
 * goods-type page when a right-side item is tapped. The type passed to newInstance is read in
 * onCreate, and initView depends on it. Type 1 shows the back button and fetches the categories
 * itself. Any other type hides the button, and the menu stays empty until a caller passes a model
 * through showCategory. Both the network callback and showCategory end in initClassifyView, which
 * builds the lists and hands them to the menu view.
 */
package com.ixvavel.app.ui.customShop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.widget.ammsTwoStageMenuView;
import com.belrovio.widget.directoryListView.bean.ammsSortBean;
import com.belrovio.widget.directoryListView.bean.ammsSortItem;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsCustomShopCategory;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制商城分类页面
 */
@Deprecated
public class ammsCustomShopClassifyFragment extends ammsBasePageFragment {

    /**
     * Stays 0 when no arguments were supplied. Only the value 1 changes behaviour: the back button
     * is shown and the categories are requested.
     */
    private int intentType;
    /**
     * Bundle key shared by newInstance, which writes the type, and onCreate, which reads it.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.home_classify_view)
    public ammsTwoStageMenuView home_classify_view;
    @BindView(R.id.iv_back)
    public ImageView ivBack;


    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
    }

    private void initStep0() {

    }

    private void initStep1() {

    }

    private void initStep2() {

    }

    private void initStep3() {

    }

    private void initStep4() {

    }

    private void initStep5() {

    }

    private void initStep6() {

    }

    private void initStep7() {

    }

    private void initStep8() {

    }

    private void initStep9() {

    }

    private void initStep10() {

    }

    private void initStep11() {

    }



    /**
     * Pairs each top-level category with the sublist at the same index in model.getList(). It then
     * flattens the pairs into one item list for the menu view. Example: categories [A, B] and
     * lists [[a1, a2]] give the items A(header, left 0), a1, a2, B(header, left 1). B gets no
     * children because index 1 is past the end of lists.
     */
    private void initClassifyView(ammsCustomShopCategory model) {
        List<ammsSortBean> datas = new ArrayList<>();
        List<ammsSortItem> items_dragger = new ArrayList<>();
        List<ammsCustomShopCategory.CategoryBean> cates = model.getCategory();
        List<ArrayList<ammsCustomShopCategory.CategoryBean>> lists = model.getList();

        // A null category or sublist list is treated as empty, so a default-constructed model, as
        // sent on error code 0, produces an empty menu instead of failing.
        if (cates == null) {
            cates = new ArrayList<>();
        }

        if (lists == null) {
            lists = new ArrayList<>();
        }

        for (int ii = 0; ii < cates.size(); ii++) {
            ammsCustomShopCategory.CategoryBean this_categoryBean = cates.get(ii);
            List<ammsCustomShopCategory.CategoryBean> this_categoryBeanList = null;

            // Extra categories get an empty sublist, and sublists beyond the category count are
            // ignored.
            if (ii < lists.size()) {
                this_categoryBeanList = lists.get(ii);
            }

            if (this_categoryBeanList == null) {
                this_categoryBeanList = new ArrayList<>();
            }

            ammsSortBean sortBean = new ammsSortBean();
            sortBean.id = this_categoryBean.getId();
            sortBean.name = this_categoryBean.getTitle();

            List<ammsSortBean.ListBean> listBeans = new ArrayList<>();

            for (int kk = 0; kk < this_categoryBeanList.size(); kk++) {
                ammsSortBean.ListBean listBean = new ammsSortBean.ListBean();
                listBean.id = this_categoryBeanList.get(kk).getId();
                listBean.title = this_categoryBeanList.get(kk).getTitle();
                listBean.image = this_categoryBeanList.get(kk).getImage();
                listBeans.add(listBean);
            }
            sortBean.list = listBeans;

            datas.add(sortBean);
        }

        //1.设置分类数据
        for (int i = 0; i < datas.size(); i++) {
            ammsSortItem sortItem = new ammsSortItem();
            // viewType 0 marks a category header, and leftPosition ties it to row i of the left
            // column. Children use viewType 1 and carry an image but no leftPosition.
            sortItem.viewType = 0;
            sortItem.id = datas.get(i).id;
            sortItem.title = datas.get(i).name;
            sortItem.leftPosition = i;
            items_dragger.add(sortItem);

            for (int j = 0; j < datas.get(i).list.size(); j++) {
                ammsSortItem sortItem2 = new ammsSortItem();
                sortItem2.viewType = 1;
                sortItem2.id = datas.get(i).list.get(j).id;
                sortItem2.title = datas.get(i).list.get(j).title;
                sortItem2.image = datas.get(i).list.get(j).image;
                items_dragger.add(sortItem2);
            }
        }

        // Both the grouped beans and the flattened items are passed, so they must describe the
        // same categories in the same order.
        home_classify_view.setData(datas, items_dragger);
        home_classify_view.setOnRightItemListener(new ammsTwoStageMenuView.OnRightItemListener() {
            @Override
            public void onRightItemClick(ammsSortItem sortBean, int postion) {
                //分类二级页跳转
                ammsPageManager.openCustomShopGoodsType(mContext,sortBean.title,sortBean.id, false, "");
            }
        });

    }


    public static ammsCustomShopClassifyFragment newInstance(int type) {
        ammsCustomShopClassifyFragment fragment = new ammsCustomShopClassifyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_custom_shop_classify;
    }

    @Override
    public void initView(View view) {

        if (this.intentType == 1) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is null when the fragment is detached, so the back button then
                // does nothing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });


        // Only type 1 loads its own data. Other types rely on showCategory being called from
        // outside.
        if (this.intentType == 1) {
            requestDatas();
        }


        initSteps();
    }

    /**
     * Static entry point that lets other code push a category model into a given fragment
     * instance.
     */
    public static void showCategory(ammsCustomShopClassifyFragment ammsCustomShopClassifyFragment, ammsCustomShopCategory ammsCustomShopCategory) {
        ammsCustomShopClassifyFragment.initClassifyView(ammsCustomShopCategory);
    }

    private void requestDatas() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getShopGoodsCategories("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCustomShopCategory>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        // Error code 0 renders an empty menu instead of a toast. All other codes
                        // fall back to the default error handling.
                        if (code == 0) {
                            showCategory(ammsCustomShopClassifyFragment.this, new ammsCustomShopCategory());
                        } else {
                            super.showErrorToast(code, msg);
                        }

                    }

                    @Override
                    public void onEntityReceived(ammsCustomShopCategory ammsCustomShopCategory) {
                        super.onEntityReceived(ammsCustomShopCategory);
                        showCategory(ammsCustomShopClassifyFragment.this, ammsCustomShopCategory);
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the type keeps its default of 0.
        if (getArguments() != null) {
            intentType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void lazyInitData() {

    }
}
