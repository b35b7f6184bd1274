/*
 * Screen for adding or editing an administrator. The launching Intent's "type" extra picks the
 * mode: edit mode fills the form from a passed AgentBean and shows the status, delete and control
 * rows, while add mode shows the default-maintainer switch. The title-bar save action checks the
 * form and sends a RequestAddTeamBean through AddTeamModel, and its success callbacks close the
 * screen. MyTeamModel handles status toggling and deletion of the existing administrator,
 * reporting back through the listener methods. A two-level area picker popup is built in initView,
 * and a tap in its first list replaces the contents of the second.
 */
package com.beldebex.wipesstore.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.AreasPopRecycleAdapter;
import com.beldebex.wipesstore.adapter.AreasPopRecycleAdapter2;
import com.beldebex.wipesstore.bean.AddProductAreaRecycleBean;
import com.beldebex.wipesstore.bean.AgentBean;
import com.beldebex.wipesstore.bean.AreaListBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.requestBean.RequestAddTeamBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.AddTeamModel;
import com.beldebex.wipesstore.model.MyTeamModel;
import com.beldebex.wipesstore.newsListener.AddTeamNewsListener;
import com.beldebex.wipesstore.newsListener.AgentAreaNewsListener;
import com.beldebex.wipesstore.newsListener.MyTeamNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 【添加/修改管理员页面】
 */
public class AddAdministratorActivity extends BaseActivity implements AddTeamNewsListener, AgentAreaNewsListener, MyTeamNewsListener {
    @BindView(R.id.add_administrator_radio_ll)
    LinearLayout addAdministratorRadioLl;
    @BindView(R.id.add_administrator_name)
    EditText addAdministratorName;
    @BindView(R.id.add_administrator_phone)
    EditText addAdministratorPhone;
    @BindView(R.id.add_administrator_radio)
    EditText addAdministratorRadio;
    @BindView(R.id.add_administrator_sw_ll)
    LinearLayout addAdministratorSwLl;
    @BindView(R.id.add_administrator_sw)
    Switch addAdministratorSw;
    @BindView(R.id.add_administrator_delete)
    TextView addAdministratorDelete;
    @BindView(R.id.add_administrator_control_ll)
    LinearLayout addAdministratorControlLl;
    @BindView(R.id.add_administrator_default_maintenance_man_ll)
    LinearLayout addAdministratorDefaultMaintenanceManLl;
    @BindView(R.id.add_administrator_default_maintenance_man)
    Switch addAdministratorDefaultMaintenanceMan;

    /**
     * Popup holding the two area lists and a confirm button; built once in initView from
     * areas_pop_layout.
     */
    PopupWindow mPop2;
    RecyclerView areasPopRecycle1;
    RecyclerView areasPopRecycle2;
    AreasPopRecycleAdapter areasPopRecycleAdapter1;
    AreasPopRecycleAdapter2 areasPopRecycleAdapter2;
    TextView areasPopConfirm;
    /**
     * Backing lists handed to the two adapters; they are changed in place and the adapters
     * notified, so reassigning them would detach the adapters from the data.
     */
    List<AreaListBean> areasBeans1 = new ArrayList<>();
    List<AreaListBean.ChildrenBean> areasBeans2 = new ArrayList<>();

    /**
     * Administrator being edited; set only in change mode from the "adminBean" extra, so it stays
     * null when adding.
     */
    AgentBean adminBean;
    AddTeamModel addTeamModel = new AddTeamModel();
    MyTeamModel myTeamModel = new MyTeamModel();





    @Override
    protected int intiLayout() {
        return R.layout.activity_add_administrator;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        addAdministratorRadioLl.setVisibility(View.VISIBLE);
        // Enum constants keep their identity through Serializable extras, so == compares the mode
        // directly; any other value, including a missing extra, falls into add mode.
        if (getIntent().getSerializableExtra("type") == CompileTypeEnum.change) {
            adminBean = (AgentBean) getIntent().getSerializableExtra("adminBean");
            addAdministratorName.setText(adminBean.getUsername());
            addAdministratorPhone.setText(adminBean.getPhone());
            addAdministratorRadio.setText(adminBean.getAdminRatio());
            addAdministratorSwLl.setVisibility(View.VISIBLE);
            addAdministratorDelete.setVisibility(View.VISIBLE);
            addAdministratorControlLl.setVisibility(View.VISIBLE);
            // The default-maintainer switch is only read when adding, so it is hidden in edit
            // mode.
            addAdministratorDefaultMaintenanceManLl.setVisibility(View.GONE);
            // Status 1 shows the switch on; any other value shows it off.
            if(adminBean.getStatus() == 1){
                addAdministratorSw.setChecked(true);
            } else {
                addAdministratorSw.setChecked(false);
            }

            setTitle("管理员");
        }else {
            setTitle("添加管理员");
        }


        // Save action in the title bar: checks the form, builds the request and sends it as a
        // change or an add depending on the mode.
        setTitleRight("保存", v -> {
            // Name and phone are required; the ratio may be left empty.
            if(addAdministratorName.getText().toString().equals("")||
                    addAdministratorPhone.getText().toString().equals("")
            ){
                Toast.makeText(this,"请补全信息后提交",Toast.LENGTH_SHORT).show();
                return;
            }
            // 分成比例不能大于100%
            double ratio = 0;
            // An empty ratio stays 0; non-empty text must parse as a double, e.g. "35.5" gives
            // 35.5, while "abc" stops with a format toast.
            if (!addAdministratorRadio.getText().toString().equals("")) {
                try {
                    ratio = Double.parseDouble(addAdministratorRadio.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "分成比例格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Example: "100" passes and "100.5" is rejected with a toast.
            if (ratio > 100) {
                Toast.makeText(this, "分成比例不能大于100%",Toast.LENGTH_SHORT).show();
                return;
            }
            RequestAddTeamBean requestAddTeamBean = new RequestAddTeamBean();
            requestAddTeamBean.setUsername(addAdministratorName.getText().toString());
            requestAddTeamBean.setPhone(addAdministratorPhone.getText().toString());
            // Gender is sent as "0" on every save from this screen.
            requestAddTeamBean.setGender("0");
            // An empty ratio is sent as "0"; otherwise the raw text is sent rather than the parsed
            // double, so "35.50" goes out unchanged.
            if(addAdministratorRadio.getText().toString().equals("")){
                requestAddTeamBean.setAdminRatio("0");
            }else {
                requestAddTeamBean.setAdminRatio(addAdministratorRadio.getText().toString());
            }
            // Change mode needs adminBean's id to target the existing record, while add mode
            // instead sends the default-maintainer choice.
            if(getIntent().getSerializableExtra("type") == CompileTypeEnum.change){
                requestAddTeamBean.setId(adminBean.getId()+"");
                addTeamModel.changeTeam(this,requestAddTeamBean);
            }else {
                requestAddTeamBean.setAddMaintainer(addAdministratorDefaultMaintenanceMan.isChecked());
                addTeamModel.addTeam(this,requestAddTeamBean);
            }
        });

        // Inflated without a parent because it becomes the popup's content view.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.areas_pop_layout, null);
        mPop2 = PopMakeUtil.makeNormalPop(this,view);
        areasPopRecycle1 = (RecyclerView)view.findViewById(R.id.areas_pop_recycle1);
        areasPopRecycle1.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter is bound to its shared list field, so later edits to those lists show up
        // after a notify.
        areasPopRecycleAdapter1 = new AreasPopRecycleAdapter(R.layout.type_pop_recycle_item, areasBeans1);
        areasPopRecycle1.setAdapter(areasPopRecycleAdapter1);


        areasPopRecycle2 = (RecyclerView)view.findViewById(R.id.areas_pop_recycle2);
        areasPopRecycle2.setLayoutManager(new LinearLayoutManager(this));
        areasPopRecycleAdapter2 = new AreasPopRecycleAdapter2(R.layout.type_pop_recycle_item2, areasBeans2);
        areasPopRecycle2.setAdapter(areasPopRecycleAdapter2);

        // The confirm button's click listener is attached in initListener.
        areasPopConfirm = (TextView)view.findViewById(R.id.areas_pop_confirm);

    }

    /**
     * Walks every child of every first-level area and joins the names of the checked children,
     * each followed by a full-width comma.
     */
    @SuppressLint("SetTextI18n")
    private void freshAddress() {
        StringBuilder checkedAreaNames = new StringBuilder();
        for (int i = 0; i < areasBeans1.size(); i++) {
            for (int j = 0; j < areasBeans1.get(i).getChildren().size(); j++) {
                if(areasBeans1.get(i).getChildren().get(j).isCheck()){
                    checkedAreaNames.append(areasBeans1.get(i).getChildren().get(j).getName());
                    checkedAreaNames.append("，");
                }
            }
        }

    }

    @Override
    protected void initListener() {
        // Toggling the status switch calls MyTeamModel with adminBean's id; onStopUserSuccess then
        // stores the status the reply carries.
        addAdministratorSw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                myTeamModel.stopUser(this,adminBean.getId());
            } else {
                myTeamModel.startUser(this,adminBean.getId());
            }
        });
        // Confirming closes the popup first and then rebuilds the checked-area text.
        areasPopConfirm.setOnClickListener(view -> {
            mPop2.dismiss();
            freshAddress();
        });

        // Tapping a first-level area copies its children into areasBeans2 and refreshes the second
        // list; clearing first stops children of earlier taps from piling up.
        areasPopRecycleAdapter1.setOnItemClickListener((adapter, view, position) -> {
            areasBeans2.clear();
            areasBeans2.addAll(areasBeans1.get(position).getChildren());
            areasPopRecycleAdapter2.notifyDataSetChanged();
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Handles the three bound clicks; the area and shop entries pass adminBean's id on to the next
     * screen.
     */
    @OnClick({R.id.add_administrator_place, R.id.add_administrator_shop,R.id.add_administrator_delete})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //管理员区域
            case R.id.add_administrator_place:
                // Opens the area editor in build mode for this administrator.
                startActivity(new Intent(this, AdminProductAreaActivity.class)
                        .putExtra("adminId",adminBean.getId())
                        .putExtra("compileType",CompileTypeEnum.build)
                );
                break;
            //管理员网点
            case R.id.add_administrator_shop:
                startActivity(new Intent(this, AdministratorShopActivity.class)
                        .putExtra("adminId",adminBean.getId())
                );
                break;
            case R.id.add_administrator_delete:
                // Deletion waits for the confirm button; cancel only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("删除确认");
                builder.setNegativeButton("取消", (arg0, arg1) -> {
                });
                builder.setPositiveButton("确定", (arg0, arg1) -> {
                    // The request carries only the id; onDeleteUserSuccess then closes this
                    // screen.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", adminBean.getId());
                    myTeamModel.deleteUser(this, map);
                });
                builder.show();
                break;
                default:

        }
    }

    /**
     * Both save paths show a toast and finish, returning to the previous screen.
     */
    @Override
    public void onAddTeamSuccess() {
        Toast.makeText(this,"添加成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onChangeTeamSuccess() {
        Toast.makeText(this,"修改成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * These area and team-list callbacks are required by the listener interfaces but do no work
     * here.
     */
    @Override
    public void onGetAreaListSuccess(List<AreaListBean> areaListBeans) {

    }

    @Override
    public void onGetAvailableAreaListSuccess(List<SimpleMapBean> selectedList, String specSn) {

    }

    @Override
    public void onGetAvailableAreaSpecSuccess(List<AddProductAreaRecycleBean> data) {

    }

    @Override
    public void onGetTeamListSuccess(MyPageBean<AgentBean> agentBeanMyPageBean) {

    }

    @Override
    public void onDeleteUserSuccess() {
        finish();
    }

    /**
     * Keeps adminBean's status in step with the reply after a toggle.
     */
    @Override
    public void onStopUserSuccess(String userId,int status) {
        adminBean.setStatus(status);
    }
}
