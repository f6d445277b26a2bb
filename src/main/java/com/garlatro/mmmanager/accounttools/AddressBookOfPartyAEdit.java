/*
 * Shows a floating form for the name, phone and address of one party-A entry, prefilled from an
 * existing entry or blank for a new one. Callers set a title, entry and listener on EditParams and
 * call show(). show() rebinds a layer already attached under TAG, or else creates a new layer and,
 * if needed, a popup controller. bindData copies the params into the fields, and focus listeners
 * recolour each field by whether it differs from the stored value. onHidden reports to the
 * listener when the layer closes with an entity set; cancel clears that entity first, so no
 * callback follows.
 */
package com.garlatro.mmmanager.accounttools;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;
import com.garlatro.mmmanager.accounttools.entity.AddressBooksRequest;
import com.garlatro.netlib.TypedCallback;

public class AddressBookOfPartyAEdit extends BaseFloatingLayer {
    private static final String TAG = "AddressBookOfPartyAEdit";
    /**
     * Current parameters, replaced on each bindData; the focus listeners, buildRequest,
     * dismissPopup and onHidden all read them.
     */
    private EditParams params;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.name)
    EditText name;

    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.address)
    EditText address;

    /**
     * Handed to the listener in onHidden when not null; cancel sets it to null.
     */
    private AddressBookEntity entity;


    /**
     * Only stores the params; loadData binds them to the views later.
     */
    public void setCloseCallback(EditParams editParams) {
        params = editParams;
    }


    @Override
    public void loadData() {
        bindData(params);
    }

    /**
     * A rebind carries over the previous params' popup controller, so a layer reused by show()
     * still closes through the same controller.
     */
    public void bindData(EditParams editParams) {
        // keep the popup controller of the previous params
        if (params != null) {
            editParams.setPopup(params.getPopup());
        }
        params = editParams;


        // title
        if (!TextUtils.isEmpty(editParams.getTitle())) {
            title.setText(editParams.getTitle());
        }

        // content
        if (editParams.getEntity() != null) {
            name.setText(editParams.getEntity().getName());
            tel.setText(editParams.getEntity().getMobile());
            address.setText(editParams.getEntity().getAddress());
        } else {
            // Without an entry all three fields are cleared, so text from an earlier bind does not
            // carry over.
            name.setText("");
            tel.setText("");
            address.setText("");
        }
    }

    /**
     * Sets #333333 when the text counts as changed: for a new entry any non-empty text, for an
     * existing one text not equal to value. Otherwise the colour is left as it was. Example:
     * stored name "A" with field text "A" keeps the colour set before the call; field text "B"
     * gets #333333.
     */
    private void updateTextColor(String value, TextView textView) {
        AddressBookEntity entity = params.getEntity();
        if (entity == null && !TextUtils.isEmpty(textView.getText().toString())
                || entity != null
                && !TextUtils.equals(value, textView.getText().toString()))
            textView.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Gaining focus sets #333333. Losing it sets #999999, then, for an existing entry, #333333
        // again when the text differs from the stored name. The tel and address listeners do the
        // same with mobile and address.
        name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    name.setTextColor(Color.parseColor("#333333"));
                }else {
                    // The bound view can be null once the bindings are cleared, so the recolouring
                    // is skipped then.
                    if(name == null)
                        return;
                    name.setTextColor(Color.parseColor("#999999"));
                    if(params.getEntity()!=null)
                        updateTextColor(params.getEntity().getName(), name);
                }
            }
        });
        tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    tel.setTextColor(Color.parseColor("#333333"));
                }else {
                    if(tel == null)
                        return;
                    tel.setTextColor(Color.parseColor("#999999"));
                    if(params.getEntity()!=null)
                        updateTextColor(params.getEntity().getMobile(), tel);
                }
            }
        });
        address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    address.setTextColor(Color.parseColor("#333333"));
                }else {
                    if(address == null)
                        return;
                    address.setTextColor(Color.parseColor("#999999"));
                    if(params.getEntity()!=null)
                        updateTextColor(params.getEntity().getAddress(), address);
                }
            }
        });
    }

    @OnClick({R.id.cancel, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel://取消

                // Clearing entity before closing keeps onHidden from calling the listener.
                entity = null;
                notifyClose();
                break;
            case R.id.save://保存
                buildRequest();
                break;
        }
    }

    /**
     * Collects the field values into an AddressBooksRequest. It stops early when a new entry has
     * all three fields empty, or when an existing entry has all three equal to its stored values;
     * only an existing entry passes its id on.
     */
    private void buildRequest() {
        AddressBooksRequest request = new AddressBooksRequest();
        if (params.getEntity() == null) {
            if (TextUtils.isEmpty(name.getText().toString())
                    && TextUtils.isEmpty(tel.getText().toString())
                    && TextUtils.isEmpty(address.getText().toString()))
                return;
        } else {
            if (TextUtils.equals(params.getEntity().getName(), name.getText().toString())
                    && TextUtils.equals(params.getEntity().getMobile(), tel.getText().toString())
                    && TextUtils.equals(params.getEntity().getAddress(), address.getText().toString()))
                return;
            request.setId(params.getEntity().getId());
        }
        request.setAddress(address.getText().toString());
        request.setMobile(tel.getText().toString());
        request.setName(name.getText().toString());

    }


    /**
     * Closes through the controller held by the current params, copied into the inherited
     * controller field first; with no controller nothing happens.
     */
    public void dismissPopup() {
        controller = params.getPopup();

        if (controller != null)
            notifyClose();
    }


    /**
     * The listener gets the entity with an empty message only when params, listener and entity are
     * all set.
     */
    @Override
    public void onHidden() {
        if (params != null
                && params.getListener() != null
                && entity != null)
            params.getListener().onSuccess(entity, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.address_book_of_party_a_edit;
    }


    /**
     * The popup is tagged with TAG so that EditParams.show() can find a layer that already
     * exists.
     */
    public static FloatingLayerController createPopup(Context context, BaseFloatingLayer layer) {
        // Slide-in and slide-out alpha animations, click-outside handling and a dimmed background
        // are set on one config tagged with TAG.
        FloatingLayerConfig config = new FloatingLayerConfig(context, layer, TAG)//
                .setAnimations(R.animator.lib_pop_slide_in_alpha, R.animator.lib_pop_slide_out_alpha)//
                .setClickOutside(true)//
                .applyDimBackground();
        return new FloatingLayerController(config);
    }


    /**
     * The params are stored before the layer is shown, so loadData has them to bind.
     */
    private static AddressBookOfPartyAEdit newInstance(EditParams editParams) {
        AddressBookOfPartyAEdit layer = new AddressBookOfPartyAEdit();
        layer.setCloseCallback(editParams);
        return layer;
    }

    /**
     * Holds what one showing of the form needs; the listener, title and entity setters return this
     * for chaining.
     */
    public static class EditParams {
        private AddressBookOfPartyAEdit layer;

        private FloatingLayerController popup;

        private Context context;

        private TypedCallback listener;

        private String title;

        private AddressBookEntity entity;

        public EditParams( Context context) {
            this.context = context;
        }


        /**
         * Reuses a layer already attached under TAG by rebinding it. Otherwise it creates a new
         * layer, and a popup only if none is set yet. context has to be a LibBaseActivity.
         */
        public AddressBookOfPartyAEdit show() {
            layer = (AddressBookOfPartyAEdit) ((LibBaseActivity) context).getSupportFragmentManager().findFragmentByTag(TAG);
            if (layer != null) {
                layer.bindData(this);
            } else {
                if (layer == null)
                    layer = newInstance(this);
                // A popup already set, for example by an earlier bindData, is kept instead of
                // creating another.
                if (popup == null)
                    popup = createPopup(context, layer);
            }
            return layer;
        }


        /**
         * Finds or creates the layer through show(), then closes it through its popup controller
         * if one is set.
         */
        public void dismiss() {
            show().dismissPopup();
        }

        public TypedCallback getListener() {
            return listener;
        }

        public EditParams setListener(TypedCallback listener) {
            this.listener = listener;
            return this;
        }

        public FloatingLayerController getPopup() {
            return popup;
        }

        public void setPopup(FloatingLayerController popup) {
            this.popup = popup;
        }

        public String getTitle() {
            return title;
        }

        public EditParams setTitle(String title) {
            this.title = title;
            return this;
        }

        public AddressBookEntity getEntity() {
            return entity;
        }

        public EditParams setEntity(AddressBookEntity entity) {
            this.entity = entity;
            return this;
        }
    }
}
