/*
 * Encodes Java objects to JSON text in two stages. normalize turns an object into scalars, lists
 * and maps by handing it to the first Encoder whose supportsType accepts its class and whose
 * toList returns non-null; converters call back into normalize for nested values. toJson then
 * renders the normalized result as a quoted string, a JSONArray or a JSONObject.
 */
package json.convert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonEncoder {
    private static List<Encoder> converters = new ArrayList<Encoder>();

    static {
        // SetConverter is only a Decoder, so it is not in this list and sets are encoded by
        // CollectionConverter. BeanConverter accepts every class, so it stays last.
        converters.add(new StringConverter());
        converters.add(new NumberConverter());
        converters.add(new BooleanConverter());
        converters.add(new EnumConverter());
        converters.add(new CollectionConverter());
        converters.add(new ArrayConverter());
        converters.add(new BeanConverter());
    }

    public static String toJson(Object obj) {
        if (obj == null) {
            return null;
        }
        // 将参数转换为list或者map数组形式、
        obj = normalize(obj);

        // 简单类型
        if (util.reflect.TypeUtils.isPrimitiveOrWrapper(obj.getClass())) {
            // Scalars are quoted as a JSON string of their string form rather than wrapped in an
            // array or object.
            return JSONObject.quote(obj.toString());
        }
        // list和set
        else if (Collection.class.isAssignableFrom(obj.getClass())) {
            // CollectionConverter and ArrayConverter both return an ArrayList, which this List
            // cast depends on.
            return new JSONArray((List) obj).toString();
        }
        // map
        else if (Map.class.isAssignableFrom(obj.getClass())) {
            return new JSONObject((Map) obj).toString();
        } else {
            throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
        }
    }

    public static Object normalize(Object object) {
        // A null input is returned as null. A null element inside a collection therefore stays
        // null in the encoded list.
        if (object == null) {
            return null;
        }
        // 使用第一个支持该类型且转换成功的转换器
        for (Encoder converter : converters) {
            if (!converter.supportsType(object.getClass())) {
                continue;
            }
            Object result = converter.toList(object);
            if (result != null) {
                return result;
            }
        }
        throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
    }

}
