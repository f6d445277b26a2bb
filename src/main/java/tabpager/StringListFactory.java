package tabpager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the list of tab titles of a tab pager, in the order given.
 */
public class StringListFactory {

    public static List<String> getList(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
