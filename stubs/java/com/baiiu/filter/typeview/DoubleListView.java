/*
 * Stand-in for com.baiiu.filter.typeview.DoubleListView (baiiu's DropDownMenu filter library, which
 * no registry serves). Written from the app's calls: a left list of groups and a right list of the
 * chosen group's children, with reset and confirm buttons below. A left tap asks
 * OnLeftItemClickListener for the right list; a right tap is reported to OnRightItemClickListener;
 * confirm reports both picks to OnSelectItemClickListener and reset to onResetClickListener.
 */
package com.baiiu.filter.typeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.util.UIUtil;

import java.util.List;

public class DoubleListView<LEFTD, RIGHTD> extends LinearLayout {

    public interface OnLeftItemClickListener<LEFTD, RIGHTD> {
        List<RIGHTD> provideRightList(LEFTD item, int position);
    }

    public interface OnRightItemClickListener<LEFTD, RIGHTD> {
        void onRightItemClick(LEFTD item, RIGHTD childItem);
    }

    public interface OnSelectItemClickListener<LEFTD, RIGHTD> {
        void selectItemValue(LEFTD item, RIGHTD childItem);
    }

    public interface onResetClickListener<LEFTD, RIGHTD> {
        void onResetClick(LEFTD item, RIGHTD childItem);
    }

    private final ListView lvLeft;
    private final ListView lvRight;
    private SimpleTextAdapter<LEFTD> mLeftAdapter;
    private SimpleTextAdapter<RIGHTD> mRightAdapter;
    private int mLeftLastPosition = -1;
    private int mRightLastChecked = -1;

    private OnLeftItemClickListener<LEFTD, RIGHTD> mOnLeftItemClickListener;
    private OnRightItemClickListener<LEFTD, RIGHTD> mOnRightItemClickListener;
    private OnSelectItemClickListener<LEFTD, RIGHTD> mOnSelectItemClickListener;
    private onResetClickListener<LEFTD, RIGHTD> mOnResetClickListener;

    public DoubleListView(Context context) {
        this(context, null);
    }

    public DoubleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout lists = new LinearLayout(context);
        lists.setOrientation(HORIZONTAL);
        lvLeft = new ListView(context);
        lvRight = new ListView(context);
        lvLeft.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvRight.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lists.addView(lvLeft, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        lists.addView(lvRight, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        addView(lists, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        int padding = UIUtil.dp(context, 12);
        TextView reset = new TextView(context);
        reset.setText("重置");
        reset.setGravity(Gravity.CENTER);
        reset.setPadding(0, padding, 0, padding);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, padding, 0, padding);
        buttons.addView(reset, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(buttons, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mLeftAdapter == null || mRightAdapter == null) {
                    return;
                }
                // Each left tap drops the right pick and its check; baiiu's DoubleListView keeps
                // the last right position and checks it again when its group is tapped again.
                mLeftLastPosition = position;
                mRightLastChecked = -1;
                lvRight.clearChoices();
                if (mOnLeftItemClickListener != null) {
                    mRightAdapter.setList(mOnLeftItemClickListener.provideRightList(mLeftAdapter.getItem(position), position));
                }
            }
        });
        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mRightAdapter == null) {
                    return;
                }
                mRightLastChecked = position;
                if (mOnRightItemClickListener != null) {
                    mOnRightItemClickListener.onRightItemClick(leftItem(), mRightAdapter.getItem(position));
                }
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectItemClickListener != null) {
                    mOnSelectItemClickListener.selectItemValue(leftItem(), rightItem());
                }
            }
        });
        reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LEFTD left = leftItem();
                RIGHTD right = rightItem();
                mLeftLastPosition = -1;
                mRightLastChecked = -1;
                lvLeft.clearChoices();
                lvRight.clearChoices();
                if (mOnResetClickListener != null) {
                    mOnResetClickListener.onResetClick(left, right);
                }
            }
        });
    }

    private LEFTD leftItem() {
        return mLeftAdapter != null && mLeftLastPosition >= 0 && mLeftLastPosition < mLeftAdapter.getCount()
                ? mLeftAdapter.getItem(mLeftLastPosition) : null;
    }

    private RIGHTD rightItem() {
        return mRightAdapter != null && mRightLastChecked >= 0 && mRightLastChecked < mRightAdapter.getCount()
                ? mRightAdapter.getItem(mRightLastChecked) : null;
    }

    public DoubleListView<LEFTD, RIGHTD> leftAdapter(SimpleTextAdapter<LEFTD> adapter) {
        mLeftAdapter = adapter;
        lvLeft.setAdapter(adapter);
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> rightAdapter(SimpleTextAdapter<RIGHTD> adapter) {
        mRightAdapter = adapter;
        lvRight.setAdapter(adapter);
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> onLeftItemClickListener(OnLeftItemClickListener<LEFTD, RIGHTD> listener) {
        mOnLeftItemClickListener = listener;
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> onRightItemClickListener(OnRightItemClickListener<LEFTD, RIGHTD> listener) {
        mOnRightItemClickListener = listener;
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> OnSelectItemClickListener(OnSelectItemClickListener<LEFTD, RIGHTD> listener) {
        mOnSelectItemClickListener = listener;
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> OnResetClickListener(onResetClickListener<LEFTD, RIGHTD> listener) {
        mOnResetClickListener = listener;
        return this;
    }

    /** checkedPosition -1 leaves the left list unchecked. */
    public void setLeftList(List<LEFTD> list, int checkedPosition) {
        mLeftAdapter.setList(list);
        mLeftLastPosition = checkedPosition;
        if (checkedPosition >= 0) {
            lvLeft.setItemChecked(checkedPosition, true);
        } else {
            lvLeft.clearChoices();
        }
    }

    /** checkedPosition -1 leaves the right list unchecked. */
    public void setRightList(List<RIGHTD> list, int checkedPosition) {
        mRightAdapter.setList(list);
        mRightLastChecked = checkedPosition;
        if (checkedPosition >= 0) {
            lvRight.setItemChecked(checkedPosition, true);
        } else {
            lvRight.clearChoices();
        }
    }

    public void setRightLastChecked(int rightLastChecked) {
        mRightLastChecked = rightLastChecked;
    }

    public ListView getLeftListView() {
        return lvLeft;
    }
}
