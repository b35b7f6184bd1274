/*
 * Shows an upkeep order whose layout depends on the boolean "finished" extra from the launching
 * Intent, and opens CommitUpkeepActivity from its commit button.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;

public class UpkeepDetailActivity extends BaseActivity {

    @BindView(R.id.upkeep_detail_ll1)
    LinearLayout upkeepDetailLl1;
    @BindView(R.id.upkeep_detail_ll2)
    LinearLayout upkeepDetailLl2;
    @BindView(R.id.upkeep_detail_commit)
    TextView upkeepDetailCommit;
    boolean finished;

    @Override
    protected int intiLayout() {
        return R.layout.activity_upkeep_detail;
    }

    @Override
    protected void initView() {
        setTitle("保养单详情");
        // The extra defaults to false, so a launch without it gets the unfinished layout.
        finished = getIntent().getBooleanExtra("finished",false);
        if(finished){
            // A finished order hides the commit button; an unfinished one hides the first section
            // instead, and the second section always stays visible.
            upkeepDetailCommit.setVisibility(View.GONE);
        }else {
            upkeepDetailLl1.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initListener() {

        upkeepDetailCommit.setOnClickListener(view -> {
            startActivity(new Intent(this,CommitUpkeepActivity.class));
        });
    }

    @Override
    public void initData() {

    }
}
