// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.KJActivity;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiPackageSortAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.SdkCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.StringsProvider;
import app.emoji.layout.SortLayouts;
import app.widget.DragSortListView;
import bqmm.emoji.PackageManager2;

/**
 * Sorting of the user's packages: a row dragged by its grip moves, and the new order is kept and
 * used by the keyboard.
 */
public class EmojiPackageSort extends KJActivity implements DragSortListView.DropListener {
    private View rootView;
    private EmojiPackageSortAdapter adapter;

    @Override
    public void initView() {
        rootView = SortLayouts.createSortView(this);
        setContentView(rootView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initWidget() {
        Map<String, Integer> ids = (Map<String, Integer>) rootView.getTag();
        View title = rootView.findViewById(ids.get("sortTitleView"));
        Map<String, Integer> titleIds = (Map<String, Integer>) title.getTag();
        ((TextView) title.findViewById(titleIds.get("titleViewTextViewText"))).setText(StringsProvider.current.sort);
        LinearLayout back = (LinearLayout) title.findViewById(titleIds.get("titleViewButtonBack"));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        DragSortListView list = (DragSortListView) rootView.findViewById(ids.get("sortDragSortListView"));
        adapter = new EmojiPackageSortAdapter(PackageManager2.getInstance().getPackages(), this);
        list.setAdapter(adapter);
        list.setDropListener(this);
    }

    @Override
    public void drop(int from, int to) {
        EmojiPackage moved = (EmojiPackage) adapter.getItem(from);
        adapter.removeItem(from);
        adapter.addItem(moved, to);
        List<String> order = new ArrayList<>();
        for (EmojiPackage emojiPackage : adapter.getPackages()) {
            order.add(emojiPackage.getGuid());
        }
        SdkCache.getInstance().setShowingPackageIds(order);
        PackageManager2.getInstance().refresh();
    }
}
