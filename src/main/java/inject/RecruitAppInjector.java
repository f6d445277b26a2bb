/*
 * Declares an injector built from DependencyModule that fills the injected fields of the three
 * recruit presenters, one method each; RecruitAppComponent implements it.
 */
package inject;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

import presenter2.PublishJobWantedGoodPresenter;
import presenter2.RecruitInfoPresenter;
import presenter2.RecruitListPresenter;

@Component(modules = DependencyModule.class)
public interface RecruitAppInjector {

    void injectApply(PublishJobWantedGoodPresenter applyPresenter);

    void injectDetails(RecruitInfoPresenter infoPresenter);

    void injectList(RecruitListPresenter listPresenter);

}
