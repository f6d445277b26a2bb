/*
 * Declares the injection entry points for the message screens, scoped with ScreenScope and built
 * from PresenterModule and DependencyModule; DaggerMecComponent implements it.
 */
package injection2;

import app.di.ScreenScope;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.im.activity.ConversationActivity;
import com.garlatro.mmmanager.im.activity.InteractionActivity;
import com.garlatro.mmmanager.im.activity.MecRecommendActivity;
import com.garlatro.mmmanager.im.activity.RecommendDetailActivity;
import com.garlatro.mmmanager.im.activity.SystemMessageActivity;
import com.garlatro.mmmanager.im.fragment.MyConversationListFragment;

import dagger.Component;

/**
 * Component 是一个注入器，也可以说是Inject和Module的桥梁，它的内部有一个或多个Modules。
 */
@Component(modules = {PresenterModule.class, DependencyModule.class})
@ScreenScope
public interface MecComponent {

    // Each method fills one screen's injectable fields in place and returns nothing, so it must
    // run before the screen uses its presenter.
    void injectMecRecommendActivity(MecRecommendActivity mecRecommendActivity);

    void injectRecommendDetailActivity(RecommendDetailActivity recommendDetailActivity);

    void injectSystemMessageActivity(SystemMessageActivity systemMessageActivity);

    void injectConversationActivity(ConversationActivity conversationActivity);

    // The only entry point here for a fragment rather than an activity.
    void injectConversationListFragment(MyConversationListFragment myConversationListFragment);

    void injectInteractionActivity(InteractionActivity interactionActivity);
}
