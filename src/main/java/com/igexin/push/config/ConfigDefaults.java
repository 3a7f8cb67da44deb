/*
 * Holds process-wide configuration as mutable public static fields with built-in defaults, which
 * other classes read and assign directly. SaveAllConfigTask and the smaller save tasks copy the
 * current values into the database, each under a fixed numeric key, as decimal or boolean text or
 * as Codec-encoded bytes. No synchronization guards these fields, so a write made on one thread is
 * not guaranteed to be visible on another.
 */
package com.igexin.push.config;

import com.igexin.push.core.bean.ExtInfoBean;

public class ConfigDefaults {
	public static String extraInfo = "";

	public static int retryCount = 3;

	/**
	 * 10 * 60 * 1000 is computed in int arithmetic as 600000, which is ten minutes if read as
	 * milliseconds, and is then widened to long.
	 */
	public static long timeoutMillis = 10 * 60 * 1000;

	public static int maxRetryCount = 3;

	public static int maxRecordCount = 200;

	public static String oppoModels = "oppo r9,oppo A59,oppo a37";

	public static String excludedModel = "none";

	public static boolean enableInstallCheck = true;

	public static String defaultDomain = "service.example";

	public static String huaweiBrands = "huawei,honor";

	public static boolean enableKey46 = true;

	public static boolean enableKey47 = true;

	public static boolean enableKey48 = true;

	public static boolean enableKey49 = true;

	public static boolean enableKey52 = true;

	public static boolean enableKey54 = true;

	public static boolean disabledFlagQ = false;

	public static String vivoModelRule = "vivo|26~100";

	public static String emptyKeyS = "";

	public static long maxDataBytes = 2048L;

	public static String emptyStringU = "";

	public static int batchSize = 20;

	public static String privacyFields = "aid,adid,imei,imsi,mac,wifimac";

	public static boolean enableX = true;

	public static boolean enableY = true;

	public static int levelZ = 2;

	public static int connectMode = 0;

	public static String permissionRule = "huawei#com.android.permission.GET_INSTALLED_APPS";

	public static int cacheLevel = 0;

	/**
	 * Stays 0L until something assigns it, and is saved under key 3 by both SaveAllConfigTask and
	 * SaveLastSyncTimeTask.
	 */
	public static long lastSyncTime = 0L;

	public static int detectLevel = 0;

	public static int reportLevel = 0;

	public static boolean enableLocation = true;

	public static boolean enableNetworkCheck = true;

	public static boolean enableProcessCheck = true;

	public static boolean enableDebug = false;

	public static boolean enableAppInfo = true;

	public static boolean enableDeviceInfo = true;

	public static boolean enableLogUpload = true;

	public static boolean enableCrash = true;

	public static boolean enablePhoneState = true;

	public static boolean enableLocationUpload = true;

	public static ExtInfoBean currentPushInfo = null;

	public static String appKeyA = "none";

	public static String appKeyB = "none";

	public static boolean enableSecure = false;

	public static boolean enableRetry = true;

	public static boolean enableAlarm = true;

	/**
	 * 20 * 60 * 60 * 1000 = 72,000,000, which is below Integer.MAX_VALUE, so the int product does
	 * not overflow before widening; larger factors would need an L suffix.
	 */
	public static long heartbeatInterval = 20 * 60 * 60 * 1000;

	public static int maxConnections = 150;

	public static int pollPercent = 80;

	/**
	 * 2 * 60 * 60 * 1000 = 7,200,000, which is two hours in milliseconds; reconnectInterval below
	 * uses the same product.
	 */
	public static long sessionTimeout = 2 * 60 * 60 * 1000;

	public static long reconnectInterval = 2 * 60 * 60 * 1000;
}
