/*
 * Single-method callback invoked to signal a refresh; it passes no data.
 */
package gallery.callback;

public interface RefreshCallback {

    void onRefresh();
}
