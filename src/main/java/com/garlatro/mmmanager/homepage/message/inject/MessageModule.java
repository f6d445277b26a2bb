/*
 * Holds the one view that a message activity passes in and supplies it to the graph. Whichever
 * constructor is used, the other view field stays null.
 */
package com.garlatro.mmmanager.homepage.message.inject;

import com.garlatro.mmmanager.homepage.message.contract.MessageContract;

import dagger.Provides;

@dagger.Module
public class MessageModule {
    private MessageContract.MessageDetailView messageDetailView;

    private MessageContract.MessageMainView messageMainView;

    /**
     * With this constructor, provideMessageMainView returns null, and its factory then throws.
     */
    public MessageModule(MessageContract.MessageDetailView messageDetailView) {
        this.messageDetailView = messageDetailView;
    }

    public MessageModule(MessageContract.MessageMainView messageMainView) {
        this.messageMainView = messageMainView;
    }

    @Provides
    MessageContract.MessageDetailView provideMessageDetailView() {
        return messageDetailView;
    }


    @Provides
    MessageContract.MessageMainView provideMessageMainView() {
        return messageMainView;
    }
}
