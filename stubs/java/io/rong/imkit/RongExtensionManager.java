/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.RongExtensionManager): not the vendor's code.
 * Keeps the extension modules the app registers; each conversation's input bar (RongExtension, made
 * by ConversationFragment) attaches them and shows their emoticon tabs.
 */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    /** Registers the module once and initialises it (no app key in the stand-in). */
    public void registerExtensionModule(IExtensionModule module) {
        if (module != null && !modules.contains(module)) {
            modules.add(module);
            module.onInit(null);
        }
    }

    public List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }
}
