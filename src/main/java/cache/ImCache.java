package cache;

import android.content.Context;

import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.live.entity.RoomInfoEntity;

/**
 * The live IM session of this process: the account and token the live chat logs in with, the
 * user, and the live room being broadcast or watched.
 */
public class ImCache {

    private static String account;
    private static String token;
    private static String uid;
    private static RoomInfoEntity roomInfo;

    private ImCache() {
    }

    public static Context getContext() {
        return MMApplication.getContext();
    }

    public static void setAccount(String account) {
        ImCache.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static void setToken(String token) {
        ImCache.token = token;
    }

    public static void setUid(String uid) {
        ImCache.uid = uid;
    }

    /** The same as setUid. */
    public static void setUserId(String userId) {
        setUid(userId);
    }

    public static void setRoomInfo(RoomInfoEntity roomInfo) {
        ImCache.roomInfo = roomInfo;
    }

    public static RoomInfoEntity getRoomInfo() {
        return roomInfo;
    }
}
