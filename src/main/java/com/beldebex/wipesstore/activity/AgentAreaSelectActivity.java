/*
 * Lists the areas for the HTM product and hands the area the user picks back to the calling
 * screen. initData reads the launch extras and asks AgentProductModel for the area list. The model
 * answers through onGetProductAreaListSuccess, which rebuilds areaListBeans, the list the adapter
 * was built on in initView. Tapping a row returns its NormalMapBean as the activity result and
 * closes the screen.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.AgentAreaSelectRecycleAdapter;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.common.ProductTypeEnum;
import com.beldebex.wipesstore.model.AgentProductModel;
import com.beldebex.wipesstore.newsListener.AgentProductNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgentAreaSelectActivity extends BaseActivity
        implements AgentProductNewsListener {
    @BindView(R.id.agent_area_select_recycle)
    RecyclerView agentAreaSelectRecycle;

    private String productSpecSn;

    /**
     * The adapter holds this same list, so it is changed in place and then followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<NormalMapBean> areaListBeans = new ArrayList<>();

    AgentAreaSelectRecycleAdapter agentAreaSelectRecycleAdapter;
    AgentProductModel agentProductModel = new AgentProductModel();
    /**
     * Taken from the isQueryPram extra. When true, the list gets a leading "全部" entry whose key is
     * null.
     */
    public boolean queryPram = false;


    @Override
    protected void initView() {
        this.setTitle("区域选择");

        agentAreaSelectRecycle.setLayoutManager(new LinearLayoutManager(this));
        agentAreaSelectRecycleAdapter = new AgentAreaSelectRecycleAdapter(R.layout.type_pop_recycle_item, areaListBeans);
        agentAreaSelectRecycle.setAdapter(agentAreaSelectRecycleAdapter);

    }

    @Override
    public void initData() {
        queryPram = getIntent().getBooleanExtra("isQueryPram", false);
        productSpecSn = getIntent().getStringExtra("productSpecSn");
        HashMap<String, String> param = new HashMap<>();
        // One request covers page 1 with a page size of 99; no further pages are requested.
        param.put("current", "1");
        param.put("size", "99");
        param.put("productCode", ProductTypeEnum.HTM.name());
        // Without a productSpecSn extra, the area request is not narrowed by spec.
        if (productSpecSn != null) {
            param.put("specSn", productSpecSn);
        }
        agentProductModel.getProductAreaList(this, param);
    }

    @Override
    protected void initListener() {
        // Relies on initView having created the adapter. The position indexes areaListBeans
        // directly because no header is added to this adapter.
        agentAreaSelectRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("agentAreaBean", areaListBeans.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_agent_area_select;
    }

    /**
     * Only the area-list callback changes this screen; this one and the other product callbacks
     * are left empty.
     */
    @Override
    public void onGetProductSuccess(MyPageBean<NormalMapBean> normalMapBean) {

    }

    @Override
    public void onGetProductSpecSuccess(MyPageBean<NormalMapBean> normalMapBean) {

    }

    @Override
    public void onGetProductAreaListSuccess(MyPageBean<NormalMapBean> normalMapBeanMyPageBean) {
        // Clearing first keeps a repeated load from duplicating rows. The null-key entry lets the
        // caller treat the choice as no area filter.
        areaListBeans.clear();
        if (queryPram) {
            NormalMapBean normalMapBean = new NormalMapBean();
            normalMapBean.setKey(null);
            normalMapBean.setValue("全部");
            areaListBeans.add(normalMapBean);
        }
        areaListBeans.addAll(normalMapBeanMyPageBean.getRecords());
        agentAreaSelectRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetProductSpecDeviceSuccess(MyPageBean<ProductSpecBean> productSpecBean) {

    }
}
