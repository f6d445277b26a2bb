/*
 * Decodes JSON text into Java values by trying an ordered list of Decoder converters. fromJson
 * parses the text into a JSONArray or a JSONObject, or keeps it as a plain string. convert then
 * offers that value to each converter whose supportsType accepts the target's raw class and
 * returns the first non-null result. Converters such as CollectionConverter and BeanConverter call
 * convert again for nested elements and fields.
 */
package json.convert;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonDecoder {
    static List<Decoder> converters;

    static {
        // The order decides which converter wins. SetConverter precedes CollectionConverter, so a
        // JSON array decoded to any Set target becomes a HashSet, and BeanConverter accepts every
        // class, so it comes last as the catch-all.
        converters = new ArrayList<Decoder>();
        converters.add(new StringConverter());
        converters.add(new NumberConverter());
        converters.add(new BooleanConverter());
        converters.add(new EnumConverter());
        converters.add(new SetConverter());
        converters.add(new CollectionConverter());
        converters.add(new ArrayConverter());
        converters.add(new BeanConverter());
    }

    /**
     * 将Object转换为type类型
     *
     * @param obj  JsonObject或者普通的字符串，数字
     * @param type 类型
     * @return 对应类型对象
     */

    public final static <T> T convert(Object obj, Type type) {
        // 循环判断使用哪个类型转换器
        for (Decoder converter : converters) {
            if (converter.supportsType(util.reflect.TypeUtils.toRawClass(type))) {
                // 如果相符，且转化成功就直接返回
                Object result = converter.convert(obj, type);
                if (result != null) {
                    return (T) result;
                }
            }
        }
        // Null is returned when no accepting converter produced a non-null value.
        return null;
    }

    /**
     * 将json字符串解析为一个类或者泛型
     *
     * @param json 字符串
     * @param type 类型
     * @return 返回对应类型的对象
     */
    public final static Object fromJson(String json, Type type) {
        Object obj;
        if (null == json || json.length() == 0) {
            return null;
        }
        // Trimming happens after the empty check. Input of only spaces, such as three spaces,
        // passes that check, trims to an empty string and goes down the string branch instead of
        // returning null.
        json = json.trim();
        try {
            // 数组
            if (json.startsWith("[") && json.endsWith("]")) {
                obj = new JSONArray(json);
            }
            // json对象
            else if (json.startsWith("{") && json.endsWith("}")) {
                obj = new JSONObject(json);
            }
            // 其他类型就直接转
            else {
                // Scalars such as 42 or true are passed on as the trimmed String for the selected
                // converter to interpret.
                obj = json;
                return convert(obj, type);
            }
        } catch (JSONException e) {
            // Parse errors are rethrown as IllegalArgumentException, with the JSONException kept
            // as the cause.
            throw new IllegalArgumentException("Malformed JSON: " + e.getMessage(), e);
        }

        return convert(obj, type);
    }
}
