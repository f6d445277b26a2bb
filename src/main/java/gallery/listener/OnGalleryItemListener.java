package gallery.listener;

/**
 * Callbacks for selecting and previewing a gallery item by adapter position.
 */
public interface OnGalleryItemListener {

    /**
     * count is passed alongside position so the listener need not track the selection size.
     */
    void onItemSelect(int position, int count);

    void onItemPreview(int position);
}
