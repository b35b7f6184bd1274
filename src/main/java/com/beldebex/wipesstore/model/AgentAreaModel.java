/*
 * Reads, for an agent, the spec list and the areas available for a given spec, each through one
 * asynchronous request whose reply goes to an AgentAreaNewsListener. The area call carries the
 * spec serial number alongside the reply so that results can be matched to specs. This matters
 * when several area requests are in flight at once. The class holds no state.
 */
package com.beldebex.wipesstore.model;

import com.beldebex.wipesstore.bean.AddProductAreaRecycleBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.http.MyCallBack;
import com.beldebex.wipesstore.http.RetrofitServiceManager;
import com.beldebex.wipesstore.newsListener.AgentAreaNewsListener;

import java.util.HashMap;
import java.util.List;

public class AgentAreaModel {

    /**
     * specSn is not added to the request here; the callback captures it and returns it with the
     * list. For example, a request made with specSn "A" reports its areas with "A" even if another
     * request finished first.
     */
    public void getAvailableAreaList(final AgentAreaNewsListener agentAreaNewsListener, HashMap<String, String> map, final String specSn){
        RetrofitServiceManager.getInstance().getApiService().availableAreaList(map)
                .enqueue(new MyCallBack<List<SimpleMapBean>>() {
                    @Override
                    public void onResponseHanded(List<SimpleMapBean> entity) {
                        agentAreaNewsListener.onGetAvailableAreaListSuccess(entity, specSn);
                    }

                    @Override
                    public void onResponseError(BaseResponse<List<SimpleMapBean>> baseResponse) {

                    }
                });
    }

    /**
     * The specs come back as AddProductAreaRecycleBean items and go to
     * onGetAvailableAreaSpecSuccess unchanged.
     */
    public void getAvailableSpecList(final AgentAreaNewsListener agentAreaNewsListener, HashMap<String, String> map){
        RetrofitServiceManager.getInstance().getApiService().availableSpecList(map)
                .enqueue(new MyCallBack<List<AddProductAreaRecycleBean>>() {
                    @Override
                    public void onResponseHanded(List<AddProductAreaRecycleBean> entity) {
                        agentAreaNewsListener.onGetAvailableAreaSpecSuccess(entity);
                    }

                    @Override
                    public void onResponseError(BaseResponse<List<AddProductAreaRecycleBean>> baseResponse) {

                    }
                });
    }

}
