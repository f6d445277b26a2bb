package gallery.listener;

/**
 * Told when a dragged item of a media grid has been dropped (the touch helper cleared its view).
 * The image grid's callback calls onClear, the video grid's onClearView; override the one used.
 */
public abstract class ClearViewListener {

    public void onClear() {
    }

    public void onClearView() {
    }
}
