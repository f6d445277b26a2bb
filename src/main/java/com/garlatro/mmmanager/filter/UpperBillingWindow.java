/*
 * Shows a floating filter panel with three pages (time, device, first party) in a
 * NoScrollViewPager, built and shown through the nested WindowBuilder. Selections arrive as
 * EventBus events, are kept in fields, are pushed to the hosting StatisticsActivity, and are
 * returned through the builder's TypedCallback when the layer is hidden, chosen by the builder's
 * page index. The window registers with EventBus in initView and unregisters in onDestroy. When a
 * new builder is shown, it takes over the previous builder's popup controller, so one controller
 * is reused.
 */
package com.garlatro.mmmanager.filter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.Fragment.UpperBillingDeviceFragment;
import com.garlatro.mmmanager.accounttools.Fragment.UpperBillingFirstPartyFragment;
import com.garlatro.mmmanager.accounttools.Fragment.UpperBillingTimeFragment;
import com.garlatro.mmmanager.accounttools.StatisticsActivity;
import com.garlatro.mmmanager.accounttools.adapter.UpperBillingWindowAdapter;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceEntity;
import com.garlatro.mmmanager.filter.entity.DateEntity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.view.NoScrollViewPager;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 顶部结算筛选
 */
public class UpperBillingWindow extends BaseFloatingLayer {
    /**
     * Fragment tag given to the floating layer in createPopup; WindowBuilder.show finds an
     * existing window by this same tag.
     */
    private static final String TAG = "UpperBillingWindow";

    @BindView(R.id.vp)
    NoScrollViewPager viewPager;

    /**
     * Current builder, read when the layer is positioned, shown and hidden, and replaced on each
     * show call.
     */
    private WindowBuilder builder;
    /**
     * True only when the last event handled was action 1110; onHidden then reports the reason
     * "close", otherwise an empty string.
     */
    private boolean closeFlag = false;//关闭原因


    private UpperBillingWindowAdapter pagerAdapter;

    //所有可能的数据集合
    private List<DateEntity> dateList;
    /**
     * Latest selection per page (dateList for page 0, device for 1, addressBook for 2); onHidden
     * passes the one matching the builder's page index, or null if no event filled it.
     */
    private PersonalDeviceEntity device;
    private AddressBookEntity addressBook;

    private DateEntity startDate;
    private DateEntity endDate;
    /**
     * Previously selected pager page, so the page listener can tell when the user comes back to
     * page 0 from another page.
     */
    private int currentPage = 0;

    public void setCloseCallback(WindowBuilder builder) {
        this.builder = builder;
    }


    /**
     * Runs on the main thread for each EventBusModel posted while registered, including the one
     * posted by postDefaultDateRange. The payload's type decides which field it fills: a
     * Collection (cast to List, so a non-List collection throws ClassCastException), a
     * PersonalDeviceEntity or an AddressBookEntity; other payloads change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel model) {
        // Reset on every event, so the close reason is reported only if an 1110 event is the last
        // one before hiding.
        this.closeFlag = false;
        switch (model.getAction()) {
            // 1110 stores the payload and closes without passing it to the activity.
            case 1110:
                this.closeFlag = true;
                if (model.getData() instanceof Collection) {
                    dateList = (List) model.getData();
                } else if (model.getData() instanceof PersonalDeviceEntity) {
                    this.device = (PersonalDeviceEntity) model.getData();
                } else if (model.getData() instanceof AddressBookEntity) {
                    this.addressBook = (AddressBookEntity) model.getData();
                }
                notifyClose();
                break;

            // 1109 stores the payload, hands it to the hosting activity, which must be a
            // StatisticsActivity, and closes.
            case 1109:
                if (model.getData() instanceof Collection) {
                    dateList = (List) model.getData();
                    ((StatisticsActivity) context).setDates(dateList);
                } else if (model.getData() instanceof PersonalDeviceEntity) {
                    this.device = (PersonalDeviceEntity) model.getData();
                    if (device == null) {
                        DebugLog.logVerbose("设备 null");
                    } else {
                        DebugLog.logVerbose("设备 no null");
                    }
                    ((StatisticsActivity) context).setPersonalDevice(device);
                } else if (model.getData() instanceof AddressBookEntity) {
                    this.addressBook = (AddressBookEntity) model.getData();
                    ((StatisticsActivity) context).setAddressBook(addressBook);
                }
                notifyClose();
                break;

            // 1111 stores and hands over like 1109 but leaves the window open;
            // postDefaultDateRange posts this action.
            case 1111:
                if (model.getData() instanceof Collection) {
                    dateList = (List) model.getData();
                    ((StatisticsActivity) context).setDates(dateList);
                } else if (model.getData() instanceof PersonalDeviceEntity) {
                    this.device = (PersonalDeviceEntity) model.getData();
                    ((StatisticsActivity) context).setPersonalDevice(device);
                } else if (model.getData() instanceof AddressBookEntity) {
                    this.addressBook = (AddressBookEntity) model.getData();
                    ((StatisticsActivity) context).setAddressBook(addressBook);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.upper_billing_window_layout;
    }


    /**
     * Registration here must be paired with the unregister in onDestroy, or EventBus keeps
     * delivering to a destroyed window.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);


        pagerAdapter = new UpperBillingWindowAdapter(getChildFragmentManager());
        // With three pages, a limit of 2 keeps every page alive whichever one is selected, so the
        // fragments keep their state while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        final UpperBillingTimeFragment timeFragment = new UpperBillingTimeFragment();
        UpperBillingDeviceFragment deviceFragment = new UpperBillingDeviceFragment();
        UpperBillingFirstPartyFragment firstPartyFragment = new UpperBillingFirstPartyFragment();

        // Adding order sets the page indexes: time 0, device 1, first party 2, matching the page
        // index switch in onHidden.
        pagerAdapter.addFragment(timeFragment);
        pagerAdapter.addFragment(deviceFragment);
        pagerAdapter.addFragment(firstPartyFragment);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Resets the time page to its date-type view only when arriving at page 0 from
                // another page, not when 0 is selected again.
                if (currentPage != 0 && position == 0) {
                    timeFragment.showDateTypePage();
                }
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Positions the layer and selects the page using the builder given at creation by
     * setCloseCallback.
     */
    @Override
    public void loadData() {
        super.loadData();
        showBelowAnchor(builder);
    }

    /**
     * Like showBelowAnchor but without repositioning. The new builder takes over the old builder's
     * popup controller, replacing any it had. A default date range is posted only when the
     * activity has no dates yet and page 0 is requested.
     */
    public void show(WindowBuilder builder) {
        if (this.builder != null) {
            builder.setPopup(this.builder.getPopup());
        }
        this.builder = builder;
        if (((StatisticsActivity) context).getDates() == null && this.builder.getPageIndex() == 0) {//设置一个初始值
            postDefaultDateRange();
        }
        viewPager.setCurrentItem(this.builder.getPageIndex());
    }

    /**
     * Builds a two-element list, day 1 of the current month and day 1 of the next month, and posts
     * it as action 1111, which onEvent stores and passes to the activity.
     */
    private void postDefaultDateRange() {
        DateEntity startDate = new DateEntity();
        DateEntity endDate = new DateEntity();
        int year = DateUtils.getCurrentYear();
        int month = DateUtils.getCurrentMonth();
        int day = DateUtils.getCurrentDay();
        startDate.setYear(year);
        startDate.setMonth(month);
        startDate.setDay(1);

        endDate.setYear(year);
        endDate.setMonth(month);
        endDate.setDay(day);

        // The end date set just above is overwritten here. In month 12 of year Y the end rolls
        // over to month 1, day 1 of Y+1; in month 5 it becomes month 6, day 1 of the same year.
        if (month == 12) {
            endDate.setYear(year + 1);
            endDate.setMonth(1);
            endDate.setDay(1);
        } else {
            endDate.setYear(year);
            endDate.setMonth(month + 1);
            endDate.setDay(1);
        }
        List<DateEntity> dates = new ArrayList<DateEntity>();
        dates.add(0, startDate);
        dates.add(1, endDate);
        EventBus.getDefault().post(new EventBusModel(UpperBillingWindow.class, 1111, dates));
    }

    /**
     * Called for reused windows from WindowBuilder.show and on load; it adds positioning below the
     * anchor to what show does.
     */
    public void showBelowAnchor(WindowBuilder builder) {
        if (this.builder != null) {
            builder.setPopup(this.builder.getPopup());
        }
        this.builder = builder;
        positionBelowAnchor();
        if (((StatisticsActivity) context).getDates() == null && this.builder.getPageIndex() == 0) {//设置一个初始值
            postDefaultDateRange();
        }
        viewPager.setCurrentItem(this.builder.getPageIndex());
    }

    /**
     * Runs after the next layout pass so screen locations are real, and reads the builder field at
     * run time, not when posted. The top margin becomes the anchor's bottom edge on screen; when
     * the layer itself is not at the screen top, the status bar height is subtracted. Example:
     * anchor at y 200 with height 100, layer y nonzero and a status bar of 60 gives a margin of
     * 240. Without an anchor nothing changes. The cast requires a FrameLayout parent.
     */
    private void positionBelowAnchor() {
        getView().post(new Runnable() {
            @Override
            public void run() {
                // One array is reused: it holds the layer's location first, then the anchor's.
                int[] location = new int[2];
                getView().getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                if (builder.getAnchorView() != null) {
                    builder.getAnchorView().getLocationOnScreen(location);
                    int sx = location[0];
                    int sy = location[1] + builder.getAnchorView().getHeight();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getView().getLayoutParams();
                    if (y != 0) {
                        sy -= DensityUtils.getStatusBarHeight(context);
                    }
                    DebugLog.logVerbose("title-y->" + sy);
                    layoutParams.setMargins(0, sy, 0, 0);
                    getView().setLayoutParams(layoutParams);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Nothing happens if the builder has no popup controller.
     */
    public void showPopup() {
        // Stores the builder's controller in the inherited controller field before showing through
        // show2.
        controller = builder.getPopup();
        if (controller != null)
            controller.show2();
    }


    /**
     * Reports the selection of the page the builder asked for; a missing builder or callback, or a
     * page index outside 0 to 2, reports nothing.
     */
    @Override
    public void onHidden() {
        if (builder != null && builder.getCallback() != null) {
            String closeReason = "";
            if (closeFlag) {
                closeReason = "close";
            }
            switch (builder.getPageIndex()) {
                case 0:
                    builder.getCallback().onSuccess(dateList, closeReason);
                    break;

                case 1:
                    builder.getCallback().onSuccess(device, closeReason);
                    break;

                case 2:
                    builder.getCallback().onSuccess(addressBook, closeReason);
                    break;
            }

        }
    }


    /**
     * Taps outside the layer do not dismiss it; the layer is tagged TAG so WindowBuilder.show can
     * find the window again.
     */
    public static FloatingLayerController createPopup(Context context, BaseFloatingLayer popupLayer) {
        return new FloatingLayerController(new FloatingLayerConfig(context, popupLayer, TAG)
                .setAnimations(R.animator.lib_pop_slide_in_alpha, R.animator.lib_pop_slide_out_alpha)
                .setClickOutside(false)
        );
    }


    /**
     * The builder is stored before the fragment loads, since loadData reads it to position the
     * window.
     */
    private static UpperBillingWindow createWindow(final WindowBuilder builder) {
        UpperBillingWindow window = new UpperBillingWindow();
        window.setCloseCallback(builder);
        return window;
    }


    /**
     * Holds the settings for one show call; the context must be a LibBaseActivity for show and a
     * StatisticsActivity for the window's date and selection handling.
     */
    public static class WindowBuilder {
        private Context context;
        private TypedCallback callback;
        private UpperBillingWindow window;
        private FloatingLayerController popup;
        /**
         * Page to select (0 time, 1 device, 2 first party) and the page whose selection onHidden
         * reports.
         */
        private int pageIndex;

        private View anchorView;
        private TextView titleView;

        public int getPageIndex() {
            return pageIndex;
        }

        public WindowBuilder setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public View getAnchorView() {
            return anchorView;
        }

        public WindowBuilder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public WindowBuilder setTitleView(TextView titleView) {
            this.titleView = titleView;
            return this;
        }

        public WindowBuilder(Context context) {
            this.context = context;
        }

        /**
         * If a window with TAG already exists it is repositioned and reused; otherwise a new
         * window and popup controller are created, but not shown until the popup's show() is
         * called.
         */
        public UpperBillingWindow show() {
            window = (UpperBillingWindow) ((LibBaseActivity) context).getSupportFragmentManager().findFragmentByTag(TAG);
            if (null != window) {
                window.showBelowAnchor(this);
            } else {
                if (window == null) {
                    window = createWindow(this);
                }
                if (popup == null) {
                    popup = createPopup(context, window);
                }
            }
            return window;
        }

        /**
         * For a reused window, showBelowAnchor copied the previous builder's controller into this
         * builder, so showPopup finds one; for a new window, createPopup set it.
         */
        public UpperBillingWindow showAndGetWindow() {
            UpperBillingWindow upperBillingWindow = show();
            upperBillingWindow.showPopup();
            return upperBillingWindow;
        }

        public TypedCallback getCallback() {
            return callback;
        }

        public WindowBuilder setCallback(TypedCallback callback) {
            this.callback = callback;
            return this;
        }

        public FloatingLayerController getPopup() {
            return popup;
        }

        public void setPopup(FloatingLayerController popup) {
            this.popup = popup;
        }
    }
}
