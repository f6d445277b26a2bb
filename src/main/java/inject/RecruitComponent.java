/*
 * Declares the screen-level injector built from DependencyModule and RecruitModule. It inherits
 * the context and network client accessors from DependencyComponent and adds one inject overload
 * per screen type; RecruitActivityComponent implements it.
 */
package inject;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.homepage.home.HomeRecruitFragment;
import com.garlatro.mmmanager.jobabout.job.activity.PublishSuccessActivity;
import com.garlatro.mmmanager.jobabout.job.activity.RecruitListActivity;
import com.garlatro.mmmanager.jobabout.job.fargment.RecruitListFragment;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.garlatro.mmmanager.Jobabout.recruit.RecruitPriviewActivity;

import dagger.Component;

@Component(modules = {DependencyModule.class, RecruitModule.class})
public interface RecruitComponent extends DependencyComponent {

    // RecruitActivityComponent answers this overload with a no-op injector, so the activity is
    // left unchanged.
    void inject(RecruitListActivity activity);

    void inject(PublishSuccessActivity activity);

    void inject(RecruitDetailsActivity activity);

    void inject(RecruitPriviewActivity activity);

    void inject(RecruitListFragment fragment);

    void inject(HomeRecruitFragment fragment);

}
