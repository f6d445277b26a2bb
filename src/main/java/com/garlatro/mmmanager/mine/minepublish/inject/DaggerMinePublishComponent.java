/*
 * Wires the six publish-list fragments to their presenters. The Builder collects a ContextModule
 * and a MinePublishModule, and build() stops unless both are set. The constructor then runs
 * initialize once to chain providers: a view provider from MinePublishModule, plus the shared
 * context and lifecycle providers, feeds each presenter provider, which in turn feeds that
 * fragment's members injector. Each inject overload hands its fragment to the matching injector,
 * while getContext and getLifecycle read directly from the ContextModule providers. No provider
 * here is wrapped in a caching provider.
 */
package com.garlatro.mmmanager.mine.minepublish.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyBuyCarFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyBuyCarFragment_MembersInjector;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyLeaseFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyLeaseFragment_MembersInjector;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyRecruitFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyRecruitFragment_MembersInjector;
import com.garlatro.mmmanager.mine.minepublish.fragment.MySellCarFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MySellCarFragment_MembersInjector;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyWantedFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyWantedFragment_MembersInjector;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyWantedJobFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyWantedJobFragment_MembersInjector;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyBuyCarFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyBuyCarFragmentPresenter_Factory;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyLeaseFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyLeaseFragmentPresenter_Factory;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyRecruitFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyRecruitFragmentPresenter_Factory;
import com.garlatro.mmmanager.mine.minepublish.presenter.MySellCarFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MySellCarFragmentPresenter_Factory;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedFragmentPresenter_Factory;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedJobFragmentPresenter;
import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedJobFragmentPresenter_Factory;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMinePublishComponent implements MinePublishComponent {
    /**
     * The context and lifecycle providers are shared by all six presenter providers below, and
     * they also back getContext and getLifecycle.
     */
    private Provider<Context> provideContextProvider;
    private Provider<Lifecycle> provideLifecycleProvider;
    /**
     * Each view provider, presenter provider and members injector group below serves one fragment
     * type. Every view provider reads the same MinePublishModule instance that was given to the
     * Builder.
     */
    private Provider<MinePublishContract.MyLeaseView> provideMineCouponViewProvider;
    private MembersInjector<MyLeaseFragment> myLeaseFragmentMembersInjector;
    private Provider<MyLeaseFragmentPresenter> myLeaseFragmentPresenterProvider;
    private Provider<MinePublishContract.MyWantedView> provideMineAdviceProvider;
    private MembersInjector<MyWantedFragment> myWantedFragmentMembersInjector;
    private Provider<MyWantedFragmentPresenter> myWantedFragmentPresenterProvider;
    private Provider<MinePublishContract.MyRecruitView> provideMyRecruitViewProvider;
    private MembersInjector<MyRecruitFragment> myRecruitFragmentMembersInjector;
    private Provider<MyRecruitFragmentPresenter> myRecruitFragmentPresenterProvider;
    private Provider<MinePublishContract.MyWantedJobView> provideWantedJobViewProvider;
    private MembersInjector<MyWantedJobFragment> myWantedJobFragmentMembersInjector;
    private Provider<MyWantedJobFragmentPresenter> myWantedJobFragmentPresenterProvider;
    private Provider<MinePublishContract.MyBuyCarView> provideBuyCarViewProvider;
    private MembersInjector<MyBuyCarFragment> myBuyCarFragmentMembersInjector;
    private Provider<MyBuyCarFragmentPresenter> myBuyCarFragmentPresenterProvider;
    private Provider<MinePublishContract.MySellCarView> provideSellCarViewProvider;
    private MembersInjector<MySellCarFragment> mySellCarFragmentMembersInjector;
    private Provider<MySellCarFragmentPresenter> mySellCarFragmentPresenterProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * modules are present. The assert runs only when assertions are enabled.
     */
    private DaggerMinePublishComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the graph in dependency order, because each factory receives provider objects that
     * are read from fields. If a view provider were not set before the presenter factory that
     * takes it, that factory would be handed null. The same holds for each presenter provider and
     * the injector after it. Presenters get a no-op members injector, so they receive only their
     * constructor arguments. For the lease screen, contextModule supplies context and lifecycle,
     * and minePublishModule supplies the lease view. Those three providers build
     * MyLeaseFragmentPresenter, and MyLeaseFragment_MembersInjector hands that presenter to the
     * fragment.
     */
    private void initialize(final Builder builder) {
        this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);
        this.provideLifecycleProvider = ContextModule_ProvideLifecycleFactory.create(builder.contextModule);
        // The view factories call the module on every get() and throw if the result is null. Only
        // the view type the module was constructed with can be resolved, so a lease-view module
        // fails as soon as any other screen's view is requested.
        this.provideMineCouponViewProvider = MinePublishModule_ProvideMineCouponViewFactory.create(builder.minePublishModule);
        this.myLeaseFragmentPresenterProvider = MyLeaseFragmentPresenter_Factory.create(MembersInjectors.<MyLeaseFragmentPresenter>noOp(), provideContextProvider, provideMineCouponViewProvider, provideLifecycleProvider);
        this.myLeaseFragmentMembersInjector = MyLeaseFragment_MembersInjector.create(myLeaseFragmentPresenterProvider);
        this.provideMineAdviceProvider = MinePublishModule_ProvideMineAdviceFactory.create(builder.minePublishModule);
        this.myWantedFragmentPresenterProvider = MyWantedFragmentPresenter_Factory.create(MembersInjectors.<MyWantedFragmentPresenter>noOp(), provideContextProvider, provideMineAdviceProvider, provideLifecycleProvider);
        this.myWantedFragmentMembersInjector = MyWantedFragment_MembersInjector.create(myWantedFragmentPresenterProvider);
        this.provideMyRecruitViewProvider = MinePublishModule_ProvideMyRecruitViewFactory.create(builder.minePublishModule);
        this.myRecruitFragmentPresenterProvider = MyRecruitFragmentPresenter_Factory.create(MembersInjectors.<MyRecruitFragmentPresenter>noOp(), provideContextProvider, provideMyRecruitViewProvider, provideLifecycleProvider);
        this.myRecruitFragmentMembersInjector = MyRecruitFragment_MembersInjector.create(myRecruitFragmentPresenterProvider);
        this.provideWantedJobViewProvider = MinePublishModule_ProvideWantedJobViewFactory.create(builder.minePublishModule);
        this.myWantedJobFragmentPresenterProvider = MyWantedJobFragmentPresenter_Factory.create(MembersInjectors.<MyWantedJobFragmentPresenter>noOp(), provideContextProvider, provideWantedJobViewProvider, provideLifecycleProvider);
        this.myWantedJobFragmentMembersInjector = MyWantedJobFragment_MembersInjector.create(myWantedJobFragmentPresenterProvider);
        this.provideBuyCarViewProvider = MinePublishModule_ProvideBuyCarViewFactory.create(builder.minePublishModule);
        this.myBuyCarFragmentPresenterProvider = MyBuyCarFragmentPresenter_Factory.create(MembersInjectors.<MyBuyCarFragmentPresenter>noOp(), provideContextProvider, provideBuyCarViewProvider, provideLifecycleProvider);
        this.myBuyCarFragmentMembersInjector = MyBuyCarFragment_MembersInjector.create(myBuyCarFragmentPresenterProvider);
        this.provideSellCarViewProvider = MinePublishModule_ProvideSellCarViewFactory.create(builder.minePublishModule);
        this.mySellCarFragmentPresenterProvider = MySellCarFragmentPresenter_Factory.create(MembersInjectors.<MySellCarFragmentPresenter>noOp(), provideContextProvider, provideSellCarViewProvider, provideLifecycleProvider);
        this.mySellCarFragmentMembersInjector = MySellCarFragment_MembersInjector.create(mySellCarFragmentPresenterProvider);
    }

    /**
     * Returns whatever the ContextModule provider yields for each call; this component stores
     * nothing between calls.
     */
    @Override
    public Context getContext() {
        return provideContextProvider.get();
    }

    @Override
    public Lifecycle getLifecycle() {
        return provideLifecycleProvider.get();
    }

    /**
     * Fills the fragment's injected members through its injector, including a presenter produced
     * by the lease presenter provider. Call it before the fragment touches those members.
     */
    @Override
    public void inject(MyLeaseFragment fragment) {
        myLeaseFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Follows the lease pattern but resolves the wanted view, so it needs a module built with a
     * MyWantedView.
     */
    @Override
    public void inject(MyWantedFragment fragment) {
        myWantedFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Needs a module built with a MyRecruitView.
     */
    @Override
    public void inject(MyRecruitFragment fragment) {
        myRecruitFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Needs a module built with a MyWantedJobView.
     */
    @Override
    public void inject(MyWantedJobFragment fragment) {
        myWantedJobFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Needs a module built with a MyBuyCarView.
     */
    @Override
    public void inject(MyBuyCarFragment fragment) {
        myBuyCarFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Needs a module built with a MySellCarView.
     */
    @Override
    public void inject(MySellCarFragment fragment) {
        mySellCarFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the two modules. Setters may be called in any order, and calling one again replaces
     * the module it set before.
     */
    public static final class Builder {
        private MinePublishModule minePublishModule;
        private ContextModule contextModule;

        private Builder() {
        }

        /**
         * Checks contextModule first, so when both modules are missing the error names
         * ContextModule. Each failure is an IllegalStateException that carries the module's
         * canonical class name.
         */
        public MinePublishComponent build() {
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            if (minePublishModule == null) {
                throw new IllegalStateException(MinePublishModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMinePublishComponent(this);
        }

        /**
         * Rejects null immediately through Preconditions.checkNotNull rather than waiting for
         * build(), and returns this so calls can be chained.
         */
        public Builder minePublishModule(MinePublishModule minePublishModule) {
            this.minePublishModule = Preconditions.checkNotNull(minePublishModule);
            return this;
        }

        /**
         * Applies the same null rejection and chaining. The context module feeds getContext,
         * getLifecycle and every presenter.
         */
        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }
    }
}
