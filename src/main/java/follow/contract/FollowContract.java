/*
 * Declares what a follow-list screen and its presenter offer each other. The presenter loads pages
 * of follows or fans and follows or unfollows the user at a list position. The view shows the
 * loaded entity and gets a success flag for each position.
 */
package follow.contract;

import app.lifecycle.Lifecycle;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.mine.follow.entity.FollowEntity;

public interface FollowContract {
    abstract class FollowPresenter extends Lifecycle{
            public abstract void loadPage(int index);

            public abstract void follow(int position,String id);
            public abstract void loadFansPage(int index);
            //取消关注
            public abstract void unfollow(int position, String id);
    }


    interface FollowView extends BaseView<app.follow.FollowPresenter>{

        void setFollowState(int position, boolean success);

        void showFollowEntity(FollowEntity entity);

        void setCancelState(int position, boolean success);
    }
}
