package im;

import cache.ImCache;

import com.netease.nimlib.sdk.NIMClient;

/**
 * Operations on the live chat rooms of the app: closing a room has the chat room server (NetEase's,
 * stood in for by NIMClient) close it, which puts every member out, and forgets the room this
 * process cached.
 */
public class ChatRoomApi {

    private static final ChatRoomApi INSTANCE = new ChatRoomApi();

    private ChatRoomApi() {
    }

    public static ChatRoomApi getInstance() {
        return INSTANCE;
    }

    /**
     * The host ends the broadcast of the room.
     */
    public void closeRoom(String roomId, RoomCallback<Void> callback) {
        if (roomId == null || roomId.isEmpty()) {
            if (callback != null) callback.onFailure(400, "no room");
            return;
        }
        NIMClient.closeRoom(roomId);
        ImCache.setRoomInfo(null);
        if (callback != null) callback.onSuccess(null);
    }

    public interface RoomCallback<T> {
        void onSuccess(T param);

        void onFailure(int code, String errorMsg);
    }
}
