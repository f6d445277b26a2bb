/*
 * Gathers the SDK's shared constants: Handler message codes, broadcast actions and intent extra
 * keys, preference and cache file keys, error and result codes, plus a few mutable static fields
 * for keyboard state. Constants with literal values are inlined by the compiler wherever they are
 * used. API_BASE_URL and LOG_TAG are computed by method calls, so reading them or the mutable
 * fields triggers class initialization and runs those calls once. Several groups reuse the same
 * numbers, so a Handler that reads codes from more than one group cannot tell them apart by value
 * alone.
 */
package app.config;

import com.garlatro.mmmanager.common.UrlConstant;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.core.PackageUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ClickUtils;

/**
 * Application configuration constants
 */
public class AppConstants {

    /**
     * The value 2 also appears as SORT_ORDER_DESC, SORT_ORDER_TWO, RESULT_WARN and
     * DEFAULT_RETRY_COUNT, so only the context of use tells them apart.
     */
    public static final int MSG_SUCCESS = 2;

    // ===== Notification Constants =====
    public static final int NOTIFICATION_PACKAGE_CHANGED_ID = 1000021;
    public static final String NOTIFICATION_PACKAGE_KEY = "notification_package";

    // ===== Package Change Constants =====
    public static final String ACTION_PACKAGE_CHANGE = "packagechange_action";

    /**
     * Loading and download message codes run from 11 to 15, just above the MSG_TYPE_ codes 5 to
     * 10, so these two sets never overlap on one Handler.
     */
    public static final int MSG_SHOW_LOADING = 11;
    public static final int MSG_HIDE_LOADING = 12;
    public static final int MSG_DOWNLOAD_PROGRESS = 13;
    public static final int MSG_DOWNLOAD_DONE = 14;
    public static final int MSG_DOWNLOAD_FAILED = 15;

    public static final String EXTRA_PACKAGE_CONTENT = "packagechange_content";
    public static final String EXTRA_PACKAGE_NAME = "packagechange_package";

    public static final String ACTION_PACKAGE_ADD = "packagechange_action_add";
    public static final String ACTION_PACKAGE_REMOVE = "packagechange_action_remove";
    public static final String ACTION_QUERY_RECOMMEND_PRELOAD = "packagechange_action_queryrecommendandpreload";
    public static final String ACTION_ADD_PRESET_PACKAGE = "packagechange_action_add_presetemojipackage";
    public static final String CACHE_DIR_NAME = "mmemoji_cache";
    public static final String RECOMMEND_PACKAGE_KEY = "recommend_package";
    public static final String RECOMMEND_PACKAGE_ALL_DOWN_KEY = "recommend_package_isalldown";
    public static final String KEYBOARD_INIT_ACTION = "keyboard_init";
    public static final String KEYBOARD_INIT_FAIL_ACTION = "keyboard_init_fail";
    public static final String KEY_ORDER_FILE_NAME = "key_order_file";
    public static final String KEY_ORDER_KEY = "key_order";
    public static final String GIF_FOLDER_NAME = "bqmm_gif";
    /**
     * Both timeouts are in milliseconds: 20000 is 20 seconds and 10000 is 10 seconds.
     */
    public static final int TIMEOUT_LONG_MS = 20000;
    public static final int TIMEOUT_SHORT_MS = 10000;

    // ===== API Constants =====
    public static final String API_BASE_URL = UrlConstant.getBaseUrl() + "api";
    /**
     * These type codes are Strings rather than ints, so compare them with equals. TYPE_IMAGE
     * through TYPE_LARGE further down are separate int codes that start at 1.
     */
    public static final String TYPE_FIRST = "1";
    public static final String TYPE_SECOND = "2";
    public static final String TYPE_THIRD = "3";
    /**
     * The emoji keyboard's current tab and page; volatile for visibility only.
     */
    public static volatile int sCurrentTabIndex = 0;
    public static volatile int sCurrentPageIndex = 0;
    public static final String KEY_COUNT = "count";
    public static final String KEY_PAGE_VIEW = "pageView";
    /**
     * These are String flags "1" and "0". FLAG_ON, FLAG_OFF and the state strings below reuse the
     * same literals, and FLAG_DEFAULT equals FLAG_OFF.
     */
    public static final String VALUE_TRUE = "1";
    public static final String VALUE_FALSE = "0";
    /**
     * Unlike the index fields above, this page size is neither final nor volatile, so a change
     * made on one thread is not guaranteed to be seen on another.
     */
    public static int sPageSize = 10;

    // ===== Task Key Constants =====
    public static final String TASK_PACKAGE_KEY = "task_package";
    public static final String TASK_ZIP_KEY = "task_zip";
    public static final String TASK_EMOJIS_KEY = "task_emojis";

    // ===== Shared Preferences Constants =====
    public static final String PREF_NEW_EMOJI_PROMPT = "newEmojiPrompt";
    public static final String PREF_NEW_EMOJI_TIMESTAMP = "newEmojiCountTimestamp";
    public static final String PREF_KEYWORD_EMOJIS = "bqmm_keyword_emojis";
    public static final String PREF_LAST_LOAD_TIME = "bqmm_last_load_time";
    public static final String PREF_ACCESS_TOKEN = "accessToken";
    public static final String PREF_TOKEN = "token";
    public static final String PREF_TOKEN_EXPIRE = "expiretime";
    public static final String PREF_APP_ID = "appId";

    // ===== Category File Constants =====
    public static final String CATEGORY_FILE_NAME = "recommend_and_preload_category_file";
    public static final String RECOMMEND_PACKAGES_KEY = "recommend_packages";
    public static final String PRELOAD_PACKAGES_KEY = "preload_packages";
    public static final String CATEGORY_EXPIRE_KEY = "recommend_and_preload_category_expiretime";

    // ===== Keyword File Constants =====
    public static final String KEYWORD_FILE_NAME = "emoji_keyword_file";

    // ===== Sort Order Constants =====
    public static final int SORT_ORDER_DESC = 2;
    /**
     * SORT_ORDER_TWO holds the same value 2 as SORT_ORDER_DESC above, so a stored order of 2
     * matches both names.
     */
    public static final int SORT_ORDER_NONE = 0;
    public static final int SORT_ORDER_ASC = 1;
    public static final int SORT_ORDER_TWO = 2;

    // ===== Error Code Constants =====
    public static final int ERROR_CODE_NETWORK = 74503;
    public static final int ERROR_CODE_PARSE = 74504;
    public static final String FACE_FOLDER_PATH_KEY = "face_folder_path";
    /**
     * This shares the value 8 with MSG_TYPE_SUCCESS. PackageUnpackTask posts it after a successful
     * unpack, and a Handler reading what == 8 sees the same code for both.
     */
    public static final int MSG_DOWNLOAD_SUCCESS = 8;
    /**
     * ERROR_CODE_OTHER below carries the same 74599, so the two names are interchangeable in
     * comparisons.
     */
    public static final int ERROR_CODE_UNKNOWN = 74599;
    public static final int ERROR_CODE_AUTH = 74502;

    // ===== Emoji Type Constants =====
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_GIF = 2;
    public static final int TYPE_STATIC = 3;
    public static final int TYPE_LARGE = 4;

    // ===== Emoji Style Constants =====
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_SMALL = 1;
    public static final int STYLE_LARGE = 2;

    // ===== Alignment Constants =====
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;

    // ===== State Constants =====
    public static final String STATE_IDLE = "0";
    public static final String STATE_RUNNING = "1";
    public static final String STATE_DONE = "2";
    public static final String FLAG_OFF = "0";
    public static final String FLAG_ON = "1";
    public static final String FLAG_DEFAULT = "0";
    /**
     * MAX_RETRY_COUNT below is 3, one more than this default.
     */
    public static final int DEFAULT_RETRY_COUNT = 2;

    // ===== Keyword Expire Constants =====
    public static final String KEYWORD_EXPIRE_KEY = "emoji_keyword_expiretime";

    // ===== Deleted Package Constants =====
    public static final String PREF_DELETED_PACKAGE = "deleted_emoji_package";
    public static final String PREF_DELETED_PACKAGE_IDS = "deleted_emoji_package_ids";

    // ===== Showing Package Constants =====
    public static final String PREF_SHOWING_PACKAGE = "showing_emoji_package";
    public static final String PREF_SHOWING_PACKAGE_IDS = "showing_emoji_package_ids";

    // ===== SDK Info =====
    public static final String SDK_VERSION = "1.7.5";
    public static final String SDK_NAME = "sdk";

    // ===== Download Constants =====
    public static final int MAX_RETRY_COUNT = 3;

    // ===== Emoji Keyboard Constants =====
    public static final String EMOJI_OPEN_TAG = "[";
    /**
     * Both tags are single square brackets, so a tagged code reads like [code].
     */
    public static final String EMOJI_CLOSE_TAG = "]";

    // ===== SDK Prefix Constants =====
    public static final String IM_PREFIX = "bqmm_im";
    public static final String CM_PREFIX = "bqmm_cm";
    /**
     * This starts as IM_PREFIX. Being volatile makes a switch to CM_PREFIX visible to other
     * threads, but a read followed by a write is not atomic.
     */
    public static volatile String sCurrentPrefix = IM_PREFIX;

    // ===== Version Constants =====
    public static final String VERSION_KEY = "BQMMSDKVersion";
    public static final int ERROR_CODE_OTHER = 74599;

    // ===== Network Result Constants =====
    public static final int RESULT_OK = 1;
    /**
     * Result codes are not declared in numeric order: OK is 1, WARN is 2, RETRY is 3 and FAILED is
     * 4.
     */
    public static final int RESULT_FAILED = 4;
    public static final int RESULT_WARN = 2;
    public static final int RESULT_RETRY = 3;

    // ===== Cache Constants =====
    public static final long MAX_CACHE_BYTES = 20971520;

    // ===== Downstate Preference Constants =====
    public static final String PREF_PACKAGE_DOWN_STATE = "package_downstate";
    /**
     * Down-state values are matched as exact strings, so use STATE_NORMAL_VALUE as written rather
     * than retyping its literal.
     */
    public static final String STATE_DOWNLOADING_VALUE = "downloading";
    public static final String STATE_NORMAL_VALUE = "nomal";

    // ===== Message Type Constants =====
    public static final int MSG_TYPE_PROGRESS = 5;
    /**
     * Together with MSG_TYPE_PROGRESS above, these transfer codes form one contiguous block from 5
     * to 10.
     */
    public static final int MSG_TYPE_PAUSE = 6;
    public static final int MSG_TYPE_RESUME = 7;
    public static final int MSG_TYPE_SUCCESS = 8;
    public static final int MSG_TYPE_FAILURE = 9;
    public static final int MSG_TYPE_CANCEL = 10;

    // ===== Log Tag =====
    public static final String LOG_TAG = ClickUtils.getClassTag(PackageUtils.class);

}
