/*
 * Creates holders for the empty-data row, either by wrapping a view the caller already has or by
 * inflating a layout resource.
 */
package callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public class NullDataHolder extends ItemViewHolder{

    public NullDataHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    /**
     * 替换自定义的布局
     * @param context
     * @param parent
     * @param view
     * @return
     */
    public static ItemViewHolder create(Context context,ViewGroup parent,View view){
        ItemViewHolder vh = new NullDataHolder(context,view,parent);
        return vh;
    }

    /**
     * 生成默认的空布局项
     *
     * @param context 上下文
     * @param parent  父布局
     * @param layout  自定义的布局文件

     */
    public static ItemViewHolder create(Context context,ViewGroup parent,int layout){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layout,parent,false);
        ItemViewHolder vh = new NullDataHolder(context,view,parent);
        // Only this inflating overload binds the holder's annotated fields with ButterKnife.
        ButterKnife.bind(vh,view);
        return vh;
    }


}
