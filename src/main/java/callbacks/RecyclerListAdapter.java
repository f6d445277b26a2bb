/*
 * Adapts a list of items to a RecyclerView, with an optional header at position 0, an optional
 * footer at the end, and status rows that replace the data when the network is off, the connection
 * failed or there is no data. Subclasses supply item types, holders and binding, and receive data
 * indices with the header offset already removed. While attached, the adapter listens on EventBus;
 * a network event that finds the list empty first tries a DataProvider or a cached copy keyed by
 * CodedItem, then shows a status row. setData writes non-empty lists back to that cache when
 * configured.
 */
package callbacks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.cache.CacheProxy;

import com.garlatro.mmmanager.R;
import com.garlatro.response.NetworkStatusEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("unchecked")

public abstract class RecyclerListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {


    private OnItemClickListener itemClickListener; //Item点击事件

    /**
     * The label is the cache key; setData writes only when the code is 1, while loadCached reads
     * with any non-null config.
     */
    protected CodedItem cacheConfig;
    protected PageLoadListener retryCallback;
    private View headerView;
    /**
     * When set, headerHolder takes priority over headerView in createHolder; either one makes
     * hasHeader true.
     */
    private ItemViewHolder headerHolder;
    private View footerView;
    /**
     * When set, it replaces the cache as the source in loadCached and stops setData from writing
     * to the cache.
     */
    protected DataProvider<T> dataProvider;

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void setHeaderHolder(ItemViewHolder holder) {
        this.headerHolder = holder;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, List payloads) {
        bindHolderWithPayload(holder, position, payloads);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }


    private LayoutInflater inflater; //布局加载
    protected Context context;
    protected int layoutId;
    /**
     * 设备网络不可用
     */
    protected boolean netOff = false;
    /**
     * 网络连接失败
     */
    protected boolean connectFailed = false;
    /**
     * 数据为空
     */
    protected boolean empty = false;
    /**
     * removeAt sets this to false when it removes the last item; getItemCount then switches on the
     * empty status once and sets it back to true.
     */
    private boolean canReload = true;

    /**
     * The three-argument constructor keeps the caller's list itself, so setData, add and clearData
     * change that same list.
     */
    protected List<T> data = new ArrayList<>();

    public boolean hasStatus() {
        return netOff || connectFailed || empty;
    }

    public List<T> getData() {
        return data;
    }

    public RecyclerListAdapter(Context context) {
        this(context, 0); //此处为默认布局填充
    }

    public RecyclerListAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<T>());
    }

    public RecyclerListAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.data = data;
    }


    /**
     * Maps the negative view-type codes from getItemViewType to status, header and footer holders,
     * and passes any other type to createDataHolder, so getDataItemType must not return these
     * codes.
     */
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder;
        switch (viewType) {
            case -2007:
                holder = NetOffErrorHolder.create(context, parent, R.layout.lib_layout_net_off_err);
                break;
            case -2008:
                holder = ConnectionErrorHolder.create(context, parent, R.layout.lib_layout_connection_exception, retryCallback);
                break;
            case -2009:
                if (emptyView != null) {
                    holder = NullDataHolder.create(context, parent, emptyView);
                } else {
                    holder = NullDataHolder.create(context, parent, R.layout.lib_layout_null_data);
                }
                break;
            case -101:
                if (headerHolder != null) {
                    holder = headerHolder;
                } else if (headerView != null) {
                    holder = new ItemViewHolder<>(context, headerView, parent);
                } else {
                    // getItemViewType returns -101 only when hasHeader is true, so this null
                    // branch is reached only if a header is cleared between the two calls.
                    holder = null;
                }
                break;
            case -100:
                holder = new ItemViewHolder<>(context, footerView, parent);
                break;
            default:
                holder = createDataHolder(parent, viewType);
                break;
        }
        return holder;
    }

    /*抽象方法,出现未实现情况,代码不通过防止没有使用绑定数据方法*/
    public abstract void bindItem(ItemViewHolder holder, T data, int position);

    /**
     * 替换RecyclerView#onBindViewHolder(ItemViewHolder holder, int position)
     *
     * @param holder   容器
     * @param position 位置
     */
    public void bindHolder(ItemViewHolder holder, int position) {
        // Status rows, the footer at the last position and the header at position 0 are bound with
        // null data through the holder itself; only the remaining positions reach bindItem.
        if (netOff || connectFailed || empty || (footerView != null && position == getItemCount() - 1) || (hasHeader() && position == 0)) {
            holder.bindData(holder, null, position);
            return;
        }
        bindDataItem(holder, position);
    }

    private void bindDataItem(ItemViewHolder holder, int position) {
        //添加一个Position的偏移值
        if (hasHeader()) {
            // Example: with a header, adapter position 3 binds data index 2, and that index is
            // what the click listener reports.
            position -= 1;
        }
        Log.e("onBindViewHolder ", "" + position);
        bindItem(holder, data.get(position), position);
        if (itemClickListener != null) {
            // The anonymous listener needs an effectively final copy; it is set again on each
            // bind, so a recycled view reports its new index.
            final int clickPosition = position;
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(clickPosition);
                }
            });
        }
    }

    /**
     * 指定某一Item更新
     * <p>
     * 在需要刷新的子类,{@link RecyclerView.Adapter#notifyItemChanged(int, Object)}}
     *
     * @param position index
     * @param payload  刷新标记的数据项
     */
    public void notifyItem(int position, Object payload) {
        // Converts a data index to an adapter position, e.g. data index 0 becomes 1 with a header;
        // the converted position is also sent as the payload, which bindHolderWithPayload only
        // checks for being non-empty.
        if (hasHeader()) {
            position += 1;
        }
        notifyItemChanged(position, position);
    }

    /**
     * 提供部分更新功能
     *
     * @param holder
     * @param position
     * @param payloads 里面object 是 position
     */
    public void bindHolderWithPayload(ItemViewHolder holder, int position, List<Object> payloads) {
        // A non-empty payload list goes straight to bindDataItem, skipping the status, header and
        // footer checks, so payload updates must target data rows only.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads != null && !payloads.isEmpty()) {
            bindDataItem(holder, position);
        } else {
            bindHolder(holder, position);
        }
    }

    public int getDataCount() {
        return data.size();
    }

    @Override
    public int getItemCount() {
        // Example: a status with a header gives 2 rows and without one gives 1; otherwise 5 items
        // with both header and footer give 7.
        int count = 0;
        if (netOff || connectFailed || empty) {
            count = hasHeader() ? 2 : 1;
        } else {
            count = getCountWithHeader(getDataCount());
        }
        //数据为空且不可重加载时,显示空数据布局
        if (count == getCountWithHeader(0) && !canReload) {
            canReload = true;
            empty = true;
            count = getCountWithHeader(0);
        }
        return count;

    }

    private int getCountWithHeader(int dataCount) {
        if (footerView != null && hasHeader()) {
            dataCount += 2;
        } else if (footerView != null) {
            dataCount += 1;
        } else if (hasHeader()) {
            dataCount += 1;
        }
        return dataCount;
    }

    public void setData(Collection<? extends T> data) {
        Log.e("onCreateViewHolder","-2");
        // A null or empty collection shows the empty row but leaves netOff and connectFailed as
        // they are, and getItemViewType checks both before empty.
        if (data == null || (data != null && data.isEmpty())) {
            Log.e("onCreateViewHolder","-1");
            this.data.clear();
            empty = true;
            notifyDataSetChanged();
            return;
        }
        netOff = false;
        connectFailed = false;
        empty = false;
        canReload = true;
        // This appends rather than replaces: calling setData twice with 3 items leaves 6, so
        // clearData must come first to reload from scratch.
        this.data.addAll(data);
        //写入缓存
        if (cacheConfig != null) {
            // The write needs a non-empty label, code 1 and no DataProvider, and it stores a copy
            // of the whole accumulated list, not only the new items.
            if (!TextUtils.isEmpty(cacheConfig.getLabel()) && cacheConfig.getCode() == 1 && dataProvider == null) {
                CacheProxy.getInstance().put(cacheConfig.getLabel(), new ArrayList<T>(this.data));
            }
        }
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        data.add(position, item);
        // Leaving the empty status turns a status row into data rows, so a full refresh is used
        // instead of an insert notice.
        if (empty) {
            empty = false;
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = hasHeader() ? position + 1 : position;
        notifyItemInserted(adapterPosition);
        // Example: with a header, inserting at data index 2 into a list that now holds 5 notifies
        // an insert at 3 and a change of 3 rows from 3, so later rows rebind their indices.
        notifyItemRangeChanged(adapterPosition, data.size() - position);
    }

    public void addAll(int position, Collection<? extends T> data) {
        this.data.addAll(position, data);
        // These positions are shifted by one for a header.
        int adapterPosition = hasHeader() ? position + 1 : position;
        notifyItemRangeInserted(adapterPosition, data.size());
        // The change range covers the inserted items and everything after them: inserting 2 at
        // index 1 into a list that now holds 6 marks 5 rows.
        notifyItemRangeChanged(adapterPosition, this.data.size() - position);
    }

    /**
     * 清除数据
     */
    public void clearData() {
        // Resets every status flag, so an empty list shows no status row until setData or a
        // network event sets one.
        netOff = false;
        connectFailed = false;
        empty = false;
        data.clear();
        notifyDataSetChanged();
        canReload = true;
    }

    /**
     * 删除某一条数据
     *
     * @param position 要删除数据的位置，从零开始
     */
    public void removeAt(int position) {
        data.remove(position);
        notifyDataSetChanged();
        if (data.size() == 0) {//无数据，不能通过canReload实现重加载
            canReload = false;
            empty = true;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Status codes go in priority order: network off, then connection failed, then empty, with
        // the header kept at position 0 above them.
        if (netOff || connectFailed || empty) {
            if (hasHeader() && position == 0) {
                return -101;
            }
            if (netOff) {
                Log.e("getItemViewType","-2007");
                return -2007;
            }
            if (connectFailed) {
                Log.e("getItemViewType","-2008");
                return -2008;
            }
            if (empty) {
                Log.e("getItemViewType","-2009");
                return -2009;
            }
            Log.e("getItemViewType","-2007");
            return -2007;
        }
        if (footerView != null && position == getItemCount() - 1) {
            return -100;
        }

        if (hasHeader() && position == 0) {
            return -101;
        }

        if (hasHeader()) {
            position -= 1;
        }

        return getDataItemType(position);
    }

    //返回类型，返回与getItemViewType对应的值
    public abstract int getDataItemType(int position);

    //返回数据显示的ViewHolder
    public abstract ItemViewHolder createDataHolder(ViewGroup parent, int viewType);


    /**
     * 添加HeaderView是否显示
     *
     * @return
     */
    private boolean hasHeader() {
        if (headerView != null || headerHolder != null) return true;
        else return false;
    }


    public interface OnItemClickListener {
        /**
         * 在Holder中的位置，不包含Header或Footer
         */
        void onItemClick(int position);
    }

    public interface OnEmptyClickListener {

        void onEmptyClick(int position);
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    protected OnEmptyClickListener emptyListener; //空数据显示

    public OnEmptyClickListener getEmptyListener() {
        return emptyListener;
    }

    public void setEmptyListener(OnEmptyClickListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    /**
     * Registers for network events again when the RecyclerView is reattached to a window and
     * unregisters on detach; the isRegistered check avoids registering twice after
     * onAttachedToRecyclerView.
     */
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (!EventBus.getDefault().isRegistered(RecyclerListAdapter.this)) {
                EventBus.getDefault().register(RecyclerListAdapter.this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            EventBus.getDefault().unregister(RecyclerListAdapter.this);
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // EventBus.register requires at least one @Subscribe method, which onNetworkEvent
        // provides; onDetachedFromRecyclerView undoes this registration.
        EventBus.getDefault().register(this);
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        EventBus.getDefault().unregister(this);
    }

    private boolean firstLoad = false;

    /**
     * 加载缓存数据
     *
     * @return true 有数据
     */
    private boolean loadCached() {
        Log.e("onCreateViewHolder","44");
        if (cacheConfig != null && dataProvider == null) {
            if (CacheProxy.getInstance().get(cacheConfig.getLabel()) != null) {
                List<T> datas = (List<T>) CacheProxy.getInstance().get(cacheConfig.getLabel());
                if (datas != null && datas.size() > 0) {
                    setData(datas);
                    return true;
                }
            }
        }
        if (dataProvider != null) {
            List<T> datas = dataProvider.getData();
            if (datas != null && datas.size() > 0) {
                setData(datas);
                return true;
            }
        }
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NewApi")
    public void onNetworkEvent(NetworkStatusEvent event) {
        // The context must be an Activity because it is cast; isDestroyed needs API 17, hence the
        // NewApi suppression.
        if (context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return;
        }
        if (context != event.getContext()) {
            return;
        }
        // Status rows only ever replace an empty list; a list that already holds data keeps it.
        if (data != null && data.size() > 0) {//当前列表已加载了数据
            return;
        }

        if (loadCached()) {
            return;
        }
        // Status 1 sets netOff and shows a toast, status 2 sets connectFailed, and any other
        // status only refreshes.
        if (event.getStatus() == 1) {
            netOff = true;
            Toast.makeText(context, "网络无法连接", Toast.LENGTH_SHORT).show();
        }
        if (event.getStatus() == 2) {
            connectFailed = true;
        }
        notifyDataSetChanged();
        Log.e("onNetworkEvent", event.getStatus() + context.getClass().getSimpleName());
    }

    public CodedItem getCacheConfig() {
        return cacheConfig;
    }

    public RecyclerListAdapter setCacheConfig(CodedItem key) {
        cacheConfig = key;
        return this;
    }

    public PageLoadListener getRetryCallback() {
        return retryCallback;
    }

    public RecyclerListAdapter setRetryCallback(PageLoadListener retryCallback) {
        this.retryCallback = retryCallback;
        return this;
    }

    private View emptyView;

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * The view is detached from its current parent because a view can have only one parent and
     * NullDataHolder will place it in the list. createHolder reads emptyView when it builds the
     * empty row, so this must be called before that row is created.
     */
    public RecyclerListAdapter setEmptyView(View view) {
        emptyView = view;
        emptyView.setVisibility(View.VISIBLE);
        if (emptyView.getParent() != null) {
            ViewGroup group = (ViewGroup) emptyView.getParent();
            group.removeView(emptyView);
        }
        Log.e("onCreateViewHolder","2");
        return this;
    }

    public DataProvider<T> getDataProvider() {
        return dataProvider;
    }

    public RecyclerListAdapter setDataProvider(DataProvider<T> dataProvider) {
        this.dataProvider = dataProvider;
        return this;
    }

}
