package com.beldebex.wipesstore.http;

public class MyUrl {
    public static String[] urls = new String[]{"https://api.shop.example/",
            "http://192.168.50.43:9001/",
            "http://192.168.50.46:9001/",
            "http://192.168.50.130:9001/",
            "http://203.0.113.10:9001/",
            "http://203.0.113.20:9001/"};
    public static String baseUrl = urls[0];


    public static String imgBaseUrl = "https://media.example";
    public static String yszc = "http://policy.shop.example/policy/agent_privacy.html";
    public static String videoMZSM = "http://files.shopfiles.example/file/store/agent/video_disclaimer.html";

    // Relative, so the downloads follow the base URL in use (the "baseUrl" setting).
    public static String storeListFile = "shop/export";
    public static String balanceRecordFile = "balance/record/export";
    // Relative, so Retrofit resolves it against the base URL in use.
    public static String fileUrl = "file/upload";
}
