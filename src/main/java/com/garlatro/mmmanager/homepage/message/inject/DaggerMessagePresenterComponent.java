/*
 * Builds a smaller graph that injects the message presenters themselves. Only a ContextModule is
 * needed: its context and lifecycle providers feed the main and detail models, and each model
 * provider backs a members injector for its presenter. Unlike DaggerMessageComponent, no views or
 * presenter factories are wired. The caller creates the presenter itself and passes it to inject
 * to receive its model.
 */
package com.garlatro.mmmanager.homepage.message.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.homepage.message.model.MessageDetailModel;
import com.garlatro.mmmanager.homepage.message.model.MessageDetailModel_Factory;
import com.garlatro.mmmanager.homepage.message.model.MessageMainModel;
import com.garlatro.mmmanager.homepage.message.model.MessageMainModel_Factory;
import com.garlatro.mmmanager.homepage.message.presenter.MessageDetailPresenter;
import com.garlatro.mmmanager.homepage.message.presenter.MessageDetailPresenter_MembersInjector;
import com.garlatro.mmmanager.homepage.message.presenter.MessageMainPresenter;
import com.garlatro.mmmanager.homepage.message.presenter.MessageMainPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessagePresenterComponent implements MessagePresenterComponent {
    private Provider<Context> provideContextProvider;

    private Provider<Lifecycle> provideLifecycleProvider;

    private Provider<MessageDetailModel> messageDetailModelProvider;

    private MembersInjector<MessageDetailPresenter> messageDetailPresenterMembersInjector;

    private Provider<MessageMainModel> messageMainModelProvider;

    private MembersInjector<MessageMainPresenter> messageMainPresenterMembersInjector;

    private DaggerMessagePresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same ordering rule as the message component: context and lifecycle first, then the models,
     * then the presenter injectors that take them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideContextProvider =
                ContextModule_ProvideContextFactory.create(builder.contextModule);

        this.provideLifecycleProvider =
                ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

        // The no-op members injector leaves the model with nothing beyond the context and
        // lifecycle providers.
        this.messageDetailModelProvider =
                MessageDetailModel_Factory.create(
                        MembersInjectors.noOp(),
                        provideContextProvider,
                        provideLifecycleProvider);

        this.messageDetailPresenterMembersInjector =
                MessageDetailPresenter_MembersInjector.create(messageDetailModelProvider);

        this.messageMainModelProvider =
                MessageMainModel_Factory.create(
                        MembersInjectors.noOp(),
                        provideContextProvider,
                        provideLifecycleProvider);

        this.messageMainPresenterMembersInjector =
                MessageMainPresenter_MembersInjector.create(messageMainModelProvider);
    }


    /**
     * Fills an existing presenter's injected members from messageDetailModelProvider; it creates
     * no presenter.
     */
    @Override
    public void inject(MessageDetailPresenter presenter) {
        messageDetailPresenterMembersInjector.injectMembers(presenter);
    }

    /**
     * Same as the detail overload, drawing on messageMainModelProvider.
     */
    @Override
    public void inject(MessageMainPresenter presenter) {
        messageMainPresenterMembersInjector.injectMembers(presenter);
    }

    public static final class Builder {
        private ContextModule contextModule;

        private Builder() {}

        /**
         * Throws IllegalStateException when contextModule was never called.
         */
        public MessagePresenterComponent build() {
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessagePresenterComponent(this);
        }

        /**
         * Rejects null immediately through Preconditions.checkNotNull.
         */
        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }
    }
}
