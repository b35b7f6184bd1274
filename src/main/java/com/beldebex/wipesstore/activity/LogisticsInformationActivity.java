/*
 * Shows the tracking history of one shipment, identified by an "expressSn" extra in the launching
 * intent. initView attaches an adapter to a shared list, and initData requests the data through
 * LogisticsInformationModel, passing this activity as the listener. onGetLogisticsSuccess fills
 * the header fields and parses the JSON content into that list. It then reverses the list and
 * refreshes the adapter. A copy button puts the shipment number on the clipboard through MyUtils.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.LogisticsInformationRecycleAdapter;
import com.beldebex.wipesstore.bean.LogisticsInformationBean;
import com.beldebex.wipesstore.bean.LogisticsInformationRecycleBean;
import com.beldebex.wipesstore.model.LogisticsInformationModel;
import com.beldebex.wipesstore.newsListener.LogisticsInformationNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 物流信息
 */

public class LogisticsInformationActivity extends BaseActivity implements LogisticsInformationNewsListener {

    @BindView(R.id.logistics_information_name)
    TextView logisticsInformationName;
    @BindView(R.id.logistics_information_code)
    TextView logisticsInformationCode;
    @BindView(R.id.logistics_information_service)
    TextView logisticsInformationService;
    @BindView(R.id.logistics_information_recycle)
    RecyclerView logisticsInformationRecycle;
    /**
     * The adapter holds this same list instance, so it is always cleared and refilled in place
     * rather than replaced.
     */
    List<LogisticsInformationRecycleBean> logisticsInformationRecycleBeans = new ArrayList<>();
    LogisticsInformationRecycleAdapter logisticsInformationRecycleAdapter;
    LogisticsInformationModel logisticsInformationModel = new LogisticsInformationModel();
    /**
     * Read once in initData. Used both as the request parameter and as the text the copy button
     * copies.
     */
    private String expressSn;

    @Override
    protected int intiLayout() {
        return R.layout.activity_logistics_information;
    }

    @Override
    protected void initView() {
        setTitle("物流信息");
        logisticsInformationRecycle.setLayoutManager(new LinearLayoutManager(this));
        logisticsInformationRecycleAdapter = new LogisticsInformationRecycleAdapter(R.layout.logistics_information_recycle_itam, logisticsInformationRecycleBeans);
        logisticsInformationRecycle.setAdapter(logisticsInformationRecycleAdapter);
    }

    @Override
    public void initData() {
         // Null if the launching intent lacks the extra. It is still put into the request map and
         // later passed to the copy helper.
         expressSn = getIntent().getStringExtra("expressSn");
        HashMap<String, String> params = new HashMap<>();
        params.put("expressSn", expressSn);
        logisticsInformationModel.getLogisticsInformation(this, params);
    }


    @Override
    protected void initListener() {

    }

    @OnClick({R.id.logistics_information_copy})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.logistics_information_copy:
                MyUtils.copy(this,expressSn);
                break;
        }
    }

    @Override
    public void onGetLogisticsSuccess(LogisticsInformationBean data) {
        logisticsInformationName.setText(data.getExpressCompany());
        logisticsInformationCode.setText(data.getExpressSn());
        // Clearing first keeps a repeated callback from appending duplicate entries.
        logisticsInformationRecycleBeans.clear();
        Gson gson = new Gson();
        // The content field is a JSON array held in a string. Gson returns null for null or empty
        // input, which the check below treats as no entries.
        List<LogisticsInformationRecycleBean> list = gson.fromJson(data.getContent(), new TypeToken<List<LogisticsInformationRecycleBean>>() {
        }.getType());
        if (list != null) {
            logisticsInformationRecycleBeans.addAll(list);
        }
        // Reverses the stored order in place, so entries [A, B, C] display as [C, B, A].
        Collections.reverse(logisticsInformationRecycleBeans);
        logisticsInformationRecycleAdapter.notifyDataSetChanged();
    }

}
