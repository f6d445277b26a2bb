package timesort;

/**
 * Adapter type of the time-sort drop-down (TimelinearLayout keeps a field of it); the drop-down
 * fills its choices from radio groups, so nothing is called on it.
 */
public class TimeSortAdapter {
}
