/*
 * Adapts PublishModule.provideBorrowPublishPreviewView to Dagger's Factory interface, asking the
 * module again on every get() rather than storing the view.
 */
package com.garlatro.mmmanager.publish.inject;

import com.garlatro.mmmanager.publish.contract.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishModule_ProvideBorrowPublishPreviewViewFactory
        implements Factory<PublishContract.BorrowPublishPreviewView> {

    private final PublishModule module;

    public PublishModule_ProvideBorrowPublishPreviewViewFactory(PublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PublishContract.BorrowPublishPreviewView get() {
        return Preconditions.checkNotNull(
                module.provideBorrowPublishPreviewView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContract.BorrowPublishPreviewView> create(PublishModule module) {
        return new PublishModule_ProvideBorrowPublishPreviewViewFactory(module);
    }
}
