/*
 * Hosts a single-tab detail screen for one alliance record, reading a source type and a parcelable
 * item from the launching Intent. initView builds one tab label and one
 * ammsAccountCenterDetailFragment from those values and hands both to the sliding tab layout
 * together with the view pager; the fragment does the data loading. The view fields are filled by
 * the matching _ViewBinding class, and the back button finishes the activity.
 */
package com.ixvavel.app.ui.zongdai;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsOwnAllianceCenterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 联盟明细
 */
public class ammsAccountCenterDetailActivity extends ammsBaseActivity {

    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;

    public static final String EXTRA_SOURCE_TYPE = "SOURCE_TYPE";
    public static final String EXTRA_ITEM_BEAN = "INTENT_ITEM_BEAN";
    public int sourceType;//来源类型：0 自有联盟，其他 官方联盟
    public ammsOwnAllianceCenterEntity.ListBean itemBean;//联盟数据

    @Override
    public int getLayoutId() {
        return R.layout.ammsammsactivity_account_center_detail;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);

        // A missing extra defaults to 0, which is treated as the own-alliance case both here and
        // in the fragment.
        sourceType = getIntent().getIntExtra(EXTRA_SOURCE_TYPE, 0);
        // May be null if the launcher did not supply the bean; this is handled where the id is
        // taken.
        itemBean = getIntent().getParcelableExtra(EXTRA_ITEM_BEAN);

        barTitle.setText("联盟明细");
        List<String> tabList = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        String groupType;
        if (sourceType == 0) {
            groupType = "自有联盟";
        } else {
            groupType = "官方联盟";
        }
        tabList.add(groupType);

        // A null bean becomes an empty id rather than passing null to the fragment.
        String itemParam = itemBean == null ? "" : itemBean.getId();
        fragments.add(ammsAccountCenterDetailFragment.newInstance(sourceType, itemParam));
        // The labels are copied into an array for setViewPager. There must be exactly one label
        // per fragment, so both lists hold one entry here.
        String[] tabs = new String[tabList.size()];
        for (int i = 0; i < tabList.size(); i++) {
            tabs[i] = tabList.get(i);
        }
        tabLayout.setViewPager(viewPager, tabs, this, fragments);

        initSubPages();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.bar_back)
    public void onViewClicked() {
        finish();
    }

    public final void initSubPages() {
        setupFirstStage();
        setupSecondStage();
        setupThirdStage();
        setupFourthStage();
        setupFifthStage();
    }

    public final void setupFirstStage() {
    }

    public final void setupSecondStage() {
    }

    public final void setupThirdStage() {
    }

    public final void setupFourthStage() {
    }

    public final void setupFifthStage() {
    }
}
