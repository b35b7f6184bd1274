/*
 * Shows a full-screen advert described by the AdvertisingBean passed in the intent. It counts down
 * five seconds on the skip label and closes on skip, when the count ends, or after a tap on the
 * image. An image tap first opens a web page or a WeChat mini program, depending on the redirect
 * type. The timer is rebuilt in onResume and cancelled in onStop, so leaving and coming back
 * restarts the full five seconds.
 */
package com.beldebex.wipesstore.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.AdvertisingBean;
import com.beldebex.wipesstore.http.MyUrl;
import com.beldebex.wipesstore.utils.GlideUtil;

public class AdvertisingActivity extends BaseActivity {

    CountDownTimer countDownTimer;

    @BindView(R.id.advertising_img)
    ImageView advertisingImg;
    @BindView(R.id.advertising_jump)
    TextView advertisingJump;

    AdvertisingBean advertisingBean;

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        advertisingBean = (AdvertisingBean) intent.getSerializableExtra("advertisingBean");
        // The bean's url is a relative path and is joined to the image base address.
        GlideUtil.ShowImage(this, MyUrl.imgBaseUrl + advertisingBean.getUrl(), advertisingImg);
    }

    @Override
    protected void initListener() {

        advertisingJump.setOnClickListener(v -> {
            goNext();
        });

        advertisingImg.setOnClickListener(v -> {

                // Type 1 opens the redirect URL in WebActivity. Type 2 launches the mini program
                // named by otherAppId, at the redirect URL as its path. Any other type opens
                // nothing, but the advert still closes.
                switch (advertisingBean.getRedirectType()) {
                    case 1:
                        startActivity(new Intent(this, WebActivity.class).putExtra("webUrl", advertisingBean.getRedirectUrl()));
                        break;
                    case 2:
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = advertisingBean.getOtherAppId();
                        req.path = advertisingBean.getRedirectUrl();
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        wxapi.sendReq(req);
                        break;
                }
                finish();

        });
    }

    private void goNext() {
        finish();
    }

    private void makeTimer() {
        // The timer runs 5000 ms and ticks every 1000 ms. The label uses integer division, so 4999
        // ms left shows "跳过 4".
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                advertisingJump.setText("跳过 " + l / 1000);
            }

            @Override
            public void onFinish() {
                goNext();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The old timer is cancelled before a new one starts, so two timers cannot both reach
        // goNext.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        makeTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
