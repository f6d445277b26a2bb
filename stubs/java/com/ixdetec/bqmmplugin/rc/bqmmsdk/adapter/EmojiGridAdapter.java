// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ImageLoader2;

import java.util.List;
import java.util.Map;

import app.emoji.layout.DrawableFactory;
import app.emoji.layout.EmojiViewFactory;

/**
 * Grid of a package's emojis: small emojis show their thumbnail, stickers their image. The item
 * with the code "delete_flag" is the delete key.
 */
public class EmojiGridAdapter extends BaseAdapter {
    private final List<Emoji> emojis;
    private final boolean smallEmojis;

    public EmojiGridAdapter(List<Emoji> emojis, Context context, boolean smallEmojis) {
        this.emojis = emojis;
        this.smallEmojis = smallEmojis;
    }

    public EmojiGridAdapter(Context context, List<Emoji> emojis) {
        this(emojis, context, true);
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
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            cell = smallEmojis ? EmojiViewFactory.createEmojiGridItemView(parent.getContext())
                    : EmojiViewFactory.createFaceGridItemView(parent.getContext());
            Map<String, Integer> ids = (Map<String, Integer>) cell.getTag();
            cell.setTag(cell.findViewById(ids.get(smallEmojis ? "emojiGridViewImageView" : "faceGridViewImageView")));
        }
        ImageView image = (ImageView) cell.getTag();
        Emoji emoji = emojis.get(position);
        if ("delete_flag".equals(emoji.getEmoCode())) {
            image.setImageDrawable(DrawableFactory.getDrawable("bqmm_emoji_delete_img", (Drawable) null));
        } else {
            ImageLoader2.createRequest(image).load((Object) imageOf(emoji));
        }
        return cell;
    }

    /** The local file of the emoji's picture, else its image URL. */
    String imageOf(Emoji emoji) {
        String path = smallEmojis ? emoji.getPathofThumb() : emoji.getPathofImage();
        if (TextUtils.isEmpty(path)) {
            path = smallEmojis ? emoji.getPathofImage() : emoji.getPathofThumb();
        }
        if (TextUtils.isEmpty(path)) {
            path = smallEmojis ? emoji.getThumbail() : emoji.getMainImage();
        }
        return path == null ? "" : path;
    }
}
