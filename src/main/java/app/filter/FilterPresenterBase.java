/*
 * Base class for popup filter presenters. It loads a filter's entity list and, separately, the
 * entities already picked for comparison. Each load runs on an io thread, and the result reaches a
 * TypedCallback on the main thread. Subclasses supply the list by overriding fetchList, which
 * loadList subscribes to. loadContrastList instead runs loadSelected, which reads the form's
 * contrast id string from filterView and walks entities with matchIds, marking matched entries in
 * place. Callbacks are skipped once the Activity behind context is finishing or destroyed.
 */
package app.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.presenter.DataPresenter;

import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.form.entity.FormEntity;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 过滤栏数据源
 */
public abstract class FilterPresenterBase extends DataPresenter
{

    /**
     * 视图
     */
    protected PopupFilter.PopupFilterBuilder filterView;

    /**
     * 过滤数据
     */
    protected Collection<? extends BaseFilterEntity> entities;

    /**
     * 数据回掉
     */
    protected TypedCallback callback;

    /**
     * filterBuilder is kept as filterView, which loadSelected, isSameGroup and loadContrastList
     * all read, so it must not be null.
     */
    public FilterPresenterBase(Context context, LifecycleProvider client, PopupFilter.PopupFilterBuilder filterBuilder)
    {
        super(context, client);
        filterView = filterBuilder;
    }

    /**
     * 按id路径逐级匹配实体，匹配到的实体标记为选中并加入结果
     */
    protected void matchIds(int depth, String[] paths, List<BaseFilterEntity> allEntities)
    {
        // Recursion stops once every path segment has been used; an empty paths array matches
        // nothing.
        if(depth >= paths.length)
            return;
        String target = paths[depth];
        // Each depth scans the whole entities collection from the start, not just the children of
        // the previous match, so segment order only sets the order of the result list.
        Iterator<? extends BaseFilterEntity> iterator = entities.iterator();
        while (iterator.hasNext())
        {
            BaseFilterEntity current = iterator.next();
            if(current == null)
                continue;
            // Ids are compared as text, so a segment matches only if it equals the id's decimal
            // form exactly: "12" matches id 12 but " 12" does not.
            if(!TextUtils.equals(target, "" + current.getId()))
                continue;
            // Entries whose parentid is 0 are never selected, and the scan moves on to look for
            // another entity with the same id.
            if(current.getParentid() == 0)
                continue;
            // The first qualifying entity is marked through setClected(true) and appended, then
            // the next segment is matched, and the break allows one match per segment. For paths
            // ["12","34"] the result is the entity with id 12 followed by the one with id 34. A
            // segment that finds nothing ends the walk, so later segments are never tried.
            current.setClected(true);
            allEntities.add(current);
            matchIds(depth + 1, paths, allEntities);
            break;
        }
    }

    /**
     * Every path emits exactly one value and then completes. The value is null when there are no
     * entities, no form or no contrast id; otherwise it is the list built by matchIds, which may
     * be empty.
     */
    protected void loadSelected(final Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber)
    {

        if(entities == null){
            subscriber.onNext(null);
            subscriber.onCompleted();
            return;
        }

        if(filterView.getForm() == null) {
            subscriber.onNext(null);
            subscriber.onCompleted();
            return;
        }

        FormEntity form = filterView.getForm();

        if(TextUtils.isEmpty(form.getContrastId())) {
            subscriber.onNext(null);
            subscriber.onCompleted();
            return;
        }

        // The contrast id is a comma-separated id list and is not trimmed; "12,34" gives
        // ["12","34"] as the per-depth targets for matchIds.
        String[] ids = form.getContrastId().split(",");

        if(ids != null && ids.length > 0) {
            List<BaseFilterEntity> result = new ArrayList<>();
            matchIds(0, ids, result);
            subscriber.onNext(result);
            subscriber.onCompleted();
            return;
        }

        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * 用null补齐，使数量为3的倍数
     */
    public void padToTriple(Collection<? extends BaseFilterEntity> entities)
    {
        // Worked example: 7 entries give overhead 1 and pad 2, for 9 in total, while 9 entries
        // return at once. The collection must support add, or a read-only one throws
        // UnsupportedOperationException.
        int overhead = entities.size() % 3;
        if (overhead == 0)
            return;
        int pad = 3 - overhead % 3;
        for (int p = 0; p < pad; p++)
        {
            entities.add(null);
        }
    }

    /**
     * 判断两个条目是否属于同一组
     *
     * @param lastItem 上一个选中的item
     * @param current  当前遍历的item
     * @return true=同一 false=不同
     */
    public boolean isSameGroup(BaseFilterEntity lastItem, BaseFilterEntity current)
    {
        // With the reset control hidden, two items are in the same group when their parentid
        // values are equal; with it visible, only an item with the same id counts. Both arguments
        // must be non-null.
        return (!filterView.isResetVisible() && current.getParentid() == lastItem.getParentid())
                || (filterView.isResetVisible() && current.getId() == lastItem.getId());
    }

    /**
     * 加载列表数据
     */
    @SuppressLint("NewApi")
    public void loadList(final TypedCallback typedCallback)
    {
        // When subscribed, fetchList runs on an io thread and each emission is delivered on the
        // main thread; if the override emits nothing, typedCallback is never called.
        Observable.create(new Observable.OnSubscribe<Collection<? extends BaseFilterEntity>>()
        {
            @Override
            public void call(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber)
            {
                fetchList(subscriber);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Collection<? extends BaseFilterEntity>>()
                {
                    @Override
                    public void call(final Collection<? extends BaseFilterEntity> categoryEntities)
                    {

                        // context is cast to Activity without a check, so it must be one. Results
                        // that arrive after the Activity finishes or is destroyed are dropped, and
                        // isDestroyed needs API 17, hence the NewApi suppression.
                        if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                        {
                            typedCallback.onSuccess(categoryEntities, "");
                        }

                    }
                });
    }

    @SuppressLint("NewApi")
    public void loadContrastList(final TypedCallback typedCallback)
    {
        // With a maximum selection of 1 or less nothing is loaded and the callback is not called.
        if(filterView.getMaxSelection() <= 1) {
            return;
        }
        Observable.create(new Observable.OnSubscribe<Collection<? extends BaseFilterEntity>>()
        {
            @Override
            public void call(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber)
            {
                // loadSelected runs on an io thread, and its single value, possibly null, reaches
                // typedCallback on the main thread after the same Activity check as loadList.
                loadSelected(subscriber);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Collection<? extends BaseFilterEntity>>()
                {
                    @Override
                    public void call(final Collection<? extends BaseFilterEntity> categoryEntities)
                    {

                        if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                        {
                            typedCallback.onSuccess(categoryEntities, "");
                        }

                    }
                });

    }

    /**
     * 子类重写以提供列表数据
     */
    protected void fetchList(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber){}

    /**
     * This default does nothing, so a subscriber passed to it gets no value and no completion.
     */
    protected void fetchExtra(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber)
    {
    }
}
