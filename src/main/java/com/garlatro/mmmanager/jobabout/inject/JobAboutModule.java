/*
 * Supplies one screen's view interface to the injection graph. Each constructor stores the single
 * view it is given, and the provide method for that view type returns it. A module built for one
 * screen therefore holds exactly one non-null view, and every other field stays null. For example,
 * new JobAboutModule(jobListView) makes provideJobListView() return that view, while
 * provideJobPreviewView() returns null.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;

import dagger.Provides;

@dagger.Module
public class JobAboutModule {
    /**
     * Exactly one of these ten fields is set, namely the one matching the constructor used; the
     * rest are never assigned.
     */
    private JobAboutContract.JobPreviewView jobPreviewView;
    private JobAboutContract.JobRecruitListView jobRecruitListView;
    private JobAboutContract.PublishJobView publishJobView;
    private JobAboutContract.PublishJobWantedGoodView publishJobWantedGoodView;
    private JobAboutContract.SelectJobCarView selectJobCarView;
    private JobAboutContract.SelectJobCityView selectJobCityView;
    private JobAboutContract.PublishRecruitView publishRecruitView;
    private JobAboutContract.RecruitPriviewView recruitPriviewView;
    private JobAboutContract.JobListView jobListView;
    private JobAboutContract.RecruitListView recruitListView;

    /**
     * Java picks among these overloads by the argument's static type, so the declared type of the
     * view passed in decides which field is filled.
     */
    public JobAboutModule(JobAboutContract.JobPreviewView jobPreviewView) {
        this.jobPreviewView = jobPreviewView;
    }

    /**
     * Returns null unless the module was built with a JobPreviewView; the matching factory turns
     * that null into a NullPointerException.
     */
    @Provides
    JobAboutContract.JobPreviewView provideJobPreviewView() {
        return jobPreviewView;
    }

    /**
     * Sets only jobRecruitListView, leaving the other nine fields null.
     */
    public JobAboutModule(JobAboutContract.JobRecruitListView jobRecruitListView) {
        this.jobRecruitListView = jobRecruitListView;
    }

    @Provides
    JobAboutContract.JobRecruitListView provideJobRecruitListView() {
        return jobRecruitListView;
    }

    /**
     * Sets only publishJobView.
     */
    public JobAboutModule(JobAboutContract.PublishJobView publishJobView) {
        this.publishJobView = publishJobView;
    }

    @Provides
    JobAboutContract.PublishJobView providePublishJobView() {
        return publishJobView;
    }

    /**
     * Sets only publishJobWantedGoodView.
     */
    public JobAboutModule(JobAboutContract.PublishJobWantedGoodView publishJobWantedGoodView) {
        this.publishJobWantedGoodView = publishJobWantedGoodView;
    }

    @Provides
    JobAboutContract.PublishJobWantedGoodView providePublishJobWantedGoodView() {
        return publishJobWantedGoodView;
    }

    /**
     * Sets only selectJobCarView.
     */
    public JobAboutModule(JobAboutContract.SelectJobCarView selectJobCarView) {
        this.selectJobCarView = selectJobCarView;
    }

    @Provides
    JobAboutContract.SelectJobCarView provideSelectJobCarView() {
        return selectJobCarView;
    }

    /**
     * Sets only selectJobCityView.
     */
    public JobAboutModule(JobAboutContract.SelectJobCityView selectJobCityView) {
        this.selectJobCityView = selectJobCityView;
    }

    @Provides
    JobAboutContract.SelectJobCityView provideSelectJobCityView() {
        return selectJobCityView;
    }

    /**
     * Sets only publishRecruitView.
     */
    public JobAboutModule(JobAboutContract.PublishRecruitView publishRecruitView) {
        this.publishRecruitView = publishRecruitView;
    }

    @Provides
    JobAboutContract.PublishRecruitView providePublishRecruitView() {
        return publishRecruitView;
    }

    /**
     * Sets only recruitPriviewView.
     */
    public JobAboutModule(JobAboutContract.RecruitPriviewView recruitPriviewView) {
        this.recruitPriviewView = recruitPriviewView;
    }

    @Provides
    JobAboutContract.RecruitPriviewView provideRecruitPriviewView() {
        return recruitPriviewView;
    }

    /**
     * Sets only jobListView.
     */
    public JobAboutModule(JobAboutContract.JobListView jobListView) {
        this.jobListView = jobListView;
    }

    @Provides
    JobAboutContract.JobListView provideJobListView() {
        return jobListView;
    }

    /**
     * Sets only recruitListView.
     */
    public JobAboutModule(JobAboutContract.RecruitListView recruitListView) {
        this.recruitListView = recruitListView;
    }

    /**
     * Like every other provider here, it returns the stored field unchanged and creates nothing
     * new.
     */
    @Provides
    JobAboutContract.RecruitListView provideRecruitListView() {
        return recruitListView;
    }

}
