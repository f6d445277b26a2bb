/*
 * Decodes JSON arrays into Collection instances and encodes any Collection as a List of normalized
 * elements. convert picks a concrete collection class for the declared raw type, requires the
 * declared type to be parameterized, and decodes each element through JsonDecoder using the first
 * type argument. In JsonDecoder's list this converter comes after SetConverter. In JsonEncoder's
 * list it is the one that encodes sets as well.
 */
package json.convert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;

public final class CollectionConverter implements Decoder, Encoder {

    /**
     * 创建一个Collection实例
     *
     * @param clazz 类型
     * @param type  泛型
     * @return 实例化的集合
     */
    private static Collection<Object> createCollection(Class<?> clazz, Type type) {
        // The checks run from most to least specific; isAssignableFrom means a declared Set gets
        // a HashSet, because that test comes first.
        if (clazz == AbstractCollection.class || clazz == Collection.class) {
            return new ArrayList<Object>();
        }
        // The test asks whether a HashSet can stand in for clazz. Set, AbstractSet and HashSet all
        // pass and get a HashSet. LinkedHashSet fails here and is matched by the next check.
        if (clazz.isAssignableFrom(HashSet.class)) {
            return new HashSet<Object>();
        }
        if (clazz.isAssignableFrom(LinkedHashSet.class)) {
            return new LinkedHashSet<Object>();
        }
        // SortedSet and NavigableSet, as well as TreeSet itself, resolve to a TreeSet here.
        if (clazz.isAssignableFrom(TreeSet.class)) {
            return new TreeSet<Object>();
        }
        // List, AbstractList and ArrayList resolve to ArrayList. LinkedList does not match, so it
        // falls through to reflective instantiation below.
        if (clazz.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<Object>();
        }
        if (clazz.isAssignableFrom(EnumSet.class)) {
            Type itemType;
            if (type instanceof ParameterizedType) {
                itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                itemType = Object.class;
            }
            // EnumSet has to know its element class, so the element class is taken from the first
            // type argument of the declared type.
            return EnumSet.noneOf((Class) itemType);
        }
        // Anything still unmatched is created reflectively. LinkedList works because it has a
        // public no-argument constructor; an interface such as Queue fails, and the failure
        // becomes an IllegalArgumentException that names the class but does not carry the original
        // cause.
        try {
            return (Collection<Object>) clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("create instane error, class " + clazz.getName());
        }
    }

    /**
     * 将list转换为一个List
     *
     * @param obj 对象 Iterable
     * @return List对象
     */
    @Override
    public final Object toList(Object obj) {
        List list = new ArrayList();
        // Each element goes through normalize, so nested beans, arrays and collections become maps
        // and lists, and null elements stay null in the result.
        for (Object item : (Iterable) obj) {
            list.add(JsonEncoder.normalize(item));
        }
        return list;
    }

    /**
     * 将json数组对象转换为Collection
     */
    @Override
    public final Object convert(Object obj, Type type) {
        if (!obj.getClass().equals(JSONArray.class)) {
            return null;
        }
        // 获取一个list对象的class
        Class<?> clazz = util.reflect.TypeUtils.toRawClass(type);
        JSONArray jsonarray = (JSONArray) obj;
        // 返回的collection对象
        Collection collection = createCollection(clazz, type);
        // 如果不是泛型类就抛异常
        if (!(type instanceof ParameterizedType)) {
            // A raw target such as List, which has no type argument, is rejected here even though
            // the collection was already created above.
            throw new java.lang.IllegalArgumentException("Does not support the implement for generics.");
        }
        // 获取list泛型的类型
        Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
        int length = jsonarray.length();
        // 将json数组的元素填到collection里面
        for (int i = 0; i < length; i++) {
            // An element no converter can handle is added as null, because JsonDecoder.convert
            // returns null in that case.
            collection.add(JsonDecoder.convert(jsonarray.opt(i), itemType));
        }
        return collection;
    }

    /**
     * 判断该类型是否是collection
     *
     * @param clazz 类型
     * @return 是否是Collection
     */
    @Override
    public final boolean supportsType(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

}
