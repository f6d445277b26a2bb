/*
 * Feeds a list of arbitrary objects to a wheel, labelling each with getOptionText when it
 * implements OptionTextSource and with toString otherwise; a null list counts as zero items.
 */
package picker.data;

import com.garlatro.hammerpickerview.OptionTextSource;
import com.garlatro.hammerpickerview.core.WheelAdapter;

import java.util.ArrayList;

public class ObjectWheelAdapter<T> extends WheelAdapter {

    ArrayList<T> items;

    public ArrayList<T> getItems() {
        return items;
    }

    public void setItems(ArrayList<T> items) {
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
        // The position is expected to stay below getItemCount, so the list is not null here.
        T object = items.get(position);
        if (object instanceof OptionTextSource) {
            return ((OptionTextSource) object).getOptionText();
        } else {
            return object.toString();
        }
    }
}
