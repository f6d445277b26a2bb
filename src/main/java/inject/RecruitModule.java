/*
 * Supplies a screen's view to the injection graph. Each of the three constructors stores only its
 * own view type and leaves the other two fields null. The constructor a caller picks therefore
 * decides which provide method returns a usable view; the view factories reject the null ones.
 */
package inject;

import dagger.Module;
import dagger.Provides;

import recruit.contract.RecruitContract;

@Module
public class RecruitModule {

    private RecruitContract.ActionView applyView;

    public RecruitModule(RecruitContract.ActionView applyView) {
        this.applyView = applyView;
    }

    @Provides
    RecruitContract.ActionView provideApplyView() {
        return applyView;
    }

    private RecruitContract.RecruitInfoView infoView;

    public RecruitModule(RecruitContract.RecruitInfoView infoView) {
        this.infoView = infoView;
    }

    @Provides
    RecruitContract.RecruitInfoView provideInfoView() {
        return infoView;
    }

    private RecruitContract.RecruitListView listView;

    public RecruitModule(RecruitContract.RecruitListView listView) {
        this.listView = listView;
    }

    @Provides
    RecruitContract.RecruitListView provideListView() {
        return listView;
    }
}
