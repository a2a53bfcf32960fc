/*
 * Shows a two-level list of college articles for one category id taken from the intent. A header
 * grid of sub-categories sits above a paged article list. initView reads the extras and builds an
 * ammsRecyclerViewHelper whose getData calls loadArticles with the helper's page index, and whose
 * header is filled by bindHeader. In browse mode bindHeader starts loadTypes, which puts a "全部"
 * entry in front of the returned sub-categories; a tap on an entry stores selectedTypeId and
 * reloads page 1. In search mode the header is hidden and typeName is sent as the search text, and
 * both request callbacks hand their results or errors back to listHelper.
 */
package com.ixvavel.app.ui.material;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.material.ammsMaterialCollegeArticleListEntity;
import com.ixvavel.app.entity.material.ammsMaterialCollegeBtEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.material.adapter.ammsHomeCollegeNewAdaper;
import com.ixvavel.app.ui.material.adapter.ammsTypeCollegeBtTypeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材专题类型学院二级列表
 *
 */
public class ammsMateriaTypeCollegeTypeActivity extends ammsBaseActivity {


    //顶部标题
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Key passed to ammsStatisticsManager in both onResume and onPause, so each page start and
     * page end is recorded under the same name.
     */
    public static final String PAGE_NAME = "MateriaTypeCollegeTypeActivity";

    /**
     * Intent extras read in initView; EXTRA_TYPE defaults to 0 when it is absent, so an intent
     * without it opens in browse mode.
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TYPE_ID = "type_id";

    public static final String EXTRA_TYPE_NAME = "type_name";
    public String typeId;
    public String typeName;
    public int typeMode;//0 数据   1搜索
    /**
     * Grid inside the header view, set by bindHeader; loadTypes hides it when the server returns
     * no sub-categories.
     */
    public RecyclerView typeRecyclerView;

    public ammsTypeCollegeBtTypeAdapter typeAdapter;
    /**
     * loadTypes replaces this list rather than clearing it, and after a successful load index 0
     * holds the "全部" entry with an empty id. The select listener reads ids from this list by
     * position.
     */
    public List<ammsMaterialCollegeBtEntity.CollegeBtBean> typeList = new ArrayList<>();
    /**
     * Null until a header item is tapped; loadArticles treats a null or empty value as "use
     * typeId".
     */
    public String selectedTypeId;
    public ammsRecyclerViewHelper<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> listHelper;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_materia_type_college_type;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        typeId = getIntent().getStringExtra(EXTRA_TYPE_ID);
        typeName = getIntent().getStringExtra(EXTRA_TYPE_NAME);
        typeMode = getIntent().getIntExtra(EXTRA_TYPE, 0);
        titleBar.setTitle(typeName);
        titleBar.setFinishActivity(this);
        // The helper owns paging and dataList; its data, adapter, header and empty-view hooks are
        // filled in here and tie it to this activity's request methods.
        listHelper = new ammsRecyclerViewHelper<ammsMaterialCollegeArticleListEntity.CollegeArticleBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsHomeCollegeNewAdaper(dataList);
            }

            @Override
            public void getData() {
                loadArticles(getPageIndex(), selectedTypeId);
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5010, "没有数据");
            }

            @Override
            public View getHeaderView() {
                // The header layout is inflated and bound on each call of this hook, so each call
                // also creates a new adapter and, in browse mode, sends a new loadTypes request.
                View view = getViewByLayId(R.layout.ammsitem_college_head_type);
                bindHeader(view);
                return view;
            }

            @Override
            public void initEmptyView(View emptyView) {
                super.initEmptyView(emptyView);
                // Pushes the empty view 150dp down, converted to pixels for the current screen
                // density.
                emptyView.setPadding(0, ammsCommonUtils.dpToPx(ammsMateriaTypeCollegeTypeActivity.this.mContext, 150.0f), 0, 0);
            }
        };
        runInitSteps();
    }

    /**
     * 头部分类列表
     *
     * @param header 头部视图
     */
    public final void bindHeader(View header) {
        // Looks up the header's own recycler_view id, which is a different view from the
        // activity's recyclerView field.
        typeRecyclerView = header.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        typeRecyclerView.setLayoutManager(layoutManager);
        typeAdapter = new ammsTypeCollegeBtTypeAdapter(mContext, typeList);

        typeRecyclerView.setAdapter(typeAdapter);
        // typeMode 0 loads sub-categories and shows the header; any other value, such as 1 for
        // search, hides the header and skips the request.
        if (typeMode == 0) {
            loadTypes();
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
        }
    }

    public final void loadTypes() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getArticleCategories(typeId).enqueue(new ammsNewSimpleHttpCallback<ammsMaterialCollegeBtEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsMaterialCollegeBtEntity entity) {
                super.onEntityReceived(entity);
                // A null list is treated as empty, so the "全部" entry is still added and the size
                // check below then applies.
                List<ammsMaterialCollegeBtEntity.CollegeBtBean> list = entity.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                typeList = new ArrayList<>();
                ammsMaterialCollegeBtEntity.CollegeBtBean typeBean = new ammsMaterialCollegeBtEntity.CollegeBtBean();
                // An empty id makes loadArticles fall back to the activity's typeId; for example,
                // with typeId "7" and this entry selected, articles for "7" are requested.
                typeBean.setId("");
                typeBean.setTitle("全部");
                typeList.add(typeBean);
                typeList.addAll(list);

                // A size of 1 means only the "全部" entry is present and the server sent no
                // sub-categories, so the grid is hidden before any data or listener is set.
                if (typeList.size() <= 1) {
                    typeRecyclerView.setVisibility(View.GONE);
                    return;
                }
                // The adapter was built with the old list, so it must receive the new one before a
                // selection is made; the listener below reads ids from this same list by position.
                typeAdapter.setDataList(typeList);
                typeAdapter.selectPosition(0);
                typeAdapter.setSelectListener(new ammsTypeCollegeBtTypeAdapter.SelectListener() {
                    @Override
                    public void onItemSelected(int pos) {
                        selectedTypeId = typeList.get(pos).getId();
                        // Resets the helper to page 1 so later paging continues within the new
                        // category. It then loads page 1 directly with a progress dialog, which
                        // both request callbacks dismiss.
                        listHelper.setPageIndex(1);
                        showProgressDialog();
                        loadArticles(1, selectedTypeId);
                    }
                });
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, PAGE_NAME);


    }

    /**
     * 刷新文章列表
     * typeId和typeName选中一个
     *
     * @param page 页码
     */
    public final void loadArticles(int page, String typeId1) {
        // Picks the category: typeId1 when it is non-empty, otherwise the intent's typeId;
        // nullToEmpty then turns a still-null id into an empty string.
        String typeId2 = typeId;
        if (!TextUtils.isEmpty(typeId1)) {
            typeId2 = typeId1;
        }
        String searchContent = "";
        // Only search mode sends text; browse mode sends an empty search string.
        if (typeMode == 1) {
            searchContent = typeName;
        }
        // Requests 10 articles per page for the given page number.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getArticleList(ammsStringUtils.nullToEmpty(typeId2), "2", page, 10, ammsStringUtils.nullToEmpty(searchContent))
                .enqueue(new ammsNewSimpleHttpCallback<ammsMaterialCollegeArticleListEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        // Errors and successes both go through listHelper, so its paging and
                        // refresh state stay in step with each request.
                        listHelper.onLoadError(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsMaterialCollegeArticleListEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> data = entity.getList();//文章列表
                        listHelper.onLoadSuccess(data);

                    }
                });
    }

    //依次执行初始化步骤（均为空实现）
    public final void runInitSteps() {
        // Runs Alpha and Bravo, then Golf through November, then Charlie through Foxtrot. initView
        // calls this last, after the helper has been built.
        initStepAlpha();
        initStepBravo();
        initStepGolf();
        initStepHotel();
        initStepIndia();
        initStepJuliet();
        initStepKilo();
        initStepLima();
        initStepMike();
        initStepNovember();
        initStepCharlie();
        initStepDelta();
        initStepEcho();
        initStepFoxtrot();
    }

    public final void initStepAlpha() {}

    public final void initStepBravo() {}

    public final void initStepCharlie() {}

    public final void initStepDelta() {}

    public final void initStepEcho() {}

    public final void initStepFoxtrot() {}

    public final void initStepGolf() {}

    public final void initStepHotel() {}

    public final void initStepIndia() {}

    public final void initStepJuliet() {}

    public final void initStepKilo() {}

    public final void initStepLima() {}

    public final void initStepMike() {}

    public final void initStepNovember() {}
}
