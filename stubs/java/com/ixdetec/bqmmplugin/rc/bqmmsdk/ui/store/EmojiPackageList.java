// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.KJActivity;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmojiConverter;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.StringsProvider;
import app.emoji.layout.LayoutFactory;
import bqmm.emoji.EmojiDao;
import category.CategoryDetailRequest;

/**
 * The emoji store: the packages the emoji service offers, each opening its detail page (where it is
 * downloaded), and the way to the user's own packages (the settings icon). When the service does
 * not answer, the failure layout offers a retry.
 */
public class EmojiPackageList extends KJActivity {
    private View rootView;
    private FailedLoadLayout failedLayout;
    private ExpandableListView listView;
    private View emptyLayout;

    @Override
    public void initView() {
        rootView = LayoutFactory.createStoreList(this);
        setContentView(rootView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initWidget() {
        Map<String, Integer> ids = (Map<String, Integer>) rootView.getTag();
        View title = rootView.findViewById(ids.get("storeListViewTitleView"));
        Map<String, Integer> titleIds = (Map<String, Integer>) title.getTag();
        ((TextView) title.findViewById(titleIds.get("titleViewTextViewText"))).setText(StringsProvider.current.stickerStore);
        LinearLayout back = (LinearLayout) title.findViewById(titleIds.get("titleViewButtonBack"));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View settings = title.findViewById(titleIds.get("titleViewImageViewAdd"));
        settings.setVisibility(View.VISIBLE);
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActivity(EmojiPackageList.this, new Intent(EmojiPackageList.this, EmojiPackageSetting.class));
            }
        });
        failedLayout = (FailedLoadLayout) rootView.findViewById(ids.get("storeListFailedlLoadLayout"));
        failedLayout.errorText.setText(StringsProvider.current.packageFetchFailed);
        failedLayout.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadStore();
            }
        });
        listView = (ExpandableListView) rootView.findViewById(ids.get("storeListExpandableListView"));
        emptyLayout = rootView.findViewById(ids.get("storeListEmptyLayout"));
        loadStore();
    }

    private void loadStore() {
        new CategoryDetailRequest().fetch("store", new EventCallback<PackageCategory>() {
            @Override
            public void onResponse(ApiResponse<PackageCategory> response) {
                PackageCategory category = response.getData();
                if (response.getCode() != 0 || category == null || category.getPackages() == null) {
                    showFailure();
                    return;
                }
                showPackages(category.getPackages());
            }

            @Override
            public void onError(Throwable error) {
                showFailure();
            }
        });
    }

    private void showFailure() {
        failedLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void showPackages(final List<EmoticonPackage> packages) {
        failedLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(packages.isEmpty() ? View.VISIBLE : View.GONE);
        List<Map<String, String>> groups = Collections.singletonList(Collections.singletonMap("name", StringsProvider.current.stickerStore));
        List<Map<String, String>> names = new ArrayList<>();
        for (EmoticonPackage emoticonPackage : packages) {
            Map<String, String> row = new HashMap<>();
            row.put("name", emoticonPackage.getName());
            names.add(row);
        }
        List<List<Map<String, String>>> children = Collections.singletonList(names);
        listView.setAdapter(new SimpleExpandableListAdapter(this, groups, android.R.layout.simple_expandable_list_item_1,
                new String[]{"name"}, new int[]{android.R.id.text1}, children, android.R.layout.simple_list_item_1,
                new String[]{"name"}, new int[]{android.R.id.text1}));
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int group, int child, long id) {
                EmoticonPackage chosen = packages.get(child);
                boolean kept = !EmojiDao.getInstance().findEmojiPackagesByGuid(chosen.getGuid()).isEmpty();
                Intent intent = new Intent(EmojiPackageList.this, EmojiPackageDetail.class);
                intent.putExtra("EmojiPackages", EmojiConverter.toEmojiPackage(EmojiPackageList.this, chosen, kept));
                showActivity(EmojiPackageList.this, intent);
                return true;
            }
        });
        listView.setVisibility(View.VISIBLE);
        listView.expandGroup(0);
    }
}
