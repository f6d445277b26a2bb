/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.RongExtension): not the vendor's code.
 * The input bar of a conversation: a text box, an optional "+" button for the emoticon bar, and
 * the emoticon tabs that extension modules add, kept per module tag with their icons. The emoticon
 * button opens the board: the registered modules' tabs (asked once), a tap on a tab shows its pager.
 */
package io.rong.imkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
    private final LinearLayout board;
    private final LinearLayout tabBar;
    private final FrameLayout pagerFrame;
    private boolean tabsLoaded;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputEditText = new EditText(context);
        bar.addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView emoticonButton = new TextView(context);
        emoticonButton.setText("表情");
        emoticonButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBoard();
            }
        });
        bar.addView(emoticonButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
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
        bar.addView(addButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        board = new LinearLayout(context);
        board.setOrientation(VERTICAL);
        board.setVisibility(GONE);
        tabBar = new LinearLayout(context);
        board.addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pagerFrame = new FrameLayout(context);
        board.addView(pagerFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(board, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows or hides the emoticon board; the first opening asks every registered module for its tabs. */
    private void toggleBoard() {
        if (board.getVisibility() == VISIBLE) {
            board.setVisibility(GONE);
            return;
        }
        if (!tabsLoaded) {
            tabsLoaded = true;
            for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
                List<IEmoticonTab> moduleTabs = module.getEmoticonTabs();
                for (int i = 0; moduleTabs != null && i < moduleTabs.size(); i++) {
                    addEmoticonTab(-1, moduleTabs.get(i), module.getClass().getName());
                }
            }
        }
        tabBar.removeAllViews();
        IEmoticonTab first = null;
        for (List<IEmoticonTab> list : tabs.values()) {
            for (final IEmoticonTab tab : list) {
                first = first == null ? tab : first;
                ImageView icon = new ImageView(getContext());
                Drawable drawable = tabIcons.containsKey(tab) ? tabIcons.get(tab) : tab.obtainTabDrawable(getContext());
                icon.setImageDrawable(drawable);
                icon.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPager(tab);
                    }
                });
                tabBar.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        if (first != null) {
            showPager(first);
        }
        board.setVisibility(VISIBLE);
    }

    private void showPager(IEmoticonTab tab) {
        pagerFrame.removeAllViews();
        View pager = tab.obtainTabPager(getContext());
        if (pager != null) {
            if (pager.getParent() != null) {
                ((android.view.ViewGroup) pager.getParent()).removeView(pager);
            }
            pagerFrame.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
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
