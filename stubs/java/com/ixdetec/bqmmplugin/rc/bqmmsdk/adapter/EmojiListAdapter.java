// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ImageLoader2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiItemView;

import java.io.File;
import java.util.List;

/**
 * Sticker cells of a keyboard page. A sticker whose image is not on the device has the item id -1,
 * and tapping it loads the image again.
 */
public class EmojiListAdapter extends BaseAdapter {
    private final List<Emoji> emojis;

    public EmojiListAdapter(List<Emoji> emojis) {
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public Object getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        String path = emojis.get(position).getPathofImage();
        return !TextUtils.isEmpty(path) && new File(path).isFile() ? position : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmojiItemView cell = (EmojiItemView) convertView;
        if (cell == null) {
            cell = new EmojiItemView(parent.getContext());
            int size = (int) (70 * parent.getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        }
        updateItem(position, cell);
        return cell;
    }

    /** Loads the sticker's image into its cell. */
    public void updateItem(int position, EmojiItemView cell) {
        Emoji emoji = emojis.get(position);
        String image = !TextUtils.isEmpty(emoji.getPathofImage()) ? emoji.getPathofImage() : emoji.getMainImage();
        ImageLoader2.createRequest(cell.getImageView()).load((Object) (image == null ? "" : image));
    }
}
