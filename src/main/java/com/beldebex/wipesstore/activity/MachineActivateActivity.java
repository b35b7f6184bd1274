/*
 * Collects and submits a machine activation form. When the shopkeeper-name field reaches 11
 * characters, shops are looked up by that text as a phone number, and the form is filled from the
 * first match. The agent's phone from that match is kept in shopPhone. The verification code is
 * sent to that phone and starts a 60-second countdown. Scanning fills in the device code once
 * camera and storage permission are granted. The commit button only asks for location permission
 * or a single location fix. All checks and the request itself happen in onLocationChanged, and
 * BusinessManageModel-style callbacks report back through MachineActivateNewsListener.
 */
package com.beldebex.wipesstore.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.RequestBeanActive;
import com.beldebex.wipesstore.bean.SelectShopBean;
import com.beldebex.wipesstore.model.MachineActivateModel;
import com.beldebex.wipesstore.newsListener.MachineActivateNewsListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

//激活设备
public class MachineActivateActivity extends BaseActivity implements MachineActivateNewsListener, TencentLocationListener {

    MachineActivateModel machineActivateModel = new MachineActivateModel();
    @BindView(R.id.machine_activate_shopkeeper_name)
    EditText machineActivateShopkeeperName;
    @BindView(R.id.machine_activate_shop_name)
    TextView machineActivateShopName;
    @BindView(R.id.machine_activate_phone)
    TextView machineActivatePhone;
    @BindView(R.id.machine_activate_place)
    TextView machineActivatePlace;
    @BindView(R.id.machine_activate_address)
    EditText machineActivateAddress;
    @BindView(R.id.machine_activate_code_number)
    EditText machineActivateCodeNumber;
    @BindView(R.id.machine_activate_machine_name)
    EditText machineActivateMachineName;
    @BindView(R.id.machine_activate_wipes_much_s)
    EditText machineActivateWipesMuchS;
    @BindView(R.id.machine_activate_wipes_percent_s)
    EditText machineActivateWipesPercentS;
    @BindView(R.id.machine_activate_wipes_much_m)
    EditText machineActivateWipesMuchM;
    @BindView(R.id.machine_activate_wipes_percent_m)
    EditText machineActivateWipesPercentM;
    @BindView(R.id.machine_activate_wipes_much_l)
    EditText machineActivateWipesMuchL;
    @BindView(R.id.machine_activate_wipes_percent_l)
    EditText machineActivateWipesPercentL;
    @BindView(R.id.machine_activate_auth_code)
    EditText machineActivateAuthCode;
    @BindView(R.id.machine_activate_shop_name2)
    EditText machineActivateShopName2;
    @BindView(R.id.machine_activate_send_auth_code)
    TextView machineActivateSendAuthCode;

    /**
     * shopId and shopPhone stay null until a shop lookup returns at least one result. shopPhone
     * doubles as the "shop selected" flag for sending codes and for activation.
     */
    private String shopId;
    /**
     * Set either from the shop lookup or from the city picker, whichever ran last. They are sent
     * unchanged in the activation request.
     */
    private String province;
    private String city;
    private String district;
    private String shopPhone;

    private CountDownTimer countDownTimer;
    /**
     * Request codes are told apart in onRequestPermissionsResult and onActivityResult. 0 is the
     * camera and storage permission request, 100 is the location permission request, and 1 is the
     * scan activity.
     */
    private final int CAMERA_REQ_CODE = 0;
    private static final int OPEN_SET_REQUEST_CODE = 100;
    private final int REQUEST_CODE_SCAN_ONE = 1;


    @Override
    protected int intiLayout() {
        return R.layout.activity_machine_activate;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {

        setTitle("激活设备");

        // The manager must be set here, before any click can call requestSingleFreshLocation on
        // it.
        mLocationManager = TencentLocationManager.getInstance(this);

        //初始化城市选择器
        cityPickerView.init(this);

        //设置默认主题
        cityPickerView.setConfig(new CityConfig.Builder().build());

    }

    @Override
    protected void initListener() {


        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province1, CityBean city1, DistrictBean district1) {
                // Shows the chosen region as "province city district" with single spaces. It also
                // overwrites the region taken from a shop lookup.
                machineActivatePlace.setText(province1.getName() + " " + city1.getName() + " " + district1.getName());

                province = province1.getName();
                city = city1.getName();
                district = district1.getName();


            }

        });

        machineActivateShopkeeperName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A lookup fires whenever the text is exactly 11 characters long. Editing back to
                // 11 characters fires it again.
                if (machineActivateShopkeeperName.getText().toString().length() == 11) {

                    HashMap<String, String> map = new HashMap<>();
                    map.put("phone", machineActivateShopkeeperName.getText().toString());
                    // Results arrive through onGetShopListSuccess.
                    machineActivateModel.getSelectShopList(MachineActivateActivity.this, map);
                }


            }
        });

    }

    /**
     * The location permissions checked before a location fix is requested.
     */
    String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};


    @OnClick({R.id.machine_activate_place, R.id.machine_activate_commit, R.id.machine_activate_code_get, R.id.machine_activate_send_auth_code})
    public void onViewClicked(View view) {

        switch (view.getId()) {


            case R.id.machine_activate_place:

                cityPickerView.showCityPicker();
                break;


            case R.id.machine_activate_commit:


                // If any of the three permissions is missing, permission is requested. The
                // location request then happens in onRequestPermissionsResult instead of here.
                if (lacksPermission(permissions)) {
                    ActivityCompat.requestPermissions(this, permissions, OPEN_SET_REQUEST_CODE);
                } else {
                    //开始定位
                    mLocationManager.requestSingleFreshLocation(null, this, getMainLooper());
                }


                break;


            case R.id.machine_activate_code_get:

                requestPermission(CAMERA_REQ_CODE, 3);

                break;

            case R.id.machine_activate_send_auth_code:

                // shopPhone is only set when a shop lookup returned a result, so a code cannot be
                // sent before a shop is found.
                if (shopPhone == null) {
                    Toast.makeText(this, "请先选择商家", Toast.LENGTH_SHORT).show();
                    return;
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("phone", shopPhone);
                // On success the model calls onSendActiveCodeSuccess, which starts the countdown.
                machineActivateModel.sendActiveCode(this, map);

                break;

            default:
                break;
        }

    }


    /**
     * Returns true as soon as one permission is not granted. It returns false only if every one is
     * granted, so an empty array counts as granted.
     */
    public boolean lacksPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigned in initView and used for single location fixes. Results come to onLocationChanged
     * on the main looper.
     */
    TencentLocationManager mLocationManager;

    @Override
    public void onGetShopListSuccess(ArrayList<SelectShopBean> selectShopListBeans) {

        // Only the first match is used. An empty result leaves the form and any earlier shop data
        // unchanged.
        if (selectShopListBeans.size() > 0) {
            shopId = selectShopListBeans.get(0).getId();

            province = selectShopListBeans.get(0).getProvince();
            city = selectShopListBeans.get(0).getCity();
            district = selectShopListBeans.get(0).getDistrict();

            machineActivatePlace.setText(selectShopListBeans.get(0).getProvince() + " " + selectShopListBeans.get(0).getCity() + " " + selectShopListBeans.get(0).getDistrict());
            machineActivateAddress.setText(selectShopListBeans.get(0).getAddress());
            machineActivateShopName.setText(selectShopListBeans.get(0).getName());
            machineActivatePhone.setText(selectShopListBeans.get(0).getPhone());

            // The agent's phone is kept, not the shop's own phone. This number receives the
            // verification code and is sent as phone in the activation request.
            shopPhone = selectShopListBeans.get(0).getAgent().getPhone();

        }


    }

    //倒计时60秒，一次1秒
    @Override
    public void onSendActiveCodeSuccess() {

        // The button is blocked while the timer runs, so no second code can be requested until
        // onFinish.
        machineActivateSendAuthCode.setClickable(false);

        // 60000 ms in total with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division truncates; for example, 45500 ms left is shown as "45S".
                machineActivateSendAuthCode.setText((millisUntilFinished / 1000) + "S");

            }

            @Override
            public void onFinish() {


                machineActivateSendAuthCode.setClickable(true);

                machineActivateSendAuthCode.setText("发送验证码");

                cancel();
            }
        }.start();

    }

    @Override
    public void onActiveSuccess() {
        Toast.makeText(this, "激活成功", Toast.LENGTH_SHORT).show();

        finish();

    }

    //动态权限申请
    private void requestPermission(int requestCode, int quantity) {
        // Camera plus storage is requested together. The result handler starts the scanner only
        // when both results are granted.
        String[] str = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

        ActivityCompat.requestPermissions(this, str, requestCode);
    }

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles both request codes. Any result with fewer than two entries is ignored.
        if (null == permissions || null == grantResults || grantResults.length < 2) {
            return;
        }
        //相机
        if (requestCode == CAMERA_REQ_CODE && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {


            //启动扫码Activity
            ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());

        }

        // Checks only the first two of the three location results before starting the fix.
        if (requestCode == OPEN_SET_REQUEST_CODE && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {


            //开始定位
            mLocationManager.requestSingleFreshLocation(null, this, getMainLooper());


        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or an empty result leaves the device code field unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        //扫码
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {

                // The raw scanned text goes into the device code field, where the 18-character
                // check is applied at activation.
                machineActivateCodeNumber.setText(hmsScan.originalValue);
            }
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Any location error only shows a toast, and the form is not checked.
        if (error == TencentLocation.ERROR_OK) {

            if (shopPhone == null) {
                Toast.makeText(this, "请先选择商家", Toast.LENGTH_SHORT).show();
                return;
            }

            // Every form field except the address must be non-empty. Blank spaces count as filled.
            if (machineActivateCodeNumber.getText().toString().equals("")
                    ||
                    machineActivateMachineName.getText().toString().equals("") ||

                    machineActivateWipesMuchS.getText().toString().equals("")
                    ||
                    machineActivateWipesPercentS.getText().toString().equals("")
                    ||
                    machineActivateWipesMuchM.getText().toString().equals("")
                    ||
                    machineActivateWipesPercentM.getText().toString().equals("")
                    ||
                    machineActivateWipesMuchL.getText().toString().equals("")
                    ||
                    machineActivateWipesPercentL.getText().toString().equals("")
                    || machineActivateAuthCode.getText().toString().equals("") ||
                    machineActivateShopName2.getText().toString().equals("")
            ) {

                Toast.makeText(this, "请填写全部信息后激活", Toast.LENGTH_SHORT).show();
                return;
            }

            // For example, a 17- or 19-character code is rejected. Only the length is checked, not
            // the characters.
            if (machineActivateCodeNumber.getText().toString().length() != 18) {

                Toast.makeText(this, "设备编码必须为18位", Toast.LENGTH_SHORT).show();
                return;

            }

            // Both BigDecimal and Double.parseDouble throw NumberFormatException on text that is
            // not a number. One bad field stops the whole submit before any value is used.
            try {
                new BigDecimal(machineActivateWipesPercentL.getText().toString());
                new BigDecimal(machineActivateWipesPercentM.getText().toString());
                new BigDecimal(machineActivateWipesPercentS.getText().toString());
                Double.parseDouble(machineActivateWipesMuchL.getText().toString());
                Double.parseDouble(machineActivateWipesMuchM.getText().toString());
                Double.parseDouble(machineActivateWipesMuchS.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "请填写正确的数字", Toast.LENGTH_SHORT).show();
                return;
            }

            // Ratios are entered as percentages, and any value above 100 is rejected.
            if (Double.parseDouble(machineActivateWipesPercentL.getText().toString()) > 100 ||
                    Double.parseDouble(machineActivateWipesPercentM.getText().toString()) > 100 ||
                    Double.parseDouble(machineActivateWipesPercentS.getText().toString()) > 100) {
                Toast.makeText(this, "商家分成比例不能大于100", Toast.LENGTH_SHORT).show();
                return;
            }


            RequestBeanActive requestBeanActive = new RequestBeanActive();
            requestBeanActive.setSid(machineActivateCodeNumber.getText().toString());
            // The machine name gets the shop name in full-width brackets in front; for example,
            // shop "A" and machine "B" give "（A）B".
            requestBeanActive.setMachineName("（" + machineActivateShopName2.getText().toString() + "）" + machineActivateMachineName.getText().toString());
            // Coordinates come from this fix, not from the address text, and are sent as strings.
            requestBeanActive.setLongitude("" + tencentLocation.getLongitude());
            requestBeanActive.setLatitude("" + tencentLocation.getLatitude());
            requestBeanActive.setShopId(shopId);
            requestBeanActive.setAddress(machineActivateAddress.getText().toString());
            requestBeanActive.setBigPrice(Double.parseDouble(machineActivateWipesMuchL.getText().toString()));
            // Turns the percentage into a fraction, for example "35" becomes 0.35. Dividing by 100
            // always ends in a finite decimal, so divide without a rounding mode does not throw.
            requestBeanActive.setBigProfitRatio(new BigDecimal(machineActivateWipesPercentL.getText().toString()).divide(new BigDecimal("100")).doubleValue());
            requestBeanActive.setMiddlePrice(Double.parseDouble(machineActivateWipesMuchM.getText().toString()));
            requestBeanActive.setMiddleProfitRatio(new BigDecimal(machineActivateWipesPercentM.getText().toString()).divide(new BigDecimal("100")).doubleValue());
            requestBeanActive.setSmallPrice(Double.parseDouble(machineActivateWipesMuchS.getText().toString()));
            requestBeanActive.setSmallProfitRatio(new BigDecimal(machineActivateWipesPercentS.getText().toString()).divide(new BigDecimal("100")).doubleValue());
            requestBeanActive.setActiveCode(machineActivateAuthCode.getText().toString());

            requestBeanActive.setPhone(shopPhone);
            requestBeanActive.setProvince(province);
            requestBeanActive.setCity(city);
            requestBeanActive.setDistrict(district);

            // On success the model calls onActiveSuccess, which closes the screen.
            machineActivateModel.activeMachine(this, requestBeanActive);


        } else {
            Toast.makeText(this, "定位失败", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Created when the activity is constructed, so it is ready for init in initView and for the
     * listener in initListener.
     */
    CityPickerView cityPickerView = new CityPickerView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
