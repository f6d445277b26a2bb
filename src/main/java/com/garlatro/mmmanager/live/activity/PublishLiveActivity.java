/*
 * Runs one live room screen for either a host or a viewer, chosen by a boolean extra that
 * startPublish sets to false and startAudience sets to true. onCreate fetches a live IM token if
 * the login info has none, logs in through the NIM AuthService, and only then creates a
 * LiveRoomController that enters the room described by the intent. initListener reads the extras,
 * places either an AudienceFragment or a CaptureFragment plus a LiveRoomInfoFragment, and adds one
 * LiveChatView that the main fragment shares. Incoming chat room messages go to the chat view for
 * likes and gifts and to the room info fragment for notifications. The ChatRoomListener callbacks
 * forward room and member updates to that fragment and to the overlays.
 */
package com.garlatro.mmmanager.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.live.fragment.AudienceFragment;
import com.garlatro.mmmanager.live.fragment.CaptureFragment;
import com.garlatro.mmmanager.live.fragment.ChatMessageCallbacks;
import com.garlatro.mmmanager.live.fragment.ChatRoomMessageFragment;
import com.garlatro.mmmanager.live.fragment.LiveChatView;
import com.garlatro.mmmanager.live.fragment.LiveRoomInfoFragment;
import com.garlatro.mmmanager.live.liveStreaming.PublishParam;
import com.garlatro.mmmanager.live.nim.LiveRoomController;
import com.garlatro.mmmanager.live.nim.NimChatRoomCallbacks;
import com.garlatro.mmmanager.live.nim.constant.GiftType;
import com.garlatro.mmmanager.live.nim.session.extension.GiftAttachment;
import com.garlatro.mmmanager.live.nim.session.extension.LikeAttachment;
import com.garlatro.mmmanager.live.nim.session.input.InputConfig;
import com.garlatro.mmmanager.live.widget.CircleImageView;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.video.VideoApi;
import com.garlatro.mmmanager.video.entity.LiveListEntity;
import com.garlatro.mmmanager.video.entity.TokenEntity;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.UMShareAPI;

import api.ApiRequests;

import im.ChatRoomApi;
import cache.ImCache;

import livekit.CountdownTimer;
import livekit.LiveSdkHelper;

import java.util.List;

/**
 * 直播台
 */
public class PublishLiveActivity extends BaseActivity implements NimChatRoomCallbacks.ChatRoomListener {
    /**
     * ROOM_ID and DATA are written as literals in the start methods and read back with the same
     * literals in initListener, so both places must keep matching keys.
     */
    public static final String EXTRA_IS_AUDIENCE = "is_audience";

    public static final String EXTRA_NAME = "NAME";
    public static final String EXTRA_CID = "CID";

    @BindView(R.id.layout_live_root)
    RelativeLayout rootView;

    @BindView(R.id.layout_room_info)
    FrameLayout roomInfoLayout;
    @BindView(R.id.layout_main_content)
    FrameLayout mLayoutMainContent;
    @BindView(R.id.layout_chat_room)
    FrameLayout chatLayout;

    @BindView(R.id.rl_member_operate)
    RelativeLayout rl_member_operate;

    private float screenHeight;

    @BindView(R.id.btn_finish_back)
    Button btn_finish_back;

    /**
     * initListener reads the extra with a default of true, so an intent that lacks it opens viewer
     * mode.
     */
    private boolean isAudience = true;
    @BindView(R.id.btn_mute)
    Button btn_mute;
    @BindView(R.id.btn_kick)
    Button btn_kick;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.tv_operate_name)
    TextView tv_finish_operate;
    @BindView(R.id.iv_operate)
    CircleImageView mIvOperate;

    @BindView(R.id.ll_live_finish)
    LinearLayout ll_live_finish;

    private LiveRoomController liveRoomController;
    /**
     * Member last chosen by setOperateMember; the kick and mute dialogs act on this value, so
     * those buttons depend on a member having been picked first.
     */
    private ChatRoomMember operateMember;

    private String roomId;

    private LiveChatView giftChatView;
    private ChatRoomMessageFragment chatMessageFragment;

    private AudienceFragment audienceFragment;
    private CaptureFragment captureFragment;
    private LiveRoomInfoFragment roomInfoFragment;

    @BindView(R.id.tv_finish_tip)
    TextView tv_finish_tip;

    private InputConfig inputConfig = new InputConfig(false, false, false);
    /**
     * Holds the draft returned by InputActivity in onActivityResult and passes it back on the next
     * open, so unsent text carries over between input sessions.
     */
    private String inputText = "";

    /**
     * 是否已开始直播
     */
    private boolean isLiveStarted;

    /**
     * Host entry point: the viewer extra is false, and name, cid, room id and the serializable
     * publish parameters travel in the intent.
     */
    public static void startPublish(Context context, String name, String cid, String roomId, PublishParam liveParams) {
        Intent intent;

        intent = new Intent(context, PublishLiveActivity.class);
        intent.putExtra(EXTRA_IS_AUDIENCE, false);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_CID, cid);
        intent.putExtra("ROOM_ID", roomId);
        intent.putExtra("extra_params", liveParams);
        context.startActivity(intent);
    }

    private String name;

    private String cid;

    private String imToken;

    /**
     * Viewer entry point: the LiveListEntity under DATA later supplies the finish tip text, the
     * operate name and the avatar in initListener.
     */
    public static void startAudience(Context context, LiveListEntity data, String roomId, String url, boolean isSoftDecode) {
        Intent intent = new Intent();
        intent.setClass(context, PublishLiveActivity.class);
        intent.putExtra(EXTRA_IS_AUDIENCE, true);
        intent.putExtra("ROOM_ID", roomId);
        intent.putExtra("is_live", true);
        intent.putExtra("is_soft_decode", isSoftDecode);
        intent.putExtra("extra_url", url);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private LiveListEntity liveEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Chat login is attempted only for a logged-in user with a non-empty uid; otherwise
        // liveRoomController stays null, which onDestroy checks before using it.
        if (MMApplication.getInstance().getLoginInfos() != null && !TextUtils.isEmpty(MMApplication.getInstance().getLoginInfos().getUid())) {
            // A cached live token skips the network call; a fetched token is saved to ImCache and
            // to the login info before loginIm, because loginIm reads the token back from the
            // login info.
            if (TextUtils.isEmpty(MMApplication.getInstance().getLoginInfos().getLiveImToken()))
                VideoApi.getInstance().getImTokenForRoom(context, new TypedCallback<TokenEntity>() {
                    @Override
                    public void onSuccess(TokenEntity data, String message) {
                        imToken = data.getToken();
                        ImCache.setAccount(MMApplication.getInstance().getLoginInfos().getUid());
                        ImCache.setToken(imToken);
                        ImCache.setUserId(MMApplication.getInstance().getLoginInfos().getUid());

                        MMApplication.getInstance().getLoginInfos().setLiveImToken(imToken);
                        loginIm();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        super.onFailure(errorCode, message);
                        ToastUtil.showToast(message);
                    }
                }, this);
            else loginIm();
        }

        // The live SDK is initialised on every create, whether or not the chat login path runs.
        LiveSdkHelper.with(getApplicationContext()).init();
    }

    private void loginIm() {
        // The controller is built only inside the success callback, so it stays null until NIM
        // login succeeds; a failure or exception only shows a toast, with the code when there is
        // one.
        NIMClient.getService(AuthService.class).login(new LoginInfo(MMApplication.getInstance().getLoginInfos().getUid(), MMApplication.getInstance().getLoginInfos().getLiveImToken())).setCallback(new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
                liveRoomController = new LiveRoomController(context, PublishLiveActivity.this);
                liveRoomController.enterRoom(getIntent());
            }

            @Override
            public void onFailed(int code) {
                ToastUtil.showToast("登录聊天室失败: " + code);
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtil.showToast("登录聊天室失败");
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Keeps the screen on for as long as this window is shown during the broadcast or
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        screenHeight = ScreenUtil.getDisplayHeight();

        isAudience = getIntent().getBooleanExtra(EXTRA_IS_AUDIENCE, true);
        name = getIntent().getStringExtra(EXTRA_NAME);
        cid = getIntent().getStringExtra(EXTRA_CID);
        roomId = getIntent().getStringExtra("ROOM_ID");
        liveEntity = (LiveListEntity) getIntent().getSerializableExtra("DATA");

        // Only the viewer intent carries DATA, so in host mode these finish-layout fields keep
        // their layout defaults.
        if (liveEntity != null) {
            tv_finish_tip.setText(liveEntity.getName());
            tv_finish_operate.setText(liveEntity.getLiveNickName());
            ImageLoader.getInstance().displayImage(UrlConstant.BASE_IMAGE_URL + liveEntity.getIcon(), mIvOperate);
        }


        // Order matters: initFragments creates the main fragment that setupChatView hands the chat
        // view to, and setupChatView creates giftChatView, which the member panel handlers and
        // showLiveInterface then use.
        initFragments(isAudience);

        setupChatView();

        setupMemberOperate();

        setupFinishButtons();

        // A viewer shows the live interface at once with no countdown. The host reaches showLiveInterface
        // later.
        if (isAudience) {
            showLiveInterface(false);
        }

        // One period of 60 000 ms with a 60 000 ms interval, so the listener set in showLiveInterface
        // fires once, one minute after start.
        countDownTimer = new CountdownTimer(60 * 1000, 60 * 1000);

    }

    /**
     * 创建直播间
     */
    public void createLiveRoom() {
        // Asks the server to check the live room for this name, cid and room id; a failure shows
        // the server message, and success takes no further action here.
        VideoApi.getInstance().checkLive(context, name, cid, roomId, new TypedCallback() {
            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(Object data, String message) {

            }
        }, this);
    }

    private void initFragments(boolean isAudience) {
        // One transaction replaces both containers; commit schedules it, so the fragments attach
        // later, although the fragment objects exist at once for setupChatView.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (isAudience) {
            audienceFragment = new AudienceFragment();
            fragmentTransaction.replace(R.id.layout_main_content, audienceFragment);
        } else {
            captureFragment = new CaptureFragment();
            fragmentTransaction.replace(R.id.layout_main_content, captureFragment);
        }
        // The room info fragment receives liveEntity, which is null in host mode.
        roomInfoFragment = LiveRoomInfoFragment.newInstance(isAudience, liveEntity);
        fragmentTransaction.replace(R.id.layout_room_info, roomInfoFragment);

        fragmentTransaction.commit();
    }

    @Override
    public void bindChatRoomFragment(final String roomId) {
        // The chat fragment is looked up by id in the layout; if it is not attached yet, the
        // method re-posts itself every 50 ms on the main handler until it is found, and only then
        // installs the message listener.
        this.chatMessageFragment = (ChatRoomMessageFragment) getSupportFragmentManager().findFragmentById(R.id.chat_room_fragment);
        if (chatMessageFragment != null) {
            setupChatRoomMessages();
        } else {
            getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindChatRoomFragment(roomId);
                }
            }, 50);
        }
    }

    private void setupChatRoomMessages() {
        chatMessageFragment.setRoomId(roomId);

        chatMessageFragment.setMessageListener(new ChatMessageCallbacks.MessageListener() {
            @Override
            public void onChatRoomMessage(ChatRoomMessage message) {//当收到聊天消息
                // Messages are routed by attachment type: a like adds a like animation, a gift
                // shows the gift and adds the message, and a notification goes to the room info
                // fragment. Messages with any other or no attachment are ignored here.
                if (message.getAttachment() instanceof LikeAttachment) {
                    giftChatView.addLike();//点赞
                } else if (message.getAttachment() instanceof GiftAttachment) {
                    GiftType type = ((GiftAttachment) message.getAttachment()).getGiftType();
                    /**
                     * 当收到礼物消息
                     */
                    giftChatView.showGift(type);

                    giftChatView.addMessage(message);
                } else if (message.getAttachment() instanceof ChatRoomNotificationAttachment) {
                    roomInfoFragment.onNotification((ChatRoomNotificationAttachment) message.getAttachment());//当收到系统消息
                }
            }

            @Override
            public void onIMMessage(IMMessage message) {
                if (message.getMsgType() == MsgTypeEnum.text) {
                }
            }
        });

    }

    private void setupFinishButtons() {
        // This back button in the finish layout closes the screen directly, without the exit
        // prompt or the host's room close.
        btn_finish_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Giving the finish overlay a click listener makes it clickable, so taps on it are
        // consumed instead of reaching the views behind it.
        ll_live_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    private void setupMemberOperate() {
        // The member panel starts hidden; tapping its background hides it again and brings back
        // the chat view, the same as resetMemberOperate.
        rl_member_operate.setVisibility(View.GONE);
        rl_member_operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_member_operate.setVisibility(View.GONE);
                giftChatView.setVisibility(View.VISIBLE);
            }
        });

        btn_kick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PublishLiveActivity.this);
                builder.setTitle(null);
                builder.setMessage("确认将此人踢出房间?");
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On confirmation the controller kicks the member chosen in
                        // setOperateMember, then the panel closes and the chat view returns.
                        liveRoomController.kickMember(operateMember);
                        resetMemberOperate();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });
        btn_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PublishLiveActivity.this);
                builder.setTitle(null);
                // The prompt chooses between lifting and applying a mute from the member's current
                // isMuted flag; confirming calls toggleMute and closes the panel.
                builder.setMessage("确认将此人在该直播间" + (operateMember.isMuted() ? "解禁?" : " 禁言?"));
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        liveRoomController.toggleMute(operateMember);
                        resetMemberOperate();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });
    }

    private void setupChatView() {
        // The chat view is added at the bottom of the root layout and starts INVISIBLE until
        // showLiveInterface shows it.
        giftChatView = new LiveChatView(this, isAudience, getIntent().getStringExtra("ROOM_ID"));
        // Full width, height wrapped to content, pinned to the bottom of the root RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootView.addView(giftChatView, params);
        // The single chat view instance is handed to whichever main fragment initFragments
        // created, so that method must have run first.
        if (isAudience) {
            audienceFragment.setChatView(giftChatView);
        } else {
            captureFragment.setChatView(giftChatView);
        }
        giftChatView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // A confirmation dialog appears for viewers and for a host who has gone live; a host who
        // has not started yet leaves through the normal back handling.
        if (isAudience || isLiveStarted) {
            showAlertDialog(null, "确定退出直播?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    exitLive();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 退出直播间
     */
    public void exitLive() {
        // Only the host closes the chat room; both results are ignored and finish runs at once
        // without waiting for the call to complete.
        if (!isAudience) {//主播
            ChatRoomApi.getInstance().closeRoom(roomId, new ChatRoomApi.RoomCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    // ignore
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    // ignore
                }
            });
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Cleanup is null-guarded because the controller exists only after a successful login and
        // the capture fragment only in host mode; the timer is cancelled so that its listener
        // cannot start recording after the screen is gone.
        super.onDestroy();
        if (liveRoomController != null) {
            liveRoomController.exitRoom();
            liveRoomController.release();
        }
        if (captureFragment != null) {
            captureFragment.release();
        }
        DialogMaker.dismissProgressDialog();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private ChatRoomMember getMember(String account) {
        // Member lookup is delegated to the room info fragment, which keeps the member list.
        return roomInfoFragment.getMember(account);
    }

    /**
     * 更新房间信息
     */
    @Override
    public void updateRoomInfo(ChatRoomInfo roomInfo) {
        roomInfoFragment.updateRoomInfo(roomInfo);
    }

    @Override
    public void updateMembers(List<ChatRoomMember> members) {
        // A null member list is ignored, so the fragment keeps its previous list.
        if (members == null) {
            return;
        }

        roomInfoFragment.updateMembers(members);
    }

    @Override
    public void updateOperateMember(ChatRoomMember member) {
        if (member == null) {
            return;
        }

        // Besides updating the fragment's entry, the member's nick and avatar are shown in the
        // finish layout's operate area.
        roomInfoFragment.updateMember(member);

        tv_finish_operate.setText(member.getNick());
        ImageLoader.getInstance().displayImage(member.getAvatar(), mIvOperate);
    }

    /**
     * 房主退出房间，当前房间直播结束
     */
    @Override
    public void onLiveFinished(String message) {
        // Shows the finish overlay with the given message, hides the chat view, and in viewer mode
        // lets the playback fragment react to the end of the live.
        DialogMaker.dismissProgressDialog();
        ll_live_finish.setVisibility(View.VISIBLE);
        tv_finish_tip.setText(message);

        giftChatView.setVisibility(View.GONE);
        if (isAudience && audienceFragment != null) {
            audienceFragment.onLiveFinished();
        }
    }

    /**
     * 显示被点击的人
     */
    public void setOperateMember(ChatRoomMember member) {
        // Only the host opens the member panel; a null member or viewer mode returns before any
        // state changes, so operateMember is set only here for the host.
        if (member == null || isAudience) {
            return;
        }
        operateMember = member;
        ImageLoader.getInstance().displayImage(member.getAvatar(), iv_avatar);
        giftChatView.setVisibility(View.GONE);
        rl_member_operate.setVisibility(View.VISIBLE);
        tv_nick_name.setText(member.getNick());

        // The mute button label shows the action that applies to the member's current state: 解禁
        // when the member is muted, 禁言 otherwise.
        if (member.isMuted()) {
            btn_mute.setText("解禁");
        } else {
            btn_mute.setText("禁言");
        }

        if (isAudience) {
            btn_mute.setEnabled(false);
            btn_kick.setEnabled(false);
        }
    }

    @Override
    public void resetMemberOperate() {
        rl_member_operate.setVisibility(View.GONE);
        giftChatView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示直播界面
     *
     * @param startCountdown 为 true 时启动倒计时，结束后请求开始直播
     */
    public void showLiveInterface(boolean startCountdown) {
        // Marks the live as started, which makes Back show a prompt, and reveals the chat, gift
        // and room info overlays.
        isLiveStarted = true;
        chatLayout.setVisibility(View.VISIBLE);
        giftChatView.setVisibility(View.VISIBLE);
        roomInfoLayout.setVisibility(View.VISIBLE);
        if (startCountdown) {
            // The listener is set before start so that the one-minute timer created in
            // initListener calls startLiveRequest when it finishes.
            countDownTimer.setListener(new CountdownTimer.CountdownListener() {
                @Override
                public void onFinish() {
                    startLiveRequest();
                }
            });
            countDownTimer.start();
        }
    }

    private void startLiveRequest() {
        // Asks the server to start recording for this cid; success only writes a log line, and a
        // failure shows the message as a long toast and closes the screen when the code is 500.
        ApiRequests.getInstance().startRecording(context, cid, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse data, String message) {
                Log.e("start", "go");
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                if (errorCode == 500) {
                    finish();
                }
            }
        }, this);
    }

    /**
     * 停止直播
     */
    public void stopLiveStreaming() {
        // Reverses showLiveInterface: the overlays are hidden and Back no longer prompts a host
        // who has not started.
        isLiveStarted = false;
        chatLayout.setVisibility(View.GONE);
        giftChatView.setVisibility(View.GONE);
        roomInfoLayout.setVisibility(View.GONE);
    }

    public void openInputDialog() {
        openInputActivity();
    }

    private void openInputActivity() {
        // The dialog opens with the saved draft and the input config; sent text goes to
        // chatMessageFragment, which bindChatRoomFragment must have found by then.
        InputActivity.start(this, inputText, inputConfig, new InputActivity.TextSendListener() {
            @Override
            public void onTextSent(String text) {
                chatMessageFragment.sendTextMessage(text);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for InputActivity's request code updates the draft, and that result
        // must carry data; every result is also passed to UMShareAPI for its share callbacks.
        if (resultCode == Activity.RESULT_OK && requestCode == InputActivity.REQUEST_CODE) {
            inputText = data.getStringExtra(InputActivity.EXTRA_TEXT);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created in initListener and cancelled and set to null in onDestroy.
     */
    private CountdownTimer countDownTimer;

    @Override
    public void showToast(String msg) {
        // Listener callback that shows the message through the app's toast helper.
        ToastUtil.showToast(msg);
    }
}
