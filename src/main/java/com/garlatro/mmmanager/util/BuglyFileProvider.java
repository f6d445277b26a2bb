/*
 * Adds nothing to FileProvider; all behaviour is inherited unchanged.
 */
package com.garlatro.mmmanager.util;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
