/*
 * Hosts MachineReplaceFragment in the machine_replace_fl container, building it with the SID
 * string from the launching intent, and passes permission and activity results on to that
 * fragment.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.fragment.MachineReplaceFragment;

public class MachineReplaceActivity extends BaseActivity {

    MachineReplaceFragment machineReplaceFragment;

    private String SID;

    @Override
    protected void initView() {
        setTitle("设备置换");
        SID=getIntent().getStringExtra("SID");
        // The fragment is kept in a field so the result callbacks below can reach it; they depend
        // on initView having run first.
        machineReplaceFragment=new MachineReplaceFragment(SID);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.machine_replace_fl,machineReplaceFragment)
                .commit();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_replace;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the activity's own handling, the same arguments are passed straight to the
        // fragment.
        machineReplaceFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        machineReplaceFragment.onActivityResult(requestCode, resultCode, data);
    }
}
