/*
 * Search screen that takes a query from the title bar and keeps recent queries in a preference
 * store. Each query is stored under a key made from the current time as yyyyMMddHHmmss, so sorting
 * the keys as strings orders the entries oldest to newest. loadHistory reads the newest entries
 * into historyList, and showHistory turns them into clickable labels in the FlowLayout.
 * saveHistory moves a repeated query to the newest key, trimHistory deletes all but the newest ten
 * keys when the activity is destroyed, and clearHistory wipes the store.
 */
package com.garlatro.mmmanager.homepage.search;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.util.SharedPrefsUtil;
import com.garlatro.mmmanager.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchActivity extends BaseActivity {

  /**
   * Caps both the number of labels loaded and the number of entries kept after trimming.
   */
  private static final int MAX_HISTORY_COUNT = 10;
  @BindView(R.id.search_title_bar) SearchTitleBar mSearchTitleBar;
  @BindView(R.id.rl_search_memory) RelativeLayout mRlSearchMemory;
  @BindView(R.id.flow_layout) FlowLayout mFlowLayout;

  private AlertDialog confirmDialog = null;
  private AlertDialog.Builder dialogBuilder = null;

  /**
   * The history shown on screen, newest first; refilled in initData and in onRestart.
   */
  private List<String> historyList;
  private SimpleDateFormat timeFormat;
  /**
   * Taken from the title bar in initView; onCreate uses it after super.onCreate, so it must
   * already be set by then.
   */
  private EditText searchEditText;

  public static void start(Context context) {
    Intent starter = new Intent(context, SearchActivity.class);
    context.startActivity(starter);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built once and reused for each clear-history dialog.
    dialogBuilder = new AlertDialog.Builder(currentActivity);

    /**弹出输入法并自动获取焦点*/
    SharedPrefsUtil.focusAndShowInput(SearchActivity.this, searchEditText);
    mSearchTitleBar.setSearchClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        doSearch();
      }
    });

    searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the editor action unconsumed even after the search starts.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          doSearch();
        }
        return false;
      }
    });
  }

  private void doSearch() {
    /**输入为空或以空格开头时不跳转*/
    if (TextUtils.isEmpty(searchEditText.getText()) || (searchEditText.getText()
      .toString()
      .startsWith(" "))) {
      // Example: "" or " shoe" is rejected here and the field is emptied, while "shoe " passes;
      // rejected input is not saved.
      searchEditText.setText("");
      ToastUtil.showToast("请输入想搜的词");
      return;
    }

    // Saved before the result screen opens; the labels here are not rebuilt now but in onRestart,
    // when the user comes back.
    saveHistory(searchEditText.getText().toString());
    SearchListActivity.start(currentActivity, searchEditText.getText().toString());
  }

  @Override protected void initView() {
    super.initView();
    searchEditText = mSearchTitleBar.getEtSearch();
  }

  @OnClick(R.id.btn_delete) void onBtnClick() {
    showClearHistoryDialog();
  }

  private void showClearHistoryDialog() {
    View clearHistoryLayout = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
    TextView text_title = (TextView) clearHistoryLayout.findViewById(R.id.text_title);
    TextView text_hint = (TextView) clearHistoryLayout.findViewById(R.id.text_hint);

    text_title.setText("提示");
    text_hint.setText("确认删除全部搜索历史？");

    dialogBuilder.setView(clearHistoryLayout);
    // Not cancelable, so only the two buttons close the dialog.
    dialogBuilder.setCancelable(false);
    confirmDialog = dialogBuilder.create();
    clearHistoryLayout.findViewById(R.id.btn_cancel)
      .setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          confirmDialog.dismiss();
        }
      });
    clearHistoryLayout.findViewById(R.id.btn_confirm)
      .setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          confirmDialog.dismiss();
          // The store is cleared only after the user confirms.
          clearHistory();
        }
      });
    confirmDialog.show();
  }

  @Override protected void onRestart() {
    super.onRestart();
    // The list is emptied first because loadHistory appends to it rather than replacing it.
    if (this.historyList == null) {
      this.historyList = new ArrayList<>();
    } else {
      this.historyList.clear();
    }
    loadHistory();
    showHistory(historyList);
  }

  @Override protected void initData() {
    super.initData();
    // The digits run from year to second, so string order equals time order; two saves in the same
    // second produce the same key.
    timeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    historyList = new ArrayList<>();
    loadHistory();
    showHistory(historyList);
  }

  /**
   * 加载历史纪录
   */
  private void loadHistory() {
    mRlSearchMemory.setVisibility(View.GONE);

    // Every entry in the preference store is read as a history item, with the key as its time
    // stamp and the value as the query.
    Map<String, String> historySet = (Map<String, String>) SharedPrefsUtil.getAllPrefs(this);
    Object[] historyKeys = historySet.keySet().toArray();
    Arrays.sort(historyKeys);
    int historyKeySize = historyKeys.length; //获取历史记录条目数
    // Example: 12 sorted keys give a count of 10; i runs from 1 to 10 and reads indices 11 down to
    // 2, newest first, leaving out the two oldest. The container becomes visible only if at least
    // one entry is read.
    int count = (historyKeySize > MAX_HISTORY_COUNT) ? MAX_HISTORY_COUNT : historyKeySize;
    for (int i = 1; i <= count; i++) {
      historyList.add(historySet.get(historyKeys[historyKeySize - i]));

      mRlSearchMemory.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 展示
   */
  private void showHistory(List<String> historyList) {
    mFlowLayout.removeAllViews(); //首先移除所有View
    for (int i = 0; i < historyList.size(); i++) {
      TextView textView = (TextView) this.getLayoutInflater()
        .inflate(R.layout.search_label_tv, mFlowLayout, false);
      textView.setText(historyList.get(i));
      // A copy of the label's text, captured by the click listener below.
      String text = textView.getText().toString();
      textView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Log.e("search", text);
          // Clicking a label saves it again, which moves it to a fresh newest key, then opens the
          // results for it.
          saveHistory(text);
          SearchListActivity.start(currentActivity, text);
        }
      });

      mFlowLayout.addView(textView);
    }
  }

  /**
   * 添加保存历史 纪录
   */
  private void saveHistory(String newHistory) {
    Map<String, ?> historySet = SharedPrefsUtil.getAllPrefs(this);
    Set<? extends Map.Entry<String, ?>> entrySet = historySet.entrySet();
    /**查询若已存在,则删除后面再添加*/
    for (Map.Entry<String, ?> entry : entrySet) {
      if (newHistory.equals(entry.getValue())) {
        SharedPrefsUtil.removePref(this, entry.getKey());
      }
    }
    Date date = new Date();
    String keyTime = timeFormat.format(date);
    SharedPrefsUtil.putPref(this, keyTime, newHistory);
  }

  /**
   * 清除所有历史
   */
  private void clearHistory() {
    SharedPrefsUtil.clearPrefs(SearchActivity.this);
    if (this.historyList == null) {
      this.historyList = new ArrayList<>();
    } else {
      this.historyList.clear();
    }
    mRlSearchMemory.setVisibility(View.GONE);
    showHistory(this.historyList);
  }

  /**
   * 修正历史记录,最多保留10项
   */
  private void trimHistory() {
    Map<String, ?> historySet = SharedPrefsUtil.getAllPrefs(this);
    // Nothing to trim when there are ten or fewer entries.
    if (historySet.size() <= MAX_HISTORY_COUNT) {
      return;
    }

    Object[] historyKeys = historySet.keySet().toArray();
    Arrays.sort(historyKeys);

    // Example: with 13 sorted keys, i runs from 2 down to 0, removing the three oldest and keeping
    // the newest ten.
    for (int i = historyKeys.length - MAX_HISTORY_COUNT - 1; i > -1; i--) {
      SharedPrefsUtil.removePref(this, (String) historyKeys[i]);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Trimming happens only here, so the store may hold more than ten entries while the screen is
    // open; the cap in loadHistory still limits the display to ten.
    trimHistory();
  }
}
