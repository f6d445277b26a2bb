/*
 * Shows the user's downloaded sticker packages in a list: a header row at position 0 whose text
 * depends on whether the list is empty, then one row per package, built in code, with its cover,
 * name and a delete button. Tapping a row opens EmojiPackageDetail for that package. Tapping
 * delete shows a progress dialog and starts a background thread that removes the package's cache
 * folders, cached GIFs, emoji map entries and database records. That thread then posts a message
 * to deleteHandler, which broadcasts the removal, removes the package from the list held here (the
 * same list object the caller passed in), refreshes the rows and dismisses the dialog.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventUploader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.EmojiPackageDetail;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ClickUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ImageLoader2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.SdkCache;
import app.emoji.layout.DrawableFactory;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;

import app.config.StringsProvider;
import util.DensityHelper;
import common.FileUtils;
import app.emoji.layout.EmojiLayouts;
import bqmm.emoji.EmojiDao;
import bqmm.emoji.EmojiManager;

import java.io.File;
import java.util.List;

public class EmojiPackageAdapter extends BaseAdapter {

    private List<EmojiPackage> packages;
    private Context context;

    private EmojiDao cacheManager;

    /**
     * A single dialog serves every row's delete action; it is shown on click and dismissed only by
     * deleteHandler once the background delete reports back.
     */
    private ProgressDialog progressDialog;

    public EmojiPackageAdapter(List<EmojiPackage> packages, Context context) {
        this.context = context;
        this.packages = packages;

        // The same DAO instance is also used from the delete thread started in getView.
        cacheManager = EmojiDao.getInstance();

        progressDialog = new ProgressDialog(this.context);
        progressDialog.setMessage(DrawableFactory.getStringResource("bqmm_delete_package_text", StringsProvider.current.deleting, new Object[0]));
        // Touching outside the dialog does not close it, so it normally stays up until
        // deleteHandler dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Stores the reference without copying, so later deletes remove entries from this list.
     */
    public void setPackages(List<EmojiPackage> packages) {
        this.packages = packages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for the header: 3 packages give 4 rows, where adapter positions 1..3 map
        // to packages 0..2; an empty list still gives 1 row, the header.
        return packages.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Takes an index into packages, not an adapter position; getView subtracts one before
        // calling it.
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Two view types keep the header TextView and the package rows from being recycled into
        // each other; getViewTypeCount must return the matching count.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // The header text is set again on a recycled view, so it switches to the empty message
        // after the last package is deleted.
        if (position == 0) {
            if (convertView == null) {
                TextView textView = new TextView(context);
                textView.setPadding(0, DensityHelper.dip2px(20F), 0, DensityHelper.dip2px(10F));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                textView.setTextColor(0xffbcbcbc);
                if (packages.size() == 0) {
                    textView.setText(StringsProvider.current.noDownloadedStickers);
                } else {
                    textView.setText(StringsProvider.current.downloadedStickers);
                }
                return textView;

            } else {
                if (packages.size() == 0) {
                    ((TextView) convertView).setText(StringsProvider.current.noDownloadedStickers);
                } else {
                    ((TextView) convertView).setText(StringsProvider.current.downloadedStickers);
                }
                return convertView;
            }
        }

        // Converts the adapter position to a package index: position 1 becomes 0.
        position--;

        final EmojiPackage emojiPackage = (EmojiPackage) getItem(position);
        // The index is captured for the delete listener and for the divider check at the end of
        // this method.
        final int index = position;
        if (convertView == null) {
            holder = new ViewHolder();

            RelativeLayout root = new RelativeLayout(context);
            root.setBackgroundColor(Color.WHITE);
            AbsListView.LayoutParams rootParams = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            root.setLayoutParams(rootParams);
            holder.root = root;

            LinearLayout item = new LinearLayout(context);
            item.setGravity(Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Aligning to both the left and the right of the parent stretches the row content
            // across the full width.
            itemParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            itemParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            itemParams.addRule(RelativeLayout.CENTER_VERTICAL);
            item.setLayoutParams(itemParams);

            ImageView icon = new ImageView(context);
            int margin = DensityHelper.dip2px(5F);
            int iconSize = DensityHelper.dip2px(50F);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
            iconParams.setMargins(0, margin, 0, margin);
            icon.setLayoutParams(iconParams);
            holder.cover = icon;
            item.addView(icon);

            TextView text = new TextView(context);
            text.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            text.setTextColor(0xff303030);
            text.setSingleLine(true);
            text.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Weight 1 gives the name whatever width remains beside the 50dp icon and the 65dp
            // button.
            textParams.weight = 1;
            textParams.setMargins(margin, margin, margin, margin);
            text.setLayoutParams(textParams);
            holder.name = text;
            item.addView(text);

            Button delete = new Button(context);
            delete.setText(StringsProvider.current.delete);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            delete.setPadding(0, 0, 0, 0);
            delete.setTextColor(DrawableFactory.getColor("bqmm_delete_button_text_color", 0xffe98182));
            delete.setBackgroundColor(DrawableFactory.getColor("bqmm_delete_button_background_color", 0x00000000));
            delete.setBackgroundDrawable(EmojiLayouts.createDeleteButtonBackground());
            delete.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(DensityHelper.dip2px(65F), DensityHelper.dip2px(35F));
            delete.setLayoutParams(deleteParams);
            holder.deleteButton = delete;
            item.addView(delete);

            root.addView(item);

            // A 1px high view used as the divider under the row.
            TextView line = new TextView(context);
            RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1);
            // The line is aligned to the bottom of the root, below the row content.
            lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            line.setBackgroundColor(0xffbcbcbc);
            line.setLayoutParams(lineParams);
            holder.divider = line;
            root.addView(line);
            root.setTag(holder);
            convertView = root;

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cover loads again on every bind, and the named placeholder shows until the image
        // arrives.
        ImageLoader2.createRequest(holder.cover)
                .setPlaceholderName("bqmm_ui_image_bg")
                .load((Object) emojiPackage.getCover());

        // A null name clears the recycled view's earlier text.
        if (emojiPackage.getName() != null) {
            holder.name.setText(emojiPackage.getName());
        } else {
            holder.name.setText("");
        }
        // Listeners are reassigned on every bind, so a recycled row acts on the package it
        // currently shows.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (packages.size() == 0) {
                    return;
                }
                // Looks up the package by the index captured when the row was bound.
                final EmojiPackage toDeletePackage = packages.get(index);
                // Returns before the dialog and the thread when ClickUtils.isFastClick reports a
                // fast click.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                progressDialog.show();
                // File and database deletion run off the handler's thread; the results come back
                // through deleteHandler.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        // The cover cache and GIF folders are both named after the package guid,
                        // so both are removed.
                        FileUtils.deleteDirectory(context,"mmemoji_cache" + File.separator + toDeletePackage.getGuid());
                        FileUtils.deleteDirectory(context, "bqmm_gif" + File.separator + toDeletePackage.getGuid());
                        SdkCache.getInstance().removeGif(toDeletePackage.getGuid());
                        // Emoji map entries are cleared only for emoji packages with a guid, and
                        // the lookup must run before deleteEmojisByPackageId below, which removes
                        // the records it reads.
                        if (toDeletePackage.getGuid() != null) {
                            if (toDeletePackage.is_emoji()) {
                                List<Emoji> emojis = cacheManager.findEmojisByPackageId(toDeletePackage.getGuid());
                                removeEmojiCache(emojis);
                            }
                        }
                        cacheManager.deleteEmojiPackageByGuid(toDeletePackage.getGuid());
                        cacheManager.deleteEmojisByPackageId(toDeletePackage.getGuid());
                        // Records the guid in SdkCache's set of deleted package ids after the
                        // database rows are gone.
                        SdkCache.getInstance().addDeletedPackageId(toDeletePackage.getGuid());

                        // The package travels in msg.obj, and 74599 is the code handleMessage
                        // checks before acting.
                        Message msg = new Message();
                        msg.what = 74599;
                        msg.obj = toDeletePackage;
                        deleteHandler.sendMessage(msg);
                    }
                }).start();

                // The event is counted as soon as the thread starts, not after the deletion
                // finishes.
                BQMMEventParam eventParam = new BQMMEventParam();
                eventParam.setPackageId(toDeletePackage.getGuid());
                EventUploader.countEventWithParam(EventUploader.EventName.removePackageOnMyEmojisPage.toString(), eventParam);
            }
        });
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opening the detail screen sets downstate to "1" on the package object itself
                // before it is serialized into the intent.
                Intent intent = new Intent(context, EmojiPackageDetail.class);
                Bundle bundle = new Bundle();
                emojiPackage.setDownstate("1");
                bundle.putSerializable("EmojiPackages", emojiPackage);
                intent.putExtras(bundle);
                BQMMEventParam eventParam = new BQMMEventParam();
                eventParam.setPackageId(emojiPackage.getGuid());
                EventUploader.countEventWithParam(EventUploader.EventName.clickPackageItemOnEmojisPage.toString(), eventParam);
                context.startActivity(intent);
            }
        });
        // the last package row has no divider below it
        if (index == packages.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates the
     * adapter, so handleMessage runs there and can touch the list and the dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler deleteHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 74599) {
                EmojiPackage emojiPackage = (EmojiPackage) msg.obj;
                sendRemoveBroadcast(emojiPackage.getGuid(), emojiPackage);
                // The broadcast goes out first, then remove(Object) drops the first entry equal to
                // the deleted package.
                packages.remove(emojiPackage);
                notifyDataSetChanged();
                progressDialog.dismiss();
            }

        }
    };

    /**
     * Removes each emoji's code from EmojiManager's shared map, so the deleted package's emojis
     * are no longer found there.
     */
    private void removeEmojiCache(List<Emoji> emojis) {
        for (Emoji emoji : emojis) {
            if (EmojiManager.getInstance().getEmojiMap().get(emoji.getEmoCode()) != null) {
                EmojiManager.getInstance().getEmojiMap().remove(emoji.getEmoCode());

            }
        }
    }

    /**
     * A local broadcast stays inside the app process; receivers match the "notification_package"
     * action and read the remove action, the guid and the package from its extras.
     */
    private void sendRemoveBroadcast(String guid, EmojiPackage emojiPackage) {
        Intent packageIntent = new Intent("notification_package");
        packageIntent.putExtra("notification_package", "1");
        packageIntent.putExtra("packagechange_action", "packagechange_action_remove");
        packageIntent.putExtra("packagechange_content", guid);
        packageIntent.putExtra("packagechange_package", emojiPackage);
        LocalBroadcastManager.getInstance(context).sendBroadcast(packageIntent);
    }

    /**
     * Row views kept in the root's tag so a recycled row can be rebound without searching its
     * children.
     */
    class ViewHolder {
        Button deleteButton;
        RelativeLayout root;
        TextView divider;
        ImageView cover;
        TextView name;
    }
}
