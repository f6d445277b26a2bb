/*
 * Keeps the view given at construction and supplies it to the graph as FollowView. A null view is
 * only rejected later, by the factory's get.
 */
package follow.di;

import dagger.Module;
import dagger.Provides;
import follow.contract.FollowContract.FollowView;

@Module
public class FollowModule {
    FollowView view;

    public FollowModule(FollowView view) {
        this.view = view;
    }

    @Provides
    FollowView provideFollowView() {
        return view;
    }
}
