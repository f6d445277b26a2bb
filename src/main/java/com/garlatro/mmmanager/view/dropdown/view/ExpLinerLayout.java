/*
 * A job-experience filter panel that shows the entries of a string-array resource as tags in a
 * flow layout. Tapping a tag records its position. The confirm button sends that position to the
 * listener, and reset sets it back to -1 and redraws the tags. The listener is called only on
 * confirm.
 */
package com.garlatro.mmmanager.view.dropdown.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.mmmanager.view.flowlayout.TagAdapter;
import com.garlatro.mmmanager.view.flowlayout.TagFlowLayout;

/**
 * 经验
 */
public class ExpLinerLayout extends LinearLayout {

    private LayoutInflater inflater;
    /**
     * Loaded once from the job experience string array, which fixes both the tag labels and the
     * valid index range.
     */
    private String[] expItems;
    private TagAdapter<String> adapter;
    private TagFlowLayout tagFlowLayout;
    private TextView confirmButton;
    private TextView resetButton;
    private String selectedExp;
    private ExpSelectListener listener;

    public void setCallBackExpListener(ExpSelectListener listener){
          this.listener=listener;
    }

    public interface ExpSelectListener {
        void onConfirm(int index);
    }

    /**
     * -1 means no tag is chosen. Confirm passes -1 if no tag was tapped or if reset came last.
     */
    private int selectedIndex=-1;

    public ExpLinerLayout(Context context) {
        this(context, null);
    }

    public ExpLinerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ExpLinerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {

        inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.layout_exp_dropdown, this, true);
        expItems = getResources().getStringArray(R.array.job_exp_arr);
        tagFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.tagFlowExp);
        confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm_select_exp);
        resetButton = (TextView) contentView.findViewById(R.id.tv_reset);

        // Each tag view is inflated without attaching it to the parent and labelled with its
        // string, and the flow layout places the returned view.
        adapter= new TagAdapter<String>(expItems) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {

                TextView tv = (TextView) inflater.inflate(R.layout.layout_jobexp_text, parent, false);
                tv.setText(item);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The latest tap wins. For example, tapping the third tag sets selectedIndex to 2
                // and selectedExp to that tag's string.
                if (expItems != null) {
                    selectedExp = expItems[position];
                    selectedIndex=position;
                }
                return true;
            }
        });

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               if(listener!=null)
                   listener.onConfirm(selectedIndex);
            }
        });

        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex=-1;
                // Only the index is reset here, and the tags are redrawn from the adapter;
                // selectedExp keeps its last value.
                adapter.notifyDataChanged();
            }
        });
    }


}
