/*
 * Declares a screen-scoped component over DependencyModule with one member-injection method per
 * presenter. Its implementation performs no injection.
 */
package injection;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

import mine.presenter2.AddAddressPresenter;
import mine.presenter2.AddressPresenter;
import mine.presenter2.FeedbackPresenter;
import app.di.ScreenScope;

@Component(
        modules = DependencyModule.class
)
@ScreenScope
public interface MineInjector {
    void injectAdviceView(FeedbackPresenter feedbackPresenter);
    void injectAddressView(AddressPresenter addressPresenter);
    void injectAddAddressView(AddAddressPresenter addAddressPresenter);
}
