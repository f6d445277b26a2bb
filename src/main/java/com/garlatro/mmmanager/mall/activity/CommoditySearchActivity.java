/*
 * Shows the goods search screen: saved search history and server hot keywords as tag clouds, and a
 * live result list as the user types. Typing is debounced through searchHandler, which after 300
 * ms calls searchGoods with whatever the field holds then, and the response refills goodsList in
 * place for the adapter built in initGoodsList. Tapping a history or hot tag, the search button or
 * the keyboard's search action all go through startSearch, which opens SearchResultActivity. When
 * the user comes back, onRestart appends the field's text to the history list shown by the tag
 * adapter.
 */
package com.garlatro.mmmanager.mall.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.util.DrawableUtils;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.dao.bean.HistoryBean;
import com.garlatro.mmmanager.mall.adapter.GoodsListAdapter;
import com.garlatro.mmmanager.mall.entity.GoodsListBean;
import com.garlatro.mmmanager.mall.entity.GoodsListEntity;
import com.garlatro.mmmanager.mall.entity.HotKeysBean;
import com.garlatro.mmmanager.mall.entity.HotListEntity;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.ClearEditText;
import com.garlatro.mmmanager.view.divider.DividerItemDecoration;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.mmmanager.view.flowlayout.TagFlowLayout;
import com.garlatro.mmmanager.view.flowlayout.TagAdapter;
import com.garlatro.response.BaseResponse;

import com.garlatro.mmmanager.dao.HistoryDaoHelp;

import api.ApiService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商品搜索界面
 */

public class CommoditySearchActivity extends BaseActivity {

    private static final String TAG = CommoditySearchActivity.class.getSimpleName();
    @BindView(R.id.tv_clear_edit)
    ClearEditText clearEditText;
    @BindView(R.id.tv_isEmpty_history)
    TextView tvEmptyHistory;
    @BindView(R.id.flowlayout_history)
    TagFlowLayout flowHistroy;
    @BindView(R.id.flowlayout_hot)
    TagFlowLayout flowHot;
    @BindView(R.id.img_clear_histroy)
    ImageView imgClearHistroy;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_search_back)
    ImageView img_search_back;
    @BindView(R.id.recycleMall)
    RecyclerView recycleMall;

    /**
     * Filled from HistoryDaoHelp in onCreate; onRestart appends new entries to it, and the
     * history tag adapter reads from it.
     */
    private List<HistoryBean> historyList;
    /**
     * Created once in onCreate and handed to GoodsListAdapter by reference, so searchGoods must
     * clear and refill this same list, not replace it.
     */
    private List<GoodsListBean> goodsList;

    /**
     * Request parameters taken from ArgumentMap's instance; searchGoods puts "keys" into it before
     * it is turned into JSON, so the entry is still there for later requests built from this map.
     */
    private ArrayMap<String, Object> argumentMap;
    private HistoryDaoHelp historyManager;
    private LayoutInflater inflater;
    private GoodsListAdapter goodsAdapter;
    /**
     * Stays null when the history was empty at creation, which is why onRestart checks it before
     * notifying.
     */
    private TagAdapter historyTagAdapter;
    /**
     * The only message type searchHandler uses; afterTextChanged uses it both to schedule a search
     * and to remove one still pending.
     */
    private static final int SEARCH_MESSAGE = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        // Must exist before initGoodsList runs, because the adapter keeps a reference to this
        // list.
        goodsList = new ArrayList<>();
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        inflater = LayoutInflater.from(this);

        // Runs asynchronously; the hot-key tags appear only once the response arrives, and
        // argumentMap must already be set above because the request body is built from it here.
        loadHotKeys();
        historyManager = HistoryDaoHelp.getInstance();
        historyList = historyManager.getAllData();

        // With no history, only the empty-state text is shown, no tag adapter is created and the
        // clear icon is hidden.
        if (historyList == null || historyList.isEmpty()) {
            imgClearHistroy.setVisibility(View.GONE);
            tvEmptyHistory.setVisibility(View.VISIBLE);
        } else {
            imgClearHistroy.setVisibility(View.VISIBLE);

            historyTagAdapter = new TagAdapter<HistoryBean>(historyList) {

                @Override
                public View getView(FlowLayout parent, int position, HistoryBean bean) {
                    TextView view = (TextView) inflater.inflate(R.layout.layout_flow_text, parent, false);
                    view.setTextColor(ContextCompat.getColor(MMApplication.getAppContext(), R.color.color_999999));
                    view.setBackgroundResource(R.drawable.shape_flow_histroy_bj);
                    view.setText(bean.getName());
                    return view;
                }
            };
            flowHistroy.setAdapter(historyTagAdapter);

            // Fills the edit box after starting the search so that onRestart, on returning, finds
            // this name in the field and records it in the history.
            flowHistroy.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    String shopName = historyList.get(position).getName();
                    if (!StringUtils.isEmpty(shopName)) {
                        startSearch(shopName);
                        clearEditText.setText(shopName);
                        clearEditText.setSelection(shopName.length());
                    }
                    return true;
                }
            });

        }

        initGoodsList();

        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A keystroke first removes a search still pending, then either schedules a search
                // 300 ms later (non-empty text) or disables the search button and hides the result
                // list (empty text).
                if (searchHandler.hasMessages(SEARCH_MESSAGE)) {
                    searchHandler.removeMessages(SEARCH_MESSAGE);
                }
                if (!StringUtils.isEmpty(s.toString())) {
                    tvSearch.setEnabled(true);
                    tvSearch.setTextColor(ContextCompat.getColor(CommoditySearchActivity.this, R.color.color_333333));
                    // The delayed message carries no text; searchHandler reads the field when
                    // it fires, so it always searches with the latest text.
                    searchHandler.sendEmptyMessageDelayed(SEARCH_MESSAGE, 300);
                } else {
                    tvSearch.setEnabled(false);
                    tvSearch.setTextColor(ContextCompat.getColor(CommoditySearchActivity.this, R.color.color_999999));
                    recycleMall.setVisibility(View.GONE);
                }
            }
        });

        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, so the keyboard consumes that action
                // and every other action is passed on unchanged.
                boolean result = false;
                String shopName = v.getText().toString();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hides the soft keyboard using the window token of the view that currently
                    // has focus, before leaving for the result screen.
                    DrawableUtils.getInputMethodManager(MMApplication.getAppContext()).hideSoftInputFromInputMethod(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    startSearch(shopName);
                    result = true;
                }
                return result;
            }
        });
    }

    /**
     * Sends a live search for the given text and shows the hits in the list under the search box;
     * results only appear for status 200 with a non-empty list.
     */
    private void searchGoods(String shopName) {
        argumentMap.put("keys", shopName);
        RetrofitConnection.getIRetrofitImpl().sendSearchByName(ParamsUtil.getInstance().toParamString(argumentMap)).
                enqueue(new Callback<BaseResponse<GoodsListEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<GoodsListEntity>> call, Response<BaseResponse<GoodsListEntity>> response) {
                        try {
                            BaseResponse<GoodsListEntity> responseData = response.body();
                            // Non-200 statuses are ignored, and any exception here, for example
                            // from a missing body or data, is caught and dropped, so the screen
                            // stays as it was.
                            if (responseData.getStatus() == 200) {
                                GoodsListEntity entity = responseData.getData();
                                List<GoodsListBean> loadData = entity.getThisList();
                                // No hits hides the list but leaves the previous items in
                                // goodsList; they stay unseen until the next non-empty result
                                // replaces them.
                                if (loadData == null || loadData.isEmpty()) {
                                    recycleMall.setVisibility(View.GONE);
                                } else {
                                    recycleMall.setVisibility(View.VISIBLE);
                                    // Clear and addAll keep the list object the adapter holds;
                                    // assigning a new list would leave the adapter showing old
                                    // data.
                                    goodsList.clear();
                                    goodsList.addAll(loadData);
                                    goodsAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    // Network failures are ignored; the list keeps its current state.
                    @Override
                    public void onFailure(Call<BaseResponse<GoodsListEntity>> call, Throwable t) {

                    }
                });
    }

    /**
     * Sets up the result list as a vertical list with inset dividers; it starts hidden and only
     * becomes visible when searchGoods gets at least one hit.
     */
    private void initGoodsList() {
        recycleMall.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycleMall.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1, R.drawable.divider_bg);
        dividerItemDecoration.setLeftMargin(15);
        dividerItemDecoration.setRightMargin(15);
        recycleMall.addItemDecoration(dividerItemDecoration);

        recycleMall.setHasFixedSize(true);
        recycleMall.setItemAnimator(new DefaultItemAnimator());

        goodsAdapter = new GoodsListAdapter(this, R.layout.item_mall_search_layout, goodsList);
        recycleMall.setAdapter(goodsAdapter);
    }

    /**
     * Handles the clear-history icon, the back arrow and the search button; the search button uses
     * the field's current text, and startSearch rejects it when empty.
     */
    @OnClick({R.id.img_clear_histroy, R.id.img_search_back, R.id.tv_search})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_clear_histroy:
                // Asks for confirmation first; the history is only cleared when the positive
                // button is pressed.
                new AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("你确定删除历史记录？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Removes the tag views, clears the stored history through the
                                // manager and the list the tags are drawn from, and switches back
                                // to the empty-state text with the clear icon hidden.
                                flowHistroy.removeAllViews();
                                historyManager.deleteAll();
                                historyList.clear();
                                tvEmptyHistory.setVisibility(View.VISIBLE);
                                imgClearHistroy.setVisibility(View.GONE);
                            }
                        })
                        .show();

                break;
            case R.id.img_search_back:
                finish();
                break;
            case R.id.tv_search:
                startSearch(clearEditText.getText().toString());
                break;
        }
    }

    /**
     * 加载热门搜索关键词
     */
    public void loadHotKeys() {
        // Requests the hot keywords with the current argumentMap as JSON; on status 200 it builds
        // a tag adapter over the returned list and a click listener that searches the tapped
        // keyword.
        RetrofitConnection.getIRetrofitImpl().getSearchHot(ParamsUtil.getInstance().toParamString(argumentMap)).
                enqueue(new Callback<BaseResponse<HotListEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<HotListEntity>> call, Response<BaseResponse<HotListEntity>> response) {
                        try {
                            BaseResponse<HotListEntity> responseData = response.body();
                            if (responseData.getStatus() == 200) {
                                HotListEntity data = responseData.getData();
                                // Declared final so the anonymous tag click listener can look up
                                // the tapped keyword by position.
                                final List<HotKeysBean> list = data.getList();

                                TagAdapter adapter = new TagAdapter<HotKeysBean>(list) {

                                    @Override
                                    public View getView(FlowLayout parent, int position, HotKeysBean bean) {
                                        TextView view = (TextView) inflater.inflate(R.layout.layout_flow_text, parent, false);
                                        view.setTextColor(ContextCompat.getColor(MMApplication.getAppContext(), R.color.global_cl));
                                        view.setBackgroundResource(R.drawable.shape_flow_hot_bj);
                                        view.setText(bean.getKeys());
                                        return view;
                                    }
                                };
                                flowHot.setAdapter(adapter);

                                flowHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                    @Override
                                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                                        String shopName = list.get(position).getKeys();
                                        // Unlike a history tag, a hot tag does not copy the
                                        // keyword into the edit box.
                                        if (!StringUtils.isEmpty(shopName)) {
                                            startSearch(shopName);
                                        }
                                        return true;
                                    }
                                });
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<HotListEntity>> call, Throwable t) {

                    }
                });
    }

    /**
     * 搜索
     *
     * @param shopName 搜索的商品名称
     */
    private void startSearch(String shopName) {
        // Empty text only shows a toast; otherwise the name goes to SearchResultActivity under the
        // "shopName" extra.
        if (!StringUtils.isEmpty(shopName)) {
            Intent intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("shopName", shopName);
            startActivity(intent);
        } else {
            ToastUtil.show("搜索内容不能为空");
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so the default constructor
     * binds it to the main looper and handleMessage can touch views directly.
     */
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reads the text at the moment the message fires, not when it was scheduled.
            String shopName = clearEditText.getText().toString();
            searchGoods(shopName);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log(TAG + "onResume");
    }

    /**
     * Runs when the user returns from SearchResultActivity; the text still in the edit box is
     * added to the history once, with duplicates judged by HistoryBean's equals.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // With an empty starting history, historyList may be an empty list with no adapter
        // attached; the entry is then added but no tag is shown until the screen is created again.
        if (historyList != null) {
            HistoryBean bean = new HistoryBean(clearEditText.getText().toString());
            if (!historyList.contains(bean)) {
                historyList.add(bean);
            }
        }
        if (historyTagAdapter != null) {
            historyTagAdapter.notifyDataChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.log(TAG + "onDestroy");
    }
}
