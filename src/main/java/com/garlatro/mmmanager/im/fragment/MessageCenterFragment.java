/*
 * Shows the message centre as one RecyclerView list. The first three positions are placeholder
 * rows for system notices, recommendations and interactions, and later positions hold private IM
 * conversations. onCreateView creates those three rows and updateViews copies messageData into
 * them. loadConversations runs whenever the fragment resumes or becomes visible; it trims
 * everything after the fixed rows and appends the IM client's conversations. All these steps share
 * the adapter's list, so positions 0 to 2 must stay the fixed rows that onItemClick and
 * updateViews index. loggedOut suppresses the appended conversations until updateViews runs again.
 */
package com.garlatro.mmmanager.im.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.im.activity.ConversationActivity;
import com.garlatro.mmmanager.im.activity.InteractionActivity;
import com.garlatro.mmmanager.im.activity.MecRecommendActivity;
import com.garlatro.mmmanager.im.activity.SystemMessageActivity;
import com.garlatro.mmmanager.im.adapter.MyConversationAdapter;
import com.garlatro.mmmanager.im.eneity.MessageCenterResponse;

import callbacks.RecyclerListAdapter;
import chat.RongHelper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.Arrays;
import java.util.List;

/**
 * The message tab: three fixed rows (system notices, recommendations, interactions) filled from
 * messageData, followed by the private conversations of the IM client. Tapping a fixed row opens
 * its list, tapping a conversation opens the chat.
 */
public class MessageCenterFragment extends Fragment implements RecyclerListAdapter.OnItemClickListener {

    /** Read by MainActivity to show or hide the tab badge. */
    public boolean hidden;

    protected TextView titleView;
    protected MyConversationAdapter adapter;
    /**
     * Starts empty, so calling updateViews before any answer finds all three sections null and
     * leaves the rows as placeholders.
     */
    protected MessageCenterResponse messageData = new MessageCenterResponse();
    /** Set on logout: the rows keep no data of the user until new message-centre data arrives. */
    protected boolean loggedOut;

    /**
     * Number of leading rows that are not conversations; trimming in loadConversations stops at
     * this size.
     */
    private static final int FIXED_ROWS = 3;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_message_center, container, false);
        titleView = (TextView) root.findViewById(R.id.message_center_title);
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.message_center_list);
        adapter = new MyConversationAdapter(getContext());
        adapter.setItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // This order must match the indices used by updateViews and onItemClick: system,
        // recommendation, interaction.
        adapter.setData(Arrays.asList(fixedRow(getString(R.string.message_center_system)),
                fixedRow(getString(R.string.message_center_recommend)),
                fixedRow(getString(R.string.message_center_interaction))));
        return root;
    }

    /**
     * Builds a placeholder with empty text, time 0 and no unread count, so the row can render
     * before any data arrives.
     */
    private Conversation fixedRow(String title) {
        Conversation c = new Conversation();
        c.setConversationTitle(title);
        c.setLatestMessage(new TextMessage(""));
        c.setReceivedTime(0);
        c.setUnreadMessageCount(0);
        return c;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden behind another tab; the list is reloaded
        // only when visible.
        if (!isHidden()) {
            loadConversations();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            loadConversations();
        }
    }

    /**
     * Puts messageData into the three fixed rows.
     */
    protected void updateViews() {
        // Clearing the flag lets the next loadConversations append conversations again.
        loggedOut = false;
        List<Conversation> rows = adapter.getData();
        // Guards against a list without the fixed rows, where get(0), get(1) or get(2) would
        // throw.
        if (rows.size() < FIXED_ROWS) {
            return;
        }
        fill(rows.get(0), messageData.getSystem());
        fill(rows.get(1), messageData.getPush());
        fill(rows.get(2), messageData.getFollow());
        adapter.notifyDataSetChanged();
    }

    private void fill(Conversation row, MessageCenterResponse.MessageBean message) {
        // A missing section leaves that row as it was.
        if (message == null) {
            return;
        }
        row.setLatestMessage(new TextMessage(message.getContent() == null ? "" : message.getContent()));
        // Any readState other than "1", null included, shows one unread.
        row.setUnreadMessageCount("1".equals(message.getReadState()) ? 0 : 1);
        // e.g. "1500000000" gives 1500000000000 ms. Null or non-numeric text makes parseLong
        // throw, and the row time falls back to 0.
        try {
            // updateTime is in seconds
            row.setReceivedTime(Long.parseLong(message.getUpdateTime()) * 1000);
        } catch (NumberFormatException e) {
            row.setReceivedTime(0);
        }
    }

    /**
     * Replaces the rows after the fixed ones with the IM client's private conversations.
     */
    private void loadConversations() {
        // Before onCreateView there is no adapter to fill.
        if (adapter == null) {
            return;
        }
        // Asks for up to 50 private conversations, starting from the current time; the answer
        // arrives in the callback.
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<Conversation> rows = adapter.getData();
                // Removing from the end down to FIXED_ROWS drops the previous load, so repeated
                // loads do not duplicate conversations.
                while (rows.size() > FIXED_ROWS) {
                    rows.remove(rows.size() - 1);
                }
                // After logout, only the fixed rows are kept.
                if (conversations != null && !loggedOut) {
                    rows.addAll(conversations);
                }
                adapter.notifyDataSetChanged();
            }

            // Errors are ignored, and the list keeps its previous rows.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, System.currentTimeMillis(), 50, Conversation.ConversationType.PRIVATE);
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                SystemMessageActivity.startWithoutPush(getActivity());
                break;
            case 1:
                MecRecommendActivity.start(getActivity());
                break;
            case 2:
                InteractionActivity.start(getActivity());
                break;
            default:
                // Positions from 3 on are the appended conversations, so the index maps straight
                // into the adapter's list.
                Conversation conversation = adapter.getData().get(position);
                // startPrivateChat adds the id prefix again
                String userId = conversation.getTargetId().replace(ConversationActivity.CONVERSATION_ID_PREFIX, "");
                RongHelper.startPrivateChat(getActivity(), userId, conversation.getConversationTitle());
                break;
        }
    }
}
