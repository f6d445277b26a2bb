/*
 * Groups the release-buy screen's contracts: a view bound to BuyListPresenter that shows a
 * response for a given load type and stops refreshing, and a lifecycle-aware presenter that
 * reports errors.
 */
package app.release.contract;

import com.garlatro.library.mvp.view.BaseView;
import app.lifecycle.Lifecycle;
import app.usedcar.presenter.BuyListPresenter;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.response.BaseResponse;

public interface ReleaseBuyContract {
    interface ReleaseBuyView extends BaseView<BuyListPresenter> {
        void showResult(BaseResponse<ReleaseBuyResponse> response, int loadType);

        void stopRefresh();
    }

    abstract class ReleaseBuyPresenter extends Lifecycle {
        public abstract void onError(String message, int code);
    }
}
