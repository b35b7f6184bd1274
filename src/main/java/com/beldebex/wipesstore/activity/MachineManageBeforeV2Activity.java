/*
 * Shows a per-product summary of machine counts and links each count to a filtered machine list.
 * initData reads productCode, productSpecSn and productSpecName from the launching Intent.
 * freshData then sends the first two to MachineManageBeforeV2Model.getMachineSummary, with this
 * activity as the listener, and pull-to-refresh repeats that request. onGetMachineSummarySuccess
 * takes the first summary, records whether the product is household, and fills and shows a
 * different set of count rows for each case. Tapping a row starts MachineManageActivity, or
 * MachineInventoryActivity for the unused row, carrying the product fields and one filter extra.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.MachineSummaryV2Bean;
import com.beldebex.wipesstore.common.MachineLockTypeEnum;
import com.beldebex.wipesstore.model.MachineManageBeforeV2Model;
import com.beldebex.wipesstore.newsListener.MachineManageBeforeV2NewsListener;

import java.util.HashMap;
import java.util.List;

/**
 * Implements the listener interface so it can hand itself to the model in freshData and receive
 * the summary through onGetMachineSummarySuccess.
 */
public class MachineManageBeforeV2Activity extends BaseActivity implements MachineManageBeforeV2NewsListener {

    /**
     * One model instance per activity, reused for the first load and for every pull-to-refresh.
     */
    MachineManageBeforeV2Model machineManageBeforeV2Model = new MachineManageBeforeV2Model();
    /**
     * Summary part of the first item of the last non-empty response; null until such a response
     * has arrived.
     */
    MachineSummaryV2Bean.SummaryBean machineSummaryV2Bean;
    @BindView(R.id.machine_before_v2_product_code) TextView machineBeforeV2ProductCode;
    @BindView(R.id.machine_before_v2_all_number) TextView allNumber;
    @BindView(R.id.machine_manage_before_online_state_rl) RelativeLayout onlineStateRl;//在线状态
    @BindView(R.id.machine_manage_before_online_state_number) TextView onlineStateNumber;
    @BindView(R.id.machine_manage_before_offline_state_rl) RelativeLayout offlineStateRl;
    @BindView(R.id.machine_manage_before_offline_state_number) TextView offlineStateNumber;
    @BindView(R.id.machine_manage_before_maintain_state_rl) RelativeLayout maintainStateRl;
    @BindView(R.id.machine_manage_before_maintain_state_number) TextView maintainStateNumber;
    /**
     * Its refresh gesture calls freshData, and its spinner is switched off only inside the success
     * callback, after the rows are filled.
     */
    @BindView(R.id.machine_manage_before_v2_fresh) SwipeRefreshLayout machineManageBeforeV2Fresh;

    @BindView(R.id.machine_manage_before_try_over_state_rl) RelativeLayout machineManageBeforeTryOverStateRl;
    @BindView(R.id.machine_manage_before_try_over_state_number) TextView machineManageBeforeTryOverStateNumber;
    @BindView(R.id.machine_manage_before_mine_number_rl) RelativeLayout machineManageBeforeMineNumberRl;
    @BindView(R.id.machine_manage_before_mine_number) TextView machineManageBeforeMineNumber;
    @BindView(R.id.machine_manage_before_others_number_rl) RelativeLayout machineManageBeforeOthersNumberRl;
    @BindView(R.id.machine_manage_before_others_number) TextView machineManageBeforeOthersNumber;
    @BindView(R.id.machine_manage_before_try_over_state) TextView machineManageBeforeTryOverState;
    @BindView(R.id.machine_manage_before_lock_number) TextView machineManageBeforeLockNumber;
    @BindView(R.id.machine_manage_before_out_service_number) TextView machineManageBeforeOutServiceNumber;
    @BindView(R.id.machine_manage_before_use_number) TextView machineManageBeforeUseNumber;
    @BindView(R.id.machine_manage_before_not_use_number) TextView machineManageBeforeNotUseNumber;
    @BindView(R.id.machine_manage_before_lock_rl) RelativeLayout machineManageBeforeLockRl;
    @BindView(R.id.machine_manage_before_out_service_rl) RelativeLayout machineManageBeforeOutServiceRl;
    @BindView(R.id.machine_manage_before_use_rl) RelativeLayout machineManageBeforeUseRl;
    @BindView(R.id.machine_manage_before_not_use_rl) RelativeLayout machineManageBeforeNotUseRl;
    /**
     * Sent to getMachineSummary as a request parameter; read once in initData and not passed on to
     * the list screens.
     */
    private String productCode;
    /**
     * Both a request parameter and an extra on every Intent that onViewClick starts, so the next
     * screen gets the same product spec.
     */
    private String productSpecSn;
    /**
     * False until the first non-empty summary arrives, so a row tapped before then passes
     * household=false to MachineManageActivity.
     */
    private boolean household;

    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_manage_before_v2;
    }

    @Override
    protected void initView() {
        setTitle("设备管理");
    }

    @Override
    public void initData() {
        // These extras must be read before freshData runs, because freshData builds its request
        // from the two fields set here.
        productCode = getIntent().getStringExtra("productCode");
        productSpecSn = getIntent().getStringExtra("productSpecSn");
        // productSpecName is not stored in a field; onViewClick reads it again from the same
        // Intent for each launch.
        machineBeforeV2ProductCode.setText(getIntent().getStringExtra("productSpecName"));
        freshData();
    }


    @Override
    protected void initListener() {
        // Each pull repeats the same request with the same two parameters, and a successful result
        // overwrites all shown counts.
        machineManageBeforeV2Fresh.setOnRefreshListener(() -> freshData());
    }


    @Override
    public void onGetMachineSummarySuccess(List<MachineSummaryV2Bean> machineSummaryV2Beans) {
        // On an empty list nothing on screen is changed; when several items are returned, only
        // element 0 is used.
        if (machineSummaryV2Beans.size() > 0) {
            machineSummaryV2Bean = machineSummaryV2Beans.get(0).getSummary();
            // Stored in a field because onViewClick forwards it on every MachineManageActivity
            // launch.
            household = machineSummaryV2Beans.get(0).getProductDevice().isHousehold();
            allNumber.setText(machineSummaryV2Bean.getTotalNumber());

            // The optional rows are hidden first so the branch below alone decides which ones are
            // visible; INVISIBLE keeps each hidden row's space in the layout, unlike GONE.
            onlineStateRl.setVisibility(View.INVISIBLE);
            offlineStateRl.setVisibility(View.INVISIBLE);
            maintainStateRl.setVisibility(View.INVISIBLE);
            machineManageBeforeLockRl.setVisibility(View.INVISIBLE);
            machineManageBeforeOutServiceRl.setVisibility(View.INVISIBLE);
            machineManageBeforeUseRl.setVisibility(View.INVISIBLE);
            machineManageBeforeNotUseRl.setVisibility(View.INVISIBLE);
            machineManageBeforeTryOverStateRl.setVisibility(View.INVISIBLE);
            machineManageBeforeOthersNumberRl.setVisibility(View.INVISIBLE);
            // A household product shows only the online, offline and fault rows; otherwise those
            // three are shown together with the trial-expired, other-agent, locked, arrears, used
            // and unused rows.
            if (household) {
                onlineStateRl.setVisibility(View.VISIBLE);
                onlineStateNumber.setText(machineSummaryV2Bean.getOnlineNumber());
                offlineStateRl.setVisibility(View.VISIBLE);
                offlineStateNumber.setText(machineSummaryV2Bean.getOfflineNumber());
                maintainStateRl.setVisibility(View.VISIBLE);
                maintainStateNumber.setText(machineSummaryV2Bean.getFaultNumber());
            } else {
                machineManageBeforeTryOverStateRl.setVisibility(View.VISIBLE);//试用过期
                machineManageBeforeTryOverStateNumber.setText(machineSummaryV2Bean.getTrialExpiredNumber());

                machineManageBeforeOthersNumberRl.setVisibility(View.VISIBLE);//其他代理商
                machineManageBeforeOthersNumber.setText(machineSummaryV2Bean.getOthersAgentNumber());

                machineManageBeforeLockRl.setVisibility(View.VISIBLE);//已锁定
                machineManageBeforeLockNumber.setText(machineSummaryV2Bean.getLockNumber());

                machineManageBeforeOutServiceRl.setVisibility(View.VISIBLE);//欠费
                machineManageBeforeOutServiceNumber.setText(machineSummaryV2Bean.getOutServiceNumber());

                // Used and unused counts; tapping them opens MachineManageActivity with no filter
                // extra and MachineInventoryActivity with activeState false, respectively.
                machineManageBeforeUseRl.setVisibility(View.VISIBLE);
                machineManageBeforeUseNumber.setText(machineSummaryV2Bean.getUsedNumber());
                machineManageBeforeNotUseRl.setVisibility(View.VISIBLE);
                machineManageBeforeNotUseNumber.setText(machineSummaryV2Bean.getNotUsedNumber());

                onlineStateRl.setVisibility(View.VISIBLE);
                onlineStateNumber.setText(machineSummaryV2Bean.getOnlineNumber());
                offlineStateRl.setVisibility(View.VISIBLE);
                offlineStateNumber.setText(machineSummaryV2Bean.getOfflineNumber());
                maintainStateRl.setVisibility(View.VISIBLE);
                maintainStateNumber.setText(machineSummaryV2Bean.getFaultNumber());
            }

            // Stops the spinner started by a pull-to-refresh, and only once every row has been
            // filled.
            if (machineManageBeforeV2Fresh.isRefreshing())
                machineManageBeforeV2Fresh.setRefreshing(false);

        }
    }

    /**
     * Ten row ids route here; the binding class attaches one listener per id in this list and
     * calls this method from each.
     */
    @OnClick({R.id.machine_manage_before_maintain_state_rl, R.id.machine_manage_before_online_state_rl,
            R.id.machine_manage_before_offline_state_rl, R.id.machine_manage_before_mine_number_rl,
            R.id.machine_manage_before_others_number_rl, R.id.machine_manage_before_lock_rl,
            R.id.machine_manage_before_out_service_rl, R.id.machine_manage_before_use_rl,
            R.id.machine_manage_before_not_use_rl, R.id.machine_manage_before_try_over_state_rl})
    public void onViewClick(View view) {
        // Every case passes productSpecSn and productSpecName, and all but the unused row pass
        // household; the extra that differs picks the filter, e.g. the offline row sends isOnline
        // "0" and the online row sends "1".
        switch (view.getId()) {
            // Ownership filter: this row sends belongState AGENT and the other-agent row sends
            // OTHERS.
            case R.id.machine_manage_before_mine_number_rl:
                startActivity(new Intent(this, MachineManageActivity.class)
                        .putExtra("belongState", "AGENT")
                        .putExtra("productSpecSn", productSpecSn)
                        .putExtra("household", household)
                        .putExtra("productSpecName", getIntent().getStringExtra("productSpecName")));
                break;
            case R.id.machine_manage_before_others_number_rl:
                startActivity(new Intent(this, MachineManageActivity.class)
                        .putExtra("belongState", "OTHERS")
                        .putExtra("productSpecSn", productSpecSn)
                        .putExtra("household", household)
                        .putExtra("productSpecName", getIntent().getStringExtra("productSpecName")));
                break;
            case R.id.machine_manage_before_online_state_rl:
                startActivity(new Intent(this, MachineManageActivity.class)
                        .putExtra("isOnline", "1")
                        .putExtra("productSpecSn", productSpecSn)
                        .putExtra("household", household)
                        .putExtra("productSpecName", getIntent().getStringExtra("productSpecName")));
                break;
            case R.id.machine_manage_before_offline_state_rl:
                startActivity(new Intent(this, MachineManageActivity.class)
                        .putExtra("isOnline", "0")
                        .putExtra("productSpecSn", productSpecSn)
                        .putExtra("household", household)
                        .putExtra("productSpecName", getIntent().getStringExtra("productSpecName")));
                break;
            // The fault row filters with runningStatus FAULT.
            case R.id.machine_manage_before_maintain_state_rl:
                startActivity(new Intent(this, MachineManageActivity.class)
                        .putExtra("runningStatus", "FAULT")
                        .putExtra("productSpecSn", productSpecSn)
                        .putExtra("household", household)
                        .putExtra("productSpecName", getIntent().getStringExtra("productSpecName")));
                break;
            case R.id.machine_manage_before_lock_rl:
                startActivity(new Intent(this, MachineManageActivity.class)
                        .putExtra("lockType", "LOCK")
                        .putExtra("productSpecSn", productSpecSn)
                        .putExtra("household", household)
                        .putExtra("productSpecName", getIntent().getStringExtra("productSpecName")));
                break;
            // Sends the enum constant's name, SERVICE_ARREARS, as lockType, while the locked row
            // sends the literal LOCK.
            case R.id.machine_manage_before_out_service_rl:
                startActivity(new Intent(this, MachineManageActivity.class)
                        .putExtra("lockType", MachineLockTypeEnum.SERVICE_ARREARS.name())
                        .putExtra("productSpecSn", productSpecSn)
                        .putExtra("household", household)
                        .putExtra("productSpecName", getIntent().getStringExtra("productSpecName")));
                break;
            // Sends no filter extra beyond the product fields and household.
            case R.id.machine_manage_before_use_rl:
                startActivity(new Intent(this, MachineManageActivity.class)
                        .putExtra("productSpecSn", productSpecSn)
                        .putExtra("household", household)
                        .putExtra("productSpecName", getIntent().getStringExtra("productSpecName")));
                break;
            // Opens a different screen, the inventory activity, with activeState false and no
            // household flag.
            case R.id.machine_manage_before_not_use_rl:
                startActivity(new Intent(this, MachineInventoryActivity.class)
                        .putExtra("productSpecSn", productSpecSn)
                        .putExtra("productSpecName", getIntent().getStringExtra("productSpecName"))
                        .putExtra("activeState", false)
                );
                break;
            // The trial-expired row filters with deviceStatus "1".
            case R.id.machine_manage_before_try_over_state_rl:
                startActivity(new Intent(this, MachineManageActivity.class)
                        .putExtra("deviceStatus", "1")
                        .putExtra("productSpecSn", productSpecSn)
                        .putExtra("household", household)
                        .putExtra("productSpecName", getIntent().getStringExtra("productSpecName")));
                break;
        }
    }

    /**
     * Builds a new parameter map on each call; if an extra was missing, its key is stored with a
     * null value, which HashMap accepts.
     */
    private void freshData() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("productCode", productCode);
        parameters.put("productSpecSn", productSpecSn);
        machineManageBeforeV2Model.getMachineSummary(this, parameters);
    }
}
