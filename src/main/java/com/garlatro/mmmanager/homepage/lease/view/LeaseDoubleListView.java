/*
 * A vertical two-list picker with confirm and reset buttons, inflated from
 * lease_double_list_layout, for choosing a left item and then one of its right-hand items. The
 * caller attaches adapters and listeners through the chained setters, and both adapters must be
 * set before lists are filled or clicked. Clicking a left row clears the right-hand checks and
 * asks OnLeftItemClickListener for the new right list. Confirm reads the checked row of each list
 * and passes the matching items, or null, to OnSelectItemClickListener. Reset is handed to the
 * ResetCallBack, while initView unchecks everything.
 */
package com.garlatro.mmmanager.homepage.lease.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baiiu.filter.adapter.BaseBaseAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.util.CommonUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.callback.ResetCallBack;

import java.util.List;

/**
 * 双列表
 */
public class LeaseDoubleListView<LEFTD, RIGHTD> extends LinearLayout {

    private ListView lv_left;
    private ListView lv_right;
    private TextView tv_confirm;
    private TextView tv_reset;

    private BaseBaseAdapter<LEFTD> mLeftAdapter;
    private BaseBaseAdapter<RIGHTD> mRightAdapter;

    /**
     * These hold the last clicked or confirmed positions, and -1 means nothing selected. Confirm
     * overwrites both from the ListViews' checked positions.
     */
    private int mRightLastChecked = -1;
    private int mLeftLastPosition = -1;

    private OnLeftItemClickListener<LEFTD, RIGHTD> mOnLeftItemClickListener;
    private OnRightItemClickListener<LEFTD, RIGHTD> mOnRightItemClickListener;//右边项点击事件
    private OnSelectItemClickListener<LEFTD, RIGHTD> mOnSelectItemClickListener;//确认选中项事件
    private ResetCallBack resetCallBack;

    /**
     * Called whenever a left row is clicked; the list it returns becomes the right adapter's data.
     */
    public interface OnLeftItemClickListener<LEFTD, RIGHTD> {
        List<RIGHTD> provideRightList(final LEFTD item, int position);
    }

    public interface OnRightItemClickListener<LEFTD, RIGHTD> {
        void selectItemValue(LEFTD leftValue ,RIGHTD rightValue);
    }

    /**
     * Receives the confirmed pair. Either argument is null when its list has no checked row.
     */
    public interface OnSelectItemClickListener<LEFTD, RIGHTD> {
        void selectItemValue(LEFTD leftValue ,RIGHTD rightValue);
    }


    public LeaseDoubleListView(Context context, ResetCallBack resetCallBack) {
        this(context, null,resetCallBack);
    }

    public LeaseDoubleListView(Context context, AttributeSet attrs, ResetCallBack resetCallBack) {
        this(context, attrs, 0,resetCallBack);
    }

    /**
     * Every constructor ends here. resetCallBack is stored before init so the reset button's
     * handler can reach it.
     */
    public LeaseDoubleListView(Context mContext, AttributeSet attrs, int defStyleAttr, ResetCallBack resetCallBack) {
        super(mContext, attrs, defStyleAttr);
        this.resetCallBack=resetCallBack;
        init(mContext);
    }

    private void init(final Context mContext) {
        setOrientation(VERTICAL);
        inflate(mContext, R.layout.lease_double_list_layout, this);
        lv_left = (ListView) findViewById(R.id.lv_left);
        lv_right = (ListView) findViewById(R.id.lv_right);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_reset = (TextView) findViewById(R.id.tv_reset);
        //listView 单选单选模式
        lv_left.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_right.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        lv_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //重新选左边，就清空右边选择
                mRightLastChecked = -1;
                // A fast repeat click on the same left row is ignored, so the right list is not
                // rebuilt twice; the right position has already been reset above. mRightAdapter is
                // used without a check, so rightAdapter must be set before any left click.
                if ((CommonUtil.isFastDoubleClick() && position == mLeftLastPosition) || mLeftAdapter == null) return;
                //清除右边选中
                for (int i = 0; i < mRightAdapter.getCount(); i++) {
                    lv_right.setItemChecked(i, false);
                }
                // In single-choice mode the ListView checks the clicked row before calling this
                // listener, so this reads the clicked position.
                mLeftLastPosition = lv_left.getCheckedItemPosition();
                if (mOnLeftItemClickListener != null) {
                    final LEFTD leftDate = mLeftAdapter.getItem(mLeftLastPosition);
                    List<RIGHTD> list = mOnLeftItemClickListener.provideRightList(leftDate, mLeftLastPosition);
                    mRightAdapter.setList(list);
                }
            }
        });
        //选中项
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectItemClickListener != null) {
                    //保存最后左侧右侧选中
                    mRightLastChecked = lv_right.getCheckedItemPosition();
                    mLeftLastPosition = lv_left.getCheckedItemPosition();
                    // Each combination of checked rows maps to one call. For example, left row 2
                    // checked with no right row gives (left item 2, null), and neither checked
                    // gives (null, null).
                    if (mRightLastChecked >= 0 && mLeftLastPosition >= 0) {
                        mOnSelectItemClickListener.selectItemValue(mLeftAdapter.getItem(mLeftLastPosition), mRightAdapter.getItem(mRightLastChecked));
                    } else if (mRightLastChecked < 0 && mLeftLastPosition < 0) {
                        mOnSelectItemClickListener.selectItemValue(null,null);
                    } else if (mRightLastChecked >= 0 && mLeftLastPosition < 0) {
                        mOnSelectItemClickListener.selectItemValue(null, mRightAdapter.getItem(mRightLastChecked));
                    } else if (mRightLastChecked < 0 && mLeftLastPosition >= 0) {
                        mOnSelectItemClickListener.selectItemValue(mLeftAdapter.getItem(mLeftLastPosition),null);
                    }

                }

            }
        });

        // 重置
        tv_reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a view built with a null callback throws when
                // reset is clicked.
                resetCallBack.reset();
            }
        });
    }


    /**
     * Must be called before setLeftList, initView or any click, since those use the adapter
     * without null checks.
     */
    public LeaseDoubleListView<LEFTD, RIGHTD> leftAdapter(SimpleTextAdapter<LEFTD> adapter) {
        mLeftAdapter = adapter;
        lv_left.setAdapter(adapter);
        return this;
    }

    public LeaseDoubleListView<LEFTD, RIGHTD> rightAdapter(SimpleTextAdapter<RIGHTD> adapter) {
        mRightAdapter = adapter;
        lv_right.setAdapter(adapter);
        return this;
    }

    public void setLeftList(List<LEFTD> list, int checkedPosition) {
        mLeftAdapter.setList(list);
        // An index of -1 leaves the current checks as they are. Any other index checks that row,
        // which in single-choice mode unchecks the rest.
        if (checkedPosition != -1) {
            lv_left.setItemChecked(checkedPosition, true);
        }
    }

    public void setRightList(List<RIGHTD> list, int checkedPosition) {
        mRightAdapter.setList(list);
        if (checkedPosition != -1) {
            lv_right.setItemChecked(checkedPosition, true);
        }
    }

    //左边点击事件
    public LeaseDoubleListView<LEFTD, RIGHTD> onLeftItemClickListener(OnLeftItemClickListener<LEFTD, RIGHTD> listener) {
        this.mOnLeftItemClickListener = listener;
        return this;
    }

    //右边点击事件
    public LeaseDoubleListView<LEFTD, RIGHTD> onRightItemClickListener(OnRightItemClickListener<LEFTD, RIGHTD> listener) {
        this.mOnRightItemClickListener = listener;
        return this;
    }

    //确认选中项事件
    public LeaseDoubleListView<LEFTD, RIGHTD> OnSelectItemClickListener(OnSelectItemClickListener<LEFTD, RIGHTD> listener) {
        this.mOnSelectItemClickListener = listener;
        return this;
    }

    public ListView getLeftListView() {
        return lv_left;
    }

    public ListView getRightListView() {
        return lv_right;
    }

    /**
     * Unchecks every row in both lists without changing their data or the stored last positions.
     * Both adapters must already be set.
     */
    public void initView() {
        for (int i = 0; i < mLeftAdapter.getCount(); i++) {
            lv_left.setItemChecked(i, false);
        }
        for (int i = 0; i < mRightAdapter.getCount(); i++) {
            lv_right.setItemChecked(i, false);
        }
    }

}
