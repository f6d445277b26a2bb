/*
 * Groups the view interfaces and abstract presenter bases for the recruit screens. Each view
 * extends BaseView, parameterised with the presenter that drives it. Each abstract presenter
 * extends Lifecycle and declares calls a view can make. The three view types are the ones
 * RecruitModule hands to the injection graph.
 */
package recruit.contract;

import android.graphics.drawable.Drawable;

import app.lifecycle.Lifecycle;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitInfoEntity;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;

import presenter2.PublishJobWantedGoodPresenter;
import presenter2.RecruitInfoPresenter;
import presenter2.RecruitListPresenter;

public interface RecruitContract {

    /**
     * Detail screen view: besides rendering the entity, it gets success flags for follow and
     * unfollow and a separate callback for each listing state: online, offline or deleted.
     */
    interface RecruitInfoView extends BaseView<RecruitInfoPresenter> {

        void showInfo(RecruitInfoEntity entity);

        void showUnfollowResult(boolean success);

        void showOnline();

        void showOffline();

        void showDeleted();

        void showError(int resId, String info);

        void showText(String text);

        void showImage(Drawable drawable, String path, String header);

        void showFollowResult(boolean success);
    }

    /**
     * The list view's calls each carry an int, type with the list and msgType with a message;
     * their values are chosen by the callers.
     */
    interface RecruitListView extends BaseView<RecruitListPresenter> {

        /**
         * 显示招聘列表
         */
        void showRecruitList(RecruitListEntity data, int type);

        void showMessage(String message, int msgType);
    }

    interface ActionView extends BaseView<PublishJobWantedGoodPresenter> {

        /**
         * 显示结果
         */
        public void showApplyResult(String result);

    }

    /**
     * 发布求职/招聘业务类
     */
    abstract class OperatePresenter extends Lifecycle {
        public abstract void loadApplyDetail(String id);

        /**
         * The release actions, refresh, sold out, sold up and delete, take an action string
         * alongside the release id, while the follow calls take a member id.
         */
        public abstract void refreshRelease(String action, String releaseId);

        public abstract void toggleFavorite(String id, String status, String sign);

        public abstract void loadRecruitDetail(String id);

        public abstract void markReleaseSoldOut(String action, String releaseId);

        public abstract void addFollow(String memberId);

        public abstract void markReleaseSoldUp(String action, String releaseId);

        public abstract void removeFollow(String memberId);

        public abstract void deleteRelease(String action, String releaseId);
    }

    /**
     * 招聘列表维护数据
     */
    abstract class ListPresenter extends Lifecycle {
        /**
         * 刷新列表数据
         */
        public abstract void refresh();

    }

    /**
     * 招聘状态更新
     */
    abstract class StatusPresenter extends Lifecycle {
        /**
         * Both list loads take one params string and an int type, matching the int type that
         * showRecruitList carries back to the view.
         */
        abstract public void loadApplyList(String params, int type);

        abstract public void loadRecruitList(String params, int type);

    }

}
