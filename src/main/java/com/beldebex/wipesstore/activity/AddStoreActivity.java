/*
 * Collects a store's name, contact, gender, address, scene, region, maintainer, device type and
 * optional merchant, then sends them either to create a new store or to update an existing one, as
 * chosen by the "compileType" intent extra. initView prefills the fields in edit mode and builds
 * three bottom popups for region, gender and device type, and initListener writes each popup pick
 * into its field. initData loads the region list and the default maintainer. Scene, merchant and
 * maintainer come back from other screens through onActivityResult, keyed by request codes. The
 * commit click validates the form, builds a parameter map and calls StoreManageModel, and its
 * success callbacks close the screen.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.beldebex.wipesstore.adapter.MachineTypeChoiceAdapter;
import com.beldebex.wipesstore.adapter.ProductAreaRecycleAdapter;
import com.beldebex.wipesstore.bean.MachineTypeChoiceBean;
import com.beldebex.wipesstore.bean.MaintenanceManManageRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.bean.StoreManageRecycleBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.common.ProductTypeEnum;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.model.MaintenanceManManageModel;
import com.beldebex.wipesstore.model.StoreManageModel;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;
import com.beldebex.wipesstore.newsListener.MaintenanceManManageNewsListener;
import com.beldebex.wipesstore.newsListener.StoreManageNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as listener for three models, but only the area-list, default-maintainer and
 * add/change-store callbacks do any work here; the rest are empty.
 */
public class AddStoreActivity extends BaseActivity implements StoreManageNewsListener,
        AgentProductNewsListener, MaintenanceManManageNewsListener {
    @BindView(R.id.add_store_name)
    EditText addStoreName;
    @BindView(R.id.add_store_people_name)
    EditText addStorePeopleName;
    @BindView(R.id.add_store_people_phone)
    EditText addStorePeoplePhone;
    @BindView(R.id.add_store_address)
    EditText addStoreAddress;
    @BindView(R.id.add_store_place)
    TextView addStorePlace;
    @BindView(R.id.add_store_area)
    TextView addStoreArea;
    @BindView(R.id.add_store_maintainer)
    TextView addStoreMaintainer;
    @BindView(R.id.add_store_machine_type)
    TextView addStoreMachineType;
    @BindView(R.id.add_store_sex)
    TextView addStoreSex;
    @BindView(R.id.add_store_sw_ll)
    LinearLayout addStoreSwLl;
    @BindView(R.id.add_store_sw)
    Switch addStoreSw;
    @BindView(R.id.add_store_shop_ll)
    LinearLayout addStoreShopLl;
    @BindView(R.id.add_store_shop)
    TextView addStoreShop;
    @BindView(R.id.add_store_shop_more)
    ImageView addStoreShopMore;
    /**
     * Region popup; its list stays empty until onGetProductAreaListSuccess fills it.
     */
    PopupWindow mPop2;
    PopupWindow machineTypePop;
    PopupWindow sexPop;
    /**
     * Holds the device-type list shown inside machineTypePop.
     */
    RecyclerView pop2ViewRecycle;
    ProductAreaRecycleAdapter areasPopRecycleAdapter1;
    RecyclerView areasPopRecycle1;
    RecyclerView sexPopRecycle;
    MachineTypeChoiceAdapter machineTypeChoiceAdapter;
    MachineTypeChoiceAdapter sexPopRecycleAdapter;
    StoreManageModel storeManageModel = new StoreManageModel();
    AgentProductModel agentProductModel = new AgentProductModel();
    MaintenanceManManageModel maintenanceManManageModel = new MaintenanceManManageModel();
    /**
     * Merchant id, set either from the launching intent (which also locks the merchant row) or
     * from SelectShopActivity; while the switch is on, commit refuses to proceed if it is null.
     */
    private String shopId;
    private String shopName;
    /**
     * Chosen maintainer; when null, no maintainerId is sent. In edit mode it starts with only the
     * id copied from the record.
     */
    MaintenanceManManageRecycleBean.RecordsBean maintainer;
    /**
     * This list is shared by reference with areasPopRecycleAdapter1, so it is refilled in place
     * and never replaced.
     */
    List<NormalMapBean> areasBeans1 = new ArrayList<>();
    List<MachineTypeChoiceBean> sexChoiceBeans = new ArrayList<>();
    List<MachineTypeChoiceBean> machineTypeChoiceBeans = new ArrayList<>();
    /**
     * Either build or change; any other value leaves the form unfilled, and commit then sends
     * nothing.
     */
    private CompileTypeEnum compileType;
    StoreManageRecycleBean.RecordsBean storeManageRecycleBean;
    /**
     * Region key from the picked area or from the edited record; it is sent as "regionId" even
     * while still null.
     */
    private String regionId;
    /**
     * Scene type id; commit refuses to submit while it is null.
     */
    private String industryId;
    /**
     * Request codes that onActivityResult switches on to tell which picker returned.
     */
    private final int SCENE_SELECT_CODE = 0;
    private final int REQUEST_CODE_MAINTAINER = 1;
    private final int SHOP_SELECT_CODE = 2;
    private final int STORE_MANAGER_SELECT_CODE = 3;

    private int gender = 0;//性别:1男性，2女性 ;
    /**
     * Device type code, 1 for dedicated and 2 for shared; it is 0 until set, and commit refuses 0.
     */
    private int machineType;

    @Override
    protected int intiLayout() {
        return R.layout.activity_add_store;
    }

    @Override
    protected void initView() {
        // The "compileType" extra picks create mode (build) or edit mode (change).
        compileType = (CompileTypeEnum) getIntent().getSerializableExtra("compileType");
        if (compileType == CompileTypeEnum.build) {
            setTitle("新增店铺");
            shopId = getIntent().getStringExtra("shopId");
            shopName = getIntent().getStringExtra("shopName");
            // A non-null shopId fixes the merchant: the switch row is hidden and forced on, the
            // shop row is shown, and the arrow is made invisible, which onViewClick checks to
            // block opening SelectShopActivity. Without it, the switch starts off and the shop row
            // stays hidden until the switch is turned on.
            if (shopId != null) {
                addStoreSwLl.setVisibility(View.GONE);
                addStoreShop.setText(shopName);
                addStoreSw.setChecked(true);
                addStoreShopLl.setVisibility(View.VISIBLE);
                addStoreShopMore.setVisibility(View.INVISIBLE);
            } else {
                addStoreSwLl.setVisibility(View.VISIBLE);
                addStoreSw.setChecked(false);
                addStoreShopLl.setVisibility(View.GONE);
                addStoreShopMore.setVisibility(View.VISIBLE);
            }
        } else if (compileType == CompileTypeEnum.change) {
            setTitle("修改店铺");
            // Edit mode copies the passed record into the fields; a gender or type code other than
            // 1 or 2 leaves its label unset but is still stored.
            storeManageRecycleBean = (StoreManageRecycleBean.RecordsBean) getIntent().getSerializableExtra("storeManageRecycleBean");
            industryId = storeManageRecycleBean.getSceneTypeId();
            addStoreName.setText(storeManageRecycleBean.getName());
            addStorePeopleName.setText(storeManageRecycleBean.getUsername());
            addStorePeoplePhone.setText(storeManageRecycleBean.getPhone());
            if(storeManageRecycleBean.getGender() == 1 ){
                addStoreSex.setText("男");
            }else if(storeManageRecycleBean.getGender() == 2){
                addStoreSex.setText("女");
            }
            gender = storeManageRecycleBean.getGender();
            addStoreAddress.setText(storeManageRecycleBean.getAddress());
            addStorePlace.setText(storeManageRecycleBean.getSceneConfig().getTitle());
            regionId = storeManageRecycleBean.getRegionId();
            addStoreArea.setText(storeManageRecycleBean.getRegion());
            // A bean holding just the id is enough for commit to send maintainerId, and because it
            // is non-null it stops onGetDefaultSuccess from replacing the record's maintainer.
            if (storeManageRecycleBean.getMaintainerId() != null) {
                maintainer = new MaintenanceManManageRecycleBean.RecordsBean();
                maintainer.setId(storeManageRecycleBean.getMaintainerId());
            }
            addStoreMaintainer.setText(storeManageRecycleBean.getMaintainerName());
            if(storeManageRecycleBean.getType() == 1){//设备类型:1专用型，2共享型
                addStoreMachineType.setText("专用型");
            }else if(storeManageRecycleBean.getType() == 2){
                addStoreMachineType.setText("共享型");
            }
            machineType = storeManageRecycleBean.getType();
        }

        // All three popups inflate the same list layout, but each gets its own adapter over its
        // own list.
        View pop2View = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        mPop2 = PopMakeUtil.makeNormalPop(this, pop2View);
        areasPopRecycle1 = pop2View.findViewById(R.id.recycle_pop_recycle);
        areasPopRecycle1.setLayoutManager(new LinearLayoutManager(this));
        areasPopRecycleAdapter1 = new ProductAreaRecycleAdapter(R.layout.type_pop_recycle_item, areasBeans1);
        areasPopRecycle1.setAdapter(areasPopRecycleAdapter1);

        View sexPopView = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        sexPop = PopMakeUtil.makeNormalPop(this, sexPopView);
        sexPopRecycle = sexPopView.findViewById(R.id.recycle_pop_recycle);
        sexPopRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The gender options reuse MachineTypeChoiceBean, with its type holding the gender code.
        sexChoiceBeans.add(new MachineTypeChoiceBean("男", 1));
        sexChoiceBeans.add(new MachineTypeChoiceBean("女", 2));
        sexPopRecycleAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item, sexChoiceBeans);
        sexPopRecycle.setAdapter(sexPopRecycleAdapter);


        View pop3View = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        pop2ViewRecycle = pop3View.findViewById(R.id.recycle_pop_recycle);
        pop2ViewRecycle.setLayoutManager(new LinearLayoutManager(this));
        // Shared is listed first with code 2 and dedicated second with code 1; the click listener
        // reads the code, not the position, so the order only affects what is displayed.
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("共享型", 2));
        machineTypeChoiceBeans.add(new MachineTypeChoiceBean("专用型", 1));
        machineTypeChoiceAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item, machineTypeChoiceBeans);
        pop2ViewRecycle.setAdapter(machineTypeChoiceAdapter);
        machineTypePop = PopMakeUtil.makeNormalPop(this, pop3View);
    }

    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("current", "1");
        params.put("size", "99");
        params.put("productCode", ProductTypeEnum.HTM.name());
        // Requests page 1 with up to 99 areas for the HTM product; only that page reaches the
        // region popup.
        agentProductModel.getProductAreaList(this, params);
        // When this answers, onGetDefaultSuccess fills in the default maintainer and its label
        // if none is set yet.
        maintenanceManManageModel.defaultMaintenance(this);

        // Sets shared (2) unless editing, where the loaded type is kept.
        if (compileType != CompileTypeEnum.change) {
            machineType = 2;
            addStoreMachineType.setText("共享型");
        }
    }

    @Override
    protected void initListener() {
        // These adapters are created in initView, so this method must run after it.
        areasPopRecycleAdapter1.setOnItemClickListener((adapter, view, position) -> {
            regionId = areasBeans1.get(position).getKey();
            addStoreArea.setText(areasBeans1.get(position).getValue());
            mPop2.dismiss();
        });
        machineTypeChoiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            machineType = machineTypeChoiceBeans.get(position).getType();
            addStoreMachineType.setText(machineTypeChoiceBeans.get(position).getName());
            machineTypePop.dismiss();
        });
        sexPopRecycleAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            gender = sexChoiceBeans.get(position).getType();
            addStoreSex.setText(sexChoiceBeans.get(position).getName());
            sexPop.dismiss();
        });
        // Only toggles the shop row's visibility; turning the switch off keeps shopId, and commit
        // then leaves merchantId out.
        addStoreSw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                addStoreShopLl.setVisibility(View.VISIBLE);
            } else {
                addStoreShopLl.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.add_store_place, R.id.add_store_area, R.id.add_store_maintainer, R.id.add_store_commit, R.id.add_store_machine_type, R.id.add_store_sex, R.id.add_store_shop_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.add_store_place:
                // The picked scene arrives in onActivityResult under SCENE_SELECT_CODE.
                startActivityForResult(new Intent(this, SceneSelectActivity.class), SCENE_SELECT_CODE);
                break;
            case R.id.add_store_area:
                PopMakeUtil.showBottomPop(this, addStoreArea, mPop2);
                break;
            case R.id.add_store_maintainer:
                // Passes the "isNext" extra of 1 to the maintainer list; the pick returns under
                // REQUEST_CODE_MAINTAINER.
                startActivityForResult(new Intent(this, MaintenanceManManageActivity.class).putExtra("isNext",1), REQUEST_CODE_MAINTAINER);
                break;
            case R.id.add_store_commit:
                // Checks run in this order: the four text fields are non-empty (whitespace counts
                // as filled), a merchant is chosen when the switch is on, the device type is set,
                // and the scene is set. The first failure shows a toast and nothing is sent.
                // Gender, region and maintainer are not required, so gender may go out as "0".
                // Example: with all text filled, the switch off and no scene picked, it stops at
                // the scene toast.
                if (!addStoreName.getText().toString().equals("") && !addStorePeopleName.getText().toString().equals("") && !addStorePeoplePhone.getText().toString().equals("") && !addStoreAddress.getText().toString().equals("")) {
                    if (addStoreSw.isChecked() && shopId == null) {
                        Toast.makeText(this, "请选择商家", Toast.LENGTH_SHORT).show();
                    } else {
                        if (machineType == 0) {
                            Toast.makeText(this, "请选择店铺设备类型", Toast.LENGTH_SHORT).show();
                        } else if (industryId == null) {
                            Toast.makeText(this, "请选择店铺场景", Toast.LENGTH_SHORT).show();
                        } else {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("name", addStoreName.getText().toString());
                            params.put("username", addStorePeopleName.getText().toString());
                            params.put("phone", addStorePeoplePhone.getText().toString());
                            params.put("gender", gender+"");
                            params.put("address", addStoreAddress.getText().toString());
                            params.put("sceneTypeId", industryId);
                            // merchantId is sent only when the switch is on and a merchant is
                            // known.
                            if (addStoreSw.isChecked() ) {
                                if(shopId!=null){
                                    params.put("merchantId", shopId);
                                }
                            }
                            if (maintainer != null) {
                                params.put("maintainerId", maintainer.getId());
                            }
                            params.put("regionId", regionId);
                            params.put("type", machineType + "");
                            // Edit mode adds the record id so changeStore targets that store.
                            if (compileType == CompileTypeEnum.build) {

                                storeManageModel.addStore(this, params);
                            } else if (compileType == CompileTypeEnum.change) {
                                params.put("id", storeManageRecycleBean.getId());
                                storeManageModel.changeStore(this, params);
                            }
                        }
                    }
                } else {
                    Toast.makeText(this, "请填写全部信息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.add_store_machine_type:
                PopMakeUtil.showBottomPop(this, addStoreMachineType, machineTypePop);
                break;
            case R.id.add_store_sex:
                PopMakeUtil.showBottomPop(this, addStoreSex, sexPop);
                break;
            case R.id.add_store_shop_ll:
                // The arrow is invisible when the merchant came from the intent, so the row then
                // ignores clicks.
                if (addStoreShopMore.getVisibility() == View.VISIBLE) {
                    startActivityForResult(new Intent(this, SelectShopActivity.class), SHOP_SELECT_CODE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing; each case reads the returned extras without null
        // checks.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SCENE_SELECT_CODE:
                    industryId = data.getStringExtra("industryId");
                    String placeName = data.getStringExtra("placeName");
                    String industryName = data.getStringExtra("industryName");
                    // The label joins place and industry with a space; for example, place "A" and
                    // industry "B" show as "A B".
                    addStorePlace.setText(placeName + " " + industryName);
                    break;
                case SHOP_SELECT_CODE:
                    shopId = data.getStringExtra("shopId");
                    // The stored name gains the merchant phone after a space, so shopName is a
                    // display label, not the bare name.
                    shopName = data.getStringExtra("shopName") + " " + data.getStringExtra("shopPhone");
                    addStoreShop.setText(shopName);
                    break;
                case REQUEST_CODE_MAINTAINER:
                    // Replaces any default or prefilled maintainer with the one picked.
                    maintainer = (MaintenanceManManageRecycleBean.RecordsBean) data.getSerializableExtra("maintenanceManManageRecycleBean");
                    addStoreMaintainer.setText(maintainer.getNickname());
                    break;
            }
        }
    }


    /**
     * Left empty: this screen makes no store-list or delete request.
     */
    @Override
    public void onGetStoreListSuccess(StoreManageRecycleBean storeManageRecycleBean) {

    }

    @Override
    public void onDeleteStoreSuccess() {

    }

    @Override
    public void onAddStoreSuccess() {
        // Closing after success returns to the previous screen without setting a result.
        finish();
    }

    @Override
    public void onChangeStoreSuccess() {
        finish();
    }

    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> myPageBean) {
        // Clearing and then adding into the same list keeps the adapter's reference valid;
        // notifyDataSetChanged redraws the popup.
        areasBeans1.clear();
        areasBeans1.addAll(myPageBean.getRecords());
        areasPopRecycleAdapter1.notifyDataSetChanged();
    }

    /**
     * Left empty: only the area list is requested from AgentProductModel here.
     */
    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> myPageBean) {

    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> productSpecBeanMyPageBean) {

    }

    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> pageBean) {

    }

    /**
     * Left empty: of the maintainer calls, only defaultMaintenance is made here.
     */
    @Override
    public void onGetMaintenanceManListSuccess(MaintenanceManManageRecycleBean maintenanceManManageRecycleBeans) {

    }

    @Override
    public void onAddMaintenanceManSuccess() {

    }

    @Override
    public void onGetDefaultSuccess(MaintenanceManManageRecycleBean.RecordsBean body) {
        // This only applies when no maintainer has been set yet.
        if (maintainer != null || body == null) {
            return;
        }
        maintainer = body;
        addStoreMaintainer.setText(maintainer.getNickname());
    }

    @Override
    public void onDeleteMaintenanceManSuccess() {

    }

    @Override
    public void onChangeDefaultSuccess() {

    }
}
