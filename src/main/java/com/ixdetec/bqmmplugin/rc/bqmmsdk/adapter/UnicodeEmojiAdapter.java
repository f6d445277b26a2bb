/*
 * Shows Unicode emoji keys, drawing each as emoji text, or as a delete image for the entry whose
 * code is "delete_flag". Item views come from KeyboardItemInflater, and each view's ViewHolder
 * switches which of its two children is visible.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import app.emoji.layout.DrawableFactory;

import io.rong.imkit.emoticon.AndroidEmoji;

import app.emoji.layout.KeyboardItemInflater;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class UnicodeEmojiAdapter extends BaseAdapter {

    private Context context;
    private List<Emoji> emojis;

    public UnicodeEmojiAdapter(Context context, Collection<Emoji> emojis) {
        this.context = context;
        // The collection must be a List; any other Collection type makes this cast throw
        // ClassCastException.
        this.emojis = (List<Emoji>) emojis;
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
        ViewHolder holder;

        if (convertView == null) {
            convertView = KeyboardItemInflater.createUnicodeEmojiItemView(context);
            // The tag first maps view names to ids; it is replaced by the holder so recycled views
            // return the holder.
            Map<String, Integer> ids = (Map<String, Integer>) convertView.getTag();
            holder = new ViewHolder();
            holder.emojiText = (TextView) convertView.findViewById(ids.get("keyboardUnicodeEmojiItemview"));
            holder.unicodeImage = (ImageView) convertView.findViewById(ids.get("keyboardUnicodeImageview"));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getEmoCode must not be null here. Both branches set both visibilities, so a recycled
        // view of the other kind shows correctly.
        if (emojis.get(position).getEmoCode().equals("delete_flag")) {
            holder.unicodeImage.setVisibility(View.VISIBLE);
            holder.emojiText.setVisibility(View.GONE);
            holder.unicodeImage.setImageDrawable(DrawableFactory.getDrawable("bqmm_emoji_delete_img", (Drawable) null));
        } else {
            holder.unicodeImage.setVisibility(View.GONE);
            holder.emojiText.setVisibility(View.VISIBLE);
            String emojiText = emojis.get(position).getEmoCode();
            SpannableStringBuilder sb = new SpannableStringBuilder(emojiText);
            // AndroidEmoji.ensure works on the builder in place, and the resulting text is what
            // the TextView shows.
            AndroidEmoji.ensure(sb);
            holder.emojiText.setText(sb);
        }

        return convertView;
    }

    private static class ViewHolder {
        TextView emojiText;
        ImageView unicodeImage;
    }
}
