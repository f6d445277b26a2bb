package setup;

import android.content.Context;

import db.DbHelper;

/**
 * Context-bound setup of the emoji SDK: opens the emoji database once the SDK knows its context.
 */
public class ContextInitializer {

    public static void init(Context context) {
        DbHelper.create(context);
    }
}
