/*
 * Shows a chat list whose first three rows are fixed channel placeholders, followed by
 * conversations supplied by an injected ConversationPresenter. initView injects the presenter,
 * wires the adapter and inserts the placeholders. loadData then asks the presenter for
 * message-center data and the conversation list, which come back through showMessageCenter and
 * showConversations. Those callbacks and the receive-message handler all edit the list taken from
 * adapter.getData() and then notify the adapter, so indexes 0 to 2 must stay reserved for the
 * placeholders. EventBus registration in onActivityCreated is paired with unregistration in
 * onDestroy.
 */
package com.garlatro.mmmanager.im.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.im.activity.ConversationActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.im.adapter.MyConversationAdapter;
import com.garlatro.mmmanager.im.eneity.ConversationListEvent;
import com.garlatro.mmmanager.im.eneity.MessageCenterEvent;
import com.garlatro.mmmanager.im.eneity.MessageCenterResponse;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.DensityUtil;

import callbacks.RecyclerListAdapter;
import chat.RongHelper;
import app.contract.MessageContract;
import injection2.DaggerMecComponent;
import injection2.PresenterModule;
import app.presenter2.ConversationPresenter;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyConversationListFragment extends BaseFragment implements RecyclerListAdapter.OnItemClickListener, MessageContract.ConversationListView {

    @BindView(R.id.fragment_myconversationlist_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_myconversationlist_titleview)
    TextView titleView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets the onEventMainThread handlers below receive events; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
    }

    MyConversationAdapter adapter;
    /**
     * Row list taken from adapter.getData(). After initView, indexes 0 to 2 hold the placeholders
     * and chat rows follow.
     */
    List<Conversation> conversations;

    @Inject
    ConversationPresenter presenter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myconversationlist;
    }

    @Override
    protected void initView(View root) {
        // Top padding is the status bar height plus 10dp, so the title sits below the status bar;
        // the bottom padding is 15dp.
        titleView.setPadding(0, DensityUtils.getStatusBarHeight(getContext()) + DensityUtil.dp2px(context, 10.0F), 0, DensityUtil.dp2px(context, 15.0F));
        // Fills the presenter field; this must happen before loadData, which calls the presenter.
        DaggerMecComponent.builder()
                .dependencyModule(new DependencyModule(getContext(), this))
                .presenterModule(new PresenterModule(this))
                .build()
                .injectConversationListFragment(this);
        adapter = new MyConversationAdapter(context);
        conversations = adapter.getData();
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Runs after the adapter is set, so the placeholders land in the list the adapter
        // displays.
        addDefaultConversations();
    }

    // The first three entries are fixed placeholders for the system, recommendation and interaction channels
    private void addDefaultConversations() {
        Conversation c1 = new Conversation();
        Conversation c2 = new Conversation();
        Conversation c3 = new Conversation();
        c1.setConversationTitle("系统通知");
        // Empty text, time 0 and unread 0 leave the rows blank until showMessageCenter writes the
        // real values.
        c1.setLatestMessage(new TextMessage(""));
        c1.setReceivedTime(0);
        c1.setUnreadMessageCount(0);
        c2.setConversationTitle("帆帆推荐");
        c2.setLatestMessage(new TextMessage(""));
        c2.setReceivedTime(0);
        c2.setUnreadMessageCount(0);
        c3.setConversationTitle("互动消息");
        c3.setLatestMessage(new TextMessage(""));
        c3.setReceivedTime(0);
        c3.setUnreadMessageCount(0);
        // Inserting at 0, 1 and 2 puts the placeholders ahead of any rows already in the list.
        conversations.add(0, c1);
        conversations.add(1, c2);
        conversations.add(2, c3);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        // The results arrive through showMessageCenter and showConversations.
        presenter.loadMessageCenter();
        presenter.loadConversations();
    }

    public boolean loaded = false;


    @Override
    public void setPresenter(ConversationPresenter presenter) {

    }

    /**
     * With 7 rows, subList(3, 7) clears the four old chat rows before the new list is appended.
     * With only 2 rows, min(3, 2) gives an empty sublist, so nothing is cleared.
     */
    @Override
    public void showConversations(List<Conversation> conversations) {
        // Keeps the three placeholders at indexes 0 to 2 and replaces the rows after them.
        this.conversations.subList(Math.min(3, this.conversations.size()), this.conversations.size()).clear();
        this.conversations.addAll(conversations);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessageCenter(MessageCenterResponse response) {
        // Rows 0 and 1 are written below, so at least three rows (the placeholders) must exist.
        if(response==null||conversations==null||conversations.size()<=2){
            return;
        }
        Conversation c1,c2;
        if(response.getSystem()!=null){
            c1 = conversations.get(0);
            c1.setLatestMessage(new TextMessage(response.getSystem().getContent()));
            // A read state of "1" gives 0 unread. Any other value, including null, gives 1.
            c1.setUnreadMessageCount(("1".equals(response.getSystem().getReadState()))?0:1);
            // Throws NumberFormatException if the update time (seconds) is missing or not numeric.
            c1.setReceivedTime(Long.parseLong(response.getSystem().getUpdateTime()) * 1000);
        }
        // Only the system and push parts are applied; row 2 keeps its placeholder values.
        if(response.getPush()!=null){
            c2 = conversations.get(1);
            c2.setLatestMessage(new TextMessage(response.getPush().getContent()));
            // 1 ^ 1 = 0 when the state is "1", and 1 ^ 0 = 1 otherwise, the same result as the
            // system row.
            c2.setUnreadMessageCount( 1 ^ (("1".equals(response.getPush().getReadState()))?1:0));
            // Seconds are converted to milliseconds, e.g. "60" becomes 60000. The same parse
            // failure applies here.
            c2.setReceivedTime(Long.parseLong(response.getPush().getUpdateTime()) * 1000);
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageCenterEvent event){
        // Type 1 connects and registers listeners, 2 logs out and 3 only connects. Other types are
        // ignored. Case 1 casts the host to MainActivity, so the host must be that activity.
        switch (event.getType()){
            case 1:
                RongHelper.connect(context);
                ((MainActivity)getActivity()).registerRongListeners();
                break;
            case 2:
                //登出
                RongHelper.logout2();
                break;
            case 3:
                RongHelper.connect(context);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConversationListEvent.SendMessageEvent event){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConversationListEvent.ReceiveMessageEvent event){
        // The adapter is null before initView, so events that arrive earlier are dropped.
        if(adapter!=null){
            Conversation conversation = null;
            Message message = event.getMessage();
            // -1 means no row has this target id.
            int position = adapter.findPositionByTargetId(message.getTargetId());
            DebugLog.logVerbose(position+" "+event.getMessage().getTargetId()+"  接收到消息对象");
            // A new sender gets a row titled with its target id and one unread message.
            if(position==-1){
                conversation = new Conversation();
                conversation.setTargetId(message.getTargetId());
                conversation.setConversationTitle(message.getTargetId());
                conversation.setUnreadMessageCount(1);
                conversation.setLatestMessage(message.getContent());
                conversation.setReceivedTime(message.getReceivedTime());
                conversation.setConversationType(message.getConversationType());
            }else{
                // For example, a match at 5 is removed and re-inserted at 3, which pushes the old
                // rows 3 and 4 down by one.
                conversation = conversations.get(position);
                // The existing row is removed and then re-added below the placeholders, moving it to
                // the front of the chat rows with its unread count raised by one.
                conversations.remove(conversation);
                conversation.setLatestMessage(message.getContent());
                conversation.setReceivedTime(message.getReceivedTime());
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount()+1);
            }
            // The conversation goes right after the three placeholders, so their positions stay
            // at 0 to 2.
            conversations.add(Math.min(3, conversations.size()),conversation);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Read before the branch, so an out-of-range position throws even for the placeholder
        // rows.
        Conversation conversation = conversations.get(position);
        // Taps on the three placeholder rows do nothing in any case.
        if(position<3){
            switch (position){
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    break;
            }
        }else{
            // startPrivateChat adds the id prefix again, so it gets the bare id
            RongHelper.startPrivateChat(context,conversation.getTargetId().replace(ConversationActivity.CONVERSATION_ID_PREFIX, ""),conversation.getConversationTitle());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }
}
