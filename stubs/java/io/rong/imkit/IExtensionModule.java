/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit.IExtensionModule): not the vendor's code.
 * A module that adds emoticon tabs and plugins to a conversation's input extension.
 */
package io.rong.imkit;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public interface IExtensionModule {
    void onInit(String appKey);

    void onConnect(String token);

    void onDisconnect();

    void onAttachedToExtension(RongExtension extension);

    void onDetachedFromExtension();

    void onReceivedMessage(Message message);

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);

    List<IEmoticonTab> getEmoticonTabs();
}
