/*
 * Static front end that forwards event recording to one shared EventTracker and uploads stored
 * events in batches on a self-rescheduling timer. uploadEvents runs on the background looper's
 * Handler: it reads the last upload time and interval from default SharedPreferences, adjusts the
 * interval by how many events are waiting, saves it, and queues message 100 to run again. When an
 * upload is due it sends a batch through EventApi, advances the last-upload time only on a zero
 * response code, and writes the batch back to the store on any failure.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.BackgroundThread;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEvent;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;

import bqmm.emoji.EmojiDao;
import bqmm.emoji.EmojiManager;

import util.LogUtils;
import callback2.EventApi;

import java.util.List;

public class EventUploader {

    public enum EventName {
        clickTabAt,
        clickSendButton,
        openKeyboard,
        closeKeyboard,
        clickShopTab,
        clickDefaultTab,
        clickRecommendTab,
        clickPreloadTab,
        clickDownloadedPackage,
        initializeKeyboardSuccess,
        initializeKeyboardFail,
        visitTimeOnKeyboard,
        downloadPreloadPackage,
        clickBigEmojiOnKeyboard,
        clickSmallEmojiOnKeyboard,
        longPressBigEmojiOnKeyboard,
        longPressSmallEmojiOnKeyboard,
        clickPopupEmoji,
        showEmojiPopup,
        downloadRecommendPackage,
        clickBackButtonOnShopPage,
        clickSettingButtonOnShopPage,
        downloadPackageOnShopPage,
        clickPackageItemOnShopPage,
        clickShopBanner,
        loadShopPageSuccess,
        loadShopPageFail,
        visitTimeOnShopPage,
        downloadPackageOnPackageDetailPage,
        longPressEmojiOnPackageDetailPage,
        clickBackOnPackageDetailPage,
        loadPackageDetailPageSuccess,
        loadPackageDetailPageFail,
        visitTimeOnPackageDetailPage,
        removePackageOnMyEmojisPage,
        clickBackOnMyEmojisPage,
        clickSortOnMyEmojisPage,
        clickPackageItemOnEmojisPage,
        clickBackOnEmojiPreviewPage,
        downloadPackageOnEmojiPreviewPage,
        clickPackageItemOnEmojiPreviewPage,
        loadEmojiPreviewPageSuccess,
        loadPackageEmojiPreviewPageFail,
        visitTimeOnEmojiPreviewPage,
        clickUnicodeEmojionKeyboard,
        longPressUnicodeEmojionKeyboard
    }

    // Message 100 triggers the next scheduled upload
    private static final Handler uploadHandler = new Handler(BackgroundThread.getLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Any other message code is ignored.
            if (msg.what == 100) {
                uploadEvents();
            }
        }
    };

    /**
     * One tracker for all callers, so page start times are shared across every screen using this
     * class.
     */
    private static final EventTracker tracker = new EventTracker();

    public static void uploadEvents() {
        final SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(EmojiManager.getInstance().getContext2());
        long now = System.currentTimeMillis();
        // Defaults to 0, so the first call after install is always due and uploads at once.
        long lastCalTime = pref.getLong("event_update_last_time", 0L);
        int interval = pref.getInt("event_update_interval", -1);
        if (interval == -1) {
            // 1 day in milliseconds
            interval = 24 * 3600 * 1000;
        }

        long nextUploadTime = lastCalTime + interval;
        if (now > nextUploadTime) {
            final EmojiDao eventStore = EmojiDao.getInstance();
            long eventCount = eventStore.countEvents();
            // Scale the interval by how many events are waiting (more events, shorter interval)
            float coefficient = (eventCount > 0 && 100.0f / eventCount <= 2) ? (100.0f / eventCount)
                    : 2.0f;
            // The coefficient is 100/count only when count is at least 50, otherwise 2; it is
            // applied only below 0.5 (more than 200 events) or above 1.5 (fewer than about 67
            // events), so 100 events leave the interval unchanged.
            if (coefficient < 0.5 || coefficient > 1.5) {
                // E.g. the default 86,400,000 ms with 400 waiting events becomes 21,600,000 ms (6
                // h); with no events it doubles to 172,800,000 ms, exactly the 48 h cap.
                interval = (int) (interval * coefficient);
                if (interval < 60 * 1000) {
                    // 1 min in milliseconds
                    interval = 60 * 1000;
                } else if (interval > 48 * 3600 * 1000) {
                    // 48 hours in milliseconds
                    interval = 48 * 3600 * 1000;
                }
            }
            // The adjusted value is read back on the next run, so repeated adjustments compound
            // until a clamp is hit.
            pref.edit().putInt("event_update_interval", interval).commit();

            // The next run is queued before the upload, whatever its outcome.
            uploadHandler.sendEmptyMessageDelayed(100, interval);
            // With nothing stored there is nothing to send, but the timer keeps running.
            if (eventCount <= 0) {
                return;
            }
            // Batches are 100 events; any remainder waits for a later run.
            final List<BQMMEvent> events = eventStore.popEvents(100);
            EventApi.sendEvents(events, new EventCallback<String>() {
                @Override
                public void onSuccess(ApiResponse<String> response) {
                    if (response.getCode() == 0) {
                        LogUtils.log("BQMMSDK onEventUpload success");
                        // Only a zero code moves the last-upload time forward; on failure the old
                        // time stays, so the next run is due again.
                        pref.edit().putLong("event_update_last_time", now).commit();
                    } else {
                        // failed: restore the events
                        restoreEvents();
                        LogUtils.log("BQMMSDK onEventUpload fail");
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // failed: restore the events
                    restoreEvents();
                    LogUtils.log("BQMMSDK onEventUpload fail");
                }

                private void restoreEvents() {
                    // Puts the same batch back into the store so it is resent on a later run.
                    eventStore.saveEvents(events);
                }
            });
        } else {
            // Not due yet: wake exactly when the current interval since the last upload has
            // elapsed.
            uploadHandler.sendEmptyMessageDelayed(100, nextUploadTime - now);
        }
    }

    public static void endPageView(String name) {
        tracker.endPageView(name);
    }

    public static void beginPageView(String name) {
        tracker.beginPageView(name);
    }

    public static void countEvent(String name) {
        tracker.countEvent(name);
    }

    public static void countEventWithParam(String name, BQMMEventParam eventParam) {
        // Unlike countEvent, a null parameter object drops the event instead of recording it
        // without parameters.
        if (eventParam == null) {
            LogUtils.log("event param is null");
            return;
        }
        tracker.countEventWithParam(name, eventParam);
    }

}
