/*
 * Feeds a list of strings unchanged to a wheel; the list is held by reference, and a null list
 * counts as zero items.
 */
package picker.data;

import java.util.ArrayList;

public class StringWheelAdapter extends com.garlatro.hammerpickerview.core.WheelAdapter {

    ArrayList<String> items;

    public ArrayList<String> getItems() {
        return items;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }
}
