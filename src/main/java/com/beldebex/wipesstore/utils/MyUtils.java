package com.beldebex.wipesstore.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import java.util.List;

public class MyUtils {

    /**
     * 拨打电话：opens the dialer with the number filled in
     */
    public static void callPhone(Context context, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        context.startActivity(intent);
    }

    /**
     * 复制到剪贴板
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Joins the uploaded picture paths into one comma-separated request value.
     */
    public static String getPictureString(List<String> paths) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(paths.get(i));
        }
        return sb.toString();
    }

    /**
     * 判断当前应用是否是debug状态
     */
    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 验证手机号：11 digits starting with 13-19
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles.matches("^1[3-9]\\d{9}$");
    }

    /**
     * Removes every range from start up to and including the next end, e.g. with "<" and ">" the
     * tags of "<name>张三</name>" go and "张三" stays.
     */
    public static String subRangeString(String body, String start, String end) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        while (true) {
            int startIndex = body.indexOf(start, from);
            if (startIndex == -1) {
                break;
            }
            int endIndex = body.indexOf(end, startIndex + start.length());
            if (endIndex == -1) {
                break;
            }
            sb.append(body, from, startIndex);
            from = endIndex + end.length();
        }
        sb.append(body.substring(from));
        return sb.toString();
    }
}
