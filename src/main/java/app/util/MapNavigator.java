/*
 * Detects which of three map apps are installed and opens driving directions to a given coordinate
 * in the one the user picks. getInstalledMaps turns each installed app into its localized label,
 * and showMapChooser lists those labels in a SheetDialog. The click handler maps a label back to
 * the matching navigate method by comparing it with the same string resources. Each navigate
 * method builds a scheme URI and fires an ACTION_VIEW intent from the given context.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.base2.BaseApplication;
import app.util.ToastUtils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.SheetDialog;

import java.util.ArrayList;
import java.util.List;

public class MapNavigator {

    /**
     * 获取手机安装的地图类型
     */
    public static List<String> getInstalledMaps(Context context) {
        // Labels are added in a fixed order, so the sheet lists them in that order. An empty list
        // means none of the three packages has a launch intent.
        List<String> maps = new ArrayList<>();
        if (hasBaiduMap()) {
            maps.add(context.getResources().getString(R.string.map_baidu));
        }

        if (hasGaodeMap()) {
            maps.add(context.getResources().getString(R.string.map_gaode));
        }

        if (hasTencentMap()) {
            maps.add(context.getResources().getString(R.string.map_tencent));
        }
        return maps;
    }

    /**
     * 跳转百度地图 APP
     *
     * @param lat  维度
     * @param lng  经度
     * @param name 目的地名称
     */
    public static void navigateBaidu(Context context, String lat, String lng, String name) {
        String url = "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + name + "&mode=driving";
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * 判断手机是否安装百度地图 APP
     */
    public static boolean hasBaiduMap() {
        return isAppInstalled("com.baidu.BaiduMap");
    }

    /**
     * Reports false for a package that is installed but has no launcher activity, since only the
     * launch intent is checked.
     */
    public static boolean isAppInstalled(String packageName) {
        // Asks the package manager, which sees the three map apps through the manifest's <queries>.
        return BaseApplication.getInstance().getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * 跳转高德地图 APP
     *
     * @param lat  维度
     * @param lng  经度
     * @param name 目的地名称
     */
    public static void navigateGaode(Context context, String lat, String lng, String name) {
        // Unlike navigateBaidu, latitude and longitude go into separate dlat and dlon parameters,
        // and the name follows as dname.
        String url = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0";
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * 判断手机是否安装高德地图 APP
     */
    public static boolean hasGaodeMap() {
        return isAppInstalled("com.autonavi.minimap");
    }

    /**
     * 跳转腾讯地图 APP
     *
     * @param lat  维度
     * @param lng  经度
     * @param name 目的地名称
     */
    public static void navigateTencent(Context context, String lat, String lng, String name) {
        // Here the destination name comes before the coordinates, and tocoord keeps the
        // latitude,longitude order.
        String url = "qqmap://map/routeplan?type=drive&policy=0&to=" + name + "&tocoord=" + lat + "," + lng;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * 判断手机是否安装腾讯地图 APP
     */
    public static boolean hasTencentMap() {
        return isAppInstalled("com.tencent.map");
    }


    public static void showMapChooser(final Context context, final String lat, final String lng, final String name) {
        // When none of the apps is installed, a toast with map_no is shown instead of the dialog.
        if (getInstalledMaps(context).size() > 0) {
            SheetDialog dialog = new SheetDialog(context);
            dialog.addItems(getInstalledMaps(context), new SheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(String text) {
                    // A label that matches none of the three strings does nothing.
                    if (context.getResources().getString(R.string.map_baidu).equals(text)) {
                        navigateBaidu(context, lat, lng, name);
                    } else if (context.getResources().getString(R.string.map_gaode).equals(text)) {
                        navigateGaode(context, lat, lng, name);
                    } else if (context.getResources().getString(R.string.map_tencent).equals(text)) {
                        navigateTencent(context, lat, lng, name);
                    }
                }
            });
            dialog.show();
        } else {
            ToastUtils.show(context.getResources().getString(R.string.map_no));
        }
    }

}
