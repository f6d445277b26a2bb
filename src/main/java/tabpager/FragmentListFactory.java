package tabpager;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the list of pages of a tab pager, in the order given (paired by index with the titles).
 */
public class FragmentListFactory {

    public static List<Fragment> getList(Fragment... fragments) {
        return new ArrayList<>(Arrays.asList(fragments));
    }
}
