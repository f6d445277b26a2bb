/*
 * Pairs each job or recruitment screen's view interface with an abstract presenter that declares
 * the requests the screen can make. A presenter method starts a request, and the result comes back
 * through the view's updataView. Depending on the screen, updataView receives a response wrapper,
 * a parsed entity, a raw string or a request object. Through BaseView, each view is typed to a
 * presenter class in the Jobabout.presenter package, not to the abstract presenter declared beside
 * it here.
 */
package com.garlatro.mmmanager.Jobabout.contract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.jobabout.job.entity.CityDataEntity;
import com.garlatro.mmmanager.jobabout.job.entity.JobInfoEntity;
import com.garlatro.mmmanager.jobabout.job.entity.JobListEntity;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.publish.entity.PublishJobEntity;
import com.garlatro.mmmanager.publish.entity.PublishRecruitRequest;
import com.garlatro.response.BaseResponse;

import okhttp3.MultipartBody;

public interface JobAboutContract {
    /**
     * This view receives the whole BaseResponse wrapper, not just the entity, so the response's
     * other fields stay available to it. Its int parameter matches the flag that getJobList takes.
     */
    interface JobListView extends BaseView<com.garlatro.mmmanager.Jobabout.presenter.JobListPresenter> {
        void updataView(BaseResponse<JobListEntity> o, int FLAG_USERSEEK);
    }

    abstract class JobListPresenter extends BasePresenter{
        public abstract void getJobList(String page,int FLAG_USERSEEK);
    }

    interface JobPreviewView extends BaseView<com.garlatro.mmmanager.Jobabout.presenter.JobPreviewPresenter> {
        void updataView(JobInfoEntity entity);
        void addFavoritesView();
        void delFavoritesView();
    }

    /**
     * Adding and removing a favorite each have a no-argument view callback, so the view learns
     * only that the action finished, not what the server replied.
     */
    abstract class JobPreviewPresenter extends BasePresenter{
        public abstract void getJobById(String apply_id);
        public abstract void addFavorites(String apply_id);
        public abstract void delFavorites(String apply_id);
    }

    interface JobRecruitListView extends BaseView<com.garlatro.mmmanager.Jobabout.presenter.JobRecruitListPresenter> {
        void updataView(String s);
    }

    /**
     * This screen, like PublishJobWantedGood and RecruitPriview, has a no-argument getData and
     * gets its result as a plain string with no entity type.
     */
    abstract class JobRecruitListPresenter extends BasePresenter{
        public abstract void getData();
    }

    interface PublishJobWantedGoodView extends BaseView<com.garlatro.mmmanager.Jobabout.presenter.PublishJobWantedGoodPresenter> {
        void updataView(String s);
    }

    abstract class PublishJobWantedGoodPresenter extends BasePresenter{
        public abstract void getData();
    }

    interface PublishJobView extends BaseView<com.garlatro.mmmanager.Jobabout.presenter.PublishJobPresenter> {
        void updataView(PublishJobEntity entity);
    }

    abstract class PublishJobPresenter extends BasePresenter{
        /**
         * If a presenter forwards a null part to JobAboutNetWork.publishJob, the request is sent
         * without a file.
         */
        public abstract void publishJob(String s, MultipartBody.Part part);
        public abstract void getJobEditById(String apply_id);
    }

    interface SelectJobCarView extends BaseView<com.garlatro.mmmanager.Jobabout.presenter.SelectJobCarPresenter> {
        void updataView(CarDataEntity carDataEntity);
    }

    abstract class SelectJobCarPresenter extends BasePresenter{
        public abstract void getCarType();
    }

    interface SelectJobCityView extends BaseView<com.garlatro.mmmanager.Jobabout.presenter.SelectJobCityPresenter> {
        void updataView(CityDataEntity cityDataEntity);
    }

    abstract class SelectJobCityPresenter extends BasePresenter{
        public abstract void getJobCity();
    }

    interface PublishRecruitView extends BaseView<com.garlatro.mmmanager.Jobabout.presenter.PublishRecruitPresenter> {
        /**
         * Because actFinish is separate from updataView, the presenter can close the screen
         * without delivering a request object.
         */
        void updataView(PublishRecruitRequest o);
        void actFinish();
    }

    abstract class PublishRecruitPresenter extends BasePresenter{
        public abstract void recruitJob(String s);
        public abstract void getRecruitEditById(String recruit_id);
    }

    interface RecruitPriviewView extends BaseView<com.garlatro.mmmanager.Jobabout.presenter.RecruitPriviewPresenter>{
        void updataView(String s);
    }

    abstract class RecruitPriviewPresenter extends BasePresenter{
        public abstract void getData();
    }

    interface RecruitListView extends BaseView<com.garlatro.mmmanager.Jobabout.presenter.RecruitListPresenter>{
        /**
         * Only this view declares its own onError, with a message and an error code. It also
         * receives its entity already unwrapped, unlike JobListView.
         */
        void updataView(RecruitListEntity data,int FLAG_USERSEEK);

        void onError(String msg, int errorCode);

    }

    abstract class RecruitListPresenter extends BasePresenter{
        /**
         * The int flag has the same role as in getJobList, and RecruitListView.updataView takes it
         * back alongside the data.
         */
        public abstract void getRecruitList(String json,int FLAG_USERSEEK);
    }
}
