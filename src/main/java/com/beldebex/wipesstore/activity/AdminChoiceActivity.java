/*
 * Lets the user pick an agent from a bottom popup list and save that choice against the machine id
 * passed in the intent. initView reads machineId, wires the save button and builds the popup
 * around a RecyclerView whose adapter shares administratorRecycleBeans. initData asks MyTeamModel
 * for the first page of the team list, and onGetTeamListSuccess refills the shared list. Tapping a
 * row stores its id in agentId, shows its details and closes the popup. The save button sends
 * agentId and machineId to AdminChoiceModel, and onChangeSuccess closes the screen.
 */
package com.beldebex.wipesstore.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.AgentChoicePopRecycleAdapter;
import com.beldebex.wipesstore.bean.AgentBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.model.AdminChoiceModel;
import com.beldebex.wipesstore.model.MyTeamModel;
import com.beldebex.wipesstore.newsListener.AdminChoiceNewsListener;
import com.beldebex.wipesstore.newsListener.MyTeamNewsListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdminChoiceActivity extends BaseActivity implements AdminChoiceNewsListener, MyTeamNewsListener {
    /**
     * Sends the save request and reports back through onChangeSuccess on this activity.
     */
    AdminChoiceModel adminChoiceModel = new AdminChoiceModel();
    /**
     * Loads the team list and reports back through onGetTeamListSuccess.
     */
    MyTeamModel myTeamModel = new MyTeamModel();
    @BindView(R.id.admin_choice_name)
    TextView adminChoiceName;
    @BindView(R.id.admin_choice_phone)
    TextView adminChoicePhone;
    @BindView(R.id.admin_choice_ratio)
    TextView adminChoiceRatio;
    @BindView(R.id.admin_choice_name_ll)
    LinearLayout adminChoiceNameLl;
    RecyclerView agentChoicePopRecycle;
    AgentChoicePopRecycleAdapter agentChoicePopRecycleAdapter;
    /**
     * Stays null until initPop assigns it in initView, so initListener and showPop depend on
     * initView having run first.
     */
    PopupWindow mPop1;
    /**
     * The same list instance is handed to the adapter, so it is changed in place with clear and
     * addAll and never reassigned.
     */
    List<AgentBean> administratorRecycleBeans = new ArrayList<>();
    /**
     * Only the first page of ten agents is requested, so agents beyond that page never appear in
     * the popup.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Null until a row is picked, so a save before any pick puts null under "agentId" in the
     * request.
     */
    private String agentId;
    private String machineId;
    @Override
    protected int intiLayout() {
        return R.layout.activity_admin_choice;
    }

    @Override
    protected void initView() {
        setTitle("管理员选择");
        machineId = getIntent().getStringExtra("machineId");
        setTitleRight("保存", v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("agentId", agentId);
            map.put("machineId", machineId);
            adminChoiceModel.changeAgent(AdminChoiceActivity.this, map);
        });
        View inflate = LayoutInflater.from(this).inflate(R.layout.angent_choice_pop, null);
        agentChoicePopRecycle = inflate.findViewById(R.id.choice_pop_recycle);
        agentChoicePopRecycle.setLayoutManager(new LinearLayoutManager(this));
        agentChoicePopRecycleAdapter = new AgentChoicePopRecycleAdapter(R.layout.choice_pop_recycle_item, administratorRecycleBeans);
        agentChoicePopRecycle.setAdapter(agentChoicePopRecycleAdapter);
        // mPop1 is passed while still null; the parameter is only a local copy, so the field is
        // set inside initPop through the k == 1 branch.
        initPop(inflate, mPop1, 1);
    }



    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", page + "");
        map.put("size", size + "");
        myTeamModel.getTeamList(this, map);
    }

    @Override
    protected void initListener() {
        adminChoiceNameLl.setOnClickListener(v -> {
            showPop(adminChoiceNameLl, mPop1);
        });

        agentChoicePopRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id is turned into a string because the request map only holds strings.
            agentId = "" + administratorRecycleBeans.get(position).getId();
            adminChoiceName.setText(administratorRecycleBeans.get(position).getUsername());
            adminChoicePhone.setText(administratorRecycleBeans.get(position).getPhone());
            // Multiplies the stored fraction by 100 and appends a percent sign, so 0.15 shows as
            // 15 percent; the digits after the point follow BigDecimal's scale for the incoming
            // value.
            adminChoiceRatio.setText(new BigDecimal(administratorRecycleBeans.get(position).getAdminRatio()).multiply(new BigDecimal("100")).toString() + "%");
            mPop1.dismiss();
        });
    }

    /**
     * Builds the popup only when the passed reference is null, and publishes it to mPop1 only when
     * k is 1; any other k builds a popup that is then discarded.
     */
    private void initPop(View v, PopupWindow mPop, int k) {
        if (mPop == null) {
            mPop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置fouse才能实现点击别处收起弹窗
            mPop.setFocusable(true);

            // Together with focus and a non-null background, this lets a touch outside the popup
            // dismiss it.
            mPop.setOutsideTouchable(true);
            mPop.setBackgroundDrawable(new BitmapDrawable());
            if (k == 1) {
                // Restores full window brightness on every dismissal, whether from a row tap or an
                // outside touch, undoing the 0.6 dimming set in showPop.
                mPop.setOnDismissListener(() -> {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                });
                mPop1 = mPop;
            }
        }
    }

    private void showPop(View v, PopupWindow mPop) {
        // Returning early avoids showing the popup a second time and applying the dimming again.
        if (mPop.isShowing()) {
            return;
        }
        mPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }


    @Override
    public void onChangeSuccess() {
        finish();
    }

    @Override
    public void onGetTeamListSuccess(MyPageBean<AgentBean> myTeamBeanMyPageBean) {
        // Replaces rather than appends, so a repeated load never duplicates agents.
        administratorRecycleBeans.clear();
        administratorRecycleBeans.addAll(myTeamBeanMyPageBean.getRecords());
        agentChoicePopRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStopUserSuccess(String userId, int status) {

    }

    @Override
    public void onDeleteUserSuccess() {

    }


}
