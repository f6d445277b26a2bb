/*
 * Connects an InputActivity's view fields to the views of its layout and sends clicks from four of
 * them to the activity's onClick. The constructor looks up each view by id under a source view,
 * which defaults to the window's decor view. It casts each view to its field's type and stores it
 * on the target. The four clickable views are also kept in this class so that unbind can detach
 * their listeners. unbind is meant to run once after binding: it clears every target field and
 * every listener, and a second call throws.
 */
package com.garlatro.mmmanager.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;

public class InputActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind; a null value here is how unbind detects
     * that it has already run.
     */
    private InputActivity target;

    /**
     * This field and the three below hold only the click-bound views, so unbind can still reach
     * them after the target's own fields have been cleared.
     */
    private View viewEmojiButton;

    private View viewMoreFunctionButton;

    private View viewSendButton;

    private View viewInputLayout;

    @UiThread
    public InputActivity_ViewBinding(InputActivity target) {
        // Binding against the decor view finds ids anywhere in the activity's window, so the
        // content view must already be set; a required lookup throws when its id is missing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputActivity_ViewBinding(final InputActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mButtonAudioMessage = Utils.findRequiredViewAsType(source, R.id.buttonAudioMessage, "field 'mButtonAudioMessage'", ImageView.class);
        target.mButtonTextMessage = Utils.findRequiredViewAsType(source, R.id.buttonTextMessage, "field 'mButtonTextMessage'", ImageView.class);
        target.mSwitchLayout = Utils.findRequiredViewAsType(source, R.id.switchLayout, "field 'mSwitchLayout'", FrameLayout.class);
        target.mAudioRecord = Utils.findRequiredViewAsType(source, R.id.audioRecord, "field 'mAudioRecord'", Button.class);
        target.mAudioTextSwitchLayout = Utils.findRequiredViewAsType(source, R.id.audioTextSwitchLayout, "field 'mAudioTextSwitchLayout'", FrameLayout.class);
        target.mEditTextMessage = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'mEditTextMessage'", EditText.class);
        // Clickable views are first found as a plain View and then cast, so the same reference can
        // be stored for unbind and given a listener; the description names both the field and
        // onClick for error messages.
        view = Utils.findRequiredView(source, R.id.emoji_button, "field 'mEmojiButton' and method 'onClick'");
        target.mEmojiButton = Utils.castView(view, R.id.emoji_button, "field 'mEmojiButton'", ImageView.class);
        viewEmojiButton = view;
        // DebouncingOnClickListener drops clicks that arrive too close to the previous one, so a
        // quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners call the same target.onClick and pass it the clicked view.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonMoreFuntionInText, "field 'mButtonMoreFuntionInText' and method 'onClick'");
        target.mButtonMoreFuntionInText = Utils.castView(view, R.id.buttonMoreFuntionInText, "field 'mButtonMoreFuntionInText'", ImageView.class);
        viewMoreFunctionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonSendMessage, "field 'mButtonSendMessage' and method 'onClick'");
        target.mButtonSendMessage = Utils.castView(view, R.id.buttonSendMessage, "field 'mButtonSendMessage'", TextView.class);
        viewSendButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mSendLayout = Utils.findRequiredViewAsType(source, R.id.sendLayout, "field 'mSendLayout'", FrameLayout.class);
        target.mTextMessageLayout = Utils.findRequiredViewAsType(source, R.id.textMessageLayout, "field 'mTextMessageLayout'", RelativeLayout.class);
        target.mEmoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'mEmoticonPickerView'", EmoticonPickerView.class);
        target.mMessageActivityBottomLayout = Utils.findRequiredViewAsType(source, R.id.messageActivityBottomLayout, "field 'mMessageActivityBottomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.input_layout, "field 'mInputLayout' and method 'onClick'");
        target.mInputLayout = Utils.castView(view, R.id.input_layout, "field 'mInputLayout'", RelativeLayout.class);
        viewInputLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying to a local and nulling the field before cleanup means a second call hits the
        // check and throws instead of clearing everything again.
        InputActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mButtonAudioMessage = null;
        target.mButtonTextMessage = null;
        target.mSwitchLayout = null;
        target.mAudioRecord = null;
        target.mAudioTextSwitchLayout = null;
        target.mEditTextMessage = null;
        target.mEmojiButton = null;
        target.mButtonMoreFuntionInText = null;
        target.mButtonSendMessage = null;
        target.mSendLayout = null;
        target.mTextMessageLayout = null;
        target.mEmoticonPickerView = null;
        target.mMessageActivityBottomLayout = null;
        target.mInputLayout = null;

        // Listeners are removed through the saved views because the target's matching fields were
        // already set to null above.
        viewEmojiButton.setOnClickListener(null);
        viewEmojiButton = null;
        viewMoreFunctionButton.setOnClickListener(null);
        viewMoreFunctionButton = null;
        viewSendButton.setOnClickListener(null);
        viewSendButton = null;
        viewInputLayout.setOnClickListener(null);
        viewInputLayout = null;
    }
}
