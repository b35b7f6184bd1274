/*
 * Lists administrator accounts ten at a time and lets the user add, edit, enable or disable, and
 * delete them, or pick one and hand it back to the screen that opened this one. Every load goes
 * through freshData, which sends the current page to the team model. The model answers through the
 * listener callbacks, which merge the rows into the list the adapter shows. Resuming and a
 * successful delete set page back to 1 so the list is rebuilt, while load-more advances page and
 * appends. When hasReturn is true, tapping a row finishes with that row as the result instead of
 * opening the editor.
 */
package com.beldebex.wipesstore.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.AdministratorNext1RecycleAdapter;
import com.beldebex.wipesstore.bean.AgentBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.MyTeamModel;
import com.beldebex.wipesstore.newsListener.MyTeamNewsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdministratorActivity extends BaseActivity implements MyTeamNewsListener {

    /**
     * The adapter holds this same list, so changes made here appear once the adapter is notified.
     */
    List<AgentBean> administratorRecycleBeans = new ArrayList<>();
    @BindView(R.id.administrator_next1_recycle)
    RecyclerView administratorNext1Recycle;
    AdministratorNext1RecycleAdapter administratorNext1RecycleAdapter;
    MyTeamModel myTeamModel = new MyTeamModel();

    /**
     * The page number is 1-based and is sent as "current". size is the page length sent with it.
     */
    private int page = 1;
    private int size = 10;
    private boolean hasReturn;

    @Override
    protected void initView() {

        setTitle("管理员");
        administratorNext1Recycle.setLayoutManager(new LinearLayoutManager(this));
        administratorNext1RecycleAdapter = new AdministratorNext1RecycleAdapter(R.layout.administrator_recycle_item, administratorRecycleBeans);
        administratorNext1Recycle.setAdapter(administratorNext1RecycleAdapter);
    }

    @Override
    public void initData() {

        // Defaults to false when the extra is missing, so a row tap then opens the edit screen.
        hasReturn = getIntent().getBooleanExtra("hasReturn",false);
    }

    @Override
    protected void initListener() {

        setTitleRight("添加管理员", v -> {
            startActivity(new Intent(this,AddAdministratorActivity.class).putExtra("type", CompileTypeEnum.build));
        });

        administratorNext1RecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.administrator_recycle_item_ll:
                    if(hasReturn){
                        Intent intent=new Intent();
                        intent.putExtra("administratorRecycleBean",administratorRecycleBeans.get(position));
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }else {
                        startActivity(new Intent(this, AddAdministratorActivity.class).putExtra("type", CompileTypeEnum.change).putExtra("adminBean", administratorRecycleBeans.get(position)));
                    }
                    break;
                case R.id.special_user_recycle_item_stop:
                    // Status 0 sends stopUser and any other status sends startUser, so the same
                    // button toggles. The row changes only later, in onStopUserSuccess.
                    if (administratorRecycleBeans.get(position).getStatus() == 0) {
                        myTeamModel.stopUser(this, administratorRecycleBeans.get(position).getId());
                    } else {
                        myTeamModel.startUser(this, administratorRecycleBeans.get(position).getId());
                    }
                    break;
                case R.id.special_user_recycle_item_delete:

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("删除确认");
                    builder.setNegativeButton("取消", (dialog, which) -> {
                        //do Noting
                    });
                    // The delete request goes out only on confirm. Its success callback reloads
                    // from page 1.
                    builder.setPositiveButton("确定", (dialog, which) -> {

                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", administratorRecycleBeans.get(position).getId());
                        myTeamModel.deleteUser(this, map);
                    });
                    builder.show();

                    break;
            }
        });

        // page is advanced before the request, so after the first page the next request asks for
        // current=2.
        administratorNext1RecycleAdapter.setOnLoadMoreListener(() -> {
            page++;
            freshData();
        });
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_administrator;
    }

    @Override
    public void onGetTeamListSuccess(MyPageBean<AgentBean> dataBeans) {

        // A first page replaces the list and later pages append to it.
        if (dataBeans.getCurrent() == 1)
            administratorRecycleBeans.clear();

        administratorRecycleBeans.addAll(dataBeans.getRecords());
        // Example with total 23 and size 10: after page 2 the list holds 20, which is under 23, so
        // load-more stays on. After page 3 it holds 23, which reaches the total, so loadMoreEnd
        // stops further requests.
        if (administratorRecycleBeans.size() >= dataBeans.getTotal()) {
            administratorNext1RecycleAdapter.loadMoreEnd();
        } else {
            administratorNext1RecycleAdapter.loadMoreComplete();
        }
        administratorNext1RecycleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDeleteUserSuccess() {

        page = 1;
        freshData();
    }

    @Override
    public void onStopUserSuccess(String id, int status) {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        // Every row with a matching id takes the new status and is redrawn on its own, without
        // rebuilding the whole list.
        for (int i = 0; i < administratorRecycleBeans.size(); i++) {
            if (administratorRecycleBeans.get(i).getId().equals(id)) {
                administratorRecycleBeans.get(i).setStatus(status);
                administratorNext1RecycleAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData fetches nothing, so this is the first load. It also reloads after returning
        // from the add or edit screen.
        page = 1;
        freshData();
    }

    private void freshData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "" + size);
        myTeamModel.getTeamList(this, map);
    }


}
