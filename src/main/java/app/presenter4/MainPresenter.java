/*
 * Presenter for the main view. Its constructor registers itself with the view and builds its own
 * component to fill helper, so helper is set before the constructor returns. onStart shows the
 * helper's greeting through the view. onStop parks the view in stoppedView, where onStart finds it
 * again.
 */
package app.presenter4;

import android.content.Context;

import app.component.DaggerAppComponent;
import app.contract2.MvpContract;
import app.mvp.MvpHelper;

import com.garlatro.mmmanager.app.AppModule;
import com.garlatro.mmmanager.util.DebugLog;

import javax.inject.Inject;

public class MainPresenter extends MvpContract.BasePresenter {

    private MvpContract.MainView view;

    private MvpContract.MainView stoppedView;

    private Context context;

    @Inject
    MvpHelper helper;

    @Inject
    public MainPresenter(Context context, MvpContract.MainView view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
        // 注入 helper
        DaggerAppComponent.builder().appModule(new AppModule(context)).build().injectPresenter(MainPresenter.this);
    }

    @Override
    public void loadData() {
        DebugLog.logVerbose("loadData" + helper.getGreeting());
        view.showMessage(helper.getGreeting());
    }

    @Override
    public void onStart() {
        // Before any onStop, view is already set and this does nothing.
        if (view == null) view = stoppedView;
        loadData();
    }

    /**
     * After onStop, view is null until onStart restores it.
     */
    @Override
    public void onStop() {
        // onStart never restores context, so it stays null after the first stop.
        context = null;
        if (view != null) stoppedView = view;
        view = null;
    }

}
