/*
 * Starts the SDK once from the application. It keeps the application context, then picks a mode by
 * whether the visual agent class can be loaded. When it can, that class's static init(Application,
 * String) is called by reflection and the model is set to config. Otherwise the release path sets
 * up ConfigTools, BindingManager and the channel. Any exception is reported through
 * EventFacade.monitor.
 */
package com.umeng.vt.common;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.umeng.vt.facade.ChannelFacade;
import com.umeng.vt.facade.EventFacade;
import com.umeng.vt.utils.ClassUtils;
import com.umeng.vt.vismode.binding.BindingManager;
import com.umeng.vt.vismode.config.ConfigTools;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * SDK entry
 */

public class VTTracker implements Serializable {

    /**
     * Set only once the application context is non-null.
     */
    public static Context mContext;

    /**
     * Holds which mode init chose, either "vt_sdk_config" or "vt_sdk_release"; it stays null until
     * init succeeds.
     */
    public static String VT_MODEL;
    public static void init(Application app,String appId) {
        try {
        	
			Context appContext = app.getApplicationContext();
			if( appContext == null){
				return ;
			}
			mContext = appContext;
			Class<?> clazz = ClassUtils.loadClass("com.umeng.visual.VisualAgent");
			if( clazz != null ){
				VT_MODEL = "vt_sdk_config";
				Method mMethod = clazz.getMethod("init",Application.class,java.lang.String.class);
				if( mMethod != null ){
					mMethod.setAccessible(true);
					// The receiver is null because the reflected init is static.
					mMethod.invoke(null,app,appId);
				}
				Log.i("VTTracker", "Config Mode: SDK Init complete. ");

			}else{
				//正式版逻辑
				VT_MODEL = "vt_sdk_release";
				// ConfigTools is set up here, which getParamToUT later queries.
				ConfigTools.getInstance().init(appContext);
				BindingManager.getInstance(appContext);
				ChannelFacade.initChannel(appContext);

				Log.i("VTTracker", "Release Mode: SDK Init complete. ");
			}
        } catch (Exception e) {
        	EventFacade.monitor(app.getApplicationContext(), null, app.getClass().getName(), "EXCEPTION_APP_INIT", e);
        }
    }

}
