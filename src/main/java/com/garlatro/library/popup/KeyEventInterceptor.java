package com.garlatro.library.popup;

import android.view.KeyEvent;

/**
 * KeyEventInterceptor
 */

public interface KeyEventInterceptor {
    /**
     * 拦截关闭
     */
    boolean onKeyEvent(int keyCode, KeyEvent event);

}
