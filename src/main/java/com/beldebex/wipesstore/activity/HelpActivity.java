/*
 * Help menu screen with two entries, each opening HelpNextActivity with a different helpMode
 * extra: 1 for the document entry and 2 for the question entry.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;

public class HelpActivity extends BaseActivity {
    @Override
    protected void initView() {
        setTitle("帮助");
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_help;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Neither branch passes helpTitle or helpId, so the next screen shows its default title and
     * requests its list without a parentId.
     */
    @OnClick({R.id.help_question, R.id.help_document})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.help_question:
                startActivity(new Intent(this, HelpNextActivity.class).putExtra("helpMode", 2));
                break;
            case R.id.help_document:
                startActivity(new Intent(this, HelpNextActivity.class).putExtra("helpMode", 1));
                break;
        }
    }


}
