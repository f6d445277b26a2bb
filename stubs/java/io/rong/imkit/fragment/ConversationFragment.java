/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.fragment.ConversationFragment): not the vendor's
 * code. The chat pane of the host activity: it reads the conversation from the activity's intent
 * data (rong://<package>/conversation/<type>?targetId=..), lists the messages the in-memory
 * RongIMClient holds for it (oldest first, sender name from the user-info cache; a message whose
 * content has a registered item provider is shown in that provider's view, the others as text),
 * lists them again when a message is sent or user info is refreshed through RongIM, and sends what
 * is typed in its input bar as a TextMessage through RongIM. A tap on a sender's name or a message is
 * reported to RongIM's ConversationBehaviorListener. The extension modules registered with
 * RongExtensionManager are attached as its input bar is given the conversation and detached as the
 * pane's view goes. 发送 ends the input bar's row, above the emoticon board.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Each row shows only the sender's name above the content and no portrait, so a tap on the name
 * stands in for the portrait tap that the kit reports through onUserPortraitClick.
 */
public class ConversationFragment extends Fragment {
    private final List<Message> messages = new ArrayList<>();
    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageAdapter adapter;
    private ListView listView;
    private RongExtension extension;
    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            loadMessages();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        readConversation();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        extension = new RongExtension(context);
        extension.setConversation(conversationType, targetId);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        ((LinearLayout) extension.getChildAt(0)).addView(send, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(extension, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onDestroyView() {
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onDetachedFromExtension();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only sent messages trigger a reload here. The kit's fragment also adds incoming messages
        // as they arrive, but this pane shows them only on the next send or resume.
        RongIM.getInstance().addMessageSentListener(reload);
        loadMessages();
    }

    @Override
    public void onPause() {
        RongIM.getInstance().removeMessageSentListener(reload);
        super.onPause();
    }

    /** The conversation named by the host's data: the last path segment is the type, targetId the partner. */
    private void readConversation() {
        Uri data = getActivity() == null || getActivity().getIntent() == null ? null : getActivity().getIntent().getData();
        if (data == null) {
            return;
        }
        targetId = data.getQueryParameter("targetId");
        String typeName = data.getLastPathSegment();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            // Only the names of the two types this stub defines match. Any other type in the data
            // leaves conversationType null, so loadMessages and sendText then do nothing.
            if (type.getName().equalsIgnoreCase(typeName)) {
                conversationType = type;
            }
        }
    }

    private void loadMessages() {
        if (conversationType == null || targetId == null) {
            return;
        }
        RongIMClient.getInstance().getLatestMessages(conversationType, targetId, 0,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> list) {
                        messages.clear();
                        messages.addAll(list);
                        Collections.reverse(messages);
                        adapter.notifyDataSetChanged();
                        if (!messages.isEmpty()) {
                            listView.setSelection(messages.size() - 1);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        messages.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void sendText() {
        String text = extension.getInputEditText().getText().toString();
        if (text.trim().isEmpty() || conversationType == null || targetId == null) {
            return;
        }
        Message message = Message.obtain(targetId, conversationType, new TextMessage(text));
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                extension.getInputEditText().setText("");
                loadMessages();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "发送失败: " + errorCode, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** The text a content carries under "content" in its JSON form (what TextMessage and emoji messages hold). */
    private static String textOf(Message message) {
        if (message.getContent() instanceof TextMessage) {
            return ((TextMessage) message.getContent()).getContent();
        }
        try {
            return new JSONObject(new String(message.getContent().encode(), Charset.forName("UTF-8"))).optString("content");
        } catch (Exception e) {
            return "";
        }
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            final Message message = getItem(position);
            UserInfo cached = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            final UserInfo sender = cached != null ? cached : new UserInfo(message.getSenderUserId(), null, null);
            TextView name = new TextView(context);
            name.setText(sender.getName() != null ? sender.getName() : sender.getUserId());
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
                    if (listener != null) {
                        listener.onUserPortraitClick(context, conversationType, sender);
                    }
                }
            });
            IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(message.getContent().getClass());
            final View content = provider != null ? provider.newView(context, parent) : new TextView(context);
            if (provider != null) {
                provider.bindView(content, position, message.getContent(), new UIMessage(message));
            } else {
                ((TextView) content).setText(textOf(message));
            }
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
                    if (listener != null) {
                        listener.onMessageClick(context, content, message);
                    }
                }
            });
            row.addView(name);
            row.addView(content);
            return row;
        }
    }
}
