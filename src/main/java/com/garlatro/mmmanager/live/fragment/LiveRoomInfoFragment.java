/*
 * Shows the title, an online count and a horizontal list of member nicks, all drawn from the
 * fragment's own members list. The live screen fills that list with updateMembers, patches single
 * entries with updateMember, and applies enter, exit and kick notices through onNotification. Each
 * change notifies the adapter and rewrites the count. A tap on a nick passes that member to
 * PublishLiveActivity.setOperateMember.
 */
package com.garlatro.mmmanager.live.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.live.activity.PublishLiveActivity;
import com.garlatro.mmmanager.live.entity.RoomInfoEntity;
import com.garlatro.mmmanager.video.entity.LiveListEntity;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.List;

import cache.ImCache;

/**
 * The top bar of the live screen: the room's title, how many are in the room, and their list; a tap on a name
 * shows that member in the host's member panel.
 */
public class LiveRoomInfoFragment extends BaseFragment {

    @BindView(R.id.online_count_text)
    TextView tvOnlineCount;
    @BindView(R.id.room_name)
    TextView tvRoomName;
    @BindView(R.id.rv_room_member)
    RecyclerView recyclerView;

    /**
     * The one source for both the adapter and the count; every change to it is followed by an
     * adapter notification.
     */
    private final List<ChatRoomMember> members = new ArrayList<>();
    private final MemberAdapter adapter = new MemberAdapter();

    public static LiveRoomInfoFragment newInstance(boolean isAudience, LiveListEntity liveEntity) {
        Bundle args = new Bundle();
        args.putBoolean("is_audience", isAudience);
        args.putSerializable("live", liveEntity);
        LiveRoomInfoFragment fragment = new LiveRoomInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_room_info;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        String name = null;
        // The title is chosen in this order: the live entry from the arguments, else the room info
        // in ImCache, else empty text.
        LiveListEntity live = getArguments() == null ? null : (LiveListEntity) getArguments().getSerializable("live");
        if (live != null) {
            name = live.getName();
        } else if (ImCache.getRoomInfo() != null) {
            name = ImCache.getRoomInfo().getName();
        }
        tvRoomName.setText(name == null ? "" : name);
        showCount();
    }

    public void updateRoomInfo(ChatRoomInfo roomInfo) {
        RoomInfoEntity info = ImCache.getRoomInfo();
        // The title comes from ImCache, not from the ChatRoomInfo passed in. It is left as it was
        // when the view is not bound or no name is cached.
        if (tvRoomName != null && info != null && info.getName() != null) {
            tvRoomName.setText(info.getName());
        }
    }

    public void updateMembers(List<ChatRoomMember> list) {
        members.clear();
        // The elements of the passed list are copied in, so later changes to the caller's list do
        // not reach the adapter.
        members.addAll(list);
        adapter.notifyDataSetChanged();
        showCount();
    }

    /** The member changed (muted, renamed): its entry is replaced. */
    public void updateMember(ChatRoomMember member) {
        for (int i = 0; i < members.size(); i++) {
            String account = members.get(i).getAccount();
            // Entries are matched by account. A member not already in the list is not added, and a
            // listed member with a null account never matches.
            if (account != null && account.equals(member.getAccount())) {
                members.set(i, member);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public ChatRoomMember getMember(String account) {
        for (ChatRoomMember member : members) {
            // A null account finds nothing; if accounts are duplicated, the first match is
            // returned.
            if (account != null && account.equals(member.getAccount())) {
                return member;
            }
        }
        return null;
    }

    /** A room notice: who came in joins the members, who left or was put out is taken out, and the count is shown again. */
    public void onNotification(ChatRoomNotificationAttachment attachment) {
        // Targets and target nicks are read at the same index, so the two lists must line up.
        for (int i = 0; i < attachment.getTargets().size(); i++) {
            ChatRoomMember member = getMember(attachment.getTargets().get(i));
            // An enter notice for an account already listed adds nothing, which keeps the list
            // free of duplicates; an exit or kick notice for an unknown account is ignored.
            if (attachment.getType() == NotificationType.ChatRoomMemberIn && member == null) {
                member = new ChatRoomMember();
                member.setAccount(attachment.getTargets().get(i));
                member.setNick(attachment.getTargetNicks().get(i));
                members.add(member);
            } else if ((attachment.getType() == NotificationType.ChatRoomMemberExit
                    || attachment.getType() == NotificationType.ChatRoomMemberKicked) && member != null) {
                members.remove(member);
            }
        }
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        if (tvOnlineCount != null) {
            // Example: three members show 3人在线.
            tvOnlineCount.setText(members.size() + "人在线");
        }
    }

    private final class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(8, 0, 8, 0);
            view.setTextColor(Color.WHITE);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ChatRoomMember member = members.get(position);
            ((TextView) holder.itemView).setText(member.getNick());
            // The click casts the host activity to PublishLiveActivity, so tapping a nick works
            // only inside that screen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PublishLiveActivity) getActivity()).setOperateMember(member);
                }
            });
        }

        @Override
        public int getItemCount() {
            return members.size();
        }
    }
}
