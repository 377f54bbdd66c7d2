/*
 * Supports map features: finding installed map apps, picking coordinates and reverse-geocoded
 * sites, and launching Baidu, AMap or Tencent map apps with a route to a destination. It also
 * converts WGS-84 latitude and longitude with a polynomial offset. Each launcher builds a URI for
 * its app's scheme, percent-encodes the destination name and catches any exception from
 * startActivity, so a missing app only prints a stack trace. The conversion uses the public static
 * fields a, ee and pi together with the two private transform helpers.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.entitys.AppInfoEntity;
import com.sysafen.line.model.hotel.HotelCoordinatesModel;
import com.sysafen.line.model.hotel.ReverseGeocodeModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MapUtils {
    /**
     * 坐标系转换使用
     */
    //长半轴
    public static double a = 6378245.0;
    //偏心率平方
    public static double ee = 0.00669342162296594323;
    //PI
    public static double pi = 3.1415926535897932384626;

    /**
     * Straight-line distance between the two points, as computed by CoordinateConverter from the
     * AMap location SDK.
     */
    public static float calDistance(DPoint s, DPoint e) {
        return CoordinateConverter.calculateLineDistance(s, e);
    }

    /**
     * 检测app是否安装了
     */
    public static boolean checkAppInstalled(Context context, String packages) {
        // A null or empty name counts as not installed; otherwise the whole installed-package list
        // is scanned for an exact name match.
        if (TextUtils.isEmpty(packages)) {
            return false;
        }
        PackageManager pkgManager = context.getPackageManager();
        List<PackageInfo> infos = pkgManager.getInstalledPackages(0);
        if (null != infos) {
            for (int i = 0; i < infos.size(); i++) {
                String pkName = infos.get(i).packageName;
                if (packages.equals(pkName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取高德地图坐标
     */
    public static LatLonPoint getGaodeLatLon(List<HotelCoordinatesModel> coordinatesList) {
        // Uses the first entry whose provider is GAODE; its coordinate strings are scaled by one
        // million, so "30500000" becomes 30.5. A non-numeric string throws NumberFormatException
        // to the caller, and no GAODE entry gives null.
        if (CollectionUtils.isNotEmpty(coordinatesList)) {
            for (HotelCoordinatesModel item : coordinatesList) {
                if (TextUtils.equals(item.getProvider(), "GAODE")) {
                    double lati = Double.parseDouble(item.getLatitude()) / 1000000;
                    double longi = Double.parseDouble(item.getLongitude()) / 1000000;
                    return new LatLonPoint(lati, longi);
                }
            }
        }
        return null;
    }

    /**
     * Returns the first site whose POI types include ARCHITECTURE, RESIDENTIAL_ESTATE or STREET,
     * otherwise the first site in the list; siteList must be non-null, and non-empty for that
     * fallback. Sites without a POI or types are never preferred.
     */
    public static ReverseGeocodeModel.SitesBean getHWLocationSite(List<ReverseGeocodeModel.SitesBean> siteList) {
        List<ReverseGeocodeModel.SitesBean> filterList = new ArrayList<>();
        for (ReverseGeocodeModel.SitesBean siteItem : siteList) {
            ReverseGeocodeModel.SitesBean.PoiBean poi = siteItem.getPoi();
            if (poi != null) {
                List<String> types = poi.getHwPoiTypes();
                if (CollectionUtils.isNotEmpty(types)) {
                    if (types.contains("ARCHITECTURE")
                            || types.contains("RESIDENTIAL_ESTATE")
                            || types.contains("STREET")) {
                        filterList.add(siteItem);
                    }
                }
            }
        }

        // The fallback is taken when CollectionUtils.isEmpty holds for filterList.
        if (CollectionUtils.isEmpty(filterList)) {
            return siteList.get(0);
        }
        return filterList.get(0);
    }

    /**
     * 获取手机里已安装的指定app软件信息
     */
    public static List<AppInfoEntity> getInstallAllApp(Context context, String... str) {
        // Collects label and package for each launcher activity whose package equals str[0],
        // str[1] or str[2], so at least three names are required. With fewer, the index error is
        // caught and shown as a toast, and the entries collected so far are returned. An app with
        // several launcher activities appears once per activity.
        List<AppInfoEntity> list = new LinkedList<>();
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // MATCH_ALL asks the platform not to filter the matching activities.
            List<ResolveInfo> lists = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
            if (lists != null && lists.size() > 0) {
                for (ResolveInfo reInfo : lists) {
                    String appLabel = reInfo.loadLabel(packageManager).toString();//获取应用label
                    String pckName = reInfo.activityInfo.applicationInfo.packageName;//获取该应用包名
                    if (pckName.equals(str[0]) || pckName.equals(str[1]) || pckName.equals(str[2])) {
                        list.add(new AppInfoEntity(appLabel, pckName));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showLongToast(e.getMessage());
        }
        return list;
    }

    /**
     * 启动百度地图导航（Native）
     */
    public static void openBaiduMap(Context context, double lat, double lng, String destName) {
        try {
            // No package is set, so any app that handles the baidumap scheme may open it; if none
            // does, startActivity throws and the exception is only printed.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // destName is percent-encoded, so an '&' or '|' inside it stays part of the name.
            intent.setData(Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:" + Uri.encode(destName) +
                    "|latlng:" + lat + "," + lng +
                    "&mode=walking&sy=0&index=0&target=1"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动高德App进行导航
     * sourceApplication 第三方调用应用名称
     * dlat dlon 终点纬度、经度
     * t - 路线计算方式：0驾车、1公交地铁、2步行、8骑行
     */
    public static void openGaoDeMap(Context context, double lat, double lng, String destName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Restricting the intent to this package means only that app may open the route; if it
            // is not installed, startActivity throws and the catch prints it.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            //将功能Scheme以URI的方式传入data
            intent.setData(Uri.parse("androidamap://route?sourceApplication=2131820580" +
                    "&sname=我的位置&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(destName) + "&dev=0&m=0&t=2"));
            //启动该页面即可
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openTencent(Context context, double lat, double lng, String destName) {
        try {
            // Resolved by the qqmap scheme with no package set; a missing handler is caught and
            // printed.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("qqmap://map/routeplan?type=bus&from=我的位置&fromcoord=0,0&to=" + Uri.encode(destName)
                    + "&tocoord=" + lat + "," + lng + "&type=walk&policy=0&referer=myapp"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a raw latitude offset, before conversion to degrees, as a polynomial plus three sine
     * series in x = longitude - 105 and y = latitude - 35.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart of transformLat with the same argument order; all of its sine series
     * use x.
     */
    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * 转换出 高德、腾讯地图 的定位系统
     */
    public static double[] wgs84_To_Gcj02(double lat, double lon) {
        // Both helpers take the longitude offset first, although this method takes latitude first.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        // The offsets become degrees by dividing by the meridian radius a(1 - ee) / (1 - ee
        // sin²φ)^1.5 for latitude and by the parallel radius a cos φ / sqrt(1 - ee sin²φ) for
        // longitude, each multiplied by pi / 180.
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        lat = lat + dLat;
        lon = lon + dLon;
        // Index 0 holds latitude and index 1 longitude, matching the parameter order.
        return new double[]{lat, lon};
    }

    /**
     * Unlike the rest of the class this is an instance method, so it needs a MapUtils object.
     * getPackageInfo throws when the package is absent, which leaves packageInfo null and returns
     * false.
     */
    public boolean checkMapAppsIsExist(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }
}
