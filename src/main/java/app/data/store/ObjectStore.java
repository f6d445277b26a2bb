/*
 * Declares storage for model objects of type M identified by keys of type K. It covers adding,
 * updating and removing single items or lists, lookup by key or object, search over named
 * properties, and a greenDAO QueryBuilder for custom queries. Most mutators return a boolean
 * result, and post hands a Runnable to the implementation.
 */
package app.data.store;

import android.support.annotation.NonNull;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public interface ObjectStore<M, K> {

    void post(Runnable runnable);

    boolean isEmpty();

    boolean add(M object);

    boolean addAll(List<M> list);

    boolean removeByKey(K... keys);

    List<M> getAll();

    boolean remove(M object);

    boolean removeAll(List<M> list);

    boolean removeEach(M... ms);

    void clear();

    boolean containsKey(K key);

    boolean containsAll(List<M> list);

    boolean isLoaded();

    boolean contains(@NonNull M object);

    boolean addMissing(List<M> list);

    List<M> search(String value, String... property);

    QueryBuilder<M> getQuery();

    boolean update(M object);

    M getByKey(K key);

    boolean offer(M object);
}
