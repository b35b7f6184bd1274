/*
 * Lists the messages of one type as a paged list, marks messages read and opens a message's
 * detail. The type comes from the type intent extra and is sent as msgType by freshData. onResume,
 * load-more and onReadSuccess all call freshData, so the list reloads from page 1 each time the
 * screen returns to the foreground and after a read request succeeds. Tapping an entry marks that
 * one message read and opens InformationDetailNextActivity with the entry. The title-right button
 * sends a read request with the type and no message ids.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.InformationDetailRecycleAdapter;
import com.beldebex.wipesstore.bean.InformationDetailRecycleBean;
import com.beldebex.wipesstore.bean.InformationRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.requestBean.RequestReadMessageBean;
import com.beldebex.wipesstore.model.InformationModel;
import com.beldebex.wipesstore.newsListener.InformationNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*消息详情页面*/
public class InformationDetailActivity extends BaseActivity implements InformationNewsListener {
    @BindView(R.id.information_detail_recycle)
    RecyclerView informationDetailRecycle;


    /**
     * Backing list handed to the adapter; onGetInformationDetailSuccess changes it in place.
     */
    List<InformationDetailRecycleBean> informationDetailRecycleBeans = new ArrayList<>();
    InformationDetailRecycleAdapter informationDetailRecycleAdapter;
    private String type;
    private int page = 1;
    private int size = 10;
    InformationModel informationModel = new InformationModel();

    @Override
    protected void initView() {
        informationDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
        informationDetailRecycleAdapter = new InformationDetailRecycleAdapter(R.layout.information_detail_recycle_item, informationDetailRecycleBeans);
        informationDetailRecycle.setAdapter(informationDetailRecycleAdapter);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_information_detail;
    }

    @Override
    public void initData() {
        // freshData sends this value as msgType, so it has to be read before the first refresh.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initListener() {
        informationDetailRecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
        informationDetailRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            RequestReadMessageBean requestReadMessageBean = new RequestReadMessageBean();
            requestReadMessageBean.setType(type);
            List<String> strings = new ArrayList<>();
            // The navigation below starts right after the read request is sent and does not wait
            // for its result.
            strings.add(informationDetailRecycleBeans.get(position).getId());
            requestReadMessageBean.setMsgIds(strings);
            informationModel.readMessage(InformationDetailActivity.this, requestReadMessageBean);
            startActivity(new Intent(this, InformationDetailNextActivity.class)
                    .putExtra("informationDetail", informationDetailRecycleBeans.get(position)));
        });
    }

    @OnClick({R.id.information_detail_back, R.id.information_detail_title_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.information_detail_back:
                finish();
                break;
            case R.id.information_detail_title_right:
                RequestReadMessageBean requestReadMessageBean = new RequestReadMessageBean();
                requestReadMessageBean.setType(type);
                informationModel.readMessage(this, requestReadMessageBean);
                break;
        }
    }

    @Override
    public void onGetInformationNumberSuccess(int number) {
    }

    @Override
    public void onGetInformationListSuccess(List<InformationRecycleBean> informationRecycleBeans) {

    }

    @Override
    public void onGetInformationDetailSuccess(MyPageBean<InformationDetailRecycleBean> myPageBean) {
        // Worked example with size 10 and total 25: pages 1 and 2 leave load-more on at 10 and 20
        // items, and page 3 reaches 25 and calls loadMoreEnd. A page-1 response clears the list
        // first, which lets onResume and onReadSuccess reload without duplicates.
        if (myPageBean.getCurrent() == 1) {
            informationDetailRecycleBeans.clear();
        }
        informationDetailRecycleBeans.addAll(myPageBean.getRecords());
        if (informationDetailRecycleBeans.size() >= myPageBean.getTotal()) {
            informationDetailRecycleAdapter.loadMoreEnd();
        } else {
            informationDetailRecycleAdapter.loadMoreComplete();
        }
        informationDetailRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page to 1 makes the response replace the list, so read states changed on the
        // detail screen show when the user returns.
        page = 1;
        freshData();
    }

    @Override
    public void onReadSuccess() {
        page = 1;
        freshData();
    }

    private void freshData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("current", page + "");
        hashMap.put("size", size + "");
        hashMap.put("msgType", type);
        informationModel.getInformationDetail(this, hashMap);
    }

}
