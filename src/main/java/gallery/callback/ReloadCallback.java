/*
 * Single-method callback invoked to signal a reload; it passes no arguments.
 */
package gallery.callback;

public interface ReloadCallback {

    void onReload();
}
