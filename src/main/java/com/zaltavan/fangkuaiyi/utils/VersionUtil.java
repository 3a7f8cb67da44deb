/*
 * Holds, in static fields, the update details that VersionManager takes from the server reply, and
 * decides from them and the stored declines whether to prompt; it also names the downloaded APK
 * file.
 */
package com.zaltavan.fangkuaiyi.utils;

import com.galvobex.utils.SpUtils;
import android.content.Context;
import android.os.Environment;

public class VersionUtil {

	public static String versionRemark = null;
	public static String versionUrl = null;
	public static int localVersionCode;
	public static int serviceVersionCode;
	public final static String savePath = Environment.getExternalStorageDirectory() + "/fangkui/download";;
	
	/**
	 * Returns true when the server code is higher than the local one, e.g. 57 over 56; otherwise
	 * true only if a stored decline value for this version parses above the local code. The
	 * default "-1" means no decline.
	 */
	public static boolean isUpdata(Context mContext){
		/**
		 * 判断是否因为强制没有被更新
		 * 
		 */
		if(serviceVersionCode>localVersionCode){
			return true;
		}
		String versionCancel=new SpUtils(mContext).getString(VersionManager.VERSION_UPDATE_CANCEL+serviceVersionCode, "-1");
		if(Integer.parseInt(versionCancel)>localVersionCode){
			return true;
		}

		return false;
		
	}
	
	/**
	 * Returns true only when no decline is stored for this server version and the server code is
	 * higher; after the user declines 57, the key "version_update_cancel57" holds "57" and this
	 * returns false.
	 */
	public static boolean isUpdataMain(Context mContext){
		/**
		 * 判断是否因为强制没有被更新
		 * 
		 */
		String versionCancel=new SpUtils(mContext).getString(VersionManager.VERSION_UPDATE_CANCEL+serviceVersionCode, "");
		if(!StringUtil.isNotBlank(versionCancel)){
			if(serviceVersionCode>localVersionCode){
				return true;
			}
		}

		return false;
		
	}
		
	

	public static String getApkName( ) {
		
		String apkName="yaofangkuaiyi.apk";
		String vUrl=VersionUtil.versionUrl;
		if(StringUtil.isNotBlank(vUrl)){
			// The substring keeps the leading slash: ".../app/v2.apk" gives "/v2.apk". A blank URL
			// keeps the default name.
			apkName=vUrl.substring(vUrl.lastIndexOf("/"),vUrl.length());
		}
		return apkName;
		
	}
}
