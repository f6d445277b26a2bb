/*
 * Shows one package's small emoji as pages of 21 cells in a seven-column grid inside a ViewPager,
 * with one radio-button dot per page. loadData reads the package from the fragment arguments and
 * loads its emoji from EmojiDao on a worker thread. It then puts a delete marker after every 20
 * emoji and posts the list to SmallEmojiHandler, which calls buildPages on the handler's thread.
 * Tapping an emoji plays a short scale animation, sends it to the keyboard listener and counts a
 * click event, while tapping the marker calls onDeleteClicked. A long press previews any cell
 * except a page's last, which holds the marker. The page in view is kept in
 * AppConstants.sCurrentPageIndex and restored when targetPage equals
 * AppConstants.sCurrentTabIndex.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiGridAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiPagerAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventUploader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ImageLoader2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import util.DensityHelper;
import util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class SmallEmojiFragment extends BaseFragment implements EmojiGridView.OnCheckChangeListener {
    /**
     * Found in inflaterView through the id map in the view's tag. buildPages needs both, so it has
     * to run after inflaterView.
     */
    private ViewPager pager;
    private LinearLayout radioGroup;
    /**
     * Each page's sublist, in the same order as grids, so onLongPressPosition can find the page in
     * view and its marker cell.
     */
    private List<List<Emoji>> pages = new ArrayList<List<Emoji>>();
    private Activity activity;
    /**
     * One grid and one dot per page, sharing the page index. Once grids is non-null, buildPages
     * does not build the pages again.
     */
    private GridView[] grids;
    private RadioButton[] radioButtons;
    /**
     * Most recent preview popup, replaced by each showEmojiPreview and closed by dismissPopup.
     */
    private PopupWindow popupWindow;
    /**
     * Page in view, updated by onPageSelected and used by onLongPressPosition.
     */
    private int currentPage = 0;
    /**
     * Page count of the marker-padded list at 21 cells a page; zero until the pages are built.
     */
    private int pageCount;
    /**
     * Tab index of this fragment, compared with AppConstants.sCurrentTabIndex before the saved
     * page is restored.
     */
    private int targetPage;

    private EmojiPackage emojiPackage;

    /**
     * Posts to the looper of the thread that constructs the fragment. That has to be the UI
     * thread, because buildPages changes views.
     */
    private Handler handler = new SmallEmojiHandler(this);

    /**
     * Holds the fragment weakly, so queued messages do not keep it alive; messages that arrive
     * after it is collected are dropped.
     */
    private static class SmallEmojiHandler extends Handler {
        WeakReference<SmallEmojiFragment> fragmentRef;

        SmallEmojiHandler(SmallEmojiFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            SmallEmojiFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                // Must equal the what posted from loadData's worker thread.
                case 74600:
                    fragment.buildPages((List<Emoji>) msg.obj);
                    break;
            }
        }
    }

    public void setTargetPage(int targetPage) {
        this.targetPage = targetPage;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each call builds a new view and looks up the pager and dots in it.
        activity = getActivity();
        View view = EmojiKeyboardLayouts.createFragmentView(activity);
        Map<String, Integer> ids = (Map<String, Integer>) view.getTag();
        pager = (ViewPager) view.findViewById(ids.get("fragmentChildViewPager"));
        radioGroup = (LinearLayout) view.findViewById(ids.get("fragmentRadioGroup"));

        return view;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A missing package is only logged; the worker thread below then returns without posting,
        // so no pages are built.
        emojiPackage = (EmojiPackage) getArguments().getSerializable("face_folder_path");
        if (emojiPackage == null) {
            LogUtils.log(getClass().getSimpleName()+" line 69, emojipackage is null");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                EmojiDao emojiDao = EmojiDao.getInstance();
                if (emojiPackage == null) {
                    return;
                }

                // Markers are added to this list in place, so it must be a mutable list.
                List<Emoji> customEmojis = emojiDao.findEmojisByPackageId(emojiPackage.getGuid());

                int emojisCount = customEmojis.size();
                int pageCount = 0;
                // Counts pages of 20 real emoji, rounding up; each of these pages gets one marker.
                pageCount = (emojisCount / 20) + (emojisCount % 20 == 0 ? 0 : 1);

                // every page of 21 cells ends with a delete button
                for (int i = 0; i < pageCount; i++) {
                    Emoji deleteFlag = new Emoji();
                    deleteFlag.setEmoCode("delete_flag");

                    if (i == pageCount - 1) {
                        customEmojis.add(deleteFlag);
                    } else {
                        // The + i shifts each insert past the markers already placed. For 45
                        // emoji, pageCount is 3 and markers go to index 20, then 41, then the end
                        // (46). The 21-cell pages are then 0-20, 21-41 and 42-46, each ending in a
                        // marker. With no emoji, pageCount is 0 and nothing is added.
                        customEmojis.add((i+1)*20+i, deleteFlag);
                    }
                }

                Message msg = new Message();
                msg.what = 74600;
                msg.obj = customEmojis;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * On the first call, while grids is null, splits the list into pages of 21, builds a
     * seven-column grid and a dot for each, and sets them on the pager. Every call may then
     * restore the saved page. An empty list builds zero pages.
     */
    protected void buildPages(List<Emoji> emojis) {
        if (grids == null) {
            int emojisCount = emojis.size();
            int pageSize = 21;

            // Ceiling division: the 47-item list made from 45 emoji gives 47 / 21 = 2, plus 1 = 3
            // pages.
            pageCount = (emojisCount / pageSize) + (emojisCount % pageSize == 0 ? 0 : 1);
            grids = new GridView[pageCount];

            radioButtons = new RadioButton[pageCount];

            for (int i = 0; i < pageCount; i++) {
                int fromIndex = i * pageSize;
                int toIndex = fromIndex + pageSize;
                toIndex = (toIndex > emojisCount ? emojisCount : toIndex);

                // A subList view onto emojis, not a copy; if that list changes size afterwards,
                // reading these pages throws.
                final List<Emoji> pageEmojis = emojis.subList(fromIndex, toIndex);
                EmojiGridView grid = new EmojiGridView(activity);

                final EmojiGridAdapter adapter = new EmojiGridAdapter(activity, pageEmojis);
                grid.setNumColumns(7);
                grid.setHorizontalSpacing(1);
                grid.setVerticalSpacing(1);
                grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                grid.setCacheColorHint(0);
                grid.setPadding(2, 0, 2, 0);
                grid.setBackgroundResource(android.R.color.transparent);
                grid.setSelector(android.R.color.transparent);
                grid.setVerticalScrollBarEnabled(false);
                // Long-press position changes go to onLongPressPosition below.
                grid.setOnCheckChangeListener(this);
                grid.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                grid.setLayoutParams(params);
                grid.setAdapter(adapter);

                final EmojiGridView finalGrid = grid;

                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // With no keyboard or no listener, taps do nothing.
                        if (EmojiManager.getInstance().getKeyboard() == null || EmojiManager.getInstance().getKeyboard().getListener() == null) {
                            return;
                        }

                        // The marker cell is recognized by its code and triggers onDeleteClicked,
                        // with no animation and no event.
                        if (pageEmojis.get(position).getEmoCode().equals("delete_flag")) {
                            EmojiManager.getInstance().getKeyboard().getListener().onDeleteClicked();
                            return;
                        }

                        // Scales the cell from 80% to 110% about its center over 100 ms as tap
                        // feedback.
                        ScaleAnimation animation = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setDuration(100);
                        view.startAnimation(animation);

                        EmojiManager.getInstance().getKeyboard().getListener().onEmojiClicked(pageEmojis.get(position));

                        BQMMEventParam param = new BQMMEventParam();
                        param.setPackageId(pageEmojis.get(position).getPackageId());
                        param.setEmojiId(pageEmojis.get(position).getGuid());
                        EventUploader.countEventWithParam(EventUploader.EventName.clickSmallEmojiOnKeyboard.toString(), param);
                    }
                });
                grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                        // The last cell of each page is the delete marker, so it gets no preview;
                        // returning true still consumes the press.
                        if (position != pageEmojis.size() - 1) {
                            showEmojiPreview(view, position, pageEmojis);
                            finalGrid.setSelectedPosition(position);
                        }
                        return true;
                    }
                });
                pages.add(pageEmojis);

                grids[i] = grid;
                RadioButton logView = new RadioButton(activity);
                // The dot background is set only when there is more than one page.
                if (pageCount > 1)
                    logView.setBackgroundDrawable(DrawableFactory.createDefaultDrawable());
                logView.setButtonDrawable(DrawableFactory.createDefaultDrawable());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(AppConstants.sPageSize, AppConstants.sPageSize);
                layoutParams.leftMargin = 10;
                radioGroup.addView(logView, layoutParams);
                radioButtons[i] = logView;
            }

            EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter(grids);
            pager.setAdapter(pagerAdapter);

            // Keeps the checked dot, currentPage and AppConstants.sCurrentPageIndex in step with
            // swipes.
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    radioButtons[position].setChecked(true);
                    currentPage = position;
                    AppConstants.sCurrentPageIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }
            });
            // Skips checking a dot when the list was empty and no dots exist.
            if (pageCount > 0) {
                radioButtons[pager.getCurrentItem()].setChecked(true);
            }
        }
        // Restores the saved page, clamped to the last one: an index of 4 with three pages shows
        // page 2.
        if (targetPage == AppConstants.sCurrentTabIndex) {
            pager.setCurrentItem(AppConstants.sCurrentPageIndex >= pageCount ? pageCount - 1 : AppConstants.sCurrentPageIndex);
        }
    }

    /**
     * Builds a 120dp popup above parentView, then counts a long-press event. A main image ending
     * in .png loads into an ImageView through ImageLoader2; anything else is shown in a
     * BQMMMessageText at 40dp.
     */
    @SuppressLint("NewApi")
    private void showEmojiPreview(View parentView, int position, List<Emoji> pageEmojis) {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setGravity(Gravity.CENTER);

        linearLayout.setBackgroundDrawable(DrawableFactory.createDrawable("bqmm_pop_1.9.png", activity));
        linearLayout.setPadding(DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(5), DensityHelper.dpToPx(15));
        if (pageEmojis.get(position).getMainImage().endsWith(".png")) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            imageView.setLayoutParams(params);
            ImageLoader2.createRequest(imageView).load((Object) pageEmojis.get(position).getMainImage());
            linearLayout.addView(imageView);
        } else {
            BQMMMessageText messageText = new BQMMMessageText(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            messageText.setEmojiSize(DensityHelper.dpToPx(40));
            messageText.setLayoutParams(params);
            messageText.setEmoji(pageEmojis.get(position));
            linearLayout.addView(messageText);
        }

        popupWindow = new PopupWindow(linearLayout, DensityHelper.dpToPx(120), DensityHelper.dpToPx(120));
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);

        int[] location = new int[2];
        parentView.getLocationOnScreen(location);

        // Column in the seven-column grid. Column 0 aligns the popup's left edge with the cell,
        // column 6 aligns its right edge, and other columns center it over the cell. The y value
        // places the popup right above the cell.
        int x = position % 7;
        if (x == 0) {
            popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
        } else if (x == 6) {
            popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0] - (popupWindow.getWidth() - parentView.getWidth()), location[1] - popupWindow.getHeight());
        } else {
            popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0] - (popupWindow.getWidth() - parentView.getWidth()) / 2, location[1] - popupWindow.getHeight());
        }

        BQMMEventParam param = new BQMMEventParam();
        param.setPackageId(pageEmojis.get(position).getPackageId());
        param.setEmojiId(pageEmojis.get(position).getGuid());
        EventUploader.countEventWithParam(EventUploader.EventName.longPressSmallEmojiOnKeyboard.toString(), param);
    }

    /**
     * -1 closes the preview. Any other position moves the preview to that cell of the page in
     * view, unless that cell is the page's marker.
     */
    @Override
    public void onLongPressPosition(int position) {
        if (position == -1) {
            dismissPopup();
            return;
        }

        View view = grids[currentPage].getChildAt(position);
        // Closing first keeps at most one preview on screen.
        dismissPopup();

        if (position != pages.get(currentPage).size() - 1) {
            showEmojiPreview(view, position, pages.get(currentPage));
        }
    }

    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Jumps without animation to the last page counted by buildPages.
     */
    public void scrollToLastPage() {
        if (pager != null) {
            pager.setCurrentItem(pageCount - 1, false);
        }
    }

    public void scrollToFirstPage() {
        if (pager != null) {
            pager.setCurrentItem(0, false);
        }
    }

    /**
     * Builds the key from the first emoji's package id. Returns null until buildPages has made a
     * non-empty first page.
     */
    @Override
    public String getCacheKey() {
        if (pages.size() > 0) {
            List<Emoji> emojis = pages.get(0);
            if (emojis.size() > 0) {
                return SmallEmojiFragment.class.getName() + emojis.get(0).getPackageId();
            }
        }
        return null;
    }
}
