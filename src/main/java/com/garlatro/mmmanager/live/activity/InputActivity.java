/*
 * Full-screen chat text input launched for a result: it pre-fills text and shows or hides the
 * voice switch, emoji and more buttons according to InputConfig. Text is sent through a
 * process-wide static callback holder without closing the screen. Emoji, more or background taps
 * record a result carrying the text and the chosen mode and hide the keyboard. A global-layout
 * listener sees the keyboard disappear, sets a MODE_KEYBOARD result if none was set yet, and
 * finishes after 50 ms. A chat-room kick-out event also hides the keyboard, which leads into the
 * same close path.
 */
package com.garlatro.mmmanager.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.live.nim.session.input.InputConfig;
import com.garlatro.mmmanager.util.DebugLog;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;

import cache.ImCache;

public class InputActivity extends BaseActivity {

    /**
     * Extra key used both for the initial text passed in and for the text returned in the result.
     */
    public static final String EXTRA_TEXT = "EXTRA_TEXT";

    /**
     * Result extra carrying one of the MODE_ constants.
     */
    public static final String EXTRA_MODE = "EXTRA_MODE";


    /**
     * Request code the caller must match in its onActivityResult.
     */
    public static final int REQUEST_CODE = 20;
    /**
     * 键盘
     */
    public static final int MODE_KEYBOARD = 0;
    /**
     * 表情
     */
    public static final int MODE_EMOJI = 1;
    /**
     * 功能
     */
    public static final int MODE_MORE = 2;

    /**
     * Key for the serializable InputConfig passed by start.
     */
    private static final String INPUT_CONFIG_KEY = "EXTRA_INPUT_CONFIG";
    @BindView(R.id.editTextMessage)
    EditText mEditTextMessage;
    @BindView(R.id.emoji_button)
    ImageView mEmojiButton;
    @BindView(R.id.sendLayout)
    FrameLayout mSendLayout;
    @BindView(R.id.textMessageLayout)
    RelativeLayout mTextMessageLayout;
    @BindView(R.id.switchLayout)
    FrameLayout mSwitchLayout;
    @BindView(R.id.audioRecord)
    Button mAudioRecord;
    @BindView(R.id.audioTextSwitchLayout)
    FrameLayout mAudioTextSwitchLayout;
    @BindView(R.id.messageActivityBottomLayout)
    LinearLayout mMessageActivityBottomLayout;
    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView mEmoticonPickerView;
    @BindView(R.id.buttonTextMessage)
    ImageView mButtonTextMessage;
    @BindView(R.id.buttonMoreFuntionInText)
    ImageView mButtonMoreFuntionInText;
    @BindView(R.id.buttonSendMessage)
    TextView mButtonSendMessage;
    @BindView(R.id.buttonAudioMessage)
    ImageView mButtonAudioMessage;
    @BindView(R.id.input_layout)
    RelativeLayout mInputLayout;
    private FrameLayout switchLayoutView;
    private View emojiButtonView;
    private View moreButtonView;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private String initialText;
    private InputConfig inputConfig;
    /**
     * The first measured visible-frame bottom becomes the baseline; keyboard height is the
     * baseline minus the current bottom, so a baseline of 1920 and a bottom of 1100 give 820.
     */
    private int baseBottom = 0;
    /**
     * -1 means no layout pass has been handled yet, so the first pass only records a height.
     */
    private int lastKeyboardHeight = -1;
    private int keyboardHeight = -1;
    /**
     * Set once a button has chosen a mode, so the keyboard-hidden path does not overwrite that
     * result with MODE_KEYBOARD.
     */
    private boolean resultSet = false;

    /**
     * The context is cast to Activity, so a non-activity context throws ClassCastException. The
     * listener goes into a single static holder, replacing any earlier one.
     */
    public static void start(Context context, String initText, InputConfig inputConfig, TextSendListener listener) {
        CallbackHolder.getInstance().setCallback(listener);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TEXT, initText);
        intent.putExtra(INPUT_CONFIG_KEY, inputConfig);
        intent.setClass(context, InputActivity.class);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.input_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        initialText = getIntent().getStringExtra(EXTRA_TEXT);
        // applyConfig and updateButtonVisibility read initialText and inputConfig, so both must be
        // set before initListener runs.
        inputConfig = (InputConfig) getIntent().getSerializableExtra(INPUT_CONFIG_KEY);
        hideKeyboardOnTouch = false;
    }

    @Override
    protected void initListener() {
        // applyConfig must run first because it assigns moreButtonView, which the text and focus
        // listeners from setupTextInput use.
        applyConfig();
        registerLayoutListener();
        setupTextInput();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with true here and removed with false in onDestroy, using the same observer
        // instance.
        registerKickOutObserver(true);
    }

    @Override
    protected void onDestroy() {
        CallbackHolder.getInstance().clearCallback();
        registerKickOutObserver(false);
        super.onDestroy();
    }

    @OnClick({R.id.input_layout, R.id.emoji_button,
            R.id.buttonMoreFuntionInText,
            R.id.buttonSendMessage})
    public void onClick(View v) {
        // None of the mode cases finishes directly; finishWithMode only sets the result and hides
        // the keyboard, and the layout listener then finishes.
        switch (v.getId()) {
            case R.id.input_layout:
                DebugLog.logVerbose("clickListener2");
                finishWithMode(MODE_KEYBOARD);
                break;
            case R.id.buttonMoreFuntionInText:
                DebugLog.logVerbose("clickListener4");
                finishWithMode(MODE_MORE);
                break;
            case R.id.emoji_button:
                DebugLog.logVerbose("clickListener3");
                finishWithMode(MODE_EMOJI);
                break;
            case R.id.buttonSendMessage:
                // click send message.
                TextSendListener listener = CallbackHolder.getInstance().getCallback();
                if (listener != null) {
                    listener.onTextSent(mEditTextMessage.getText().toString());
                }
                mEditTextMessage.setText("");
                DebugLog.logVerbose("clickListener1");
                break;

        }
    }

    /**
     * Hiding the keyboard here lets the layout listener's hidden branch set the result and close
     * the screen.
     */
    Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent chatRoomKickOutEvent) {
            DebugLog.logVerbose("clickListener5");
            hideSoftKeyboard();
        }
    };

    /**
     * 注册直播间被踢广播
     */
    private void registerKickOutObserver(boolean isAdd) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, isAdd);
    }

    private void applyConfig() {
        // 设置初始文本及选择位置
        MoonUtil.identifyFaceExpression(ImCache.getContext(), mEditTextMessage, initialText, 0);
        // Places the cursor after the initial text.
        mEditTextMessage.setSelection(initialText.length());

        switchLayoutView = (FrameLayout) mInputLayout.findViewById(R.id.switchLayout);

        // Each optional control is shown or removed according to its InputConfig flag.
        switchLayoutView.setVisibility(
                inputConfig.isTextAudioSwitchShow ? View.VISIBLE : View.GONE);
        emojiButtonView = mInputLayout.findViewById(R.id.emoji_button);
        emojiButtonView.setVisibility(
                inputConfig.isEmojiButtonShow ? View.VISIBLE : View.GONE);
        moreButtonView = mInputLayout.findViewById(R.id.buttonMoreFuntionInText);
        moreButtonView.setVisibility(
                inputConfig.isMoreFunctionShow ? View.VISIBLE : View.GONE);
    }

    private void registerLayoutListener() {

        mInputLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        Window window = getWindow();
                        View decorView = window.getDecorView();
                        decorView.getWindowVisibleDisplayFrame(r);
                        if (baseBottom == 0) {
                            baseBottom = r.bottom;
                        }

                        keyboardHeight = baseBottom - r.bottom;

                        // Only a change to a height of zero or less acts; the first pass,
                        // unchanged heights and positive heights are just recorded.
                        if (lastKeyboardHeight == -1) {
                            // first
                        } else if (keyboardHeight == lastKeyboardHeight) {
                            // keyboard not change
                        } else if (keyboardHeight <= 0) {
                            DebugLog.logVerbose("clickListener6");
                            // hidden the keyboard
                            if (!resultSet) {
                                finishWithMode(MODE_KEYBOARD);
                            }
                            finishDelayed();
                        } else {
                            // keyboard shown
                        }
                        lastKeyboardHeight = keyboardHeight;

                    }
                }
        );
    }

    private void setupTextInput() {
        // Plain text class with the multi-line flag.
        mEditTextMessage.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mEditTextMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Any focus change clears the hint and re-evaluates the send and more buttons.
                mEditTextMessage.setHint("");
                updateButtonVisibility(mEditTextMessage);
            }
        });
        mEditTextMessage.addTextChangedListener(new TextWatcher() {
            private int textStart;
            private int textCount;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The changed range is kept so replaceEmoticons only scans the newly entered
                // characters.
                textStart = start;
                textCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonVisibility(mEditTextMessage);
                MoonUtil.replaceEmoticons(InputActivity.this, s, textStart, textCount);
                // to prevent too long text length.
                int end = mEditTextMessage.getSelectionEnd();
                mEditTextMessage.removeTextChangedListener(this);
                while (StringUtil.counterChars(s.toString()) > 5000 && end > 0) {
                    s.delete(end - 1, end);
                    end--;
                }
                // The cursor is placed where trimming stopped.
                mEditTextMessage.setSelection(end);
                mEditTextMessage.addTextChangedListener(this);
            }
        });
    }

    private void updateButtonVisibility(EditText editText) {
        // Send is shown only when the text is non-blank after removeBlanks and the field has
        // focus. Otherwise more is restored only if enabled; when it is disabled, both
        // visibilities are left as they are.
        if (!TextUtils.isEmpty(StringUtil.removeBlanks(editText.getText().toString()))
                && editText.hasFocus()) {
            moreButtonView.setVisibility(View.GONE);
            mButtonSendMessage.setVisibility(View.VISIBLE);
        } else {
            if (inputConfig.isMoreFunctionShow) {
                mButtonSendMessage.setVisibility(View.GONE);
                moreButtonView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void finishWithMode(int mode) {
        // The activity is not finished here; closing waits for the layout listener to see the
        // keyboard hidden.
        resultSet = true;
        hideSoftKeyboard();
        Intent data = new Intent();
        data.putExtra(EXTRA_TEXT, mEditTextMessage.getText().toString());
        data.putExtra(EXTRA_MODE, mode);
        setResult(RESULT_OK, data);
    }

    private void finishDelayed() {
        // Finishes 50 ms later, and overridePendingTransition(0, 0) suppresses the exit animation.
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputActivity.this.finish();
                overridePendingTransition(0, 0);
            }
        }, 50);
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditTextMessage.getWindowToken(), 0);
    }

    /**
     * holder pattern的接口回调
     */
    public interface TextSendListener {
        public void onTextSent(String text);
    }

    /**
     * Lazily created singleton from the nested-class idiom holding the one current send listener;
     * start sets it and onDestroy clears it.
     */
    private static class CallbackHolder {

        static class InstanceHolder {
            static final CallbackHolder INSTANCE = new CallbackHolder();
        }

        public static CallbackHolder getInstance() {
            return CallbackHolder.InstanceHolder.INSTANCE;
        }

        private TextSendListener callback;

        public void setCallback(TextSendListener callback) {
            this.callback = callback;
        }

        public TextSendListener getCallback() {
            return callback;
        }

        public void clearCallback() {
            callback = null;
        }
    }

}
