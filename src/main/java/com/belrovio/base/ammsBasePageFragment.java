package com.belrovio.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：布局来自 getLayoutRes()，创建视图时 ButterKnife 绑定并调用 initView()、initData()；
 * 视图已创建且对用户可见时（每次变为可见）调用 lazyInitData()
 */
public abstract class ammsBasePageFragment extends Fragment {
    public Context mContext;
    public Unbinder unbinder;
    public boolean isViewInitiated;
    // 第一页请求是否显示加载对话框，显示一次后由子类清除
    public boolean flag_need_show_loading = true;
    // 是否对用户可见（ViewPager 中随 setUserVisibleHint 更新）
    public boolean flag_UIVisible = true;

    public abstract int getLayoutRes();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void lazyInitData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInitiated = true;
        if (getUserVisibleHint()) {
            lazyInitData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        flag_UIVisible = isVisibleToUser;
        if (isViewInitiated) {
            onPageVisible(isVisibleToUser);
            if (isVisibleToUser) {
                lazyInitData();
            }
        }
    }

    /**
     * 视图创建后，在 ViewPager 中切换可见性时回调
     */
    public void onPageVisible(boolean visible) {
    }

    public void showProgressDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ammsBaseAbActivity) {
            ((ammsBaseAbActivity) activity).showProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ammsBaseAbActivity) {
            ((ammsBaseAbActivity) activity).dismissProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInitiated = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
