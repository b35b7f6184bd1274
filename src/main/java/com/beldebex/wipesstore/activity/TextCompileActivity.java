/*
 * Edits one text value for a caller. The title comes from the "title" extra and the field is
 * prefilled from "compileContent". The title-bar save action returns the edited text under that
 * same key with RESULT_OK.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;

public class TextCompileActivity extends BaseActivity {

    @BindView(R.id.text_compile_et)
    EditText textCompileEt;

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));

        // The result uses the input key, so callers send and read the value with one key.
        setTitleRight("保存",v->{
            Intent intent = new Intent();
            intent.putExtra("compileContent",textCompileEt.getText().toString());
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    @Override
    public void initData() {
        textCompileEt.setText(getIntent().getStringExtra("compileContent"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_text_compile;
    }
}
