/*
 * A brand filter panel that shows selectable brands in a two-column grid and reports the checked
 * brand ids to a listener. setList supplies the brands and builds the adapter. The clear and
 * confirm buttons share one click handler. Confirm gathers the ids of checked items into
 * checkedIds, and clear unchecks every item and empties that list. Both buttons then pass the same
 * checkedIds list to the listener.
 */
package com.garlatro.mmmanager.view.dropdown.view;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.entity.BrandBean;

import com.garlatro.mmmanager.view.dropdown.adapter.BrandAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌
 */
public class BrandViewLayout extends LinearLayout implements View.OnClickListener {


    /**
     * Stays null until setList runs; onClick then treats the brand list as empty.
     */
    private BrandAdapter adapter;
    private Context context;
    private RecyclerView recyclerView;
    private TextView confirmButton;
    private TextView clearButton;
    private LayoutInflater inflater;
    private   BrandSelectListener listener;

    /**
     * The same list object is handed to the listener on every click, so a listener that keeps it
     * sees later clears and refills.
     */
    private List<Integer> checkedIds;
    public BrandViewLayout(Context context) {
        this(context,null);
    }

    public BrandViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        checkedIds = new ArrayList<>();
        this.context = context;
        initView();
    }

    private void initView() {

        // The layout is inflated straight into this view because attachToRoot is true, so
        // contentView is this layout and the lookups below search its new children.
        View contentView = inflater.inflate(R.layout.layout_brand_dropdown, this, true);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.brandRecycle);
        confirmButton = (TextView) contentView.findViewById(R.id.tv_brand_confim);
        clearButton = (TextView) contentView.findViewById(R.id.tv_brand_clear);

        confirmButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Each call builds a new adapter over the given list and does not touch checkedIds, so the ids
     * from the last confirm stay until the next button click.
     */
    public void setList(List<BrandBean> list) {
        adapter = new BrandAdapter(context, R.layout.item_double_text_layout, list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

        // The listener call below runs after either branch, so both confirm and clear report a
        // selection; after a clear it receives an empty list.
        switch (v.getId()) {
            //重置
            case R.id.tv_brand_clear:
                List<BrandBean> brandList=adapter != null ? adapter.getDatas() : null;
                for (int i = 0; brandList != null && i < brandList.size(); i++) {
                    brandList.get(i).setChecked(false);
                }

                if (adapter != null) adapter.notifyDataSetChanged();
                // The items are unchecked and redrawn before the ids are dropped, so the grid and
                // checkedIds agree when the listener runs.
                checkedIds.clear();
              break;
            //确定选择
            case R.id.tv_brand_confim:
                List<BrandBean> brandLists=adapter != null ? adapter.getDatas() : null;
                // The list is rebuilt from the items' checked flags on every confirm. For example,
                // with brands of ids 3, 5 and 7 where 3 and 7 are checked, checkedIds becomes [3,
                // 7].
                checkedIds.clear();
                if(brandLists!=null) {
                    for (BrandBean bb : brandLists) {
                        if (bb.isChecked()) {
                            checkedIds.add(bb.getId());
                        }
                    }
                }
                break;

        }

        if(listener!=null)
            listener.onSelected(checkedIds);

    }

    public interface BrandSelectListener{
        void onSelected(List<Integer> ids);
    }

    public void setListener(BrandSelectListener listener){
        this.listener=listener;
    }
}
