/*
 * Decodes a JSON array into a HashSet for any Set target. Each element is decoded through
 * JsonDecoder by the declared element type, or as Object when the target is not parameterized.
 * Duplicate decoded elements collapse, so the set can be smaller than the array. Any input other
 * than a JSONArray is declined with null.
 */
package json.convert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

public final class SetConverter implements Decoder {

    /**
     * 将json数组转换为Set对象
     *
     * @param object json数组
     * @param type   对应的类型
     * @return Set对象
     */
    @Override
    public final Object convert(Object object, Type type) {
        if (!object.getClass().equals(JSONArray.class)) {
            return null;
        }

        JSONArray jsonarray = (JSONArray) object;

        // 创建对象
        Collection set = new HashSet();

        // 获取声明的泛型
        Type type1 = (type instanceof ParameterizedType) ? ((ParameterizedType) type).getActualTypeArguments()[0]
                : Object.class;

        // 将json数组元素添加到set中
        int i = 0;
        for (int j = jsonarray.length(); i < j; i++) {
            set.add(JsonDecoder.convert(jsonarray.opt(i), type1));
        }
        return set;
    }

    @Override
    public final boolean supportsType(Class<?> clazz) {
        return Set.class.isAssignableFrom(clazz);
    }
}
