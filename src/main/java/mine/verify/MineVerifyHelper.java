/*
 * Holds a context and reports a fixed model name, which is the same text MineVerifyModel returns.
 */
package mine.verify;

import android.content.Context;

import javax.inject.Inject;

public class MineVerifyHelper {

    @Inject
    public MineVerifyHelper(Context context) {
        this.context = context;
    }

    private static final String TAG = "MineVerifyModel";
    private Context context;

    public String getModelName() {
        return TAG;
    }

}
