package app.wxpay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class QueryStringBuilder {


    public static String buildQuery(Map<String, String> map) {
        //getting keys from map
        List<String> keys = new ArrayList<>(map.keySet());
        //Sorting keys
        Collections.sort(keys, new Comparator() {
            @Override
            public int compare(Object o, Object o1) {
                return compareKeys((String) o, (String) o1);
            }

            public int compareKeys(String str, String str1) {
                return str.compareTo(str1);
            }
        });
        //Generating query string
        StringBuilder sb = new StringBuilder();
        //Append all but the last key-value pair - the last one because we don't need an ampersand at the end
        for (int i = 0; i < keys.size() - 1; i++) {
            String currentKey = keys.get(i);
            sb.append(formatPair(currentKey, map.get(currentKey)));
            sb.append("&");
        }
        //Append the last pair without "&"
        String lastKey = keys.get(keys.size() - 1);
        sb.append(formatPair(lastKey, map.get(lastKey)));
        return sb.toString();
    }

    private static String formatPair(String key, String value) {
        return key + "=" + value;
    }
}
