package adapter;

/**
 * A DataAdapter whose rows a ListView shows and checks: the double list takes one per column.
 * Subclasses draw the rows (getView).
 */
public abstract class SimpleListAdapter<T> extends DataAdapter<T> {
}
