/*
 * Creates the SQLite schema for tracking config. It holds an app table (key, md5, CDN URL, status,
 * click and exposure switches and thresholds), a page table, and an event table with paths,
 * control ids and target activities. onCreate builds all three tables in one transaction.
 * onUpgrade does nothing, so a version bump applies no schema change to an existing database.
 */
package com.umeng.vt.vismode.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.umeng.vt.utils.LogUtil;

@NBSInstrumented
public class ConfigDbHelper extends SQLiteOpenHelper {
    private Context appContext;

    public ConfigDbHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
        this.appContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Each create uses if not exists, so running this on a database that already has the
            // tables leaves them as they are.
            db.beginTransaction();
            android.database.sqlite.SQLiteDatabase appTableDb = db;
            // The ContentValues keys that StoreOrangeRunnable writes for ali_track_app must match
            // these columns: app_key, md5, cdn_url, app_status, app_version, click, exposure, both
            // thresholds, create_time and update_time.
            String appTableSql = "create table if not exists ali_track_app (id integer primary key, app_key varchar(20), md5 text, cdn_url text, app_status varchar(10), app_version text, click integer, exposure integer, exposure_time_threshold integer, exposure_dim_threshold double, create_time datetime, update_time datetime)";
            // A non-null db always passes this check, so each statement goes through
            // NBSSQLiteInstrumentation.execSQL.
            boolean isAppTableDb = appTableDb instanceof SQLiteDatabase;
            if (!isAppTableDb) {
                appTableDb.execSQL(appTableSql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) appTableDb, appTableSql);
            }

            android.database.sqlite.SQLiteDatabase pageTableDb = db;
            String pageTableSql = "create table if not exists ali_track_page (id integer primary key, page_code text, app_key varchar(20), page_md5 text, page_cdn_url text, page_status varchar(10), priority integer, create_time datetime, update_time datetime)";
            boolean isPageTableDb = pageTableDb instanceof SQLiteDatabase;
            if (!isPageTableDb) {
                pageTableDb.execSQL(pageTableSql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) pageTableDb, pageTableSql);
            }

            android.database.sqlite.SQLiteDatabase eventTableDb = db;
            String eventTableSql = "create table if not exists ali_track_event (id integer primary key, page_id varchar(50) , page_code text, control_id text, path text, event_name text, additional_info text, event_type text, exposure_log_type text, data_tracker text, target_activity text, spm_cnt text, create_time datetime, update_time datetime)";
            boolean isEventTableDb = eventTableDb instanceof SQLiteDatabase;
            if (!isEventTableDb) {
                eventTableDb.execSQL(eventTableSql);
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) eventTableDb, eventTableSql);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            // Failures are only logged, so onCreate returns normally even when a table was not
            // created.
            LogUtil.e("SQLite", "onCreate", "result", e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
