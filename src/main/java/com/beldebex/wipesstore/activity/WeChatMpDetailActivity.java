/*
 * Shows one shop's linked WeChat MP settings and lets the user switch the service on or off, edit
 * a daily count and keywords, or unbind. Every change goes through WeChatMpModel, and each result
 * comes back through the WeChatMpNewsListener callbacks this activity implements. Every request is
 * keyed by the shop id from the launching intent. Loaded details fill the fields and the switch,
 * and they are kept in oaDetailBean so Cancel can restore them. compileMode and freshView toggle
 * the fields between read-only and editable, and byTouch stops switch changes made from loaded
 * data from sending start or stop requests.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.OaDetailBean;
import com.beldebex.wipesstore.model.WeChatMpModel;
import com.beldebex.wipesstore.newsListener.WeChatMpNewsListener;
import com.beldebex.wipesstore.view.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class WeChatMpDetailActivity extends BaseActivity implements WeChatMpNewsListener{
    @BindView(R.id.we_chat_mp_detail_number)
    EditText weChatMpDetailNumber;
    @BindView(R.id.we_chat_mp_detail_sw)
    Switch weChatMpDetailSw;
    @BindView(R.id.we_chat_mp_detail_key)
    TextView weChatMpDetailKey;
    @BindView(R.id.we_chat_mp_detail_compile)
    TextView weChatMpDetailCompile;
    @BindView(R.id.we_chat_mp_detail_save_ll)
    LinearLayout weChatMpDetailSaveLl;
    @BindView(R.id.we_chat_mp_detail_cancel)
    TextView weChatMpDetailCancel;
    @BindView(R.id.we_chat_mp_detail_save)
    TextView weChatMpDetailSave;

    /**
     * One model instance serves every request this screen makes, and each call passes this
     * activity as the listener that receives the result.
     */
    WeChatMpModel weChatMpModel = new WeChatMpModel();

    private String shopId;
    // 0: view mode, 1: edit mode
    private int compileMode = 0;
    // false while the switch is being set from loaded data, so no request is sent
    private boolean byTouch = true;
    private OaDetailBean oaDetailBean;

    @Override
    protected int intiLayout() {
        return R.layout.activity_we_chat_mp_detail;
    }

    @Override
    protected void initView() {
        setTitle("公众号配置");
        // Read before freshView and before any request; if the extra is missing, shopId stays null
        // and is still put into every parameter map.
        shopId = getIntent().getStringExtra("shopId");
        freshView();
    }

    /**
     * Requests the shop's current settings under the key "id", while the other requests use
     * "shopId"; the answer arrives in onGetOaDetailSuccess.
     */
    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", shopId);
        weChatMpModel.getOaDetail(this, params);
    }

    @Override
    protected void initListener() {
        // Fires for both user taps and setChecked calls. Example: loaded data says the service is
        // off while the switch is on. onGetOaDetailSuccess clears byTouch and unchecks the switch,
        // so this runs with isChecked false and byTouch false. It takes the last branch, sends
        // nothing and restores byTouch for the next real tap.
        weChatMpDetailSw.setOnCheckedChangeListener((button, isChecked) -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("shopId", shopId);
            if (isChecked && byTouch) {
                weChatMpModel.startWeChatMp(this, params);
            } else if (!isChecked && byTouch) {
                weChatMpModel.stopWeChatMp(this, params);
            } else {
                byTouch = true;
            }
        });
    }

    /**
     * Edit and cancel only change compileMode and redraw, while save and unbind send requests.
     */
    @OnClick({R.id.we_chat_mp_detail_compile, R.id.we_chat_mp_detail_cancel, R.id.we_chat_mp_detail_save, R.id.we_chat_mp_detail_unbind})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.we_chat_mp_detail_compile:
                compileMode = 1;
                freshView();
                break;

            case R.id.we_chat_mp_detail_save:
                // Only an empty count is rejected here; the text is sent as typed, with no numeric
                // check in this method.
                if (weChatMpDetailNumber.getText().toString().equals("")){
                    Toast.makeText(MyApplication.context, "设置的条数不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("shopId", shopId);
                    params.put("number", weChatMpDetailNumber.getText().toString());
                    // Blank keywords are left out of the request rather than sent as an empty
                    // string.
                    if(!weChatMpDetailKey.getText().toString().equals(""))
                        params.put("keywords", weChatMpDetailKey.getText().toString());
                    weChatMpModel.setWeChatMpNumber(this, params);
                    // The screen returns to read-only as soon as the request is sent, without
                    // waiting for onSetNumberSuccess.
                    compileMode = 0;
                    freshView();
                }
                break;
            case R.id.we_chat_mp_detail_cancel:
                // Restores the last loaded values so edits are discarded; before any details have
                // loaded there is nothing to restore, and the typed text stays.
                if (oaDetailBean != null) {
                    weChatMpDetailNumber.setText(oaDetailBean.getNumber());
                    weChatMpDetailKey.setText(oaDetailBean.getKeywords());
                }
                compileMode = 0;
                freshView();
                break;
            case R.id.we_chat_mp_detail_unbind:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确定要解除绑定吗？");
                builder.setNegativeButton("取消", (dialog, which) -> { });
                // Only the positive button sends the unbind request; on success, onUnbindSuccess
                // closes this screen.
                builder.setPositiveButton("确定", (dialog, which) -> {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("shopId", shopId);
                    weChatMpModel.unbindWrChatMp(this, params);
                });
                builder.show();
                break;
        }
    }

    /**
     * In view mode the edit button shows, the save/cancel row hides, and both fields lose their
     * border and focus so they can't be typed into; edit mode reverses each of these. A
     * compileMode other than 0 or 1 changes nothing.
     */
    private void freshView(){
        if (compileMode == 0){
            weChatMpDetailCompile.setVisibility(View.VISIBLE);
            weChatMpDetailSaveLl.setVisibility(View.GONE);

            weChatMpDetailNumber.setBackground(null);
            weChatMpDetailKey.setBackground(null);

            weChatMpDetailNumber.setFocusable(false);
            weChatMpDetailNumber.setFocusableInTouchMode(false);

            weChatMpDetailKey.setFocusable(false);
            weChatMpDetailKey.setFocusableInTouchMode(false);
        }
        else if (compileMode == 1){
            weChatMpDetailCompile.setVisibility(View.GONE);
            weChatMpDetailSaveLl.setVisibility(View.VISIBLE);

            weChatMpDetailNumber.setBackgroundResource(R.drawable.orange_border_5);
            weChatMpDetailKey.setBackgroundResource(R.drawable.orange_border_5);

            weChatMpDetailNumber.setFocusable(true);
            weChatMpDetailNumber.setFocusableInTouchMode(true);

            weChatMpDetailKey.setFocusable(true);
            weChatMpDetailKey.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void onStopSuccess() {
        Toast.makeText(MyApplication.context, "设置成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStartSuccess() {
        Toast.makeText(MyApplication.context, "设置成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSetNumberSuccess() {
        Toast.makeText(MyApplication.context, "设置成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnbindSuccess() {
        Toast.makeText(MyApplication.context, "解绑成功", Toast.LENGTH_SHORT).show();
        // After unbinding there is no account left for this screen to show, so it closes.
        finish();
    }

    /**
     * Stores the details for Cancel, then copies the count and keywords into the fields.
     */
    @Override
    public void onGetOaDetailSuccess(OaDetailBean oaDetail) {
        oaDetailBean = oaDetail;
        weChatMpDetailNumber.setText(oaDetail.getNumber());
        weChatMpDetailKey.setText(oaDetail.getKeywords());

        // setChecked fires the listener only when the state actually changes, so byTouch is
        // cleared only in that case. Clearing it without a change would leave it false and swallow
        // the user's next toggle.
        if (weChatMpDetailSw.isChecked() != oaDetail.isNormal()){
            byTouch = false;
            weChatMpDetailSw.setChecked(oaDetail.isNormal());
        }
    }
}
