/*
 * Feeds any list to a wheel, labelling each element with its string form plus an optional suffix
 * such as a unit.
 */
package picker.data;

import com.garlatro.hammerpickerview.core.WheelAdapter;

import java.util.ArrayList;

public class SuffixWheelAdapter extends WheelAdapter {

    ArrayList<?> items;
    String suffix;

    public ArrayList<?> getItems() {
        return items;
    }

    public void setItems(ArrayList<?> items) {
        this.items = items;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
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
        Object object = items.get(position);

        // Example: element 5 with suffix "月" shows "5月", while a null suffix shows "5" rather than
        // "5null".
        if (suffix != null) {
            return object + suffix;
        } else {
            return object.toString();
        }
    }
}
