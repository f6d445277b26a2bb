/*
 * Holds exactly one screen view and exposes it to the graph. Each constructor fills one view field
 * and the provide methods return those fields, so every other slot stays null, and the factories
 * reject that null. A module built with a RecommendView can therefore serve MessageListPresenter,
 * but it throws a NullPointerException if asked for a LeaseView. The overloaded constructor is
 * chosen by the argument's static type, so a screen implementing two view interfaces must cast to
 * pick one.
 */
package injection2;

import app.contract.MessageContract;

import dagger.Module;
import dagger.Provides;

/**
 * Module 作为 Provider，不仅可以提供带构造函数的类，还可以提供不带构造函数的类，比如Activity或Fragment
 */
@Module
public class PresenterModule {

    MessageContract.RecommendView recommendView;

    public PresenterModule(MessageContract.RecommendView recommendView){
        this.recommendView = recommendView;
    }

    @Provides
    MessageContract.RecommendView provideRecommendView(){
         // Returns null when the module was built for another view; RecommendPresenterFactory then
         // throws.
         return  recommendView;
    }


    MessageContract.LeaseView leaseView;

    public PresenterModule(MessageContract.LeaseView view){
        this.leaseView = view;
    }

    @Provides
    MessageContract.LeaseView provideLeaseView() {
        return leaseView;
    }

    MessageContract.SystemMessageView systemMessageView;

    public PresenterModule(MessageContract.SystemMessageView view) {
        this.systemMessageView = view;
    }

    @Provides
    MessageContract.SystemMessageView provideSystemMessageView() {
        return systemMessageView;
    }

    MessageContract.UserInfoView userInfoView;

    public PresenterModule(MessageContract.UserInfoView userInfoView) {
        this.userInfoView = userInfoView;
    }

    @Provides
    MessageContract.UserInfoView provideUserInfoView() {
        return userInfoView;
    }

    MessageContract.ConversationListView conversationListView;

    public PresenterModule(MessageContract.ConversationListView view) {
        this.conversationListView = view;
    }

    @Provides
    MessageContract.ConversationListView provideConversationListView() {
        return conversationListView;
    }

    MessageContract.InteractionView interactionView;

    public PresenterModule(MessageContract.InteractionView interactionView) {
        this.interactionView = interactionView;
    }

    @Provides
    MessageContract.InteractionView provideInteractionView() {
        return interactionView;
    }
}
