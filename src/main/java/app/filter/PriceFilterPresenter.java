/*
 * Builds the two linked price wheels for a string CascadeFilter: a root list of lower bounds and,
 * for each root, a list of upper bounds above it. It then hands the resulting columnSelectors to a
 * callback and forwards selection changes.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 面议价格联动数据决策器
 */

public class PriceFilterPresenter extends CascadeFilter<String>
{

    @Override
    protected void loadData()
    {
        // Root index i pairs with childItems index i, so both lists are rebuilt together.
        rootItems = new ArrayList<>();
        childItems = new ArrayList<>();

        // The negotiable entry comes first, followed by 5 to 85 in steps of 5, giving 18 roots.
        rootItems.add("面议");
        for (int i = 5; i < 90; i += 5)
        {
            rootItems.add("" + i);
        }

        ArrayList<String> levelTwo = new ArrayList<>();
        // The negotiable root gets a single empty child so that every root has a child list.
        levelTwo.add("");
        childItems.add(levelTwo);

        for (int size = 1; size < rootItems.size(); size++)
        {
            levelTwo = new ArrayList<>();
            // The root at index size holds 5*size, so its children start one step higher and run
            // to 95: root "5" gets 10 to 95, and root "85" gets 90 and 95.
            for (int i = 5 * (size + 1); i < 100; i += 5)
            {
                levelTwo.add("" + i);
            }
            childItems.add(levelTwo);
        }

    }

    @Inject
    public PriceFilterPresenter(Context context, LifecycleProvider client, BottomFilter.Builder settings)
    {
        super(context, client, settings);
    }

    public void loadData(TypedCallback callback)
    {
        // columnSelectors is read right after reload(); a null callback only reloads.
        reload();
        if (null != callback)
        {
            callback.onSuccess(columnSelectors, "");
        }
    }

    public void notifySelected()
    {
        updateSelectedPath();
    }

}
