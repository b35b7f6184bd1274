/*
 * Receives the callback intent from WeChat, lets the SDK dispatch it to onReq or onResp, and
 * closes itself once the intent is handled.
 */
package com.beldebex.wipesstore.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.beldebex.wipesstore.view.MyApplication;

/**
 * The WeChat app calls this back after MyInformationActivity's SendAuth request: the auth code goes into
 * MyApplication.weChatCode, which MyInformationActivity binds on resume.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A false result means the SDK did not handle the intent, so the screen is closed right
        // here.
        if (!MyApplication.msgApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A cancelled or refused sign-in leaves weChatCode as it was.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            MyApplication.weChatCode = ((SendAuth.Resp) baseResp).code;
        }
        // Closing after every response keeps no empty screen on top of the one that sent the
        // request.
        finish();
    }
}
