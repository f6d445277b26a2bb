/*
 * Builds RecruitPublishPresenter instances for Dagger. Each get constructs a new presenter from
 * the current Context and LifecycleProvider, then runs the members injector on it before returning
 * it.
 */
package form.publish;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecruitPublishPresenterFactory implements Factory<RecruitPublishPresenter> {
  private final MembersInjector<RecruitPublishPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LifecycleProvider> requestManagerProvider;

  public RecruitPublishPresenterFactory(
      MembersInjector<RecruitPublishPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> requestManagerProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and get throws NullPointerException when it calls that provider.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public RecruitPublishPresenter get() {
    // No instance is cached, so every caller gets its own presenter with its own form state.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RecruitPublishPresenter(contextProvider.get(), requestManagerProvider.get()));
  }

  /**
   * Static helper with the same arguments as the constructor, returned as the Factory interface.
   */
  public static Factory<RecruitPublishPresenter> create(
      MembersInjector<RecruitPublishPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleProvider> requestManagerProvider) {
    return new RecruitPublishPresenterFactory(membersInjector, contextProvider, requestManagerProvider);
  }
}
