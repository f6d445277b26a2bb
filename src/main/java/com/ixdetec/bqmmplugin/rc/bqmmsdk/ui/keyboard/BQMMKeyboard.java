/*
 * Shows an emoji keyboard: a tab strip over a ViewPager whose pages come from the packages held by
 * PackageManager2, a store button that opens EmojiPackageList, and a badge for new store content.
 * refreshPackages rebuilds the tab list. It runs when the views are bound, on each PackageManager2
 * notification and after each init status, and it is deferred through pendingRefresh while the
 * window lacks focus. reload starts a setup chain: fetch the default category, fetch its first
 * package and download it, then KeyboardStateListener watches that download. registerObserver must
 * be called before any notification arrives, and detaching unregisters both observers.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import bqmm.emoji.EmojiDao;
import bqmm.emoji.EmojiManager;
import bqmm.emoji.PackageManager2;
import app.config.AppConstants;
import app.emoji.layout.EmojiKeyboardLayouts;
import util.LogUtils;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiPagerAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PackageCategoryBean;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.manager.EmojiSyncManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadObserver;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventUploader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.EmojiPackageList;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmojiConverter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.SdkCache;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.NewEmojiInfo;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;
import category.CategoryDetailRequest;
import packagedetail.PackageDetailRequest;
import newemoji.NewEmojiInfoRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Serves as the pager adapter's package listener, marker, cache callback and page listener. It is
 * also the tab strip's scroll listener and a java.util.Observer of PackageManager2.
 */
public class BQMMKeyboard extends RelativeLayout implements PageScrollListener, KeyboardMarker, EmojiCacheCallback, EmojiPackageListener, KeyboardHost, Observer {
    private List<Emoji> emojis = new ArrayList<>();
    /**
     * Tabs in pager order. When recommend packages exist, index 0 is a placeholder with tab_type
     * "0". Next comes the built-in unicode default package, then the installed packages, all with
     * tab_type "2".
     */
    private List<EmojiPackage> packageTabs;
    /**
     * Recommend packages; whether this list is non-empty decides if the recommend tab is present.
     */
    private List<EmojiPackage> packageList;
    private EmojiPagerAdapter pagerAdapter;
    private KeyboardTabStrip tabStrip;
    private EmojiKeyboardListener keyBoardListener;
    private RelativeLayout storeButton;
    private ViewPager viewPager;
    private Context context;
    /**
     * True while the setup chain runs, so reload ignores repeat calls; every failure path and a
     * DONE or FAIL download state clear it.
     */
    private boolean initializing = false;
    private KeyboardStateListener stateListener;
    /**
     * Keyword emojis by category; the whole map is handed to the adapter on each change.
     */
    private Map<String, List<Emoji>> emojiMap = new HashMap<>();
    private PackageCategoryBean categoryBean;
    private EmojiKeyboardListener innerListener;
    /**
     * currentIndex and currentTab are captured in update before a refresh. currentTab stores the
     * tab's identity from tabTypeAt rather than its position, so the selection can follow the same
     * tab after the list shifts.
     */
    private int currentIndex;
    private String currentTab;
    private NewEmojiInfo emoticonBean;
    private ImageView newImage;
    /**
     * Package emojis keyed by package guid, handed whole to the adapter on each change.
     */
    private Map<String, List<Emoji>> emoticonMap = new HashMap<>();
    private EmojiDao emojiDao;
    private View keyboardView;
    private boolean attachedToWindow = false;
    /**
     * Set on detach so that late network or download callbacks reaching onInitStatus do nothing;
     * registerObserver clears it.
     */
    private boolean detached;
    private int focusCount;
    /**
     * Records that a refresh was requested while the window had no focus; onWindowFocusChanged
     * replays it.
     */
    private boolean pendingRefresh;
    private boolean hasWindowFocus = false;

    public BQMMKeyboard(Context context) {
        super(context);
        initView(context);
    }

    public BQMMKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BQMMKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Registers each emoji in EmojiManager's shared map by emoji code. An existing entry is never
     * replaced, so for duplicate codes the first emoji stored wins.
     */
    private void cacheEmojis(List<Emoji> emos) {
        for (Emoji e : emos
                ) {
            if (EmojiManager.getInstance().getEmojiMap().get(e.getEmoCode()) == null)
                EmojiManager.getInstance().getEmojiMap().put(e.getEmoCode(), e);
        }
    }

    /**
     * Called when PackageManager2 notifies its observers. The current tab's identity is recorded
     * first so setupAdapter can reselect it after the tab list is rebuilt.
     */
    @Override
    public void update(Observable observable, Object data) {
        currentIndex = viewPager.getCurrentItem();
        currentTab = tabTypeAt(packageTabs, currentIndex);
        if (hasWindowFocus)
            refreshPackages();
        else
            pendingRefresh = true;
    }

    /**
     * Builds the keyboard layout in code and adds it as the only child. The child views are looked
     * up later, in bindViews, through the id map stored as the layout's tag.
     */
    private void initView(Context context) {
        this.context = context;
        keyboardView = EmojiKeyboardLayouts.createKeyboardView(context);
        emojiDao = EmojiDao.getInstance();
        this.addView(keyboardView);
    }

    private void startInit() {
        loadCategory();
        initializing = true;
    }

    private void loadCategory() {
        // First step of setup: fetches the "default" category. Only response code 0 counts as
        // success, and any other outcome reports keyboard_init_fail.
        new CategoryDetailRequest().fetch("default", new EventCallback<PackageCategory>() {
            @Override
            public void onResponse(ApiResponse<PackageCategory> response) {
                if (response.getCode() == 0) {
                    PackageCategory pc = response.getData();
                    categoryBean = EmojiConverter.toCategoryBean(context, pc);
                    // Only the first package of the category is loaded; a null category or one
                    // with no packages is treated as a failure.
                    if (categoryBean != null && hasItems(categoryBean.getEmojiPackages()))
                        loadPackage(categoryBean.getEmojiPackages().get(0).getGuid());
                    else {
                        initializing = false;
                        onInitStatus("keyboard_init_fail");
                    }
                } else {
                    LogUtils.log("errorcode=" + response.getCode() + "when getCategoryDetailsByCode");
                    initializing = false;
                    onInitStatus("keyboard_init_fail");
                }
            }

            @Override
            public void onError(Throwable e) {
                initializing = false;
                LogUtils.log("onError when getCategoryDetailsByCode");
                onInitStatus("keyboard_init_fail");
            }
        });
    }

    private void loadPackage(String guid) {
        // Second step: converts the package's emoticons to Emoji objects and stores them on the
        // category's first package before starting its download.
        new PackageDetailRequest().execute(guid, new EventCallback<EmoticonPackage>() {
            @Override
            public void onResponse(ApiResponse<EmoticonPackage> response) {
                if (response.getCode() == 0) {
                    EmoticonPackage pack = response.getData();
                    List<Emoticon> emoticions = pack.getEmoticions();
                    emojis = EmojiConverter.toEmojis(emoticions);
                    categoryBean.getEmojiPackages().get(0).setEmojis(emojis);
                    EmojiPackage emojiPackage = categoryBean.getEmojiPackages().get(0);
                    emojiPackage.setEmojis(emojis);
                    // The download's progress and result arrive in KeyboardStateListener, which
                    // ends the setup chain.
                    DownloadManager.getInstance().download(emojiPackage);
                } else {
                    LogUtils.log("errorcode=" + response.getCode() + " when getPackageDetail");
                    initializing = false;
                    onInitStatus("keyboard_init_fail");
                }
            }

            @Override
            public void onError(Throwable e) {
                initializing = false;
                onInitStatus("keyboard_init_fail");
            }
        });
    }

    /**
     * Creates a new download observer on each call. It also clears detached, which re-enables
     * onInitStatus after an earlier detach.
     */
    public void registerObserver() {
        stateListener = new KeyboardStateListener(this);
        DownloadManager.getInstance().addObserver(stateListener);
        PackageManager2.getInstance().addObserver(this);
        detached = false;
    }


    /**
     * Android calls this after inflating the view from XML; it is the only place bindViews runs.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    private void bindViews() {
        // Initialises PackageManager2 and starts a sync before the first tab list is built from
        // its packages.
        PackageManager2.getInstance().init();
        EmojiSyncManager.getInstance().sync();
        // The layout's tag is a map from view names to view ids; each key used here must be
        // present in it.
        Map<String, Integer> tag = (Map<String, Integer>) keyboardView.getTag();
        storeButton = (RelativeLayout) keyboardView.findViewById(tag.get("keyboardButtonStore"));
        viewPager = (ViewPager) keyboardView.findViewById(tag.get("keyboardParentViewPager"));
        newImage = (ImageView) keyboardView.findViewById(tag.get("keyboardImageViewEmojiNew"));
        tabStrip = (KeyboardTabStrip) keyboardView.findViewById(tag.get("pagerSlidingTabStrip"));
        // Page scroll events from the tab strip come back to onPageScrolled.
        tabStrip.setTopTopViewPageLinstener(this);
        loadStoreStatus();
        // Tabs are built at once from local data, while the new-content badge is set later by the
        // asynchronous store status request.
        refreshPackages();
        storeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean wasNew = newImage.getVisibility() == VISIBLE;
                getContext().startActivity(new Intent(getContext(), EmojiPackageList.class));
                if (emoticonBean != null && emoticonBean.getNewFlag() != 0) {
                    // Saving the server timestamp keeps loadStoreStatus from showing the badge
                    // again until the server reports a different timestamp.
                    SdkCache.getInstance().setNewEmojiTimestamp(emoticonBean.getTimestamp());
                    newImage.setVisibility(GONE);
                }
                BQMMEventParam param = new BQMMEventParam();
                BQMMEventParam param1 = new BQMMEventParam();
                // isNew reflects whether the badge was showing when the button was tapped.
                if (wasNew) {
                    param.setIsNew("1");
                } else {
                    param.setIsNew("0");
                }
                // The store button is reported as tab index 0 in the clickTabAt event.
                param1.setIndex(0);
                EventUploader.countEventWithParam(EventUploader.EventName.clickShopTab.toString(), param);
                EventUploader.countEventWithParam(EventUploader.EventName.clickTabAt.toString(), param1);
            }
        });
    }

    /**
     * Rebuilds the tab list from PackageManager2 and rebinds the pager. It clears pendingRefresh
     * first, so a deferred request is consumed even when this call came from elsewhere.
     */
    private void refreshPackages() {
        pendingRefresh = false;
        packageTabs = prepareTabs(PackageManager2.getInstance().getPackages());
        packageList = PackageManager2.getInstance().getRecommendPackages();
        if (hasItems(packageList)) {
            // The recommend placeholder is prepended only when index 0 is not already one, so
            // repeated refreshes add at most one.
            if (!packageTabs.get(0).getTab_type().equals("0")) {
                EmojiPackage recommendPackage = new EmojiPackage();
                recommendPackage.setTab_type("0");
                packageTabs.add(0, recommendPackage);
            }
        } else {
            if (packageTabs == null)
                LogUtils.log("");
            // With no recommend packages, a leading recommend tab is dropped.
            if (packageTabs.get(0).getTab_type().equals("0")) {
                packageTabs.remove(0);
            }
        }
        setupAdapter();
    }

    /**
     * Changes the given list in place. It removes the package flagged as default ("0"), sets every
     * package's tab_type to "2", caches the stored emojis of emoji-type packages, and inserts a
     * built-in default package at index 0. For example [A(default), B, C] becomes [unicode
     * default, B, C].
     */
    private List<EmojiPackage> prepareTabs(List<EmojiPackage> packages) {
        EmojiPackage defaultPackage = findDefaultPackage(packages);
        if (defaultPackage != null)
            packages.remove(defaultPackage);
        EmojiPackage defaultEmojiPkg = new EmojiPackage();
        defaultEmojiPkg.setGuid("defatul_unicode_emoji");
        defaultEmojiPkg.setIsDefaultPackage("0");
        defaultEmojiPkg.setIshaddown(true);
        defaultEmojiPkg.setTab_type("2");
        for (int i = 0; i < packages.size(); i++) {
            packages.get(i).setTab_type("2");
            // Packages with no guid, or that are not emoji packages, are skipped when caching.
            if (packages.get(i).getGuid() != null && packages.get(i).is_emoji()) {
                List<Emoji> emis = emojiDao.findEmojisByPackageId(packages.get(i).getGuid());
                cacheEmojis(emis);
            }
        }
        packages.add(0, defaultEmojiPkg);
        return packages;
    }

    /**
     * Creates the adapter once and then reapplies the tabs, callbacks and recommend list on every
     * refresh.
     */
    @SuppressLint("NewApi")
    private void setupAdapter() {
        if (pagerAdapter == null) {
            // The cast requires the view's context to be a FragmentActivity.
            pagerAdapter = new EmojiPagerAdapter(((FragmentActivity) getContext()).getSupportFragmentManager(), 1, context);
        }
        // A fresh forwarding listener is installed on each refresh.
        bindListener();
        pagerAdapter.setTabs(packageTabs);
        pagerAdapter.setPackageListener(this);
        pagerAdapter.setMarker(this);
        pagerAdapter.setCacheCallback(this);
        pagerAdapter.setPageListener(this);
        pagerAdapter.setRecommendPackages(packageList);
        if (viewPager.getAdapter() != null) {
            // index is -1 when the recorded tab no longer exists. In that case the pager keeps its
            // current item, but the value is still stored in sCurrentTabIndex.
            int index = indexOfTab(packageTabs, currentTab);
            AppConstants.sCurrentTabIndex = index;
            pagerAdapter.notifyDataSetChanged();
            if (index != -1) {
                viewPager.setCurrentItem(index);
            }
        } else {
            // On the first bind no tab needs restoring; only one page on each side is kept alive.
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(1);
        }
        // The tab strip is rebound each time so it picks up the new tab set.
        tabStrip.setViewPager(viewPager);
        tabStrip.setVisibility(VISIBLE);
    }

    /**
     * Maps an identity from tabTypeAt back to a position. "0" is always 0, "1" is the first tab of
     * type "1", and "3" is the first package flagged default. Anything else is matched against
     * guids. A null type or no match gives -1.
     */
    private int indexOfTab(List<EmojiPackage> packages, String type) {
        if (type == null)
            return -1;
        switch (type) {
            case "0":
                return 0;
            case "1":
                for (int i = 0; i < packages.size(); i++)
                    if (packages.get(i).getTab_type().equals("1")) {
                        return i;
                    }
                break;
            case "3":
                for (int i = 0; i < packages.size(); i++)
                    if (packages.get(i).getIsDefaultPackage() != null && packages.get(i).getIsDefaultPackage().equals("0")) {
                        return i;
                    }
                break;
            default:
                for (int i = 0; i < packages.size(); i++)
                    if (packages.get(i).getGuid() != null && packages.get(i).getGuid().equals(type)) {
                        return i;
                    }
                break;
        }
        return -1;
    }

    private <T> boolean hasItems(List<T> list) {
        return list != null && list.size() > 0;
    }

    /**
     * Starts the setup chain unless one is already running.
     */
    private void refreshIfNeeded() {
        if (initializing)
            return;
        // The store button stays disabled until the package download reaches DONE.
        storeButton.setEnabled(false);
        onInitStatus("keyboard_init");
        startInit();
    }

    /**
     * Asks the server whether the store has new content and sets the badge. Errors are ignored,
     * and a non-zero code is only logged, leaving the badge as it was.
     */
    private void loadStoreStatus() {
        new NewEmojiInfoRequest().fetch(new EventCallback<NewEmojiInfo>() {
            @Override
            public void onResponse(ApiResponse<NewEmojiInfo> response) {
                if (response.getCode() == 0) {
                    emoticonBean = response.getData();
                    if (emoticonBean.getNewFlag() != 0) {
                        String newTimeStamp = SdkCache.getInstance().getNewEmojiTimestamp();
                        // The badge shows only when the flag is set and the timestamp differs from
                        // the one saved at the last store visit. With a null timestamp the badge
                        // is left unchanged.
                        if (emoticonBean.getTimestamp() != null && !emoticonBean.getTimestamp().equals(newTimeStamp)) {
                            newImage.setVisibility(VISIBLE);
                        } else if (emoticonBean.getTimestamp() != null && emoticonBean.getTimestamp().equals(newTimeStamp)) {
                            newImage.setVisibility(GONE);
                        }
                    }

                } else {
                    LogUtils.log("errorcode =" + response.getCode() + " when getErrorCode");
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }


    /**
     * Returns the first package whose isDefaultPackage is "0", or null when none is.
     */
    private EmojiPackage findDefaultPackage(List<EmojiPackage> list) {
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getIsDefaultPackage() != null && list.get(i).getIsDefaultPackage().equals("0")) {
                return list.get(i);
            }
        return null;
    }

    /**
     * The forwarding listener reads keyBoardListener at event time, so setKeyBoardListener can be
     * called before or after binding; while it is null, events are dropped.
     */
    private void bindListener() {
        innerListener = new EmojiKeyboardListener() {
            @Override
            public void onStickerClicked(Emoji emoji) {
                if (keyBoardListener != null)
                    keyBoardListener.onStickerClicked(emoji);
            }

            @Override
            public void onEmojiClicked(Emoji emoji) {
                if (keyBoardListener != null)
                    keyBoardListener.onEmojiClicked(emoji);
            }

            @Override
            public void onDeleteClicked() {
                if (keyBoardListener != null)
                    keyBoardListener.onDeleteClicked();
            }

            @Override
            public void onTextSelected(String text) {
                if (keyBoardListener != null)
                    keyBoardListener.onTextSelected(text);
            }
        };
        pagerAdapter.setKeyboardListener(innerListener);
    }

    /**
     * Updates the default package's download flag for the given state, then refreshes at once or
     * defers until the window regains focus.
     */
    public void onInitStatus(String state) {
        if (detached)
            return;
        handleInitStatus(state);
        if (hasWindowFocus)
            refreshPackages();
        else
            pendingRefresh = true;
    }

    /**
     * Gives the identity of the tab at index: "0" for recommend, "1" for type "1", "3" for a
     * default package with no guid, and otherwise its guid. An index past the end is clamped, so
     * index 7 in a 4-tab list reads tab 3. An empty or null list gives an empty string.
     */
    private String tabTypeAt(List<EmojiPackage> packages, int index) {
        if (hasItems(packages)) {
            if (index >= packages.size())
                index = packages.size() - 1;
            if (packages.get(index).getTab_type().equals("0"))
                return "0";
            else if (packages.get(index).getTab_type().equals("1")) {
                return "1";
            } else if ("0".equals(packages.get(index).getIsDefaultPackage()) && packages.get(index).getGuid() == null) {
                return "3";
            } else {
                return packages.get(index).getGuid();
            }
        } else {
            return "";
        }
    }

    /**
     * keyboard_init marks the default package as not downloaded and keyboard_init_fail marks it as
     * downloaded. When no tabs exist yet, PackageManager2's package list is taken as is.
     */
    private void handleInitStatus(String state) {
        if (state.equals("keyboard_init")) {
            if (packageTabs == null)
                packageTabs = PackageManager2.getInstance().getPackages();
            else {
                EmojiPackage defaultPackage = findDefaultPackage(packageTabs);
                defaultPackage.setIshaddown(false);
            }
        } else if (state.equals("keyboard_init_fail")) {
            if (packageTabs == null)
                packageTabs = PackageManager2.getInstance().getPackages();
            else {
                EmojiPackage defaultPackage = findDefaultPackage(packageTabs);
                defaultPackage.setIshaddown(true);
            }
        }
    }

    public void setKeyBoardListener(EmojiKeyboardListener listener) {
        this.keyBoardListener = listener;
    }


    public EmojiKeyboardListener getKeyBoardListener() {
        return keyBoardListener;
    }


    public void show() {
        if (getVisibility() != VISIBLE)
            setVisibility(VISIBLE);
    }


    public void hide() {
        if (getVisibility() != GONE)
            setVisibility(GONE);
    }


    public boolean isKeyboardVisible() {
        return getVisibility() == VISIBLE;
    }


    /**
     * Removes only the download observer; the PackageManager2 observer stays until the view is
     * detached.
     */
    public void unregisterObserver() {
        if (stateListener != null)
            DownloadManager.getInstance().removeObserver(stateListener);
    }

    /**
     * Only stores the list; the adapter sees it at the next setupAdapter.
     */
    @Override
    public void onPackagesLoaded(List<EmojiPackage> packages) {
        packageList = packages;
    }


    /**
     * Replaces any earlier list for the same category.
     */
    public void cacheEmojiList(String category, List<Emoji> emojiList) {
        emojiMap.put(category, emojiList);
        if (pagerAdapter != null)
            pagerAdapter.setKeywordEmojis(emojiMap);
    }


    /**
     * Sends the page left of pos to its last inner page and the page right of it to its first.
     * With count 5 and pos 2, page 1 goes to its end and page 3 to its start. At pos 0 only the
     * right neighbour is touched, and at the last position only the left one. A single page has no
     * neighbours.
     */
    @Override
    public void onPageScrolled(int pos, int count) {
        if (pagerAdapter == null)
            return;
        if (pos > 0 && pos < count - 1) {
            Fragment fmt1 = (Fragment) pagerAdapter.instantiateItem(viewPager, pos - 1);
            pauseFragment(fmt1);
            Fragment fmt2 = (Fragment) pagerAdapter.instantiateItem(viewPager, pos + 1);
            resumeFragment(fmt2);
        } else if (pos == 0 && count > pos + 1) {
            Fragment fmt1 = (Fragment) pagerAdapter.instantiateItem(viewPager, pos + 1);
            resumeFragment(fmt1);
        } else if (pos == count - 1 && count > 1) {
            Fragment fmt1 = (Fragment) pagerAdapter.instantiateItem(viewPager, pos - 1);
            pauseFragment(fmt1);
        }
    }

    /**
     * Only the four known fragment types respond; any other fragment is left alone.
     */
    private void pauseFragment(Fragment fragment) {
        if (fragment instanceof UnicodeEmojiFragment)
            ((UnicodeEmojiFragment) fragment).scrollToLastPage();
        else if (fragment instanceof SmallEmojiFragment)
            ((SmallEmojiFragment) fragment).scrollToLastPage();
        else if (fragment instanceof BigEmojiFragment)
            ((BigEmojiFragment) fragment).scrollToLastPage();
        else if (fragment instanceof EmojiKeyboardFragment)
            ((EmojiKeyboardFragment) fragment).scrollToLast();
    }

    /**
     * Same type dispatch as pauseFragment, but moves to the first inner page.
     */
    private void resumeFragment(Fragment fragment) {
        if (fragment instanceof UnicodeEmojiFragment)
            ((UnicodeEmojiFragment) fragment).scrollToFirstPage();
        else if (fragment instanceof SmallEmojiFragment)
            ((SmallEmojiFragment) fragment).scrollToFirstPage();
        else if (fragment instanceof BigEmojiFragment)
            ((BigEmojiFragment) fragment).scrollToFirstPage();
        else if (fragment instanceof EmojiKeyboardFragment)
            ((EmojiKeyboardFragment) fragment).scrollToFirst();
    }

    @Override
    public void onLoadComplete() {

    }

    /**
     * Stores the emojis under the package guid, replacing an earlier list, and passes the whole
     * map to the adapter if one exists.
     */
    @Override
    public void onPackageEmojisLoaded(String guid, List<Emoji> emojis) {
        emoticonMap.put(guid, emojis);
        if (pagerAdapter != null)
            pagerAdapter.setPackageEmojis(emoticonMap);
    }


    /**
     * Public entry point for the setup chain.
     */
    public void reload() {
        refreshIfNeeded();
    }

    /**
     * The focus count is reset on each attach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
        focusCount = 0;
    }

    /**
     * Stops both observers and marks the view detached so pending callbacks no longer refresh it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
        if (stateListener != null)
            DownloadManager.getInstance().removeObserver(stateListener);
        PackageManager2.getInstance().deleteObserver(this);
        detached = true;
    }

    /**
     * A refresh is replayed only if one was requested while focus was lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hasWindowFocus = hasFocus;
        if (hasFocus) {
            if (pendingRefresh)
                refreshPackages();
            focusCount = 1;
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Closes the keyboard visit timer when the whole window is hidden.
        if (visibility == GONE)
            EventUploader.endPageView(EventUploader.EventName.visitTimeOnKeyboard.toString());
        super.onWindowVisibilityChanged(visibility);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Opening counts only while attached, and it also asks PackageManager2 to refresh.
        // INVISIBLE is ignored, so only GONE ends the visit timer.
        if (visibility == VISIBLE) {
            if (attachedToWindow) {
                PackageManager2.getInstance().refresh();
                EventUploader.beginPageView(EventUploader.EventName.visitTimeOnKeyboard.toString());
                EventUploader.countEvent(EventUploader.EventName.openKeyboard.toString());
            }
        } else if (visibility == GONE) {
            EventUploader.endPageView(EventUploader.EventName.visitTimeOnKeyboard.toString());
            EventUploader.countEvent(EventUploader.EventName.closeKeyboard.toString());
        }
        super.onVisibilityChanged(changedView, visibility);
    }


    public EmojiKeyboardListener getListener() {
        return innerListener;
    }

    /**
     * Holds the keyboard through a WeakReference, so the DownloadManager singleton alone does not
     * keep a keyboard alive; updates are ignored once it has been collected.
     */
    private static class KeyboardStateListener extends DownloadObserver {
        WeakReference<BQMMKeyboard> keyboardRef = null;

        KeyboardStateListener(BQMMKeyboard keyboard) {
            keyboardRef = new WeakReference<>(keyboard);
        }

        @Override
        public void onTaskUpdated(DownloadTask task) {
            BQMMKeyboard keyboard = keyboardRef.get();
            if (keyboard != null) {
                // Updates that arrive before a category has loaded are ignored.
                if (keyboard.categoryBean == null)
                    return;
                // Only the download of the category's first package, the one loadPackage started,
                // affects the keyboard; other download states are ignored.
                if (task.getEmojiPackage().getGuid().equals(keyboard.categoryBean.getEmojiPackages().get(0).getGuid())) {
                    LogUtils.log(task.state.name());
                    if (task.state.equals(DownloadTask.State.DOWNLOADING)) {
                        keyboard.storeButton.setEnabled(false);
                    } else if (task.state.equals(DownloadTask.State.DONE)) {
                        // Success marks the package as downloaded, re-enables the store button and
                        // ends initialisation without another tab refresh.
                        keyboard.categoryBean.getEmojiPackages().get(0).setDownstate("1");
                        keyboard.storeButton.setEnabled(true);
                        keyboard.initializing = false;
                        EventUploader.countEvent(EventUploader.EventName.initializeKeyboardSuccess.toString());
                    } else if (task.state.equals(DownloadTask.State.FAIL)) {
                        keyboard.initializing = false;
                        keyboard.onInitStatus("keyboard_init_fail");
                        EventUploader.countEvent(EventUploader.EventName.initializeKeyboardFail.toString());
                    }
                }
            }
        }
    }
}
