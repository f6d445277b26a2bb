package callback;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;

import java.util.List;

/**
 * Host of a picture list that wants to know when the chosen pictures change: position is the
 * item to show, itemList the pictures now chosen.
 */
public interface MediaCountListener {
    void onImageNumChanged(int position, List<LocalMedia> itemList);
}
