/*
 * Adapts MessageModule.provideMessageDetailView to a Factory. create wraps the module, and each
 * get asks the module again. get throws a NullPointerException with a fixed message when the
 * module holds no detail view, for example when it was built with the main view constructor.
 */
package com.garlatro.mmmanager.homepage.message.inject;

import com.garlatro.mmmanager.homepage.message.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageDetailViewFactory
        implements Factory<MessageContract.MessageDetailView> {
    private final MessageModule module;

    public MessageModule_ProvideMessageDetailViewFactory(MessageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MessageContract.MessageDetailView get() {
        return Preconditions.checkNotNull(
                module.provideMessageDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageContract.MessageDetailView> create(MessageModule module) {
        return new MessageModule_ProvideMessageDetailViewFactory(module);
    }
}
