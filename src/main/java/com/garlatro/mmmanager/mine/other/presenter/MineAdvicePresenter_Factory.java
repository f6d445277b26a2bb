/*
 * Supplies MineAdvicePresenter instances to the graph. get reads a context, an advice view and a
 * lifecycle from the providers and passes them to the constructor. It then hands the object to
 * MembersInjectors.injectMembers, which injects it and returns the same instance. Each call yields
 * a new presenter.
 */
package com.garlatro.mmmanager.mine.other.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.other.contract.OtherContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineAdvicePresenter_Factory implements Factory<MineAdvicePresenter> {
  private final MembersInjector<MineAdvicePresenter> mineAdvicePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  /**
   * The view this returns is also given the presenter through setPresenter inside the constructor,
   * so each get re-links whichever view this provider returns.
   */
  private final Provider<OtherContract.MineAdviceView> mineAdviceViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MineAdvicePresenter_Factory(
      MembersInjector<MineAdvicePresenter> mineAdvicePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OtherContract.MineAdviceView> mineAdviceViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts only act when the JVM enables assertions.
    assert mineAdvicePresenterMembersInjector != null;
    this.mineAdvicePresenterMembersInjector = mineAdvicePresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mineAdviceViewProvider != null;
    this.mineAdviceViewProvider = mineAdviceViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MineAdvicePresenter get() {
    // The constructor runs its own component inject before this member pass, so fields injected
    // there are set again here.
    return MembersInjectors.injectMembers(
        mineAdvicePresenterMembersInjector,
        new MineAdvicePresenter(
            contextProvider.get(), mineAdviceViewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<MineAdvicePresenter> create(
      MembersInjector<MineAdvicePresenter> mineAdvicePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OtherContract.MineAdviceView> mineAdviceViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MineAdvicePresenter_Factory(
        mineAdvicePresenterMembersInjector,
        contextProvider,
        mineAdviceViewProvider,
        lifecycleProvider);
  }
}
