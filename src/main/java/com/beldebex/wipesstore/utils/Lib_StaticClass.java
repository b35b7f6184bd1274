package com.beldebex.wipesstore.utils;

/**
 * Screen sizes in px, filled by MyApplication at start.
 */
public class Lib_StaticClass {
    //屏幕宽度
    public static int screenWidth;
    //状态栏高度
    public static int barHeight;
}
