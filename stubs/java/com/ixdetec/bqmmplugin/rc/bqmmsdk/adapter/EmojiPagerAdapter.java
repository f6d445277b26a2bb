// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.BigEmojiFragment;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.EmojiCacheCallback;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.EmojiKeyboardFragment;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.EmojiKeyboardListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.EmojiPackageListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.KeyboardMarker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.PageScrollListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.SmallEmojiFragment;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.UnicodeEmojiFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of the emoji keyboard. Built from views, it shows those views (the grid pages inside one
 * package). Built with a FragmentManager, it shows one page fragment per package tab: the unicode
 * emojis, a small-emoji package or a sticker package. Page fragments are kept in the manager
 * under a tag of their tab, so a page that is asked for again is the same fragment.
 */
public class EmojiPagerAdapter extends PagerAdapter {
    private static final String UNICODE_PACKAGE_ID = "defatul_unicode_emoji";
    private View[] views;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private Fragment primaryItem;
    private List<EmojiPackage> tabs = new ArrayList<>();
    private List<EmojiPackage> recommendPackages;
    private Map<String, List<Emoji>> packageEmojis = new HashMap<>();
    private Map<String, List<Emoji>> keywordEmojis = new HashMap<>();
    private EmojiKeyboardListener keyboardListener;
    private EmojiPackageListener packageListener;
    private EmojiCacheCallback cacheCallback;
    private PageScrollListener pageListener;
    private KeyboardMarker marker;

    public EmojiPagerAdapter(View[] views) {
        this.views = views;
    }

    public EmojiPagerAdapter(FragmentManager fragmentManager, int mode, Context context) {
        this.fragmentManager = fragmentManager;
    }

    public void setTabs(List<EmojiPackage> tabs) {
        this.tabs = tabs == null ? new ArrayList<EmojiPackage>() : tabs;
    }

    public void setRecommendPackages(List<EmojiPackage> packages) {
        recommendPackages = packages;
        if (packageListener != null) {
            packageListener.onPackagesLoaded(packages);
        }
    }

    /** Stickers already loaded, by package id; a sticker page shows them without reading again. */
    public void setPackageEmojis(Map<String, List<Emoji>> emojis) {
        packageEmojis = emojis;
    }

    public void setKeywordEmojis(Map<String, List<Emoji>> emojis) {
        keywordEmojis = emojis;
    }

    public void setKeyboardListener(EmojiKeyboardListener listener) {
        keyboardListener = listener;
    }

    public void setPackageListener(EmojiPackageListener listener) {
        packageListener = listener;
    }

    public void setCacheCallback(EmojiCacheCallback callback) {
        cacheCallback = callback;
    }

    public void setPageListener(PageScrollListener listener) {
        pageListener = listener;
    }

    public void setMarker(KeyboardMarker marker) {
        this.marker = marker;
    }

    @Override
    public int getCount() {
        return views != null ? views.length : tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (views != null) {
            return null;
        }
        EmojiPackage tab = tabs.get(position);
        if (UNICODE_PACKAGE_ID.equals(tab.getGuid())) {
            return new String(Character.toChars(0x1F600));
        }
        return tab.getName() != null ? tab.getName() : "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (views != null) {
            container.addView(views[position]);
            return views[position];
        }
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        String tag = "bqmm:" + container.getId() + ":" + tabKey(tabs.get(position));
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = createPage(position);
            transaction.add(container.getId(), fragment, tag);
        }
        if (fragment != primaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    private Fragment createPage(int position) {
        EmojiPackage tab = tabs.get(position);
        Bundle args = new Bundle();
        args.putSerializable("face_folder_path", tab);
        Fragment page;
        if (UNICODE_PACKAGE_ID.equals(tab.getGuid())) {
            UnicodeEmojiFragment unicode = new UnicodeEmojiFragment();
            unicode.setTargetPage(position);
            page = unicode;
        } else if ("0".equals(tab.getTab_type()) || tab.getGuid() == null) {
            page = new EmojiKeyboardFragment(position, EmojiKeyboardFragment.ViewState.error);
        } else if (tab.is_emoji()) {
            SmallEmojiFragment small = new SmallEmojiFragment();
            small.setTargetPage(position);
            page = small;
        } else {
            BigEmojiFragment big = new BigEmojiFragment();
            big.setTargetPage(position);
            big.setPendingEmojis(packageEmojis.get(tab.getGuid()));
            page = big;
        }
        page.setArguments(args);
        return page;
    }

    private static String tabKey(EmojiPackage tab) {
        return tab.getGuid() != null ? tab.getGuid() : "tab" + tab.getTab_type();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (views != null) {
            container.removeView((View) object);
            return;
        }
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (views != null || object == primaryItem) {
            return;
        }
        Fragment fragment = (Fragment) object;
        if (primaryItem != null) {
            primaryItem.setMenuVisibility(false);
            primaryItem.setUserVisibleHint(false);
        }
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
        primaryItem = fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (views != null) {
            return view == object;
        }
        return ((Fragment) object).getView() == view;
    }

    /** A page whose tab moved or went away is rebuilt after notifyDataSetChanged. */
    @Override
    public int getItemPosition(Object object) {
        if (views != null) {
            return POSITION_UNCHANGED;
        }
        String tag = ((Fragment) object).getTag();
        for (int i = 0; i < tabs.size(); i++) {
            if (tag != null && tag.endsWith(":" + tabKey(tabs.get(i)))) {
                return i;
            }
        }
        return POSITION_NONE;
    }
}
