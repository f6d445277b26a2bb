/*
 * Declares member injection for four presenters under ScreenScope, with the same two modules as
 * MecComponent; in DaggerPresenterComponent every one of these calls is a no-op.
 */
package injection2;

import app.di.ScreenScope;
import app.presenter2.MessageListPresenter;
import app.presenter2.ReleasePresenter;
import app.presenter2.SystemMessagePresenter;
import app.presenter2.UserInfoPresenter;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

@ScreenScope
@Component(modules = {PresenterModule.class, DependencyModule.class})
public interface PresenterComponent {

    void injectRecommendPresenter(MessageListPresenter recommendPresenter);

    void injectLeasePresenter(ReleasePresenter leasePresenter);

    void injectSystemMessagePresenter(SystemMessagePresenter systemMessagePresenter);

    void injectUserInfoPresenter(UserInfoPresenter userInfoPresenter);

}
