/*
 * Row holder for a contact entry held as one string, with name and phone joined by "_". Each bind
 * splits the entity's content into the two holder fields and hands them to a PickContactLayout. It
 * then registers a listener that, when either part changes, rebuilds the joined string and writes
 * it into both content and contentId.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.form.entity.FormEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.view.PickContactLayout;

public class DisplayType13Holder extends DisplayBaseHolder {
    @BindView(R.id.pickContactLayout)
    PickContactLayout mPickContactLayout;
    /**
     * These are loaded from the entity content on each bind.
     */
    private String contactName = "";
    private String contactPhone = "";

    public DisplayType13Holder(Context context, View view, ViewGroup parent) {
        super(context, view, parent);
    }


    /**
     * Gives outside code access to this row's contact picker view.
     */
    public PickContactLayout getPickContactLayout() {
        return mPickContactLayout;
    }

    @Override
    public void bindData(final FormAdapter adapter, final ItemViewHolder holder, final FormEntity entity, final int position) {
        super.bindData(adapter, holder, entity, position);

        String content = entity.getContent();
        // Both parts are reset on every bind, so a row with empty content starts from empty parts
        // rather than the previous row's.
        contactName = "";
        contactPhone = "";
        if (!TextUtils.isEmpty(content)) {
            // the phone part follows the last "_", so the name may contain "_"
            int split = content.lastIndexOf('_');
            // Content "a_b_123" gives the name "a_b" and the phone "123".
            contactName = content.substring(0, split);
            contactPhone = content.substring(split + 1);
            mPickContactLayout.setContactName(contactName);
            mPickContactLayout.setContactPhone(contactPhone);
        }

        // Each callback updates one holder field and rebuilds from both, so a name edit keeps the
        // phone last loaded or entered, and the other way round.
        mPickContactLayout.setTextChanged(new PickContactLayout.ContactChangeListener() {
            @Override
            public void onNameChanged(String txt) {
                contactName = txt;
                updateContent();
            }

            private void updateContent() {
                // The value is split again at the last "_".
                final String updatedContent = contactName + "_" + contactPhone;
                entity.setContent(updatedContent);
                entity.setContentId(updatedContent);
                DebugLog.logVerbose("----------------------->" + entity.getContent());
            }

            @Override
            public void onPhoneChanged(String txt) {
                contactPhone = txt;
                updateContent();
            }
        });
    }


    public static ItemViewHolder create(Context context, ViewGroup parent, final int layoutId) {

        View item = LayoutInflater.from(context).inflate(layoutId, parent, false);
        DisplayType13Holder displayType13Holder = new DisplayType13Holder(context, item, parent);
        ButterKnife.bind(displayType13Holder, item);
        return displayType13Holder;
    }

}
