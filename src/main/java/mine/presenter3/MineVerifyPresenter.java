/*
 * Presenter that registers itself with its AddAddressView, fills its model field through a setting
 * component, and answers loadAddress by sending the model's name to that view. Its lifecycle hooks
 * do nothing.
 */
package mine.presenter3;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Inject;

import mine.contract.MineContract;
import mine.di.DaggerSettingComponent;
import mine.model.MineVerifyModel;

public class MineVerifyPresenter extends MineContract.AddressPresenterBase {
    private Context context;

    @Inject
    MineVerifyModel mineVerifyModel;

    private MineContract.AddAddressView presenter;

    @Inject
    public MineVerifyPresenter(Context context,
                               MineContract.AddAddressView presenter,
                               LifecycleProvider netClient) {
        this.context = context;
        this.presenter = presenter;
        this.presenter.setPresenter(this);
        // Runs last, so the view is already linked; the component's inject sets mineVerifyModel,
        // which loadAddress needs to be non-null.
        DaggerSettingComponent
                .builder()
                .appModule(new DependencyModule(context, netClient))
                .build()
                .inject(this);
    }


    @Override
    public void loadAddress() {
        presenter.showAddAddressResult(mineVerifyModel.getModelName());

    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }
}
