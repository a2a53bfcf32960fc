/*
 * Shows a four-column grid of platforms passed in through an intent extra and returns the one the
 * user taps. initData reads the list first, then builds the adapter from it. A tap puts the chosen
 * item into a result intent under PLATFORM_DATA_KEY with RESULT_OK and closes the screen. The
 * title bar's close button and the system back button both go through onBackPressed, so every exit
 * plays the same slide-out animation. Leaving without a tap sets no result.
 */
package com.ixvavel.app.ui.zongdai;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.ammsBaseActivity;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentPlatformTypeEntity;

import java.util.List;

/**
 * 模块: 选择平台
 */
public class ammsAgentOrderSelectActivity extends ammsBaseActivity {

    /**
     * The caller must put a parcelable ArrayList of DataBean under this key; initData reads it
     * once.
     */
    public static final String INTENT_LIST_KEY = "INTENT_DATA_LIST";
    /**
     * Key of the single tapped DataBean in the intent handed back through setResult.
     */
    public static final String PLATFORM_DATA_KEY = "PLATFORM_DATA";
    /**
     * Assigned by the binding class in this package and set back to null by its unbind.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;

    /**
     * Null when the caller left out the extra; it is passed unchanged to the adapter, whose
     * constructor accepts null.
     */
    public List<ammsAgentPlatformTypeEntity.DataBean> dataList;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_agent_order_select;
    }

    @Override
    public void initData() {
        // Must run before setupRecyclerView, because the adapter is built from this reference.
        dataList = getIntent().getParcelableArrayListExtra(INTENT_LIST_KEY);
        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed rather than finish so the close button gets the
                // same exit animation as the back key.
                onBackPressed();
            }
        });
        mytitlebar.setTitle("选择平台");
        mytitlebar.setLeftImgRes(R.drawable.ammsic_close);
        setupRecyclerView();
        initExtras();
    }


    @Override
    public void initView() {
        setStatusBarMode(1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // No enter animation for the screen underneath and ammsanim_out for this one; this runs
        // both for back presses and after an item is picked.
        overridePendingTransition(0, R.anim.ammsanim_out);
    }

    public final void initExtras() {
        initPresenter();
        initListeners();
        initAnalytics();
    }

    public final void initPresenter() {

    }

    public final void initListeners() {
    }

    public final void setupRecyclerView() {
        // Four cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        BaseQuickAdapter adapter = new ammsAgentOrderSelectPlatformAdapter(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter at the tapped position, so it matches what
                // the cell showed.
                ammsAgentPlatformTypeEntity.DataBean item = (ammsAgentPlatformTypeEntity.DataBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra(PLATFORM_DATA_KEY, item);
                // The result is set before onBackPressed finishes the activity, because a result
                // set after finishing would not reach the caller.
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
            }
        });
    }

    public final void initAnalytics() {
    }


}
