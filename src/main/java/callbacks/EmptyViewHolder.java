/*
 * Holds a row whose single TextView shows an empty-state message with an icon drawn above it.
 * setText falls back to a default message for a null or empty title and resets the default icon,
 * so setIcon must come after it for a custom icon; setIcon ignores ids of zero or below.
 */
package callbacks;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    TextView textView;

    public EmptyViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.tv_empyt_text);
    }

    public void setText(String title) {
        title = TextUtils.isEmpty(title) ? "暂无数据" : title;
        textView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_new_empty, 0, 0);
        textView.setText(title);
    }

    public void setIcon(@DrawableRes int icon) {
        if (icon <= 0) return;
        textView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }
}
