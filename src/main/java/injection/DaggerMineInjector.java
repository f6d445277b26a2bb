/*
 * Implements MineInjector without doing any work. The builder holds no state, and each inject
 * method passes the presenter to a no-op members injector, which leaves its fields unchanged.
 * create() is the same as builder().build().
 */
package injection;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import mine.presenter2.AddAddressPresenter;
import mine.presenter2.AddressPresenter;
import mine.presenter2.FeedbackPresenter;

public final class DaggerMineInjector implements MineInjector {

  private DaggerMineInjector(InjectorBuilder builder) {
    assert builder != null;
  }

  public static InjectorBuilder builder() {
    return new InjectorBuilder();
  }

  public static MineInjector create() {
    return builder().build();
  }

  @Override
  public void injectAdviceView(FeedbackPresenter feedbackPresenter) {
    MembersInjectors.noOp().injectMembers(feedbackPresenter);
  }

  @Override
  public void injectAddressView(AddressPresenter addressPresenter) {
    MembersInjectors.noOp().injectMembers(addressPresenter);
  }

  @Override
  public void injectAddAddressView(AddAddressPresenter addAddressPresenter) {
    MembersInjectors.noOp().injectMembers(addAddressPresenter);
  }

  public static final class InjectorBuilder {
    private InjectorBuilder() {}

    public MineInjector build() {
      return new DaggerMineInjector(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public InjectorBuilder appModule(DependencyModule appModule) {
      // The module is only null-checked and then dropped. Passing null still throws
      // NullPointerException, though nothing reads the module.
      Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
