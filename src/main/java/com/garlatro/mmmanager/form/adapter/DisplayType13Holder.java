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

/**
 * Contact row that stores name and phone as "name_phone" in both content and contentId.
 */
public class DisplayType13Holder extends DisplayBaseHolder {
    @BindView(R.id.pickContactLayout)
    PickContactLayout mPickContactLayout;
    /**
     * These start empty, so editing only the name before the phone saves "name_".
     */
    private String contactName = "";
    private String contactPhone = "";

    public DisplayType13Holder(Context context, View view, ViewGroup parent) {
        super(context, view, parent);
    }


    public PickContactLayout getPickContactLayout() {
        return mPickContactLayout;
    }

    @Override
    public void bindData(final FormAdapter adapter, final ItemViewHolder holder, final FormEntity entity, final int position) {
        super.bindData(adapter, holder, entity, position);

        String content = entity.getContent();
        if (!TextUtils.isEmpty(content)) {
            // keep a trailing empty phone part so contents[1] exists
            String[] contents = content.split("_", -1);
            mPickContactLayout.setContactName(contents[0]);
            mPickContactLayout.setContactPhone(contents[1]);
        }

        mPickContactLayout.setTextChanged(new PickContactLayout.ContactChangeListener() {
            @Override
            public void onNameChanged(String txt) {
                contactName = txt;
                updateContent();
            }

            private void updateContent() {
                // A name that contains "_" cannot be told apart from the phone when the value is
                // split again.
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
