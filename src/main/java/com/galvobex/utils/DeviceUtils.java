/*
 * Derives device facts for the app: a screen-size string, a carrier label, pixel sizes from dp
 * values and a persistent device code. getDeviceCode ties the rest together. It first reads a
 * cached code from SpUtils. Only when none is stored does it fall back through getDeviceUuid,
 * getHardwareId and a random UUID, and it stores whatever it ends up with.
 */
package com.galvobex.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.galvobex.utils.StringUtils;

import java.util.UUID;

public class DeviceUtils {

    /**
     * @return 1920x1024
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Width and height swap with orientation, so the string keeps the portrait order: a
        // 1080x1920 screen gives "1080x1920" in both portrait and landscape.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
        } else {
            return displayMetrics.heightPixels + "x" + displayMetrics.widthPixels;
        }
    }

    public static String getDeviceCode(Context context) {
        // The code is computed once and cached under "device_code". Every later call returns the
        // stored value unchanged, even if the sources below would now give something else.
        String deviceCode = SpUtils.getValue(context, "device_code", "").toString();
        if (TextUtils.isEmpty(deviceCode)) {
            UUID devUuid = getDeviceUuid(context);
            if (devUuid != null)
                deviceCode = devUuid.toString();
            else
                deviceCode = getHardwareId(context);

            // Uppercasing runs before the random fallback, so a random UUID is stored in lowercase
            // while derived codes are stored in uppercase.
            if (!TextUtils.isEmpty(deviceCode))
                deviceCode = deviceCode.toUpperCase();

            if (StringUtils.isNullOrEmpty(deviceCode))
                deviceCode = UUID.randomUUID().toString();

            SpUtils.putValue(context, "device_code", deviceCode);
        }
        return deviceCode;
    }

    public static String getCarrierName(Context context) {
        TelephonyManager manager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        // The operator code is matched against fixed strings; a null, empty or unmatched code
        // yields "UNKNOWN".
        String iNumeric = manager.getSimOperator();

        if (iNumeric != null) {
            if (iNumeric.equals("46000") || iNumeric.equals("46002") || iNumeric.equals("46007")) {
                // China Mobile
                return "ChinaMobile";
            } else if (iNumeric.equals("46001")) {
                // China Unicom
                return "ChinaUnicom";
            } else if (iNumeric.equals("46003")) {
                // China Telecom
                return "ChinaTelecom";
            }
        }
        return "UNKNOWN";
    }

    public static UUID getDeviceUuid(Context context) {
        UUID deviceUuid = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // nameUUIDFromBytes gives a name-based UUID, so the same device ID always maps to the
            // same value. An empty ID, "unknown" in any letter case, or any exception (which is
            // printed and swallowed) leaves the result null.
            final String deviceId = tm.getDeviceId();
            if (!StringUtils.isNullOrEmpty(deviceId) && !"unknown".equals(deviceId.toLowerCase())) {
                deviceUuid = UUID.nameUUIDFromBytes(deviceId.getBytes("utf8"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return deviceUuid;
    }

    public static String getHardwareId(Context context) {
        String id = "";
        try {
            String serial = Build.SERIAL;
            // on failure below the raw serial is returned
            id = serial;
            // Unlike getDeviceUuid, the "unknown" check here is case-sensitive. A usable serial is
            // hashed into a UUID string; otherwise the "android_id" system setting is tried.
            if (!StringUtils.isNullOrEmpty(serial) && !"unknown".equals(serial)) {
                id = UUID.nameUUIDFromBytes(serial.getBytes("utf8")).toString();
            } else {
                String an = Settings.System.getString(context.getContentResolver(), "android_id");
                // An empty ID or this one fixed value is rejected and leaves "", so getDeviceCode
                // moves on to a random UUID.
                if (TextUtils.isEmpty(an) || "9774d56d682e549c".equals(an)) {
                    id = "";
                } else {
                    id = UUID.nameUUIDFromBytes(an.getBytes("utf8")).toString();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return id;
    }


    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 9 dp at density
        // 2.75 is 24.75 + 0.5 = 25.25, which gives 25 px.
        return (int) ((dp * scale) + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        // Returns exactly what dpToPx returns for the same arguments.
        return dpToPx(context, dp);
    }

}
