/*
 * Starts driving navigation in one of three map apps. Each open method builds that app's own URI
 * and passes it to start, which sends an ACTION_VIEW intent pinned to the app's package. The
 * is*Installed checks ask the package manager. start fires the intent directly, so calling an open
 * method for an absent app throws ActivityNotFoundException.
 */
package com.beldebex.wipesstore.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.beldebex.wipesstore.view.MyApplication;

/**
 * Navigation in the installed map apps. A start of 0, 0 and no name means "from where I am".
 */
public class MapUtil {
    /**
     * Each package name is used both for the install check and to pin the intent to its app.
     */
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that exception is
     * taken as the not-installed answer. The application context is used, so no screen is needed.
     */
    private static boolean isInstalled(String packageName) {
        try {
            MyApplication.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图驾车导航 (coordinates are GCJ-02, as the Tencent location the app records)
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        // A start is added only when both coordinates are non-zero; otherwise the app routes from
        // the phone's position. A start with either coordinate exactly 0 is dropped as well.
        if (slat != 0 && slon != 0) {
            // Names are URI-encoded so that Chinese text and separators such as & stay inside
            // their parameter; a null name becomes empty.
            uri.append("&origin=latlng:").append(slat).append(",").append(slon)
                    .append("|name:").append(Uri.encode(sname == null ? "" : sname));
        }
        // For a destination of 31.2, 121.5 named Depot this appends
        // "&destination=latlng:31.2,121.5|name:Depot".
        uri.append("&destination=latlng:").append(dlat).append(",").append(dlon)
                .append("|name:").append(Uri.encode(dname == null ? "" : dname));
        // src names the calling app by its package name.
        uri.append("&src=").append(context.getPackageName());
        start(context, uri.toString(), PN_BAIDU_MAP);
    }

    /**
     * 高德地图驾车导航
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        // sourceApplication names the calling app by its package name.
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(context.getPackageName());
        if (slat != 0 && slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon)
                    .append("&sname=").append(Uri.encode(sname == null ? "" : sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
                .append("&dname=").append(Uri.encode(dname == null ? "" : dname))
                .append("&dev=0&t=0");
        start(context, uri.toString(), PN_GAODE_MAP);
    }

    /**
     * 腾讯地图驾车导航
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0 && slon != 0) {
            uri.append("&from=").append(Uri.encode(sname == null ? "" : sname))
                    .append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            // Unlike the other two URIs, this one names the phone's position explicitly when no
            // start is given.
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(Uri.encode(dname == null ? "" : dname))
                .append("&tocoord=").append(dlat).append(",").append(dlon)
                .append("&referer=").append(context.getPackageName());
        start(context, uri.toString(), PN_TENCENT_MAP);
    }

    /**
     * setPackage keeps any other app from handling the URI; if that package is absent,
     * startActivity throws ActivityNotFoundException.
     */
    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}
