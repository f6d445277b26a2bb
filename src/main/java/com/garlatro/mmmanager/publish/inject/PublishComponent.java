/*
 * Declares the Dagger component that injects the publish activities, drawing on ContextModule,
 * PublishModule and whatever ContextComponent declares.
 */
package com.garlatro.mmmanager.publish.inject;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.publish.activity.BorrowPublishActivity;
import com.garlatro.mmmanager.publish.activity.BorrowPublishPreviewActivity;
import com.garlatro.mmmanager.publish.activity.FixPublishActivity;
import com.garlatro.mmmanager.publish.activity.FixReportActivity;
import com.garlatro.mmmanager.publish.activity.MaintainCommitActivity;
import com.garlatro.mmmanager.publish.activity.MaintainCommodityActivity;
import com.garlatro.mmmanager.publish.activity.MaintainPublishActivity;
import com.garlatro.mmmanager.publish.activity.RentPublishActivity;
import com.garlatro.mmmanager.publish.activity.RentPublishPreviewActivity;

import dagger.Component;

/**
 * PublishModule has no no-argument constructor, so a builder for this component must be given a
 * PublishModule instance built around the activity's view.
 */
@Component(modules = {ContextModule.class,
        PublishModule.class})
public interface PublishComponent extends ContextComponent{
    // There is one overload per activity class, resolved by the argument's static type; an
    // activity without its own overload here cannot be injected by this component.
    void inject(BorrowPublishActivity activity);
    void inject(BorrowPublishPreviewActivity activity);
    void inject(FixPublishActivity activity);
    void inject(FixReportActivity activity);
    void inject(MaintainCommitActivity activity);
    void inject(MaintainCommodityActivity activity);
    void inject(MaintainPublishActivity activity);
    void inject(RentPublishActivity activity);
    void inject(RentPublishPreviewActivity activity);
}
