/*
 * Lets the user pick one job category from a fixed list of tags and returns it to the caller.
 * initListener builds the tags from categories, and the select listener records the chosen label
 * and a 1-based id. The save button puts both into the result intent, while the back button
 * finishes without setting a result.
 */
package com.garlatro.mmmanager.accounttools;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.mmmanager.view.flowlayout.TagAdapter;
import com.garlatro.mmmanager.view.flowlayout.TagFlowLayout;

import java.util.Set;

/**
 * @file com.garlatro.mmmanager.accounttools.ChooseJobCategoryActivity.java
 * @desc 选择作业类别
 */
public class ChooseJobCategoryActivity extends BaseActivity {

    public static final String EXTRA_TYPE_ID = "TYPE_ID";
    public static final String EXTRA_TYPE_NAME = "TYPE_NAME";

    @BindView(R.id.btn_back)
    ImageView mBtnBack;

    @BindView(R.id.flow_layout)
    TagFlowLayout mTagFlowLayout;

    @BindView(R.id.btn_save)
    TextView mBtnSave;

    /**
     * Order matters: a category's id is its index plus one, so reordering this list changes the
     * ids sent back.
     */
    private String[] categories = {
            "土方",
            "石方",
            "场地平整",
            "拆迁",
            "破碎",
            "装车",
            "隧道",
            "刷坡",
            "建筑",
            "农田改造",
            "道路",
            "绿化",
            "市政工程",
            "工厂",
            "矿山",
            "其他"
    };

    private String typeName;
    /**
     * String form of the selected index plus one; set to null when the selection is cleared.
     */
    private String typeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_job_category;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Limits the layout to one selected tag, so selectPosSet below holds at most one position.
        mTagFlowLayout.setMaxSelectCount(1);
        mTagFlowLayout.setAdapter(new TagAdapter<String>(categories) {
            @Override
            public View getView(FlowLayout parent, int position, String category) {
                TextView tv = (TextView) getLayoutInflater().inflate(
                        R.layout.income_category_flow_tv,
                        mTagFlowLayout,
                        false);
                tv.setText(category);
                return tv;
            }
        });

        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Logs the 1-based position of the tapped tag.
                Log.e("cl", "" + (position + 1));
                return true;
            }
        });

        mTagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("da", selectPosSet.toString());
                if (!selectPosSet.isEmpty()) {
                    for (Integer position : selectPosSet) {
                        // For example, the seventh tag (index 6) sets typeName to its label and
                        // typeId to "7".
                        typeName = categories[position];
                        typeId = String.valueOf(position + 1);
                    }
                } else {
                    // Only typeId is cleared; typeName keeps the last chosen label.
                    typeId = null;
                }
            }

        });
    }

    @OnClick({R.id.btn_back, R.id.btn_save})
    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // setResult is not called, so the caller receives RESULT_CANCELED.
                finish();
                break;

            case R.id.btn_save:
                Intent data = new Intent();
                // typeId is null here when no tag is selected, and it is still sent with
                // RESULT_OK.
                data.putExtra(EXTRA_TYPE_ID, typeId);
                data.putExtra(EXTRA_TYPE_NAME, typeName);
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
        }
    }
}
