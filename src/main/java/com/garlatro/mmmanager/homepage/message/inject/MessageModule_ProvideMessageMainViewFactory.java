/*
 * Adapts MessageModule.provideMessageMainView to a Factory. create wraps the module, and each get
 * asks the module again. get throws a NullPointerException with a fixed message when the module
 * holds no main view, for example when it was built with the detail view constructor.
 */
package com.garlatro.mmmanager.homepage.message.inject;

import com.garlatro.mmmanager.homepage.message.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageMainViewFactory
        implements Factory<MessageContract.MessageMainView> {
    private final MessageModule module;

    public MessageModule_ProvideMessageMainViewFactory(MessageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MessageContract.MessageMainView get() {
        return Preconditions.checkNotNull(
                module.provideMessageMainView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageContract.MessageMainView> create(MessageModule module) {
        return new MessageModule_ProvideMessageMainViewFactory(module);
    }
}
