/*
 * Routes a release form screen to one of seven per-category form handlers, chosen by an integer
 * type code. The constructor stores the context, view and network client and registers itself with
 * the view. It then builds a form component that fills the seven @Inject handler fields. loadForm
 * and loadFormById ask the chosen handler for form entities and pass them to view.showEntities in
 * a success callback. submitForm tells the handler to collect and submit its form. Codes 0 to 5
 * map to the same handler in all three methods, and code 8 appears in loadForm and submitForm.
 */
package app.release.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.form.entity.FormEntity;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import form.contract.FormContract;
import form.di.DaggerFormAppComponent;
import form.publish.JobWantedPresenter;
import form.publish.LeasePresenter;
import form.publish.PurchasePresenter;
import form.publish.RecruitPublishPresenter;
import form.publish.RentPublishPresenter;
import form.publish.SellPublishPresenter;
import form.publish.TakeDownPresenter;

import java.util.List;

import javax.inject.Inject;

public class ReleasePresenter extends FormContract.FormPresenter {

    /**
     * Handler fields stay null until injection runs, which happens at the end of the constructor;
     * every switch below dereferences them.
     */
    @Inject
    SellPublishPresenter sellModel;

    @Inject
    PurchasePresenter wantedModel;

    @Inject
    RecruitPublishPresenter recruitModel;

    @Inject
    JobWantedPresenter jobWantedModel;

    @Inject
    LeasePresenter leaseModel;

    @Inject
    RentPublishPresenter rentingModel;

    @Inject
    TakeDownPresenter otherModel;

    private Context context;
    private FormContract.FormView view;
    private LifecycleProvider netClient;

    @Inject
    public ReleasePresenter(Context context, FormContract.FormView view, LifecycleProvider netClient) {
        this.context = context;
        this.view = view;
        this.netClient = netClient;

        // The view receives this presenter during construction, so it holds the reference before
        // any load or submit call is made.
        view.setPresenter(this);


        // Each presenter builds its own form component over a new DependencyModule wrapping the
        // same context and client. That component's injectPresenter fills the handler fields.
        DaggerFormAppComponent.builder().appModule(
                new DependencyModule(context, netClient)
        ).build().injectPresenter(this);
    }

    /**
     * Picks a handler by type and starts its loadFormData with mid and userMid. The anonymous
     * callback overrides only onSuccess, so the view changes only when entities arrive through
     * that method.
     */
    @Override
    public void loadForm(int type, String mid, String userMid)
    {
        // A code other than 0 to 5 or 8 matches no case, so nothing happens. For example, type 6
        // starts no load and logs no analytics event.
        switch (type)
        {
            case 0:
                sellModel.loadFormData(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                // The event is logged as soon as loadFormData returns, whatever the callback later
                // reports. Each of cases 0 to 5 pairs its handler with its own event name and
                // label.
                AnalyticsUtil.onEventWithLabel(context, "ReleaseSell", "发布出售");
                break;
            case 1:
                wantedModel.loadFormData(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                AnalyticsUtil.onEventWithLabel(context, "ReleaseWanted", "发布求购");
                break;
            case 2:
                recruitModel.loadFormData(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                AnalyticsUtil.onEventWithLabel(context, "ReleaseRecruit", "发布招聘");
                break;
            case 3:
                jobWantedModel.loadFormData(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                AnalyticsUtil.onEventWithLabel(context, "ReleaseJobWanted", "发布求职");
                break;
            case 4:
                leaseModel.loadFormData(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                AnalyticsUtil.onEventWithLabel(context, "ReleaseLease", "发布出租");
                break;
            case 5:
                rentingModel.loadFormData(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                AnalyticsUtil.onEventWithLabel(context, "ReleaseRenting", "发布求租");
                break;
            // Code 8 loads through the TakeDownPresenter handler and, unlike cases 0 to 5, logs no
            // analytics event.
            case 8:
                otherModel.loadFormData(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                break;
        }
    }

    /**
     * Reloads an existing form by mid through the models' loadFormById and shows it. Code 8 is not
     * handled here, so the "other" category cannot be reopened through this path.
     */
    @Override
    public void loadFormById(int type, String mid, String userMid)
    {
        // Unlike loadForm, no analytics event is sent when a form is reopened, and codes outside 0
        // to 5 leave the view unchanged.
        switch (type)
        {
            case 0:
                sellModel.loadFormById(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                break;
            case 1:
                wantedModel.loadFormById(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                break;
            case 2:
                recruitModel.loadFormById(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                break;
            case 3:
                jobWantedModel.loadFormById(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                break;
            case 4:
                leaseModel.loadFormById(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                break;
            case 5:
                rentingModel.loadFormById(mid, userMid, new TypedCallback<List<FormEntity>>() {
                    @Override
                    public void onSuccess(List<FormEntity> entityList, String tag) {
                        view.showEntities(entityList);
                    }
                });
                break;
        }
    }

    /**
     * Delegates submission to the selected handler, which gathers its own form state; this method
     * passes no data and gets no result back.
     */
    @Override
    public void submitForm(int type)
    {
        // The codes match those of loadForm. A form loaded with one code reaches the same handler
        // only if it is submitted with that same code.
        switch (type)
        {
            case 0:
                sellModel.collectAndSubmit();
                break;
            case 1:
                wantedModel.collectAndSubmit();
                break;
            case 2:
                recruitModel.collectAndSubmit();
                break;
            case 3:
                jobWantedModel.collectAndSubmit();
                break;
            case 4:
                leaseModel.collectAndSubmit();
                break;
            case 5:
                rentingModel.collectAndSubmit();
                break;
            case 8:
                otherModel.collectAndSubmit();
                break;
        }
    }

    /**
     * Both lifecycle hooks are empty, so starting or stopping this presenter's lifecycle triggers
     * no work in it.
     */
    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }
}
