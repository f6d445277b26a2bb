/*
 * Builds the object graph for the two message screens. A Builder collects a ContextModule and a
 * MessageModule, and the constructor hands them to initialize. initialize chains providers:
 * context and lifecycle feed each model, each model feeds its presenter's members injector, and
 * the view, context, lifecycle and that injector feed each presenter factory. The inject methods
 * then give an activity to the members injector that supplies its presenter. All providers are set
 * once during construction and shared by every later call.
 */
package com.garlatro.mmmanager.homepage.message.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.homepage.message.activity.MessageDetailActivity;
import com.garlatro.mmmanager.homepage.message.activity.MessageDetailActivity_MembersInjector;
import com.garlatro.mmmanager.homepage.message.activity.MessageMainActivity;
import com.garlatro.mmmanager.homepage.message.activity.MessageMainActivity_MembersInjector;
import com.garlatro.mmmanager.homepage.message.contract.MessageContract;
import com.garlatro.mmmanager.homepage.message.model.MessageDetailModel;
import com.garlatro.mmmanager.homepage.message.model.MessageDetailModel_Factory;
import com.garlatro.mmmanager.homepage.message.model.MessageMainModel;
import com.garlatro.mmmanager.homepage.message.model.MessageMainModel_Factory;
import com.garlatro.mmmanager.homepage.message.presenter.MessageDetailPresenter;
import com.garlatro.mmmanager.homepage.message.presenter.MessageDetailPresenter_Factory;
import com.garlatro.mmmanager.homepage.message.presenter.MessageDetailPresenter_MembersInjector;
import com.garlatro.mmmanager.homepage.message.presenter.MessageMainPresenter;
import com.garlatro.mmmanager.homepage.message.presenter.MessageMainPresenter_Factory;
import com.garlatro.mmmanager.homepage.message.presenter.MessageMainPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 注入器，创建一个注入管理类
 */
public final class DaggerMessageComponent implements MessageComponent{
    /**
     * Every provider and injector below is assigned only in initialize, then read by the getters
     * and inject methods.
     */
    private Provider<Context> provideContextProvider;

    private Provider<Lifecycle> provideLifecycleProvider;

    private Provider<MessageContract.MessageDetailView> provideMessageDetailViewProvider;

    private Provider<MessageDetailModel> messageDetailModelProvider;

    private MembersInjector<MessageDetailPresenter> messageDetailPresenterMembersInjector;

    private Provider<MessageDetailPresenter> messageDetailPresenterProvider;

    private MembersInjector<MessageDetailActivity> messageDetailActivityMembersInjector;

    private Provider<MessageContract.MessageMainView> provideMessageMainViewProvider;

    private Provider<MessageMainModel> messageMainModelProvider;

    private MembersInjector<MessageMainPresenter> messageMainPresenterMembersInjector;

    private Provider<MessageMainPresenter> messageMainPresenterProvider;

    private MembersInjector<MessageMainActivity> messageMainActivityMembersInjector;
    /**
     * Reached only through Builder.build, which has already rejected missing modules; the assert
     * runs only when JVM assertions are enabled.
     */
    private DaggerMessageComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory gets the provider objects at the moment it is created, so a
     * provider used as an argument must be assigned above it or null is passed in. For example,
     * messageDetailPresenterProvider takes messageDetailPresenterMembersInjector, which takes
     * messageDetailModelProvider, which takes the context and lifecycle providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideContextProvider =
                ContextModule_ProvideContextFactory.create(builder.contextModule);

        this.provideLifecycleProvider =
                ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

        // The no-op members injector means nothing beyond the context and lifecycle providers is
        // injected into the model.
        this.messageDetailModelProvider =
                MessageDetailModel_Factory.create(
                        MembersInjectors.noOp(),
                        provideContextProvider,
                        provideLifecycleProvider);

        // Fills a detail presenter's injected members from the detail model provider.
        this.messageDetailPresenterMembersInjector =
                MessageDetailPresenter_MembersInjector.create(messageDetailModelProvider);

        // The view comes from the MessageModule instance. If that module was built with the main
        // view, calling get on this provider throws.
        this.provideMessageDetailViewProvider =
                MessageModule_ProvideMessageDetailViewFactory.create(builder.messageModule);

        // Combines the view, context, lifecycle and the members injector above into one presenter
        // provider.
        this.messageDetailPresenterProvider =
                MessageDetailPresenter_Factory.create(
                        messageDetailPresenterMembersInjector,
                        provideMessageDetailViewProvider,
                        provideContextProvider,
                        provideLifecycleProvider);

        // The activity receives its presenter through this provider.
        this.messageDetailActivityMembersInjector =
                MessageDetailActivity_MembersInjector.create(messageDetailPresenterProvider);

        // The main screen repeats the detail chain with its own model, injector, view and
        // presenter.
        this.messageMainModelProvider =
                MessageMainModel_Factory.create(
                        MembersInjectors.noOp(),
                        provideContextProvider,
                        provideLifecycleProvider);

        this.messageMainPresenterMembersInjector =
                MessageMainPresenter_MembersInjector.create(messageMainModelProvider);

        this.provideMessageMainViewProvider =
                MessageModule_ProvideMessageMainViewFactory.create(builder.messageModule);

        this.messageMainPresenterProvider =
                MessageMainPresenter_Factory.create(
                        messageMainPresenterMembersInjector,
                        provideMessageMainViewProvider,
                        provideContextProvider,
                        provideLifecycleProvider);

        this.messageMainActivityMembersInjector =
                MessageMainActivity_MembersInjector.create(messageMainPresenterProvider);
    }

    /**
     * Each call goes through the provider's get; this class keeps no copy of the result.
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
     * Sets the activity's presenter from messageDetailPresenterProvider, so the MessageModule must
     * hold a detail view or the view factory throws.
     */
    @Override
    public void inject(MessageDetailActivity activity) {
        messageDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Needs a MessageModule built with the main view, for the same reason as the detail overload.
     */
    @Override
    public void inject(MessageMainActivity activity) {
        messageMainActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ContextModule contextModule;

        private MessageModule messageModule;

        private Builder() {}

        /**
         * Both modules are required; a missing one stops build with an IllegalStateException
         * naming that module's class.
         */
        public MessageComponent build() {
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            if (messageModule == null) {
                throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageComponent(this);
        }

        /**
         * A null module fails at once through Preconditions.checkNotNull rather than later at
         * build.
         */
        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder messageModule(MessageModule messageModule) {
            this.messageModule = Preconditions.checkNotNull(messageModule);
            return this;
        }
    }


}
