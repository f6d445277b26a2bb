/*
 * Feeds advert banner pages to a flow view. Each page loads its image through ImageLoader and
 * opens AdverWebViewActivity with the entry's title and url when tapped. In infinite-loop mode the
 * count reported is Integer.MAX_VALUE, and getPosition folds each page position back into the list
 * with a modulo.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.AdverWebViewActivity;
import com.garlatro.mmmanager.mall.entity.AdvInfoEntity;
import com.garlatro.mmmanager.view.RecycledImageView;

import java.util.List;

public class ViewFlowAdapter extends BaseAdapter {
    private boolean isInfiniteLoop;
    public Context mContext;
    private LayoutInflater inflater;

    private List<AdvInfoEntity> urlList;

    public ViewFlowAdapter(Context mContext, List<AdvInfoEntity> stringList) {
        this.mContext = mContext;
        this.urlList = stringList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setUrlList(List<AdvInfoEntity> urlList) {
        this.urlList = urlList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 in both modes. Otherwise looping gives Integer.MAX_VALUE
        // and the non-looping mode gives the real size.
        return urlList == null || urlList.isEmpty() ? 0 : isInfiniteLoop ? Integer.MAX_VALUE : urlList.size();
    }

    private int getPosition(int position) {
        // With 3 entries in loop mode, position 7 maps to 7 % 3 = 1. The modulo is only reached
        // when getCount reported a non-empty list.
        return urlList == null ? 0 : isInfiniteLoop ? position % urlList.size() : position;
    }

    /**
     * Returns this so it can be chained. It does not refresh the view, so set it before the
     * adapter is attached or follow it with a data change.
     */
    public ViewFlowAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    /**
     * Items and ids are not exposed; both methods return fixed values.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A view is inflated only when none is recycled; otherwise its holder is read back from
        // the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_adv_flow_layout, null);
            viewHolder.imgRecycle = view.findViewById(R.id.img_recycle);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Captured as final so each page's click opens the entry bound on that bind.
        final AdvInfoEntity advInfoEntity = urlList.get(getPosition(position));
        if (advInfoEntity != null) {
            ImageLoader.with(mContext).load(advInfoEntity.getImgUrl()).into(viewHolder.imgRecycle);
            viewHolder.imgRecycle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdverWebViewActivity.start(mContext, advInfoEntity.getTitle(), advInfoEntity.getUrl());
                }
            });
        }
        return view;
    }

    private static class ViewHolder {
        RecycledImageView imgRecycle;
    }
}
