/*
 * Shows a small drop-down menu of MenuEntity rows in a RecyclerView, anchored below a view. Items
 * and the row style are set through chained setItem and setType calls before build() attaches the
 * adapter, and showLocation then places the window. Type 0 rows show an icon and text, type 1 rows
 * show text only, and any other type attaches no adapter. Tapping a row passes its text to the
 * ClickListener and dismisses the menu.
 */
package com.garlatro.mmmanager.view.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.baiiu.filter.util.UIUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.divider.InDividerItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PopwindowMenu extends PopupWindow {
    private static final String TAG = "PopwindowMenu";
    /**
     * Width in dp, converted to pixels in the constructor.
     */
    private static final int POP_WIDTH = 160;
    private RecyclerView recyclerView;
    private LayoutInflater inflater;
    private View view;
    private WeakReference<Activity> mActivity;
    private List<MenuEntity> entityList;
    private ClickListener listener;
    /**
     * Chooses the row layout in build(): 0 with icon, 1 text only.
     */
    private int popType = 0;    //默认0

    public interface ClickListener {
        public void clickItem(String item);
    }

    /**
     * Appends without removing duplicates and returns this for chaining; call before build(),
     * which hands the list to the adapter.
     */
    public PopwindowMenu setItem(List<MenuEntity> menu) {
        entityList.addAll(menu);
        return this;
    }

    public PopwindowMenu setItem(MenuEntity item) {
        entityList.add(item);
        return this;
    }




    public PopwindowMenu setType(int type) {
        this.popType = type;
        return this;
    }

    public int getType() {
        return popType;
    }

    /**
     * The null checks always pass for a new instance, and the list starts empty. A transparent
     * background is set together with outside touchability so that taps outside the menu can close
     * it.
     */
    public PopwindowMenu(Activity activity, ClickListener listener) {
        super(activity);
        this.listener = listener;
        mActivity = new WeakReference<Activity>(activity);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) view = inflater.inflate(R.layout.pop_list_menu_layout, null);
        if (entityList == null) entityList = new ArrayList<>();
        entityList.clear();

        setContentView(view);
        setWidth(UIUtil.dip2px(activity, POP_WIDTH));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

    }

    //显示列表
    public void build() {
        // With no items, build() does nothing and the list stays without a layout manager or
        // adapter.
        if (entityList == null || entityList.isEmpty()) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity.get(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        InDividerItemDecoration itemDecoration = new InDividerItemDecoration(mActivity.get(), 1, R.drawable.divider_bg);
        itemDecoration.setMarginLeftDP(15);
        itemDecoration.setMarginRightDP(15);
        recyclerView.addItemDecoration(itemDecoration);

        if (popType == 0) {         //有图标的listview
            recyclerView.setAdapter(new CommonAdapter<MenuEntity>(mActivity.get(), R.layout.item_pop_menu_layout, entityList) {
                @Override
                protected void convert(ViewHolder holder, final MenuEntity s, int position) {
                    holder.setText(R.id.tv_pop_item, s.getItem());
                    holder.setImageResource(R.id.ic_menu_icon, s.getIcon());
                    holder.setOnClickListener(R.id.lay_pop_item_root, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reports the item's text rather than its position, so rows with equal
                            // text look the same to the listener.
                            listener.clickItem(s.getItem());
                            dismiss();
                        }
                    });
                }
            });
        } else if (popType == 1) {  //无图标的listview
            recyclerView.setAdapter(new CommonAdapter<MenuEntity>(mActivity.get(), R.layout.item_pop_menu_layout_2, entityList) {
                @Override
                protected void convert(ViewHolder holder, final MenuEntity s, int position) {
                    holder.setText(R.id.tv_pop_item, s.getItem());
                    holder.setOnClickListener(R.id.lay_pop_item_root, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.clickItem(s.getItem());
                            dismiss();
                        }
                    });
                }
            });

        }

    }


    @Override
    public void dismiss() {
        super.dismiss();

    }

    public void showLocation(View v) {
        // No horizontal shift; the -9dp vertical offset pulls the menu up to overlap the anchor's
        // bottom edge.
        this.showAsDropDown(v, UIUtil.dip2px(mActivity.get(), 0), UIUtil.dip2px(mActivity.get(), -9));
    }

    /**
     * Finds the anchor by id in the activity's view tree, then applies the same offsets as the
     * view overload.
     */
    public void showLocation(int id) {
        this.showAsDropDown(mActivity.get().findViewById(id), UIUtil.dip2px(mActivity.get(), 0), UIUtil.dip2px(mActivity.get(), -9));
    }
}
