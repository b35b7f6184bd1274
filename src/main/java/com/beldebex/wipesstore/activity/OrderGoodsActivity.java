/*
 * Shows shipping statistics as a list and lets the user narrow it with a filter pop-up holding
 * three spinners, an agent picker and a date picker. initView builds the list and the pop-up.
 * initData then fills the date label with today, asks for the item and area lists and sends the
 * first statistics request; it uses views created in initView, so initView must run first. Spinner
 * choices and picker results only update the filter fields; freshData turns the non-null ones into
 * the request map and runs on start and on the pop-up's confirm button. Results arrive through the
 * news listener callbacks, which refill the lists that back the adapters.
 */
package com.beldebex.wipesstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.OrderGoodsRecycleAdapter;
import com.beldebex.wipesstore.bean.AgentBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.OrderGoodsItemBean;
import com.beldebex.wipesstore.bean.OrderGoodsRecycleBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.common.ProductTypeEnum;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.model.OrderGoodsModel;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;
import com.beldebex.wipesstore.newsListener.OrderGoodsNewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 发货统计
 */
public class OrderGoodsActivity extends BaseActivity implements OrderGoodsNewsListener, AgentProductNewsListener {

    /**
     * Filled by the Butter Knife binding; null until that binding runs and again after unbind.
     */
    @BindView(R.id.order_goods_recycle)
    RecyclerView orderGoodsRecycle;

    /**
     * The adapter is built on this exact list, so results are copied into it in place instead of
     * replacing the reference.
     */
    List<OrderGoodsRecycleBean> orderGoodsRecycleBeans = new ArrayList<>();
    OrderGoodsRecycleAdapter orderGoodsRecycleAdapter;

    TextView titleRight;

    //弹窗
    PopupWindow pramPop;
    Spinner homeOrderManageSp1;
    Spinner homeOrderManageSp2;
    Spinner homeOrderManageSp3;
    TextView homeOrderManageAgent;
    TextView homeOrderManageTime;
    TextView homeOrderManageReset;
    TextView homeOrderManageCommit;
    /**
     * Adapters for the area, item and status spinners; the first two wrap lists that start empty
     * and grow when the server callbacks arrive.
     */
    ArrayAdapter<String> sp2adapter;
    ArrayAdapter<String> sp1adapter;
    ArrayAdapter<String> sp3adapter;

    OrderGoodsModel orderGoodsModel = new OrderGoodsModel();
    AgentProductModel agentProductModel = new AgentProductModel();


    /**
     * Current filter values; null means the filter is left out of the request. status starts at
     * "1" to match the status spinner's initial selection.
     */
    private String regionId;
    private String agentId;
    private String itemId;
    private String status = "1";
    private String day;
    private String month;
    private String year;

    @Override
    protected void initView() {
        setTitle("发货统计");
        titleRight = findViewById(R.id.base_title_right);
        // The lambda reads pramPop only when clicked, so it sees the pop-up created further down
        // in this method.
        setTitleRight("筛选", v -> {
            PopMakeUtil.showLeftPop(this, titleRight, pramPop);
        });
        orderGoodsRecycle.setLayoutManager(new LinearLayoutManager(this));

        orderGoodsRecycleAdapter = new OrderGoodsRecycleAdapter(R.layout.order_goods_recycle_item, orderGoodsRecycleBeans);
        orderGoodsRecycle.setAdapter(orderGoodsRecycleAdapter);

        // Inflated with no parent because the view goes into a PopupWindow, not the activity
        // layout.
        View inflate = LayoutInflater.from(this).inflate(R.layout.order_manage_pram_pop, null);
        homeOrderManageSp1 = inflate.findViewById(R.id.home_order_manage_sp1);
        homeOrderManageSp2 = inflate.findViewById(R.id.home_order_manage_sp2);
        homeOrderManageSp3 = inflate.findViewById(R.id.home_order_manage_sp3);
        homeOrderManageAgent = inflate.findViewById(R.id.home_order_manage_agent);
        homeOrderManageTime = inflate.findViewById(R.id.home_order_manage_time);
        homeOrderManageReset = inflate.findViewById(R.id.home_order_manage_reset);
        homeOrderManageCommit = inflate.findViewById(R.id.home_order_manage_commit);

        pramPop = PopMakeUtil.makeWidthMatchPop(this, inflate);

        // placeBeans and skuBeans are empty here; the list callbacks add "全部" as their first
        // entry, which is why the spinner listeners treat position 0 as no filter.
        sp1adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, placeBeans);
        sp1adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        homeOrderManageSp1.setAdapter(sp1adapter);
        sp2adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, skuBeans);
        sp2adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        homeOrderManageSp2.setAdapter(sp2adapter);
        sp3adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, orderStatus);
        sp3adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        homeOrderManageSp3.setAdapter(sp3adapter);
    }


    @Override
    public void initData() {
        Date date = new Date();
        // "MM" and "dd" pad to two digits, so the third month gives "03"; date-picker results are
        // stored without padding.
        SimpleDateFormat yearSf = new SimpleDateFormat("yyyy");
        SimpleDateFormat monthSf = new SimpleDateFormat("MM");
        SimpleDateFormat daySf = new SimpleDateFormat("dd");
        year = yearSf.format(date);
        month = monthSf.format(date);
        day = daySf.format(date);
        homeOrderManageTime.setText(year + "-" + month + "-" + day);

        //请求服务
        orderGoodsModel.getOrderGoodsItem(this);

        // The item list for the second spinner was requested just above. This asks for the first
        // spinner's areas: page 1 with up to 99 records of the HTM product type, so areas past the
        // 99th never appear.
        HashMap<String, String> productMap = new HashMap<>();
        //页码，条数
        productMap.put("current", "1");
        productMap.put("size", "99");
        //产品类型
        productMap.put("productCode", ProductTypeEnum.HTM.name());
        agentProductModel.getProductAreaList(this, productMap);
        // Sends the first statistics request with the default status and today's date.
        freshData();
    }

    /**
     * Builds the query only from filters that are set. For example, after picking a year with no
     * month or day, the map holds status and year but no month or day keys. Results come back
     * through onGetOrderGoodsSuccess.
     */
    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        if (regionId != null) {
            map.put("regionId", regionId);
        }
        if (agentId != null) {
            map.put("agentId", agentId);
        }
        if (itemId != null) {
            map.put("itemId", itemId);
        }
        if (status != null) {
            map.put("status", status);
        }
        if (year != null) {
            map.put("year", year);
        }
        if (month != null) {
            map.put("month", month);
        }
        if (day != null) {
            map.put("day", day);
        }
        orderGoodsModel.getOrderGoods(this, map);
    }

    @Override
    protected void initListener() {

        homeOrderManageCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is not sent when a spinner changes, only here, and it uses whatever
                // the spinners and pickers left in the fields.
                pramPop.dismiss();
                freshData();
            }
        });
        homeOrderManageTime.setOnClickListener(v -> {
            // Request code 111 routes the chosen date to the matching case in onActivityResult.
            startActivityForResult(new Intent(this, DateChoiceActivity.class), 111);
        });
        homeOrderManageSp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The status sent is the spinner position as text: the third entry "已发货" gives
                // "2".
                status = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Preselects "待发货" so the spinner shows the same state as the default status "1"; the
        // listener is already set, so it sets status from this selection too.
        homeOrderManageSp3.setSelection(1);
        homeOrderManageSp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "全部" entry added before the items, so position p maps to
                // orderGoodsItemBeans index p − 1: position 3 reads index 2, the third item.
                if (position == 0) {
                    itemId = null;
                } else {
                    itemId = orderGoodsItemBeans.get(position - 1).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        homeOrderManageSp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same offset as the item spinner: position 1 reads the first area's key, while
                // the label shown came from its value.
                if (position == 0) {
                    regionId = null;
                } else {
                    regionId = productAreaRecycleBeans.get(position - 1).getKey();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        homeOrderManageAgent.setOnClickListener(v -> {
            // The hasReturn extra is passed to the picker; request code 0 routes its result to
            // case 0 below.
            startActivityForResult(new Intent(this, AdministratorActivity.class).putExtra("hasReturn", true), 0);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every filter unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // data is read without a null check, so a RESULT_OK reply must carry this
                    // extra. The agent id is stored as text, and the label shows the username.
                    AgentBean administratorRecycleBean = (AgentBean) data.getSerializableExtra("administratorRecycleBean");
                    agentId = "" + administratorRecycleBean.getId();
                    homeOrderManageAgent.setText(administratorRecycleBean.getUsername());
                    break;
                case 111:
                    // A missing or zero part clears that filter. Values are stored unpadded, so
                    // month 3 becomes "3" here, unlike the "03" set in initData.
                    if (data.getIntExtra("year", 0) != 0) {
                        year = "" + data.getIntExtra("year", 0);
                    } else {
                        year = null;
                    }
                    if (data.getIntExtra("month", 0) != 0) {
                        month = "" + data.getIntExtra("month", 0);
                    } else {
                        month = null;
                    }
                    if (data.getIntExtra("day", 0) != 0) {
                        day = "" + data.getIntExtra("day", 0);
                    } else {
                        day = null;
                    }
                    // The label shows only what was picked: the year alone, year-month, or the
                    // full date.
                    if (day == null && month == null) {
                        homeOrderManageTime.setText(year);
                    } else if (day == null) {
                        homeOrderManageTime.setText(year + "-" + month);
                    } else {
                        homeOrderManageTime.setText(year + "-" + month + "-" + day);
                    }
                    break;
            }
        }
    }

    @Override
    public void onGetOrderGoodsSuccess(List<OrderGoodsRecycleBean> beans) {
        // Clears and refills the adapter's own list, then notifies it so the new rows are drawn.
        orderGoodsRecycleBeans.clear();
        orderGoodsRecycleBeans.addAll(beans);
        orderGoodsRecycleAdapter.notifyDataSetChanged();
    }

    //popwindow
    List<NormalMapBean> productAreaRecycleBeans;
    /**
     * Kept so spinner positions can be mapped back to ids and keys; null until the matching
     * callback has run.
     */
    List<OrderGoodsItemBean> orderGoodsItemBeans;
    List<String> placeBeans = new ArrayList<>();
    List<String> skuBeans = new ArrayList<>();
    /**
     * Status labels; a label's index is the status value sent.
     */
    String[] orderStatus = new String[]{"待付款", "待发货", "已发货", "已完成", "已取消"};

    @Override
    public void onGetOrderGoodsItemSuccess(List<OrderGoodsItemBean> beans) {
        // Appends "全部" and then the titles, so title i sits at position i + 1 and matches the
        // offset in the item spinner listener.
        orderGoodsItemBeans = beans;
        skuBeans.add("全部");
        for (int i = 0; i < beans.size(); i++) {
            skuBeans.add(beans.get(i).getTitle());
        }
        sp2adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> beans) {
        // Same layout as the item list: "全部" at position 0, then each area's value.
        productAreaRecycleBeans = beans.getRecords();
        placeBeans.add("全部");
        for (int i = 0; i < beans.getRecords().size(); i++) {
            placeBeans.add(beans.getRecords().get(i).getValue());
        }
        sp1adapter.notifyDataSetChanged();
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_order_goods;
    }

    /**
     * The remaining AgentProductNewsListener callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> beans) {

    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> beans) {

    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> beans) {

    }
}
