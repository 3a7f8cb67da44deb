/*
 * Keeps a local SQLite store of tracking configuration and syncs it from JSON documents fetched
 * over HTTP. An ali_track_app row marked "new" points to a page list. downloadPageConfig fetches
 * that list and checks its md5, and storePageConfig inserts, updates or deletes ali_track_page
 * rows, marking changed pages "new". downloadViewConfig then fetches each new page's event list,
 * and parseConfigContent replaces that page's ali_track_event rows. getConfig turns the stored
 * events for an activity into a JSON binding description, and getAppParam copies app-level
 * switches into static constants. All database work shares one lazily reopened SQLiteDatabase
 * field and background work runs on a single-thread executor, so init must run first.
 */
package com.umeng.vt.vismode.config;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.umeng.commonsdk.statistics.common.MLog;
import com.umeng.vt.constants.AppMetaConstants;
import com.umeng.vt.constants.BasicConstants;
import com.umeng.vt.facade.EventFacade;
import com.umeng.vt.utils.HttpUtils;
import com.umeng.vt.utils.LogUtil;
import com.umeng.vt.utils.Md5Utils;
import com.umeng.vt.vismode.binding.ConfigDownloadListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class ConfigTools {
    /**
     * Eagerly created singleton reached through getInstance, so the database and executor fields
     * below are shared by every caller in the process.
     */
    private static ConfigTools instance = new ConfigTools();
    /**
     * Created only by init; each accessor calls getWritableDatabase on it, so before init they
     * fail with a NullPointerException that is caught and logged.
     */
    private ConfigDbHelper dbHelpler;
    /**
     * Opened by whichever accessor runs first and reopened whenever found closed;
     * forceConfigDownload reads it directly and so relies on an earlier call having opened it.
     */
    private SQLiteDatabase db;
    /**
     * One worker thread with a bounded queue of 10 tasks; under the default rejection policy a
     * submission past that throws RejectedExecutionException, which storeConfig catches and
     * download does not.
     */
    private ExecutorService executorStoreConfigService;
    /**
     * Static, set by download and read by forceConfigDownload; only the most recently passed
     * listener is kept.
     */
    private static ConfigDownloadListener downloadNotify = null;  // 下载完成监听

    public static ConfigTools getInstance(){
        return instance;
    }

    /**
     * 初始化参数信息
     */
    public void init(Context context) {
        // Both resources use check, lock, check again, so concurrent first calls create one helper
        // and one executor; later calls leave them untouched, so the first Context passed is the
        // one used.
        try {
            if (this.dbHelpler == null) {
                synchronized (ConfigDbHelper.class) {
                    if (this.dbHelpler == null) {
                        this.dbHelpler = new ConfigDbHelper(context, "track_config.db", null, 1);
                    }
                }
            }

            if (this.executorStoreConfigService == null) {
                synchronized (ExecutorService.class) {
                    // Core and maximum pool size are both 1, so queued tasks run strictly one
                    // after another and never overlap on this executor.
                    if (this.executorStoreConfigService == null)
                        executorStoreConfigService = new ThreadPoolExecutor(1, 1, 0,
                                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(10),
                                new NamedThreadFactory("storeConfigService"));
                }
            }

        } catch (Exception e) {
            LogUtil.e("ConfigTools", "onInit", e);
        }
    }

    /**
     * 批量插入数据库
     *
     * @param tableName 数据库表名
     * @param values    插入的数据
     */
    public void add(String tableName, List<ContentValues> values) {
        try {
            // Same reopen guard as every accessor: a missing or closed handle is replaced by a
            // fresh writable one from the helper.
            if (this.db == null || !this.db.isOpen()) {
                this.db = this.dbHelpler.getWritableDatabase();
            }

            // Rows are inserted one by one with no transaction; an exception stops the loop,
            // leaving earlier rows written and later ones skipped.
            for (ContentValues content : values)
                if (db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.insert((SQLiteDatabase) this.db, tableName, null, content);
                } else {
                    this.db.insert(tableName, null, content);
                }
        } catch (Exception e) {
            LogUtil.e("ConfigTools", "onAddList", e);
            // The failure is logged, reported to the monitor and swallowed, so the caller gets no
            // signal that rows are missing.
            EventFacade.monitor(null, null, null, "EXCEPTION_ON_DB_ADD", e);
        }

    }

    /**
     * 数据库插入数据
     *
     * @param tableName 数据库表名
     * @param values    插入的数据
     */
    public void add(String tableName, ContentValues values) {
        try {
            if (this.db == null || !this.db.isOpen()) {
                this.db = this.dbHelpler.getWritableDatabase();
            }
            if (db instanceof SQLiteDatabase) {
                NBSSQLiteInstrumentation.insert((SQLiteDatabase) this.db, tableName, null, values);
            } else {
                this.db.insert(tableName, null, values);
            }
        } catch (Exception e) {
            LogUtil.e("ConfigTools", "onAdd", e);
            EventFacade.monitor(null, null, null, "EXCEPTION_ON_DB_ADD", e);
        }
    }

    /**
     * 数据库根据条件删除
     *
     * @param tableName 数据库表名
     * @param where     删除字段
     * @param args      删除值
     */
    public void delete(String tableName, String where, String[] args) {
        // The where clause uses ? placeholders bound in order from args; on Android a null where
        // deletes every row of the table.
        try {
            if (this.db == null || !this.db.isOpen()) {
                this.db = this.dbHelpler.getWritableDatabase();
            }
            if (db instanceof SQLiteDatabase) {
                NBSSQLiteInstrumentation.delete((SQLiteDatabase) this.db, tableName, where, args);
            } else {
                this.db.delete(tableName, where, args);
            }

        } catch (Exception e) {
            LogUtil.e("ConfigTools", "onDelete", e);
            EventFacade.monitor(null, null, null, "EXCEPTION_ON_DB_DELETE", e);
        }
    }

    /**
     * 根据条件字段更新数据库
     *
     * @param tableName 数据库表名
     * @param values    更新的数据
     * @param keys      条件字段及其值
     */
    public void update(String tableName, ContentValues values, ContentValues keys) {
        // Builds an AND-joined equality clause from keys. Example: keys {page_code:"home",
        // app_key:"k1"} give "page_code = ? and app_key = ? and ", cut at the last "and" to
        // "page_code = ? and app_key = ? " with args ["home","k1"]; names and values come from the
        // same loop, so they stay aligned whatever the key order.
        StringBuilder sb = new StringBuilder();
        List<String> whereValues = new ArrayList<>(keys.size());
        for (String key : keys.keySet()) {
            sb.append(key + " = ? and ");
            whereValues.add(keys.getAsString(key));
        }
        String s = sb.toString();
        // keys must be non-empty: with none, lastIndexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException, which this overload does not catch.
        update(tableName, values, s.substring(0, s.lastIndexOf("and")),
                whereValues.toArray(new String[whereValues.size()]));
    }

    /**
     * 数据库根据条件更新
     *
     * @param tableName 数据库表名
     * @param values    更新的数据
     * @param where     更新的条件
     * @param args      条件的值
     */
    public void update(String tableName, ContentValues values, String where, String[] args) {
        try {
            if (this.db == null || !this.db.isOpen()) {
                this.db = this.dbHelpler.getWritableDatabase();
            }
            if (db instanceof SQLiteDatabase) {
                NBSSQLiteInstrumentation.update((SQLiteDatabase) this.db, tableName, values, where, args);
            } else {
                this.db.update(tableName, values, where, args);
            }

        } catch (Exception e) {
            LogUtil.e("ConfigTools", "onUpdate", e);
            EventFacade.monitor(null, null, null, "EXCEPTION_ON_DB_UPDATE", e);
        }
    }

    /**
     * 数据库根据条件查询
     *
     * @param tableName    数据库表名
     * @return 查询结果，出错时为null
     */
    public Cursor select(String tableName, String[] columns, String selection, String[] args,
                         String groupBy, String having, String orderBy, String limitByPlace) {
        // Returns null when opening or querying fails; otherwise the caller owns the cursor and
        // must close it, as each caller in this class does in a finally block.
        Cursor cursor = null;
        try {
            if (this.db == null || !this.db.isOpen()) {
                // Reads also use the writable handle, so one connection object serves both reads
                // and writes.
                this.db = this.dbHelpler.getWritableDatabase();
            }
            if (db instanceof SQLiteDatabase) {
                cursor = NBSSQLiteInstrumentation.query((SQLiteDatabase) this.db, tableName, columns, selection, args, groupBy, having, orderBy,
                        limitByPlace);
            } else {
                cursor = this.db.query(tableName, columns, selection, args, groupBy, having, orderBy,
                        limitByPlace);
            }

        } catch (Exception e) {
            LogUtil.e("ConfigTools", "onSelect", e);
        }
        return cursor;
    }

    /**
     * 根据条件查询是否存在记录（值为空的条件字段会被忽略）
     *
     * @param tableName 数据库表名
     * @param values    条件字段及其值
     * @return 是否存在记录
     */
    public boolean selectCount(String tableName, String[] columns, ContentValues values,
                               String groupBy, String having, String orderBy, String limitByPlace) {
        // Answers existence rather than a count: true once the cursor has a first row. Keys with a
        // null or empty value are left out of the filter, so {page_code:"home", page_md5:""}
        // matches on page_code alone.
        Cursor cursor = null;
        boolean flag = false;
        try {
            List<String> lstDeleteContents = new ArrayList<>(values.size());
            StringBuilder sb = new StringBuilder();
            for (String key : values.keySet()) {
                if (TextUtils.isEmpty(values.getAsString(key)))
                    continue;
                sb.append(key + " = ? and ");
                lstDeleteContents.add(values.getAsString(key));
            }
            String s = sb.toString();
            // If every value is empty the built clause is empty, substring throws, and the catch
            // turns that into false, meaning no match.
            cursor = select(tableName, columns,
                    s.substring(0, s.lastIndexOf("and")),
                    lstDeleteContents.toArray(new String[lstDeleteContents.size()]),
                    groupBy, having, orderBy, limitByPlace);
            if (cursor != null && cursor.moveToFirst())
                flag = true;
        } catch (Exception e) {
            LogUtil.e("ConfigTools", "onSelectCount", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return flag;
    }

    /**
     * 数据库插入覆盖方式 根据主键唯一性
     *
     * @param tableName 数据库表名
     * @param values    插入的数据
     */
    public void replace(String tableName, ContentValues values) {
        // SQLite REPLACE deletes any row that conflicts on a unique or primary key and inserts the
        // new one; without a conflict it is a plain insert.
        try {
            if (this.db == null || !this.db.isOpen()) {
                this.db = this.dbHelpler.getWritableDatabase();
            }
            if (db instanceof SQLiteDatabase) {
                NBSSQLiteInstrumentation.replace((SQLiteDatabase) this.db, tableName, null, values);
            } else {
                this.db.replace(tableName, null, values);
            }

        } catch (Exception e) {
            LogUtil.e("ConfigTools", "onRepalce", e);
            EventFacade.monitor(null, null, null, "EXCEPTION_ON_DB_REPLACE", e);
        }
    }

    /**
     * 数据库批量插入覆盖方式（在一个事务中执行）
     *
     * @param tableName 插入的表名
     * @param list      ContentValues的集合，ContentValues和数据表字段一一对应
     */
    public void replace(String tableName, List<ContentValues> list) {
        try {
            if (this.db == null || !this.db.isOpen()) {
                this.db = this.dbHelpler.getWritableDatabase();
            }
            // All rows share one transaction: if an exception escapes before
            // setTransactionSuccessful, endTransaction rolls back every replace made in this call.
            this.db.beginTransaction();    //手动设置开始事务
            for (ContentValues values : list) {
                if (db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.replace((SQLiteDatabase) this.db, tableName, null, values);
                } else {
                    this.db.replace(tableName, null, values);
                }
            }
            this.db.setTransactionSuccessful();    //设置事务处理成功，不设置会自动回滚不提交
        } catch (Exception e) {
            LogUtil.e("ConfigTools", "onRepalce", e);
            EventFacade.monitor(null, null, null, "EXCEPTION_ON_DB_REPLACE", e);
        } finally {
            // endTransaction is guarded on its own because it can throw, for example when opening
            // the database failed and beginTransaction never ran; that failure is monitored
            // instead of escaping.
            try {
                if (this.db != null)
                    this.db.endTransaction();    //处理完成
            } catch (Throwable t) {
                EventFacade.monitor(null, null, null, "EXCEPTION_ON_END_TRANSACTION", t);
                LogUtil.e("ConfigTools", "replace function: endTransaction", "Result", t.getMessage());
            }
        }
    }

    /**
     * Returns true for a table with no rows and also when the query fails, since flag starts true;
     * tableName is concatenated into the SQL, so it must be a plain table name.
     */
    private boolean isEmptyTable(String tableName) {
        Cursor cursor = null;
        boolean flag = true;
        try {
            if (this.db == null || !this.db.isOpen()) {
                this.db = this.dbHelpler.getWritableDatabase();
            }
            String sql = "select * " + " from " + tableName;
            if(db instanceof SQLiteDatabase)
            {
                cursor =  NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase)this.db, sql, null);
            }else{
                cursor = this.db.rawQuery(sql, null);
            }

            if (cursor != null && cursor.getCount() > 0)
                flag = false;
        } catch (Exception e) {
            LogUtil.e("ConfigTools", "isEmptyTable", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return flag;
    }

    /**
     * Hands the map to a StoreOrangeRunnable on the single worker; a null executor or a full queue
     * throws, which is only reported to the monitor, so the map is dropped.
     */
    public void storeConfig(Map<String, String> configMap) {
        try {
            executorStoreConfigService.execute(new StoreOrangeRunnable(configMap));
        } catch (Exception e) {
            EventFacade.monitor(null, null, null, "EXCEPTION_DOWNLOAD_PAGECONFIG", e);
        }
    }

    /**
     * Returns the body only if it passes the check: when both body and expected md5 are non-empty,
     * the Md5Utils digest must equal md5 exactly (String.equals, so case matters), else null. An
     * empty md5 skips the check, and a failed request yields null.
     */
    private String getConfigFromCdn(String cdnUrl, String md5) {
        String content = null;
        try {
            content = HttpUtils.httpGet(cdnUrl);
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(md5)) {
                String contentMd5 = Md5Utils.md5(content);
                if (!contentMd5.equals(md5))
                    content = null;
            }
        } catch (Exception e) {
            LogUtil.e("ConfigTools", "onGetConfigFromCdn", e);
            EventFacade.monitor(null, null, null, "EXCEPTION_GET_CONFIGFROMCDN", e);
        }
        return content;
    }

    /**
     * Replaces all ali_track_event rows of one page with the events in content, tagging each with
     * pageId and the top-level pageCode; returns false for empty content or a JSON error, true
     * otherwise.
     */
    private boolean parseConfigContent(String content, String pageId) {
        if(TextUtils.isEmpty(content))
            return false;

        try {
            JSONObject json = NBSJSONObjectInstrumentation.init(content);
            String pageCode = json.optString("pageCode");
            // getJSONArray throws when "events" is missing or not an array; this happens before
            // the delete, so a malformed document leaves the old rows in place.
            JSONArray events = json.getJSONArray("events");
            if(events != null){
                // Old rows go first, so a valid document with an empty events array clears the
                // page's events and still returns true.
                delete("ali_track_event", "page_id = ?", new String[]{pageId});
                int len = events.length();
                List<ContentValues> lst = new ArrayList<>();
                // Missing fields become empty strings through optString; the JSON key "spm-cnt" is
                // stored in the column spm_cnt.
                for(int i=0; i<len; ++i){
                    JSONObject obj = events.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    values.put("control_id", obj.optString("control_id"));
                    values.put("page_id", pageId);
                    values.put("page_code", pageCode);
                    values.put("event_type", obj.optString("event_type"));
                    values.put("exposure_log_type", obj.optString("exposure_log_type"));
                    values.put("data_tracker", obj.optString("data_tracker"));
                    values.put("path", obj.optString("path"));
                    values.put("event_name", obj.optString("event_name"));
                    values.put("additional_info", obj.optString("additional_info"));
                    values.put("target_activity", obj.optString("target_activity"));
                    values.put("spm_cnt", obj.optString("spm-cnt"));
                    values.put("create_time", ConfigTools.getCurrentTime());
                    lst.add(values);
                }

                if(lst != null && lst.size() > 0){
                    // Inserted through add, which swallows its failures, so a true result does not
                    // by itself show that every row was written.
                    add("ali_track_event", lst);
                }
            }
        } catch (JSONException e) {
            LogUtil.e("ConfigTools", "onParseConfigContent", e);
            EventFacade.monitor(null, null, null, "EXCEPTION_PARSE_CONFIGCONTENT", e);
            return false;
        }

        return true;
    }

    /**
     * 下载通知
     * @param listener 配置下载完成后的回调
     */
    public void download(ConfigDownloadListener listener){
        // The listener is stored before the task is queued so the queued work can read it; a null
        // executor or full queue throws here, uncaught.
        this.downloadNotify = listener;

        executorStoreConfigService.execute(new DownloadRunnable());
    }

    /**
     * Runs the page list stage before the per-page stage, because storing the page list is what
     * marks pages "new" for downloadViewConfig. The listener fires only if ali_track_event then
     * holds any rows, including rows kept from earlier downloads.
     */
    public void forceConfigDownload() {
        try {
            // this.db is read without the reopen guard; if nothing has opened it yet, the
            // NullPointerException is caught below and nothing is downloaded.
            if (!this.db.isDbLockedByOtherThreads()) {
                this.downloadPageConfig();
                this.downloadViewConfig();
                if(this.downloadNotify != null && !isEmptyTable("ali_track_event"))
                    this.downloadNotify.onConfigDownloaded();
            }
        } catch (Exception e) {
            LogUtil.e("ConfigTools", "onForceConfigDownload", e);
        }
    }

    /**
     * Handles only the first ali_track_app row whose app_status is "new": fetches and verifies its
     * page list, stores it, and on success sets the row to "old" so it is not fetched again; on
     * any failure the row stays "new" and is retried on the next forced download.
     */
    private synchronized void downloadPageConfig(){
        Cursor cursor =  null;
        try{
            MLog.i("wuchi", "begin download page config");
            cursor = select("ali_track_app", new String[]{"id", "md5", "cdn_url"},
                    "app_status = ?", new String[]{"new"},
                    null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String id = cursor.getString(0);
                String appMd5 = cursor.getString(1);
                String cdnUrl = cursor.getString(2);
                String content = getConfigFromCdn(cdnUrl, appMd5);
                MLog.i("wuchi", "content is "+content);
                // The cursor is released before storePageConfig writes to the database, and nulled
                // so the finally block skips it.
                if(cursor != null) {
                    cursor.close();
                    cursor = null;
                }
                if (!TextUtils.isEmpty(content)){
                    boolean result = storePageConfig(content);
                    if(result)
                    {
                        ContentValues values = new ContentValues();
                        values.put("app_status", "old");
                        values.put("update_time", getCurrentTime());
                        update("ali_track_app", values, "id = ?", new String[]{id});
                    }
                }
            }
        }catch(Exception e){
            LogUtil.e("ConfigTools", "onDownloadPageConfig", e);
            EventFacade.monitor(null, null, null, "EXCEPTION_DOWNLOAD_PAGECONFIG", e);
        }finally {
            if(cursor != null)
                cursor.close();
        }
    }

    /**
     * Reconciles ali_track_page with the page list in content, keyed by page_code plus the
     * top-level app_key. A valid entry equal to a stored row is skipped, and one whose page exists
     * with other values gets its md5 and url updated and status "new". An unknown page is queued
     * for insertion as "new", and invalid entries delete the page and its events. Returns false on
     * any exception.
     */
    private boolean storePageConfig(String content){
        Cursor cursor =  null;
        try{
            MLog.i("wuchi", "begin sotre page config");
            if(TextUtils.isEmpty(content))
                return true;

            JSONObject json = NBSJSONObjectInstrumentation.init(content);
            JSONArray array = json.getJSONArray("events");
            String app_key = json.optString("app_key");
            if(array != null){
                int len = array.length();
                List<ContentValues> lst = new ArrayList<>();
                for(int i=0; i<len; ++i){
                    JSONObject o = array.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    values.put("page_code", o.optString("page_code"));
                    values.put("page_cdn_url", o.optString("cdn_url"));
                    values.put("page_md5", o.optString("md5"));
                    values.put("app_key", app_key);
                    // optInt gives 0 when priority is missing; getAsString turns that into "0",
                    // which is non-empty, so selectCount also matches on priority.
                    values.put("priority", o.optInt("priority"));
                    String isValid = o.optString("is_valid");
                    MLog.i("wuchi", "isValid is "+isValid);
                    // Any is_valid other than the string "1", including a missing field, counts as
                    // invalid and leads to deletion below.
                    if("1".equals(isValid)) {  // 生效的
                        // Looks for a row equal on page_code, page_cdn_url, page_md5, app_key and
                        // priority, ignoring empty values; a match means nothing changed for this
                        // entry.
                        boolean existConfig = selectCount("ali_track_page", new String[]{"id"}, values, null, null, null, null);
                        MLog.i("wuchi", "existConfig is "+existConfig);
                        if(!existConfig) {
                            // 根据page_code和app_key来确定入库还是更新
                            ContentValues v = new ContentValues();
                            v.put("page_code", values.getAsString("page_code"));
                            v.put("app_key", values.getAsString("app_key"));
                            boolean existPage = selectCount("ali_track_page", new String[]{"id"}, v, null, null, null, null);
                            MLog.i("wuchi", "existPage is "+existPage);
                            // The where clause is built from v, so every stored row with this
                            // page_code and app_key is updated; status "new" makes
                            // downloadViewConfig fetch its events again.
                            if(existPage){
                                ContentValues mv = new ContentValues();
                                mv.put("page_md5", values.getAsString("page_md5"));
                                mv.put("page_cdn_url", values.getAsString("page_cdn_url"));
                                mv.put("page_status", "new");
                                mv.put("update_time", ConfigTools.getCurrentTime());
                                update("ali_track_page", mv, v);
                            }else{
                                // New rows are only collected here and inserted after the loop, so
                                // a duplicate page_code later in the same list finds no stored
                                // page and is queued a second time.
                                values.put("page_status", "new");
                                values.put("create_time", ConfigTools.getCurrentTime());
                                lst.add(values);
                            }

                        }
                    }else{
                        // 无效的根据pagecode和app_key来删除
                        // 先找出ID
                        String[] columns = new String[]{"id"};
                        // Each matching page id drives two deletes, the page row and its events,
                        // which are linked through page_id.
                        cursor = select("ali_track_page", columns, "page_code = ? and app_key = ?", new String[]{values.getAsString("page_code"), values.getAsString("app_key")}, null, null, null,null);
                        if(cursor != null && cursor.moveToFirst()){
                            do{
                                String id = cursor.getString(0);
                                delete("ali_track_page", "id = ?", new String[]{id});
                                delete("ali_track_event", "page_id = ?", new String[]{id});
                            }while(cursor.moveToNext());
                        }
                        // Closed per entry, since a later invalid entry opens a new cursor into
                        // the same variable.
                        if(cursor != null) {
                            cursor.close();
                            cursor = null;
                        }
                    }
                }

                if(lst != null && lst.size() > 0){
                    add("ali_track_page", lst);
                }
            }
        }catch(Exception e){
            LogUtil.e("ConfigTools", "onStorePageConfig", e);
            EventFacade.monitor(null, null, null, "EXCEPTION_STORE_PAGECONFIG", e);
            return false;
        }finally{
            if(cursor != null)
                cursor.close();
        }

        return true;
    }

    /**
     * Collects every ali_track_page row with status "new", fetches each page's event document from
     * its url, and marks a page "old" only after its events parse; failed pages stay "new" for a
     * later run.
     */
    private synchronized void downloadViewConfig(){
        Cursor cursor =  null;
        try{
            MLog.i("wuchi", "begin download view config");
            cursor = select("ali_track_page", new String[]{"id", "page_md5", "page_cdn_url"},
                    "page_status = ?", new String[]{"new"},
                    null, null, "priority DESC", null);
            Map<String, String> configs = new HashMap<>(20);
            if (cursor != null && cursor.moveToFirst()){
                do{
                    String id = cursor.getString(0);
                    String md5 = cursor.getString(1);
                    String cdnUrl = cursor.getString(2);
                    // The key packs id and md5, e.g. id "12" and md5 "ab_c" give "12_ab_c"; the
                    // split below cuts at the first underscore and recovers "12" and "ab_c" as
                    // long as the id contains no underscore.
                    configs.put(id+"_"+md5, cdnUrl);
                }while(cursor.moveToNext());
            }

            // Released before any network request, so no query stays open while pages download.
            if(cursor != null) {
                cursor.close();
                cursor = null;
            }

            if(configs != null && configs.size() > 0) {
                Iterator<String> iter = configs.keySet().iterator();
                while (iter.hasNext()) {
                    String str = iter.next();
                    String id = str.substring(0, str.indexOf("_"));
                    String md5 = str.substring(str.indexOf("_") + 1);
                    String content = getConfigFromCdn(configs.get(str), md5);
                    MLog.i("wuchi", "content is "+content);
                    if (!TextUtils.isEmpty(content)) {
                        boolean result = parseConfigContent(content, id);
                        MLog.i("wuchi", "result is "+result);
                        if(result){
                            ContentValues values = new ContentValues();
                            values.put("page_status", "old");
                            values.put("update_time", ConfigTools.getCurrentTime());
                            update("ali_track_page", values, "id = ?", new String[]{id});
                        }
                    }
                }
            }
        }catch(Exception e){
            LogUtil.e("ConfigTools", "onDownloadViewConfig", e);
            EventFacade.monitor(null, null, null, "EXCEPTION_DOWNLOAD_VIEWCONFIG", e);
        }finally{
            if(cursor != null)
                cursor.close();
        }
    }

    /**
     * Builds the bindings for one activity: an empty "notifications" array, "automatic_events"
     * false, and "event_bindings" with one entry per distinct data_tracker. Returns null when
     * there are no events or the query fails; an exception inside the loop returns the object
     * built so far, without "event_bindings".
     */
    public synchronized JSONObject getConfig(String activity) {

        JSONObject configs = null;
        Cursor cursor = null;
        try {
            // Grouping by data_tracker collapses events that share a tracker into one row, and
            // SQLite picks which of those rows supplies the other columns.
            cursor = select("ali_track_event", new String[] {"event_name", "control_id",
                            "path", "data_tracker", "event_type"},
                    "target_activity = ?", new String[] {activity}, "data_tracker",
                    null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                configs = new JSONObject();
                configs.put("notifications", new JSONArray());
                configs.put("automatic_events", false);
                JSONArray array = new JSONArray();
                cursor.getColumnNames();
                do {
                    JSONObject json = new JSONObject();
                    json.put("event_name", cursor.getString(0));
                    json.put("id", cursor.getString(1));
                    String path = cursor.getString(2).trim();
                    // 数据库中存的path不带跟踪类型，这里把data_tracker追加到path的最后一个节点中
                    String dataTracker = cursor.getString(3);
                    // Everything after the last "}" is cut and the tracker spliced into the last
                    // node, e.g. [{"a":"x"}] with tracker "click" becomes
                    // [{"a":"x","data_tracker":"click"}]; a path with no "}" gives -1 and
                    // substring throws.
                    path = path.substring(0, path.lastIndexOf("}")) + ",\"data_tracker\":\"" + dataTracker + "\"}]";
                    JSONArray jsonArray = NBSJSONArrayInstrumentation.init(path);
                    json.put("path", jsonArray);
                    json.put("event_type", cursor.getString(4));
                    json.put("data_tracker", dataTracker);
                    json.put("target_activity", activity);
                    array.put(json);
                } while (cursor.moveToNext());
                configs.put("event_bindings", array);
            }

        } catch (Exception e) {
            LogUtil.e("ConfigTools", "onGetConfig", e);
            EventFacade.monitor(null, null, null, "EXCEPTION_GET_CONFIG", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return configs;
    }

    /**
     * Copies app-level switches and exposure thresholds from the first ali_track_app row into
     * static constants; with no rows or on error the constants keep their previous values.
     */
    public void getAppParam(){
        Cursor cursor = null;
        try {
            cursor = select("ali_track_app", new String[]{"click",
                            "exposure", "exposure_time_threshold", "exposure_dim_threshold"},
                    null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                    AppMetaConstants.isClick = cursor.getInt(0);
                    AppMetaConstants.isExposure = cursor.getInt(1);
                    BasicConstants.TIME_THRESHOLD = cursor.getInt(2);
                    BasicConstants.DIM_THRESHOLD = cursor.getDouble(3);
            }

        } catch (Exception e) {
            EventFacade.monitor(null, null, null, "EXCEPTION_GET_CONFIG", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Timestamp as yyyy-MM-dd HH:mm:ss in the default time zone; each call builds its own
     * formatter, so no SimpleDateFormat instance is shared between threads.
     */
    public static String getCurrentTime(){
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String time = formatter.format(date);
        return time;
    }
}
