/*
 * Base for wheel pickers with up to three linked columns. A subclass fills rootItems, and
 * optionally childItems and leafItems, in loadData. reload resets the indices to zero, reloads,
 * and pushes the columns into the three ObjectWheelAdapters. Changing an index rebuilds the
 * columns to its right and clamps any index that runs past its new column. When childItems is
 * null, the second and third columns come from nested AddressEntity lists instead.
 * updateSelectedPath gathers the chosen items and reports them through the listener's callback.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.LifecycleProvider;

import picker.data.ObjectWheelAdapter;
import app.presenter.DataPresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class CascadeFilter<T> extends DataPresenter<T> {
    /**
     * childItems.get(i) is the second column for root i, and leafItems.get(i).get(j) is the third
     * column for root i and child j. A null level either comes from AddressEntity nesting or does
     * not exist.
     */
    protected ArrayList<T> rootItems;
    protected ArrayList<ArrayList<T>> childItems;
    protected ArrayList<ArrayList<ArrayList<T>>> leafItems;

    protected ArrayList<T> firstColumn;
    protected ArrayList<T> secondColumn;
    protected ArrayList<T> thirdColumn;

    protected int firstIndex;
    protected int secondIndex;
    protected int thirdIndex;

    /**
     * Holds the same three adapters in column order. Subclasses hand this list to callers so they
     * can bind the wheels.
     */
    List<ObjectWheelAdapter<T>> columnSelectors = new ArrayList<>();
    protected ObjectWheelAdapter<T> firstColumnSelector = new ObjectWheelAdapter<>();
    protected ObjectWheelAdapter<T> secondColumnSelector = new ObjectWheelAdapter<>();
    protected ObjectWheelAdapter<T> thirdColumnSelector = new ObjectWheelAdapter<>();

    /**
     * This list is reused for every report: it is cleared, refilled and passed to the callback as
     * the same object.
     */
    protected ArrayList<T> selectedPath;
    protected BottomFilter.Builder listener;

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getSecondIndex() {
        return secondIndex;
    }

    public int getThirdIndex() {
        return thirdIndex;
    }

    public CascadeFilter(Context context, LifecycleProvider provider, BottomFilter.Builder listener) {
        super(context, provider);
        this.columnSelectors.add(firstColumnSelector);
        this.columnSelectors.add(secondColumnSelector);
        this.columnSelectors.add(thirdColumnSelector);
        this.selectedPath = new ArrayList<>();
        this.listener = listener;
    }

    public void reload() {
        DebugLog.w("refreshRight--1111111111111111111111111111111111");
        this.firstIndex = 0;
        this.secondIndex = 0;
        this.thirdIndex = 0;
        loadData();
        // Returning here leaves the adapters holding whatever items they had before.
        if (rootItems == null || rootItems.isEmpty()) {
            return; // nothing stored yet (first use): the wheels wait for the server's list
        }
        this.firstColumnSelector.setItems(rootItems);
        this.secondColumnSelector.setItems(secondColumn);
        this.thirdColumnSelector.setItems(thirdColumn);
        // The order matters: updateSecondColumn clamps firstIndex before updateThirdColumn uses
        // it.
        updateFirstColumn();
        updateSecondColumn();
        updateThirdColumn();
    }

    /**
     * secondIndex is not reset here. updateThirdColumn clamps it if the new second column is
     * shorter; for example, index 5 against a three-entry column becomes 2.
     */
    public void setFirstIndex(int index) {
        this.firstIndex = index;
        updateSecondColumn();
        updateThirdColumn();
    }

    public void setSecondIndex(int index) {
        this.secondIndex = index;
        DebugLog.w("refreshRight--12222222222222222222222222222222222222222221");
        updateThirdColumn();
    }

    public void setThirdIndex(int index) {
        this.thirdIndex = index;
    }

    protected abstract void loadData();

    public void updateFirstColumn() {
        this.setFirstColumn(rootItems);
    }

    @SuppressWarnings("unchecked")
    public void updateSecondColumn() {
        ArrayList<T> items = null;
        if (childItems != null) {
            // The clamp writes back to the field. For example, with 4 child lists and firstIndex
            // 6, the index becomes 3.
            if (childItems.size() <= firstIndex) {
                firstIndex = childItems.size() - 1;
            }
            items = childItems.get(firstIndex);
        } else {
            if (rootItems.size() <= firstIndex) {
                firstIndex = rootItems.size() - 1;
            }
            T current = rootItems.get(firstIndex);
            // A root that is not an AddressEntity yields null, so pickers of plain items get null
            // second and third columns.
            if (current instanceof AddressEntity) {
                items = (ArrayList<T>) ((AddressEntity) current).getAddressEntityList();
            }
        }
        this.setSecondColumn(items);
    }

    @SuppressWarnings("unchecked")
    public void updateThirdColumn() {
        ArrayList<T> items = null;
        if (leafItems != null) {
            // Only secondIndex is clamped here. firstIndex must already be in range, which
            // updateSecondColumn ensures when it runs first.
            if (leafItems.get(firstIndex).size() <= secondIndex) {
                secondIndex = leafItems.get(firstIndex).size() - 1;
            }
            items = leafItems.get(firstIndex).get(secondIndex);
        } else {
            T current = rootItems.get(firstIndex);
            if (current instanceof AddressEntity) {
                AddressEntity address = (AddressEntity) current;
                if (address.getAddressEntityList().size() <= secondIndex) {
                    secondIndex = address.getAddressEntityList().size() - 1;
                }
                address = address.getAddressEntityList().get(secondIndex);
                items = (ArrayList<T>) address.getAddressEntityList();
            }
        }
        DebugLog.w("refreshRight--" + (items));
        this.setThirdColumn(items);
    }

    public void setFirstColumn(ArrayList<T> firstColumn) {
        this.firstColumn = firstColumn;
        if(firstColumnSelector != null) {
            this.firstColumnSelector.setItems(firstColumn);
        }
    }

    public void setSecondColumn(ArrayList<T> secondColumn) {
        this.secondColumn = secondColumn;
        if(secondColumnSelector != null) {
            this.secondColumnSelector.setItems(secondColumn);
        }
    }

    public void setThirdColumn(ArrayList<T> thirdColumn) {
        this.thirdColumn = thirdColumn;
        if(thirdColumnSelector != null) {
            this.thirdColumnSelector.setItems(thirdColumn);
        }
    }

    /**
     * How deep the path goes follows the indices. firstIndex 0 reports only the root item.
     * secondIndex 0 adds the second-column item. Anything else adds all three. Levels whose lists
     * are null are skipped. For example, indices (2, 0, 4) report [root 2, child 0 of root 2]. The
     * callback gets an empty message.
     */
    protected void updateSelectedPath() {
        if (rootItems == null) {
            return;
        }
        selectedPath.clear();
        if (firstIndex == 0) {
            if (rootItems != null) selectedPath.add(0, rootItems.get(firstIndex));
        } else if (secondIndex == 0) {
            if (rootItems != null) selectedPath.add(0, rootItems.get(firstIndex));
            if (childItems != null) selectedPath.add(1, childItems.get(firstIndex).get(secondIndex));
        } else {
            if (rootItems != null) selectedPath.add(0, rootItems.get(firstIndex));
            if (childItems != null) selectedPath.add(1, childItems.get(firstIndex).get(secondIndex));
            if (leafItems != null)
                selectedPath.add(2, leafItems.get(firstIndex).get(secondIndex).get(thirdIndex));
        }
        if (listener != null) {
            if (listener.getCallback() != null) listener.getCallback().onSuccess(selectedPath, "");
        }
    }
}
