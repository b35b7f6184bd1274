package com.beldebex.wipesstore.view;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.beldebex.wipesstore.activity.LoginActivity;
import com.beldebex.wipesstore.bean.UserInfoBean;
import com.beldebex.wipesstore.utils.Lib_StaticClass;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * App-wide state: the application context for code without one, the WeChat API, the signed-in
 * user's info and type, and the restart that sends the user back to the login screen.
 */
public class MyApplication extends Application {

    public static Context context;
    public static IWXAPI msgApi;
    public static UserInfoBean userInfo;
    // The code a WeChat sign-in hands back; MyInformationActivity binds it on resume.
    public static String weChatCode;
    // Whether balances are shown or masked; shared by the wallet and the mine tab.
    public static boolean balanceCanLook;

    private static int userTypeCode;
    // Set once reStart has opened the login screen; the next sign-in clears it, so the many requests
    // that answer 403 at once open one login screen.
    private static boolean restarted;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        restarted = false;

        // Same value and default as the "userTypeCode" entry LoginModel stores.
        userTypeCode = getSharedPreferences("WipesStore", MODE_PRIVATE).getInt("userTypeCode", 1);

        msgApi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER");
        msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        // Sizes the tab fragments and banners lay themselves out with.
        Lib_StaticClass.screenWidth = getResources().getDisplayMetrics().widthPixels;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            Lib_StaticClass.barHeight = getResources().getDimensionPixelSize(resourceId);
        }
    }

    public static int getUserTypeCode() {
        return userTypeCode;
    }

    public static void setUserTypeCode(int userTypeCode) {
        MyApplication.userTypeCode = userTypeCode;
        restarted = false;
    }

    /**
     * Opens the login screen on a fresh task, closing every screen of the app; once until the next sign-in.
     */
    public static void reStart() {
        if (restarted) return;
        restarted = true;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
