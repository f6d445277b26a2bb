/*
 * Dagger module that holds the single view a screen passes in. Each of its six constructors stores
 * one view type, and the matching @Provides method returns it. Every other view field stays null,
 * so a module built for one screen supplies only that screen's view.
 */
package mine.publish.di;

import dagger.Module;
import dagger.Provides;

import mine.publish.contract.PublishContracts;

@Module public class MinePublishModule
{

    /**
     * Only the field set by the constructor that was used is non-null; the others are never
     * assigned.
     */
    private PublishContracts.RecruitView recruitView;

    private PublishContracts.ReleaseSellCarView releaseSellCarView;
    private PublishContracts.BuyCarDetailView buyCarDetailView;
    private PublishContracts.ReleaseBuyView releaseBuyView;
    private PublishContracts.WantItemView wantItemView;
    private PublishContracts.LeaseListView leaseListView;

    /**
     * 注入租赁列表
     * @param leaseListView
     */
    public MinePublishModule(PublishContracts.LeaseListView leaseListView)
    {
        // The overloads differ only by view type, so a caller passing a literal null would not
        // compile without a cast.
        this.leaseListView = leaseListView;
    }
    /**
     * Returns null unless this module was built with a LeaseListView, and LeaseListViewProvider
     * then throws.
     */
    @Provides
    PublishContracts.LeaseListView provideLeaseListView()
    {
        return leaseListView;
    }

    /**
     * 注入求购列表
     * @param wantItemView
     */
    public MinePublishModule(PublishContracts.WantItemView wantItemView)
    {
        this.wantItemView = wantItemView;
    }

    @Provides
    PublishContracts.WantItemView provideWantItemView()
    {
        return wantItemView;
    }
    /**
     * 注入买车详情列表
     * @param buyCarDetailView
     */
    public MinePublishModule(PublishContracts.BuyCarDetailView buyCarDetailView)
    {
        this.buyCarDetailView = buyCarDetailView;
    }

    /**
     * Package-private, so it is called from BuyCarDetailViewProvider in the same package.
     */
    @Provides
    PublishContracts.BuyCarDetailView provideBuyCarDetailView()
    {
        return buyCarDetailView;
    }

    /**
     * 注入招聘列表
     * @param recruitView
     */
    public MinePublishModule(PublishContracts.RecruitView recruitView)
    {
        this.recruitView = recruitView;
    }
    @Provides
    PublishContracts.RecruitView provideRecruitView()
    {
        return recruitView;
    }

    /**
     * 注入购车列表
     * @param releaseBuyView
     */
    public MinePublishModule(PublishContracts.ReleaseBuyView releaseBuyView)
    {
        this.releaseBuyView = releaseBuyView;
    }

    @Provides
    PublishContracts.ReleaseBuyView provideReleaseBuyView()
    {
        return releaseBuyView;
    }

    /**
     * 注入广二手车列表
     * @param releaseSellCarView
     */
    public MinePublishModule(PublishContracts.ReleaseSellCarView releaseSellCarView)
    {
        this.releaseSellCarView = releaseSellCarView;
    }

    @Provides
    PublishContracts.ReleaseSellCarView provideReleaseSellCarView()
    {
        return releaseSellCarView;
    }
}
