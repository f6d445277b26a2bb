/*
 * Callback for LocalMedia lists: a selection tagged with an int type, or a changed list.
 */
package gallery.callback;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;

import java.util.List;

public interface MediaSelectListener {

    void onMediaSelected(int type, List<LocalMedia> localMedias);

    void onMediaListChanged(List<LocalMedia> localMedias);
}
