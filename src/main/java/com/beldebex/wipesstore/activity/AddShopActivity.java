/*
 * Runs a form that either creates a merchant record or edits an existing one, chosen by the
 * serializable "compileType" intent extra. A popup list sets the gender code in sexType. In build
 * mode, the stores come from AddShopSelectStoreActivity through request code 102 and land in
 * simpleMapBeans, which the on-screen list shares. Commit checks the fields and then hands a
 * RequestBeanAddShop to addShopModel with this activity as the listener. The model's success
 * callbacks close the screen. initData reads compileType, so it depends on initView having stored
 * it first.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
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
import com.beldebex.wipesstore.adapter.UserTypeRecycleAdapter;
import com.beldebex.wipesstore.bean.AddProductAreaRecycleBean;
import com.beldebex.wipesstore.bean.AreaListBean;
import com.beldebex.wipesstore.bean.MachineTypeChoiceBean;
import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.requestBean.RequestBeanAddShop;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.AddShopModel;
import com.beldebex.wipesstore.newsListener.AddShopNewsListener;
import com.beldebex.wipesstore.newsListener.AgentAreaNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.List;

public class AddShopActivity extends BaseActivity implements AddShopNewsListener, AgentAreaNewsListener {
    @BindView(R.id.add_shop_name)
    EditText addShopName;
    @BindView(R.id.add_shop_phone)
    EditText addShopPhone;
    @BindView(R.id.add_shop_sex)
    TextView addShopSex;
    @BindView(R.id.add_shop_name_title)
    TextView addShopNameTitle;
    @BindView(R.id.add_shop_phone_title)
    TextView addShopPhoneTitle;
    @BindView(R.id.add_shop_recycle)
    RecyclerView addShopRecycle;
    @BindView(R.id.add_shop_more)
    TextView addShopMore;

    /**
     * Receives this activity as its listener, so results come back through onAddShopSuccess and
     * onChangeShopSuccess.
     */
    AddShopModel addShopModel = new AddShopModel();

    /**
     * Only build and change are handled. A null or other value leaves the title and the more
     * button as they are, and the commit branch then sends nothing.
     */
    private CompileTypeEnum compileType;

    RecyclerView pop2ViewRecycle;
    MachineTypeChoiceAdapter machineTypeChoiceAdapter;
    PopupWindow sexChoicePop;
    UserTypeRecycleAdapter userTypeRecycleAdapter;

    /**
     * Holds the two gender options with type codes 1 and 2. A row position in the popup indexes
     * straight into this list.
     */
    List<MachineTypeChoiceBean> machineTypeChoiceBeans = new ArrayList<>();
    /**
     * The same list instance backs userTypeRecycleAdapter, so it is changed in place and followed
     * by a notify rather than reassigned.
     */
    List<SimpleMapBean> simpleMapBeans = new ArrayList<>();

    //当前性别类型
    private int sexType;

    /**
     * Set only in change mode. Its id is what identifies the record in updateShop.
     */
    private ShopBean listBean;

    @Override
    protected int intiLayout() {
        return R.layout.activity_add_shop;
    }

    @Override
    protected void initView() {
        compileType = (CompileTypeEnum) getIntent().getSerializableExtra("compileType");
        if (compileType == CompileTypeEnum.build) {
            setTitle("新增商家");
            addShopMore.setVisibility(View.VISIBLE);
        }else if (compileType == CompileTypeEnum.change){
            setTitle("修改商家信息");
            addShopMore.setVisibility(View.GONE);
        }

        // Inflated without a parent because it becomes the content of sexChoicePop, not part of
        // the activity layout.
        View pop2View = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        pop2ViewRecycle = pop2View.findViewById(R.id.recycle_pop_recycle);
        pop2ViewRecycle.setLayoutManager(new LinearLayoutManager(this));
        // These codes match the gender values read from ShopBean in initData. A sexType of 0 means
        // nothing has been chosen yet.
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("男", 1));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("女", 2));
        machineTypeChoiceAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item, machineTypeChoiceBeans);
        pop2ViewRecycle.setAdapter(machineTypeChoiceAdapter);
        sexChoicePop = PopMakeUtil.makeNormalPop(this, pop2View);

        addShopRecycle.setLayoutManager(new LinearLayoutManager(this));
        userTypeRecycleAdapter = new UserTypeRecycleAdapter(R.layout.type_pop_recycle_item, simpleMapBeans);
        addShopRecycle.setAdapter(userTypeRecycleAdapter);
    }

    @Override
    public void initData() {
        // In change mode a gender outside 1 and 2 leaves the label blank, but it is still copied
        // into sexType. A value of 0 therefore blocks commit until a choice is made.
        if (compileType == CompileTypeEnum.change){
            // Requires the "shopBean" extra; without it the following calls throw a
            // NullPointerException.
            listBean = (ShopBean) getIntent().getSerializableExtra("shopBean");
            addShopName.setText(listBean.getUsername());
            addShopPhone.setText(listBean.getPhone());

            if (listBean.getGender() == 1){
                addShopSex.setText("男");
            } else if (listBean.getGender() == 2){
                addShopSex.setText("女");
            }
            sexType = listBean.getGender();
        }

    }

    @Override
    protected void initListener() {
        // sexType is written before the label so the commit check sees the choice, and the popup
        // closes after one pick.
        machineTypeChoiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            sexType = machineTypeChoiceBeans.get(position).getType();
            addShopSex.setText(machineTypeChoiceBeans.get(position).getName());
            sexChoicePop.dismiss();
        });
    }

    @OnClick({R.id.add_shop_sex_ll, R.id.add_shop_commit, R.id.add_shop_more})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.add_shop_sex_ll:
                PopMakeUtil.showBottomPop(this, addShopSex, sexChoicePop);
                break;
            case R.id.add_shop_commit:
                //提交
                if (addShopName.getText().toString().equals("") || addShopPhone.getText().toString().equals("") ){
                    Toast.makeText(this, "请填写全部内容后提交", Toast.LENGTH_SHORT).show();
                } else if (!MyUtils.isMobileNO(addShopPhone.getText().toString())){
                    Toast.makeText(this, "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                }else if (sexType == 0){
                    Toast.makeText(this, "请选择商家性别", Toast.LENGTH_SHORT).show();
                }else if (simpleMapBeans.size()<2 && compileType == CompileTypeEnum.build){
                    Toast.makeText(this, "最少选择两个店铺", Toast.LENGTH_SHORT).show();
                }else{
                    RequestBeanAddShop requestBeanAddShop = new RequestBeanAddShop();
                    requestBeanAddShop.setUsername(addShopName.getText().toString());
                    requestBeanAddShop.setPhone(addShopPhone.getText().toString());
                    requestBeanAddShop.setGender(sexType);
                    // Build sends the chosen store keys, while change sends the existing record
                    // id; neither mode sends the other's field.
                    if (compileType == CompileTypeEnum.build){
                        requestBeanAddShop.setShopIds(getShopIds());
                        addShopModel.addShop(this, requestBeanAddShop);
                    }else if(compileType == CompileTypeEnum.change){
                        requestBeanAddShop.setId(listBean.getId());
                        addShopModel.updateShop(this, requestBeanAddShop);
                    }

                }
                break;

            case R.id.add_shop_more:
                // hasReturn true makes the selection screen hand its checked list back instead of
                // calling the server. The code 102 is matched again in onActivityResult.
                startActivityForResult(new Intent(this, AddShopSelectStoreActivity.class)
                        .putExtra("hasReturn", true), 102);
                break;
        }
    }

    /**
     * Collects the keys of the chosen stores in display order. An empty selection yields an empty
     * list.
     */
    private List<String> getShopIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < simpleMapBeans.size(); i++) {
            ids.add(simpleMapBeans.get(i).getKey());
        }


        return ids;
    }

    @Override
    public void onGetAreaListSuccess(List<AreaListBean> areaListBeans) {

    }

    @Override
    public void onGetAvailableAreaListSuccess(List<SimpleMapBean> simpleMapBeans, String specSn) {

    }

    @Override
    public void onGetAvailableAreaSpecSuccess(List<AddProductAreaRecycleBean> addProductAreaRecycleBeans) {

    }

    /**
     * Closes without setting a result.
     */
    @Override
    public void onAddShopSuccess() {
        finish();
    }

    @Override
    public void onChangeManagerSuccess() {

    }

    @Override
    public void onChangeShopSuccess() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 102 replaces the list, so cancelling keeps the previous
        // selection. Clearing before addAll means picking again replaces the stores rather than
        // appending duplicates.
        if (resultCode == RESULT_OK && requestCode == 102) {
            simpleMapBeans.clear();
            simpleMapBeans.addAll((List<SimpleMapBean>) data.getSerializableExtra("storeList"));
            userTypeRecycleAdapter.notifyDataSetChanged();
        }
    }
}
