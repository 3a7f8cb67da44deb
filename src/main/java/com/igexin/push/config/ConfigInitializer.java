/*
 * Lazily creates one shared initializer whose initialize call sets up ConfigSetup and ConfigStore
 * and then loads stored values from CoreConstants.appContext.
 */
package com.igexin.push.config;

import com.igexin.push.core.CoreConstants;

public class ConfigInitializer {
	private static ConfigInitializer instance;

	private ConfigInitializer() {
	}

	/**
	 * 获取实例
	 * @return ConfigInitializer
	 */
	public static synchronized ConfigInitializer getInstance() {
		if (instance == null) {
			instance = new ConfigInitializer();
		}

		return instance;
	}

	/**
	 * 初始化方法
	 * @return boolean
	 */
	public boolean initialize() {
		// Both init calls run before load, and the method returns true whenever these three calls
		// return without throwing.
		com.igexin.push.config.ConfigSetup.init();
		com.igexin.push.config.ConfigStore.init();

		com.igexin.push.config.ConfigStore.load(CoreConstants.appContext);

		return true;
	}
}
