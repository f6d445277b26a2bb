/*
 * Declares the contract between the message screens and their presenters. Each screen gets a view
 * interface that extends BaseView, typed with a concrete presenter from app.presenter2, and most
 * screens also get an abstract presenter base extending Lifecycle that lists the load calls a
 * screen may make. A screen calls a presenter's load method, and the results come back through the
 * matching show method on the view, as a BaseResponse or a response entity. The interface holds no
 * state, and every member is a nested type.
 */
package app.contract;

import app.lifecycle.Lifecycle;
import app.presenter2.ConversationPresenter;
import app.presenter2.InteractionPresenter;
import app.presenter2.MessageCenterPresenter;
import app.presenter2.MessageListPresenter;
import app.presenter2.ReleasePresenter;
import app.presenter2.SystemMessagePresenter;
import app.presenter2.UserInfoPresenter;

import com.garlatro.library.mvp.view.BaseView;

import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.mmmanager.im.eneity.InteractionResponse;
import com.garlatro.mmmanager.im.eneity.MessageCenterResponse;
import com.garlatro.mmmanager.im.eneity.RecommendEntity;
import com.garlatro.mmmanager.im.eneity.SystemMessageResponse;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.model.response.UserInfoResponse;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
import com.garlatro.response.BaseResponse;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface MessageContract {

    /**
     * A standalone callback with no arguments and no result, not tied to any view or presenter
     * below.
     */
    public static interface Refreshable {
        void refresh();
    }

    public interface MessageCenterView extends BaseView<MessageCenterPresenter> {
        /**
         * Receives the whole message-center response at once; unlike the list views, it takes no
         * paging flag.
         */
        void showMessageCenterUpdate(MessageCenterResponse response);
    }
    /**
     * The abstract presenter for the message center; its one call asks for an IM token, given the
     * user's name and icon as plain strings.
     */
    public static abstract class BaseMessageCenterPresenter extends Lifecycle {
        public abstract void fetchImToken(String username, String icon);
    }


    /**
     * The view for the recommendation list; its presenter type parameter is MessageListPresenter.
     */
    public interface RecommendView extends BaseView<MessageListPresenter> {
        /**
         * isRefresh is true for a refresh or the first load and false for a load-more.
         */
        void showRecommendList(BaseResponse<RecommendEntity> recommendEntityBaseResponse, boolean isRefresh);
    }

    /**
     * Loads profile data for a single user id and pairs with UserInfoView below.
     */
    public static abstract class BaseUserInfoPresenter extends Lifecycle {
        public abstract void loadUserInfo(String uid);
    }
    public interface UserInfoView extends BaseView<UserInfoPresenter> {
        void showUserInfo(UserInfoResponse response);
    }

    /**
     * Abstract presenter for release screens: loadPage and markNotificationRead.
     */
    public static abstract class BaseReleasePresenter extends Lifecycle {
        /**
         * Every page request also carries a push time and a message type, so callers must supply
         * both on each call, including load-more calls where isRefresh is false.
         */
        public abstract void loadPage(int pageIndex, String pushTime, String messageType, boolean isRefresh);
        /**
         * Marks one notification as read by its id, together with the same kind of message-type
         * string that loadPage takes.
         */
        public abstract void markNotificationRead(String id, String messageType);
    }

    /**
     * One view for several release lists; each show method takes an isRefresh flag that is true
     * for a refresh or the first load and false for a load-more.
     */
    public interface LeaseView extends BaseView<ReleasePresenter> {

        /**
         * The show methods below share one shape, a BaseResponse of an entity type plus the
         * refresh flag, so the screen fills whichever list it displays the same way.
         */
        void showLeaseList(BaseResponse<LeaseListResponse> response, boolean isRefresh);

        void showWantItems(BaseResponse<WantItemEntity> response, boolean isRefresh);

        void showRecruitList(BaseResponse<RecruitListEntity> response, boolean isRefresh);

        /**
         * Takes the same RecruitListEntity payload and flag as showRecruitList; only the method
         * chosen tells the view which display to update.
         */
        void showRecruitDetail(BaseResponse<RecruitListEntity> response, boolean isRefresh);

        /**
         * 出售车辆信息
         * @param response
         * @param isRefresh
         */
        void showSellCarRelease(BaseResponse<ReleaseSellCarEntity> response, boolean isRefresh);

        /**
         * Buy releases arrive as a ReleaseBuyResponse wrapped in a BaseResponse, under the same
         * refresh-flag rule.
         */
        void showBuyRelease(BaseResponse<ReleaseBuyResponse> response, boolean isRefresh);
    }

    /**
     * A lighter paging base than BaseReleasePresenter: it takes only a page index and the refresh
     * flag, with no push time or message type.
     */
    public static abstract class LeasePresenter extends Lifecycle {
        public abstract void loadPage(int pageIndex, boolean isRefresh);
    }
    /**
     * Loads messages in one call with no paging arguments.
     */
    public static abstract class RecommendPresenter extends Lifecycle {
        public abstract void loadMessages();
    }


    /**
     * Shows two independent results: the conversation list, as the IM library's Conversation
     * objects, and the message-center summary.
     */
    public interface ConversationListView extends BaseView<ConversationPresenter> {
        void showConversations(List<Conversation> conversations);
        void showMessageCenter(MessageCenterResponse response);
    }
    /**
     * The load calls pair by name with the show methods on ConversationListView: loadConversations
     * with showConversations, and loadMessageCenter with showMessageCenter.
     */
    public static abstract class ConversationListPresenter extends Lifecycle {
        public abstract void loadConversations();
        public abstract void loadMessageCenter();
    }

    public interface InteractionView extends BaseView<InteractionPresenter> {
        void showInteractions(InteractionResponse response);
    }
    public static abstract class BaseInteractionPresenter extends Lifecycle {
        /**
         * Pages by a bare int with no refresh flag, unlike the lease and recommend lists.
         */
        public abstract void loadInteractions(int page);
    }

    public interface SystemMessageView extends BaseView<SystemMessagePresenter> {
        /**
         * Receives all system messages as a single SystemMessageResponse.
         */
        void showSystemMessages(SystemMessageResponse response);
    }
    public static abstract class BaseSystemMessagePresenter extends Lifecycle {
        /**
         * Has the same name as ConversationListPresenter.loadMessageCenter, but belongs to the
         * system-message screen's presenter base.
         */
        public abstract void loadMessageCenter();
    }



}
