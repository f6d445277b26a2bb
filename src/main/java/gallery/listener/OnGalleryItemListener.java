package gallery.listener;

/**
 * Callbacks for moving and swiping a gallery item by adapter position.
 */
public interface OnGalleryItemListener {

    /**
     * The item at srcPos was dragged to newPos.
     */
    void onItemMove(int srcPos, int newPos);

    void onItemSwiped(int position);
}
