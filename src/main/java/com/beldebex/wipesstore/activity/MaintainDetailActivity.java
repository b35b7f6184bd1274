/*
 * Shows one repair order and lets the user act on it. On every resume it asks MaintainDetailModel
 * for the order whose id came in the "detailId" extra. onMaintainDetailSuccess then fills the text
 * views, an image grid and a record list from the returned bean and keeps that bean in detailBean
 * for the click handlers. The address-go view opens a bottom popup whose three entries start a
 * navigation app with the bean's coordinates and address. The commit view opens
 * CommitMaintainActivity for a result, and the phone and maintainer views dial numbers.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MaintainDetailRecycleAdapter;
import com.beldebex.wipesstore.adapter.MaintainRecordDetailRecycleAdapter;
import com.beldebex.wipesstore.bean.MaintainRecycleBean;
import com.beldebex.wipesstore.common.MaintainStateEnum;
import com.beldebex.wipesstore.common.MaintainTypeEnum;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.MaintainDetailModel;
import com.beldebex.wipesstore.newsListener.MaintainDetailNewsListener;
import com.beldebex.wipesstore.utils.MapUtil;
import com.beldebex.wipesstore.utils.MyUtils;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MaintainDetailActivity extends BaseActivity implements MaintainDetailNewsListener {
    @BindView(R.id.maintain_detail_recycle)
    RecyclerView maintainDetailRecycle;
    @BindView(R.id.maintain_detail_ll2)
    LinearLayout maintainDetailLl2;
    @BindView(R.id.maintain_detail_commit)
    TextView maintainDetailCommit;
    @BindView(R.id.maintain_detail_name)
    TextView maintainDetailName;
    @BindView(R.id.maintain_detail_phone)
    TextView maintainDetailPhone;

    /**
     * Image paths from the bean's comma-separated images string. The grid adapter holds this same
     * list object, so it is changed in place with clear and addAll and never reassigned.
     */
    List<String> maintainDetailRecycleBeans = new ArrayList<>();
    MaintainDetailRecycleAdapter maintainDetailRecycleAdapter;
    @BindView(R.id.maintain_detail_order_code)
    TextView maintainDetailOrderCode;
    @BindView(R.id.maintain_detail_address)
    TextView maintainDetailAddress;
    @BindView(R.id.maintain_detail_address_go)
    TextView maintainDetailAddressGo;
    @BindView(R.id.maintain_detail_describe)
    TextView maintainDetailDescribe;
    @BindView(R.id.maintain_detail_code)
    TextView maintainDetailCode;
    @BindView(R.id.maintain_record_detail_recycle)
    RecyclerView maintainRecordDetailRecycle;
    /**
     * Records shown in the lower list, shared with its adapter in the same way as the image list.
     */
    List<MaintainRecycleBean.RecordsBean> recordDetailBeans = new ArrayList<>();
    MaintainRecordDetailRecycleAdapter maintainRecordDetailRecycleAdapter;
    @BindView(R.id.maintain_detail_maintenance)
    TextView maintainDetailMaintenance;
    @BindView(R.id.maintain_detail_type)
    TextView maintainDetailType;
    @BindView(R.id.maintain_record_detail_recycle_title)
    TextView maintainRecordDetailRecycleTitle;
    MaintainDetailModel maintainDetailModel = new MaintainDetailModel();
    String detailId;
    /**
     * Stays null until the first detail response arrives. onViewClick and the map-entry listeners
     * read it.
     */
    MaintainRecycleBean detailBean;
    /**
     * Device serial copied from the bean and passed as "sid" to CommitMaintainActivity.
     */
    String sid;

    /**
     * Built once in initView from the map-choice layout. The address-go click shows it and the
     * cancel entry dismisses it.
     */
    PopupWindow mPop3;
    TextView mapChoiceBaidu;
    TextView mapChoiceGaode;
    TextView mapChoiceTengxun;
    TextView mapChoiceCancel;


    @Override
    protected int intiLayout() {
        return R.layout.activity_maintain_detail;
    }

    @Override
    protected void initView() {
        setTitle("维修单详情");
        // onResume sends this value as "id" on every request, so it must be read here before the
        // first resume.
        detailId = getIntent().getStringExtra("detailId");
        maintainDetailRecycle.setLayoutManager(new GridLayoutManager(MaintainDetailActivity.this, 3));
        maintainDetailRecycleAdapter = new MaintainDetailRecycleAdapter(R.layout.maintain_detail_recycle_item, maintainDetailRecycleBeans);
        maintainDetailRecycle.setAdapter(maintainDetailRecycleAdapter);
        maintainRecordDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        maintainRecordDetailRecycleAdapter = new MaintainRecordDetailRecycleAdapter(R.layout.maintain_record_detail_recycle_item, recordDetailBeans);
        maintainRecordDetailRecycle.setAdapter(maintainRecordDetailRecycleAdapter);
        maintainRecordDetailRecycle.setNestedScrollingEnabled(false);

        // The popup views are kept in fields because initListener attaches their handlers and
        // needs them already set.
        View view = LayoutInflater.from(this).inflate(R.layout.map_choice_pop_layout, null);
        mapChoiceBaidu = view.findViewById(R.id.map_choice_baidu);
        mapChoiceGaode = view.findViewById(R.id.map_choice_gaode);
        mapChoiceTengxun = view.findViewById(R.id.map_choice_tengxun);
        mapChoiceCancel = view.findViewById(R.id.map_choice_cancel);
        mPop3 = PopMakeUtil.makeNormalPop(this, view);
    }

    @Override
    protected void initListener() {
        // Each of the three map entries first checks that its app is installed and otherwise shows
        // a toast. Coordinates go through Float.parseFloat on the bean's latitude and longitude
        // strings, which throws on a null or non-numeric string. The address is passed as the
        // destination label.
        mapChoiceBaidu.setOnClickListener((view)->{
            if (MapUtil.isBaiduMapInstalled()) {
                MapUtil.openBaiDuNavi(this, 0, 0, null, Float.parseFloat(detailBean.getLatitude()), Float.parseFloat(detailBean.getLongitude()), detailBean.getAddress());
            } else {
                Toast.makeText(this, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
            }
        });
        mapChoiceGaode.setOnClickListener((view)->{
            if (MapUtil.isGdMapInstalled()) {
                MapUtil.openGaoDeNavi(this, 0, 0, null, Float.parseFloat(detailBean.getLatitude()), Float.parseFloat(detailBean.getLongitude()), detailBean.getAddress());
            } else {
                Toast.makeText(this, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
            }
        });
        mapChoiceTengxun.setOnClickListener((view)->{
            if (MapUtil.isTencentMapInstalled()) {
                MapUtil.openTencentMap(this, 0, 0, null, Float.parseFloat(detailBean.getLatitude()), Float.parseFloat(detailBean.getLongitude()), detailBean.getAddress());
            } else {
                Toast.makeText(this, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
            }
        });
        mapChoiceCancel.setOnClickListener((view)->{
            mPop3.dismiss();
        });

        // A tapped image opens ImgActivity with MyUrl.imgBaseUrl prefixed to the stored path. For
        // example, the path "a/1.jpg" becomes imgBaseUrl followed by "a/1.jpg".
        maintainDetailRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(MaintainDetailActivity.this, ImgActivity.class)
                        .putExtra("imgPath", MyUrl.imgBaseUrl + maintainDetailRecycleBeans.get(position)));
            }
        });

    }

    /**
     * Left empty because loading happens in onResume instead.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onMaintainDetailSuccess(MaintainRecycleBean bean) {
        // Stored first so that click handlers always see the latest bean.
        detailBean = bean;
        maintainDetailName.setText(bean.getUsername());
        maintainDetailPhone.setText(bean.getPhone());
        maintainDetailOrderCode.setText(bean.getOrderSn());
        maintainDetailAddress.setText(bean.getAddress());

        // valueOf needs the type string to match a constant name exactly, and throws otherwise or
        // on null. Only ALARM and FAULT set a label; any other constant leaves the previous text.
        switch (MaintainTypeEnum.valueOf(bean.getType())) {
            case ALARM:
                maintainDetailType.setText("警告");
                break;
            case FAULT:
                maintainDetailType.setText("故障");
                break;
        }
        // The go view appears only when both coordinates are non-null, which is what the
        // parseFloat calls in the map listeners depend on.
        if(bean.getLongitude()!=null&&bean.getLatitude()!=null){
            maintainDetailAddressGo.setVisibility(View.VISIBLE);
        }else{
            maintainDetailAddressGo.setVisibility(View.GONE);
        }

        maintainDetailDescribe.setText(bean.getFaultDesc());
        maintainDetailCode.setText(bean.getDeviceSn());
        sid = bean.getDeviceSn();
        // Joins name and phone with a space and turns null parts into empty strings. For example,
        // a null name with phone "123" shows " 123".
        if (bean.getMaintainer() != null) {
            maintainDetailMaintenance.setText((bean.getMaintainer().getUsername() == null ? "" : bean.getMaintainer().getUsername()) +
                    " " +
                    (bean.getMaintainer().getPhone() == null ? "" : bean.getMaintainer().getPhone()));
        }

        // Hides the commit view once the status equals the COMPLETED constant's name. Nothing in
        // this class makes it visible again.
        if (bean.getStatus().equals(MaintainStateEnum.COMPLETED.name())) {
            maintainDetailCommit.setVisibility(View.GONE);
        }

        // Splits on commas, so "a.jpg,b.jpg" gives two grid cells. A null images string keeps the
        // previous list.
        if (bean.getImages() != null) {
            maintainDetailRecycleBeans.clear();
            maintainDetailRecycleBeans.addAll(Arrays.asList(bean.getImages().split(",")));
            maintainDetailRecycleAdapter.notifyDataSetChanged();
        }

        // The record title is shown only when at least one record exists. getRecords must not
        // return null here.
        if (bean.getRecords().size() == 0) {
            maintainRecordDetailRecycleTitle.setVisibility(View.GONE);
        } else {
            maintainRecordDetailRecycleTitle.setVisibility(View.VISIBLE);
        }

        recordDetailBeans.clear();
        recordDetailBeans.addAll(bean.getRecords());
        maintainRecordDetailRecycleAdapter.notifyDataSetChanged();

        // With one or more records already present, the commit label changes to the
        // continue-repair text.
        if (recordDetailBeans.size() > 0) {
            maintainDetailCommit.setText("继续维修");
        }
    }

    @OnClick({R.id.maintain_detail_address_go, R.id.maintain_detail_commit,R.id.maintain_detail_maintenance,R.id.maintain_detail_phone_ll})
    public void onViewClick(View view) {
        // Returns until a detail has loaded, except for address-go, which only opens the popup.
        if (detailBean == null && view.getId() != R.id.maintain_detail_address_go) return;
        switch (view.getId()) {
            case R.id.maintain_detail_address_go:
                PopMakeUtil.showBottomPop(this,maintainDetailAddressGo,mPop3);
                break;
            case R.id.maintain_detail_commit:
                // Request code 0 matches the case handled in onActivityResult.
                startActivityForResult(new Intent(this, CommitMaintainActivity.class)
                        .putExtra("id", detailBean.getId())
                        .putExtra("sid", sid)
                        .putExtra("orderSn", detailBean.getOrderSn()), 0);
                break;
            case R.id.maintain_detail_maintenance:
                if(detailBean.getMaintainer()!=null){
                    // Dials only when a maintainer exists.
                    MyUtils.callPhone(this,detailBean.getMaintainer().getPhone());
                }
                break;
            case R.id.maintain_detail_phone_ll:
                if(detailBean.getPhone()!=null){
                    MyUtils.callPhone(this,detailBean.getPhone());
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the commit screen returns RESULT_OK with isFinish true, this screen closes too.
        // Otherwise it stays open and onResume reloads the detail.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data.getBooleanExtra("isFinish", false))
                        finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is requested on each resume, so changes made on the commit screen appear on
        // return.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("id", detailId);
        maintainDetailModel.getAwaitMaintainDetail(this, map1);
    }
}
