/*
 * Presenter for an action view: it attaches itself to the view, gets its model through the recruit
 * component, and on refresh() hands the model's name string to the view. Its start and stop hooks
 * do nothing.
 */
package presenter2;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.netlib.LifecycleProvider;

import inject.RecruitAppComponent;

import javax.inject.Inject;

import recruit.contract.RecruitContract;
import recruit.model.PublishJobWantedGoodModel;

public class PublishJobWantedGoodPresenter extends RecruitContract.ListPresenter {
    private Context context;
    private RecruitContract.ActionView view;
    @Inject
    PublishJobWantedGoodModel model;
    @Inject
    public PublishJobWantedGoodPresenter(Context context, RecruitContract.ActionView view, LifecycleProvider client) {
        this.context = context;
        this.view = view;
        // The view gets this presenter before model is injected, so the view must not call
        // refresh() from setPresenter().
        view.setPresenter(this);
        RecruitAppComponent.builder()
                .dependencyModule(new DependencyModule(context, client))
                .build()
                .injectApply(this);
    }

    @Override
    protected void onStop() {

    }

    @Override
    protected void onStart() {

    }

    @Override
    public void refresh() {
        // With the model shown here, the view receives the constant "PublishJobWantedGoodMod".
        view.showApplyResult(model.getModelName());
    }
}
