/*
 * Wires MainActivity's dependencies through chained providers. The module's view feeds a presenter
 * factory, whose provider feeds the activity's members injector, and inject applies that injector
 * to a given activity. A module must be set on the builder before build, or build throws
 * IllegalStateException.
 */
package main.di;

import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.activity.main.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import main.contract.MainContract;
import main.presenter.MainPresenter;
import main.presenter.MainPresenter_Factory;

public final class DaggerMainComponent implements MainComponent {
  private Provider<MainContract.MainView> viewProvider;

  private Provider<MainPresenter> presenterProvider;

  private MembersInjector<MainActivity> membersInjector;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the one created before it, so the view provider
   * must exist before the presenter factory uses it.
   */
  private void initialize(final Builder builder) {

    this.viewProvider = ProvideViewFactory.create(builder.mainModule);

    // The presenter gets a no-op members injector, and the provider is unscoped, so each get
    // builds a new MainPresenter.
    this.presenterProvider = MainPresenter_Factory.create(MembersInjectors.noOp(), viewProvider);

    this.membersInjector = MainActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MainActivity arg0) {
    membersInjector.injectMembers(arg0);
  }

  public static final class Builder {
    private MainModule mainModule;

    private Builder() {}

    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Rejects a null module at once rather than letting build fail later.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }
  }
}
