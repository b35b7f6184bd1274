/*
 * Shows one store, loaded by the id passed in the launching intent, and lets the user edit its
 * fields through child screens that return results. freshData asks StoreDetailModel for the
 * record, and onGetStoreDetailSuccess keeps it in storeDetailBean and fills every view from it.
 * Edits to the name, contact, scene, address or type change that local bean first. changeStore
 * then sends the whole record, and on success the screen redraws from the local copy. Admin and
 * maintainer changes go through changeAdmin instead and reload from the server when they succeed.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MachineTypeChoiceAdapter;
import com.beldebex.wipesstore.adapter.StoreDetailRecycleAdapter;
import com.beldebex.wipesstore.bean.AgentBean;
import com.beldebex.wipesstore.bean.MachineTypeChoiceBean;
import com.beldebex.wipesstore.bean.MaintenanceManManageRecycleBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.StoreDetailBean;
import com.beldebex.wipesstore.bean.StoreManageRecycleBean;
import com.beldebex.wipesstore.common.RequestCode;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.model.StoreDetailModel;
import com.beldebex.wipesstore.model.StoreManageModel;
import com.beldebex.wipesstore.newsListener.StoreDetailNewsListener;
import com.beldebex.wipesstore.newsListener.StoreManageNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;
import com.beldebex.wipesstore.utils.PopMakeUtil;
import com.beldebex.wipesstore.view.MyApplication;
import com.beldebex.wipesstore.view.MyReminderDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for two models: StoreDetailModel for fetching and for admin or maintainer
 * changes, and StoreManageModel for saving store fields.
 */
public class StoreDetailActivity extends BaseActivity implements StoreDetailNewsListener, StoreManageNewsListener {

    @BindView(R.id.store_detail_admin_title)
    TextView storeDetailAdminTitle;
    @BindView(R.id.store_detail_admin_ll)
    LinearLayout storeDetailAdminLl;
    @BindView(R.id.store_detail_admin_name)
    TextView storeDetailAdminName;
    @BindView(R.id.store_detail_admin_phone)
    TextView storeDetailAdminPhone;
    @BindView(R.id.store_detail_merchant_name_ll)
    LinearLayout storeDetailMerchantNameLl;
    @BindView(R.id.store_detail_merchant_name)
    TextView storeDetailMerchantName;
    @BindView(R.id.store_detail_merchant_phone)
    TextView storeDetailMerchantPhone;
    @BindView(R.id.store_detail_merchant_phone_go)
    ImageView storeDetailMerchantPhoneGo;
    @BindView(R.id.store_detail_shop_name)
    TextView storeDetailShopName;
    @BindView(R.id.store_detail_shop_phone)
    TextView storeDetailShopPhone;
    @BindView(R.id.store_detail_shop_phone_go)
    ImageView storeDetailShopPhoneGo;
    @BindView(R.id.store_detail_store_name)
    TextView storeDetailStoreName;
    @BindView(R.id.store_detail_store_type)
    TextView storeDetailStoreType;
    @BindView(R.id.store_detail_store_type_more)
    ImageView storeDetailStoreTypeMore;
    @BindView(R.id.store_detail_store_scene)
    TextView storeDetailStoreScene;
    @BindView(R.id.store_detail_store_tower_length)
    TextView storeDetailStoreTowerLength;
    @BindView(R.id.store_detail_store_maintainer)
    TextView storeDetailStoreMaintainer;
    @BindView(R.id.store_detail_store_region)
    TextView storeDetailStoreRegion;
    @BindView(R.id.store_detail_store_address)
    TextView storeDetailStoreAddress;
    @BindView(R.id.store_detail_recycle)
    RecyclerView storeDetailRecycle;
    @BindView(R.id.store_detail_tencent_ll)
    LinearLayout storeDetailTencentLl;
    @BindView(R.id.store_detail_tencent)
    TextView storeDetailTencent;
    @BindView(R.id.store_detail_store_maintainer_phone_go)
    ImageView storeDetailStoreMaintainerPhoneGo;

    /**
     * Stays null until the first detail response arrives. After that it is the working copy: each
     * edit is written into it before changeStore serialises all of its fields.
     */
    private StoreDetailBean storeDetailBean;
    private String storeId;

    /**
     * These request codes are final and set from literals, so they are compile-time constants.
     * That is what lets them serve as case labels in onActivityResult; dropping final would stop
     * the switch from compiling.
     */
    final int COMPILE_SHOP_NAME_CODE = 0;
    final int COMPILE_SHOP_MANAGER_CODE = 1;
    final int COMPILE_SHOP_CODE = 2;
    final int COMPILE_SHOP_SCENE_CODE = 3;
    final int COMPILE_SHOP_ADDRESS_CODE = 4;


    StoreDetailModel storeDetailModel = new StoreDetailModel();
    StoreManageModel storeManageModel = new StoreManageModel();
    StoreDetailRecycleAdapter storeDetailRecycleAdapter;
    /**
     * The device adapter holds this exact list instance. Refreshes must clear and refill it rather
     * than replace it, or the adapter would keep showing the old rows.
     */
    List<NormalMapBean> shopDeviceBeans = new ArrayList<>();
    /**
     * Entries for the type picker. Code 2 means shared and code 1 means dedicated, the same codes
     * onGetStoreDetailSuccess and changeStore use.
     */
    List<MachineTypeChoiceBean> machineTypeChoiceBeans = new ArrayList<>();
    PopupWindow machineTypePop;
    RecyclerView pop2ViewRecycle;
    MachineTypeChoiceAdapter machineTypeChoiceAdapter;

    @Override
    protected void initView() {
        setTitle("店铺详情");

        // storeDetailBean stays null until the first detail response arrives; the click handler
        // ignores taps that need it until then.
        storeId = getIntent().getStringExtra("storeId");

        storeDetailRecycle.setLayoutManager( new LinearLayoutManager(this));
        // The adapter and the choice adapter are created here, so initListener must run after
        // initView to attach click handlers to them.
        storeDetailRecycleAdapter = new StoreDetailRecycleAdapter( R.layout.store_detail_recycle_item, shopDeviceBeans);
        storeDetailRecycle.setAdapter(storeDetailRecycleAdapter);
        // The empty view is shown while shopDeviceBeans has no rows, including before the first
        // response.
        View view = LayoutInflater.from(this).inflate( R.layout.store_detail_recycle_empty, null);
        storeDetailRecycleAdapter.setEmptyView(view);


        // The type popup is inflated and built once here and then reused on each tap of the type
        // row.
        View inflate2 = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        pop2ViewRecycle = inflate2.findViewById(R.id.recycle_pop_recycle);
        pop2ViewRecycle.setLayoutManager( new LinearLayoutManager(this));
        machineTypeChoiceBeans.add( new MachineTypeChoiceBean("共享型",2));
        machineTypeChoiceBeans.add( new MachineTypeChoiceBean("专用型",1));

        machineTypeChoiceAdapter = new MachineTypeChoiceAdapter( R.layout.machine_type_choice_recycle_item,machineTypeChoiceBeans);
        pop2ViewRecycle.setAdapter(  machineTypeChoiceAdapter);

        machineTypePop = PopMakeUtil.makeNormalPop(this, inflate2);

       // The admin section only makes sense to agent accounts, so every other user type has both
       // the heading and the row hidden.
       if(MyApplication.getUserTypeCode() != UserTypeEnum.agent.getCode()){
           storeDetailAdminTitle.setVisibility(View.GONE);
           storeDetailAdminLl.setVisibility(View.GONE);
       }

    }

    @Override
    public void initData() {
        freshData();
    }

    @Override
    protected void initListener() {

        // Only the dedicated choice (type 1) does anything, and it asks for confirmation first.
        // Picking shared just closes the popup, because the popup only opens when the store is
        // already shared. The popup closes at once while the dialog stays up.
        machineTypeChoiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(machineTypeChoiceBeans.get(position).getType() == 1){
                MyReminderDialog dialog = new MyReminderDialog(this);
                dialog.setTitle("确定切换成专用型吗？");
                dialog.setMessage("1.切换成专用型之后无法切回共享型 \n2.代理商无法获得专用型店铺的毛巾分成");
                dialog.setCommitClickListener(view1 -> {
                    // The type is written to the local bean only after the user confirms.
                    // changeStore then saves it, and the redraw on success hides the arrow so the
                    // picker cannot be opened again.
                    storeDetailBean.setType(machineTypeChoiceBeans.get(position).getType());
                    changeStore();
                   dialog.dismiss();
                });
                dialog.setCancelClickListener(view1 -> {
                    dialog.dismiss();
                });
                dialog.show();
            }
            machineTypePop.dismiss();
        });

        // Device rows exist only after onGetStoreDetailSuccess has set storeDetailBean, so the
        // bean is not null when a row can be tapped. The row's id and key are passed on as the
        // spec serial and spec name.
        storeDetailRecycleAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(StoreDetailActivity.this, MachineManageActivity.class)
                .putExtra("storeId", storeDetailBean.getId())
                .putExtra("storeName", storeDetailBean.getName())
                .putExtra("productSpecSn", shopDeviceBeans.get(position).getId())
                .putExtra("productSpecName", shopDeviceBeans.get(position).getKey())));
    }

    // 详情获取成功
    @Override
    public void onGetStoreDetailSuccess(StoreDetailBean storeDetailBean) {
        // Also called from onChangeStoreSuccess with the edited local bean, so it has to redraw
        // everything from whatever bean it receives.
        this.storeDetailBean = storeDetailBean;
        // Admin and merchant rows are only updated when those objects are present. Without them,
        // the rows keep whatever text they already show.
        if(storeDetailBean.getAgentAdmin() != null){
            storeDetailAdminName.setText(storeDetailBean.getAgentAdmin().getUsername());
            storeDetailAdminPhone.setText(storeDetailBean.getAgentAdmin().getPhone());
        }
        if (storeDetailBean.getMerchant() != null) { // a store added without a merchant has none
            storeDetailMerchantName.setText(storeDetailBean.getMerchant().getUsername());
            storeDetailMerchantPhone.setText(storeDetailBean.getMerchant().getPhone());
        }
        storeDetailShopName.setText(storeDetailBean.getUsername());
        storeDetailShopPhone.setText(storeDetailBean.getPhone());
        storeDetailStoreName.setText(storeDetailBean.getName());
        // Dedicated stores show the official-account row and hide the type arrow, and shared
        // stores do the reverse. Any other type code leaves those three views as they were.
        if(storeDetailBean.getType() == 1){
            storeDetailStoreType.setText("专用型");
            storeDetailTencentLl.setVisibility(View.VISIBLE);
            storeDetailStoreTypeMore.setVisibility(View.INVISIBLE);
        }else if(storeDetailBean.getType() == 2){
            storeDetailStoreType.setText("共享型");
            storeDetailTencentLl.setVisibility(View.GONE);
            storeDetailStoreTypeMore.setVisibility(View.VISIBLE);
        }
        storeDetailStoreScene.setText(storeDetailBean.getSceneConfig().getTitle());
        // Towel length is divided by 100 before adding the m suffix: 250 becomes 2.5m and 200
        // becomes 2m. Dividing by 100 always gives an exact decimal, so BigDecimal.divide cannot
        // throw here. A null length shows as 0m.
        storeDetailStoreTowerLength.setText(storeDetailBean.getTowelLength() == null ? "0m":(new BigDecimal(storeDetailBean.getTowelLength()).divide(new BigDecimal("100")).toString()+"m"));
        // Shows the maintainer's name and phone separated by a space, or an empty string when no
        // maintainer is assigned.
        storeDetailStoreMaintainer.setText( storeDetailBean.getMaintainer() != null? (storeDetailBean.getMaintainer().getUsername()+" "+storeDetailBean.getMaintainer().getPhone()) : "" );
        storeDetailStoreRegion.setText(storeDetailBean.getRegion());
        storeDetailStoreAddress.setText(storeDetailBean.getAddress());

        // Clears and refills the list the adapter holds, then notifies it so it rebinds. Without
        // the notify call the list would show stale rows.
        shopDeviceBeans.clear();
        shopDeviceBeans.addAll(storeDetailBean.getDevice());
        storeDetailRecycleAdapter.notifyDataSetChanged();

        storeDetailTencent.setText(storeDetailBean.getOaName());
    }

    @Override
    public void onAddStoreSuccess() {

    }

    @Override
    public void onGetStoreListSuccess(StoreManageRecycleBean storeManageRecycleBean) {

    }

    @Override
    public void onDeleteStoreSuccess() {

    }

    /**
     * Reloads from the server instead of patching the local bean, because changeAdmin changes
     * links that the bean only holds as nested objects.
     */
    @Override
    public void onChangeAdminSuccess() {
        freshData();
    }

    @Override
    public void onChangeMaintainerSuccess() {
        freshData();
    }

    @OnClick({R.id.store_detail_admin_phone_go, R.id.store_detail_merchant_phone_go,
            R.id.store_detail_shop_phone_go, R.id.store_detail_tencent_ll, R.id.store_detail_video_ll,
            R.id.store_detail_admin_name_ll, R.id.store_detail_merchant_name_ll,
            R.id.store_detail_shop_name_ll, R.id.store_detail_store_name_ll, R.id.store_detail_store_type_ll,
            R.id.store_detail_store_scene_ll, R.id.store_detail_store_maintainer_phone_go, R.id.store_detail_store_maintainer,R.id.store_detail_store_address_ll})
    public void onViewClick(View view) {
        // Until the detail arrives, only the video entry may open, since it needs just storeId.
        // Every other case reads storeDetailBean.
        if (storeDetailBean == null && view.getId() != R.id.store_detail_video_ll) {
            return;
        }
        switch (view.getId()) {

            case R.id.store_detail_admin_phone_go:
                if(storeDetailBean.getAgentAdmin() != null){
                    MyUtils.callPhone(this,storeDetailBean.getAgentAdmin().getPhone());
                }
                break;
            case R.id.store_detail_merchant_phone_go:
                if(storeDetailBean.getMerchant() != null){
                    MyUtils.callPhone(this,storeDetailBean.getMerchant().getPhone());
                }
                break;
            case R.id.store_detail_shop_phone_go:
                MyUtils.callPhone(this,storeDetailBean.getPhone());
                break;
            case R.id.store_detail_tencent_ll:
                // A null or empty account name means no official account is linked, so the
                // management screen opens. Otherwise the detail screen opens with the account's
                // show flag.
                if (storeDetailBean.getOaName() == null || storeDetailBean.getOaName().equals("")) {
                    startActivity(new Intent(StoreDetailActivity.this, WeChatMpManageActivity.class).putExtra("shopId", storeId));
                } else {
                    startActivity(new Intent(StoreDetailActivity.this, WeChatMpDetailActivity.class)
                            .putExtra("shopId", storeId)
                            .putExtra("onShow", storeDetailBean.getOaShow()));
                }
                break;
            case R.id.store_detail_video_ll:
                //视频管理
                startActivity(new Intent(StoreDetailActivity.this, VideoManageActivity.class).putExtra("storeId", storeId));
                break;
            case R.id.store_detail_admin_name_ll:
                // Request code 100 is matched by the literal case 100 in onActivityResult, which
                // reads the chosen AgentBean from the returned intent.
                startActivityForResult(new Intent(this,AdministratorActivity.class).putExtra("hasReturn",true),100);
                break;
            case R.id.store_detail_merchant_name_ll:
                // The merchant editor always gets the store id. Name, phone and gender are filled
                // in only when a merchant exists, so a store without one opens a blank form.
                Intent merchantIntent = new Intent(this,ShopManagerEditActivity.class)
                        .putExtra("storeId",storeDetailBean.getId());
                if (storeDetailBean.getMerchant() != null) {
                    merchantIntent.putExtra("gender",storeDetailBean.getMerchant().getGender())
                            .putExtra("name",storeDetailBean.getMerchant().getUsername())
                            .putExtra("phone",storeDetailBean.getMerchant().getPhone());
                }
                startActivityForResult(merchantIntent,COMPILE_SHOP_MANAGER_CODE);
                break;
            case R.id.store_detail_shop_name_ll:
                // The shop-contact editor is opened without a store id. Its result is copied into
                // the local bean and saved through changeStore.
                startActivityForResult(  new Intent(this,ShopManagerEditActivity.class)
                        .putExtra("gender",storeDetailBean.getGender())
                        .putExtra("name",storeDetailBean.getUsername())
                        .putExtra("phone",storeDetailBean.getPhone()),COMPILE_SHOP_CODE);
                break;
            case R.id.store_detail_store_name_ll:
                startActivityForResult( new Intent(this,TextCompileActivity.class)
                        .putExtra("title","修改店铺名称")
                        .putExtra("compileContent",storeDetailBean.getName()),COMPILE_SHOP_NAME_CODE);
                break;
            case R.id.store_detail_store_type_ll: // 型号选择
                // The picker opens only for shared stores. Switching to dedicated is one-way, so a
                // dedicated store offers no choice.
                if(storeDetailBean.getType() == 2){
                    PopMakeUtil.showBottomPop(this, storeDetailStoreType, machineTypePop);
                }
                break;
            case R.id.store_detail_store_scene_ll: // 场景选择
                startActivityForResult(new Intent(this,SceneSelectActivity.class),COMPILE_SHOP_SCENE_CODE);
                break;
            case R.id.store_detail_store_maintainer_phone_go: // 维护人员拨号
                if(storeDetailBean.getMaintainer() != null){
                    MyUtils.callPhone(this,storeDetailBean.getMaintainer().getPhone());
                }
                break;
            case R.id.store_detail_store_maintainer:// 选择维护人员
                // This code is handled as the maintainer choice in onActivityResult.
                startActivityForResult(new Intent(this,MaintenanceManManageActivity.class).putExtra("isNext",1), RequestCode.MAINTAINER_REQUEST_CODE);
                break;
            case R.id.store_detail_store_address_ll:
                startActivityForResult( new Intent(this,TextCompileActivity.class)
                        .putExtra("title","修改店铺地址")
                        .putExtra("compileContent",storeDetailBean.getAddress()),COMPILE_SHOP_ADDRESS_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. A cancelled child screen leaves the local bean and the server
        // untouched.
        super.onActivityResult(requestCode, resultCode, data);
        // 返回成功
        if (resultCode == RESULT_OK) {
            // Only the admin and maintainer branches fill this map.
            HashMap<String,String> map = new HashMap<>();
            switch (requestCode){
                case COMPILE_SHOP_NAME_CODE:
                    // The name comes back under the same compileContent key it was sent with, and
                    // the same holds for the address editor.
                    storeDetailBean.setName(data.getStringExtra("compileContent"));
                    changeStore();
                    break;
                // The merchant editor gets the store id and its result only triggers a reload.
                // Shop contact edits (COMPILE_SHOP_CODE) are instead sent through changeStore.
                case COMPILE_SHOP_MANAGER_CODE:
                    freshData();
                    break;
                case COMPILE_SHOP_CODE:
                    storeDetailBean.setUsername(data.getStringExtra("userName"));
                    storeDetailBean.setPhone(data.getStringExtra("phone"));
                    // Gender comes back as an int and is stored as a string. It falls back to 0
                    // when the extra is absent.
                    storeDetailBean.setGender(data.getIntExtra("gender",0)+"");
                    changeStore();
                    break;
                case COMPILE_SHOP_SCENE_CODE:
                    storeDetailBean.setSceneTypeId(data.getStringExtra("industryId"));
                    // The scene title is patched on the nested config as well as the id, so the
                    // redraw after a successful save shows the new scene without a reload.
                    storeDetailBean.getSceneConfig().setTitle(data.getStringExtra("industryName"));
                    changeStore();
                    break;
                case COMPILE_SHOP_ADDRESS_CODE:
                    storeDetailBean.setAddress(data.getStringExtra("compileContent"));
                    changeStore();
                    break;
                case 100:
                    // Changing the admin sends the current maintainer id along with it, or an
                    // empty string when there is none, so the maintainer link is kept.
                    map.put("agentAdminId",((AgentBean)data.getSerializableExtra("administratorRecycleBean")).getId());
                    map.put("maintainerId",storeDetailBean.getMaintainer()!=null?storeDetailBean.getMaintainer().getId():"");
                    map.put("shopId",storeDetailBean.getId());
                    // 修改管理员
                    storeDetailModel.changeAdmin(this,map);
                    break;
                case RequestCode.MAINTAINER_REQUEST_CODE:
                    MaintenanceManManageRecycleBean.RecordsBean maintenanceManManageRecycleBean = (MaintenanceManManageRecycleBean.RecordsBean) data.getSerializableExtra("maintenanceManManageRecycleBean");
                    // Changing the maintainer goes through the same changeAdmin call and keeps the
                    // current admin. It sends "0" when no admin is set, where the admin case sends
                    // an empty string for a missing maintainer.
                    map.put("agentAdminId",storeDetailBean.getAgentAdmin() == null ?"0":storeDetailBean.getAgentAdmin().getId());
                    map.put("maintainerId",maintenanceManManageRecycleBean.getId());
                    map.put("shopId",storeDetailBean.getId());
                    // 修改维护人员
                    storeDetailModel.changeAdmin(this,map);
                    break;
            }
        }
    }

    /**
     * 修改店铺信息
     */
    private void changeStore(){
        // Builds the full store record from the local bean, so one edited field is saved along
        // with the current values of all the others.
        HashMap<String,String> map = new HashMap<>();
        map.put("name",storeDetailBean.getName());
        map.put("gender",storeDetailBean.getGender()+"");
        map.put("address",storeDetailBean.getAddress());
        map.put("sceneTypeId",storeDetailBean.getSceneTypeId());
        map.put("username",storeDetailBean.getUsername());
        map.put("phone",storeDetailBean.getPhone());
        // maintainerId is sent only when a maintainer exists, and merchantId only when it is
        // non-empty. Otherwise those keys are left out of the request.
        if(storeDetailBean.getMaintainer() != null){
            map.put("maintainerId",storeDetailBean.getMaintainer().getId());
        }
        if(storeDetailBean.getMerchantId() != null && !storeDetailBean.getMerchantId().equals("")){
            map.put("merchantId",storeDetailBean.getMerchantId());
        }
        map.put("regionId",storeDetailBean.getRegionId());
        // The type is sent as its numeric code, 1 or 2, turned into a string.
        map.put("type",storeDetailBean.getType()+"");
        map.put("id",storeDetailBean.getId());

        storeManageModel.changeStore(this,map);
    }

    @Override
    public void onChangeStoreSuccess() {
        // Redraws from the already-edited local bean rather than refetching, so the screen shows
        // what was sent.
        onGetStoreDetailSuccess(storeDetailBean);
    }

    /**
     * 刷新数据
     */
    private void freshData(){
        // The store id from the launching intent is the only parameter. The response arrives
        // through onGetStoreDetailSuccess.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",storeId);
        storeDetailModel.getStoreDetail(this,map);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_store_detail;
    }

}
