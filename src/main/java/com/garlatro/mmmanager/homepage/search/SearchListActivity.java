/*
 * Runs a keyword search screen with two modes. While the query is empty it shows saved search
 * history as tappable tags; after a search it lists results grouped into six sections (wanted,
 * recruit, sell, lease, apply, buy). A query comes from the launch extra, the keyboard search
 * action, the title bar button or a history tag. performSearch validates the query, stores it in
 * preferences under a timestamp key and calls searchRemote, whose callback fills searchListEntity
 * and lets the add*Items methods inflate one row per result. The title bar button text doubles as
 * state: afterTextChanged switches it between the search and cancel labels, and the click handler
 * reads it back to choose between searching and finishing.
 */
package com.garlatro.mmmanager.homepage.search;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.homepage.search.entity.SearchApply;
import com.garlatro.mmmanager.homepage.search.entity.SearchBuy;
import com.garlatro.mmmanager.homepage.search.entity.SearchLease;
import com.garlatro.mmmanager.homepage.search.entity.SearchListEntity;
import com.garlatro.mmmanager.homepage.search.entity.SearchRecruit;
import com.garlatro.mmmanager.homepage.search.entity.SearchSell;
import com.garlatro.mmmanager.homepage.search.entity.SearchWanted;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.BuyCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.util.AmountFormatter;
import com.garlatro.mmmanager.util.SharedPrefsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import common.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchListActivity extends BaseActivity {

    @BindView(R.id.search_title_bar)
    SearchTitleBar mSearchTitleBar;
    @BindView(R.id.rl_search_memory)
    RelativeLayout mRlSearchMemory;
    @BindView(R.id.flow_layout)
    FlowLayout mFlowLayout;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    /**
     * Latest search response; the add*Items methods read their lists from it, so onSuccess must
     * set it before calling them.
     */
    private SearchListEntity searchListEntity;
    /**
     * Current query, set from the launch extra in initView and from the edit text in
     * performSearch; the "more" buttons read this field at click time rather than a captured copy.
     */
    private String keyword;
    /**
     * Formats the current time as fixed-width yyyyMMddHHmmss history keys, so sorting the keys as
     * strings also sorts them by time; it is created in initListener and must exist before
     * saveHistory runs.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Newest-first history texts, rebuilt by loadSearchHistory and rendered by showHistoryTags.
     */
    private List<String> historyList;
    /**
     * Edit text taken from the title bar in initListener; it stays null until then.
     */
    private EditText searchEditText;
    /**
     * Upper bound both for the tags shown and for the entries kept in storage after trimHistory.
     */
    private static final int MAX_HISTORY_COUNT = 10;
    /**
     * Each section pairs an outer layout, which searchRemote hides and onSuccess shows, with an
     * inner item container that an add*Items method fills.
     */
    @BindView(R.id.ll_wanted)
    LinearLayout mLlWanted;
    @BindView(R.id.ll_wanted_item)
    LinearLayout mLlWantedItem;

    /**
     * Result categories returned by the server; each entry selects which section onSuccess fills
     * and shows.
     */
    private List<String> searchTypes;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.ll_sell)
    LinearLayout mLlSell;
    @BindView(R.id.ll_sell_item)
    LinearLayout mLlSellItem;
    @BindView(R.id.ll_lease)
    LinearLayout mLlLease;
    @BindView(R.id.ll_lease_item)
    LinearLayout mLlLeaseItem;
    @BindView(R.id.ll_apply)
    LinearLayout mLlApply;
    @BindView(R.id.ll_apply_item)
    LinearLayout mLlApplyItem;
    @BindView(R.id.ll_buy)
    LinearLayout mLlBuy;
    @BindView(R.id.ll_buy_item)
    LinearLayout mLlBuyItem;
    @BindView(R.id.ll_recruit)
    LinearLayout mLlRecruit;
    @BindView(R.id.ll_recruit_item)
    LinearLayout mLlRecruitItem;
    /**
     * Each "more" button gets its click listener in onSuccess, and only when its section did not
     * come back with exactly one item.
     */
    @BindView(R.id.btn_wanted_more)
    TextView mBtnWantedMore;
    @BindView(R.id.btn_recruit_more)
    TextView mBtnRecruitMore;
    @BindView(R.id.btn_sell_more)
    TextView mBtnSellMore;
    @BindView(R.id.btn_lease_more)
    TextView mBtnLeaseMore;
    @BindView(R.id.btn_apply_more)
    TextView mBtnApplyMore;
    @BindView(R.id.btn_buy_more)
    TextView mBtnBuyMore;

    /**
     * Launches the screen with an initial query under the "history" extra, which initView copies
     * into keyword and initData searches for immediately.
     */
    public static void start(Context context, String history) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("history", history);
        context.startActivity(intent);
    }

    /**
     * The builder is kept and reused across openings, while a fresh dialog is created from it each
     * time the confirmation is shown.
     */
    private AlertDialog historyDialog = null;
    private AlertDialog.Builder historyDialogBuilder = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The listeners registered below use searchEditText, which initListener assigns, and the
        // bound views, so this setup must stay after super.onCreate.
        super.onCreate(savedInstanceState);
        //点击搜索
        mSearchTitleBar.setSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label records the mode set by afterTextChanged: with the search label
                // it runs a search, otherwise (the cancel label shown while the field is empty) it
                // closes the screen.
                if (mSearchTitleBar.getBtnSearch().getText().toString().equals("搜索")) {
                    performSearch();
                } else {
                    finish();
                }
            }
        });
        //键盘弹出后，点击软键盘搜索
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning false marks the action as not consumed, so the editor's default
                // handling still follows the search.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                }
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field resets the screen to history mode: all result rows and sections
                // are cleared and hidden, and history is reloaded from storage so tags saved by
                // earlier searches appear. Clearing the text in performSearch also lands here.
                if (TextUtils.isEmpty(s)) {
                    mSearchTitleBar.getBtnSearch().setText("取消");
                    if (mLlWantedItem!=null){
                        mLlWantedItem.removeAllViews();
                    }

                    if (mLlRecruitItem != null) {
                        mLlRecruitItem.removeAllViews();
                    }

                    if (mLlSellItem != null) {
                        mLlSellItem.removeAllViews();
                    }

                    if (mLlLeaseItem != null) {
                        mLlLeaseItem.removeAllViews();
                    }

                    if (mLlApplyItem != null) {
                        mLlApplyItem.removeAllViews();
                    }

                    if (mLlBuyItem != null) {
                        mLlBuyItem.removeAllViews();
                    }

                    mScrollView.setVisibility(View.GONE);
                    mLlEmpty.setVisibility(View.GONE);
                    mLlWanted.setVisibility(View.GONE);
                    mLlRecruit.setVisibility(View.GONE);
                    mLlSell.setVisibility(View.GONE);
                    mLlLease.setVisibility(View.GONE);
                    mLlApply.setVisibility(View.GONE);
                    mLlBuy.setVisibility(View.GONE);
                    mFlowLayout.setVisibility(View.VISIBLE);
                    loadSearchHistory();
                    showHistoryTags(historyList);
                } else {
                    // Any text switches to query mode: the history header and tags are removed and
                    // the button offers a search again.
                    mRlSearchMemory.setVisibility(View.GONE);
                    mFlowLayout.removeAllViews();
                    mFlowLayout.setVisibility(View.GONE);
                    mSearchTitleBar.getBtnSearch().setText("搜索");
                }
            }
        });
    }

    /**
     * Rebuilds historyList from stored preferences. Keys are timestamps, so after sorting the
     * newest key is last, and the loop walks from the end. With 12 keys, keyCount is 10 and m =
     * 1..10 reads keys[11] down to keys[2], giving the ten newest texts, newest first. The history
     * header becomes visible only if at least one entry was read.
     */
    private void loadSearchHistory() {
        if (historyList == null) {
            historyList = new ArrayList<>();
        } else {
            historyList.clear();
        }
        mRlSearchMemory.setVisibility(View.GONE);
        Map<String, String> historyMap = (Map<String, String>) SharedPrefsUtil.getAllPrefs(this);
        Object[] keys = historyMap.keySet().toArray();
        Arrays.sort(keys);
        int keyCount = keys.length <= MAX_HISTORY_COUNT ? keys.length : MAX_HISTORY_COUNT;
        //从最后开始找，最多取10个
        for (int m = 1; m <= keyCount; m++) {
            historyList.add(historyMap.get(keys[keys.length - m]));
            mRlSearchMemory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces all tags with one label per entry; an empty list just leaves the layout empty.
     * Tapping a tag puts its text in the field, which fires afterTextChanged and hides the tags,
     * and then searches for that text.
     */
    private void showHistoryTags(List<String> historyList) {
        mFlowLayout.removeAllViews();
        for (int i = 0; i < historyList.size(); i++) {
            TextView label = (TextView) getLayoutInflater().inflate(R.layout.search_label_tv, mFlowLayout, false);
            label.setText(historyList.get(i));
            final String text = label.getText().toString();
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("search", text);
                    searchEditText.setText(text);
                    performSearch();
                }
            });
            mFlowLayout.addView(label);
        }
    }

    /**
     * Validates and runs a search from the field. Input that is empty or begins with a space is
     * rejected: the field is cleared, which also switches the screen back to history mode through
     * the text watcher, and a prompt asking for a search word is shown.
     */
    private void performSearch() {
        if (TextUtils.isEmpty(searchEditText.getText()) || searchEditText.getText().toString().startsWith(" ")) {
            searchEditText.setText("");
            ToastUtil.showToast("请输入想搜的词");
            return;
        }
        // The query is saved to history before the request is sent, so saving does not depend on
        // the request's outcome. The six item containers are then emptied so rows from the
        // previous search do not remain above the new ones.
        keyword = searchEditText.getText().toString();
        saveHistory(searchEditText.getText().toString());
        if (mLlWantedItem!=null){
            mLlWantedItem.removeAllViews();
        }

        if (mLlRecruitItem != null) {
            mLlRecruitItem.removeAllViews();
        }

        if (mLlSellItem != null) {
            mLlSellItem.removeAllViews();
        }

        if (mLlLeaseItem != null) {
            mLlLeaseItem.removeAllViews();
        }

        if (mLlApplyItem != null) {
            mLlApplyItem.removeAllViews();
        }

        if (mLlBuyItem != null) {
            mLlBuyItem.removeAllViews();
        }
        searchRemote(keyword);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initView() {
        super.initView();
        searchTypes = new ArrayList<>();
        // An absent extra leaves keyword null, and initData passes it to searchRemote as it is.
        keyword = getIntent().getStringExtra("history");
    }

    @Override
    protected void initListener() {
        super.initListener();
        dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        searchEditText = mSearchTitleBar.getEtSearch();
        searchEditText.setText(keyword);
    }

    @OnClick(R.id.btn_clear_history)
    void onBtnClick() {
        showClearHistoryDialog();
    }

    /**
     * Builds a non-cancelable confirmation dialog, so only its cancel or confirm button closes it.
     * The hint view is inflated anew each time while the builder is reused; confirming dismisses
     * the dialog first and then wipes history.
     */
    private void showClearHistoryDialog() {
        View confirm_view = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
        TextView title = (TextView) confirm_view.findViewById(R.id.text_title);
        TextView hint = (TextView) confirm_view.findViewById(R.id.text_hint);
        title.setText("提示");
        hint.setText("确认删除全部搜索历史？");
        if (historyDialogBuilder == null) {
            historyDialogBuilder = new AlertDialog.Builder(this);
        }
        historyDialogBuilder.setView(confirm_view);
        historyDialogBuilder.setCancelable(false);
        historyDialog = historyDialogBuilder.create();
        confirm_view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyDialog.dismiss();
            }
        });
        confirm_view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyDialog.dismiss();
                clearHistory();
            }
        });
        historyDialog.show();
    }

    /**
     * Calls clearPrefs on the store that holds history, then empties the in-memory list and
     * redraws, which removes every tag and hides the header.
     */
    private void clearHistory() {
        SharedPrefsUtil.clearPrefs(this);
        if (historyList == null) {
            historyList = new ArrayList<>();
        } else {
            historyList.clear();
        }
        mRlSearchMemory.setVisibility(View.GONE);
        showHistoryTags(historyList);
    }

    /**
     * Keeps only the ten newest stored entries. Keys sort oldest first, so indices from
     * keys.length - 11 down to 0 are removed. With 13 keys the loop deletes keys[2], keys[1] and
     * keys[0], leaving the ten newest; with ten or fewer keys nothing is removed.
     */
    private void trimHistory() {
        //处理历史超过10条数据的问题
        Map<String, ?> historyMap = SharedPrefsUtil.getAllPrefs(this);
        if (historyMap.size() > MAX_HISTORY_COUNT) {
            Object[] keys = historyMap.keySet().toArray();
            Arrays.sort(keys);
            for (int i = keys.length - MAX_HISTORY_COUNT - 1; i > -1; i--) {
                SharedPrefsUtil.removePref(this, (String) keys[i]);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Trimming happens only here, so storage can hold more than ten entries while the screen
        // is open; loadSearchHistory limits what is shown in the meantime.
        trimHistory();
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts with an empty history list and immediately searches for the launch query; unlike
        // performSearch, this path neither validates nor saves it.
        historyList = new ArrayList<>();
        searchRemote(keyword);
    }

    /**
     * Hides every result section and the empty view before the request, so sections from the
     * previous search stay hidden until onSuccess decides which ones to show.
     */
    private void searchRemote(String keyword) {
        mScrollView.setVisibility(View.GONE);
        mLlEmpty.setVisibility(View.GONE);
        mLlWanted.setVisibility(View.GONE);
        mLlRecruit.setVisibility(View.GONE);
        mLlSell.setVisibility(View.GONE);
        mLlLease.setVisibility(View.GONE);
        mLlApply.setVisibility(View.GONE);
        mLlBuy.setVisibility(View.GONE);
        ApiRequests.getInstance().searchByKeyword(context, keyword, new ResponseCallback<BaseResponse<SearchListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<SearchListEntity> data, String msg) {
                searchListEntity = data.getData();
                searchTypes = data.getData().getTypes();
                // The types list decides which sections appear; an empty list shows the empty view
                // instead. A type string that matches no case is ignored.
                if (!searchTypes.isEmpty() && searchTypes.size() > 0) {
                    mScrollView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < searchTypes.size(); i++) {
                        switch (searchTypes.get(i)) {
                            case "wanted":
                                // The "more" link is hidden only when exactly one item came back.
                                // Any other count shows it, and a tap opens the full list for this
                                // category with the current keyword.
                                if (searchListEntity.getWanted().size() == 1) {
                                    mBtnWantedMore.setVisibility(View.GONE);
                                } else {
                                    mBtnWantedMore.setVisibility(View.VISIBLE);
                                    mBtnWantedMore.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SearchListMoreActivity.start(context, SearchListActivity.this.keyword, "wanted");
                                        }
                                    });
                                }
                                // Rows go into a container that performSearch or the text watcher
                                // emptied earlier, and the section is made visible only after it
                                // has been filled.
                                addWantedItems();
                                mLlWanted.setVisibility(View.VISIBLE);
                                break;
                            case "recruit":
                                if (searchListEntity.getRecruit().size() == 1) {
                                    mBtnRecruitMore.setVisibility(View.GONE);
                                } else {
                                    mBtnRecruitMore.setVisibility(View.VISIBLE);
                                    mBtnRecruitMore.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SearchListMoreActivity.start(context, SearchListActivity.this.keyword, "recruit");
                                        }
                                    });
                                }
                                addRecruitItems();
                                mLlRecruit.setVisibility(View.VISIBLE);
                                break;
                            case "sell":
                                if (searchListEntity.getSell().size() == 1) {
                                    mBtnSellMore.setVisibility(View.GONE);
                                } else {
                                    mBtnSellMore.setVisibility(View.VISIBLE);
                                    mBtnSellMore.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SearchListMoreActivity.start(context, SearchListActivity.this.keyword, "sell");
                                        }
                                    });
                                }
                                addSellItems();
                                mLlSell.setVisibility(View.VISIBLE);
                                break;
                            case "lease":
                                if (searchListEntity.getLease().size() == 1) {
                                    mBtnLeaseMore.setVisibility(View.GONE);
                                } else {
                                    mBtnLeaseMore.setVisibility(View.VISIBLE);
                                    mBtnLeaseMore.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SearchListMoreActivity.start(context, SearchListActivity.this.keyword, "lease");
                                        }
                                    });
                                }
                                addLeaseItems();
                                mLlLease.setVisibility(View.VISIBLE);
                                break;
                            case "apply":
                                if (searchListEntity.getApply().size() == 1) {
                                    mBtnApplyMore.setVisibility(View.GONE);
                                } else {
                                    mBtnApplyMore.setVisibility(View.VISIBLE);
                                    mBtnApplyMore.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SearchListMoreActivity.start(context, SearchListActivity.this.keyword, "apply");
                                        }
                                    });
                                }
                                addApplyItems();
                                mLlApply.setVisibility(View.VISIBLE);
                                break;
                            case "buy":
                                if (searchListEntity.getBuy().size() == 1) {
                                    mBtnBuyMore.setVisibility(View.GONE);
                                } else {
                                    mBtnBuyMore.setVisibility(View.VISIBLE);
                                    mBtnBuyMore.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SearchListMoreActivity.start(context, SearchListActivity.this.keyword, "buy");
                                        }
                                    });
                                }
                                addBuyItems();
                                mLlBuy.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                } else {
                    mScrollView.setVisibility(View.GONE);
                    mLlEmpty.setVisibility(View.VISIBLE);
                }
            }
        }, this);
    }

    /**
     * Adds one row per wanted item. Times arrive in seconds and are multiplied by 1000 for the
     * date helpers, so "90" becomes 90000 ms. An urgency of "0" hides the urgent tag; any other
     * value shows it.
     */
    private void addWantedItems() {
        for (int i = 0; i < searchListEntity.getWanted().size(); i++) {
            final SearchWanted wantedDta = searchListEntity.getWanted().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.search_wanted_item, null);
            if (wantedDta.getUrgency().equals("0")) {
                view.findViewById(R.id.tv_urgency).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.tv_urgency).setVisibility(View.VISIBLE);
            }
            ((TextView) view.findViewById(R.id.tv_num)).setText(wantedDta.getNums() + "台");
            ((TextView) view.findViewById(R.id.equ_name)).setText(wantedDta.getTitle());
            // An empty start time hides the field, while a non-numeric one throws inside the try
            // and leaves the layout's default text.
            if (!wantedDta.getStartTime().equals("")) {
                try {
                    ((TextView) view.findViewById(R.id.tv_in_time)).setText(DateUtils.formatTime(Long.parseLong(wantedDta.getStartTime()) * 1000, "yyyy-MM-dd"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                view.findViewById(R.id.tv_in_time).setVisibility(View.GONE);
            }
            try {
                ((TextView) view.findViewById(R.id.rel_time)).setText(DateUtils.getUpdateDesc(Long.parseLong(wantedDta.getUpdateTime()) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((TextView) view.findViewById(R.id.tv_location)).setText(wantedDta.getAreaName());
            // An empty time limit hides the work-time field instead of showing blank text.
            if (!wantedDta.getTimeLimit().equals("")) {
                ((TextView) view.findViewById(R.id.work_time)).setText(wantedDta.getTimeLimit());
            } else {
                view.findViewById(R.id.work_time).setVisibility(View.GONE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WantedDetailsActivity.start(context, wantedDta.getId());
                }
            });
            mLlWantedItem.addView(view);
        }
    }

    /**
     * Adds one row per recruit item. The photo URL is the image base URL followed by the item's
     * icon path, with a default portrait as placeholder. An update time that fails to parse shows
     * the "no data yet" text instead of a relative time.
     */
    private void addRecruitItems() {
        for (int i = 0; i < searchListEntity.getRecruit().size(); i++) {
            final SearchRecruit recruitData = searchListEntity.getRecruit().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.search_recruit_item, null);
            ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + recruitData.getIcon()).placeholder(R.mipmap.ic_user_portrait_default).roundedCorners(3).into((ImageView) view.findViewById(R.id.item_recruit_job_pic));
            ((TextView) view.findViewById(R.id.item_recruit_job_title)).setText(FormatUtils.valueOrNoData(recruitData.getTitle()));
            try {
                ((TextView) view.findViewById(R.id.item_recruit_job_update)).setText(DateUtils.getUpdateDesc(Long.parseLong(recruitData.getUpdateTime()) * 1000));
            } catch (Exception e) {
                ((TextView) view.findViewById(R.id.item_recruit_job_update)).setText("数据暂无");
            }
            ((TextView) view.findViewById(R.id.item_recruit_job_dev)).setText("驾驶设备：" + FormatUtils.valueOrNoData(recruitData.getDeviceType()));
            ((TextView) view.findViewById(R.id.item_recruit_job_area)).setText(FormatUtils.valueOrNoData(recruitData.getAreaName()));
            ((TextView) view.findViewById(R.id.item_recruit_job_price)).setText(FormatUtils.valueOrNoData(recruitData.getPrice()));
            ((TextView) view.findViewById(R.id.item_recruit_job_time)).setText(recruitData.getExperience());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Apply items open the same details screen with type "job", so this extra is
                    // what separates the two kinds of id.
                    Intent intent = new Intent(context, RecruitDetailsActivity.class);
                    intent.putExtra("id", recruitData.getId());
                    intent.putExtra("type", "recruit");
                    startActivity(intent);
                }
            });
            mLlRecruitItem.addView(view);
        }
    }

    /**
     * Adds one row per sell item, using the CommonUtils helpers for the image, text fallbacks and
     * price formatting; a tap opens the sell details with the item id.
     */
    private void addSellItems() {
        for (int i = 0; i < searchListEntity.getSell().size(); i++) {
            final SearchSell sellData = searchListEntity.getSell().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.twohand_sale_list_item, null);
            CommonUtils.loadImage(sellData.getIcon(), (ImageView) view.findViewById(R.id.machine_img), context);
            ((TextView) view.findViewById(R.id.tv_machine)).setText(CommonUtils.valueOrEmpty(sellData.getTitle()));
            ((TextView) view.findViewById(R.id.tv_address)).setText(CommonUtils.valueOrEmpty(sellData.getAreaName()));
            ((TextView) view.findViewById(R.id.tv_price)).setText(CommonUtils.formatPriceText(sellData.getPrice()));
            // An unparsable update time for a sell item is caught and the field keeps its layout
            // default.
            try {
                long time = Long.parseLong(sellData.getUpdateTime());
                ((TextView) view.findViewById(R.id.tv_time)).setText(DateUtils.getUpdateDesc(time * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SellCarDetailsActivity.class);
                    intent.putExtra("id", sellData.getId());
                    startActivity(intent);
                }
            });
            mLlSellItem.addView(view);
        }
    }

    /**
     * Adds one row per lease item. A negotiable price (面议) shows that text with no unit. Otherwise
     * the first comma-separated value of leaseValue is shown with the first unit name, so
     * leaseValue "300,8000" shows 300. That branch reads unitNames.get(0), so getUnitNames must
     * have added at least one name for this item.
     */
    private void addLeaseItems() {
        for (int i = 0; i < searchListEntity.getLease().size(); i++) {
            final SearchLease leaseData = searchListEntity.getLease().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.lease_item_layout, null);
            // unitNames is a shared static list. It is cleared before collecting this item's
            // types so entries from an earlier item do not mix in.
            AmountFormatter.unitNames.clear();
            AmountFormatter.getUnitNames(leaseData.getLeaseType());
            if (leaseData.getIcon() != null) {
                CommonUtils.loadImage(leaseData.getIcon(), (ImageView) view.findViewById(R.id.machine_img), context);
            }
            ((TextView) view.findViewById(R.id.machine_type)).setText(leaseData.getTitle());
            ((TextView) view.findViewById(R.id.machine_info)).setText(leaseData.getAreaName());
            if (leaseData.getPrice().equals("面议")) {
                ((TextView) view.findViewById(R.id.tv_price)).setText(leaseData.getPrice());
                ((TextView) view.findViewById(R.id.tv_leaseType)).setText("");
            } else {

                ((TextView) view.findViewById(R.id.tv_price)).setText(leaseData.getLeaseValue().split(",")[0]);
                ((TextView) view.findViewById(R.id.tv_leaseType)).setText(AmountFormatter.unitNames.get(0));
            }
            // Cleared again after use so the static list does not keep this item's unit names for
            // later readers.
            AmountFormatter.unitNames.clear();
            try {
                ((TextView) view.findViewById(R.id.lease_updateTime)).setText(DateUtils.getUpdateDesc(Long.parseLong(leaseData.getUpdateTime()) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LeaseDetailsActivity.start(context, leaseData.getId());
                }
            });
            mLlLeaseItem.addView(view);
        }
    }

    /**
     * Apply rows reuse the recruit layout and the same fallbacks; only the data source and the
     * "job" type passed to the details screen differ.
     */
    private void addApplyItems() {
        for (int i = 0; i < searchListEntity.getApply().size(); i++) {
            final SearchApply applyData = searchListEntity.getApply().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.search_recruit_item, null);
            ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + applyData.getIcon()).placeholder(R.mipmap.ic_user_portrait_default).roundedCorners(3).into((ImageView) view.findViewById(R.id.item_recruit_job_pic));
            ((TextView) view.findViewById(R.id.item_recruit_job_title)).setText(FormatUtils.valueOrNoData(applyData.getTitle()));
            try {
                ((TextView) view.findViewById(R.id.item_recruit_job_update)).setText(DateUtils.getUpdateDesc(Long.parseLong(applyData.getUpdateTime()) * 1000));
            } catch (Exception e) {
                ((TextView) view.findViewById(R.id.item_recruit_job_update)).setText("数据暂无");
            }
            ((TextView) view.findViewById(R.id.item_recruit_job_dev)).setText("驾驶设备：" + FormatUtils.valueOrNoData(applyData.getDeviceType()));
            ((TextView) view.findViewById(R.id.item_recruit_job_area)).setText(FormatUtils.valueOrNoData(applyData.getAreaName()));
            ((TextView) view.findViewById(R.id.item_recruit_job_price)).setText(FormatUtils.valueOrNoData(applyData.getPrice()));
            ((TextView) view.findViewById(R.id.item_recruit_job_time)).setText(applyData.getExperience());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RecruitDetailsActivity.class);
                    intent.putExtra("id", applyData.getId());
                    intent.putExtra("type", "job");
                    startActivity(intent);
                }
            });
            mLlApplyItem.addView(view);
        }
    }

    /**
     * Buy rows show the title, area, relative update time and the price text unchanged; an
     * unparsable time leaves the layout's default text.
     */
    private void addBuyItems() {
        for (int i = 0; i < searchListEntity.getBuy().size(); i++) {
            final SearchBuy buyData = searchListEntity.getBuy().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.twohand_buy_list_item, null);
            ((TextView) view.findViewById(R.id.tv_name)).setText(buyData.getTitle());
            ((TextView) view.findViewById(R.id.tv_address)).setText(buyData.getAreaName());
            try {
                ((TextView) view.findViewById(R.id.tv_time)).setText(DateUtils.getUpdateDesc(Long.parseLong(buyData.getUpdateTime()) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((TextView) view.findViewById(R.id.tv_price)).setText(buyData.getPrice());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BuyCarDetailsActivity.start(context, buyData.getId());
                }
            });
            mLlBuyItem.addView(view);
        }
    }

    /**
     * Stores a query so each text appears only once. Entries whose value equals the new text are
     * removed, then the text is written under the current time key, which makes it the newest.
     * Searching "crane" twice therefore moves it to the front instead of duplicating it.
     */
    private void saveHistory(String history) {
        Map<String, ?> historyHashMap = SharedPrefsUtil.getAllPrefs(this);
        //删除已有的相同记录，再以当前时间为key保存
        Iterator iterator = historyHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (history.equals(entry.getValue())) {
                SharedPrefsUtil.removePref(this, (String) entry.getKey());
            }
        }
        SharedPrefsUtil.putPref(this, dateFormat.format(new Date()), history);
    }
}
