/*
 * Single-column picker of time-limit options from the string_time_limit array. Each reload
 * rebuilds the list, and a selection is reported through the base class's path logic.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.mmmanager.filter.entity.TimeLimitEntity;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TimeLimitFilter extends CascadeFilter<TimeLimitEntity> {
    @Inject
    public TimeLimitFilter(Context context, LifecycleProvider provider, BottomFilter.Builder listener) {
        super(context, provider, listener);
    }

    @Override
    protected void loadData() {
        rootItems = new ArrayList<>();
        String[] arr = context.getResources().getStringArray(R.array.string_time_limit);
        List<TimeLimitEntity> list = new ArrayList<>();
        TimeLimitEntity item;
        int i = 0;
        for (String key : arr) {
            // The counter is incremented before use, so keys start at 1: the first string gets key
            // 1.
            i++;
            item = new TimeLimitEntity();
            item.setKey(i);
            item.setValue(key);
            list.add(item);
        }
        rootItems.addAll(list);
    }

    /**
     * The callback receives the three wheel adapters after reload has filled the first one.
     */
    public void loadTimeLimits(TypedCallback callback) {
        reload();
        if (callback != null) {
            callback.onSuccess(columnSelectors, "");
        }
    }

    public void notifySelected() {
        updateSelectedPath();
    }
}
