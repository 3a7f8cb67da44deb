/*
 * Keeps one PROVIDER row per provider id through a lazily cached static ProviderDao; addProvider
 * inserts only when loading by id finds nothing, so an existing provider's stored name is never
 * overwritten.
 */
package com.zaltavan.fangkuaiyi.db.util;

import android.content.Context;

import com.zaltavan.fangkuaiyi.db.Provider;
import com.zaltavan.fangkuaiyi.db.dao.ProviderDao;

public class ProviderDBUtil
{
	private static ProviderDao providerDao = null;

	public static ProviderDao getProviderDao(Context context)
	{
		if (providerDao == null)
		{
			providerDao = GreenDaoUtil.getDaoSession(context).getProviderDao();
		}

		return providerDao;
	}

	public static synchronized void addProvider(Context context, Provider provider)
	{
		if (getProviderDao(context).load(provider.getProvider_id()) == null)
		{
			getProviderDao(context).insert(provider);
		}

	}
}
