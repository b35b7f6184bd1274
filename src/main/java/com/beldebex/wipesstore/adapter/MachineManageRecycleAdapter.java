/*
 * Binds the device management list, turning each device's raw fields into labeled badges: online
 * or offline with the matching time, running state, use state, lock types and creation time. Each
 * badge has its text, background and text color set together, so a recycled row does not show
 * another device's style. Running state is derived from the fault type and fault list, and use
 * state from a numeric device status. Colors are read through the application-wide context, and
 * the running-state badge forwards taps to the adapter's child-click listener.
 */
package com.beldebex.wipesstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.bean.MachineManageRecycleBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.List;

//设备管理分组间列表适配器
public class MachineManageRecycleAdapter extends BaseQuickAdapter<MachineManageRecycleBean, BaseViewHolder> {

    public MachineManageRecycleAdapter(int layoutResId, List<MachineManageRecycleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineManageRecycleBean item) {
        // Taps on the running-state badge reach the owner through the child-click listener,
        // together with this row's position.
        helper.addOnClickListener(R.id.machine_manage_recycle_item_running_state);

        ImageView wipesMachineImg = helper.getView(R.id.machine_manage_recycle_item_img);
        // The cover path is appended to the shared image base URL and drawn with a corner radius
        // of 12.
        GlideUtil.ShowRoundCornerImg(MyApplication.context, MyUrl.imgBaseUrl + item.getCoverImg(), wipesMachineImg, 12);

        helper.setText(R.id.machine_manage_recycle_item_name, item.getDeviceName());

        helper.setText(R.id.machine_manage_recycle_item_sid, item.getDeviceSn());

        LinearLayout lockLl = helper.getView(R.id.machine_manage_recycle_item_lock_ll);
        // A null or empty lock type hides the lock row; any other value shows the lock names
        // joined from the lock list.
        if (item.getLockType() == null || item.getLockType().equals("")) {
            lockLl.setVisibility(View.GONE);
        } else {
            lockLl.setVisibility(View.VISIBLE);
            helper.setText(R.id.machine_manage_recycle_item_lock, getMapName(item.getLockList()));
        }

        //是否在线
        LinearLayout offlineTimeLl = helper.getView(R.id.machine_manage_recycle_item_offline_time_ll);
        // Both branches keep the time row visible and only swap its label and value; a null time
        // is shown as empty text.
        if (item.isOnline()) {
            helper.setText(R.id.machine_manage_recycle_item_online_state, "在线");
            helper.setBackgroundRes(R.id.machine_manage_recycle_item_online_state, R.drawable.skin3_bg_10);
            helper.setTextColor(R.id.machine_manage_recycle_item_online_state, MyApplication.context.getResources().getColor(R.color.colorPrimary));

            offlineTimeLl.setVisibility(View.VISIBLE);
            helper.setText(R.id.machine_manage_recycle_item_offline_name, "上线时间");
            helper.setText(R.id.machine_manage_recycle_item_offline_time, item.getOnlineTime() == null ? "" : item.getOnlineTime());
        } else {
            helper.setText(R.id.machine_manage_recycle_item_online_state, "离线");
            helper.setBackgroundRes(R.id.machine_manage_recycle_item_online_state, R.drawable.gray11_bg_8);
            helper.setTextColor(R.id.machine_manage_recycle_item_online_state, MyApplication.context.getResources().getColor(R.color.white));

            offlineTimeLl.setVisibility(View.VISIBLE);
            helper.setText(R.id.machine_manage_recycle_item_offline_name, "离线时间");
            helper.setText(R.id.machine_manage_recycle_item_offline_time, item.getOfflineTime() == null ? "" : item.getOfflineTime());
        }

        //运行状态
        if (item.getFaultType() == null || item.getFaultType().equals("")) {
            helper.setText(R.id.machine_manage_recycle_item_running_state, "正常");
            helper.setBackgroundRes(R.id.machine_manage_recycle_item_running_state, R.drawable.skin3_bg_10);
            helper.setTextColor(R.id.machine_manage_recycle_item_running_state, MyApplication.context.getResources().getColor(R.color.colorPrimary));
        } else {
            // A blank fault type shows 正常. A fault type with an empty fault list counts as a
            // warning (告警, black on yellow), and one or more listed faults count as a fault (故障,
            // white on red).
            if (item.getFaultList().size() == 0) {
                helper.setText(R.id.machine_manage_recycle_item_running_state, "告警");
                helper.setBackgroundRes(R.id.machine_manage_recycle_item_running_state, R.drawable.yellow4_bg_10);
                helper.setTextColor(R.id.machine_manage_recycle_item_running_state, MyApplication.context.getResources().getColor(R.color.text_black));
            } else {
                helper.setText(R.id.machine_manage_recycle_item_running_state, "故障");
                helper.setBackgroundRes(R.id.machine_manage_recycle_item_running_state, R.drawable.red4_bg_10);
                helper.setTextColor(R.id.machine_manage_recycle_item_running_state, MyApplication.context.getResources().getColor(R.color.white));
            }
        }

        //使用状态
        TextView useStateTv = helper.getView(R.id.machine_manage_recycle_item_use_state);
        // With no status the use-state badge is hidden. The region is set in both branches.
        if (item.getDeviceStatus() == null) {
            useStateTv.setVisibility(View.GONE);
            helper.setText(R.id.machine_manage_recycle_item_address, item.getRegion());
        } else {
            useStateTv.setVisibility(View.VISIBLE);
            // Status codes map as follows: 0 is trial, 1 is expired trial, 2 is 转正 and 3 is 买断.
            if (item.getDeviceStatus() == 1) {
                helper.setText(R.id.machine_manage_recycle_item_use_state, "试用(过期)");
                helper.setBackgroundRes(R.id.machine_manage_recycle_item_use_state, R.drawable.gray11_bg_8);
                helper.setTextColor(R.id.machine_manage_recycle_item_use_state, MyApplication.context.getResources().getColor(R.color.white));
            } else if (item.getDeviceStatus() == 0) {
                helper.setText(R.id.machine_manage_recycle_item_use_state, "试用");
                helper.setBackgroundRes(R.id.machine_manage_recycle_item_use_state, R.drawable.primary_border_10);
                helper.setTextColor(R.id.machine_manage_recycle_item_use_state, MyApplication.context.getResources().getColor(R.color.colorPrimary));
            } else if (item.getDeviceStatus() == 2) {
                helper.setText(R.id.machine_manage_recycle_item_use_state, "转正");
                helper.setBackgroundRes(R.id.machine_manage_recycle_item_use_state, R.drawable.skin3_bg_10);
                helper.setTextColor(R.id.machine_manage_recycle_item_use_state, MyApplication.context.getResources().getColor(R.color.colorPrimary));
            } else if (item.getDeviceStatus() == 3) {
                helper.setText(R.id.machine_manage_recycle_item_use_state, "买断");
                helper.setBackgroundRes(R.id.machine_manage_recycle_item_use_state, R.drawable.primary_bg_10);
                helper.setTextColor(R.id.machine_manage_recycle_item_use_state, MyApplication.context.getResources().getColor(R.color.white));
            }
            helper.setText(R.id.machine_manage_recycle_item_address, item.getRegion());
        }

        LinearLayout timeLl = helper.getView(R.id.machine_manage_recycle_item_time_ll);
        // The creation time row is shown only when a creation time is present.
        if (item.getGmtCreate() == null) {
            timeLl.setVisibility(View.GONE);
        } else {
            timeLl.setVisibility(View.VISIBLE);
            helper.setText(R.id.machine_manage_recycle_item_time, item.getGmtCreate());
        }
    }

    /**
     * Joins the list values with commas in list order, so entries with values A and B give "A,B".
     * An empty list gives an empty string, and so does a list whose only entry has the NORMAL key,
     * so a normal lock shows no text.
     */
    private String getMapName(List<NormalMapBean> list) {
        StringBuilder stringBuilder = new StringBuilder();
        // NORMAL is dropped only when it is the sole entry; next to other entries its value is
        // joined like any other.
        if (list.size() == 1 && list.get(0).getKey().equals("NORMAL")) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                stringBuilder.append(list.get(i).getValue());
            } else {
                stringBuilder.append(",");
                stringBuilder.append(list.get(i).getValue());
            }
        }
        return stringBuilder.toString();
    }
}
