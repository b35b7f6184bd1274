/*
 * A two-level scene picker. initData loads the first list. Tapping a first-level item checks it
 * alone, remembers its title as placeName and loads the second list using its id as industryId.
 * Tapping a second-level item returns placeName, industryId and industryName with RESULT_OK and
 * closes the screen. With the isQueryPram extra set, the first list starts with an extra entry
 * titled 全部, and choosing a first-level item with a null id returns only placeName 全部.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.SceneSelectRecycleAdapter;
import com.beldebex.wipesstore.bean.AddStorePlaceBean;
import com.beldebex.wipesstore.model.SceneSelectModel;
import com.beldebex.wipesstore.newsListener.SceneSelectNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SceneSelectActivity extends BaseActivity implements SceneSelectNewsListener {

    @BindView(R.id.scene_select_recycle1)
    RecyclerView sceneSelectRecycle1;
    @BindView(R.id.scene_select_recycle2)
    RecyclerView sceneSelectRecycle2;
    SceneSelectRecycleAdapter sceneSelectRecycleAdapter1;
    SceneSelectRecycleAdapter sceneSelectRecycleAdapter2;
    List<AddStorePlaceBean.SceneListBean> sceneListBeans1 = new ArrayList<>();
    List<AddStorePlaceBean.SceneListBean> sceneListBeans2 = new ArrayList<>();

    SceneSelectModel sceneSelectModel = new SceneSelectModel();
    private String placeName;
    /**
     * Read from the launching intent in initData; false when the extra is absent.
     */
    private boolean isQueryPram=false;

    @Override
    protected void initView() {
        setTitle("选择场景");
        sceneSelectRecycle1.setLayoutManager(new LinearLayoutManager(this));
        sceneSelectRecycleAdapter1 = new SceneSelectRecycleAdapter(R.layout.type_pop_recycle_item, sceneListBeans1);
        sceneSelectRecycle1.setAdapter(sceneSelectRecycleAdapter1);
        sceneSelectRecycle2.setLayoutManager(new LinearLayoutManager(this));
        sceneSelectRecycleAdapter2 = new SceneSelectRecycleAdapter(R.layout.type_pop_recycle_item, sceneListBeans2);
        sceneSelectRecycle2.setAdapter(sceneSelectRecycleAdapter2);
    }

    @Override
    public void initData() {
        isQueryPram=getIntent().getBooleanExtra("isQueryPram",false);
        sceneSelectModel.getSceneList1(this);
    }

    @Override
    protected void initListener() {
        sceneSelectRecycleAdapter1.setOnItemClickListener((adapter, view, i) -> {
            // Any first-level item with a null id ends the screen here, so no second list is
            // requested.
            if (sceneListBeans1.get(i).getId()==null){
                Intent intent = new Intent();
                intent.putExtra("placeName", "全部");
                setResult(RESULT_OK, intent);
                finish();
                return;

            }
            // Unchecks all others so exactly one first-level item shows as checked.
            for (int i1 = 0; i1 < sceneListBeans1.size(); i1++) {
                if (sceneListBeans1.get(i1).isCheck()) {
                    sceneListBeans1.get(i1).setCheck(false);
                }
            }
            sceneListBeans1.get(i).setCheck(true);
            sceneSelectRecycleAdapter1.notifyDataSetChanged();
            // Kept for the second-level tap, which returns the title of whichever first-level item
            // was tapped last.
            placeName = sceneListBeans1.get(i).getTitle();
            HashMap<String, String> map = new HashMap<>();
            map.put("industryId", sceneListBeans1.get(i).getId());
            sceneSelectModel.getSceneList2(this, map);
        });
        sceneSelectRecycleAdapter2.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("placeName", placeName);
            // Index i points into the second list as last loaded, which belongs to the last
            // first-level tap.
            intent.putExtra("industryId", sceneListBeans2.get(i).getId());
            intent.putExtra("industryName", sceneListBeans2.get(i).getTitle());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_scene_select;
    }

    @Override
    public void onGetSceneList1Success(List<AddStorePlaceBean.SceneListBean> sceneListBeans) {
        // The prepended entry sets only a title; it goes first, so it shows at the top before the
        // server items.
        sceneListBeans1.clear();
        if (isQueryPram){
            AddStorePlaceBean.SceneListBean sceneListBean=new AddStorePlaceBean.SceneListBean();
            sceneListBean.setTitle("全部");
            sceneListBeans1.add(sceneListBean);
        }

        sceneListBeans1.addAll(sceneListBeans);
        sceneSelectRecycleAdapter1.notifyDataSetChanged();
    }

    @Override
    public void onGetSceneList2Success(List<AddStorePlaceBean.SceneListBean> sceneListBeans) {
        // Replaces the whole second list each time, so items from an earlier first-level choice do
        // not remain.
        sceneListBeans2.clear();
        sceneListBeans2.addAll(sceneListBeans);
        sceneSelectRecycleAdapter2.notifyDataSetChanged();
    }

}
