/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.RongExtension): not the vendor's code.
 * The input bar of a conversation: a text box, an optional "+" button for the emoticon bar, and
 * the emoticon tabs that extension modules add, kept per module tag with their icons. Setting the
 * conversation attaches the registered modules and asks them for their tabs; the emoticon button opens
 * the board below the input row: the tabs as they are kept (redrawn as a module adds or removes one
 * while it shows), a tap on a tab shows its pager.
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
    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            if (board.getVisibility() == VISIBLE) {
                showTabs();
            }
        }
    };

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
        board.setVisibility(VISIBLE);
        showTabs();
    }

    /** Draws the tab bar from the tabs kept and shows the first tab's pager. */
    private void showTabs() {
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
        } else {
            pagerFrame.removeAllViews();
        }
    }

    /** Shows the tab's pager; one already shown stays in place (a keyboard taken out loses its observers). */
    private void showPager(IEmoticonTab tab) {
        View pager = tab.obtainTabPager(getContext());
        if (pager != null && pager.getParent() == pagerFrame) {
            return;
        }
        pagerFrame.removeAllViews();
        if (pager != null) {
            if (pager.getParent() != null) {
                ((android.view.ViewGroup) pager.getParent()).removeView(pager);
            }
            pagerFrame.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The conversation this input bar writes to; the registered modules are attached and give their tabs. */
    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(this);
            List<IEmoticonTab> moduleTabs = module.getEmoticonTabs();
            for (int i = 0; moduleTabs != null && i < moduleTabs.size(); i++) {
                addEmoticonTab(-1, moduleTabs.get(i), module.getClass().getName());
            }
        }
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
        redrawLater();
    }

    /** Redraws the shown board once the module has made all its changes. */
    private void redrawLater() {
        removeCallbacks(redraw);
        post(redraw);
    }

    public boolean removeEmoticonTab(IEmoticonTab tab, String tag) {
        List<IEmoticonTab> list = tabs.get(tag);
        tabIcons.remove(tab);
        redrawLater();
        return list != null && list.remove(tab);
    }

    public void refreshEmoticonTabIcon(IEmoticonTab tab, Drawable icon) {
        tabIcons.put(tab, icon);
    }
}
