/*
 * Builds and binds the list row shown when a connection fails, with a retry action. create
 * inflates the given layout, binds the holder with ButterKnife and stores the PageLoadListener.
 * bindData then makes the tv_retry view call onLoading on that listener, and does nothing on click
 * if the listener is null.
 */
package callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;

public class ConnectionErrorHolder extends ItemViewHolder {

    private PageLoadListener retryCallback;

    public ConnectionErrorHolder(Context context, View itemView, ViewGroup parent, PageLoadListener callback) {
        super(context, itemView, parent);
        retryCallback = callback;
    }

    @Override
    public void bindData(ItemViewHolder holder, Object data, int position) {
        super.bindData(holder, data, position);
        View tvRetry = holder.findView(R.id.tv_retry);
        // A new listener is set on every bind, replacing the one left on a recycled view.
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryCallback != null) {
                    retryCallback.onLoading();
                }
            }
        });
    }

    /**
     * 生成连接异常的布局项
     *
     * @param context 上下文
     * @param parent  父布局
     * @param layout  自定义的布局文件

     */
    public static ItemViewHolder create(Context context, ViewGroup parent, int layout,PageLoadListener callback) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false applies the parent's layout params but leaves attaching the view to the
        // RecyclerView.
        View view = inflater.inflate(layout, parent, false);
        ItemViewHolder vh = new ConnectionErrorHolder(context, view, parent,callback);
        ButterKnife.bind(vh, view);
        return vh;
    }
}
