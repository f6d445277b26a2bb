/*
 * Single-column picker of job experience choices read from string-array resources. experienceType
 * 1 keys each entry by its position, and 2 takes keys from a parallel key array. Other values
 * leave rootItems as they were. Only rootItems is filled, so the second and third columns receive
 * null and a selection reports a single item.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.mmmanager.filter.entity.BottomJobExperienceEntity;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JobExperienceFilter extends CascadeFilter<BottomJobExperienceEntity> {
    private int experienceType = 0;

    @Inject
    public JobExperienceFilter(Context context, LifecycleProvider provider, BottomFilter.Builder listener) {
        super(context, provider, listener);
    }

    @Override
    protected void loadData() {
        List<BottomJobExperienceEntity> list = new ArrayList<>();
        BottomJobExperienceEntity item;
        if (experienceType == 1) {
            rootItems = new ArrayList<>();
            String[] expArr = context.getResources().getStringArray(R.array.string_job_exp_arr);
            int i = 0;
            for (String exp : expArr) {
                item = new BottomJobExperienceEntity();
                // Keys are "0", "1" and so on, in array order.
                item.setKey("" + i++);
                item.setValue(exp);
                list.add(item);
            }
            rootItems.addAll(list);
        } else if (experienceType == 2) {
            rootItems = new ArrayList<>();
            String[] expArr = context.getResources().getStringArray(R.array.string_job_experience);
            String[] keyArr = context.getResources().getStringArray(R.array.string_job_experience_key);
            int i = 0;
            for (String exp : expArr) {
                item = new BottomJobExperienceEntity();
                // keyArr is read with the same counter, so it needs at least as many entries as
                // expArr.
                item.setKey(keyArr[i++]);
                item.setValue(exp);
                list.add(item);
            }
            rootItems.addAll(list);
        }
    }

    /**
     * reload resets the index and rebuilds the list for the new type. The callback then receives
     * the three wheel adapters.
     */
    public void selectExperienceType(int experienceType, TypedCallback callback) {
        this.experienceType = experienceType;
        reload();
        if (callback != null) {
            callback.onSuccess(columnSelectors, "");
        }
    }

    public void notifySelected() {
        updateSelectedPath();
    }
}
