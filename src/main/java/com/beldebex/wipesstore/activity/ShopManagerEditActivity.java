/*
 * Edits a name, phone and gender for either a merchant or a shop manager, chosen by whether the
 * storeId extra is present. initView sets the labels and builds a gender popup from a two-entry
 * list, initData fills the fields from intent extras, and commit validates them. With a storeId
 * the change is sent through AddShopModel and the screen closes when onChangeManagerSuccess
 * arrives; without one the values go straight back to the caller as the activity result.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.beldebex.wipesstore.bean.requestBean.RequestBeanAddShop;
import com.beldebex.wipesstore.model.AddShopModel;
import com.beldebex.wipesstore.newsListener.AddShopNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopManagerEditActivity extends BaseActivity implements AddShopNewsListener {
    /**
     * Popup list of gender entries, shown with MachineTypeChoiceAdapter.
     */
    RecyclerView pop2ViewRecycle;
    PopupWindow sexChoicePop;
    MachineTypeChoiceAdapter machineTypeChoiceAdapter;
    List<MachineTypeChoiceBean> machineTypeChoiceBeans = new ArrayList<>();
    @BindView(R.id.shop_manager_edit_name_title)
    TextView shopManagerEditNameTitle;
    @BindView(R.id.shop_manager_edit_name)
    EditText shopManagerEditName;
    @BindView(R.id.shop_manager_edit_phone_title)
    TextView shopManagerEditPhoneTitle;
    @BindView(R.id.shop_manager_edit_phone)
    EditText shopManagerEditPhone;
    @BindView(R.id.shop_manager_edit_sex)
    TextView shopManagerEditSex;
    @BindView(R.id.shop_manager_edit_sex_ll)
    LinearLayout shopManagerEditSexLl;

    private String storeId;//为null表示没有id为店长，否则为商家

    @Override
    protected void initView() {
        storeId = getIntent().getStringExtra("storeId");
        if (storeId != null) {
            setTitle("修改商家信息");
            shopManagerEditNameTitle.setText("商家姓名：");
            shopManagerEditPhoneTitle.setText("商家电话：");
            // The gender row is visible only in merchant mode; in manager mode it is hidden, so
            // the gender returned is the one from the gender extra, or 0.
            shopManagerEditSexLl.setVisibility(View.VISIBLE);
        } else {
            setTitle("修改店长信息");
            shopManagerEditNameTitle.setText("店长姓名：");
            shopManagerEditPhoneTitle.setText("店长电话：");
            shopManagerEditSexLl.setVisibility(View.GONE);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        pop2ViewRecycle = contentView.findViewById(R.id.recycle_pop_recycle);
        pop2ViewRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Each entry pairs a label with the code stored in sexType, 1 or 2, the same codes
        // initData maps back to labels.
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("男", 1));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("女", 2));
        machineTypeChoiceAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item, machineTypeChoiceBeans);
        pop2ViewRecycle.setAdapter(machineTypeChoiceAdapter);
        // Made once and afterwards only shown or dismissed.
        sexChoicePop = PopMakeUtil.makeNormalPop(this, contentView);
    }

    @Override
    public void initData() {
        // Any code other than 1 or 2, including the default 0 for a missing extra, leaves the
        // gender label as laid out.
        sexType = getIntent().getIntExtra("gender", 0);
        if (sexType == 1) {
            shopManagerEditSex.setText("男");
        } else if (sexType == 2) {
            shopManagerEditSex.setText("女");
        }
        shopManagerEditName.setText(getIntent().getStringExtra("name"));
        shopManagerEditPhone.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    protected void initListener() {
        machineTypeChoiceAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Picking an entry updates both the code that is sent and the label, then closes the
            // popup.
            sexType = machineTypeChoiceBeans.get(position).getType();
            shopManagerEditSex.setText(machineTypeChoiceBeans.get(position).getName());
            sexChoicePop.dismiss();
        }));
    }

    @OnClick({R.id.shop_manager_edit_sex_ll, R.id.shop_manager_edit_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.shop_manager_edit_sex_ll:
                PopMakeUtil.showBottomPop(this, shopManagerEditSex, sexChoicePop);
                break;
            case R.id.shop_manager_edit_commit:
                // Name is checked before phone, so only the first empty field is reported; text
                // made only of spaces passes.
                if (shopManagerEditName.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else if (shopManagerEditPhone.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入电话", Toast.LENGTH_SHORT).show();
                } else {
                    if (storeId != null) {
                        // Sends the edited name, phone and gender with storeId as the id; the
                        // screen stays open until onChangeManagerSuccess.
                        RequestBeanAddShop requestBeanAddShop = new RequestBeanAddShop();
                        requestBeanAddShop.setUsername(shopManagerEditName.getText().toString());
                        requestBeanAddShop.setPhone(shopManagerEditPhone.getText().toString());
                        requestBeanAddShop.setGender(sexType);
                        requestBeanAddShop.setId(storeId);
                        addShopModel.updateManager(this, requestBeanAddShop);
                    } else {
                        // Manager mode saves nothing itself: the caller receives RESULT_OK with
                        // userName, phone and gender extras.
                        Intent intent = new Intent();
                        intent.putExtra("userName", shopManagerEditName.getText().toString());
                        intent.putExtra("phone", shopManagerEditPhone.getText().toString());
                        intent.putExtra("gender", sexType);
                        this.setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_shop_manager_edit;
    }

    /**
     * Gender code: 0 when unknown, otherwise 1 or 2 from initData or the popup.
     */
    private int sexType;
    AddShopModel addShopModel = new AddShopModel();

    @Override
    public void onAddShopSuccess() {

    }

    @Override
    public void onChangeManagerSuccess() {
        // Returns RESULT_OK with no extras, unlike manager mode, which hands back the edited
        // values.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onChangeShopSuccess() {

    }
}
