/*
 * Gives each subclass a fixed setup order: onCreate removes the title bar, sets the layout id the
 * subclass returns, then calls initView, initData and initListener, in that order.
 */
package com.beldebex.wipesstore.activity.baseActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public abstract class NormalBaseActivity extends Activity {

    @Override
    protected void onCreate( Bundle savedInstanceState) {
            /*去除title*/
        super.onCreate(savedInstanceState);
            /*requestWindowFeature()必须放在setContentView之前,否则会报错*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must be in place before initView looks up its views, so the order of these
        // four calls matters.
        setContentView(intiLayout());
        initView();
        initData();
        initListener();
    }

    protected abstract int intiLayout();//设置子activity的布局

    protected abstract void initView();//为这个子activity设置view

    public abstract void initData();//为view设置一些数据

    protected abstract void initListener();//为这个子activity设置View的监听事件

}
