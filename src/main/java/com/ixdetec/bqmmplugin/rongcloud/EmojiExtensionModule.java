/*
 * Adds sticker and emoji support to the chat input extension. At init it registers EmojiMessage
 * and its item provider. On attach it sets up the EmojiManager and SDK singletons and wires two
 * hooks: a selection callback that sends a message and a text watcher that re-renders the input.
 * It then supplies the emoticon tabs. A static weak reference to the extension and a static map of
 * weak tab references, keyed by tab id or package guid, are shared by every later tab edit.
 * onAttachedToExtension must run before getEmoticonTabs returns tabs, and getEmoticonTabs creates
 * the map that resetRecommendTab, removeRecommendTab and reloadTabs read without a null check.
 */
package com.ixdetec.bqmmplugin.rongcloud;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.core.SdkCore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.EmojiPackageList;

import bqmm.emoji.EmojiCallback;
import bqmm.emoji.EmojiManager;
import bqmm.emoji.EmojiMessageCodec;
import bqmm.emoji.PackageManager2;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmojiExtensionModule implements IExtensionModule {

    /**
     * Owner tag passed with every tab add, remove and lookup on the extension, so only this
     * module's tabs are touched.
     */
    private static String extensionKey = EmojiExtensionModule.class.getName();
    /**
     * Set by the constructor, so the most recently built module wins; getInstance returns null
     * until one is constructed.
     */
    private static EmojiExtensionModule instance;
    /**
     * False while attached to a customer-service conversation; init, detach and getEmoticonTabs
     * then return at once.
     */
    private boolean enabled = true;
    /**
     * Held weakly so the module never keeps a detached extension alive; each use re-reads it and
     * checks for null.
     */
    private static WeakReference<RongExtension> extensionRef;
    /**
     * Keys are RECOMMEND_TAB_ID or a package guid; a fresh map is built on each getEmoticonTabs
     * call.
     */
    private static Map<String, WeakReference<IEmoticonTab>> tabRefs;
    /**
     * Keys of the JSON extra built in sendEmoji and read back by EmojiMessageItemProvider.
     */
    public final static String TXT_MSG_TYPE = "txt_msgType";
    public final static String MSG_DATA = "msg_data";
    private static final String RECOMMEND_TAB_ID = "recommend_tab";
    private static final String EMOJI_TAB_ID = "emoji_tab";
    /**
     * Values stored under TXT_MSG_TYPE: FACE_TYPE makes the provider drop the bubble background,
     * and EMOJI_TYPE makes its summary render the data array.
     */
    public static final String FACE_TYPE = "facetype";
    public static final String EMOJI_TYPE = "emojitype";
    /**
     * Separate from enabled: this only suppresses the recommend tab and the methods that edit it,
     * and is set from outside.
     */
    private boolean disabled;
    private EditText inputEditText;
    private RecommendEmojiTab recommendTab;

    public EmojiExtensionModule() {
        instance = this;
    }

    public static EmojiExtensionModule getInstance() {

        return instance;
    }

    public void setDisabled(boolean disabled) {

        this.disabled = disabled;
    }

    public boolean isDisabled() {

        return disabled;
    }

    @Override
    public void onInit(String s) {
        if (!enabled) return;
        try {
            // A missing message annotation is only printed, and registration of the item template
            // still goes ahead.
            RongIMClient.registerMessageType(EmojiMessage.class);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
        RongIM.registerMessageTemplate(new EmojiMessageItemProvider());

    }

    @Override
    public void onDetachedFromExtension() {
        if (!enabled) return;
        // Drops references to the extension and its widgets; tabRefs is kept until the next
        // getEmoticonTabs replaces it.
        inputEditText = null;
        extensionRef = null;
        recommendTab = null;
        EmojiManager.getInstance().closeKeyboard();
    }

    @Override
    public void onAttachedToExtension(final RongExtension originExtension) {
        // Conversation types are compared by name, and enabled is reset on every attach, so the
        // same module can serve both kinds.
        if (originExtension.getConversationType().getName().equals(Conversation.ConversationType.CUSTOMER_SERVICE.getName())) {
            enabled = false;
            return;
        } else {
            enabled = true;
        }

        inputEditText = originExtension.getInputEditText();
        String uniqueIdentifier = null;
        try {
            ApplicationInfo appInfo = null;
            // GET_META_DATA is needed for metaData to be filled; a failed lookup leaves
            // uniqueIdentifier null, which is passed on as is.
            appInfo = originExtension.getContext().getPackageManager().getApplicationInfo(originExtension.getContext().getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                // metaData is null when the manifest has no meta-data block, and then no key is
                // read.
                uniqueIdentifier = appInfo.metaData.getString("RONG_CLOUD_APP_KEY");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The manager gets its context and identifiers before the parser and package singletons
        // are initialised.
        EmojiManager.getInstance().setupWithContext(originExtension.getContext(),
                "YOUR_BQMM_APP_ID",
                uniqueIdentifier);
        EmojiManager.getInstance().ensureParser();
        PackageManager2.getInstance().init();
        SdkCore.getInstance().init();
        extensionRef = new WeakReference<>(originExtension);
        // Picking an emoji sends it at once as a FACE_TYPE message with its single-emoji JSON,
        // then clears the input box.
        EmojiManager.getInstance().setEmojiCallback(new EmojiCallback() {
            @Override
            public void onEmojiSelected(Emoji emoji) {
                JSONArray singleEmojiData = EmojiMessageCodec.toSingleEmojiJson(emoji);
                sendEmoji(EmojiMessageCodec.toEmojiText(emoji), singleEmojiData, FACE_TYPE);
                // The extension may have been collected or detached since the callback was set, so
                // it is looked up again.
                RongExtension extension = extensionRef != null ? extensionRef.get() : null;
                if (extension != null) {
                    extension.getInputEditText().setText("");
                }

            }

            @Override
            public void onContentParsed(List<Object> list, boolean changed) {


            }
        });

        // Every change re-parses the whole input text and loads emoji images into the same edit
        // text.
        originExtension.getInputEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                RongExtension extension = extensionRef != null ? extensionRef.get() : null;
                if (extension != null) {
                    EmojiManager.getInstance().loadEmojiIntoView(charSequence.toString(),
                            extension.getInputEditText());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onConnect(String s) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onReceivedMessage(Message message) {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // The module adds no plugin buttons for any conversation type.
        return null;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Returning null means this module contributes no tabs.
        if (!enabled || extensionRef == null) {
            return null;
        }
        RongExtension extension = extensionRef.get();
        if (extension == null) {
            return null;
        }
        extension.setEmoticonTabBarAddEnable(true);
        // The add button on the tab bar opens the package store through AddEmojiClickListener.
        extension.setEmoticonTabBarAddClickListener(new AddEmojiClickListener());

        List<IEmoticonTab> tabs = new ArrayList<>();
        tabRefs = new HashMap<>();
        // Refreshes the package manager first so the list and recommendations reflect newly
        // installed packages.
        PackageManager2.getInstance().refresh();
        List<EmojiPackage> packages = PackageManager2.getInstance().getAllPackages();
        // The recommend tab goes first only when it is not disabled and at least one package
        // exists; recommended packages follow. With three recommended packages they sit at indexes
        // 1, 2 and 3, or at 0, 1 and 2 when no recommend tab is built.
        if (!disabled && packages != null && packages.size() > 0) {
            recommendTab = new RecommendEmojiTab();
            WeakReference recommendTabRef = new WeakReference<>((IEmoticonTab) recommendTab);
            tabs.add(0, recommendTab);
            tabRefs.put(RECOMMEND_TAB_ID, recommendTabRef);

            List<EmojiPackage> emojiPackages = PackageManager2.getInstance().getRecommendPackages();
            if (emojiPackages != null && emojiPackages.size() > 0) {
                for (int i = 0; i < emojiPackages.size(); i++) {
                    EmojiPackageTab packageTab = new EmojiPackageTab(emojiPackages.get(i));
                    WeakReference packageTabRef = new WeakReference<>((IEmoticonTab) packageTab);
                    tabs.add(i + 1, packageTab);
                    // A repeated guid overwrites its map entry, though both tabs stay in the
                    // returned list.
                    tabRefs.put(emojiPackages.get(i).getGuid(), packageTabRef);
                }
            }
        } else {
            List<EmojiPackage> emojiPackages = PackageManager2.getInstance().getRecommendPackages();
            if (emojiPackages != null && emojiPackages.size() > 0) {
                for (int i = 0; i < emojiPackages.size(); i++) {
                    EmojiPackageTab packageTab = new EmojiPackageTab(emojiPackages.get(i));
                    WeakReference packageTabRef = new WeakReference<>((IEmoticonTab) packageTab);
                    tabs.add(i, packageTab);
                    tabRefs.put(emojiPackages.get(i).getGuid(), packageTabRef);
                }
            }
        }
        return tabs;
    }

    /**
     * Replaces the recommend tab with a new one at position 0 and re-registers it in the map.
     */
    public void resetRecommendTab() {
        if (disabled) {
            return;
        }
        if (extensionRef == null) {
            return;
        }
        RongExtension rongExtension = extensionRef.get();
        if (rongExtension != null) {
            if (tabRefs.get(RECOMMEND_TAB_ID) != null) {
                IEmoticonTab recommendTab = tabRefs.get(RECOMMEND_TAB_ID).get();
                if (recommendTab != null) {
                    rongExtension.removeEmoticonTab(recommendTab, extensionKey);
                }
            }
            // Assigns the field, because the local of the same name above is scoped to its block,
            // so setRecommendPackages reaches the new tab.
            recommendTab = new RecommendEmojiTab();
            rongExtension.addEmoticonTab(0, recommendTab, extensionKey);
            tabRefs.put(RECOMMEND_TAB_ID, new WeakReference<IEmoticonTab>(recommendTab));
        }
    }

    /**
     * Forwards packages to the current recommend tab and does nothing when disabled or before one
     * is built.
     */
    public void setRecommendPackages(List<EmojiPackage> packages) {
        if (disabled) {
            return;
        }
        if (recommendTab == null) {
            return;
        }
        if (recommendTab != null) {
            recommendTab.setPackages(packages);
        }
    }

    /**
     * Takes the recommend tab off the extension; the map entry and the recommendTab field are
     * kept.
     */
    public void removeRecommendTab() {
        if (disabled) {
            return;
        }
        if (extensionRef == null) {
            return;
        }
        RongExtension rongExtension = extensionRef.get();
        if (rongExtension != null) {
            if (tabRefs.containsKey(RECOMMEND_TAB_ID)) {
                IEmoticonTab recommendTab = tabRefs.get(RECOMMEND_TAB_ID).get();
                if (recommendTab != null) {
                    rongExtension.removeEmoticonTab(recommendTab, extensionKey);
                }
            }
        }
    }

    public void removeTabById(String tabId) {
        if (extensionRef == null || tabRefs == null) {
            return;
        }
        RongExtension rongExtension = extensionRef.get();
        if (rongExtension != null) {
            // Nothing is removed from the extension when tabId was never registered.
            WeakReference<IEmoticonTab> packageTabRef = tabRefs.get(tabId);
            IEmoticonTab packageTab = packageTabRef != null ? packageTabRef.get() : null;
            if (packageTab != null) {
                rongExtension.removeEmoticonTab(packageTab, extensionKey);
            }
        }
        // The entry is dropped even when the extension is gone, so a later addPackageTab for that
        // guid is allowed.
        tabRefs.remove(tabId);

    }

    /**
     * Does nothing when the guid is already registered, which keeps one tab per package. The
     * position may not exceed the module's current tab count: with 2 tabs, position 2 appends and
     * position 3 is ignored.
     */
    public void addPackageTab(int position, EmojiPackage emojiPackage) {
        if ((extensionRef == null)) {
            return;
        }
        if ((tabRefs == null) || tabRefs.containsKey(emojiPackage.getGuid())) {
            return;
        }
        EmojiPackageTab packageTab = new EmojiPackageTab(emojiPackage);
        RongExtension extension = extensionRef.get();
        if (extension == null) {
            return;
        }

        // The list returned for extensionKey bounds the allowed insert position.
        List<IEmoticonTab> tabList = extension.getEmoticonTabs(extensionKey);

        if (tabList.size() < position) {
            return;
        }

        extension.addEmoticonTab(position, packageTab, extensionKey);
        tabRefs.put(emojiPackage.getGuid(), new WeakReference<IEmoticonTab>(packageTab));
    }

    /**
     * Removes every live tab except the one under EMOJI_TAB_ID, then rebuilds the same layout as
     * getEmoticonTabs. addPackageTab is used so the bounds and duplicate checks apply.
     */
    public void reloadTabs() {
        if (extensionRef == null) {
            return;
        }
        RongExtension rongExtension = extensionRef.get();

        if (rongExtension != null) {
            // The iterator's remove is used because deleting through the map while walking its key
            // set would fail.
            Iterator it = tabRefs.keySet().iterator();
            while(it.hasNext()){
                String key = it.next().toString();
                IEmoticonTab emojiTab = tabRefs.get(key).get();
                if (emojiTab != null && !key.equals(EMOJI_TAB_ID)) {
                    rongExtension.removeEmoticonTab(emojiTab, extensionKey);
                    it.remove();
                }
            }
        }

        PackageManager2.getInstance().refresh();
        List<EmojiPackage> packages = PackageManager2.getInstance().getAllPackages();
        if (!disabled && packages != null && packages.size() > 0) {
            recommendTab = new RecommendEmojiTab();
            WeakReference recommendTabRef = new WeakReference<>((IEmoticonTab) recommendTab);
            // With no live extension the recommend tab is built but neither shown nor registered.
            if(rongExtension != null) {
                rongExtension.addEmoticonTab(0, recommendTab, extensionKey);
                tabRefs.put(RECOMMEND_TAB_ID, recommendTabRef);
            }

            List<EmojiPackage> emojiPackages = PackageManager2.getInstance().getRecommendPackages();
            if (emojiPackages != null && emojiPackages.size() > 0) {
                for (int i = 0; i < emojiPackages.size(); i++) {
                    // Offsets of one leave index 0 for the recommend tab.
                    addPackageTab(i + 1, emojiPackages.get(i));
                }
            }
        } else {
            List<EmojiPackage> emojiPackages = PackageManager2.getInstance().getRecommendPackages();
            if (emojiPackages != null && emojiPackages.size() > 0) {
                for (int i = 0; i < emojiPackages.size(); i++) {
                    addPackageTab(i, emojiPackages.get(i));
                }
            }
        }
    }

    public void refreshTabIcon(IEmoticonTab tab, Drawable drawable) {
        if (extensionRef == null) {
            return;
        }
        RongExtension rongExtension = extensionRef.get();
        if (rongExtension != null) {

            // Only does something while the extension is still reachable.
            rongExtension.refreshEmoticonTabIcon(tab, drawable);
        }
    }

    /**
     * Static so a listener held by the extension keeps no reference to the module; it reads the
     * shared extensionRef at click time.
     */
    private static class AddEmojiClickListener implements IEmoticonClickListener {

        @Override
        public void onAddClick(View v) {
            if (extensionRef == null) {
                return;
            }
            RongExtension extension = extensionRef.get();
            if (extension == null || extension.getContext() == null) {
                return;
            }
            Intent intent = new Intent(extension.getContext(), EmojiPackageList.class);
            // Opens the package store screen with the extension's context.
            extension.getContext().startActivity(intent);
        }
    }

    public void sendMessage2(final String pushContent, final EmojiMessage emojiMessage) {
        if (extensionRef == null) {
            return;
        }
        RongExtension rongExtension = extensionRef.get();
        if (rongExtension != null) {
            // Addresses the message to the conversation the extension is currently showing.
            Message message = Message.obtain(rongExtension.getTargetId(), rongExtension.getConversationType(),
                    emojiMessage);

            // The send callbacks are empty, so the outcome of a send is not passed back to the
            // caller.
            RongIM.getInstance().sendMessage(message, pushContent, null, new IRongCallback.ISendMessageCallback() {

                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                }
            });
        }

    }

    /**
     * Empty text sends nothing. Otherwise the extra becomes, for example,
     * {"txt_msgType":"facetype","msg_data":[...]}, and the text itself is also used as the push
     * content.
     */
    public void sendEmoji(String emojiText, JSONArray jsonArray, String type) {
        if (emojiText.length() > 0) {
            EmojiMessage msg = EmojiMessage.obtain(emojiText);
            JSONObject extra = new JSONObject();
            try {
                extra.put(TXT_MSG_TYPE, type);
                extra.put(MSG_DATA, jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msg.setBqmmExtra(extra.toString());
            sendMessage2(emojiText, msg);
        }
    }
}
