package contract;

import app.lifecycle.Lifecycle;
import app.presenter3.CompleteOrderPresenter;
import app.presenter3.DownloadGoodsPresenter;
import app.presenter3.TripingPresenter;
import app.presenter3.UploadGoodsPresenter;

import com.garlatro.library.mvp.view.BaseView;

/**
 * Views and presenters of the four delivery management pages: goods to load, goods to unload,
 * trips under way and completed orders. Every page loads its list a page at a time; the first
 * three also act on one row.
 */
public interface DeliveryContract {

    interface UploadGoodsView extends BaseView<UploadGoodsPresenter> {
    }

    interface DownloadGoodsView extends BaseView<DownloadGoodsPresenter> {
    }

    interface TripingView extends BaseView<TripingPresenter> {
    }

    interface CompleteOrderView extends BaseView<CompleteOrderPresenter> {
    }

    abstract class UploadGoodsPresenterBase extends Lifecycle {
        public abstract void loadData(int pageNumber, boolean isReload);

        public abstract void onAction(String actionCode, int position);
    }

    abstract class DownloadGoodsPresenterBase extends Lifecycle {
        public abstract void loadData(int pageNumber, boolean isReload);

        public abstract void onAction(String actionCode, int position);
    }

    abstract class TripingPresenterBase extends Lifecycle {
        public abstract void loadData(int pageNumber, boolean isReload);

        public abstract void onAction(String actionCode, int position);
    }

    abstract class CompleteOrderPresenterBase extends Lifecycle {
        public abstract void loadData(int pageNumber, boolean isReload);
    }
}
