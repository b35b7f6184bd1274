/*
 * Hosts MachineCancelFragment in the machine_cancel_fl container, giving it the "SID" string from
 * the launching intent. The fragment is stored in a field so this activity can forward permission
 * results and activity results to it.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.fragment.MachineCancelFragment;

public class MachineCancelActivity extends BaseActivity {



    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_cancel;
    }

    MachineCancelFragment machineCancelFragment;

    /**
     * Null when the intent has no "SID" extra. It is passed to the fragment unchanged.
     */
    private String SID;

    @Override
    protected void initView() {
        setTitle("设备注销");
        SID = getIntent().getStringExtra("SID");
        machineCancelFragment = new MachineCancelFragment(SID);
        getSupportFragmentManager().beginTransaction().replace(R.id.machine_cancel_fl, machineCancelFragment).commit();

    }

    @Override
    public void initData() {
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to the hosted fragment. The field is set in initView, so
        // it must have run before any result arrives.
        machineCancelFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to the fragment, whatever the request code.
        machineCancelFragment.onActivityResult(requestCode,resultCode, data);
    }

}
