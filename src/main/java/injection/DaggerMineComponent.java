/*
 * Connects the address list, add-address and feedback activities to their presenters. Builder
 * needs a DependencyModule for the shared context and LifecycleProvider, and a MineModule for the
 * views. initialize chains providers for each screen: a view provider over MineModule, then a
 * presenter factory over context, view and net client, then an activity members injector over that
 * presenter provider. The inject methods only pass the activity to the matching members injector.
 */
package injection;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.mine.other.activity.MineAddAddressActivity;
import com.garlatro.mmmanager.mine.other.activity.MineAddAddressActivity_MembersInjector;
import com.garlatro.mmmanager.mine.other.activity.MineAddressActivity;
import com.garlatro.mmmanager.mine.other.activity.MineAddressActivity_MembersInjector;
import com.garlatro.mmmanager.mine.other.activity.MineAdviceActivity;
import com.garlatro.mmmanager.mine.other.activity.MineAdviceActivity_MembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import contract.MineAddressContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.presenter2.AddAddressPresenter;
import mine.presenter2.AddAddressPresenterFactory;
import mine.presenter2.AddressPresenter;
import mine.presenter2.AddressPresenterFactory;
import mine.presenter2.FeedbackPresenter;
import mine.presenter2.FeedbackPresenterFactory;

public final class DaggerMineComponent implements MineComponent {

  private Provider<MineAddressContract.AdviceView> adviceViewProvider;

  private MembersInjector<MineAdviceActivity> adviceMembersInjector;

  private Provider<MineAddressContract.AddressView> addressViewProvider;

  private MembersInjector<MineAddressActivity> addressMembersInjector;

  private Provider<MineAddressContract.AreaView> addAddressViewProvider;

  private MembersInjector<MineAddAddressActivity> addAddressMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<LifecycleProvider> netClientProvider;

  /**
   * Only Builder.build calls this constructor, and it always passes itself, so the assert never
   * fails on that path.
   */
  private DaggerMineComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three screens follow the same sequence. The context and net client providers are shared by
   * all three presenter factories. MembersInjectors.noOp() means this component injects no fields
   * into the presenters themselves.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.appModule);

    this.netClientProvider = DependencyModule_ProvideNetClientFactory.create(builder.appModule);

    // View providers call MineModule only when get() runs. A MineModule holding just one view
    // therefore passes initialize, and throws NullPointerException only when another screen's view
    // is requested.
    this.adviceViewProvider = MineModule_ProvideAdviceViewFactory.create(builder.mineModule);

    this.advicePresenterProvider =
        FeedbackPresenterFactory.create(
            MembersInjectors.noOp(),
            contextProvider,
            adviceViewProvider,
            netClientProvider);

    this.adviceMembersInjector =
        MineAdviceActivity_MembersInjector.create(advicePresenterProvider);

    this.addressViewProvider = MineModule_ProvideAddressViewFactory.create(builder.mineModule);

    this.addressPresenterProvider =
        AddressPresenterFactory.create(
            MembersInjectors.noOp(),
            contextProvider,
            addressViewProvider,
            netClientProvider);

    this.addressMembersInjector =
        MineAddressActivity_MembersInjector.create(addressPresenterProvider);

    this.addAddressViewProvider = MineModule_ProvideAreaViewFactory.create(builder.mineModule);

    this.addAddressPresenterProvider =
        AddAddressPresenterFactory.create(
            MembersInjectors.noOp(),
            contextProvider,
            addAddressViewProvider,
            netClientProvider);

    this.addAddressMembersInjector =
        MineAddAddressActivity_MembersInjector.create(addAddressPresenterProvider);
  }

  /**
   * getContext and getNetClient come from DependencyComponent. Each call goes back to the
   * DependencyModule provider.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public LifecycleProvider getNetClient() {
    return netClientProvider.get();
  }

  /**
   * The advice members injector takes its presenter from advicePresenterProvider. injectAddress
   * and injectAddAddress do the same for their screens.
   */
  @Override
  public void injectAdvice(MineAdviceActivity activity) {
    adviceMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectAddress(MineAddressActivity activity) {
    addressMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectAddAddress(MineAddAddressActivity activity) {
    addAddressMembersInjector.injectMembers(activity);
  }

  /**
   * These presenter providers are assigned once in initialize and are read only by the members
   * injectors built there.
   */
  private Provider<FeedbackPresenter> advicePresenterProvider;

  private Provider<AddressPresenter> addressPresenterProvider;

  private Provider<AddAddressPresenter> addAddressPresenterProvider;

  public static final class Builder {
    private DependencyModule appModule;

    private MineModule mineModule;

    private Builder() {}

    /**
     * DependencyModule is checked first, so when neither module is set the exception names
     * DependencyModule and MineModule is never checked.
     */
    public MineComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
      }
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    /**
     * Both setters reject null at once through Preconditions.checkNotNull. A missing module at
     * build() can therefore only mean its setter was never called.
     */
    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appModule(DependencyModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
