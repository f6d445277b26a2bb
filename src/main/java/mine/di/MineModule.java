/*
 * Holds the view handed to the screen's graph. Each constructor fills one view field and leaves
 * the other null, so only the matching provide method returns non-null.
 */
package mine.di;

import dagger.Module;
import dagger.Provides;

import mine.contract.MineContract;

@Module
public class MineModule {
    private MineContract.MineView mineView;

    public MineModule(MineContract.MineView mineView){
        this.mineView=mineView;
    }

    @Provides
    MineContract.MineView provideMineView(){
        return mineView;
    }

    private MineContract.AddAddressView addAddressView;
    public MineModule(MineContract.AddAddressView addAddressView){
        this.addAddressView=addAddressView;
    }
    
    @Provides
    MineContract.AddAddressView provideAddAddressView(){
        return addAddressView;
    }
}
