/*
 * Drives the account tab: it shows the signed-in user's avatar, name, phone and balance, the
 * support phone number and badge counts for three order states, and sends each menu tap to the
 * matching screen. Data arrives asynchronously. freshData asks MineModel and OrderListModel for
 * user info, support phone and order counts, and those models call back into this fragment through
 * the listener methods, which fill the bound views. A refresh runs on every onResume and each time
 * the fragment is shown again after being hidden. The version row asks the server for the latest
 * version and either offers an update download through the system DownloadManager, whose id goes
 * to the host MainActivity, or says no update is needed.
 */
package com.beldebex.wipesstore.fragment;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.AdministratorActivity;
import com.beldebex.wipesstore.activity.AfterSaleOrderActivity;
import com.beldebex.wipesstore.activity.FeedbackActivity;
import com.beldebex.wipesstore.activity.HelpNextActivity;
import com.beldebex.wipesstore.activity.InvoiceRecordActivity;
import com.beldebex.wipesstore.activity.MainActivity;
import com.beldebex.wipesstore.activity.MaintenanceManManageActivity;
import com.beldebex.wipesstore.activity.MineOrderActivity;
import com.beldebex.wipesstore.activity.MyBankCardActivity;
import com.beldebex.wipesstore.activity.MyInformationActivity;
import com.beldebex.wipesstore.activity.MyWalletActivity;
import com.beldebex.wipesstore.activity.TopUpActivity;
import com.beldebex.wipesstore.activity.WeChatMpCodeActivity;
import com.beldebex.wipesstore.activity.WebActivity;
import com.beldebex.wipesstore.activity.WithdrawDepositActivity;
import com.beldebex.wipesstore.bean.MineVersionBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.OrderListRecycleBean;
import com.beldebex.wipesstore.bean.OrderNumberBean;
import com.beldebex.wipesstore.bean.UserInfoBean;
import com.beldebex.wipesstore.common.BalanceTypeEnum;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.fragment.baseFragment.BaseFragment;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.MineModel;
import com.beldebex.wipesstore.model.OrderListModel;
import com.beldebex.wipesstore.newsListener.MineNewsListener;
import com.beldebex.wipesstore.newsListener.OrderListNewsListener;
import com.beldebex.wipesstore.utils.GlideCacheEngine;
import com.beldebex.wipesstore.utils.GlideEngine;
import com.beldebex.wipesstore.utils.GlideUtil;
import com.beldebex.wipesstore.utils.VersionUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements both listener interfaces so it can be passed as the callback to MineModel and
 * OrderListModel. Only the user-info, order-count, service-phone, version and change-info
 * callbacks do any work here.
 */
public class MineFragment extends BaseFragment implements MineNewsListener, OrderListNewsListener {
    @BindView(R.id.mine_head_img)
    ImageView mineHeadImg;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_phone)
    TextView minePhone;
    @BindView(R.id.mine_balance)
    TextView mineBalance;
    @BindView(R.id.mine_service_phone)
    TextView mineServicePhone;
    @BindView(R.id.mine_order_form1_num)
    TextView mineOrderForm1Num;
    @BindView(R.id.mine_order_form2_num)
    TextView mineOrderForm2Num;
    @BindView(R.id.mine_order_form3_num)
    TextView mineOrderForm3Num;
    @BindView(R.id.mine_order_ll)
    LinearLayout mineOrderLl;
    /**
     * Team management block, hidden in initView when the stored user type is administrator.
     */
    @BindView(R.id.mine_team_manage_ll)
    LinearLayout mineTeamMangeLl;
    @BindView(R.id.mine_wallet)
    LinearLayout mineWallet;
    @BindView(R.id.mine_version)
    TextView mineVersion;
    @BindView(R.id.mine_logout)
    LinearLayout mineLogout;

    /**
     * Last user info received from the server. It is null until onGetUserInfoSuccess runs, so the
     * avatar and withdraw taps do nothing before then.
     */
    UserInfoBean userInfoBean;
    /**
     * Both models are created once with the fragment and reused for every request it makes.
     */
    MineModel mineModel = new MineModel();
    OrderListModel orderListModel = new OrderListModel();

    /**
     * Installed version name read in initView. It stays empty if the package lookup fails, and it
     * is compared with the server version in onGetVersionSuccess.
     */
    private String versionName = "";
    /**
     * Host activity, kept so the update download id can be handed to it.
     */
    private MainActivity mainActivity;

    @Override
    protected int setContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the fragment is attached to MainActivity; any other host throws
        // ClassCastException here.
        mainActivity = (MainActivity) getActivity();
        SharedPreferences preferences = getActivity().getSharedPreferences("WipesStore", Context.MODE_PRIVATE);
        // The default of 1 applies when no type is stored, for example after logout has cleared
        // the file. Team management is hidden only when the stored code equals the administrator
        // code.
        int userTypeCode = preferences.getInt("userTypeCode", 1);
        if (userTypeCode == UserTypeEnum.administrator.getCode()) {
            mineTeamMangeLl.setVisibility(View.GONE);
        }

        try {
            // Reads this app's own package info with no extra flags; only the version name is
            // used.
            versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The label prefix is followed directly by the version name, or by nothing if the lookup
        // failed.
        mineVersion.setText("版本号" + versionName);
    }

    @Override
    protected void initData() {

    }

    /**
     * Fires three independent requests. Their responses may arrive in any order, and each callback
     * updates only its own views.
     */
    private void freshData(){
        /*获取用户信息*/
        mineModel.getUserInfo(this);
        /*获取客服电话*/
        mineModel.getServicePhone(this);
        /*获取订单数量*/
        orderListModel.getOrderNumber(this);
    }

    @Override
    protected void initListener() {

    }

    /**
     * A single handler bound by ButterKnife to every listed id, dispatched by view id. Several
     * rows share a target screen.
     */
    @OnClick({R.id.mine_head_img, R.id.mine_wallet, R.id.mine_invoice_record, R.id.mine_withdraw, R.id.mine_explain, R.id.mine_yszc, R.id.mine_order_form_all, R.id.mine_order_form1, R.id.mine_order_form2, R.id.mine_order_form3, R.id.mine_order_form4, R.id.mine_wechat_official, R.id.mine_service_phone_ll, R.id.mine_feedback, R.id.team_manage_administrator_ll, R.id.team_manage_maintenance_man_ll, R.id.mine_version_ll, R.id.mine_logout, R.id.mine_balance_ll,R.id.mine_order_form5,R.id.mine_top_up,R.id.mine_bank_card})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mine_head_img:/*修改用户信息*/
                // Editing needs the loaded bean, which is passed on as an extra, so the tap is
                // ignored until user info has arrived.
                if (userInfoBean != null) {
                    startActivity(new Intent(getActivity(), MyInformationActivity.class).putExtra("userInfoBean", userInfoBean));
                }
                break;
            // Wallet and balance rows fall through to the same wallet screen.
            case R.id.mine_wallet:/*我的钱包*/
            case R.id.mine_balance_ll:/*余额*/
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
                /*发票记录*/
            case R.id.mine_invoice_record:
                startActivity(new Intent(getActivity(), InvoiceRecordActivity.class));
                break;
            case R.id.mine_withdraw:/*提现*/
                if (userInfoBean != null) {
                    // Passes the balance from the last user info and the BALANCE type, so this
                    // entry always withdraws from the main balance.
                    startActivity(new Intent(getActivity(), WithdrawDepositActivity.class).putExtra("balance", userInfoBean.getBalance()).putExtra("balanceType", BalanceTypeEnum.BALANCE));
                }
                break;
            case R.id.mine_explain:/*帮助*/
                startActivity(new Intent(getActivity(), HelpNextActivity.class));
                break;
            case R.id.mine_yszc:/*隐私政策*/
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("title", "隐私政策").putExtra("webUrl", MyUrl.yszc));
                break;
            case R.id.mine_order_form_all:/*全部订单*/
                // Passes 0 for the all-orders entry, while the four status entries below pass 1 to
                // 4. MineOrderActivity decides what each value selects.
                startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("orderFormType", 0));
                break;
            case R.id.mine_order_form1:
                startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("orderFormType", 1));
                break;
            case R.id.mine_order_form2:
                startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("orderFormType", 2));
                break;
            case R.id.mine_order_form3:
                startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("orderFormType", 3));
                break;
            case R.id.mine_order_form4:
                startActivity(new Intent(getActivity(), MineOrderActivity.class).putExtra("orderFormType", 4));
                break;
            // After-sale orders open a separate screen with no extra.
            case R.id.mine_order_form5:/*售后订单*/
                startActivity(new Intent(getActivity(), AfterSaleOrderActivity.class));
                break;
            case R.id.mine_wechat_official:/*微信公众号*/
                startActivity(new Intent(getActivity(), WeChatMpCodeActivity.class));
                break;
            case R.id.mine_service_phone_ll:/*联系客服*/
                // Dials whatever the support phone view currently shows. If the phone callback has
                // not arrived yet, this is the layout's initial text.
                callPhone(mineServicePhone.getText().toString());
                break;
            case R.id.mine_feedback:/*意见反馈*/
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.team_manage_administrator_ll:/*团队管理----管理员*/
                startActivity(new Intent(getActivity(), AdministratorActivity.class));
                break;
            case R.id.team_manage_maintenance_man_ll:/*团队管理---维修员*/
                startActivity(new Intent(getActivity(), MaintenanceManManageActivity.class));
                break;
            case R.id.mine_version_ll:/*版本更新*/
                // The only request parameter is the OS type. The answer comes back through
                // onGetVersionSuccess.
                HashMap<String, String> map = new HashMap<>();
                map.put("osType", "ANDROID");
                mineModel.getVersion(this, map);
                break;
            case R.id.mine_logout:/*退出登录*/
                clearUser();
                break;
            case R.id.mine_top_up:/*充值*/
                startActivity(new Intent(getActivity(), TopUpActivity.class));
                break;
            case R.id.mine_bank_card:/*银行卡*/
                startActivity(new Intent(getActivity(), MyBankCardActivity.class));
                break;
        }
    }

    /**
     * Removes every key from the WipesStore preferences, including userTypeCode read in initView,
     * then restarts the app. commit writes synchronously, so the cleared state is saved before
     * reStart runs.
     */
    private void clearUser(){
        SharedPreferences preferences = MyApplication.context.getSharedPreferences("WipesStore", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
        MyApplication.reStart();
    }

    @Override
    public void onGetUserInfoSuccess(UserInfoBean bean) {
        // Kept for the avatar and withdraw taps, which need it.
        this.userInfoBean = bean;
        // The avatar value is appended to the image base URL, so it is expected to be a relative
        // path.
        String headUrl = MyUrl.imgBaseUrl + bean.getAvatar();
        GlideUtil.ShowImageNotCache(getActivity(), headUrl, mineHeadImg);
        mineName.setText(bean.getNickname());
        minePhone.setText(bean.getPhone());

        // The flag is read only when user info arrives. If it is off, four asterisks hide the real
        // balance.
        if (MyApplication.balanceCanLook){
            mineBalance.setText(bean.getBalance());
        }else {
            mineBalance.setText("****");
        }


        /*全局化用户信息*/
        MyApplication.userInfo = bean;
    }

    @Override
    public void onGetOrderListSuccess(MyPageBean<OrderListRecycleBean> bean) {
    }

    /*设置订单数量*/
    @Override
    public void onGetOrderNumberSuccess(OrderNumberBean bean) {
        // Badge rule: a count of zero hides the badge, more than 99 shows "99+", anything else
        // shows the exact number. For example, 0 is hidden, 7 shows "7" and 150 shows "99+".
        if (bean.getPrepareNum() == 0) {
            mineOrderForm1Num.setVisibility(View.GONE);
        } else if (bean.getPrepareNum() > 99) {
            mineOrderForm1Num.setVisibility(View.VISIBLE);
            mineOrderForm1Num.setText("99+");
        } else {
            mineOrderForm1Num.setVisibility(View.VISIBLE);
            mineOrderForm1Num.setText(bean.getPrepareNum() + "");
        }

        // Same badge rule for the paid count.
        if (bean.getPaidNum() == 0) {
            mineOrderForm2Num.setVisibility(View.GONE);
        } else if (bean.getPaidNum() > 99) {
            mineOrderForm2Num.setVisibility(View.VISIBLE);
            mineOrderForm2Num.setText("99+");
        } else {
            mineOrderForm2Num.setVisibility(View.VISIBLE);
            mineOrderForm2Num.setText(bean.getPaidNum() + "");
        }

        // Same badge rule for the shipped count.
        if (bean.getShippedNum() == 0) {
            mineOrderForm3Num.setVisibility(View.GONE);
        } else if (bean.getShippedNum() > 99) {
            mineOrderForm3Num.setVisibility(View.VISIBLE);
            mineOrderForm3Num.setText("99+");
        } else {
            mineOrderForm3Num.setVisibility(View.VISIBLE);
            mineOrderForm3Num.setText(bean.getShippedNum() + "");
        }


    }

    @Override
    public void onReceiptOrderSuccess() {

    }

    @Override
    public void onCancelOrderSuccess() {

    }

    @Override
    public void onGetServicePhoneSuccess(String phone) {
        // The stored text is what callPhone later dials.
        mineServicePhone.setText(phone);

    }

    @Override
    public void onGetVersionSuccess(MineVersionBean bean) {
        // VersionUtil.checkVersion compares the installed name with the server's version. True
        // opens the custom update dialog; false shows a plain notice.
        if (VersionUtil.checkVersion(versionName, bean.getVersion())) {
            /*自定义对话框*/
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.app_update_dialog_layout, null);
            builder.setView(inflate);

            // The dialog is created before the button listeners so both lambdas can dismiss it.
            AlertDialog dialog = builder.create();

            TextView versionTextView = inflate.findViewById(R.id.app_update_dialog_version);
            TextView contentTextVie = inflate.findViewById(R.id.app_update_dialog_content);
            TextView cancelTextView = inflate.findViewById(R.id.app_update_dialog_cancel);
            TextView commitTextView = inflate.findViewById(R.id.app_update_dialog_commit);

            // The server version is shown with a "V" prefix, for example "V2.1".
            versionTextView.setText("V" + bean.getVersion());
            contentTextVie.setText(bean.getContent());

            commitTextView.setOnClickListener(v -> {
                // The request shows a notification while it downloads, is not allowed over
                // roaming, and saves as dailishang.apk in the app's own external Downloads folder.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(bean.getUrl()));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                request.setTitle("商芯代理商版下载");
                request.setDescription("apk正在下载");
                request.setAllowedOverRoaming(false);
                request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_DOWNLOADS, "dailishang.apk");
                DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                long downloadId = downloadManager.enqueue(request);
                // MainActivity receives the download id so it can match the later download event
                // to this request.
                mainActivity.listener(downloadId);
                dialog.dismiss();
            });

            cancelTextView.setOnClickListener(v -> {
                dialog.dismiss();
            });

            // A transparent window background lets only the custom layout's own background show
            // around the content.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            dialog.show();

        } else {
            // No update: a plain dialog with a single button whose empty listener just closes it.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("更新提示");
            builder.setMessage("当前为最新版本，无需更新");
            builder.setNegativeButton("取消", (dialog, which) -> {
            });
            builder.show();
        }
    }

    @Override
    public void onChangeUserInfoSuccess() {
        // Re-fetches user info after an edit, so the header shows the saved values.
        mineModel.getUserInfo(this);
    }

    @Override
    public void onChangeUserHeadSuccess(String headUrl) {


    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent); //启动意图

    }

    /**
     * Opens the gallery for exactly one image, with the camera allowed and compression at quality
     * 60. Each picked file is uploaded through changeUserHead, and the result arrives in
     * onChangeUserHeadSuccess.
     */
    private void selectAndChoosePic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .compressQuality(60)
                .synOrAsy(false)
                .queryMaxFileSize(10)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With maxSelectNum set to 1, the loop uploads at most one file per pick.
                        for (int i = 0; i < result.size(); i++) {
                            File file = new File(result.get(i).getCompressPath());
                            // The compressed copy is uploaded, not the original, and is sent as a
                            // multipart part named "file".
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                            mineModel.changeUserHead(MineFragment.this, part);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Refreshes only when the fragment becomes visible, such as when its tab is shown again;
     * hiding it triggers nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            freshData();
        }
    }

    /**
     * Refreshes on every resume, so returning from the info, order or wallet screens shows current
     * data.
     */
    @Override
    public void onResume() {
        super.onResume();
        freshData();
    }
}
