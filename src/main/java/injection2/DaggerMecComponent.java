/*
 * Builds the object graph for the message screens. The Builder collects a DependencyModule and a
 * PresenterModule, and initialize turns them into provider chains: the application context and the
 * network client come from the first module, each screen's view comes from the second, and each
 * presenter factory combines them. Each inject method hands one activity or fragment to its
 * members injector, which fills in its presenter from that chain. Because a view is fetched from
 * the PresenterModule when the injector asks for a presenter, the module must hold the view type
 * that the injected screen's presenter needs.
 */
package injection2;

import android.content.Context;

import app.contract.MessageContract;
import app.presenter2.ConversationPresenter;
import app.presenter2.ConversationPresenter_Factory;
import app.presenter2.InteractionPresenter;
import app.presenter2.InteractionPresenter_Factory;
import app.presenter2.MessageListPresenter;
import app.presenter2.MessageListPresenter_Factory;
import app.presenter2.ReleasePresenter;
import app.presenter2.ReleasePresenter_Factory;
import app.presenter2.SystemMessagePresenter;
import app.presenter2.SystemMessagePresenter_Factory;
import app.presenter2.UserInfoPresenter;
import app.presenter2.UserInfoPresenter_Factory;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.im.activity.ConversationActivity;
import com.garlatro.mmmanager.im.activity.ConversationActivity_MembersInjector;
import com.garlatro.mmmanager.im.activity.InteractionActivity;
import com.garlatro.mmmanager.im.activity.InteractionActivity_MembersInjector;
import com.garlatro.mmmanager.im.activity.MecRecommendActivity;
import com.garlatro.mmmanager.im.activity.MecRecommendActivity_MembersInjector;
import com.garlatro.mmmanager.im.activity.RecommendDetailActivity;
import com.garlatro.mmmanager.im.activity.RecommendDetailActivity_MembersInjector;
import com.garlatro.mmmanager.im.activity.SystemMessageActivity;
import com.garlatro.mmmanager.im.activity.SystemMessageActivity_MembersInjector;
import com.garlatro.mmmanager.im.fragment.MyConversationListFragment;
import com.garlatro.mmmanager.im.fragment.MyConversationListFragment_MembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMecComponent implements MecComponent {
  private static final boolean assertionsOff;
  private Provider<Context> contextProvider;
  private Provider<MessageContract.RecommendView> recommendViewProvider;
  private Provider<LifecycleProvider> netClientProvider;
  private Provider<MessageListPresenter> messageListPresenterProvider;
  private MembersInjector<MecRecommendActivity> mecRecommendActivityInjector;
  private Provider<MessageContract.LeaseView> leaseViewProvider;
  private Provider<ReleasePresenter> releasePresenterProvider;
  private MembersInjector<RecommendDetailActivity> recommendDetailActivityInjector;
  private Provider<MessageContract.SystemMessageView> systemMessageViewProvider;
  private Provider<SystemMessagePresenter> systemMessagePresenterProvider;
  private MembersInjector<SystemMessageActivity> systemMessageActivityInjector;
  private Provider<MessageContract.UserInfoView> userInfoViewProvider;
  private Provider<UserInfoPresenter> userInfoPresenterProvider;
  private MembersInjector<ConversationActivity> conversationActivityInjector;
  private Provider<MessageContract.ConversationListView> conversationListViewProvider;
  private Provider<ConversationPresenter> conversationPresenterProvider;
  private MembersInjector<MyConversationListFragment> conversationListFragmentInjector;
  private Provider<MessageContract.InteractionView> interactionViewProvider;
  private Provider<InteractionPresenter> interactionPresenterProvider;
  private MembersInjector<InteractionActivity> interactionActivityInjector;

  static {
    assertionsOff = true;
  }

  /**
   * Reachable only through Builder.build, which has already checked both modules, so initialize
   * reads them without null checks.
   */
  private DaggerMecComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each field must be assigned before a later create call takes it, so moving a
   * presenter line above the providers it uses would pass null fields to its create call.
   */
  private void initialize(final Builder builder) {  

    // The context and network-client providers are created once and shared by every presenter that
    // takes them.
    this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.appModule);

    this.recommendViewProvider = RecommendPresenterFactory.create(builder.presenterModule);

    this.netClientProvider = DependencyModule_ProvideNetClientFactory.create(builder.appModule);

    // Argument order follows each presenter factory: here context, view, then network client,
    // while the interaction presenter below takes the network client before its view.
    this.messageListPresenterProvider = MessageListPresenter_Factory.create(MembersInjectors.noOp(), contextProvider, recommendViewProvider, netClientProvider);

    this.mecRecommendActivityInjector = MecRecommendActivity_MembersInjector.create(messageListPresenterProvider);

    this.leaseViewProvider = LeaseViewFactory.create(builder.presenterModule);

    this.releasePresenterProvider = ReleasePresenter_Factory.create(MembersInjectors.noOp(), contextProvider, leaseViewProvider, netClientProvider);

    this.recommendDetailActivityInjector = RecommendDetailActivity_MembersInjector.create(releasePresenterProvider);

    this.systemMessageViewProvider = SystemMessageViewFactory.create(builder.presenterModule);

    // The system-message presenter takes no network client, only context and view.
    this.systemMessagePresenterProvider = SystemMessagePresenter_Factory.create(MembersInjectors.noOp(), contextProvider, systemMessageViewProvider);

    this.systemMessageActivityInjector = SystemMessageActivity_MembersInjector.create(systemMessagePresenterProvider);

    // RecommendViewFactory supplies the UserInfoView here; the user-info presenter below takes
    // only this view, with no context or network client.
    this.userInfoViewProvider = RecommendViewFactory.create(builder.presenterModule);

    this.userInfoPresenterProvider = UserInfoPresenter_Factory.create(MembersInjectors.noOp(), userInfoViewProvider);

    // ConversationActivity receives the user-info presenter, so injecting it needs a module built
    // with a UserInfoView.
    this.conversationActivityInjector = ConversationActivity_MembersInjector.create(userInfoPresenterProvider);

    this.conversationListViewProvider = ConversationListViewFactory.create(builder.presenterModule);

    this.conversationPresenterProvider = ConversationPresenter_Factory.create(MembersInjectors.noOp(), contextProvider, conversationListViewProvider, netClientProvider);

    // The conversation-list fragment gets a ConversationPresenter, which needs a
    // ConversationListView from the module.
    this.conversationListFragmentInjector = MyConversationListFragment_MembersInjector.create(conversationPresenterProvider);

    this.interactionViewProvider = InteractionViewFactory.create(builder.presenterModule);

    this.interactionPresenterProvider = InteractionPresenter_Factory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, interactionViewProvider);

    this.interactionActivityInjector = InteractionActivity_MembersInjector.create(interactionPresenterProvider);

  }

  /**
   * MecRecommendActivity gets a MessageListPresenter, so its PresenterModule must carry a
   * RecommendView, or injection fails with a NullPointerException from RecommendPresenterFactory.
   */
  @Override
  public void injectMecRecommendActivity(MecRecommendActivity mecRecommendActivity) {
    mecRecommendActivityInjector.injectMembers(mecRecommendActivity);
  }

  /**
   * Fills the detail screen with a ReleasePresenter, which draws its view from the LeaseView slot.
   */
  @Override
  public void injectRecommendDetailActivity(RecommendDetailActivity recommendDetailActivity) {
    recommendDetailActivityInjector.injectMembers(recommendDetailActivity);
  }

  /**
   * Needs the module's SystemMessageView slot filled.
   */
  @Override
  public void injectSystemMessageActivity(SystemMessageActivity systemMessageActivity) {
    systemMessageActivityInjector.injectMembers(systemMessageActivity);
  }

  @Override
  public void injectConversationActivity(ConversationActivity conversationActivity) {
    conversationActivityInjector.injectMembers(conversationActivity);
  }

  @Override
  public void injectConversationListFragment(MyConversationListFragment fragment) {
    conversationListFragmentInjector.injectMembers(fragment);
  }

  /**
   * Needs the module's InteractionView slot filled.
   */
  @Override
  public void injectInteractionActivity(InteractionActivity interactionActivity) {
    interactionActivityInjector.injectMembers(interactionActivity);
  }

  /**
   * Collects both modules; each setter rejects null at once through Preconditions.checkNotNull and
   * returns the builder for chaining, and a setter called twice keeps the last module.
   */
  public static final class Builder {
    private DependencyModule appModule;
    private PresenterModule presenterModule;
  
    private Builder() {
    }
  
    /**
     * Both modules are required, and a missing one raises IllegalStateException naming its class;
     * for example, calling only presenterModule(...) fails on DependencyModule.
     */
    public MecComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
      }
      if (presenterModule == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMecComponent(this);
    }
  
    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  
    public Builder dependencyModule(DependencyModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
