package callbacks;

/**
 * A page whose list adapter can ask it to load again: the retry view of the connection-error row
 * (ConnectionErrorHolder) calls onLoading, and the page starts again from its first page.
 */
public interface PageLoadListener {

    /**
     * A page that offers no retry leaves the default, and the retry view then does nothing.
     */
    default void onLoading() {
    }
}
