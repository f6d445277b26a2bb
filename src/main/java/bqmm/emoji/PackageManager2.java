package bqmm.emoji;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.SdkCache;
import com.ixdetec.bqmmplugin.rongcloud.EmojiExtensionModule;

import app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * The user's emoji packages as kept in the emoji database (with their emojis), in the order the
 * user sorted them, and the recommended packages kept in the SDK cache. Observers are told after each refresh.
 */
public class PackageManager2 extends Observable {
    private static PackageManager2 instance;

    private final List<EmojiPackage> packages = new ArrayList<>();
    private boolean loaded;

    public static synchronized PackageManager2 getInstance() {
        if (instance == null) {
            instance = new PackageManager2();
        }
        return instance;
    }

    /**
     * Loads the packages the first time; they are loaded again at each package change that the SDK
     * broadcasts (a package downloaded or removed), and the open conversation's emoticon tabs with them.
     */
    public synchronized void init() {
        if (!loaded) {
            load();
            LocalBroadcastManager.getInstance(EmojiManager.getInstance().getContext2()).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    refresh();
                    EmojiExtensionModule.getInstance().reloadTabs();
                }
            }, new IntentFilter(AppConstants.NOTIFICATION_PACKAGE_KEY));
        }
    }

    /** Reloads the packages and tells the observers. */
    public void refresh() {
        synchronized (this) {
            load();
        }
        setChanged();
        notifyObservers();
    }

    /** A copy of the packages in the user's order; callers may change the copy. */
    public synchronized List<EmojiPackage> getPackages() {
        init();
        return new ArrayList<>(packages);
    }

    public synchronized List<EmojiPackage> getAllPackages() {
        return getPackages();
    }

    public List<EmojiPackage> getRecommendPackages() {
        List<EmojiPackage> recommended = SdkCache.getInstance().getRecommendPackages();
        return recommended == null ? new ArrayList<EmojiPackage>() : new ArrayList<>(recommended);
    }

    private void load() {
        List<EmojiPackage> stored = EmojiDao.getInstance().findAllEmojiPackages();
        for (EmojiPackage emojiPackage : stored) {
            emojiPackage.setEmojis(EmojiDao.getInstance().findEmojisByPackageId(emojiPackage.getGuid()));
        }
        List<String> order = SdkCache.getInstance().getShowingPackageIds();
        packages.clear();
        if (order != null) {
            for (String guid : order) {
                for (EmojiPackage emojiPackage : stored) {
                    if (guid.equals(emojiPackage.getGuid())) {
                        packages.add(emojiPackage);
                    }
                }
            }
        }
        for (EmojiPackage emojiPackage : stored) {
            if (!packages.contains(emojiPackage)) {
                packages.add(emojiPackage);
            }
        }
        loaded = true;
    }
}
