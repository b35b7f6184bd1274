package com.beldebex.wipesstore.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 工具：builds popups that close on a tap outside, and shows them either from the
 * bottom of the screen (dimming the screen behind) or dropped down under a title-bar button.
 */
public class PopMakeUtil {

    /**
     * 底部弹窗：full width, as tall as its content
     */
    public static PopupWindow makeNormalPop(Activity activity, View contentView) {
        return makePop(activity, contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 全屏弹窗
     */
    public static PopupWindow makeMatchPop(Activity activity, View contentView) {
        return makePop(activity, contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 宽度铺满的筛选弹窗
     */
    public static PopupWindow makeWidthMatchPop(Activity activity, View contentView) {
        return makePop(activity, contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 包裹内容的小弹窗
     */
    public static PopupWindow makeWrapContentPop(Activity activity, View contentView) {
        return makePop(activity, contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static PopupWindow makePop(Activity activity, View contentView, int width, int height) {
        PopupWindow popupWindow = new PopupWindow(contentView, width, height);
        //设置focus才能实现点击别处收起弹窗
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Whichever way it closes, the screen behind gets its full brightness back.
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(activity, 1f));
        return popupWindow;
    }

    /**
     * 从底部弹出，背景变暗
     */
    public static void showBottomPop(Activity activity, View parent, PopupWindow popupWindow) {
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(activity, 0.6f);
    }

    /**
     * 在标题栏按钮下方弹出，右边缘与按钮对齐，向左展开
     */
    public static void showLeftPop(Activity activity, View anchor, PopupWindow popupWindow) {
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    private static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
