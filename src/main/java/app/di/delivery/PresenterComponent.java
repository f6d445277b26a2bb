/*
 * Declares an injector for the four delivery presenters that uses only DependencyModule. Each
 * presenter constructor builds one and passes itself to the matching method.
 */
package app.di.delivery;

import app.di.ScreenScope;
import app.presenter3.CompleteOrderPresenter;
import app.presenter3.DownloadGoodsPresenter;
import app.presenter3.TripingPresenter;
import app.presenter3.UploadGoodsPresenter;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

@ScreenScope
@Component(
  modules = {DependencyModule.class}
)
public interface PresenterComponent {
  // Each method takes the presenter whose constructor is running at the time.
  void injectUploadGoodsPresenter(UploadGoodsPresenter uploadGoodsPresenter);

  void injectDownloadGoodsPresenter(DownloadGoodsPresenter downloadGoodsPresenter);

  void injectTripingPresenter(TripingPresenter tripingPresenter);

  void injectCompleteOrderPresenter(CompleteOrderPresenter completeOrderPresenter);
}
