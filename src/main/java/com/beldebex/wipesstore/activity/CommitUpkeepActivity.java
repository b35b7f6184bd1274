/*
 * Shows the activity_commit_upkeep layout under the title "保养结果", with no data loading and no
 * listeners.
 */
package com.beldebex.wipesstore.activity;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;

//提交保养结果
public class CommitUpkeepActivity extends BaseActivity {
    @Override
    protected int intiLayout() {
        return R.layout.activity_commit_upkeep;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        setTitle("保养结果");
    }

    @Override
    protected void initListener() {

    }
}
