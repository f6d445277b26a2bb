/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.RongExtension): not the vendor's code.
 * The input bar of a conversation: a text box, an optional "+" button for the emoticon bar, and
 * the emoticon tabs that extension modules add, kept per module tag with their icons.
 */
package io.rong.imkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.emoticon.IEmoticonClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongExtension extends LinearLayout {
    private final EditText inputEditText;
    private final TextView addButton;
    private final Map<String, List<IEmoticonTab>> tabs = new LinkedHashMap<>();
    private final Map<IEmoticonTab, Drawable> tabIcons = new HashMap<>();
    private Conversation.ConversationType conversationType;
    private String targetId;
    private IEmoticonClickListener addClickListener;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inputEditText = new EditText(context);
        addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addButton = new TextView(context);
        addButton.setText("+");
        addButton.setVisibility(GONE);
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addClickListener != null) {
                    addClickListener.onAddClick(v);
                }
            }
        });
        addView(addButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The conversation this input bar writes to. */
    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public void setEmoticonTabBarAddEnable(boolean enable) {
        addButton.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setEmoticonTabBarAddClickListener(IEmoticonClickListener listener) {
        addClickListener = listener;
    }

    /** A copy of the tabs added under tag, in order (empty when there are none). */
    public List<IEmoticonTab> getEmoticonTabs(String tag) {
        List<IEmoticonTab> list = tabs.get(tag);
        return list == null ? new ArrayList<IEmoticonTab>() : new ArrayList<>(list);
    }

    /** Inserts the tab at index, or appends it when index is past the end. */
    public void addEmoticonTab(int index, IEmoticonTab tab, String tag) {
        List<IEmoticonTab> list = tabs.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            tabs.put(tag, list);
        }
        if (index < 0 || index > list.size()) {
            list.add(tab);
        } else {
            list.add(index, tab);
        }
    }

    public boolean removeEmoticonTab(IEmoticonTab tab, String tag) {
        List<IEmoticonTab> list = tabs.get(tag);
        tabIcons.remove(tab);
        return list != null && list.remove(tab);
    }

    public void refreshEmoticonTabIcon(IEmoticonTab tab, Drawable icon) {
        tabIcons.put(tab, icon);
    }
}
