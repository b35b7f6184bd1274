/*
 * Shows a form for adding a maintenance worker or editing an existing one: name, phone, and a
 * gender picked from a bottom popup list. The intent extra "type" sets the mode in initData. In
 * edit mode the passed record fills the form, and its id is sent with the change. The title-bar
 * save button builds a string map from the fields and the current gender, then hands it to
 * MaintenanceManManageModel with this activity as listener. Only onAddMaintenanceManSuccess acts,
 * closing the screen; the other listener callbacks are empty.
 */
package com.beldebex.wipesstore.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MachineTypeChoiceAdapter;
import com.beldebex.wipesstore.bean.MachineTypeChoiceBean;
import com.beldebex.wipesstore.bean.MaintenanceManManageRecycleBean;
import com.beldebex.wipesstore.model.MaintenanceManManageModel;
import com.beldebex.wipesstore.newsListener.MaintenanceManManageNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddMaintenanceManActivity extends BaseActivity implements MaintenanceManManageNewsListener{

    /**
     * Sends the add and change requests; results come back through this activity's
     * MaintenanceManManageNewsListener methods.
     */
    MaintenanceManManageModel maintenanceManManageModel = new MaintenanceManManageModel();

    PopupWindow sexPop;
    RecyclerView sexPopRecycle;
    MachineTypeChoiceAdapter sexPopRecycleAdapter;
    /**
     * Backs the gender popup list. initView fills it with two entries, and their type values 1 and
     * 2 are what gets stored in gender.
     */
    List<MachineTypeChoiceBean> sexChoiceBeans = new ArrayList<>();

    @BindView(R.id.add_maintenance_man_name)
    EditText addMaintenanceManName;
    @BindView(R.id.add_maintenance_man_phone)
    EditText addMaintenanceManPhone;
    @BindView(R.id.add_maintenance_man_sex)
    TextView addMaintenanceManSex;


    /**
     * Stays 0 until the user picks an entry or an edited record has gender 1 or 2, so a save
     * without a choice sends "0".
     */
    private int gender = 0;//1男2女

    @Override
    protected int intiLayout() {
        return R.layout.activity_add_maintenance_man;
    }

    @Override
    protected void initView() {
        setTitle("添加维修员");

        setTitleRight("保存", view -> {
            // Both text fields must be non-empty before anything is sent; gender is not checked
            // here.
            if(!addMaintenanceManName.getText().toString().equals("")&&!addMaintenanceManPhone.getText().toString().equals("")){
                HashMap hashMap = new HashMap<>();
                hashMap.put("username",addMaintenanceManName.getText().toString());
                hashMap.put("phone",addMaintenanceManPhone.getText().toString());
                hashMap.put("gender",""+gender);
                // type is set from the intent in initData; a value other than 0 or 1 makes the
                // save do nothing.
                if(type==0){
                    maintenanceManManageModel.addMaintenanceMan(this,hashMap);
                }else if(type==1){
                    // Only edit mode adds the id, taken from the record passed in the intent.
                    hashMap.put("id",maintenanceManManageRecycleBean.getId());
                    maintenanceManManageModel.changeMaintenanceMan(this,hashMap);
                }
            }else{
                Toast.makeText(this,"请填写全部信息",Toast.LENGTH_SHORT).show();
            }
        });

        // The popup content is inflated with no parent, so the list inside it is reached through
        // this view rather than the activity.
        View sexRecycleLayout = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout,null);
        sexPop = PopMakeUtil.makeNormalPop(this,sexRecycleLayout);

        sexPopRecycle = sexRecycleLayout.findViewById(R.id.recycle_pop_recycle);
        sexPopRecycle.setLayoutManager(new LinearLayoutManager(this));
        sexChoiceBeans.add(new MachineTypeChoiceBean("男",1));
        sexChoiceBeans.add(new MachineTypeChoiceBean("女",2));
        sexPopRecycleAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item,sexChoiceBeans);
        sexPopRecycle.setAdapter(sexPopRecycleAdapter);


    }

    /**
     * Defaults to 0 (add) when the intent carries no "type" extra.
     */
    private int type;//0:添加,1:修改
    MaintenanceManManageRecycleBean.RecordsBean maintenanceManManageRecycleBean;
    @Override
    public void initData() {
        type = getIntent().getIntExtra("type",0);
        if(type==1){
            // Edit mode expects this serializable extra; the fields below read from it directly.
            maintenanceManManageRecycleBean = (MaintenanceManManageRecycleBean.RecordsBean) getIntent().getSerializableExtra("maintenanceManManageRecycleBean");

            addMaintenanceManName.setText(maintenanceManManageRecycleBean.getUsername());
            addMaintenanceManPhone.setText(maintenanceManManageRecycleBean.getPhone());
            // A stored gender other than 1 or 2 leaves gender at 0 and the sex label unchanged.
            if(maintenanceManManageRecycleBean.getGender()==1){
                gender = 1;
                addMaintenanceManSex.setText("男");
            }else if(maintenanceManManageRecycleBean.getGender()==2){
                gender = 2;
                addMaintenanceManSex.setText("女");
            }
        }

    }

    @Override
    protected void initListener() {
        // Uses the adapter created in initView, so initView must have run first. Picking row 1,
        // for example, sets gender to 2 and the label to the second entry's name.
        sexPopRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            gender = sexChoiceBeans.get(position).getType();
            addMaintenanceManSex.setText(sexChoiceBeans.get(position).getName());
            sexPop.dismiss();
        });
    }

    @OnClick({R.id.add_maintenance_man_sex})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.add_maintenance_man_sex:
                PopMakeUtil.showBottomPop(this,addMaintenanceManSex,sexPop);
                break;
        }
    }


    @Override
    public void onGetMaintenanceManListSuccess(MaintenanceManManageRecycleBean maintenanceManManageRecycleBean) {

    }

    /**
     * Ends the screen once the model reports success, returning to whatever started it.
     */
    @Override
    public void onAddMaintenanceManSuccess() {
        finish();
    }

    @Override
    public void onChangeDefaultSuccess() {

    }

    @Override
    public void onDeleteMaintenanceManSuccess() {

    }

    @Override
    public void onGetDefaultSuccess(MaintenanceManManageRecycleBean.RecordsBean maintenanceManManageRecycleBean) {

    }
}
