/*
 * Uses the shared base list layout and binds its recycleView and refreshLayout with ButterKnife,
 * but loads no data and sets nothing up in its init hooks. Binding happens in onCreateView on the
 * view the base class returns. Unbinding in onDestroyView clears those fields again.
 */
package com.ixvavel.app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsMsgSystemFragment extends ammsBasePageFragment {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    public ammsShipRefreshLayout refreshLayout;
    public Unbinder unbinder;

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the inflated view, so it runs after super.onCreateView; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields once the view is gone. A second unbind would throw, so each
        // onDestroyView must follow exactly one onCreateView.
        unbinder.unbind();
    }
}
