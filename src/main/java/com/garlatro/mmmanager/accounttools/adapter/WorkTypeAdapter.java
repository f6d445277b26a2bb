/*
 * Shows one page of a paged grid of work types; page and pageSize choose which slice of the shared
 * list the RecyclerView sees. Each position is offset by page * pageSize into the list. Each cell
 * shows the type name and one of two icons, chosen by the type's select flag. A tap clears every
 * flag, marks the tapped type and reports it with its list index to the listener. setPage only
 * stores the new page and triggers no redraw here.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.WorkTypeEntity;
import com.garlatro.mmmanager.common.UrlConstant;

import java.util.List;

public class WorkTypeAdapter extends RecyclerView.Adapter{

    private final LayoutInflater inflater;
    private Context context;
    private int pageSize;
    /**
     * The full list, shared with the caller; this adapter changes only the entities' select flags.
     */
    private List<WorkTypeEntity> workTypes;
    private int page;

    private OnWorkTypeSelectListener listener;

    public WorkTypeAdapter(Context context, List<WorkTypeEntity> data, int page, int pageSize, OnWorkTypeSelectListener listener){
        this.context = context;
        this.pageSize = pageSize;
        this.workTypes = data;
        this.page = page;
        inflater = LayoutInflater.from(context);
        this.listener=listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup,i);
    }

    @NonNull
    public CategoryItemHolder createItemHolder(@NonNull ViewGroup viewGroup, int i)
    {
        // Inflated without a parent; CategoryItemHolder then sets its own LinearLayout params for
        // width and height.
        return new CategoryItemHolder(inflater.inflate(R.layout.in_out_category_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates CategoryItemHolder.
        bindItem((CategoryItemHolder) viewHolder,i);
    }

    public void setPage(int page)
    {
        this.page = page;
    }

    public void bindItem(@NonNull CategoryItemHolder holder,int realPositin)
    {
        // Turns a page-relative position into a list index: page 1, pageSize 8 and position 2 read
        // workTypes index 10.
        final int index = realPositin + page * pageSize;


        holder.name.setText(workTypes.get(index).getTypeName());

        // Selected types load getIcon and others load getIcon1, both under ALIYUN_IMAGE_URL, with
        // the default image while loading or on failure.
        if(workTypes.get(index).isSelect())
            ImageLoaderManager.with(context)
                    .load(UrlConstant.ALIYUN_IMAGE_URL+workTypes.get(index).getIcon())
                    .placeholder(R.mipmap.default_machine_img)
                    .error(R.mipmap.default_machine_img)
                    .into(holder.icon);
        else
            ImageLoaderManager.with(context)
                    .load(UrlConstant.ALIYUN_IMAGE_URL+workTypes.get(index).getIcon1())
                    .placeholder(R.mipmap.default_machine_img)
                    .error(R.mipmap.default_machine_img)
                    .into(holder.icon);


        // index is final so the click listener keeps this cell's list index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every flag is cleared first, so exactly one type is selected after a tap.
                for (WorkTypeEntity w: workTypes) {
                    w.setSelect(false);
                }

                workTypes.get(index).setSelect(true);

                // The listener receives the absolute list index, not the position within the page.
                listener.onWorkTypeSelected(workTypes.get(index),index);
            }
        });
    }

    @Override
    public int getItemCount() {
        int size = workTypes.size();

        // Example with 10 types and pageSize 8: page 0 gives 8 because 10 > 8, and page 1 gives 10
        // - 8 = 2.
        if(size>(page+1)*pageSize)//当传进来的数据集合workTypes大于 （page+1）*pageSize时，取pageSIze  作为item的个数；
            //当真workTypes不大于 （page+1）*pageSize时，  取 workTypes.size()-page*pageSize  作为item的个数。
            size = pageSize;
        else
            size = workTypes.size()-page*pageSize;
        return size;
    }



    @Override
    public long getItemId(int position) {
        // The id is the absolute list index, the same index bindItem computes for this position.
        return (position + page*pageSize);
    }


    public interface OnWorkTypeSelectListener{
        void onWorkTypeSelected(WorkTypeEntity item,int position);
    }
}
