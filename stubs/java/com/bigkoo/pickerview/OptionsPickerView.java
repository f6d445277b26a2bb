/*
 * Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView 3.x, which no registry
 * serves). Written from the app's calls: one to three wheels of options, the second and third
 * following the first when linked; confirm reports the chosen index of each wheel to
 * OnOptionsSelectListener. An option shows as its text (toString() for non-text items).
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3);
    }

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private final TextView label1;
    private final TextView label2;
    private ArrayList<T> items1 = new ArrayList<>();
    private ArrayList<ArrayList<T>> items2;
    private ArrayList<ArrayList<ArrayList<T>>> items3;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
        wheel1 = addWheel();
        label1 = addLabel("");
        wheel2 = addWheel();
        label2 = addLabel("");
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshSecond(0);
                refreshThird(0);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refreshThird(0);
            }
        });
        setPicker(null, null, null, true);
    }

    public void setPicker(ArrayList<T> options1Items) {
        setPicker(options1Items, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, linkage);
    }

    /** The second and third lists are indexed by the first wheel's (and second wheel's) choice. */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        // The linkage argument is ignored in this stub, so the second and third wheels always
        // follow the first wheel's choice; the library leaves them unlinked when linkage is false.
        items1 = options1Items != null ? options1Items : new ArrayList<T>();
        items2 = options2Items;
        items3 = options3Items;
        fillWheel(wheel1, texts(items1), 0);
        refreshSecond(0);
        refreshThird(0);
    }

    private void refreshSecond(int selected) {
        List<T> list = pick(items2, wheel1.getValue());
        wheel2.setVisibility(items2 == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        fillWheel(wheel2, texts(list), selected);
    }

    private void refreshThird(int selected) {
        List<T> list = items3 == null ? null : pick(pick(items3, wheel1.getValue()), wheel2.getValue());
        wheel3.setVisibility(items3 == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        fillWheel(wheel3, texts(list), selected);
    }

    private static <E> E pick(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static String[] texts(List<?> list) {
        if (list == null) {
            return new String[0];
        }
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = list.get(i);
            texts[i] = item == null ? "" : item.toString();
        }
        return texts;
    }

    public void setLabels(String label1, String label2) {
        this.label1.setText(label1);
        this.label2.setText(label2);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        wheel1.setWrapSelectorWheel(cyclic);
        wheel2.setWrapSelectorWheel(cyclic);
        wheel3.setWrapSelectorWheel(cyclic);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        fillWheel(wheel1, texts(items1), option1);
        refreshSecond(option2);
        refreshThird(0);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null && !items1.isEmpty()) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue());
        }
    }
}
