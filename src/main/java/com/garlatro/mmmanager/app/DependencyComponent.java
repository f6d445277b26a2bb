package com.garlatro.mmmanager.app;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

/**
 * What every component built over a DependencyModule exposes.
 */
public interface DependencyComponent {
    Context getContext();

    LifecycleProvider getNetClient();
}
