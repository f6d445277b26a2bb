/*
 * Shows one package's large stickers as pages of eight in a four-column grid inside a ViewPager,
 * with one radio-button dot per page. loadData takes the package from the fragment arguments. It
 * then either builds the pages at once from emojis given through setPendingEmojis, or passes the
 * package's emoji list from a worker thread to BigEmojiHandler, which reports the list to the
 * keyboard's cache callback and calls buildPages on the handler's thread. A tap sends the sticker
 * to the keyboard listener and counts a click event. A long press opens a popup preview above the
 * cell, which onLongPressPosition moves or closes. The page in view is kept in
 * AppConstants.sCurrentPageIndex and restored when targetPage equals
 * AppConstants.sCurrentTabIndex.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.config.AppConstants;
import app.emoji.layout.DrawableFactory;
import app.emoji.layout.EmojiKeyboardLayouts;
import bqmm.emoji.EmojiDao;
import bqmm.emoji.EmojiManager;
import com.ixdetec.bqmmplugin.rc.baseframe.ui.BaseFragment;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiListAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiPagerAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventUploader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiItemView;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import util.DensityHelper;
import util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

@SuppressLint("ValidFragment")
public class BigEmojiFragment extends BaseFragment implements EmojiGridView.OnCheckChangeListener {
    /**
     * Both are found in the view from EmojiKeyboardLayouts through the id map in its tag. They
     * stay null until inflaterView runs, so buildPages has to come after it.
     */
    private ViewPager mPager;
    private LinearLayout mRadioGroup;

    /**
     * When this holds at least one emoji at the time loadData runs, the pages are built from it
     * directly and the worker thread is skipped.
     */
    private List<Emoji> pendingEmojis;
    private Activity mActivity;
    /**
     * One grid and one indicator dot per page, sharing the page index. mGridViews stays null until
     * the first buildPages, and once it is non-null the pages are not built again.
     */
    private GridView[] mGridViews;
    private RadioButton[] mLogViews;

    /**
     * Each page's emoji sublist, in the same order as mGridViews, so onLongPressPosition can find
     * the emojis of the page in view.
     */
    private List<List<Emoji>> pages = new ArrayList<List<Emoji>>();
    /**
     * Index of the page in view, set by onPageSelected and used to pick the grid and sublist for
     * long-press previews.
     */
    private int mCurrentIndex = 0;

    /**
     * Most recent preview popup; each preview replaces it, and dismissPopup closes only this one.
     */
    private PopupWindow popupWindow;
    /**
     * Kept after the first inflaterView, so later calls hand back the same view, pager and dots
     * instead of building new ones.
     */
    private View cachedView;
    private EmojiPackage emojiPackage;

    /**
     * Created with no looper, so it posts to the looper of the thread that constructs the
     * fragment. buildPages changes views, so that thread has to be the UI thread.
     */
    private Handler handler = new BigEmojiHandler(this);

    /**
     * Tab index of this fragment; buildPages restores the shared page index only when this equals
     * AppConstants.sCurrentTabIndex.
     */
    private int targetPage;
    /**
     * Number of pages, the emoji count divided by eight and rounded up; zero until the pages are
     * built.
     */
    private int mPageCount;
    /**
     * When true, buildPages returns at once without touching the pager.
     */
    private boolean mReuseState;

    /**
     * Holds the fragment only weakly, so a queued message does not keep it in memory; once the
     * fragment is gone the message is dropped.
     */
    private static class BigEmojiHandler extends Handler {
        WeakReference<BigEmojiFragment> fragmentRef;

        BigEmojiHandler(BigEmojiFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BigEmojiFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                // Must equal the what set in loadData's worker thread, or the posted list is never
                // used.
                case 74599:
                    if (msg.obj == null) {
                        break;
                    }

                    List<Emoji> emojis = (List<Emoji>) msg.obj;
                    // The keyboard's cache callback gets the list before the pages are built. With
                    // no keyboard or no package this step is skipped, but the pages are still
                    // built.
                    if (EmojiManager.getInstance().getKeyboard() != null && fragment.emojiPackage != null) {
                        EmojiManager.getInstance().getKeyboard().onPackageEmojisLoaded(fragment.emojiPackage.getGuid(), emojis);
                    }
                    fragment.buildPages(emojis);
                    LogUtils.log("FaceFragment initWidget -----end"+fragment.emojiPackage.getName());
                    break;
            }
        }
    }

    public void setTargetPage(int targetPage) {
        this.targetPage = targetPage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("InflateParams")
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.log("FaceFragment inflaterView -----ssss");
        // A second call returns the cached view as is, so the id lookups below run only once and
        // mPager keeps its adapter and pages.
        if (cachedView != null) {
            return cachedView;
        }

        mActivity = getActivity();
        View view = EmojiKeyboardLayouts.createFragmentView(mActivity);
        // createFragmentView puts a map from names to view ids in the tag, and both keys used
        // below must be present in it.
        Map<String, Integer> ids = (Map<String, Integer>) view.getTag();
        mPager = (ViewPager) view.findViewById(ids.get("fragmentChildViewPager"));
        mRadioGroup = (LinearLayout) view.findViewById(ids.get("fragmentRadioGroup"));

        cachedView = view;
        return view;
    }

    @Override
    protected void loadData() {
        LogUtils.log("FaceFragment initData -----ssss");
        super.loadData();
        // The package arrives as a serializable argument under this key; without it no pages are
        // built.
        emojiPackage = (EmojiPackage) getArguments().getSerializable("face_folder_path");

        if (emojiPackage == null) {
            LogUtils.log("emojiPackage is null in FacePageFragment");
            return;
        }

        // Given emojis skip the thread, so the pages are built on the calling thread straight
        // away.
        if (pendingEmojis != null && pendingEmojis.size() > 0) {
            buildPages(pendingEmojis);
        } else {
            // The worker only reads the package's emoji list and posts it; all view work waits for
            // the handler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    EmojiDao sdCardEmojiDao = EmojiDao.getInstance();
                    if (emojiPackage == null) {
                        return;
                    }
                    // 把表情包的表情交给主线程生成GridView
                    Message msg = new Message();
                    msg.what = 74599;
                    msg.obj = emojiPackage.getEmojis();
                    handler.sendMessage(msg);
                    LogUtils.log("FaceFragment sendMessage -----ssss"+emojiPackage.getName());
                }
            }).start();
        }
    }

    /**
     * Splits the list into pages of eight, makes a grid and a dot for each, and sets them on the
     * pager. Null or empty input builds nothing. Once mGridViews exists, later calls skip the
     * building and only restore the saved page.
     */
    protected void buildPages(List<Emoji> customEmojis) {
        if (mReuseState) {
            LogUtils.log("FaceFragment initWidget  mReuseState = true-----ssss");
            return;
        }
        if (customEmojis == null || customEmojis.size() <= 0) {
            return;
        }

        if (mGridViews == null) {
            int emojisCount = customEmojis.size();
            int pageSize = 8;

            // Ceiling division. For 19 emojis, 19 / 8 = 2, plus 1 for the remainder of 3, gives
            // three pages covering indices 0-7, 8-15 and 16-18.
            mPageCount = (emojisCount / pageSize) + (emojisCount % pageSize == 0 ? 0 : 1);
            mGridViews = new GridView[mPageCount];

            mLogViews = new RadioButton[mPageCount];
            for (int i = 0; i < mPageCount; i++) {
                int fromIndex = i * pageSize;
                int toIndex = fromIndex + pageSize;
                // Clamps the last page to the end of the list, so in the 19-emoji case the third
                // page ends at 19, not 24.
                toIndex = (toIndex > emojisCount ? emojisCount : toIndex);

                // A subList is a view onto customEmojis, not a copy. Adding to or removing from
                // that list afterwards makes reads of these pages throw.
                final List<Emoji> pageEmojis = customEmojis.subList(fromIndex, toIndex);
                EmojiGridView fGridView = new EmojiGridView(mActivity);
                final EmojiListAdapter adapter = new EmojiListAdapter(pageEmojis);

                fGridView.setAdapter(adapter);
                fGridView.setNumColumns(4);
                fGridView.setBackgroundColor(Color.TRANSPARENT);
                fGridView.setHorizontalSpacing(1);
                fGridView.setVerticalSpacing(1);
                fGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                fGridView.setCacheColorHint(0);
                fGridView.setVerticalScrollBarEnabled(false);
                // Routes the grid's long-press position changes to onLongPressPosition below.
                fGridView.setOnCheckChangeListener(this);
                fGridView.setPadding(5, 0, 5, 0);
                fGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                fGridView.setLayoutParams(layoutParams);

                fGridView.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);
                fGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // With no keyboard or no listener, the tap is ignored and no event is
                        // counted.
                        if (EmojiManager.getInstance().getKeyboard() == null || EmojiManager.getInstance().getKeyboard().getListener() == null) {
                            return;
                        }

                        if (view instanceof EmojiItemView) {
                            EmojiItemView stickerItemView = (EmojiItemView) view;
                            // A non-negative item id marks the cell selected, sends its sticker to
                            // onStickerClicked and counts a click event. A negative id only asks
                            // the adapter to refresh that cell.
                            if (id >= 0) {
                                stickerItemView.select(); // 选择某一个表情
                                EmojiManager.getInstance().getKeyboard().getListener().onStickerClicked(pageEmojis.get(position));

                                BQMMEventParam param = new BQMMEventParam();
                                param.setPackageId(pageEmojis.get(position).getPackageId());
                                param.setEmojiId(pageEmojis.get(position).getGuid());
                                EventUploader.countEventWithParam(EventUploader.EventName.clickBigEmojiOnKeyboard.toString(), param);
                            } else {
                                adapter.updateItem(position, stickerItemView);
                            }
                        }
                    }
                });

                // Final copy so the anonymous long-press listener can call setSelectedPosition on
                // this grid.
                final EmojiGridView finalGridView = fGridView;
                finalGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                        // Returning true consumes the long press, so no item click follows it.
                        showEmojiPreview(view, position, pageEmojis);
                        finalGridView.setSelectedPosition(position);
                        return true;
                    }
                });
                mGridViews[i] = fGridView;
                pages.add(pageEmojis);

                RadioButton logView = new RadioButton(mActivity);
                // The dot background is set only when there is more than one page; every dot still
                // gets the button drawable.
                if (mPageCount > 1)
                logView.setBackgroundDrawable(DrawableFactory.createDefaultDrawable());
                logView.setButtonDrawable(DrawableFactory.createDefaultDrawable());
                RadioGroup.LayoutParams params =
                        new RadioGroup.LayoutParams(AppConstants.sPageSize, AppConstants.sPageSize);
                params.leftMargin = 10;
                mRadioGroup.addView(logView, params);
                mLogViews[i] = logView;

            }
            // 选中当前页面的小圆点
            mLogViews[mPager.getCurrentItem()].setChecked(true); // 默认选中第0个(第一个)
            // 让ViewPager显示GridView的内容
            // Page的数据，放到ViewPager中

            // 创建一个适配器
            EmojiPagerAdapter adapter = new EmojiPagerAdapter(mGridViews);
            mPager.setAdapter(adapter);
            // Keeps the checked dot, mCurrentIndex and the static AppConstants.sCurrentPageIndex
            // in step with the page the user swipes to.
            mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }
                @Override
                public void onPageSelected(int position) {
                    mLogViews[position].setChecked(true);
                    mCurrentIndex = position;
                    AppConstants.sCurrentPageIndex = position;
                }
            });
        }
        // Runs on every call, whether or not the pages were just built. The saved index is clamped
        // to the last page: with sCurrentPageIndex 5 and three pages, page 2 is shown.
        if (targetPage == AppConstants.sCurrentTabIndex) {
            mPager.setCurrentItem(AppConstants.sCurrentPageIndex >= mPageCount ? mPageCount - 1 : AppConstants.sCurrentPageIndex);
        }
    }

    @SuppressLint("NewApi")
    private void showEmojiPreview(View parentView, int position, List<Emoji> emojis) {
        LinearLayout linearLayout = new LinearLayout(mActivity);

        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackgroundDrawable(DrawableFactory.createDrawable("bqmm_pop_1.9.png", mActivity));
        linearLayout.setPadding(DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(15));

        BQMMMessageText messageText = new BQMMMessageText(mActivity);
        messageText.setStickerSize(DensityHelper.dpToPx(90));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        messageText.setLayoutParams(params);

        // showMessage takes an array of pairs; this one holds a single pair of the sticker's code
        // and the string "2".
        JSONArray reJsonArray = new JSONArray();
        JSONArray array = new JSONArray();
        array.put(emojis.get(position).getEmoCode());
        array.put("2");
        reJsonArray.put(array);
        messageText.showMessage(reJsonArray);
        messageText.setDisableEmojiDetail(true);

        linearLayout.addView(messageText);

        popupWindow = new PopupWindow(linearLayout, DensityHelper.dpToPx(120), DensityHelper.dpToPx(120));
        // Not focusable, so the popup does not take input focus from the window beneath it.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);

        int[] location = new int[2];
        parentView.getLocationOnScreen(location);

        // Column in the four-column grid. Column 0 lines the popup up with the cell's left edge,
        // column 3 with its right edge, and the middle columns center it. For a 90px cell and a
        // 360px popup, the popup starts (360 - 90) / 2 = 135px left of the cell. The y value puts
        // the popup's bottom on the cell's top.
        int x = position % 4;
        if (x == 0) {
            popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
        } else if (x == 3) {
            popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0] - (popupWindow.getWidth() - parentView.getWidth()), location[1] - popupWindow.getHeight());
        } else {
            popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0] - (popupWindow.getWidth() - parentView.getWidth()) / 2, location[1] - popupWindow.getHeight());
        }

        BQMMEventParam param = new BQMMEventParam();
        param.setPackageId(emojis.get(position).getPackageId());
        param.setEmojiId(emojis.get(position).getGuid());
        EventUploader.countEventWithParam(EventUploader.EventName.longPressBigEmojiOnKeyboard.toString(), param);
    }

    /**
     * Called by the grid with the position now pressed. -1 closes the preview; any other value
     * moves the preview to that cell of the page in view.
     */
    @Override
    public void onLongPressPosition(int position) {
        if (position == -1) {
            dismissPopup();
            return;
        }

        // The position is used as a child index into the grid of the page in view.
        View view = mGridViews[mCurrentIndex].getChildAt(position);
        // Closing first leaves at most one preview on screen, since showEmojiPreview replaces
        // popupWindow.
        dismissPopup();

        showEmojiPreview(view, position, pages.get(mCurrentIndex));
    }

    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Only read by loadData, so it must be set before that runs to take effect.
     */
    public void setPendingEmojis(List<Emoji> pendingEmojis) {
        this.pendingEmojis = pendingEmojis;
    }

    /**
     * Jumps with no animation to the last page counted by buildPages.
     */
    public void scrollToLastPage() {
        if (mPager != null) {
            mPager.setCurrentItem(mPageCount - 1, false);
        }
    }

    public void scrollToFirstPage() {
        if (mPager != null) {
            mPager.setCurrentItem(0, false);
        }
    }

    /**
     * Class name plus package guid; emojiPackage must already be set by loadData.
     */
    @Override
    public String getCacheKey() {
        return BigEmojiFragment.class.getName() + emojiPackage.getGuid();
    }
}
