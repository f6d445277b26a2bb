/*
 * Shows the user's lease listings in a RecyclerView and turns each row's buttons into calls on an
 * onBtnClickListener supplied by the owning screen. Rows are bound from LeaseItemInfo entries: an
 * image, machine text, location text, and a status label with a matching take-down or put-up
 * action. Button clicks make no requests and change no data here. Each click passes the entry's id
 * to the listener, plus the status for the action button and the row's current adapter position
 * for delete. The list starts empty and is replaced through setData.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.util.MyUtils;
import com.garlatro.mmmanager.mine.minepublish.callback.DeleteReleaseCallback;
import com.garlatro.mmmanager.mine.minepublish.entity.LeaseItemInfo;

import java.util.ArrayList;
import java.util.List;

public class MyLeaseAdapter extends RecyclerView.Adapter<MyLeaseAdapter.ViewHolder> implements DeleteReleaseCallback {

    /**
     * Removes an entry from listBeen and calls notifyItemRemoved so only that row is animated out.
     */
    @Override
    public void deleteRelease(final int pos) {

        listBeen.remove(pos - 1);
        notifyItemRemoved(pos);


    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView machine_img;
        TextView tv_status;
        TextView tv_machine;
        TextView machine_type;
        TextView machine_info;
        TextView tv_delete;
        TextView tv_refresh;
        TextView tv_edit;
        TextView tv_action;

        public ViewHolder(View itemView) {
            super(itemView);
            machine_img = (ImageView) itemView.findViewById(R.id.machine_img);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_machine = (TextView) itemView.findViewById(R.id.tv_machine);
            machine_type = (TextView) itemView.findViewById(R.id.machine_type);
            machine_info = (TextView) itemView.findViewById(R.id.machine_info);
            tv_action = (TextView) itemView.findViewById(R.id.tv_action);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            tv_edit = (TextView) itemView.findViewById(R.id.tv_edit);
            tv_refresh = (TextView) itemView.findViewById(R.id.tv_refresh);

        }
    }

    /**
     * Implemented by the owning screen; ids and status come from the entity captured at bind time,
     * and the delete position is read when the button is clicked.
     */
    public interface onBtnClickListener {
        void upAndDownClick(String id, int status);

        void editClick(String id);

        void refreshClick(String id);

        void deleteClick(String id, int position);
    }

    private Context context;

    private LayoutInflater inflater;
    private List<LeaseItemInfo> listBeen;
    private onBtnClickListener mListener;

    public MyLeaseAdapter(Context context, onBtnClickListener l) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listBeen = new ArrayList<>();
        this.mListener = l;
    }

    /**
     * Stores the caller's list by reference without copying; getItemCount and onBindViewHolder
     * read it directly.
     */
    public void setData(List<LeaseItemInfo> listBeen) {
        this.listBeen = listBeen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_lease_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final LeaseItemInfo entity = listBeen.get(position);

        // The image is loaded from the entry's icon through MyUtils using this adapter's context.
        MyUtils.setAliYunImage(entity.getIcon(), holder.machine_img, context);
        holder.tv_machine.setText(MyUtils.getStringUnlimit(entity.getCname() + entity.getBname() + entity.getMachine()));
        if (!TextUtils.isEmpty(entity.getStatus() + "")) {
            // Status 1 (listed) shows "publishing" with a "take down" action, and 0 (taken down)
            // shows "taken down" with "put up". Any other status leaves both texts unchanged, so a
            // reused row keeps its earlier labels.
            if (entity.getStatus() == 1) {//上架
                holder.tv_status.setText("发布中");
                holder.tv_action.setText("下架");
            } else if (entity.getStatus() == 0) {//下架
                holder.tv_status.setText("已下架");
                holder.tv_action.setText("上架");
            }
        }

        holder.machine_type.setText(MyUtils.getStringUnlimit(entity.getMachine()));
        holder.machine_info.setText(MyUtils.getStringUnlimit(entity.getJoinname() + entity.getCity()));

        holder.tv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the status this row was bound with, so it can tell a
                // take-down click (1) from a put-up click (0).
                mListener.upAndDownClick(entity.getId(), entity.getStatus());
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time so it reflects rows removed since binding; it can
                // be -1 if the row has no adapter position yet.
                mListener.deleteClick(entity.getId(), holder.getAdapterPosition());
            }
        });
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.editClick(entity.getId());
            }
        });
        holder.tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.refreshClick(entity.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeen.size();
    }
}
