/*
 * Hosts the app's five bottom tabs and keeps badge counts on three of them. Checking a tab's radio
 * button goes through onCheckedChanged to replaceFragment, which hides the visible fragment and
 * then shows or adds the fragment stored under that tab's tag. initData sends the startup requests
 * for user info, the version check and an advertisement. onResume asks for the message and order
 * counts. Each request passes this activity as the listener, so the results come back through the
 * callbacks, which store partial counts in fields and redraw the badges. A newer server version
 * opens an update dialog that downloads the APK with DownloadManager, waits for the completion
 * broadcast and then starts the package installer; on Android 8.0 and later it may first send the
 * user to the unknown-sources settings screen.
 */
package com.beldebex.wipesstore.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.PrimaryBaseActivity;
import com.beldebex.wipesstore.bean.AdvertisingBean;
import com.beldebex.wipesstore.bean.InformationDetailRecycleBean;
import com.beldebex.wipesstore.bean.InformationRecycleBean;
import com.beldebex.wipesstore.bean.MerChantOrderNumberBean;
import com.beldebex.wipesstore.bean.MineVersionBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.OrderListRecycleBean;
import com.beldebex.wipesstore.bean.OrderNumberBean;
import com.beldebex.wipesstore.bean.UserInfoBean;
import com.beldebex.wipesstore.common.UserTypeEnum;
import com.beldebex.wipesstore.fragment.FindFragment;
import com.beldebex.wipesstore.fragment.InformationFragment;
import com.beldebex.wipesstore.fragment.MineFragment;
import com.beldebex.wipesstore.fragment.ShopClassifyFragment;
import com.beldebex.wipesstore.fragment.StatementV3Fragment;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.model.AdvertisingModel;
import com.beldebex.wipesstore.model.InformationModel;
import com.beldebex.wipesstore.model.MineModel;
import com.beldebex.wipesstore.model.NumberModel;
import com.beldebex.wipesstore.model.OrderListModel;
import com.beldebex.wipesstore.newsListener.AdvertisingNewsListener;
import com.beldebex.wipesstore.newsListener.InformationNewsListener;
import com.beldebex.wipesstore.newsListener.MineNewsListener;
import com.beldebex.wipesstore.newsListener.NumberNewsListener;
import com.beldebex.wipesstore.newsListener.OrderListNewsListener;
import com.beldebex.wipesstore.utils.MyUtils;
import com.beldebex.wipesstore.utils.VersionUtil;
import com.beldebex.wipesstore.view.MyApplication;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements the five listener interfaces so each model can report results back here; callbacks
 * this screen does not need are left empty.
 */
public class MainActivity extends PrimaryBaseActivity implements CompoundButton.OnCheckedChangeListener, MineNewsListener, AdvertisingNewsListener, InformationNewsListener, OrderListNewsListener, NumberNewsListener {

    @BindView(R.id.tab_find)
    RadioButton tabFind;
    @BindView(R.id.tab_shop)
    RadioButton tabShop;
    @BindView(R.id.tab_information)
    RadioButton tabInformation;
    @BindView(R.id.tab_cart)
    RadioButton tabCart;
    @BindView(R.id.tab_mine)
    RadioButton tabMine;

    /**
     * Fragment now shown in main_frameLayout; replaceFragment hides it before switching, and it is
     * null until the first tab is checked.
     */
    private Fragment currentFragment;

    @BindView(R.id.main_find_num)
    TextView mainFindNum;
    @BindView(R.id.main_information_num)
    TextView mainInformationNum;
    @BindView(R.id.main_mine_num)
    TextView mainMineNum;

    /**
     * Set by the first back press and cleared by handler two seconds later; a second back press
     * while it is true finishes the activity.
     */
    private boolean exitPressedOnce;
    @BindView(R.id.main_dbg)
    CardView mainDbg;

    /**
     * Built once in initView and shown from the mainDbg click listener set in initListener.
     */
    Dialog urlDialog;

    @Override
    protected int intiLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The base-URL switch card is visible only in debug builds, so release users cannot reach
        // urlDialog.
        if (MyUtils.isApkInDebug(this)) {
            mainDbg.setVisibility(View.VISIBLE);
        } else {
            mainDbg.setVisibility(View.GONE);
        }

        // The base URL is stored in the WipesStoreLocalData preferences file; the dialog title
        // shows the stored value, or empty parentheses when none is saved.
        SharedPreferences sp = getSharedPreferences("WipesStoreLocalData", MODE_PRIVATE);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle("baseUrl切换(" + sp.getString("baseUrl", "") + ")");
        // Picking an entry stores that URL and restarts the application, so the next start reads
        // the new base URL; commit writes synchronously, so the value is saved before reStart
        // runs.
        alertDialog.setItems(MyUrl.urls, (dialog, which) -> {
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("baseUrl", MyUrl.urls[which]);
            edit.commit();
            MyApplication.reStart();
        });
        // The negative button has no action of its own; tapping it just closes the dialog.
        alertDialog.setNegativeButton("取消", (dialog, which) -> {
        });
        urlDialog = alertDialog.create();
    }

    @Override
    public void initData() {
        // Starts the one-time startup requests; their results arrive later in
        // onGetUserInfoSuccess, onGetVersionSuccess and onGetAdvertisingSuccess.
        mineModel.getUserInfo(this);
        mineModel.freshToken();
        HashMap<String, String> params = new HashMap<>();
        params.put("osType", "ANDROID");
        mineModel.getVersion(this, params);
        advertisingModel.getAdvertising(this);

        // userTypeCode is read from a different preferences file, WipesStore, and defaults to 1
        // when absent; freshAllHomeNumber reads it to decide whether to request the refund count.
        userTypeCode = getSharedPreferences("WipesStore", MODE_PRIVATE).getInt("userTypeCode", 1);
    }

    @Override
    protected void initListener() {
        tabFind.setOnCheckedChangeListener(this::onCheckedChanged);
        tabShop.setOnCheckedChangeListener(this::onCheckedChanged);
        tabInformation.setOnCheckedChangeListener(this::onCheckedChanged);
        tabCart.setOnCheckedChangeListener(MainActivity.this::onCheckedChanged);
        tabMine.setOnCheckedChangeListener(MainActivity.this::onCheckedChanged);

        // Checks the find tab if it is not already checked, which fires onCheckedChanged and shows
        // FindFragment as the first page; the listeners must be set above this line for that to
        // happen.
        tabFind.performClick();

        mainDbg.setOnClickListener((View v) -> urlDialog.show());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a checked event switches fragments; a tab becoming unchecked is ignored here.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.tab_find:
                    replaceFragment("find");
                    break;
                case R.id.tab_shop:
                    replaceFragment("shop");
                    break;
                case R.id.tab_information:
                    replaceFragment("information");
                    break;
                case R.id.tab_cart:
                    replaceFragment("cart");
                    break;
                case R.id.tab_mine:
                    replaceFragment("mine");
                    break;
                default:
            }
        }
    }

    /**
     * Keeps each tab's fragment once it has been created: fragments are looked up by tag and
     * hidden or shown rather than replaced, so a tab keeps its state between switches. Example:
     * the first move from find to shop hides FindFragment, finds no fragment tagged "shop", then
     * creates ShopClassifyFragment and adds it under that tag. Going back to find hides it again
     * and shows the existing FindFragment.
     */
    private void replaceFragment(String tag) {
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(currentFragment).commit();
        }
        // Returns null the first time a tab is opened, because no fragment has been added under
        // that tag yet.
        currentFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (currentFragment == null) {
            switch (tag) {
                case "find":
                    currentFragment = new FindFragment();
                    break;
                case "shop":
                    currentFragment = new ShopClassifyFragment();
                    break;
                case "information":
                    currentFragment = new InformationFragment();
                    break;
                case "cart":
                    currentFragment = new StatementV3Fragment();
                    break;
                case "mine":
                    currentFragment = new MineFragment();
                    break;
                default:
            }
            // The tag given here is what findFragmentByTag matches on later visits to the same
            // tab.
            getSupportFragmentManager().beginTransaction().add(R.id.main_frameLayout, currentFragment, tag).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(currentFragment).commit();
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Takes over the back key only when there is no back-stack entry and turns it into the
        // press-twice-to-exit flow; other keys and cases get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (this.getFragmentManager().getBackStackEntryCount() == 0) {
                exit();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // The first press shows a toast and sets exitPressedOnce, and a message posted two seconds
        // later clears it. Example: presses at 0 s and 1.5 s finish the activity, while presses at
        // 0 s and 2.5 s only show the toast twice.
        if (!exitPressedOnce) {
            exitPressedOnce = true;
            Toast.makeText(
                    getApplicationContext(), "再次点击，退出程序",
                    Toast.LENGTH_SHORT).show();

            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }

    /**
     * Any message it receives resets exitPressedOnce; exit only posts the delayed empty message 0.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPressedOnce = false;
        }
    };

    @Override
    public void onGetUserInfoSuccess(UserInfoBean userInfoBean) {
        // Stores the result in a static application field so other screens can read the current
        // user.
        MyApplication.userInfo = userInfoBean;
    }

    @Override
    public void onGetVersionSuccess(MineVersionBean versionBean) {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Compares the installed versionName with the server version through
            // VersionUtil.checkVersion; the dialog is built only when that returns true.
            boolean isUpdate = VersionUtil.checkVersion(versionName, versionBean.getVersion());

            if (isUpdate) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View inflate = LayoutInflater.from(this).inflate(R.layout.app_update_dialog_layout, null);
                builder.setView(inflate);
                AlertDialog show = builder.create();
                TextView version = inflate.findViewById(R.id.app_update_dialog_version);
                TextView content = inflate.findViewById(R.id.app_update_dialog_content);
                TextView cancle = inflate.findViewById(R.id.app_update_dialog_cancel);
                TextView commit = inflate.findViewById(R.id.app_update_dialog_commit);

                version.setText("V" + versionBean.getVersion());
                content.setText(versionBean.getContent());

                // A forcedUpgrade value of 1 hides the cancel button, and the dismiss listener
                // below then finishes the activity unless a download has started.
                if (versionBean.getForcedUpgrade() == 1) {
                    cancle.setVisibility(View.GONE);
                }

                // An AtomicBoolean is used because lambdas can only capture effectively final
                // locals; it tells the dismiss listener whether commit was tapped.
                AtomicBoolean isUpdating = new AtomicBoolean(false);
                // Queues the APK download, registers the completion receiver with the returned id,
                // and then swaps the update dialog for a progress dialog.
                commit.setOnClickListener((View v) -> {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(versionBean.getUrl()));
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                    //设置显示在通知栏的标题
                    request.setTitle("商芯代理商版下载");
                    request.setDescription("apk正在下载");
                    //设置是否允许漫游状态下下载
                    request.setAllowedOverRoaming(false);
                    //下载到应用外部文件目录的download文件夹内，命名为dailishang.apk
                    request.setDestinationInExternalFilesDir(MainActivity.this, Environment.DIRECTORY_DOWNLOADS, "dailishang.apk");

                    DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    long downloadId = downloadManager.enqueue(request);

                    // The receiver needs this id because completion broadcasts are matched against
                    // it.
                    listener(downloadId);

                    // Set before show.dismiss() below, so the update dialog's dismiss listener
                    // sees that a download is in progress and does not finish the activity.
                    isUpdating.set(true);
                    AlertDialog.Builder progressDialog = new AlertDialog.Builder(this);
                    progressDialog.setMessage("更新中");
                    AlertDialog downloadProgressDialog = progressDialog.show();
                    downloadProgressDialog.setCanceledOnTouchOutside(false);
                    // Outside taps cannot close the progress dialog, but any other dismissal, such
                    // as the back key, finishes this activity.
                    downloadProgressDialog.setOnDismissListener((DialogInterface arg) -> {
                        finish();
                    });
                    show.dismiss();
                });

                // Outside taps cannot close the update dialog, so it closes only through its
                // buttons or the back key.
                show.setCanceledOnTouchOutside(false);
                show.setOnDismissListener((DialogInterface dialog) -> {
                    if (versionBean.getForcedUpgrade() == 1) {
                        if (!isUpdating.get()) {
                            finish();
                        }
                    }
                });
                cancle.setOnClickListener((View v) -> {
                    show.dismiss();
                });
                // The transparent window background lets the inflated layout draw the dialog's
                // whole appearance.
                show.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                show.show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the stack trace is printed and no dialog is shown.
            e.printStackTrace();
        }


    }

    public void listener(final long downloadId) {
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                DownloadManager dManager = (DownloadManager) context
                        .getSystemService(Context.DOWNLOAD_SERVICE);

                long myDwonloadID = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Completion broadcasts for other downloads carry a different EXTRA_DOWNLOAD_ID
                // and are ignored.
                if (myDwonloadID == downloadId) {
                    //定义一个查询条件
                    DownloadManager.Query myDownloadQuery = new DownloadManager.Query();
                    myDownloadQuery.setFilterById(downloadId);
                    // Queries the finished download by id; COLUMN_LOCAL_URI holds the saved file's
                    // URI string, and only a non-null value is passed to openAPK.
                    Cursor myDownload = dManager.query(myDownloadQuery);
                    if (myDownload.moveToFirst()) {
                        int fileNameIdx = myDownload.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                        String fileUri = myDownload.getString(fileNameIdx);
                        if (fileUri != null) {
                            openAPK(fileUri);
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    myDownload.close();
                }
            }
        };

        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Kept in a field so onActivityResult can start the installer with it after the user returns
     * from the unknown-sources settings screen.
     */
    Uri apkUri;

    private void openAPK(String fileSave) {
        // Turns the download's file URI into a filesystem path, which is then used for either kind
        // of URI below.
        File file = new File(Uri.parse(fileSave).getPath());
        String absolutePath = file.getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_VIEW);

        apkUri = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            // From Android 7.0 a file URI cannot be shared with another app, so the path is
            // wrapped in a content URI from the FileProvider with this authority, which must match
            // the provider's declared authority; the installer is granted read permission on it.
            apkUri = FileProvider.getUriForFile(this, "com.beldebex.wipesstore.fileprovider", new File(absolutePath));

            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //判断是否是Android8.0以及更高的版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Without install permission the user is sent to this app's unknown-sources
                // setting; apkUri is already set at this point, so onActivityResult can finish the
                // install under GET_UNKNOWN_APP_SOURCES.
                if (!getPackageManager().canRequestPackageInstalls()) {
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intentAction = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    startActivityForResult(intentAction, GET_UNKNOWN_APP_SOURCES);
                    return;
                }
            }
        } else {
            // Before Android 7.0 a plain file URI is passed to the installer.
            apkUri = Uri.fromFile(file);
        }

        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Request code that identifies the unknown-sources settings request in onActivityResult.
     */
    private final int GET_UNKNOWN_APP_SOURCES = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled; any other result leaves the install not started.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GET_UNKNOWN_APP_SOURCES:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Rechecks the permission after returning from settings. If it was
                        // granted, the installer starts with the saved apkUri; otherwise a toast
                        // says the update cannot proceed.
                        boolean haveInstallPermission = this.getPackageManager().canRequestPackageInstalls();
                        if (haveInstallPermission) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW);

                            intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent1.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            startActivity(intent1);
                        } else {
                            Toast.makeText(this, "您拒绝了安装未知来源应用，应用暂时无法更新", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    }

    NumberModel numberModel = new NumberModel();

    @Override
    protected void onResume() {
        // Refreshes the information badge and all order counts each time the activity comes to the
        // foreground, so counts changed on other screens show up on return.
        super.onResume();

        informationModel.messageNumber(this);
        freshAllHomeNumber();
    }

    MineModel mineModel = new MineModel();
    OrderListModel orderListModel = new OrderListModel();

    private void freshAllHomeNumber() {
        // Fires the count requests; each answer lands in its own callback, which updates one field
        // and recomputes the badge, so the answers may arrive in any order. params is sent empty.
        HashMap<String, String> params = new HashMap<>();
        numberModel.getIndexCount(this);

        numberModel.getRepairNumber(this);
        numberModel.getInvoiceNumber(this);

        numberModel.getOrderNumber(this, params);
        orderListModel.getOrderNumber(this);

        // The refund count is requested only for agent users; for other users afterSellNumber
        // keeps its current value, which starts at 0.
        if (userTypeCode == UserTypeEnum.agent.getCode()) {
            numberModel.getRefundNumber(this);
        }
    }

    AdvertisingModel advertisingModel = new AdvertisingModel();

    @Override
    public void onGetAdvertisingSuccess(AdvertisingBean bean) {
        // Opens AdvertisingActivity only for a non-null bean whose URL is not an empty string.
        if (bean == null) {
            return;
        } else {
            if (bean.getUrl().equals("")) {
                return;
            }
        }
        startActivity(new Intent(this, AdvertisingActivity.class).putExtra("advertisingBean", bean));
    }

    InformationModel informationModel = new InformationModel();

    @Override
    public void onGetInformationNumberSuccess(int number) {
        // Badge rule shared by all three badges: 0 hides the badge, 1 to 99 shows the number, and
        // anything above 99 shows 99+. Example: 120 shows 99+ and 7 shows 7.
        if (number == 0) {
            mainInformationNum.setVisibility(View.GONE);
        } else if (number > 99) {
            mainInformationNum.setVisibility(View.VISIBLE);
            mainInformationNum.setText("99+");
        } else {
            mainInformationNum.setVisibility(View.VISIBLE);
            mainInformationNum.setText("" + number);
        }
    }

    /**
     * Partial counts for the find badge, kept as numeric strings because the callbacks deliver
     * strings; each starts at "0" so the sum is valid before every request has answered.
     */
    private String unPaidBillNumber = "0";
    private String merchantOrderNumber = "0";
    private String afterSellNumber = "0";
    private String maintainNumber = "0";
    private String invoiceNumber = "0";
    private int userTypeCode;

    @Override
    public void onGetOrderNumberSuccess(OrderNumberBean orderNumberBean) {
        // The mine badge adds the paid, shipped and prepare counts; for example 3, 2 and 0 show 5.
        int number = orderNumberBean.getPaidNum() + orderNumberBean.getShippedNum() + orderNumberBean.getPrepareNum();
        if (number == 0) {
            mainMineNum.setVisibility(View.GONE);
        } else if (number > 99) {
            mainMineNum.setVisibility(View.VISIBLE);
            mainMineNum.setText("99+");
        } else {
            mainMineNum.setVisibility(View.VISIBLE);
            mainMineNum.setText("" + number);
        }
    }


    /**
     * These empty callbacks exist only to satisfy the listener interfaces; this screen does not
     * use their results.
     */
    @Override
    public void onCancelOrderSuccess() {

    }

    @Override
    public void onReceiptOrderSuccess() {

    }

    @Override
    public void onChangeUserHeadSuccess(String newUrl) {

    }

    @Override
    public void onChangeUserInfoSuccess() {

    }

    @Override
    public void onGetNumberSuccess(String unPaidBillNumber) {
        this.unPaidBillNumber = unPaidBillNumber;

        freshNumberView();
    }

    @Override
    public void onGetMerChantOrderNumberSuccess(MerChantOrderNumberBean merChantOrderNumberBean) {
        // The offline-prepare and paid counts are added as ints and stored as a string so
        // freshNumberView can parse it like the others; for example 4 and 6 give "10".
        merchantOrderNumber = "" + (merChantOrderNumberBean.getOffLinePrepareNum() + merChantOrderNumberBean.getPaidNum());

        freshNumberView();
    }

    @Override
    public void onGetRefundNumberSuccess(String afterSellNumber) {
        this.afterSellNumber = afterSellNumber;

        freshNumberView();

    }

    @Override
    public void onGetRepairNumberSuccess(String maintainNumber) {
        this.maintainNumber = maintainNumber;

        freshNumberView();
    }

    @Override
    public void onGetMerchantInvoiceNumberSuccess(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;

        freshNumberView();
    }

    /**
     * Called after any single count changes, so the badge always reflects the latest value of each
     * field. It parses the five strings as BigDecimal, sums them, truncates the total to int and
     * applies the 0 / 1–99 / 99+ rule. Example: "2", "0", "1", "3" and "10" give 16. A string that
     * is not a number makes the BigDecimal constructor throw NumberFormatException.
     */
    public void freshNumberView() {
        BigDecimal bigDecimal1 = new BigDecimal(unPaidBillNumber);
        BigDecimal bigDecimal2 = new BigDecimal(afterSellNumber);
        BigDecimal bigDecimal3 = new BigDecimal(invoiceNumber);
        BigDecimal bigDecimal4 = new BigDecimal(maintainNumber);
        BigDecimal bigDecimal5 = new BigDecimal(merchantOrderNumber);
        int number = bigDecimal1.add(bigDecimal2).add(bigDecimal3).add(bigDecimal4).add(bigDecimal5).intValue();

        if (number == 0) {
            mainFindNum.setVisibility(View.GONE);
        } else if (number > 99) {
            mainFindNum.setVisibility(View.VISIBLE);
            mainFindNum.setText("99+");
        } else {
            mainFindNum.setVisibility(View.VISIBLE);
            mainFindNum.setText("" + number);
        }
    }

    @Override
    public void onGetInformationListSuccess(List<InformationRecycleBean> list) {

    }

    @Override
    public void onReadSuccess() {

    }

    @Override
    public void onGetInformationDetailSuccess(MyPageBean<InformationDetailRecycleBean> listMyPageBean) {

    }

    @Override
    public void onGetOrderListSuccess(MyPageBean<OrderListRecycleBean> list) {

    }

    @Override
    public void onGetServicePhoneSuccess(String phone) {

    }
}
