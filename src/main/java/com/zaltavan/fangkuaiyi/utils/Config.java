/*
 * Holds the app-wide current station as static state: default values, a cached station list, and
 * setCurrentLocal, which picks the station whose area code matches an id and broadcasts the
 * change, or starts LoadLocalService if no list is loaded yet.
 */
package com.zaltavan.fangkuaiyi.utils;

import android.content.Context;
import android.content.Intent;

import com.galvobex.mvp.ui.LoginActivity;
import com.zaltavan.fangkuaiyi.pojo.LocationDataJO;
import com.zaltavan.fangkuaiyi.pojo.LocationJO;
import com.zaltavan.fangkuaiyi.service.LoadLocalService;

import java.util.Iterator;
import java.util.List;

public class Config {
	public static String currentLocalName="上海站";
	public static String substationArea = "310000";
	public static String substationCode = "shanghai";
	public static LocationJO currentLocal=new LocationJO(substationArea,currentLocalName,substationCode);
	public static int SCREEN_HEIGHT = 1920;
	/**
	 * substationArea takes id even when nothing matches. The broadcast goes out only on a match. A
	 * loaded list with no matching area changes currentLocal neither way.
	 */
	public static void setCurrentLocal(Context context,String id) {
		substationArea = id;
		if(otherLocalData!=null){
			List<LocationJO> list=otherLocalData.getData();
			for(LocationJO l:list){
				if(l.getSubstationArea().equals(id)){
					currentLocal=l;
					Intent intent02 = new Intent(LoginActivity.LOGIN_STATE_CHANGE);
					intent02.putExtra("Flag", "updateLocal");
					context.sendBroadcast(intent02);
					break;
				}
			}
		}else{
			// 站点列表尚未加载，启动服务加载
			Intent intent = new Intent(context, LoadLocalService.class);
			context.startService(intent);
		}
	}
	public static LocationDataJO otherLocalData;
}
