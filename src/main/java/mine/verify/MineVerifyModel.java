/*
 * DataPresenter subclass that passes its context and lifecycle provider straight to the superclass
 * and adds only a fixed model-name getter.
 */
package mine.verify;

import android.content.Context;

import app.presenter.DataPresenter;

import com.garlatro.netlib.LifecycleProvider;

public class MineVerifyModel extends DataPresenter {

    private static final String TAG = "MineVerifyModel";


    public MineVerifyModel(Context context, LifecycleProvider client) {
        super(context, client);
    }

    public String getModelName() {
        return TAG;
    }

}
