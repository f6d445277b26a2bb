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

/**
 * Groups the view interfaces and abstract presenters used by the message screens.
 */
public interface MessageContract {

    /**
     * For screens whose content can be reloaded on demand.
     */
    public static interface Refreshable {
        void refresh();
    }

    public interface MessageCenterView extends BaseView<MessageCenterPresenter> {
        void showMessageCenterUpdate(MessageCenterResponse response);
    }
    /**
     * Presenters extend Lifecycle, so they follow the lifecycle of the screen that owns them.
     */
    public static abstract class BaseMessageCenterPresenter extends Lifecycle {
        public abstract void fetchImToken(String username, String icon);
    }


    public interface RecommendView extends BaseView<MessageListPresenter> {
        /**
         * When append is true, the new page is added to the current list; when false, it replaces
         * the list.
         */
        void showRecommendList(BaseResponse<RecommendEntity> recommendEntityBaseResponse, boolean append);
    }

    public static abstract class BaseUserInfoPresenter extends Lifecycle {
        public abstract void loadUserInfo(String uid);
    }
    public interface UserInfoView extends BaseView<UserInfoPresenter> {
        void showUserInfo(UserInfoResponse response);
    }

    /**
     * Abstract presenter for release screens: validName and refreshInfo.
     */
    public static abstract class BaseReleasePresenter extends Lifecycle {
        public abstract void loadPage(int sort, String content, String extra, boolean flag);
        public abstract void recordClick(String vin, String availability);
    }

    /**
     * One view for several release lists; each show method takes an append or add flag that says
     * whether to add to the current list.
     */
    public interface LeaseView extends BaseView<ReleasePresenter> {

        void showLeaseList(BaseResponse<LeaseListResponse> response, boolean append);

        void showWantItems(BaseResponse<WantItemEntity> response, boolean append);

        void showRecruitList(BaseResponse<RecruitListEntity> response, boolean append);

        void showRecruitDetail(BaseResponse<RecruitListEntity> response, boolean append);

        /**
         * 出售车辆信息
         * @param response
         * @param add
         */
        void showSellCarRelease(BaseResponse<ReleaseSellCarEntity> response, boolean add);

        void showBuyRelease(BaseResponse<ReleaseBuyResponse> response, boolean add);
    }

    public static abstract class LeasePresenter extends Lifecycle {
        public abstract void loadPage(int lessee_id, boolean append);
    }
    public static abstract class RecommendPresenter extends Lifecycle {
        public abstract void loadMessages();
    }


    /**
     * Shows conversations and the message-center summary on the same screen.
     */
    public interface ConversationListView extends BaseView<ConversationPresenter> {
        void showConversations(List<Conversation> conversations);
        void showMessageCenter(MessageCenterResponse response);
    }
    public static abstract class ConversationListPresenter extends Lifecycle {
        public abstract void loadConversations();
        public abstract void loadMessageCenter();
    }

    public interface InteractionView extends BaseView<InteractionPresenter> {
        void showInteractions(InteractionResponse response);
    }
    public static abstract class BaseInteractionPresenter extends Lifecycle {
        /**
         * The level argument is passed on to the interaction fetch.
         */
        public abstract void loadInteractions(int level);
    }

    public interface SystemMessageView extends BaseView<SystemMessagePresenter> {
        void showSystemMessages(SystemMessageResponse response);
    }
    public static abstract class BaseSystemMessagePresenter extends Lifecycle {
        public abstract void loadMessageCenter();
    }



}
