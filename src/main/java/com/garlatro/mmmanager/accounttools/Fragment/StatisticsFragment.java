/*
 * Shows a paged list of account records with income, expense and profit totals, filtered by date
 * range, record type, device and first party. All filters write into one shared StatisticsRequest,
 * and every change resets the page to 1 and calls loadRecords, which rebuilds the adapter rows and
 * the header decoration from the response. loadData sets up the default month range and the
 * request defaults, then fires the first load; request must exist before any listener, filter or
 * dialog callback runs. The page for the next load-more comes from the server's reply, not from a
 * local counter. Row actions (delete, open details, sort by date) come back through the adapter
 * listener, and detail screens trigger a reload when they return with RESULT_OK.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.ItemViewHolder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.IncomeDetailActivity;
import com.garlatro.mmmanager.accounttools.OutLayDetailActivity;
import com.garlatro.mmmanager.accounttools.adapter.AccountToolsAdapter2;
import com.garlatro.mmmanager.accounttools.entity.AccountRecordItemEntity;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceEntity;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceListEntity;
import com.garlatro.mmmanager.accounttools.entity.StatisticsRecordHeadEntity;
import com.garlatro.mmmanager.accounttools.entity.StatisticsRecordListEntity;
import com.garlatro.mmmanager.accounttools.entity.StatisticsRequest;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.filter.BillingScreening;
import com.garlatro.mmmanager.filter.UpperBillingWindow;
import com.garlatro.mmmanager.filter.entity.DateEntity;
import com.garlatro.mmmanager.filter.entity.TypeEntity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.view.RecordItemDecoration;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives row events from AccountToolsAdapter2 through its listener interface: the swipe action
 * (delete), a record tap and a date tap.
 */
public class StatisticsFragment extends BaseFragment implements AccountToolsAdapter2.OnAccountToolsListener {

    /**
     * Anchor view that every UpperBillingWindow built in onClick is positioned against.
     */
    @BindView(R.id.filter_layout)
    View filterLayout;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    @BindView(R.id.device_txt)
    TextView deviceTxt;
    @BindView(R.id.first_party_txt)
    TextView firstPartyTxt;
    @BindView(R.id.rv)
    XRecyclerView rv;

    private AccountToolsAdapter2 adapter;
    /**
     * Single request object shared by loadData, the refresh listener, every filter callback,
     * sorting, deletion and activity results; each of them mutates it in place and resends it. It
     * is null until loadData runs.
     */
    private StatisticsRequest request;

    /**
     * Page sent with the next request. loadRecords replaces it with the page number the server
     * returns, and every filter or reload sets it back to 1. A value of 1 or less also stops
     * load-more.
     */
    private int page = 1;

    /**
     * Current date range. initDefaultDateRange fills it, and the time filter replaces it; both
     * ends are read when the header label is built in loadRecords.
     */
    private DateEntity startDate;
    private DateEntity endDate;
    private TypeEntity typeFilter;
    private TypeEntity typeFilterBackup;
    private PersonalDeviceEntity selectedDevice;
    private List<PersonalDeviceEntity> deviceList;

    /**
     * Non-null only while a filter window opened from onClick is live. Each window callback sets
     * it to null, and the type filter closes and clears it before showing its own dialog.
     */
    UpperBillingWindow filterWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.statistics_fragment;
    }

    @Override
    protected void initView(View parent) {
        super.initView(parent);
        dialogBuilder = new AlertDialog.Builder(context);
        adapter = new AccountToolsAdapter2(context, this);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // recordList is still null at this point; loadRecords passes each fetched batch to the
        // decoration through setRecords so headers can be drawn for those rows.
        itemDecoration = new RecordItemDecoration(context, recordList)
                .setHeaderHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34f, getResources().getDisplayMetrics()))
                .setHeaderBackgroundColor(Color.parseColor("#FFFFFF"))
                .setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()))
                .setTextColor(Color.parseColor("#999999"))
                .setDividerHeight(2);
        rv.addItemDecoration(itemDecoration);
        // Pull-down refresh and load-more both reuse the shared request; see loadingListener.
        rv.setLoadingListener(loadingListener);
        rv.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Runs first because the request built below reads startDate and endDate for its time
        // bounds.
        initDefaultDateRange();
        loadDeviceList();

        request = new StatisticsRequest();
        request.setP(page);
        // Defaults sent until the type filter replaces them; they are also what BillingScreening
        // is prefilled with the first time it opens.
        request.setItid("-1");
        request.setEtid("-1");
        request.setIsa("0");

        if (startDate != null) {
            try {
                // If parsing fails the exception is only printed and the start time is left unset
                // on the request.
                request.setStartTime(
                        DateUtils.dateToTimestamp(startDate.getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            request.setStartTime("");
        }
        if (endDate != null) {
            try {
                // The initial end bound uses dateToEndTimestamp, while the time-filter callbacks
                // convert the end date with dateToTimestamp.
                request.setEndTime(
                        DateUtils.dateToEndTimestamp(endDate.getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            request.setEndTime("");
        }
        // First fetch, for page 1 of the default range.
        loadRecords(request);
    }

    // Default range: first day of the current month to first day of the next month
    private void initDefaultDateRange() {
        int year = DateUtils.getCurrentYear();
        // The month is compared with 12 below, so it is used here as a 1-based value.
        int month = DateUtils.getCurrentMonth();
        int day = DateUtils.getCurrentDay();

        startDate = new DateEntity();
        endDate = new DateEntity();

        startDate.setYear(year);
        startDate.setMonth(month);
        startDate.setDay(1);

        endDate.setYear(year);
        endDate.setMonth(month);
        endDate.setDay(day);

        // The end bound is the first day of the following month. For month 12 of year Y the range
        // becomes Y-12-01 to (Y+1)-01-01; for month 3 it runs from the 1st of month 3 to the 1st
        // of month 4 of the same year.
        if (month == 12) {
            endDate.setYear(year + 1);
            endDate.setMonth(1);
            endDate.setDay(1);
        } else {
            endDate.setYear(year);
            endDate.setMonth(month + 1);
            endDate.setDay(1);
        }

        // Start goes at index 0 and end at index 1, the same order the time-filter callbacks read
        // back with value.get(0) and value.get(1).
        List<DateEntity> list = new ArrayList<>();
        list.add(0, startDate);
        list.add(1, endDate);
        // Publishes the default range on the default EventBus, addressed to UpperBillingWindow
        // with event code 1109, and marks the time filter text as active.
        EventBus.getDefault().post(new EventBusModel(UpperBillingWindow.class, 1109, list));
        timeTxt.setTextColor(Color.parseColor("#48AE28"));
    }

    /**
     * Confirmation dialog for deleting a row. It is rebuilt on every onItemAction call from the
     * shared builder created in initView.
     */
    private AlertDialog logoutDialog = null;
    private AlertDialog.Builder dialogBuilder = null;
    private View logoutConfirmView;

    //上拉加载下拉刷新
    XRecyclerView.LoadingListener loadingListener =
            new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // A pull-down refresh always restarts from the first page with the current
                    // filters.
                    page = 1;
                    request.setP(page);
                    loadRecords(request);
                }

                @Override
                public void onLoadMore() {
                    // page holds what the server last returned. While it is 1 or less, load-more
                    // finishes at once without a request; otherwise that page is requested. For
                    // example, if the first response reports page 2, the next scroll to the bottom
                    // fetches page 2.
                    if (page <= 1) {
                        rv.loadMoreComplete();
                    } else {
                        request.setP(page);
                        loadRecords(request);
                    }
                }
            };

    private void loadRecords(StatisticsRequest request) {
        ApiRequests.getInstance().fetchStatistics(context, request, new ResponseCallback<BaseResponse<StatisticsRecordListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<StatisticsRecordListEntity> entity, String msg) {
                // Ends the pull-down indicator as soon as any successful response arrives.
                rv.refreshComplete();
                // page still holds the page that was requested, so only a first-page response
                // clears old rows before the new ones are set.
                if (adapter != null && page == 1) {
                    adapter.clearData();
                }
                List<Object> list = new ArrayList<>();
                int tpage = page;
                // When the response carries an income total, a summary header is put ahead of this
                // batch's records, holding expense, income, profit, count and the selected range.
                if (entity.getData().getIncome() != null) {
                    StatisticsRecordHeadEntity headEntity = new StatisticsRecordHeadEntity();
                    headEntity.setTotalExpendi(entity.getData().getExpend());
                    headEntity.setTotalIncome(entity.getData().getIncome());
                    headEntity.setTotalProfit(entity.getData().getTotal());
                    // Label of the form "start - end", built from the current startDate and
                    // endDate, which must be non-null at this point.
                    headEntity.setTime(startDate.getDate() + " - " + endDate.getDate());
                    headEntity.setCount(entity.getData().getCount());
                    if (entity.getData().getThisList() == null || entity.getData().getThisList().size() == 0) {
                        // An empty or missing record list appends a "no data yet" note under the
                        // range label.
                        headEntity.setTime(headEntity.getTime() + "\n\n暂无数据");
                    }
                    list.add(headEntity);
                } else if (page == 1
                        && (entity.getData().getThisList() == null || entity.getData().getThisList().size() <= 0)
                        && adapter.getData().size() <= 0) {
                    // With no totals on a first page that has no records and an empty adapter, a
                    // header showing zero income, expense and profit is still added so the summary
                    // row is present.
                    StatisticsRecordHeadEntity headEntity = new StatisticsRecordHeadEntity();
                    headEntity.setTotalExpendi("0");
                    headEntity.setTotalIncome("0");
                    headEntity.setTotalProfit("0");
                    list.add(headEntity);
                }
                // A non-null list always passes the size check. recordList keeps the previous
                // batch when the response has no list, so the decoration then still holds those
                // older records.
                if (entity.getData().getThisList() != null) {
                    if (entity.getData().getThisList().size() >= 0) {
                        recordList = entity.getData().getThisList();
                        list.addAll(recordList);
                    }
                }
                // Keeps the decoration's records in step with the rows handed to the adapter.
                itemDecoration.setRecords(recordList);
                adapter.setData(list);
                // Stores the server's page value for the next load-more; see onLoadMore.
                page = entity.getData().getPage();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure shows the message and stops the loading indicators. The adapter, page
                // and list state stay untouched.
                rv.refreshComplete();
                rv.loadMoreComplete();
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    private void loadDeviceList() {
        ApiRequests.getInstance().getPersonalDevices(context, new ResponseCallback<BaseResponse<PersonalDeviceListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<PersonalDeviceListEntity> entity, String msg) {
                // An empty or missing device list leaves any earlier deviceList in place.
                if ((entity.getData().getThisList() != null)
                        && entity.getData().getThisList().size() > 0) {
                    deviceList = entity.getData().getThisList();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed device fetch only shows the message; the record list is not affected.
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    @OnClick({R.id.time_layout, R.id.type_layout, R.id.device_layout, R.id.first_party_layout})
    public void onClick(View view) {
        // The time, device and first-party buttons each open a page of the same UpperBillingWindow
        // (index 0, 1 and 2). When a window is already open it is asked to show that page with a
        // new callback; otherwise a new window is built and kept in filterWindow.
        switch (view.getId()) {
            case R.id.time_layout:
                if (filterWindow != null) {
                    filterWindow.show(new UpperBillingWindow.WindowBuilder(context)
                            .setAnchorView(filterLayout)
                            .setPageIndex(0)
                            .setCallback(new TypedCallback<List<DateEntity>>() {
                                @Override
                                public void onSuccess(List<DateEntity> value, String msg) {
                                    // The window is treated as finished on every callback, so the
                                    // next click builds or shows a window again.
                                    filterWindow = null;
                                    // A "close" message means the window was dismissed without a
                                    // choice: nothing is reloaded and the filters stay as they
                                    // were.
                                    if (TextUtils.equals(msg, "close")) {
                                        return;
                                    }
                                    // A null value only resets the label colour; startDate and
                                    // endDate keep their earlier values and are still sent below.
                                    if (value == null) {
                                        timeTxt.setTextColor(Color.parseColor("#333333"));
                                    } else {
                                        startDate = value.get(0);
                                        endDate = value.get(1);
                                        timeTxt.setTextColor(Color.parseColor("#48AE28"));
                                        if (startDate != null) {
                                            // Types 0 and 1 label the button with the start date's
                                            // title alone; type 2 shows "start-end" and needs a
                                            // non-null endDate. Any other type leaves the label
                                            // text unchanged.
                                            if (startDate.getType() == 0) {
                                                timeTxt.setText(startDate.getTitleDate());
                                            } else if (startDate.getType() == 1) {
                                                timeTxt.setText(startDate.getTitleDate());
                                            } else if (startDate.getType() == 2) {
                                                if (endDate != null)
                                                    timeTxt.setText(startDate.getTitleDate() + "-" + endDate.getTitleDate());
                                            }
                                        }
                                    }
                                    // A null start or end date is sent as an empty string.
                                    if (startDate != null) {
                                        try {
                                            request.setStartTime(
                                                    DateUtils.dateToTimestamp(startDate.getDate()));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        request.setStartTime("");
                                    }
                                    if (endDate != null) {
                                        try {
                                            request.setEndTime(
                                                    DateUtils.dateToTimestamp(endDate.getDate()));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        request.setEndTime("");
                                    }
                                    // Any time choice reloads from page 1.
                                    page = 1;
                                    request.setP(page);
                                    loadRecords(request);
                                }
                            }));
                } else {
                    // Same callback as the branch above, on a newly built window that
                    // showAndGetWindow returns and that is stored so later clicks can reuse it.
                    filterWindow = new UpperBillingWindow.WindowBuilder(context)
                            .setAnchorView(filterLayout)
                            .setPageIndex(0)
                            .setCallback(new TypedCallback<List<DateEntity>>() {
                                @Override
                                public void onSuccess(List<DateEntity> value, String msg) {
                                    filterWindow = null;
                                    if (TextUtils.equals(msg, "close")) {
                                        return;
                                    }
                                    if (value == null) {
                                        timeTxt.setTextColor(Color.parseColor("#333333"));
                                    } else {
                                        startDate = value.get(0);
                                        endDate = value.get(1);
                                        timeTxt.setTextColor(Color.parseColor("#48AE28"));
                                        if (startDate != null) {
                                            if (startDate.getType() == 0) {
                                                timeTxt.setText(startDate.getTitleDate());
                                            } else if (startDate.getType() == 1) {
                                                timeTxt.setText(startDate.getTitleDate());
                                            } else if (startDate.getType() == 2) {
                                                if (endDate != null)
                                                    timeTxt.setText(startDate.getTitleDate() + "-" + endDate.getTitleDate());
                                            }
                                        }
                                    }
                                    if (startDate != null) {
                                        try {
                                            request.setStartTime(
                                                    DateUtils.dateToTimestamp(startDate.getDate()));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        request.setStartTime("");
                                    }
                                    if (endDate != null) {
                                        try {
                                            request.setEndTime(
                                                    DateUtils.dateToTimestamp(endDate.getDate()));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        request.setEndTime("");
                                    }
                                    page = 1;
                                    request.setP(page);
                                    loadRecords(request);
                                }
                            })
                            .showAndGetWindow();
                }
                break;
            case R.id.type_layout:
                // Closes any open filter window first, since the type filter uses its own dialog
                // instead of a window page.
                if (filterWindow != null) {
                    filterWindow.notifyClose();
                    filterWindow = null;
                }
                // The dialog opens with the current income-type, expense-type and unpaid values
                // from the request.
                new BillingScreening.Builder(context)
                        .setIncomeIds(request.getItid())
                        .setExpenseIds(request.getEtid())
                        .setUnpaidIds(request.getIsa())
                        .setListener(new TypedCallback<String>() {
                            @Override
                            public void onSuccess(String value, String msg) {
                                // The type label is set to the highlight colour on every result,
                                // including one that matches the defaults.
                                typeTxt.setTextColor(Color.parseColor("#48AE28"));
                                DebugLog.logVerbose("筛选" + value);
                                page = 1;
                                request.setP(page);
                                // The result is split on a literal pipe into income ids, expense
                                // ids and the unpaid flag, e.g. "-1|-1|0" gives -1, -1 and 0. The
                                // value must have three parts with a non-empty last one, because
                                // split drops trailing empty strings and ids[2] would then be out
                                // of range.
                                String[] ids = value.split("\\|");
                                request.setItid(ids[0]);
                                request.setEtid(ids[1]);
                                request.setIsa(ids[2]);
                                loadRecords(request);
                            }
                        }).show();
                break;
            case R.id.device_layout:
                if (filterWindow != null) {
                    // Device page of the filter window (index 1); the chosen device id goes into
                    // the request's mid field.
                    filterWindow.show(new UpperBillingWindow.WindowBuilder(context)
                            .setAnchorView(filterLayout)
                            .setPageIndex(1)
                            .setCallback(new TypedCallback<PersonalDeviceEntity>() {
                                @Override
                                public void onSuccess(PersonalDeviceEntity value, String msg) {
                                    filterWindow = null;
                                    if (TextUtils.equals(msg, "close")) {
                                        return;
                                    }
                                    // A null device means the filter was cleared: mid is sent as
                                    // an empty string and the label returns to the plain colour.
                                    if (value == null) {
                                        deviceTxt.setTextColor(Color.parseColor("#333333"));
                                        page = 1;
                                        request.setP(page);
                                        request.setMid("");
                                        loadRecords(request);
                                    } else {
                                        deviceTxt.setTextColor(Color.parseColor("#48AE28"));
                                        page = 1;
                                        request.setP(page);
                                        request.setMid(value.getId());
                                        loadRecords(request);
                                    }
                                }
                            }));
                } else {
                    // Same device callback as above, attached to a newly built window.
                    filterWindow = new UpperBillingWindow.WindowBuilder(context)
                            .setAnchorView(filterLayout)
                            .setPageIndex(1)
                            .setCallback(new TypedCallback<PersonalDeviceEntity>() {
                                @Override
                                public void onSuccess(PersonalDeviceEntity value, String msg) {
                                    filterWindow = null;
                                    if (TextUtils.equals(msg, "close")) {
                                        return;
                                    }
                                    if (value == null) {
                                        deviceTxt.setTextColor(Color.parseColor("#333333"));
                                        page = 1;
                                        request.setP(page);
                                        request.setMid("");
                                        loadRecords(request);
                                    } else {
                                        deviceTxt.setTextColor(Color.parseColor("#48AE28"));
                                        page = 1;
                                        request.setP(page);
                                        request.setMid(value.getId());
                                        loadRecords(request);
                                    }
                                }
                            })
                            .showAndGetWindow();
                }
                break;
            case R.id.first_party_layout:
                if (filterWindow != null) {
                    // First-party page of the filter window (index 2); the chosen entry's id goes
                    // into the request's pid field.
                    filterWindow.show(new UpperBillingWindow.WindowBuilder(context)
                            .setAnchorView(filterLayout)
                            .setPageIndex(2)
                            .setCallback(new TypedCallback<AddressBookEntity>() {
                                @Override
                                public void onSuccess(AddressBookEntity value, String msg) {
                                    filterWindow = null;
                                    if (TextUtils.equals(msg, "close")) {
                                        return;
                                    }
                                    // A null entry clears the first-party filter by sending an
                                    // empty pid.
                                    if (value == null) {
                                        firstPartyTxt.setTextColor(Color.parseColor("#333333"));
                                        page = 1;
                                        request.setP(page);
                                        request.setPid("");
                                        loadRecords(request);
                                    } else {
                                        firstPartyTxt.setTextColor(Color.parseColor("#48AE28"));
                                        page = 1;
                                        request.setP(page);
                                        request.setPid(value.getId());
                                        loadRecords(request);
                                    }
                                }
                            }));
                } else {
                    // Same first-party callback as above, attached to a newly built window.
                    filterWindow = new UpperBillingWindow.WindowBuilder(context)
                            .setAnchorView(filterLayout)
                            .setPageIndex(2)
                            .setCallback(new TypedCallback<AddressBookEntity>() {
                                @Override
                                public void onSuccess(AddressBookEntity value, String msg) {
                                    filterWindow = null;
                                    if (TextUtils.equals(msg, "close")) {
                                        return;
                                    }
                                    if (value == null) {
                                        firstPartyTxt.setTextColor(Color.parseColor("#333333"));
                                        page = 1;
                                        request.setP(page);
                                        request.setPid("");
                                        loadRecords(request);
                                    } else {
                                        firstPartyTxt.setTextColor(Color.parseColor("#48AE28"));
                                        page = 1;
                                        request.setP(page);
                                        request.setPid(value.getId());
                                        loadRecords(request);
                                    }
                                }
                            })
                            .showAndGetWindow();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemAction(ItemViewHolder holder, String id, int type) {

        // Ask for confirmation before deleting the record
        logoutConfirmView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
        TextView texttitle = (TextView) logoutConfirmView.findViewById(R.id.text_title);
        TextView textHint = (TextView) logoutConfirmView.findViewById(R.id.text_hint);

        texttitle.setText("提示");
        textHint.setText("是否删除这条记账记录");
        // The same builder is reused for each call, so setView swaps in this freshly inflated view
        // before create.
        dialogBuilder.setView(logoutConfirmView);
        // Not cancelable, so the dialog closes only through its two buttons.
        dialogBuilder.setCancelable(false);
        logoutDialog = dialogBuilder.create();

        // Cancel only dismisses; the swipe menu on the row stays as it is.
        logoutConfirmView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutDialog.dismiss();
            }
        });
        // Confirm dismisses first and then starts the delete request; the row is closed only after
        // the server replies.
        logoutConfirmView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutDialog.dismiss();
                deleteRecord(holder, id, type);
            }
        });

        logoutDialog.show();
    }

    @Override
    public void onRecordClick(AccountRecordItemEntity item) {
        // Without a network connection only a toast is shown.
        if (isNetworkAvailable()) {
            String id = item.getId();
            // A record without an id is ignored, because the detail screens are opened by id.
            if (id == null) {
                return;
            }

            // Type "1" opens the outlay detail screen with request code 11; every other type opens
            // the income detail screen with code 12. Both codes lead to a reload in
            // onActivityResult.
            if (item.getType().equals("1")) {
                Intent intent = new Intent(context, OutLayDetailActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 11);
            } else {
                Intent intent = new Intent(context, IncomeDetailActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 12);
            }
        } else {
            ToastUtil.showToast(getString(R.string.string_net_err));
        }
    }

    @Override
    public void onDateClick(String data) {
        // A date tap switches the request's sort value to the tapped string and reloads from page
        // 1 with the other filters unchanged.
        page = 1;
        request.setP(page);
        request.setSort(data);
        loadRecords(request);
    }

    private RecordItemDecoration itemDecoration;
    private List<AccountRecordItemEntity> recordList;

    /**
     * Sends the record id to the server. The holder is used only on success, to close its swipe
     * menu, and type is passed along from onItemAction.
     */
    private void deleteRecord(ItemViewHolder holder, String id, int type) {
        ApiRequests.getInstance().fetchAccountRecordById(context, id, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> entity, String msg) {
                ((SwipeMenuLayout) holder.itemView).quickClose();
                ToastUtil.showToast("删除成功");
                // After a delete succeeds the list is fetched again from page 1, so the removed
                // row disappears along with updated totals.
                page = 1;
                request.setP(page);
                loadRecords(request);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the message is shown; the row and its open swipe menu stay as
                // they are.
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed returns leave the list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Codes 11 and 12 come from onRecordClick; those and 13 all reload the first page with the
        // current filters.
        switch (requestCode) {
            case 11:
            case 12:
            case 13:
                page = 1;
                request.setP(page);
                loadRecords(request);
                break;
            default:
                break;
        }
    }

}
