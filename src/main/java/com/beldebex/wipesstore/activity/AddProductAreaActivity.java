/*
 * Lets the user choose, per product spec, which county areas an agent manages, then saves the
 * choice. initData requests the agent's available specs. onGetAvailableAreaSpecSuccess turns each
 * reply entry into a group holding its counties, ticks those already in the agent's territory, and
 * the adapter shows the groups. In build mode, getProductAreaSpec requests one spec's areas, and
 * the reply replaces that group's counties with all of them ticked. Saving in build mode sends
 * every group with at least one ticked county; in any other mode it sends the first group's ticked
 * keys as one comma-joined string.
 */
package com.beldebex.wipesstore.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.AddProductAreaAdapter;
import com.beldebex.wipesstore.bean.AddProductAreaRecycleBean;
import com.beldebex.wipesstore.bean.AreaListBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.requestBean.RequestAddProductAreaBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.AddProductAreaModel;
import com.beldebex.wipesstore.model.AgentAreaModel;
import com.beldebex.wipesstore.newsListener.AddProductAreaNewsListener;
import com.beldebex.wipesstore.newsListener.AgentAreaNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddProductAreaActivity extends BaseActivity implements AddProductAreaNewsListener, AgentAreaNewsListener {

    AgentAreaModel agentAreaModel = new AgentAreaModel();
    AddProductAreaModel addProductAreaModel = new AddProductAreaModel();

    /**
     * One entry per spec: its id is the spec number, and its data list holds county entries whose
     * key is the county code and whose check flag marks selection.
     */
    ArrayList<SimpleMapBean<SimpleMapBean>> agentProductShareVOSBeans = new ArrayList<>();
    AddProductAreaAdapter addProductAreaAdapter;

    @BindView(R.id.add_product_area_recycle)
    RecyclerView addProductAreaRecycle;

    private String agentId;

    /**
     * Read from the "compileType" extra in initView; anything other than build, including a
     * missing extra, takes the change path on save.
     */
    private CompileTypeEnum compileTypeEnum;

    @Override
    protected int intiLayout() {
        return R.layout.activity_add_product_area;
    }

    @Override
    protected void initView() {
        setTitle("设置管理区域");

        setTitleRight("保存", view -> {
            if(compileTypeEnum==CompileTypeEnum.build){
                RequestAddProductAreaBean requestAddProductAreaBean = new RequestAddProductAreaBean();
                requestAddProductAreaBean.setId(agentId);
                List<RequestAddProductAreaBean.ProductRegionsBean> productRegionsBeans = new ArrayList<>();
                productRegionsBeans.addAll(getCheckAreas());
                requestAddProductAreaBean.setProductRegions(productRegionsBeans);
                addProductAreaModel.addProductArea(this,requestAddProductAreaBean);
            }else{
                HashMap<String,String> hashMap = new HashMap<>();
                // The change path edits only the first group, so the list must hold at least one
                // entry.
                hashMap.put("id",agentProductShareVOSBeans.get(0).getId());
                hashMap.put("specSn",getChangeArea());
                addProductAreaModel.changeProductArea(this,hashMap);
            }
        });


        // Read before the adapter is built because the adapter takes the mode as an argument.
        compileTypeEnum = (CompileTypeEnum) getIntent().getSerializableExtra("compileType");
        if(compileTypeEnum==CompileTypeEnum.change){
            // In change mode the list starts from groups passed in by the caller; a later spec
            // reply clears and replaces them.
            ArrayList<SimpleMapBean<SimpleMapBean>> productAreaBeans = (ArrayList<SimpleMapBean<SimpleMapBean>>) getIntent().getSerializableExtra("productArea");
            agentProductShareVOSBeans.addAll(productAreaBeans);
        }

        addProductAreaRecycle.setLayoutManager(new LinearLayoutManager(this));
        addProductAreaAdapter = new AddProductAreaAdapter(this,compileTypeEnum,R.layout.add_product_area_recycle_item,agentProductShareVOSBeans);
        addProductAreaRecycle.setAdapter(addProductAreaAdapter);
    }

    @Override
    public void initData() {

        // agentId must be set before freshData, since both this request and the later save use it.
        agentId = getIntent().getStringExtra("agentId");
        freshData();

    }

    public void getProductAreaSpec(String specSn){
        // Outside build mode no request is made, so a group's counties stay as loaded.
        if(compileTypeEnum==CompileTypeEnum.build){
            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put("id",agentId);
            hashMap.put("specSn",specSn);
            // specSn is passed along so the reply callback knows which group to fill.
            agentAreaModel.getAvailableAreaList(this,hashMap,specSn);
        }
    }

    @Override
    protected void initListener() {
        addProductAreaAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    private void freshData(){
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("id",agentId);
        agentAreaModel.getAvailableSpecList(this,hashMap);
    }

    /**
     * Adds a request entry per group and removes it again when none of its counties is ticked.
     * Example: group S1 with A ticked and B not, and group S2 with nothing ticked, give one entry
     * S1 with county codes [A].
     */
    private List<RequestAddProductAreaBean.ProductRegionsBean> getCheckAreas(){
        List<RequestAddProductAreaBean.ProductRegionsBean> productRegionsBeans = new ArrayList<>();
        for(int i=0;i<agentProductShareVOSBeans.size();i++){
            productRegionsBeans.add(new RequestAddProductAreaBean.ProductRegionsBean());
            productRegionsBeans.get(productRegionsBeans.size()-1).setSpecSn(agentProductShareVOSBeans.get(i).getId());
            List<String> countyCodes = new ArrayList<>();
            for(int j=0;j<agentProductShareVOSBeans.get(i).getData().size();j++){
                if(agentProductShareVOSBeans.get(i).getData().get(j).isCheck()){
                    countyCodes.add(agentProductShareVOSBeans.get(i).getData().get(j).getKey());
                }
            }

            if(countyCodes.size()==0){
                productRegionsBeans.remove(productRegionsBeans.size()-1);
            }else{
                productRegionsBeans.get(productRegionsBeans.size()-1).setCountyCodes(countyCodes);
            }

        }

        return productRegionsBeans;
    }

    /**
     * Puts a comma after each ticked county key of the first group, so ticked A and C give "A,C,"
     * and none ticked gives an empty string.
     */
    private String getChangeArea(){
        StringBuilder areaIds = new StringBuilder();
        for(int i=0;i<agentProductShareVOSBeans.get(0).getData().size();i++){
            if(agentProductShareVOSBeans.get(0).getData().get(i).isCheck()){
                areaIds.append(agentProductShareVOSBeans.get(0).getData().get(i).getKey());
                areaIds.append(",");
            }
        }

        return areaIds.toString();
    }

    @Override
    public void onGetAreaListSuccess(List<AreaListBean> areaListBeans) {

    }

    @Override
    public void onGetAvailableAreaListSuccess(List<SimpleMapBean> areaListBeans,String specSn) {
        int position = -1;
        // The label lets a match leave both loops at once. The inner loop only runs when the reply
        // is non-empty, so an empty reply leaves position at -1 and no group is changed.
        specSearch:for(int i=0;i<agentProductShareVOSBeans.size();i++){
            for(int j=0;j<areaListBeans.size();j++){
                if(agentProductShareVOSBeans.get(i).getId().equals(specSn)){
                    position = i;
                    break specSearch;
                }
            }
        }
        if(position!=-1){
            // The group's counties are replaced, not merged; every new one starts ticked, and the
            // group is marked canLook.
            agentProductShareVOSBeans.get(position).getData().clear();
            for(int i=0;i<areaListBeans.size();i++){
                areaListBeans.get(i).setCheck(true);
                agentProductShareVOSBeans.get(position).getData().add(areaListBeans.get(i));
            }
            agentProductShareVOSBeans.get(position).setCanLook(true);
        }
        addProductAreaAdapter.notifyItemChanged(position);
    }

    /**
     * Re-derives the group's tick from its counties before redrawing the row, so a change to one
     * county's tick shows on the group.
     */
    public void freshRecycleItem(int position){
        checkItemData(position);
        addProductAreaAdapter.notifyItemChanged(position);
    }

    /**
     * A group is ticked only when every county in it is ticked; a group with no counties counts as
     * ticked.
     */
    public void checkItemData(int position){
        boolean canCheck = true;
        for(int i=0;i<agentProductShareVOSBeans.get(position).getData().size();i++){
            if(agentProductShareVOSBeans.get(position).getData().get(i).isCheck()){
                continue;
            }else{
                canCheck = false;
                break;
            }
        }
        agentProductShareVOSBeans.get(position).setCheck(canCheck);
    }

    @Override
    public void onGetAvailableAreaSpecSuccess(List<AddProductAreaRecycleBean> addProductAreaRecycleBeans) {
        agentProductShareVOSBeans.clear();
        for(int i=0;i<addProductAreaRecycleBeans.size();i++){
            // Counts county matches against the territory list, and any match marks the group
            // canLook. Example: counties A, B, C with territory A, C tick A and C and give
            // checkNum 2 of 3, so the group is visible but not ticked.
            int checkNum = 0;
            for(int j=0;j<addProductAreaRecycleBeans.get(i).getProductCounty().size();j++){
                for(int k=0;k<addProductAreaRecycleBeans.get(i).getTerritoryCounty().size();k++){
                    if(addProductAreaRecycleBeans.get(i).getProductCounty().get(j).getKey().equals(addProductAreaRecycleBeans.get(i).getTerritoryCounty().get(k).getKey())){
                        checkNum++;
                        addProductAreaRecycleBeans.get(i).getProductCounty().get(j).setCheck(true);
                        addProductAreaRecycleBeans.get(i).getProduct().setCanLook(true);
                    }
                }
            }
            if(checkNum==addProductAreaRecycleBeans.get(i).getProductCounty().size()){
                addProductAreaRecycleBeans.get(i).getProduct().setCheck(true);
            }
            // The product object becomes the group and takes the county list as its data.
            addProductAreaRecycleBeans.get(i).getProduct().setData(addProductAreaRecycleBeans.get(i).getProductCounty());
        }
        for(AddProductAreaRecycleBean addProductAreaRecycleBean:addProductAreaRecycleBeans){
            agentProductShareVOSBeans.add(addProductAreaRecycleBean.getProduct());
        }

        // Redraws all rows, since the list was rebuilt from scratch.
        addProductAreaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddProductAreaSuccess() {
        finish();
    }
}
