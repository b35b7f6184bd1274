/*
 * Shows a device's list of wipe specs with a header row for a time adjustment, and lets the user
 * add, edit or delete specs. Data arrives through the MachineDetailWipesMoreNewsListener
 * callbacks, which the model calls back on this activity. freshData runs on every resume and after
 * a show-change success, and onGetWipesDataSuccess then refills the list, sets the add button's
 * visibility and the editable flag, and updates the header. The header buttons move adjustTime in
 * steps of 0.1 within -0.5 to 0.5 and send each new value to the model.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MachineDetailWipesMoreRecycleAdapter;
import com.beldebex.wipesstore.bean.MachineDetailBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.MachineDetailWipesMoreModel;
import com.beldebex.wipesstore.newsListener.MachineDetailWipesMoreNewsListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 描述:   毛巾设置
 */

public class MachineDetailWipesMoreActivity extends BaseActivity implements MachineDetailWipesMoreNewsListener {


    @BindView(R.id.machine_detail_wipes_more_recycle)
    RecyclerView machineDetailWipesMoreRecycle;
    @BindView(R.id.machine_detail_wipes_more_add)
    TextView machineDetailWipesMoreAdd;
    MachineDetailWipesMoreRecycleAdapter machineDetailWipesMoreRecycleAdapter;
    /**
     * Shared by the adapter and the click handlers, so it is cleared and refilled in place rather
     * than replaced; a new list object would no longer be the one the adapter shows.
     */
    ArrayList<MachineDetailBean.SpecDataBean.SpecListBean> machineDetailWipesMoreRecycleBeans = new ArrayList<>();
    MachineDetailWipesMoreModel machineDetailWipesMoreModel = new MachineDetailWipesMoreModel();
    /**
     * True only when the list holds two or more specs; passed to the adapter and to
     * WipesManageV2Activity in every launch intent.
     */
    private boolean canCompile;
    private MachineDetailBean.SpecDataBean specDataBean;
    /**
     * Kept as a double but always stepped through BigDecimal made from its string form, so
     * repeated 0.1 steps give values such as 0.3 instead of 0.30000000000000004.
     */
    private double adjustTime = 0;
    /**
     * Device serial read from the launching intent; freshData and both time buttons send it as
     * deviceSn, so they rely on initView having run first.
     */
    private String SID;
    LinearLayout wipesManageV2MakeTimeLl;
    ImageView wipesManageV2MakeTimeLess;
    TextView wipesManageV2MakeTime;
    ImageView wipesManageV2MakeTimeMore;

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_detail_wipes_more;
    }

    @Override
    protected void initView() {
        setTitle("毛巾设置");
        SID = getIntent().getStringExtra("SID");
        machineDetailWipesMoreRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built around the same list object the callbacks later clear and refill.
        machineDetailWipesMoreRecycleAdapter = new MachineDetailWipesMoreRecycleAdapter(R.layout.wipes_spec_recycle_item, machineDetailWipesMoreRecycleBeans);
        machineDetailWipesMoreRecycle.setAdapter(machineDetailWipesMoreRecycleAdapter);
        // The header is inflated with no parent and handed to the adapter, so its views are looked
        // up here by hand instead of through ButterKnife.
        View view = LayoutInflater.from(MachineDetailWipesMoreActivity.this).inflate(R.layout.wipes_spec_recycle_header, null);
        wipesManageV2MakeTimeLl = view.findViewById(R.id.wipes_manage_v2_make_time_ll);
        wipesManageV2MakeTimeLess = view.findViewById(R.id.wipes_manage_v2_make_time_less);
        wipesManageV2MakeTime = view.findViewById(R.id.wipes_manage_v2_make_time);
        wipesManageV2MakeTimeMore = view.findViewById(R.id.wipes_manage_v2_make_time_more);
        machineDetailWipesMoreRecycleAdapter.addHeaderView(view);
    }

    @Override
    protected void initListener() {
        // When the list is empty, null goes out as machineItemSkus; otherwise the first spec is
        // passed as a template, with the build type.
        machineDetailWipesMoreAdd.setOnClickListener(view -> startActivity(new Intent(MachineDetailWipesMoreActivity.this, WipesManageV2Activity.class).putExtra("machineItemSkus", machineDetailWipesMoreRecycleBeans.isEmpty() ? null : machineDetailWipesMoreRecycleBeans.get(0)).putExtra("specData", specDataBean).putExtra("compileType", CompileTypeEnum.build).putExtra("SID", SID).putExtra("canCompile", canCompile)));
        machineDetailWipesMoreRecycleAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.wipes_spec_compile:
                    // Edit passes the tapped spec with the change type; the add button sends the
                    // build type instead.
                    startActivity(new Intent(MachineDetailWipesMoreActivity.this, WipesManageV2Activity.class).putExtra("machineItemSkus", machineDetailWipesMoreRecycleBeans.get(i)).putExtra("specData", specDataBean).putExtra("compileType", CompileTypeEnum.change).putExtra("canCompile", canCompile).putExtra("SID", SID));
                    break;
                case R.id.wipes_spec_delete:
                    //删除按钮
                    HashMap<String,String> map = new HashMap<>();
                    // Deletes by the tapped spec's id; the list here is not changed locally and
                    // only changes when a later fetch refills it.
                    map.put("id",machineDetailWipesMoreRecycleBeans.get(i).getId());
                    machineDetailWipesMoreModel.deleteWipes(this,map);
                    break;
                default:
                    break;
            }
        });
        wipesManageV2MakeTimeLess.setOnClickListener(view -> {
            // Checks the value after the step before applying it: from -0.4 the step gives -0.5,
            // which is allowed; from -0.5 it gives -0.6, which is below -0.5, so nothing changes
            // or is sent.
            if (((new BigDecimal("" + adjustTime)).subtract(new BigDecimal("0.1")).doubleValue()) < -0.5) {
                // The refused step still rewrites the current value, so the header keeps showing
                // the real setting.
                wipesManageV2MakeTime.setText("" + adjustTime);
                return;
            }
            // Saved locally before the request, so the header shows the new value even if the
            // server call later fails; success only shows a toast.
            adjustTime = (new BigDecimal("" + adjustTime)).subtract(new BigDecimal("0.1")).doubleValue();
            wipesManageV2MakeTime.setText("" + adjustTime);
            HashMap<String, String> map = new HashMap<>();
            map.put("adjustTime", "" + adjustTime);
            map.put("deviceSn", SID);
            machineDetailWipesMoreModel.setAdjustTime(this, map);
        });
        wipesManageV2MakeTimeMore.setOnClickListener(view -> {
            // Upper bound mirrors the lower one: from 0.4 the step reaches 0.5 and is applied;
            // from 0.5 it would reach 0.6, which is above 0.5, so it is refused.
            if (((new BigDecimal("" + adjustTime)).add(new BigDecimal("0.1")).doubleValue()) > 0.5) {
                wipesManageV2MakeTime.setText("" + adjustTime);
                return;
            }
            // Same BigDecimal step as the decrement, so each change is exactly 0.1 in its decimal
            // form.
            adjustTime = (new BigDecimal("" + adjustTime)).add(new BigDecimal("0.1")).doubleValue();
            wipesManageV2MakeTime.setText("" + adjustTime);
            HashMap<String, String> map = new HashMap<>();
            map.put("adjustTime", "" + adjustTime);
            map.put("deviceSn", SID);
            machineDetailWipesMoreModel.setAdjustTime(this, map);
        });
    }

    @Override
    public void onGetWipesListSuccess(List<MachineDetailBean.SpecDataBean.SpecListBean> data) {
        // Refills the shared list in place so the adapter sees the new items.
        machineDetailWipesMoreRecycleBeans.clear();
        machineDetailWipesMoreRecycleBeans.addAll(data);
        // Unlike onGetWipesDataSuccess, this path has no total to compare against, so the add
        // button hides only when there is exactly one spec.
        if (data.size() == 1) {
            machineDetailWipesMoreAdd.setVisibility(View.GONE);
        } else {
            machineDetailWipesMoreAdd.setVisibility(View.VISIBLE);
        }
        // Zero or one spec disables editing; two or more enable it.
        if (data.size() <= 1) {
            canCompile = false;
        } else {
            canCompile = true;
        }
        machineDetailWipesMoreRecycleAdapter.setCanCompile(canCompile);
        machineDetailWipesMoreRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetWipesDataSuccess(MachineDetailBean.SpecDataBean specDataBean) {
        //不是家用单主得显示
        this.specDataBean = specDataBean;
        // A missing adjustTime or a household device hides the whole time row; otherwise the
        // stored value is taken from the server.
        if (specDataBean.getAdjustTime() == null || this.specDataBean.isHousehold()) {
            wipesManageV2MakeTimeLl.setVisibility(View.GONE);
        } else {
            wipesManageV2MakeTimeLl.setVisibility(View.VISIBLE);
            // Unboxed here; the null check above keeps this from throwing.
            adjustTime = this.specDataBean.getAdjustTime();
            wipesManageV2MakeTime.setText("" + adjustTime);
        }
        machineDetailWipesMoreRecycleBeans.clear();
        machineDetailWipesMoreRecycleBeans.addAll(specDataBean.getSpecList());
        // Adding is hidden with exactly one spec or once the count reaches the total: with a total
        // of 3, two specs keep the button visible and three hide it; with no specs it stays
        // visible unless the total is 0 or less.
        if (machineDetailWipesMoreRecycleBeans.size() == 1 || machineDetailWipesMoreRecycleBeans.size() >= specDataBean.getTotal()) {
            machineDetailWipesMoreAdd.setVisibility(View.GONE);
        } else {
            machineDetailWipesMoreAdd.setVisibility(View.VISIBLE);
        }
        // Same rule as in onGetWipesListSuccess, so both callbacks leave the adapter and later
        // intents with the same flag.
        if (machineDetailWipesMoreRecycleBeans.size() <= 1) {
            canCompile = false;
        } else {
            canCompile = true;
        }
        machineDetailWipesMoreRecycleAdapter.setCanCompile(canCompile);
        // Household devices get the adapter's update mode turned off; all others get it turned on.
        machineDetailWipesMoreRecycleAdapter.setUpDate(!specDataBean.isHousehold());
        machineDetailWipesMoreRecycleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onChangeWipeShowSuccess() {
        // A show-change success triggers a fresh fetch rather than an edit of the local list.
        freshData();
    }

    @Override
    public void onChangeAdjustTimeSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the activity comes back into view, so specs saved in
        // WipesManageV2Activity appear on return.
        freshData();
    }

    /**
     * Requests the spec data for this device; the reply arrives in onGetWipesDataSuccess, which
     * refills the list.
     */
    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceSn", SID);
        machineDetailWipesMoreModel.getWipesSpecDate(this, map);
    }

    @Override
    public void initData() {

    }
}
