package chat;

import android.content.Context;

/**
 * Opens a private chat with a user from a detail screen; every entry goes through
 * RongHelper.startPrivateChat, which asks for login first.
 */
public class ChatLauncher {

    public static void launch(Context context, String userId, String title) {
        RongHelper.startPrivateChat(context, userId, title);
    }

    public static void start(Context context, String userId, String title) {
        RongHelper.startPrivateChat(context, userId, title);
    }

    public static void startChat(Context context, String userId, String title) {
        RongHelper.startPrivateChat(context, userId, title);
    }
}
