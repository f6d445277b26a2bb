/*
 * Compound view with name and phone fields that the user can type into or fill from the contacts
 * app. Tapping the contact label asks for READ_CONTACTS through HiPermission and, once it is
 * granted, starts ContactPicker with REQUEST_PICK_CONTACT. The host Activity must then pass its
 * onActivityResult arguments to handlePickResult, which writes the picked name and phone into the
 * fields. Every text change, typed or set in code, goes to the optional ContactChangeListener, and
 * XML attributes set the two label texts and whether the star marks show.
 */
package com.garlatro.mmmanager.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.ContactPicker;
import com.garlatro.mmmanager.util.ToastUtil;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

public class PickContactLayout extends FrameLayout {
    private Context context;
    private AttributeSet attrs;
    private EditText contactNameEdit;
    private EditText contactPhoneEdit;
    private TextView contactLabel;
    private ImageView star1;
    private ImageView star2;
    private TextView nameView;
    private TextView telView;
    private ContactChangeListener textChangeListener;
    /**
     * handlePickResult checks for this code, so it must differ from every other request code the
     * host Activity uses.
     */
    public static final int REQUEST_PICK_CONTACT = 901;

    /**
     * Called after each edit of the matching field, including text set by handlePickResult,
     * setContactName and setContactPhone.
     */
    public interface ContactChangeListener {
        void onNameChanged(String name);

        void onPhoneChanged(String phone);
    }

    ;

    /**
     * Replaces any earlier listener; null stops the reports.
     */
    public void setTextChanged(ContactChangeListener listener) {
        this.textChangeListener = listener;
    }

    public PickContactLayout(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        initView();
    }

    public PickContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public PickContactLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's views, so the findViewById calls below
        // search them.
        LayoutInflater.from(context).inflate(R.layout.common_pick_contact, this);

        // In the layout editor only the inflated layout is shown; the fields and listeners stay
        // unset.
        if (isInEditMode()) {
            return;
        }
        contactNameEdit = (EditText) findViewById(R.id.et_contact_name);
        contactPhoneEdit = (EditText) findViewById(R.id.et_contact_phone);
        contactNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    textChangeListener.onNameChanged(s.toString());
                }
            }
        });
        contactPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    textChangeListener.onPhoneChanged(s.toString());
                }
            }
        });
        contactLabel = (TextView) findViewById(R.id.tv_contact);
        star1 = (ImageView) findViewById(R.id.iv_star1);
        star2 = (ImageView) findViewById(R.id.iv_star2);
        nameView = (TextView) findViewById(R.id.name);
        telView = (TextView) findViewById(R.id.tel);
        // pcl_showStar defaults to false; a missing or empty pcl_contactName or pcl_contactPhone
        // keeps the label text from the layout. The array is recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickContactLayout);
        boolean showStar = typedArray.getBoolean(R.styleable.PickContactLayout_pcl_showStar, false);
        String name = typedArray.getString(R.styleable.PickContactLayout_pcl_contactName);
        String tel = typedArray.getString(R.styleable.PickContactLayout_pcl_contactPhone);
        typedArray.recycle();
        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        }
        if (!TextUtils.isEmpty(tel)) {
            telView.setText(tel);
        }
        if (showStar) {
            star1.setVisibility(VISIBLE);
            star2.setVisibility(VISIBLE);
        } else {
            star1.setVisibility(GONE);
            star2.setVisibility(GONE);
        }
        // contactClickListener is a field initializer, which runs right after super(...) returns
        // and before initView, so it is already set here.
        contactLabel.setOnClickListener(contactClickListener);
    }

    View.OnClickListener contactClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The context must be an Activity; the cast checks this only when the label is tapped.
            final Activity activity = (Activity) context;
            HiPermission.create(activity)
                    .checkSinglePermission(Manifest.permission.READ_CONTACTS, new PermissionCallback() {
                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onDeny(String permission, int position) {
                            // On denial only a message is shown and the picker is not opened.
                            ToastUtil.showToast("暂无权限读取联系人");
                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                            ContactPicker.pickContact(activity, REQUEST_PICK_CONTACT);
                        }
                    });
        }
    };

    public void handlePickResult(int requestCode, int resultCode, Intent data) {
        // Any other code or a cancelled pick is ignored and the fields keep their text.
        if (requestCode == REQUEST_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            Activity activity = (Activity) context;
            try {
                // Index 0 goes to the name field and index 1 to the phone field. Any exception is
                // printed and skipped, so a failure after the first setText leaves the name
                // updated and the phone unchanged.
                String[] result = ContactPicker.getContactInfo(activity, data);
                contactNameEdit.setText(result[0]);
                contactPhoneEdit.setText(result[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public EditText getEtContactName() {
        return this.contactNameEdit;
    }

    public EditText getEtContactPhone() {
        return this.contactPhoneEdit;
    }

    /**
     * Shows a prompt and returns null when the field is empty; callers must treat null as a failed
     * check. Whitespace-only text passes, since only the length is tested.
     */
    public String getContactName() {
        if (TextUtils.isEmpty(contactNameEdit.getText())) {
            ToastUtil.showToast("请输入联系人");
            return null;
        }
        return contactNameEdit.getText().toString();
    }

    /**
     * Goes through the text watcher, so the listener hears about it.
     */
    public void setContactName(String name) {
        contactNameEdit.setText(name);
    }

    /**
     * Same rule as getContactName, applied to the phone field.
     */
    public String getContactPhone() {
        if (TextUtils.isEmpty(contactPhoneEdit.getText())) {
            ToastUtil.showToast("请输入联系电话");
            return null;
        }
        return contactPhoneEdit.getText().toString();
    }


    public void setContactPhone(String phone) {
        contactPhoneEdit.setText(phone);
    }

}
