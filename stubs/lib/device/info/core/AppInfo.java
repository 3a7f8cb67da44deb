/*
 * Stand-in for a device-info library's AppInfo (lib.device.info.core, no library served under that
 * name): this app's name, package and version, and whether another app or a permission is there.
 */
package lib.device.info.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo {
    private final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public String getVersionName() {
        PackageInfo info = packageInfo(context.getPackageName());
        return info == null ? null : info.versionName;
    }

    public String getVersionCode() {
        PackageInfo info = packageInfo(context.getPackageName());
        return info == null ? null : String.valueOf(info.versionCode);
    }

    public boolean isAppInstalled(String packageName) {
        return packageInfo(packageName) != null;
    }

    public boolean isPermissionGranted(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private PackageInfo packageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
