/*
 * Lets the user pick a store type from three radio buttons and returns the choice to the caller.
 * The incoming "storeType" extra selects the button to check. Each click calls setResult(String),
 * which returns null for all, "1" for special or "2" for share under the same key, then closes the
 * screen.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;

public class StoreTypeSelectActivity extends BaseActivity {

    @BindView(R.id.store_type_select_all)
    RadioButton storeTypeSelectAll;
    @BindView(R.id.store_type_select_special)
    RadioButton storeTypeSelectSpecial;
    @BindView(R.id.store_type_select_share)
    RadioButton storeTypeSelectShare;
    private String storeType;

    @Override
    protected void initView() {
        setTitle("选择店铺类型");

    }

    @Override
    public void initData() {
        storeType = getIntent().getStringExtra("storeType");
        // A missing extra checks the "all" button. A value other than "1" or "2" leaves every
        // button unchecked.
        if (storeType == null){
            storeTypeSelectAll.setChecked(true);
        }else if (storeType.equals("1")){
            storeTypeSelectSpecial.setChecked(true);
        }else if (storeType.equals("2")){
            storeTypeSelectShare.setChecked(true);
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.store_type_select_all, R.id.store_type_select_special, R.id.store_type_select_share})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.store_type_select_all:
                // Null stands for "all", which matches how initData reads a missing extra when the
                // screen opens again.
                setResult(null);
                break;
            case R.id.store_type_select_special:
                setResult("1");
                break;
            case R.id.store_type_select_share:
                setResult("2");
                break;
        }
    }

    /**
     * This overload takes a String and wraps the two-argument framework setResult with RESULT_OK.
     * Finishing here means each click closes the screen at once.
     */
    private void setResult(String type) {
        Intent intent = new Intent();
        intent.putExtra("storeType", type);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_store_type_select;
    }
}
