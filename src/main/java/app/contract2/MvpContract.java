package app.contract2;

import app.lifecycle.Lifecycle;
import app.presenter4.MainPresenter;
import com.garlatro.library.mvp.view.BaseView;

/**
 * Groups the main screen's types: the view takes a MainPresenter and shows message text, and
 * presenters are Lifecycle objects that load data.
 */
public interface MvpContract {

    interface MainView extends BaseView<MainPresenter> {
        void showMessage(String message);
    }

    abstract class BasePresenter extends Lifecycle {
        protected abstract void loadData();
    }
}
