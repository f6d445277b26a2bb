/*
 * Creates lease presenters on request. It keeps one members injector plus providers for the
 * context, lease view and lifecycle. On each get(), it reads the three providers in argument
 * order, passes the values to the presenter's @Inject constructor, then runs the injector on the
 * new object. The static create() simply forwards its four arguments to the constructor.
 */
package com.garlatro.mmmanager.mine.minepublish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyLeaseFragmentPresenter_Factory implements Factory<MyLeaseFragmentPresenter> {
  private final MembersInjector<MyLeaseFragmentPresenter> myLeaseFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MinePublishContract.MyLeaseView> myLeaseViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MyLeaseFragmentPresenter_Factory(
      MembersInjector<MyLeaseFragmentPresenter> myLeaseFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MinePublishContract.MyLeaseView> myLeaseViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // The asserts are active only with assertions enabled; without them, a null injector or
    // provider is accepted and fails when get() first dereferences it.
    assert myLeaseFragmentPresenterMembersInjector != null;
    this.myLeaseFragmentPresenterMembersInjector = myLeaseFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert myLeaseViewProvider != null;
    this.myLeaseViewProvider = myLeaseViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MyLeaseFragmentPresenter get() {
    // Constructor injection happens first, then members injection on the finished object; each
    // call returns a new instance.
    return MembersInjectors.injectMembers(
        myLeaseFragmentPresenterMembersInjector,
        new MyLeaseFragmentPresenter(
            contextProvider.get(), myLeaseViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static entry point that returns a new factory over the given dependencies.
   */
  public static Factory<MyLeaseFragmentPresenter> create(
      MembersInjector<MyLeaseFragmentPresenter> myLeaseFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MinePublishContract.MyLeaseView> myLeaseViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MyLeaseFragmentPresenter_Factory(
        myLeaseFragmentPresenterMembersInjector,
        contextProvider,
        myLeaseViewProvider,
        lifecycleProvider);
  }
}
