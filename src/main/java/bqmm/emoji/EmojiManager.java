/*
 * Holds process-wide state for an emoji keyboard SDK behind one lazily created instance, and
 * exposes setup, parsing, loading and cleanup entry points. Setup runs either initWithAppKey
 * (credentials, user id, a cache reset check with a broadcast) or setupWithContext (device and
 * channel ids). Both store the application context and then run the shared module setup, and
 * several later calls depend on that context being set. ensureParser syncs keyword packages from
 * the server and installs a default parser that parseEmojiText and the message codec use. The
 * current keyboard, edit view and send button are held through weak references, and closeKeyboard
 * drops the callbacks and the drawable cache.
 */
package bqmm.emoji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.KeywordPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.EmojiDownloader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventUploader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.KeyboardConfig;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.KeyboardListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.EmojiDetail;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DrawableCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmojiLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmojiTextParser;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.SdkCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMEditView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMSendButton;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;

import api.KeywordApi;
import app.config.AppConstants;
import util.DensityHelper;
import util.LogUtils;
import util.NetworkHelper;
import setup.ContextInitializer;
import task.EmojiLoadTask;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

public class EmojiManager {
    /**
     * Application context, set only by initWithAppKey or setupWithContext and null until one of
     * them runs; getContext2, the package broadcasts and the edit view layout listener all read
     * it.
     */
    private Context context;
    private LocalBroadcastManager broadcastManager;
    /**
     * Static and changed only through setInitialized; none of the setup methods shown touch it.
     */
    private static boolean initialized = false;
    private EmojiParser emojiParser;

    /**
     * Fixed pool of ten threads, created in getInstance together with the instance and handed out
     * by getExecutor; the load methods in this class start their own threads instead of using it.
     */
    private static ExecutorService executor;

    private static EmojiManager instance;

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * 单例
     * @return
     */
    public static synchronized EmojiManager getInstance() {
        // The method is synchronized, so two threads calling it first at the same time cannot
        // create two instances and two pools.
        if (instance == null) {
            instance = new EmojiManager();
            executor = Executors.newFixedThreadPool(10);
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /**
     * 初始化环境变量
     * @param appKey 传入SDK的 appKey
     * @param appSecret 传入SDK的 appSecret
     */
    public void init(Context context, final String appKey, final String appSecret) {
        initWithAppKey(context, appKey, appSecret, "");
    }
    /**
     * Returns the application context stored during setup, or null before setup; EmojiMessageCodec
     * reads it for Resources when it builds image spans.
     */
    public Context getContext2() {
        if (context != null) {
            return context;
        }
        return null;
    }
    /**
     * @param appKey    传入SDK的 appKey
     * @param appSecret 传入SDK的 appSecret
     */
    @SuppressLint("NewApi")
    public void initWithAppKey(Context context, String appKey, String appSecret, String userId) {
        // Keeps the application context rather than the caller's, so this static singleton does
        // not hold on to an activity.
        this.context = context.getApplicationContext();
        SdkConfig.initWithCredentials(appKey, appSecret);
        SdkConfig.setUserId(userId);
        // When the cache reports that the app key differs from the last one seen, receivers are
        // asked to query recommendations and preload again; the context must already be stored,
        // because the broadcast is built from it.
        if (SdkCache.getInstance().resetIfAppIdChanged(appKey)) {
            sendPackageChangeBroadcast("packagechange_action_queryrecommendandpreload");
        }
        initModules(context);
    }
    /**
     * Shared tail of both setup paths: fills SdkConfig with the access token, user agent and push
     * token, resets download and keyword state in SdkCache, opens the emoji database, initializes
     * ContextInitializer and calls EventUploader.uploadEvents.
     */
    private void initModules(Context context) {
        SdkConfig.setAccessToken(NetworkHelper.getAccessToken(context));
        SdkConfig.setUserAgent(NetworkHelper.getUserAgent());
        SdkConfig.setPushToken("sdk");

        SdkCache.getInstance().clearPackageDownState();
        EmojiDao.initDatabase(context);
        ContextInitializer.init(context);
        EventUploader.uploadEvents();
        AppConstants.sPageSize = DensityHelper.dpToPx(8.0F);
        SdkCache.getInstance().clearKeywordEmojis();
    }

    /**
     * 发送表情包变更通知
     */
    private void sendPackageChangeBroadcast(String value) {
        // Each notice is an in-process local broadcast with action "notification_package",
        // carrying the flag "1" and the kind of change under "packagechange_action".
        broadcastManager = LocalBroadcastManager.getInstance(context);
        Intent intent = new Intent("notification_package");
        intent.putExtra("notification_package", "1");
        intent.putExtra("packagechange_action", value);
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * 使用设备信息初始化SDK
     *
     * @param context 传入一个context
     */
    public void setupWithContext(Context context, String deviceId, String channelId) {
        // Device-based setup path with the same context handling and module setup as
        // initWithAppKey, but without the app key change check or its broadcast.
        this.context = context.getApplicationContext();
        SdkConfig.initWithDevice(deviceId, channelId);
        initModules(this.context);
    }

    /**
     * 应用语言设置
     */
    public void applyConfig(String language) {
        SdkConfig.setLanguage(language);
    }


    /**
     * @param emojiPackage 表情包包名
     */
    public void addPresetPackage(final String emojiPackage) {
        // Stores the package name through SdkConfig.setRegion, then broadcasts the change so
        // receivers can add the preset package; the context from setup must already be stored.
        SdkConfig.setRegion(emojiPackage);

        sendPackageChangeBroadcast("packagechange_action_add_presetemojipackage");
    }

    /**
     * @param emojiIds 表情id
     */
    public void applyEmojiIds(int[] emojiIds) {
        KeyboardConfig.applyIds(emojiIds);
    }

    /**
     * 设置用户id
     */
    public void setEnvironment(String userId) {
        SdkConfig.setUserId(userId);
    }

    @Deprecated
    public void setImMode(boolean isCommu) {
        // true selects the "bqmm_im" prefix and false selects "bqmm_cm"; setModuleType sets any
        // prefix directly.
        if (isCommu) {
            AppConstants.sCurrentPrefix = "bqmm_im";
        } else {
            AppConstants.sCurrentPrefix = "bqmm_cm";
        }
    }

    @Deprecated
    public void setImModeLegacy(boolean isCommu) {
        // Same mapping as setImMode.
        if (isCommu) {
            AppConstants.sCurrentPrefix = "bqmm_im";
        } else {
            AppConstants.sCurrentPrefix = "bqmm_cm";
        }
    }

    /**
     * @param modelType 模块类型
     */
    public void setModuleType(String modelType) {
        AppConstants.sCurrentPrefix = modelType;
    }

    /**
     * Call before parsing: starts the keyword sync, which returns early while the cached list has
     * not expired, and creates the default EmojiTextParser once, so later getParser calls return
     * that same object.
     */
    public void ensureParser() {
        // prepare keyword packages and emojis
        syncKeywordPackages();
        // prepare emoji tag format
        if (emojiParser == null) {
            emojiParser = new EmojiTextParser();
        }
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * Empties both the visible text and the edit view's emoji list; an edit view must be
     * registered, since getEditView returns null otherwise.
     */
    public void clearEditText() {
        BQMMEditView editView = getEditView();
        editView.setText("");
        editView.getmEmojilist().clear();
    }

    /**
     * 关闭编辑面板
     */
    @Deprecated
    public void closeKeyboardLegacy() {
        closeKeyboard();
    }

    /**
     * Unregisters the keyboard observer, clears both callbacks and empties the drawable cache; the
     * weak view references stay until they are replaced.
     */
    public void closeKeyboard() {
        BQMMKeyboard keyboard = getKeyboard();
        if (keyboard != null) keyboard.unregisterObserver();
        emojiCallback = null;
        keyboardListener = null;
        DrawableCache.getInstance().clear();
    }

    /**
     * 通过API加载关键字列表
     */
    private void syncKeywordPackages() {
        // While the stored expire time is at or after now, no request is sent.
        long expireTime = SdkCache.getInstance().getEmojiKeywordExpireTime();
        long currentTime = System.currentTimeMillis();
        if (expireTime >= currentTime){
            return;
        }
        // The request carries the previously stored load time, while the stored value moves ahead
        // before the answer arrives: to "0" on the first run, to now otherwise. The failure paths
        // below put back the value that was sent, so the next attempt asks with the same time.
        // Example: stored "1000" is sent, now is stored, and an error restores "1000".
        String emojiKeywordLoadTime = SdkCache.getInstance().getEmojiKeywordLoadTime();
        if (emojiKeywordLoadTime == null) {
            emojiKeywordLoadTime = "0";
            SdkCache.getInstance().setEmojiKeywordLoadTime("0");
        } else {
            SdkCache.getInstance().setEmojiKeywordLoadTime(String.valueOf(System
                    .currentTimeMillis()));
        }
        final String requestedLoadTime = emojiKeywordLoadTime;

        new KeywordApi().getEmojiKeywordList(emojiKeywordLoadTime,new EventCallback<KeywordPackage>() {
            @Override
            public void onResponse(ApiResponse<KeywordPackage> response) {
                // On code 0 the expire time is saved before any parsing, so syncs inside that
                // window are skipped even if parsing later fails; keyword data is parsed only when
                // update equals "1".
                if (response.getCode() == 0) {
                    if (response.getData() != null) {
                        KeywordPackage keywordPackage = response.getData();
                        //记录过期时间
                        SdkCache.getInstance().setEmojiKeywordExpireTime(response.getExpireTime());
                        if (keywordPackage.getUpdate().equals("1")) {
                            //新线程解析emoji列表数据
                            new KeywordUpdateThread(keywordPackage).start();
                        } else {
                            LogUtils.log("NOT UPDATE" + "when getEmojiKeywordList");
                        }
                    } else {
                        LogUtils.log("getData() is null" + response.getCode() + "when getEmojiKeywordList");
                    }
                } else {
                    SdkCache.getInstance().setEmojiKeywordLoadTime(requestedLoadTime);
                    LogUtils.log("errorcode=" + response.getCode() + "when getEmojiKeywordList");
                }
            }

            @Override
            public void onError(Throwable error) {
                SdkCache.getInstance().setEmojiKeywordLoadTime(requestedLoadTime);
                LogUtils.log("onError" + "when getEmojiKeywordList" + error.getMessage());
            }
        });
    }

    /**
     * 解析所有表情代码存入数据库
     */

    class KeywordUpdateThread extends Thread {
        private KeywordPackage keywordPackage;

        public KeywordUpdateThread(KeywordPackage keywordPackage) {
            this.keywordPackage = keywordPackage;
        }

        /**
         * Parses the package's data list and base URL into SdkCache away from the network callback
         * thread; a JSONException is only printed, and nothing retries it.
         */
        @Override
        public void run() {
            super.run();
            try {
                SdkCache.getInstance().parseAndSaveKeywords(keywordPackage.getDataList(), keywordPackage.getBaseUrl());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解析文本中的表情，分开文本与表情
     */
    @SuppressLint("NewApi")
    public List<Object> parseEmojiText(String text) {
        // Empty text gives null rather than an empty list; otherwise the text is split against
        // every emoji in the database by the current parser, giving a mix of String and Emoji
        // items.
        if (text.isEmpty()) return null;
        List<Emoji> emojis = EmojiDao.getInstance().findAllEmojis();
        return getParser().parse(text, emojis);
    }

    /**
     * 开始运行线程
     * @param task
     */
    public void startTask(EmojiLoadTask task) {
        // Runs the given task on a new plain thread, not on the shared executor.
        new Thread(task).start();
    }

    /**
     * 打开表情详情页
     */
    public void openEmojiDetail(Context context, String emojiCode) {
        Intent intent = new Intent(context, EmojiDetail.class);
        Bundle bundle = new Bundle();
        // The detail screen reads the code under the "Emoji_Detail_Code" key.
        bundle.putString("Emoji_Detail_Code", emojiCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 取消所有任务
     * @param context
     */
    @Deprecated
    public void cancelDownloadsLegacy(Context context) {
        // The deprecated overloads in this class ignore their Context argument and forward to the
        // current method.
        cancelDownloads();
    }

    public void cancelDownloads() {
        EmojiLoadTask.getInstance().cancelAll();
    }

    @Deprecated
    public void loadEmojiIntoViewLegacy(Context context, String text, View view) {
        loadEmojiIntoView(text, view);
    }

    public void loadEmojiIntoView(String text, View view) {
        // Every call gets its own task, so a later call cannot overwrite the text and view before
        // this thread reads them.
        EmojiLoadTask task = new EmojiLoadTask();
        task.setText(text);
        task.setView(view);
        new Thread(task).start();
    }

    @Deprecated
    public void loadEmojiIntoViewSizedLegacy(Context context, String text, View view, int width, int
            height) {
        loadEmojiIntoViewSized(text, view, width, height);
    }

    public void loadEmojiIntoViewSized(String text, View view, int width, int height) {
        // Same one-task-per-call rule as loadEmojiIntoView; the width and height go to the task
        // along with the view.
        EmojiLoadTask task = new EmojiLoadTask();
        task.setText(text);
        task.setView(view, width, height);
        new Thread(task).start();
    }

    @Deprecated
    public void fetchEmojiListLegacy(Context context, List<String> text, EmojiListCallback callback) {
        fetchEmojiList(text, callback);
    }

    public void fetchEmojiList(List<String> text, EmojiListCallback callback) {
        EmojiLoader.loadEmojis(text, callback);
    }

    @Deprecated
    public void fetchEmojiListDeprecated(Context context, List<String> text, EmojiListCallback callback) {
        fetchEmojiList(text, callback);
    }

    @Deprecated
    public void fetchEmojiListDeprecatedAlt(Context context, List<String> text, EmojiListCallback callback) {
        fetchEmojiList(text, callback);
    }

    public void clearEmojiCache() {
        // Stops all downloads, then deletes the thumbnail and image files of each emoji the DAO
        // reports as orphaned, when those files exist. Only afterwards are the same rows deleted,
        // so their file paths are still at hand while the files are removed.
        EmojiDownloader.stopAll();
        List<Emoji> emojis = EmojiDao.getInstance().findOrphanEmojis();
        for (Emoji emoji : emojis) {
            File thumb = new File(emoji.getPathofThumb());
            if (thumb.exists()) {
                thumb.delete();
            }
            if (new File(emoji.getPathofImage()).exists()) {
                new File(emoji.getPathofImage()).delete();
            }
        }
        EmojiDao.getInstance().deleteObjects(emojis);
    }

    /**
     * 当前界面的用输入输出框与表情面板与表情面板监听
     */
    private WeakReference<BQMMKeyboard> keyboardRef;
    /**
     * Weak references keep the manager from holding the screen's keyboard, edit view and send
     * button alive; each getter returns null once the view has been collected or when none was
     * set.
     */
    public BQMMKeyboard getKeyboard() {
        if(keyboardRef != null){
            return keyboardRef.get();
        }
        return null;
    }

    public void setKeyboard(BQMMKeyboard keyboard) {
        // The previous keyboard's observer is unregistered before the reference is switched;
        // passing null only clears the reference.
        BQMMKeyboard old = getKeyboard();
        if (old != null) old.unregisterObserver();

        if (keyboard != null) {
            keyboardRef = new WeakReference<BQMMKeyboard>(keyboard);
        } else {
            keyboardRef = null;
        }
    }

    private WeakReference<BQMMEditView>  editViewRef;
    public BQMMEditView getEditView() {
        if(editViewRef != null){
            return editViewRef.get();
        }
        return null;
    }
    @SuppressLint("NewApi")
    public void setEditView(BQMMEditView editView) {
        // A layout listener is added each time a non-null view is set; passing null clears the
        // reference without touching listeners.
        if (editView != null) {
            editViewRef = new WeakReference<BQMMEditView>(editView);
            editView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int
                        oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (getEditView() != null) {
                        int[] edittextLocation = new int[2];
                        editView.getLocationOnScreen(edittextLocation);
                        // Loading is cancelled when fewer than 40 pixels remain between the edit
                        // view's bottom edge and the screen bottom. Example: screen height 1920,
                        // top at 1800, height 90 leaves 30, so all tasks are cancelled.
                        int location = edittextLocation[1];
                        int screenHeight = DensityHelper.getScreenHeight(context);
                        // 输入框底部接近屏幕底部时取消所有任务
                        if (screenHeight - location - editView.getMeasuredHeight() < 40) {
                            EmojiManager.getInstance().cancelDownloadsLegacy(getEditView().getContext());
                        }
                    }
                }
            });
        } else {
            editViewRef = null;
        }
    }

    private WeakReference<BQMMSendButton> sendButtonRef;
    public BQMMSendButton getSendButton() {
        if(sendButtonRef != null){
            return sendButtonRef.get();
        }
        return null;
    }

    public void setSendButton(BQMMSendButton sendButton) {
        if (sendButton != null) {
            // Held weakly like the keyboard, with no listener attached.
            sendButtonRef = new WeakReference<BQMMSendButton>(sendButton);
        } else {
            sendButtonRef = null;
        }
    }

    public void setParser(EmojiParser parser) {
        this.emojiParser = parser;
    }

    public EmojiParser getParser() {
        // With no parser set, each call returns a new EmojiTextParser without storing it;
        // ensureParser or setParser make one parser persist.
        if (emojiParser == null) return new EmojiTextParser();
        return emojiParser;
    }

    public static class Language {
        public static final String ENGLISH = "English";
        public static final String CHINESE = "Chinese";
    }

    public static class Defaults {
        public static final String COUNTRY_CODE = "+86";
        public static final String NO_ID = "-1";
    }

    /**
     * getEmojiMap returns this map itself, so a change made by any caller is seen by all; nothing
     * in this class fills it.
     */
    private Map<String, Emoji> emojiMap = new HashMap<String, Emoji>();

    private String appKey;
    /**
     * Separate from the key passed to initWithAppKey, which goes only to SdkConfig and SdkCache.
     */
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getVersion() {
        return "1.7.5";
    }

    /** start emoji callback **/

    private EmojiCallback emojiCallback;

    /**
     * Held as a strong reference until closeKeyboard sets it to null, as is keyboardListener.
     */
    public void setEmojiCallback(EmojiCallback callback) {
        emojiCallback = callback;
    }

    public EmojiCallback getEmojiCallback() {
        return emojiCallback;
    }

    /** end emoji callback **/
    private KeyboardListener keyboardListener;
    public void setKeyboardListener(KeyboardListener listener) {
        keyboardListener = listener;
    }

    public KeyboardListener getKeyboardListener() {
        return keyboardListener;
    }



    public Map<String, Emoji> getEmojiMap() {
        return emojiMap;
    }


}
