/*
 * Builds the dependency graph for a follow screen out of provider chains. The Builder needs both a
 * DependencyModule and a FollowModule. The constructor calls initialize once to create providers
 * for the context, the network client and the view, joins them into a presenter provider, and
 * gives that to the fragment's members injector. inject then sets the presenter on a
 * FollowFragment, and getContext and getNetClient hand out values through the same providers.
 */
package follow.di;

import android.content.Context;

import app.follow.FollowPresenter;
import app.follow.FollowPresenterFactory;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.mine.follow.FollowFragment;
import com.garlatro.mmmanager.mine.follow.FollowFragmentMembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import follow.contract.FollowContract.FollowView;

public final class DaggerFollowComponent implements FollowComponent {
  private javax.inject.Provider<FollowPresenter> presenterProvider;
  private MembersInjector<FollowFragment> injector;
  private javax.inject.Provider<android.content.Context> contextProvider;
  private javax.inject.Provider<com.garlatro.netlib.LifecycleProvider> networkClientProvider;
  private javax.inject.Provider<FollowView> followViewProvider;

  private DaggerFollowComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps is required. The presenter provider is built from the context, view and
   * network providers, so those must be assigned first, and the injector needs the presenter
   * provider, so it comes last.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.appModule);
    this.networkClientProvider = DependencyModule_ProvideNetClientFactory.create(builder.appModule);

    this.followViewProvider =
                          FollowModuleProvideFactory.create(builder.followModule);
    this.presenterProvider =
        FollowPresenterFactory.create(MembersInjectors.<FollowPresenter>noOp(), contextProvider, followViewProvider, networkClientProvider);

    this.injector =
        FollowFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public LifecycleProvider getNetClient() {
    return networkClientProvider.get();
  }

  @Override
  public void inject(FollowFragment account) {
    injector.injectMembers(account);
  }

  public static final class Builder {
    private DependencyModule appModule;
    private FollowModule followModule;
    private Builder() {}

    /**
     * Each setter rejects null through checkNotNull, so a null module fails at the setter. A
     * module that was never set fails here instead, with an IllegalStateException naming its
     * class.
     */
    public FollowComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
      }
      if (followModule == null) {
        throw new IllegalStateException(FollowModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowComponent(this);
    }

    public Builder followModule(FollowModule followModule) {
      this.followModule = Preconditions.checkNotNull(followModule);
      return this;
    }

    public Builder appModule(DependencyModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
