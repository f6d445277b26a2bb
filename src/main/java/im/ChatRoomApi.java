package im;

import cache.ImCache;

/**
 * Operations on the live chat rooms of the app. There is no live chat service behind the app
 * (NetEase live is a vendor service that is only stood in for), so closing a room only forgets
 * the room this process cached.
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
        ImCache.setRoomInfo(null);
        if (callback != null) callback.onSuccess(null);
    }

    public interface RoomCallback<T> {
        void onSuccess(T param);

        void onFailure(int code, String errorMsg);
    }
}
