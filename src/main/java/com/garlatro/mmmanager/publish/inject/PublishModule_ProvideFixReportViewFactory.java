/*
 * Turns PublishModule.provideFixReportView into a Dagger Factory that consults the module on every
 * get().
 */
package com.garlatro.mmmanager.publish.inject;

import com.garlatro.mmmanager.publish.contract.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishModule_ProvideFixReportViewFactory
        implements Factory<PublishContract.FixReportView> {

    private final PublishModule module;

    public PublishModule_ProvideFixReportViewFactory(PublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PublishContract.FixReportView get() {
        return Preconditions.checkNotNull(
                module.provideFixReportView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContract.FixReportView> create(PublishModule module) {
        return new PublishModule_ProvideFixReportViewFactory(module);
    }
}
