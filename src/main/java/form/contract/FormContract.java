package form.contract;

import app.lifecycle.Lifecycle;
import app.release.presenter.ReleasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.form.entity.FormEntity;

import java.util.List;

/**
 * 编辑表单契约契约
 */

public interface FormContract {

    /**
     * The view's presenter type is ReleasePresenter, not FormPresenter.
     */
    interface FormView extends BaseView<ReleasePresenter>{
        void showEntities(List<FormEntity> entities);
    }

    /**
     * Presenters bound to a lifecycle; forType selects which kind of form is loaded, reloaded or
     * submitted.
     */
    abstract class FormPresenter extends Lifecycle{
        public abstract void loadForm(int forType,String field,String fieldValue);
        public abstract void loadFormById(int forType,String formId,String formValue);
        public abstract void submitForm(int forType);
    }

}
