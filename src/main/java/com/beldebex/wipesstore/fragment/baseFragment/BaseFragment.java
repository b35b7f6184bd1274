/*
 * Fixes the setup order for subclasses: inflate the layout id from setContentView, bind annotated
 * views with ButterKnife, then call initView, initData and initListener before returning the view.
 * Bound views can therefore be used in all three hooks, and listeners can rely on objects created
 * in initView.
 */
package com.beldebex.wipesstore.fragment.baseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //加载布局
        View contentView = makeView();
        //绑定控件
        unbinder = ButterKnife.bind(this, contentView);
        //初始化控件
        initView(inflater, container, savedInstanceState);
        //初始化数据
        initData();
        //初始化监听事件
        initListener();
        return contentView;
    }

    protected abstract int setContentView();

    protected View makeView() {
        // The layout is inflated without a parent, so the view is returned unattached and the
        // fragment framework attaches it.
        return LayoutInflater.from(getActivity()).inflate(setContentView(), null);
    }

    /**
     * 初始化view，布局已加载且控件已绑定
     */
    protected abstract void initView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState);

    /**
     * 初始化数据，包括类变量数据和view的数据设置
     */
    protected abstract void initData();

    /**
     * 初始化监听器，包括view相关的监听
     */
    protected abstract void initListener();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released in onDestroy, not onDestroyView, so the view fields stay set for
        // as long as the fragment exists.
        unbinder.unbind();
    }
}
