package callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Status row shown while the device has no network.
 */
public class NetOffErrorHolder extends ItemViewHolder {

    public NetOffErrorHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    /**
     * 生成网络不可用的布局项
     *
     * @param context 上下文
     * @param parent  父布局
     * @param layout  自定义的布局文件
     */
    public static ItemViewHolder create(Context context, ViewGroup parent, int layout) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        ItemViewHolder vh = new NetOffErrorHolder(context, view, parent);
        ButterKnife.bind(vh, view);
        return vh;
    }
}
