/*
 * Wires the publish presenters to their models. A Builder takes a ContextModule, and the private
 * constructor runs initialize once to build a chain of providers. Each inject overload then hands
 * a presenter to its members injector. The ContextModule supplies Context and Lifecycle providers
 * to the model factories, and each model provider backs exactly one presenter injector. All
 * providers live in fields for the component's lifetime, so inject calls do no graph setup of
 * their own. Create the component with builder().contextModule(...).build() before any inject
 * call.
 */
package com.garlatro.mmmanager.publish.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.publish.model.BorrowPublishModel;
import com.garlatro.mmmanager.publish.model.BorrowPublishModel_Factory;
import com.garlatro.mmmanager.publish.model.BorrowPublishPreviewModel;
import com.garlatro.mmmanager.publish.model.BorrowPublishPreviewModel_Factory;
import com.garlatro.mmmanager.publish.model.FixPublishModel;
import com.garlatro.mmmanager.publish.model.FixPublishModel_Factory;
import com.garlatro.mmmanager.publish.model.FixReportModel;
import com.garlatro.mmmanager.publish.model.FixReportModel_Factory;
import com.garlatro.mmmanager.publish.model.MaintainCommitModel;
import com.garlatro.mmmanager.publish.model.MaintainCommitModel_Factory;
import com.garlatro.mmmanager.publish.model.MaintainCommodityModel;
import com.garlatro.mmmanager.publish.model.MaintainCommodityModel_Factory;
import com.garlatro.mmmanager.publish.model.MaintainPublishModel;
import com.garlatro.mmmanager.publish.model.MaintainPublishModel_Factory;
import com.garlatro.mmmanager.publish.model.RentPublishModel;
import com.garlatro.mmmanager.publish.model.RentPublishModel_Factory;
import com.garlatro.mmmanager.publish.model.RentPublishPreviewModel;
import com.garlatro.mmmanager.publish.model.RentPublishPreviewModel_Factory;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPresenter;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPreviewPresenter;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPreviewPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.FixPublishPresenter;
import com.garlatro.mmmanager.publish.presenter.FixPublishPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.FixReportPresenter;
import com.garlatro.mmmanager.publish.presenter.FixReportPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.MaintainCommitPresenter;
import com.garlatro.mmmanager.publish.presenter.MaintainCommitPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.MaintainCommodityPresenter;
import com.garlatro.mmmanager.publish.presenter.MaintainCommodityPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.MaintainPublishPresenter;
import com.garlatro.mmmanager.publish.presenter.MaintainPublishPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.RentPublishPresenter;
import com.garlatro.mmmanager.publish.presenter.RentPublishPresenter_MembersInjector;
import com.garlatro.mmmanager.publish.presenter.RentPublishPreviewPresenter;
import com.garlatro.mmmanager.publish.presenter.RentPublishPreviewPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements PublishPresenterComponent with one members injector per presenter type; every field
 * below is assigned only inside initialize and is not reassigned afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerPublishPresenterComponent implements PublishPresenterComponent {
    /**
     * Passed to all nine model factories; wraps the ContextModule held by the builder.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Passed to eight of the model factories; FixReportModel's factory does not take it.
     */
    private Provider<Lifecycle> provideLifecycleProvider;

    /**
     * Each model provider pairs with the members injector declared after it, and that injector is
     * created from this provider.
     */
    private Provider<BorrowPublishModel> borrowPublishModelProvider;

    private MembersInjector<BorrowPublishPresenter> borrowPublishPresenterMembersInjector;

    private Provider<BorrowPublishPreviewModel> borrowPublishPreviewModelProvider;

    private MembersInjector<BorrowPublishPreviewPresenter>
            borrowPublishPreviewPresenterMembersInjector;

    private Provider<FixPublishModel> fixPublishModelProvider;

    private MembersInjector<FixPublishPresenter> fixPublishPresenterMembersInjector;

    private Provider<FixReportModel> fixReportModelProvider;

    private MembersInjector<FixReportPresenter> fixReportPresenterMembersInjector;

    private Provider<MaintainCommitModel> maintainCommitModelProvider;

    private MembersInjector<MaintainCommitPresenter> maintainCommitPresenterMembersInjector;

    private Provider<MaintainCommodityModel> maintainCommodityModelProvider;

    private MembersInjector<MaintainCommodityPresenter> maintainCommodityPresenterMembersInjector;

    private Provider<MaintainPublishModel> maintainPublishModelProvider;

    private MembersInjector<MaintainPublishPresenter> maintainPublishPresenterMembersInjector;

    private Provider<RentPublishModel> rentPublishModelProvider;

    private MembersInjector<RentPublishPresenter> rentPublishPresenterMembersInjector;

    private Provider<RentPublishPreviewModel> rentPublishPreviewModelProvider;

    private MembersInjector<RentPublishPreviewPresenter> rentPublishPreviewPresenterMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked for the
     * ContextModule; the assert runs only when Java assertions are enabled.
     */
    private DaggerPublishPresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a separate builder with no module set yet.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the provider graph in dependency order: first the ContextModule providers, then each
     * model provider, then the injector that wraps it. Each create call reads the current field
     * values, so moving a step above the one that assigns its input would pass null into that
     * factory.
     */
    @SuppressWarnings("rawtypes")
    private void initialize(final Builder builder) {

        // Both ContextModule factories wrap the same module instance taken from the builder.
        this.provideContextProvider =
                ContextModule_ProvideContextFactory.create(builder.contextModule);

        this.provideLifecycleProvider =
                ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

        // MembersInjectors.noOp() means the model gets no field injection after construction; only
        // the context and lifecycle providers reach it.
        this.borrowPublishModelProvider =
                BorrowPublishModel_Factory.create(
                        MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);

        // The presenter injector is built from the model provider, so that provider must already
        // be assigned at this point.
        this.borrowPublishPresenterMembersInjector =
                BorrowPublishPresenter_MembersInjector.create(borrowPublishModelProvider);

        this.borrowPublishPreviewModelProvider =
                BorrowPublishPreviewModel_Factory.create(
                        MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);

        this.borrowPublishPreviewPresenterMembersInjector =
                BorrowPublishPreviewPresenter_MembersInjector.create(
                        borrowPublishPreviewModelProvider);

        this.fixPublishModelProvider =
                FixPublishModel_Factory.create(
                        MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);

        this.fixPublishPresenterMembersInjector =
                FixPublishPresenter_MembersInjector.create(fixPublishModelProvider);

        // Unlike the other model factories, this one takes neither a members injector nor the
        // lifecycle provider, only the context provider.
        this.fixReportModelProvider = FixReportModel_Factory.create(provideContextProvider);

        this.fixReportPresenterMembersInjector =
                FixReportPresenter_MembersInjector.create(fixReportModelProvider);

        this.maintainCommitModelProvider =
                MaintainCommitModel_Factory.create(
                        MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);

        this.maintainCommitPresenterMembersInjector =
                MaintainCommitPresenter_MembersInjector.create(maintainCommitModelProvider);

        this.maintainCommodityModelProvider =
                MaintainCommodityModel_Factory.create(
                        MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);

        this.maintainCommodityPresenterMembersInjector =
                MaintainCommodityPresenter_MembersInjector.create(maintainCommodityModelProvider);

        this.maintainPublishModelProvider =
                MaintainPublishModel_Factory.create(
                        MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);

        this.maintainPublishPresenterMembersInjector =
                MaintainPublishPresenter_MembersInjector.create(maintainPublishModelProvider);

        this.rentPublishModelProvider =
                RentPublishModel_Factory.create(
                        MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);

        this.rentPublishPresenterMembersInjector =
                RentPublishPresenter_MembersInjector.create(rentPublishModelProvider);

        this.rentPublishPreviewModelProvider =
                RentPublishPreviewModel_Factory.create(
                        MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);

        this.rentPublishPreviewPresenterMembersInjector =
                RentPublishPreviewPresenter_MembersInjector.create(rentPublishPreviewModelProvider);
    }

    /**
     * Each overload delegates to the matching members injector; Java picks the overload from the
     * argument's static type.
     */
    @Override
    public void inject(BorrowPublishPresenter presenter) {
        borrowPublishPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(BorrowPublishPreviewPresenter presenter) {
        borrowPublishPreviewPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(FixPublishPresenter presenter) {
        fixPublishPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(FixReportPresenter presenter) {
        fixReportPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(MaintainCommitPresenter presenter) {
        maintainCommitPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(MaintainCommodityPresenter presenter) {
        maintainCommodityPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(MaintainPublishPresenter presenter) {
        maintainPublishPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(RentPublishPresenter presenter) {
        rentPublishPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(RentPublishPreviewPresenter presenter) {
        rentPublishPreviewPresenterMembersInjector.injectMembers(presenter);
    }

    /**
     * Collects the single module this component needs. Calling build more than once returns
     * separate components that share the same ContextModule instance.
     */
    public static final class Builder {
        private ContextModule contextModule;

        private Builder() {}

        /**
         * Returns the interface type, so callers see only the inject methods.
         */
        public PublishPresenterComponent build() {
            // Without a ContextModule the context and lifecycle factories would have nothing to
            // wrap, so the build fails at once with an IllegalStateException naming the module
            // class.
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPublishPresenterComponent(this);
        }

        public Builder contextModule(ContextModule contextModule) {
            // Preconditions.checkNotNull rejects a null module with a NullPointerException; a
            // later call replaces any module set earlier.
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }
    }
}
