package app.widget;

import android.widget.ListView;

public class DragSortListView extends ListView {
}
