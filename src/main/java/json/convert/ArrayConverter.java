package json.convert;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ArrayConverter implements Decoder, Encoder {
    @Override
    public final Object toList(Object object) {
        // Elements are read through reflection, so primitive arrays such as int[] are handled too.
        int len = Array.getLength(object);
        List list = new ArrayList();
        for (int i = 0; i < len; i++) {
            list.add(JsonEncoder.normalize(Array.get(object, i)));
        }
        return list;
    }

    @Override
    public final Object convert(Object obj, Type type) {
        // Only a JSONArray is decoded; returning null lets JsonDecoder move on to the next
        // converter.
        if (!obj.getClass().equals(JSONArray.class)) {
            return null;
        }

        JSONArray jsonarray = (JSONArray) obj;
        // Generic array types cannot be cast to Class below, so they are rejected with an
        // exception rather than failing on the cast.
        if ((type instanceof GenericArrayType)) {
            throw new java.lang.IllegalArgumentException("Does not support generic array!");
        }
        // 获取数组元素的类型
        Class componentType = ((Class<?>) type).getComponentType();
        // 获取内容的长度
        int length = jsonarray.length();
        // 开始创建泛型数组
        Object result = Array.newInstance(componentType, length);
        // Each element is decoded with the array's component type, so nested arrays and beans
        // recurse through JsonDecoder.
        for (int i = 0; i < length; i++) {
            // 通过反射，将json数组中的元素添加到result数组中
            Array.set(result, i, JsonDecoder.convert(jsonarray.opt(i), componentType));
        }
        // 返回数组
        return result;
    }

    @Override
    public final boolean supportsType(Class<?> clazz) {
        return clazz.isArray();
    }
}
