/*
 * Collects a name, phone, region and street address, then hands them to AddAddressModel as a new
 * address or, in change mode, as an edit that carries the original id. The region comes from a
 * three-step pick inside one popup whose RecyclerView swaps adapters. A tap on the region field
 * loads provinces. A province tap loads its cities by provinceCode, a city tap loads its districts
 * by cityCode, and a district tap joins the three names and closes the popup. AreaModel answers
 * each load through the on…ListSuccess callbacks, which refill the list behind the matching
 * adapter, and onAddAddressSuccess closes the screen after either save.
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

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.CityRecycleAdapter;
import com.beldebex.wipesstore.adapter.ProvinceRecycleAdapter;
import com.beldebex.wipesstore.adapter.RegionRecycleAdapter;
import com.beldebex.wipesstore.bean.CityRecycleBean;
import com.beldebex.wipesstore.bean.MyAddressRecycleBean;
import com.beldebex.wipesstore.bean.ProvinceRecycleBean;
import com.beldebex.wipesstore.bean.RegionRecycleBean;
import com.beldebex.wipesstore.bean.requestBean.RequestAddAddressBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.AddAddressModel;
import com.beldebex.wipesstore.model.AreaModel;
import com.beldebex.wipesstore.newsListener.AddAddressNewsListener;
import com.beldebex.wipesstore.newsListener.AreaNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adds a delivery address (compileType build) or edits the one passed as "myAddressRecycleBean"
 * (compileType change). The region is picked province, city, then district in one popup list.
 */
public class AddAddressActivity extends BaseActivity implements AddAddressNewsListener, AreaNewsListener {
    EditText addAddressName;
    EditText addAddressPhone;
    TextView addAddressRegion;
    EditText addAddressAddress;
    TextView addAddressCommit;

    RecyclerView areaPopRecycle;
    PopupWindow areaPop;
    ProvinceRecycleAdapter provinceRecycleAdapter;
    CityRecycleAdapter cityRecycleAdapter;
    RegionRecycleAdapter regionRecycleAdapter;
    /**
     * The adapters are built on these same lists, so the callbacks refill them in place and then
     * notify instead of handing the adapters new lists.
     */
    List<ProvinceRecycleBean> provinceRecycleBeans = new ArrayList<>();
    List<CityRecycleBean> cityRecycleBeans = new ArrayList<>();
    List<RegionRecycleBean> regionRecycleBeans = new ArrayList<>();

    AddAddressModel addAddressModel = new AddAddressModel();
    AreaModel areaModel = new AreaModel();
    /**
     * Read from the intent extra. Any value other than change, including a missing extra, is
     * treated as a new address.
     */
    CompileTypeEnum compileType;
    MyAddressRecycleBean.RecordsBean myAddressRecycleBean;

    /**
     * Kept between taps until a district is chosen and the full region string can be built.
     */
    private String provinceName;
    private String cityName;
    /**
     * "省 市 区" once a district is picked, or the edited address's region.
     */
    private String region;

    @Override
    protected int intiLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        addAddressName = findViewById(R.id.add_address_name);
        addAddressPhone = findViewById(R.id.add_address_phone);
        addAddressRegion = findViewById(R.id.add_address_region);
        addAddressAddress = findViewById(R.id.add_address_address);
        addAddressCommit = findViewById(R.id.add_address_commit);

        // The popup view is inflated once here and reused for every pick, and only its adapter
        // changes.
        View areaPopView = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        areaPopRecycle = areaPopView.findViewById(R.id.recycle_pop_recycle);
        areaPopRecycle.setLayoutManager(new LinearLayoutManager(this));
        provinceRecycleAdapter = new ProvinceRecycleAdapter(R.layout.type_pop_recycle_item, provinceRecycleBeans);
        cityRecycleAdapter = new CityRecycleAdapter(R.layout.type_pop_recycle_item, cityRecycleBeans);
        regionRecycleAdapter = new RegionRecycleAdapter(R.layout.type_pop_recycle_item, regionRecycleBeans);
        areaPop = PopMakeUtil.makeNormalPop(this, areaPopView);
    }

    @Override
    public void initData() {
        // In change mode the form is prefilled and region is set, so an edited address can be
        // saved without picking the region again.
        compileType = (CompileTypeEnum) getIntent().getSerializableExtra("compileType");
        if (compileType == CompileTypeEnum.change) {
            setTitle("修改地址");
            myAddressRecycleBean = (MyAddressRecycleBean.RecordsBean) getIntent().getSerializableExtra("myAddressRecycleBean");
            addAddressName.setText(myAddressRecycleBean.getUsername());
            addAddressPhone.setText(myAddressRecycleBean.getPhone());
            region = myAddressRecycleBean.getRegion();
            addAddressRegion.setText(region);
            addAddressAddress.setText(myAddressRecycleBean.getAddress());
        } else {
            setTitle("新增地址");
        }
    }

    @Override
    protected void initListener() {
        // Every pick starts again from the province list.
        addAddressRegion.setOnClickListener(v -> {
            areaPopRecycle.setAdapter(provinceRecycleAdapter);
            areaModel.getProvince(this);
            PopMakeUtil.showBottomPop(this, addAddressRegion, areaPop);
        });
        // Stores the province name and switches the list to cities. It empties the old cities
        // before the request, so entries from an earlier province are not shown while the new ones
        // load.
        provinceRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            provinceName = provinceRecycleBeans.get(position).getValue();
            areaPopRecycle.setAdapter(cityRecycleAdapter);
            cityRecycleBeans.clear();
            cityRecycleAdapter.notifyDataSetChanged();
            HashMap<String, String> map = new HashMap<>();
            map.put("provinceCode", provinceRecycleBeans.get(position).getKey());
            areaModel.getCity(this, map);
        });
        // Same step one level down: the city name is kept and the stale districts are cleared
        // before the districts of the tapped city are requested.
        cityRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            cityName = cityRecycleBeans.get(position).getValue();
            areaPopRecycle.setAdapter(regionRecycleAdapter);
            regionRecycleBeans.clear();
            regionRecycleAdapter.notifyDataSetChanged();
            HashMap<String, String> map = new HashMap<>();
            map.put("cityCode", cityRecycleBeans.get(position).getKey());
            areaModel.getRegion(this, map);
        });
        regionRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Example: province A, city B and district C give "A B C". provinceName and cityName
            // were set by the two earlier taps.
            region = provinceName + " " + cityName + " " + regionRecycleBeans.get(position).getValue();
            addAddressRegion.setText(region);
            areaPop.dismiss();
        });
        addAddressCommit.setOnClickListener(v -> {
            // For a new address region stays null until a district is tapped, so a popup closed
            // part-way still blocks the save.
            if (addAddressName.getText().toString().equals("") || addAddressPhone.getText().toString().equals("")
                    || region == null || addAddressAddress.getText().toString().equals("")) {
                Toast.makeText(this, "请填写全部信息", Toast.LENGTH_SHORT).show();
                return;
            }
            RequestAddAddressBean requestAddAddressBean = new RequestAddAddressBean();
            requestAddAddressBean.setUsername(addAddressName.getText().toString());
            requestAddAddressBean.setPhone(addAddressPhone.getText().toString());
            requestAddAddressBean.setRegion(region);
            requestAddAddressBean.setAddress(addAddressAddress.getText().toString());
            // Only an edit sends the id of the address it replaces.
            if (compileType == CompileTypeEnum.change) {
                requestAddAddressBean.setId(myAddressRecycleBean.getId());
                addAddressModel.changeAddress(this, requestAddAddressBean);
            } else {
                addAddressModel.addAddress(this, requestAddAddressBean);
            }
        });
    }

    @Override
    public void onAddAddressSuccess() {
        Toast.makeText(this, compileType == CompileTypeEnum.change ? "修改成功" : "添加成功", Toast.LENGTH_SHORT).show();
        // MyAddressActivity reloads its list in onResume.
        finish();
    }

    @Override
    public void onGetProvinceListSuccess(List<ProvinceRecycleBean> provinceRecycleBeanList) {
        // Each callback replaces the list contents rather than appending, so reopening the picker
        // does not duplicate entries.
        provinceRecycleBeans.clear();
        provinceRecycleBeans.addAll(provinceRecycleBeanList);
        provinceRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetCityListSuccess(List<CityRecycleBean> cityRecycleBeanList) {
        cityRecycleBeans.clear();
        cityRecycleBeans.addAll(cityRecycleBeanList);
        cityRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetRegionListSuccess(List<RegionRecycleBean> regionRecycleBeanList) {
        regionRecycleBeans.clear();
        regionRecycleBeans.addAll(regionRecycleBeanList);
        regionRecycleAdapter.notifyDataSetChanged();
    }
}
