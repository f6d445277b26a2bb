/*
 * Shows a list of user activity entries, each row with a title, a relative update time, an icon
 * chosen by entry type and an optional delete button. The caller supplies the list through
 * setItems, and the adapter reads that same list on every bind. Deletion is only reported back by
 * position through OnItemDeleteListener; the adapter never removes anything itself.
 */
package com.garlatro.mmmanager.mine.homepage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mine.homepage.entity.UserDynamicInfoItem;
import com.garlatro.mmmanager.util.DateUtils;

import java.util.List;

public class PersonalHomepageAdapter extends RecyclerView.Adapter<PersonalHomepageAdapter.ViewHolder> {

    private Context context;
    private List<UserDynamicInfoItem> items;
    /**
     * Shared by all rows and overwritten during each bind, not kept per row.
     */
    private Drawable drawable;
    /**
     * Applies to every row: when true, each row shows its delete button.
     */
    private boolean editable;
    private OnItemDeleteListener deleteListener;

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the adapter after swapping
     * the list.
     */
    public void setItems(List<UserDynamicInfoItem> items) {
        this.items = items;
    }

    public PersonalHomepageAdapter(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    public PersonalHomepageAdapter(Context context, OnItemDeleteListener deleteListener, boolean editable) {
        this.context = context;
        this.deleteListener = deleteListener;
        this.editable = editable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        bindItemView(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter is valid before setItems is ever called.
        if(items == null) return 0;
        return items.size();
    }

    public ViewHolder createItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.personal_homepage_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemView(ViewHolder holder, final int position) {
        UserDynamicInfoItem item = items.get(position);
        // Both branches set visibility, because a recycled holder keeps whatever state its
        // previous row left behind.
        if(editable){
            holder.mBtnDelete.setVisibility(View.VISIBLE);
        }else {
            holder.mBtnDelete.setVisibility(View.GONE);
        }
        holder.mTvHint.setText(item.getTitle());
        try{
            // updateTime holds seconds as a decimal string and is scaled to milliseconds, e.g.
            // "1500000000" becomes 1500000000000L; if parsing fails, the stack trace is printed
            // and the time view is cleared.
            holder.mTvTime.setText(DateUtils.getRelativeTime(Long.parseLong(item.getUpdateTime())*1000L, "yyyy-MM-dd"));
        }catch (Exception e){
            e.printStackTrace();
            holder.mTvTime.setText("");
        }
        // The entry type picks the icon; a type outside these six shows no icon.
        switch (item.getType()) {
            case "lease":
                drawable = context.getResources().getDrawable(R.mipmap.ic_lease);
                break;
            case "wanted":
                drawable = context.getResources().getDrawable(R.mipmap.ic_wanted);
                break;
            case "recruit":
                drawable = context.getResources().getDrawable(R.mipmap.ic_recruit);
                break;
            case "apply":
                drawable = context.getResources().getDrawable(R.mipmap.ic_apply);
                break;
            case "sell":
                drawable = context.getResources().getDrawable(R.mipmap.ic_sell);
                break;
            case "buy":
                drawable = context.getResources().getDrawable(R.mipmap.ic_buy);
                break;
            default:
                drawable = null;
                break;
        }

        // An action of "1" overrides the type icon with the adjust-price icon.
        if(item.getAction().equals("1")) {
            drawable = context.getResources().getDrawable(R.mipmap.ic_adjust_price);
        }

        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
        // width and height.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        holder.mTvTitle.setCompoundDrawables(drawable, null, null, null);
        holder.mTvTitle.setText(item.getContent());
        // The listener captures the position at bind time and reports that index to
        // deleteListener.
        holder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onItemDelete(position);
            }
        });
    }

    /**
     * Its four row views are filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_hint)
        TextView mTvHint;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.btn_delete)
        ImageView mBtnDelete;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the row whose delete button was tapped.
     */
    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }
}
