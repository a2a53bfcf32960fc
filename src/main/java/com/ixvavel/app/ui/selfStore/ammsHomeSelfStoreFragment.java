/*
 * Fragment page with a fixed layout whose only wired action is a click on the two_test view, which
 * opens another page through ammsPageManager. initView runs a chain of numbered stage methods in
 * order, and each of their bodies is empty.
 */
package com.ixvavel.app.ui.selfStore;

import android.view.View;

import butterknife.OnClick;

import com.belrovio.base.ammsBasePageFragment;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

public class ammsHomeSelfStoreFragment extends ammsBasePageFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_self_store;
    }

    @Override
    public void initData() {

    }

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
    }

    private void initStage0() {
    }

    private void initStage1() {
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

    @Override
    public void initView(View view) {

        initStages();
    }

    @Override
    public void lazyInitData() {

    }

    /**
     * The generated binding's debounced listener calls this method; the id check lets the
     * annotation list more ids without each one opening the same page.
     */
    @OnClick({R.id.two_test})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.two_test) {
            ammsPageManager.openDzHomeType(mContext);
        }
    }
}
