/*
 * Shows and edits the user's profile: nickname, phone, avatar and WeChat binding, all read from a
 * UserInfoBean passed in the launching Intent. Taps arrive in onViewClick, which opens other
 * screens, launches the image picker, sends a WeChat authorization request, or asks for
 * confirmation before unbinding WeChat or closing the account. Results come back through
 * onActivityResult and the MyInformationModel/MineModel listener callbacks, which update both the
 * views and the cached userInfoBean. WeChat binding takes two steps: the auth request is sent from
 * the click, and onResume later passes MyApplication.weChatCode to bindWeChat once it is set.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.MineVersionBean;
import com.beldebex.wipesstore.bean.UserInfoBean;
import com.beldebex.wipesstore.bean.WeChatBindBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.MineModel;
import com.beldebex.wipesstore.model.MyInformationModel;
import com.beldebex.wipesstore.newsListener.MineNewsListener;
import com.beldebex.wipesstore.newsListener.MyInformationNewsListener;
import com.beldebex.wipesstore.utils.GlideCacheEngine;
import com.beldebex.wipesstore.utils.GlideEngine;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the listener for both models, so results for profile edits, avatar upload and WeChat
 * bind/unbind come back to this activity; the version and service-phone callbacks of
 * MineNewsListener are left empty.
 */
public class MyInformationActivity extends BaseActivity implements MyInformationNewsListener, MineNewsListener {
    MyInformationModel myInformationModel = new MyInformationModel();
    MineModel mineModel = new MineModel();
    /**
     * Profile received in initData; updated after each edit so later clicks and onResume see the
     * current nickname and WeChat name.
     */
    UserInfoBean userInfoBean;
    @BindView(R.id.my_information_we_chat_name)
    TextView myInformationWeChatName;
    @BindView(R.id.my_information_name)
    TextView myInformationName;
    @BindView(R.id.my_information_phone)
    TextView myInformationPhone;
    @BindView(R.id.my_information_head_img)
    ImageView myInformationHeadImg;
    @BindView(R.id.my_information_we_chat)
    LinearLayout myInformationWeChat;
    @BindView(R.id.my_information_we_chat_band)
    TextView myInformationWeChatBand;

    @Override
    protected int intiLayout() {
        return R.layout.activity_my_information;
    }

    @Override
    protected void initView() {
        setTitle("个人信息");
    }

    @Override
    public void initData() {
        // The launching Intent must carry a serialized UserInfoBean under "userInfoBean"; later
        // methods read this field directly.
        userInfoBean = (UserInfoBean) getIntent().getSerializableExtra("userInfoBean");
        myInformationName.setText(userInfoBean.getNickname());
        myInformationPhone.setText(userInfoBean.getPhone());
        // The stored avatar value is appended to MyUrl.imgBaseUrl to form the full image URL.
        GlideUtil.ShowCircleImgNotCache(this, MyUrl.imgBaseUrl + userInfoBean.getAvatar(), myInformationHeadImg);
        myInformationWeChatName.setText(userInfoBean.getWechatName());
        // A null or empty WeChat name means no account is bound, so the label offers binding; the
        // click handler and onResume use the same test.
        if ((userInfoBean.getWechatName() == null || userInfoBean.getWechatName().equals(""))) {
            myInformationWeChatBand.setText("绑定");
        } else {
            myInformationWeChatBand.setText("解除绑定");
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Request code for the nickname editor; onActivityResult matches it to read the edited text.
     */
    private final int NICKNAME_CODE = 0;
    /**
     * Request code that onActivityResult matches to store a returned collection config in the
     * bean.
     */
    private final int COLLECTION_CONFIG = 111;

    @OnClick({R.id.my_information_change_password,
            R.id.my_information_save_address,
            R.id.my_information_we_chat,
            R.id.my_information_close_account,
            R.id.my_information_head_img_ll,
            R.id.my_information_name_ll
            ,R.id.my_information_invoice_head
    })
    public void onViewClick(View v) {
        // Each case matches one of the ids in the @OnClick list above.
        switch (v.getId()) {
            case R.id.my_information_invoice_head:
                startActivity(new Intent(MyInformationActivity.this,InvoiceHeadManageActivity.class));
                break;
            case R.id.my_information_head_img_ll:
                selectAndChoosePic();
                break;
            case R.id.my_information_name_ll:
                // Opens the text editor prefilled with the current nickname; the edited value
                // returns to onActivityResult under NICKNAME_CODE.
                startActivityForResult(new Intent(MyInformationActivity.this, TextCompileActivity.class)
                        .putExtra("title", "修改昵称")
                        .putExtra("compileContent", userInfoBean.getNickname()), NICKNAME_CODE);
                break;

            case R.id.my_information_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.my_information_save_address:
                startActivity(new Intent(this, MyAddressActivity.class)
                        .putExtra("haveBack", false));
                break;
            case R.id.my_information_we_chat:
                // Unbound: send a SendAuth request with user-info scope; binding is not done here,
                // but in onResume once MyApplication.weChatCode is non-null.
                if (userInfoBean.getWechatName() == null
                        || userInfoBean.getWechatName().equals("")) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    MyApplication.msgApi.sendReq(req);
                } else {
                    //解绑
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("确定要解除绑定吗？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    // Only the positive button calls the model; the views are reset in
                    // onUnBindSuccess, not here.
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            myInformationModel.unBindWeChat(MyInformationActivity.this);
                        }
                    });
                    builder.show();
                }
                break;
            case R.id.my_information_close_account:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("账户注销后无法恢复，请您确认注销。");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                // Only sends the close request; the local profile is left as is, and
                // onCloseAccountSuccess shows the pending notice.
                builder.setPositiveButton("确认注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        myInformationModel.closeAccount(MyInformationActivity.this);
                    }
                });
                builder.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An editor closed without RESULT_OK changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case NICKNAME_CODE:
                    // The view and cached bean are changed before the server replies; the toast in
                    // onChangeUserInfoSuccess is the only confirmation.
                    String compileContent = data.getStringExtra("compileContent");
                    myInformationName.setText(compileContent);
                    userInfoBean.setNickname(compileContent);
                    // Request body holds just the "nickname" key with the new text.
                    HashMap hashMap = new HashMap();
                    hashMap.put("nickname", compileContent);
                    myInformationModel.changeUserInfo(MyInformationActivity.this, hashMap);
                    break;

                case COLLECTION_CONFIG:
                    userInfoBean.setCollectionConfig((UserInfoBean.CollectionConfigBean) data.getSerializableExtra("collection"));
                    break;
            }
        }
    }

    @Override
    public void onCloseAccountSuccess() {
        // Notice dialog only; its button simply dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您的注销申请已提交成功，待公司处理后会联系您到公司解约，请耐心等待。");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    @Override
    public void onBindSuccess(WeChatBindBean weChatBindBean) {
        // Keeps the bean in step so the next click on the WeChat row offers unbinding and onResume
        // no longer tries to bind.
        userInfoBean.setWechatName(weChatBindBean.getWechatName());
        myInformationWeChatBand.setText("解除绑定");
        myInformationWeChatName.setText(weChatBindBean.getWechatName());
    }

    @Override

    public void onUnBindSuccess() {
        // Clearing weChatCode as well as the name stops onResume from binding again straight away
        // with the old code.
        userInfoBean.setWechatName("");
        myInformationWeChatBand.setText("绑定");
        myInformationWeChatName.setText("");
        MyApplication.weChatCode = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen; binding is tried only while unbound and while a code
        // is present, so a bound user never resends it.
        if ((userInfoBean.getWechatName() == null
                || userInfoBean.getWechatName().equals(""))
                && MyApplication.weChatCode != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("code", MyApplication.weChatCode);
            myInformationModel.bindWeChat(MyInformationActivity.this, hashMap);
        }
    }

    @Override
    public void onGetUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void onChangeUserHeadSuccess(String headUrl) {
        // headUrl is the server's relative path for the uploaded image, joined to imgBaseUrl as in
        // initData.
        GlideUtil.ShowCircleImgNotCache(this, MyUrl.imgBaseUrl + headUrl, myInformationHeadImg);
    }

    @Override
    public void onChangeUserInfoSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the gallery, with a camera entry, for exactly one image, compressed to quality 60
     * unless under 100 KB, then uploads it as the avatar.
     */
    private void selectAndChoosePic() {
        PictureSelector.create(MyInformationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(1)// 最大可选数
                .minSelectNum(1)// 可选最小数(至少选择多少张图片或视频)
                .imageSpanCount(3)// 每行显示个数
                .isReturnEmpty(false)// 未选中图片时按确定是否关闭当前页
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置屏幕方向
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 列表第一项是否显示相机
                .compress(true)// 开启压缩
                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)
                .queryMaxFileSize(10)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // maxSelectNum(1) and minSelectNum(1) make this loop run once per pick;
                        // each picked image would become its own upload.
                        for (int i = 0; i < result.size(); i++) {
                            // Uses the compressed file path, which compress(true) provides; the
                            // file is sent in the multipart field "file" under its own name.
                            File file = new File(result.get(i).getCompressPath());
                            //创建一个请求体的实体
                            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
                            //  MultipartBody.Part是表单字段的包装类 通过这个类来设置文件名和请求体(文件输入流)
                            MultipartBody.Part imgPart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
                            // The upload result arrives in onChangeUserHeadSuccess, which reloads
                            // the avatar view.
                            mineModel.changeUserHead(MyInformationActivity.this, imgPart);

                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onGetVersionSuccess(MineVersionBean mineVersionBean) {

    }

    @Override
    public void onGetServicePhoneSuccess(String strServicePhone) {

    }
}
