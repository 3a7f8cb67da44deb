/*
 * Shared constants and a few mutable settings for the tracker: SQLite table names and their create
 * statements, log event codes, config namespace and environment values, exposure limits, and
 * string labels named after exception sites. Most fields are final compile-time constants.
 * TIME_THRESHOLD, MAX_TIME_THRESHOLD, EXPOSURE_MAX_LENGTH, DIM_THRESHOLD, ORANGE_ENV and
 * OPEN_ACCS_NETWORKSDK are plain static fields, so any code can change them at runtime and every
 * later reader sees the new value. EXPOSURE_MAX_LENGTH also has a setter that rejects non-positive
 * values.
 */
package com.umeng.vt.constants;

public class BasicConstants {

    public static final String TABLE_PAGE = "ali_track_page";
    public static final String TABLE_EVENT = "ali_track_event";
    public static final String TABLE_APP = "ali_track_app";
    /**
     * Because of "if not exists", running this statement when the table already exists raises no
     * error and changes nothing, so an existing table keeps its old columns even if this list is
     * edited. The concatenation yields "create table if not exists ali_track_page (id integer
     * primary key, page_code text, ...)".
     */
    public static final String CREATE_TABLE_PAGE = "create table if not exists " + TABLE_PAGE + " (" +
            "id integer primary key, " +
            "page_code text, " +
            "app_key varchar(20), " +
            "page_md5 text, " +
            "page_cdn_url text, " +
            "page_status varchar(10), " +
            "priority integer, " +
            "create_time datetime, " +
            "update_time datetime)";

    /**
     * As in the other two tables, "id integer primary key" makes id SQLite's rowid alias, so an
     * insert without an id is given one automatically.
     */
    public static final String CREATE_TABLE_APP = "create table if not exists " + TABLE_APP + " (" +
            "id integer primary key, " +
            "app_key varchar(20), " +
            "md5 text, " +
            "cdn_url text, " +
            "app_status varchar(10), " +
            "app_version text, " +
            "click integer, " +
            "exposure integer, " +
            "exposure_time_threshold integer, " +
            "exposure_dim_threshold double, " +
            "create_time datetime, " +
            "update_time datetime)";

    /**
     * page_id is declared varchar(50), but SQLite does not enforce declared lengths, so longer
     * values are still stored.
     */
    public static final String CREATE_TABLE_EVENT = "create table if not exists " + TABLE_EVENT + " (" +
            "id integer primary key, " +
            "page_id varchar(50) , " +
            "page_code text, " +
            "control_id text, " +
            "path text, " +
            "event_name text, " +
            "additional_info text, " +
            "event_type text, " +
            "exposure_log_type text, " +
            "data_tracker text, " +
            "target_activity text, " +
            "spm_cnt text, " +
            "create_time datetime, " +
            "update_time datetime)";

    /**
     * Three distinct selector values 0, 1 and 2; O_ALL is its own value, not the bitwise OR of
     * O_XMD and O_EVENT (0 | 1 is 1).
     */
    public static final int O_XMD = 0;
    public static final int O_EVENT = 1;
    public static final int O_ALL = 2;


    public static final String ENCRYPTED_SECURITY_KEY = "database_encrypt";


    public static final String VALID = "1";

    /**
     * Shared mutable default of 500; it is not final, so a change here affects every later reader.
     */
    public static int TIME_THRESHOLD = 500;

    /**
     * Evaluates to 3,600,000, far below Integer.MAX_VALUE, so the int product cannot overflow.
     */
    public static int MAX_TIME_THRESHOLD = 3600 * 1000;

    /**
     * Defaults to 20480 (1024 * 20); setExposureLogMaxLength is the guarded way to change it.
     */
    public static int EXPOSURE_MAX_LENGTH = 1024 * 20;
    public static double DIM_THRESHOLD = 0.5;


    public static final String EXPOSURE_LOG_TYPE_COMBINED = "COMBINED";
    public static final String EXPOSURE_LOG_TYPE_INDEPENDENT = "INDEPENDENT";
    public static final String INDEPENDENT_BLOCK_NAME = "ind_";

    public static final int LOG_PAGE_CODE = 2001;
    public static final int LOG_CLICK_CODE = 2101;
    public static final int LOG_EXPOSURE_CODE = 2201;
    public static final int LOG_CUSTOMIZE_CODE = 19999;

    public static final String SDK_TAG = "dt";

    public static final int EXPOSURE_TAG = -6001;
    public static final int PARAM_TAG = -4001;

    public static final String EXPOSURE_BLOCK = "EXPOSURE_BLOCK";
    public static final String EXPOSURE_VIEWID = "EXPOSURE_VIEWID";
    public static final String EXPOSURE_ARGS = "EXPOSURE_ARGS";
    public static final int VIEW_ID = -1001;

    public static final String UT_SCM_TAG = "scm";
    public static final String UT_SPM_TAG = "spm";

    public static final String PREPARE_NAMESPACE = "alitracker_config_prepare";
    public static final String ONLINE_NAMESPACE = "alitracker_config";
    public static final String TEST_NAMESPACE = "alitracker_config_test";

    public static final String VT_SDK_CONFIG = "vt_sdk_config";
    public static final String VT_SDK_RELEASE = "vt_sdk_release";

    /**
     * Environment selectors are ONLINE 0, PREPARE 1 and TEST 2.
     */
    public static final int PREPARE = 1;
    public static final int ONLINE = 0;
    public static final int TEST = 2;
    /**
     * Starts at 0, the same value as ONLINE.
     */
    public static int ORANGE_ENV = 0;
    public static boolean OPEN_ACCS_NETWORKSDK = false;

    public static final String EXCEPTION_ON_CLICK = "EXCEPTION_ON_CLICK";
    public static final String EXCEPTION_ON_FIRE_EVENT = "EXCEPTION_ON_FIRE_EVENT";
    public static final String EXCEPTION_REMOVE_BINDING = "EXCEPTION_REMOVE_BINDING";
    public static final String EXCEPTION_BINDING_VIEW = "EXCEPTION_BINDING_VIEW";
    public static final String EXCEPTION_DOWNLOAD_VIEWCONFIG = "EXCEPTION_DOWNLOAD_VIEWCONFIG";
    public static final String EXCEPTION_DOWNLOAD_PAGECONFIG = "EXCEPTION_DOWNLOAD_PAGECONFIG";
    public static final String EXCEPTION_ON_DB_ADD = "EXCEPTION_ON_DB_ADD";
    public static final String EXCEPTION_ON_DB_DELETE = "EXCEPTION_ON_DB_DELETE";
    public static final String EXCEPTION_ON_DB_UPDATE = "EXCEPTION_ON_DB_UPDATE";
    public static final String EXCEPTION_ON_DB_REPLACE = "EXCEPTION_ON_DB_REPLACE";
    public static final String EXCEPTION_ON_END_TRANSACTION = "EXCEPTION_ON_END_TRANSACTION";
    public static final String EXCEPTION_STORE_PAGECONFIG = "EXCEPTION_STORE_PAGECONFIG";
    public static final String EXCEPTION_STORE_ORANGE = "EXCEPTION_STORE_ORANGE";
    public static final String EXCEPTION_PARSE_CONFIGCONTENT = "EXCEPTION_PARSE_CONFIGCONTENT";
    public static final String EXCEPTION_GET_CONFIG = "EXCEPTION_GET_CONFIG";
    public static final String EXCEPTION_GET_CONFIGFROMCDN = "EXCEPTION_GET_CONFIGFROMCDN";
    public static final String EXCEPTION_GET_APP_PARAM_AND_DOWNLOAD = "EXCEPTION_GET_APP_PARAM_AND_DOWNLOAD";
    public static final String EXCEPTION_APP_INIT = "EXCEPTION_APP_INIT";


    /**
     * Sets the maximum exposure log length; non-positive values are ignored.
     */
    public static void setExposureLogMaxLength(int lengthBtye) {
        // Zero and negative values leave the current length untouched, so 0 keeps 20480. There is
        // no upper bound, and the new value is global.
        if (lengthBtye > 0) {
            BasicConstants.EXPOSURE_MAX_LENGTH = lengthBtye;
        }
    }

}
