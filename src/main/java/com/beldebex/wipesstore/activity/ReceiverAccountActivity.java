/*
 * Shows and edits a receiver account configuration: company, bank card, bank name, remark, a
 * required switch, and WeChat and Alipay images. initData asks ReceiverAccountModel for the stored
 * config, and the model answers through the listener callbacks, which copy it into a working bean
 * and redraw. The screen toggles between view mode and edit mode. Edits, image uploads and deletes
 * change only the working bean until commit sends it through editCollection. A successful edit
 * reply becomes the new baseline, and cancel restores the working bean from that baseline. Leaving
 * the screen returns the baseline under the extra "collection" with RESULT_OK.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.AgentCollectionBean;
import com.beldebex.wipesstore.bean.UserInfoBean;
import com.beldebex.wipesstore.common.PayTypeEnum;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.ReceiverAccountModel;
import com.beldebex.wipesstore.newsListener.ReceiverAccountNewsListener;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.utils.PictureSelectUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReceiverAccountActivity extends BaseActivity implements ReceiverAccountNewsListener {
    @BindView(R.id.receive_account_company)
    EditText receiveAccountCompany;
    @BindView(R.id.receive_account_bank_card)
    EditText receiveAccountBankCard;
    @BindView(R.id.receive_account_bank_name)
    EditText receiveAccountBankName;
    @BindView(R.id.receive_account_wechat)
    ImageView receiveAccountWechat;
    @BindView(R.id.receive_account_wechat_delete)
    ImageView receiveAccountWechatDelete;
    @BindView(R.id.receive_account_ali)
    ImageView receiveAccountAli;
    @BindView(R.id.receive_account_ali_delete)
    ImageView receiveAccountAliDelete;
    @BindView(R.id.receive_account_remark)
    EditText receiveAccountRemark;
    @BindView(R.id.receive_account_cancel)
    TextView receiveAccountCancel;
    @BindView(R.id.receive_account_commit)
    TextView receiveAccountCommit;
    @BindView(R.id.receive_account_necessary_sw)
    Switch receiveAccountNecessarySw;

    /**
     * Sends the fetch, edit and image upload requests; results come back through this activity as
     * ReceiverAccountNewsListener.
     */
    ReceiverAccountModel receiverAccountModel=new ReceiverAccountModel();
    /**
     * Working copy that the fields are drawn from and that commit sends; only its values change,
     * the instance stays the same.
     */
    AgentCollectionBean requestAgentCollectionBean=new AgentCollectionBean();
    /**
     * Baseline config from the last fetch or successful edit; cancel copies it back into the
     * working copy and doFinish returns it.
     */
    UserInfoBean.CollectionConfigBean agentCollectionBean;
    /**
     * 0查看  1编辑
     */
    int compileType=0;
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {

        // Only requests the config; the fields are filled when onGetCollectionSuccess arrives.
        receiverAccountModel.getCollection(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_receiver_account;
    }


    /**
     * Copies every baseline value into the working copy, turning the boolean necessary flag into 1
     * or 0. With a null baseline nothing is copied, so the working copy keeps its current values.
     */
    private void copyValue() {
        if (agentCollectionBean!=null){
            requestAgentCollectionBean.setId(agentCollectionBean.getId());
            requestAgentCollectionBean.setAgentId(agentCollectionBean.getAgentId());
            requestAgentCollectionBean.setAlipayImg(agentCollectionBean.getAlipayImg());
            requestAgentCollectionBean.setBankAccount(agentCollectionBean.getBankAccount());
            requestAgentCollectionBean.setCompanyName(agentCollectionBean.getCompanyName());
            requestAgentCollectionBean.setBankName(agentCollectionBean.getBankName());
            requestAgentCollectionBean.setRemarks(agentCollectionBean.getRemarks());
            requestAgentCollectionBean.setWechatImg(agentCollectionBean.getWechatImg());
            requestAgentCollectionBean.setNecessary(agentCollectionBean.isNecessary() ?1:0);
        }
    }

    /**
     * Pulls the four text fields into the working copy. It must run before any freshView that
     * follows an in-place change, because freshView writes the working copy back over the fields
     * and would otherwise wipe unsaved typing. The necessary switch is not read here; it is read
     * only at commit.
     */
    private void readTextFields() {
        requestAgentCollectionBean.setCompanyName(receiveAccountCompany.getText().toString());
        requestAgentCollectionBean.setBankAccount(receiveAccountBankCard.getText().toString());
        requestAgentCollectionBean.setBankName(receiveAccountBankName.getText().toString());
        requestAgentCollectionBean.setRemarks(receiveAccountRemark.getText().toString());
    }
    /**
     * Applies the mode: 0 locks the text fields and hides cancel and the image delete buttons, and
     * 1 unlocks and shows them. It then always rewrites every field from the working copy, so
     * image upload and delete take the typed text into the working copy before calling it.
     */
    private void freshView(){
        if (compileType==0){
            receiveAccountCancel.setVisibility(View.GONE);
            receiveAccountCommit.setText("编辑");

            receiveAccountCompany.setFocusableInTouchMode(false);
            receiveAccountCompany.setFocusable(false);
            receiveAccountBankCard.setFocusableInTouchMode(false);
            receiveAccountBankCard.setFocusable(false);
            receiveAccountBankName.setFocusableInTouchMode(false);
            receiveAccountBankName.setFocusable(false);
            receiveAccountRemark.setFocusableInTouchMode(false);
            receiveAccountRemark.setFocusable(false);
            receiveAccountWechatDelete.setVisibility(View.GONE);
            receiveAccountAliDelete.setVisibility(View.GONE);
        }else {
            receiveAccountCancel.setVisibility(View.VISIBLE);
            receiveAccountCommit.setText("保存");

            receiveAccountCompany.setFocusableInTouchMode(true);
            receiveAccountCompany.setFocusable(true);
            receiveAccountBankCard.setFocusableInTouchMode(true);
            receiveAccountBankCard.setFocusable(true);
            receiveAccountBankName.setFocusableInTouchMode(true);
            receiveAccountBankName.setFocusable(true);
            receiveAccountRemark.setFocusableInTouchMode(true);
            receiveAccountRemark.setFocusable(true);
            receiveAccountWechatDelete.setVisibility(View.VISIBLE);
            receiveAccountAliDelete.setVisibility(View.VISIBLE);
        }
        receiveAccountCompany.setText(requestAgentCollectionBean.getCompanyName());
        receiveAccountBankCard.setText(requestAgentCollectionBean.getBankAccount());
        receiveAccountBankName.setText(requestAgentCollectionBean.getBankName());
        // An empty or null path shows the add placeholder. Otherwise the stored path is appended
        // to MyUrl.imgBaseUrl, so a path "a.png" loads imgBaseUrl + "a.png".
        if (requestAgentCollectionBean.getWechatImg()!=null&&!requestAgentCollectionBean.getWechatImg().equals("")){
            GlideUtil.ShowImage(this,MyUrl.imgBaseUrl+requestAgentCollectionBean.getWechatImg(),receiveAccountWechat);
        }else {
            GlideUtil.ShowImage(this,R.mipmap.picture_add_icon,receiveAccountWechat);
        }
        if (requestAgentCollectionBean.getAlipayImg()!=null&&!requestAgentCollectionBean.getAlipayImg().equals("")){
            GlideUtil.ShowImage(this,MyUrl.imgBaseUrl+requestAgentCollectionBean.getAlipayImg(),receiveAccountAli);
        }else {
            GlideUtil.ShowImage(this,R.mipmap.picture_add_icon,receiveAccountAli);
        }

        // Only the value 1 checks the switch; 0 or any other value leaves it off.
        receiveAccountNecessarySw.setChecked(requestAgentCollectionBean.getNecessary()==1 ? true : false);
        receiveAccountRemark.setText(requestAgentCollectionBean.getRemarks());
    }

    @Override
    public void onGetCollectionSuccess(UserInfoBean.CollectionConfigBean agentCollectionBean) {
        this.agentCollectionBean=agentCollectionBean;
        if (agentCollectionBean==null){
            this.agentCollectionBean=new UserInfoBean.CollectionConfigBean();
        }
        copyValue();
        freshView();
    }

    @Override
    public void onEditCollectionSuccess(UserInfoBean.CollectionConfigBean agentCollectionBean) {
        this.agentCollectionBean=agentCollectionBean;
        compileType=0;
        copyValue();
        freshView();
    }

    @Override
    public void onUploadImgSuccess(String imgUrl, PayTypeEnum payType) {
        if (payType==PayTypeEnum.WECHAT){
            requestAgentCollectionBean.setWechatImg(imgUrl);
        }else if (payType==PayTypeEnum.ALIPAY){
            requestAgentCollectionBean.setAlipayImg(imgUrl);
        }
        readTextFields();
        freshView();
    }


    @OnClick({R.id.receive_account_wechat_delete, R.id.receive_account_wechat,R.id.receive_account_ali_delete,R.id.receive_account_ali,R.id.receive_account_back,R.id.receive_account_cancel,R.id.receive_account_commit})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.receive_account_back:
                doFinish();
                break;
            // freshView shows the delete buttons only in edit mode. Clearing the path to an empty
            // string makes freshView show the placeholder.
            case R.id.receive_account_wechat_delete:
                requestAgentCollectionBean.setWechatImg("");
                readTextFields();
                freshView();
                break;
            case R.id.receive_account_wechat:
                // In edit mode a tap picks a picture to upload. In view mode it opens ImgActivity
                // on the full image URL, and does nothing when no image is set.
                if (compileType==1){

                    PictureSelectUtil.getInstance().selectAndChoosePic(this, 1, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                // Uses the compressed path of each picked item and sends it as
                                // multipart field "file" with its file name.
                                File file = new File(result.get(i).getCompressPath());

                                RequestBody requestFile =
                                        RequestBody.create(MediaType.parse("image/*"), file);

                                // MultipartBody.Part is used to send also the actual file name
                                MultipartBody.Part body =
                                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                                // The WECHAT type is passed with the upload; onUploadImgSuccess
                                // fills the slot matching the type it receives.
                                receiverAccountModel.uploadCollectionImg(ReceiverAccountActivity.this,body, PayTypeEnum.WECHAT);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }else if (compileType==0){
                    if (requestAgentCollectionBean.getWechatImg()!=null&&!requestAgentCollectionBean.getWechatImg().equals("")){
                        startActivity(new Intent(this, ImgActivity.class).putExtra("imgPath",MyUrl.imgBaseUrl+requestAgentCollectionBean.getWechatImg()));
                    }
                }

                break;
            case R.id.receive_account_ali_delete:
                requestAgentCollectionBean.setAlipayImg("");
                readTextFields();
                freshView();
                break;
            // Same flow as the WeChat image, but for the Alipay slot.
            case R.id.receive_account_ali:
                if (compileType==1){
                    PictureSelectUtil.getInstance().selectAndChoosePic(this, 1, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            for (int i = 0; i < result.size(); i++) {
                                File file = new File(result.get(i).getCompressPath());

                                RequestBody requestFile =
                                        RequestBody.create(MediaType.parse("image/*"), file);

                                // MultipartBody.Part is used to send also the actual file name
                                MultipartBody.Part body =
                                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                                receiverAccountModel.uploadCollectionImg(ReceiverAccountActivity.this,body,PayTypeEnum.ALIPAY);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }else if (compileType==0){
                    if (requestAgentCollectionBean.getAlipayImg()!=null&&!requestAgentCollectionBean.getAlipayImg().equals("")){
                        startActivity(new Intent(this, ImgActivity.class).putExtra("imgPath",MyUrl.imgBaseUrl+requestAgentCollectionBean.getAlipayImg()));
                    }

                }
                break;
            case R.id.receive_account_cancel:
                // Discards every unsaved change, including uploaded or deleted images, by
                // recopying the baseline.
                compileType=0;
                copyValue();
                freshView();
                break;
            case R.id.receive_account_commit:
                // One button does both jobs. In view mode it only enters edit mode, redrawing
                // without touching the working copy; in edit mode it saves.
                if (compileType==0){
                    compileType=1;
                    freshView();
                }else if (compileType==1){
                    // Collects the text fields and the switch into the working copy before
                    // sending; the mode stays 1 until onEditCollectionSuccess.
                    readTextFields();
                    requestAgentCollectionBean.setNecessary(receiveAccountNecessarySw.isChecked() ? 1:0);
                    receiverAccountModel.editCollection(this,requestAgentCollectionBean);
                }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press finishes through doFinish, so the caller still gets the result intent.
        if (keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN){
            doFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the baseline rather than the working copy, so unsaved edits are not passed back.
     */
    private void doFinish(){
        Intent intent=new Intent();
        intent.putExtra("collection",agentCollectionBean );
        setResult(RESULT_OK,intent);
        finish();

    }

}
