// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

/**
 * Listener of the keyboard kept by EmojiManager.
 */
public interface KeyboardListener {
}
