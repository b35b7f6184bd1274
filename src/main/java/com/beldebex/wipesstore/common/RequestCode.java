/*
 * Holds int request codes, one for each selection or action named in the Chinese comments. The
 * codes run from 100 to 114 without gaps, so each value is distinct.
 */
package com.beldebex.wipesstore.common;

/**
 * Every field is a static final int initialized with a literal, so each is a compile-time constant
 * that Java inlines where it is used. Code that uses these must be recompiled after a value
 * changes. A new code must avoid 100 to 114; 115 is the next free value.
 */
public class RequestCode {
    /**
     * 选择代理商的requestCode
     */
    public static final int AGENT_REQUEST_CODE = 100;

    /**
     * 选择门店的requestCode
     */
    public static final int SHOP_REQUEST_CODE = 101;

    /**
     * 选择仓库的requestCode
     */
    public static final int STORE_REQUEST_CODE = 102;

    /**
     * 选择区域的requestCode
     */
    public static final int AREA_REQUEST_CODE = 103;

    /**
     * 选择场景的requestCode
     */
    public static final int SCENE_REQUEST_CODE = 104;

    /**
     * 开机设置的requestCode
     */
    public static final int OPEN_SET_REQUEST_CODE = 105;

    /**
     * 拍照的requestCode
     */
    public static final int CAMERA_REQUEST_CODE = 106;

    /**
     * 扫一扫的requestCode
     */
    public static final int REQUEST_CODE_SCAN_ONE = 107;

    /**
     * 运维选择器的requestCode
     */
    public static final int MAINTAINER_REQUEST_CODE = 108;

    /**
     * 编辑内容的requestCode
     */
    public static final int COMPILE_CONTENT_CODE = 109;

    /**
     * 日期选择的requestCode
     */
    public static final int DATE_REQUEST_CODE = 110;

    /**
     * 错误代码的requestCode
     */
    public static final int ERROR_CODE_REQUEST_CODE = 111;


    /**
     * 代理商选择项目的requestCode
     */
    public static final int AGENT_PRODUCT_REQUEST_CODE = 112;
    /**
     * 代理商选择项目规格的requestCode
     */
    public static final int AGENT_PRODUCT_SPEC_REQUEST_CODE = 113;

    /**
     * 选择设备的requestCode
     */
    public static final int DEVICE_REQUEST_CODE = 114;
}
