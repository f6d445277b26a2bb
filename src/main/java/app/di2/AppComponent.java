package app.di2;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

import app.device.presenter.CountPresenter;
import app.device.presenter.DeviceAddPresenter;
import app.device.presenter.DeviceEditPresenter;
import app.device.presenter.DeviceInfoPresenter;
import app.device.presenter.DeviceListPresenter;
import app.device.presenter.DriverListPresenter;
import app.device.presenter.ModelPresenter;

/**
 * Component over DependencyModule alone. It only fills the members of presenters that already
 * exist, and never builds or returns them.
 */
@Component(modules = DependencyModule.class)
public interface AppComponent {

    /*****用于注入*****/

    /***注入第1个 presenter 方法**/
    public void injectFirst(DeviceAddPresenter addPresenter);


    /***注入第2个 presenter 方法**/
    public void injectSecond(DeviceEditPresenter editPresenter);

    /***注入第3个 presenter 方法**/
    public void injectThird(ModelPresenter addPresenter);

    /***注入第4个 presenter 方法**/
    public void injectFourth(CountPresenter addPresenter);

    /***注入第5个 presenter 方法**/
    public void injectFifth(DeviceInfoPresenter addPresenter);

    /***注入第6个 presenter 方法**/
    public void injectSixth(DriverListPresenter addPresenter);

    /***注入第7个 presenter 方法**/
    public void injectSeventh(DeviceListPresenter addPresenter);


}
