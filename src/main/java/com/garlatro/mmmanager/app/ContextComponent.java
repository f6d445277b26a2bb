/*
 * Dagger component without a scope that exposes the Context and Lifecycle held by ContextModule.
 */
package com.garlatro.mmmanager.app;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.Component;

@Component(modules = ContextModule.class)
public interface ContextComponent {
    Context getContext();
    Lifecycle getLifecycle();
}
