/*
 * Records analytics events and saves each one through the shared EmojiDao instance. Count events
 * are stamped with the current time; page-view events pair a beginPageView call with a later
 * endPageView call for the same name and carry the elapsed milliseconds. Every event is built by
 * buildEvent, which stores optional parameters as a JSON string produced by paramsToJson.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event;

import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEvent;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;

import bqmm.emoji.EmojiDao;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

    /**
     * Reassigned from EmojiDao.getInstance() on every save, so it holds nothing before the first
     * event is saved.
     */
    private EmojiDao eventStore;
    /**
     * Start time in milliseconds per page name; -1 marks a page view that has already ended, so a
     * repeated endPageView is ignored.
     */
    private Map<String, Long> pageStartTimes = new HashMap<String, Long>();

    /**
     * Timestamps arrive as decimal strings of epoch milliseconds; a null eventParam leaves the
     * event's param field unset.
     */
    private BQMMEvent buildEvent(String name, String eventType, String timestamp, BQMMEventParam eventParam) {
        BQMMEvent event = new BQMMEvent();
        event.setEvent_title(name);
        event.setEvent_type(eventType);
        event.setTimestamp(timestamp);
        if (eventParam != null) {
            event.setEvent_param(paramsToJson(eventParam));
        }
        return event;
    }

    private boolean isEmpty(String string) {
        return null == string || string.equals("");
    }

    /**
     * Copies only the fields that are set, e.g. index 3 with emojiCode "abc" and everything else
     * unset gives a JSON object with just the keys index and emojiCode.
     */
    private String paramsToJson(BQMMEventParam eventParam) {
        JSONObject paramJson = new JSONObject();
        try {
            // The numeric fields index and promotion use -1 for "not set", while string fields
            // count as unset when null or empty.
            if (eventParam.getIndex() != -1) {
                paramJson.put("index", eventParam.getIndex());
            }
            if (!isEmpty(eventParam.getDuration())) {
                paramJson.put("duration", eventParam.getDuration());
            }
            if (!isEmpty(eventParam.getEmojiCode())) {
                paramJson.put("emojiCode", eventParam.getEmojiCode());
            }
            if (!isEmpty(eventParam.getEmojiId())) {
                paramJson.put("emojiId", eventParam.getEmojiId());
            }
            if (!isEmpty(eventParam.getIsNew())) {
                paramJson.put("isNew", eventParam.getIsNew());
            }
            if (!isEmpty(eventParam.getPackageId())) {
                paramJson.put("packageId", eventParam.getPackageId());
            }
            if (eventParam.getPromotion() != -1) {
                paramJson.put("promotion", eventParam.getPromotion());
            }
            if (!isEmpty(eventParam.getCategoryId())) {
                paramJson.put("categoryId", eventParam.getCategoryId());
            }
            if (!isEmpty(eventParam.getUnicodeString())) {
                paramJson.put("unicodeString", eventParam.getUnicodeString());
            }
            if (!isEmpty(eventParam.getKeyword())) {
                paramJson.put("keyword", eventParam.getKeyword());
            }
        } catch (JSONException e) {
            // If a put fails, the keys added before it are still returned.
            e.printStackTrace();
        }
        return paramJson.toString();
    }

    public void endPageView(String name) {
        // With no matching beginPageView, or after this name has already ended, no event is
        // recorded.
        if (pageStartTimes.get(name) == null || pageStartTimes.get(name) == -1L) {
            return;
        }
        long endPageMillis = System.currentTimeMillis();
        // E.g. started at 1000 and ended at 4500 gives a duration of "3500".
        long duration = endPageMillis - pageStartTimes.get(name);
        BQMMEventParam eventParam = new BQMMEventParam();
        eventParam.setDuration(String.valueOf(duration));
        BQMMEvent event = buildEvent(name, "pageView", endPageMillis + "", eventParam);
        // Marks the view as closed so a second endPageView without a new begin does nothing.
        pageStartTimes.put(name, -1L);
        saveEvent(event);
    }

    public void beginPageView(String name) {
        long startPageMillis = System.currentTimeMillis();
        // A repeated begin for the same name overwrites the earlier start time.
        pageStartTimes.put(name, startPageMillis);
    }

    public void countEventWithParam(String name, BQMMEventParam eventParam) {
        BQMMEvent event = buildEvent(name, "count", (System.currentTimeMillis()) + "", eventParam);
        saveEvent(event);
    }

    public void countEvent(String name) {
        BQMMEvent event = buildEvent(name, "count", (System.currentTimeMillis()) + "", null);
        saveEvent(event);
    }

    private void saveEvent(BQMMEvent event) {
        // The DAO singleton is looked up again on each call rather than cached at construction.
        eventStore = EmojiDao.getInstance();
        eventStore.saveEvent(event);
    }
}
