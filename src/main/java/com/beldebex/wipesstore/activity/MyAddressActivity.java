/*
 * Lists the user's addresses page by page and lets the user set a default, edit, delete or add
 * one. When opened with haveBack, the user can instead pick an address and return it.
 * MyAddressModel sends each request and calls back through the MyAddressNewsListener methods,
 * which update myAddressRecycleBeans (the list the adapter shares) and notify the adapter.
 * onResume reloads from page 1, so changes made in AddAddressActivity show up on return.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MyAddressRecycleAdapter;
import com.beldebex.wipesstore.bean.MyAddressRecycleBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.MyAddressModel;
import com.beldebex.wipesstore.newsListener.MyAddressNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyAddressActivity extends BaseActivity implements MyAddressNewsListener {

    @BindView(R.id.my_address_recycle)
    RecyclerView myAddressRecycle;

    MyAddressRecycleAdapter myAddressRecycleAdapter;
    List<MyAddressRecycleBean.RecordsBean> myAddressRecycleBeans = new ArrayList<>();
    //跳转配置
    private boolean haveBack;
    MyAddressModel myAddressModel = new MyAddressModel();
    /**
     * pageNum is the 1-based page requested next. It is raised before each load-more request and
     * reset to 1 by onResume and after a default change.
     */
    private int pageNum = 1 ;
    private int PageSize = 10 ;

    @Override
    protected int intiLayout() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initView() {
        setTitle("地址管理");
        setTitleRight("新增地址",(v)->{
            startActivity(new Intent(this, AddAddressActivity.class)
                    .putExtra("compileType", CompileTypeEnum.build));//新建
        });
        myAddressRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list object, so later clear and add calls on
        // myAddressRecycleBeans change what it shows.
        myAddressRecycleAdapter = new MyAddressRecycleAdapter(R.layout.my_address_recycle_item,myAddressRecycleBeans);
        myAddressRecycle.setAdapter(myAddressRecycleAdapter);
        // Inflated without a parent. The adapter shows it while the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
        myAddressRecycleAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {
        haveBack = getIntent().getBooleanExtra("haveBack",false);
    }

    /**
     * Sends the page number and page size as strings under current and size. The result arrives in
     * onGetAddressSuccess.
     */
    private void loadMore() {
        HashMap<String, String> getMap = new HashMap<>();
        getMap.put("current",pageNum+"");
        getMap.put("size",PageSize+"");
        myAddressModel.getAddress(this,getMap);
    }

    @Override
    protected void initListener() {
        myAddressRecycleAdapter.setOnLoadMoreListener(()->{
            pageNum++;
            loadMore();
        });
        myAddressRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.my_address_recycle_item_rb://设为默认地址
                    HashMap<String, String> changeDefaultMap = new HashMap<>();
                    // Only the clicked address's id is sent. onChangeDefaultSuccess then reloads
                    // from page 1 because other rows' default state may also change.
                    changeDefaultMap.put("addressId",myAddressRecycleBeans.get(position).getId());
                    myAddressModel.changeDefault(this,changeDefaultMap);
                    break;
                case R.id.my_address_recycle_item_compile://修改地址
                    startActivity(new Intent(this, AddAddressActivity.class)
                            .putExtra("compileType", CompileTypeEnum.change)//修改
                            .putExtra("myAddressRecycleBean", myAddressRecycleBeans.get(position)));
                    break;
                case R.id.my_address_recycle_item_delete://删除地址
                    HashMap<String, String> deleteMap = new HashMap<>();
                    deleteMap.put("id",myAddressRecycleBeans.get(position).getId());
                    myAddressModel.deleteAddress(this,deleteMap);
                    break;
            }
        });
        myAddressRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Without haveBack a row tap does nothing. With it, the chosen record goes back to the
            // caller as listBean with RESULT_OK.
            if(haveBack){
                Intent data = new Intent();
                data.putExtra("listBean",myAddressRecycleBeans.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void onGetAddressSuccess(MyAddressRecycleBean myAddressRecycleBean) {
        // Page 1 replaces the list and later pages append to it. With a total of 23 and page size
        // 10: page 1 gives 10, below 23, so loading more stays on; page 2 gives 20; page 3 gives
        // 23, so loadMoreEnd stops further requests.
        if(pageNum == 1){
            myAddressRecycleBeans.clear();
        }
        myAddressRecycleBeans.addAll(myAddressRecycleBean.getRecords());

        myAddressRecycleAdapter.notifyDataSetChanged();
        if(myAddressRecycleBeans.size() >= myAddressRecycleBean.getTotal()){
            myAddressRecycleAdapter.loadMoreEnd();
        }else{
            myAddressRecycleAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onDeleteAddressSuccess(String id) {
        // Scans from the end and removes only the first matching row, notifying that single
        // position rather than redrawing the list. An id not in the list changes nothing.
        for(int i = myAddressRecycleBeans.size()-1; i >=0 ; i--){
            if(myAddressRecycleBeans.get(i).getId().equals(id)){
                myAddressRecycleBeans.remove(i);
                myAddressRecycleAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public void onChangeDefaultSuccess() {
        pageNum = 1;
        loadMore();
    }

    @Override
    public void onGetDefaultAddressSuccess(MyAddressRecycleBean.RecordsBean recordsBean) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        loadMore();
    }
}
