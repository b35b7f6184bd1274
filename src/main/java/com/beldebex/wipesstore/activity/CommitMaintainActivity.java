/*
 * Collects and submits a maintenance result for the order passed in by the caller. The title-bar
 * action validates the form, builds a RequestCommitMaintainBean and hands it to
 * commitMaintainModel. The model's callback onCommitSuccess then posts a refresh event and, when
 * the completed switch is on, returns a result before closing. The sid extra fills the id field,
 * and orderSn identifies the order in the request.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.EventMessageBean;
import com.beldebex.wipesstore.bean.requestBean.RequestCommitMaintainBean;
import com.beldebex.wipesstore.common.MaintainStateEnum;
import com.beldebex.wipesstore.model.CommitMaintainModel;
import com.beldebex.wipesstore.newsListener.CommitMaintainNewsListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommitMaintainActivity extends BaseActivity implements CommitMaintainNewsListener {
    @BindView(R.id.commit_maintain_sp)
    Spinner commitMaintainSp;
    @BindView(R.id.commit_maintain_id)
    EditText commitMaintainId;
    @BindView(R.id.commit_maintain_sw)
    Switch commitMaintainSw;
    @BindView(R.id.commit_maintain_parts)
    EditText commitMaintainParts;
    @BindView(R.id.commit_maintain_describe)
    EditText commitMaintainDescribe;
    List<String> spinnerList = new ArrayList<>();
    ArrayAdapter<String> arrayAdapter;

    CommitMaintainModel commitMaintainModel = new CommitMaintainModel();

    String id;
    String sid;
    String orderSn;

    @Override
    protected int intiLayout() {
        return R.layout.activity_commit_maintain;
    }

    @Override
    protected void initView() {
        setTitle("维修结果");
        setTitleRight("提交", (v) -> {
            // All three text fields must be non-empty; input made only of spaces still passes this
            // check.
            if (commitMaintainId.getText().toString().equals("") || commitMaintainParts.getText().toString().equals("") || commitMaintainDescribe.getText().toString().equals("")) {
                Toast.makeText(this, "请填写全部信息", Toast.LENGTH_SHORT).show();
                return;
            }
            RequestCommitMaintainBean requestCommitMaintainBean = new RequestCommitMaintainBean();
            requestCommitMaintainBean.setOrderSn(orderSn);
            // Splits only on the full-width comma, so "A，B" becomes ["A","B"] and is sent as that
            // JSON array string, while "A,B" stays a single part.
            String[] parts = commitMaintainParts.getText().toString().split("，");
            requestCommitMaintainBean.setParts(new Gson().toJson(parts));
            requestCommitMaintainBean.setDescription(commitMaintainDescribe.getText().toString());
            // The switch picks the state name: on sends COMPLETED, off sends PROCESSING.
            if (commitMaintainSw.isChecked()) {
                requestCommitMaintainBean.setStatus(MaintainStateEnum.COMPLETED.name());
            } else {
                requestCommitMaintainBean.setStatus(MaintainStateEnum.PROCESSING.name());
            }
            commitMaintainModel.CommitMaintain(this, requestCommitMaintainBean);
        });


        arrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, spinnerList);
        commitMaintainSp.setAdapter(arrayAdapter);

        id = getIntent().getStringExtra("id");
        sid = getIntent().getStringExtra("sid");
        orderSn = getIntent().getStringExtra("orderSn");

        commitMaintainId.setText(sid);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onCommitSuccess() {
        // Posted on the default bus so that any subscriber matching this text can refresh its
        // list.
        EventBus.getDefault().post(new EventMessageBean(1, "freshMaintainAwaitList"));
        // Only a completed repair sets RESULT_OK with isFinish; otherwise no result is set, and
        // the caller receives the default cancelled result.
        if (commitMaintainSw.isChecked()) {
            Intent intent = new Intent();
            intent.putExtra("isFinish", true);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
