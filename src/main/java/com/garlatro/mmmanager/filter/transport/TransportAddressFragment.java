/*
 * Displays one level of transport addresses in a list and reports the node the user taps to an
 * OnAddressSelectListener. Data arrives as a Bundle with "datas", a serialized list of nodes, and
 * an optional "id"; setArguments nests that Bundle under "bundle" inside the fragment's own
 * arguments, and loadData reads it back to fill the adapter and mark the node whose id matches.
 * onItemClick updates the adapter's selection before calling the listener.
 */
package com.garlatro.mmmanager.filter.transport;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.dao.bean.TransportEntity;
import com.garlatro.mmmanager.filter.entity.TransportAddressEntity;

import callbacks.RecyclerListAdapter;

import java.util.List;

public class TransportAddressFragment extends BaseFragment implements RecyclerListAdapter.OnItemClickListener{

    @BindView(R.id.rv)
    RecyclerView rv;

    private TransportAddressAdapter adapter;

    private OnAddressSelectListener listener;

    /**
     * Installing an empty Bundle here means every later setArguments call takes the nesting branch
     * instead of replacing the arguments.
     */
    public TransportAddressFragment(){
        super();
        setArguments(new Bundle());
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The adapter exists only after initView, so loadData and onItemClick depend on the view
        // having been set up first.
        adapter = new TransportAddressAdapter(context);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context));

    }

    @Override
    public void loadData() {
        super.loadData();
        Bundle bundle=getNestedArguments();
        List<TransportAddressEntity> datas=null;
        // -1 means no preselected id and is also the default when "id" is absent.
        int currentId=-1;
        if(bundle!=null){
            datas=(List<TransportAddressEntity>)bundle.getSerializable("datas");
            currentId=bundle.getInt("id",-1);
        }
        if(datas==null){
            return ;
        }
        TransportAddressEntity selected=null;
        for(TransportAddressEntity ta:datas){
            // Flags are reset first so a node marked in an earlier load does not stay marked; a
            // node is then checked only if its TransportEntity id equals currentId, e.g. currentId
            // 12 checks the node with id 12.
            ta.setChecked(false);
            TransportEntity transportEntity=ta.getTransportEntity();
            if(currentId!=-1&&transportEntity!=null&&transportEntity.getId()==currentId){
                ta.setChecked(true);
                selected=ta;
            }
        }
        adapter.clearData();
        adapter.setData(datas);
        if(selected!=null){
            // Makes the matched node the adapter's tracked selection so the next tap clears its
            // flag.
            adapter.setSelected(selected);
        }
        adapter.setItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.transport_assress_fragment;
    }

    public interface OnAddressSelectListener{
        void onAddressSelected(TransportAddressEntity entity);
    }

    @Override
    public void onItemClick(int position) {
        // -1 is treated as no valid position.
        if(position==-1){
            return ;
        }
        List<TransportAddressEntity> data=adapter.getData();
        // Without a listener the tap is ignored entirely, so the selection is not updated either.
        if(listener==null||data==null){
            return ;
        }
        if(position>=data.size()){
            return;
        }
        if(adapter==null){
            return ;
        }
        TransportAddressEntity transportEntity=data.get(position);
        adapter.setSelected(transportEntity);
        listener.onAddressSelected(transportEntity);
    }

    @Override
    public void setArguments(Bundle args) {
        // After construction arguments always exist, so the new Bundle is stored under "bundle",
        // replacing any earlier one, and is loaded at once only if the view is already created.
        // The else branch runs for the constructor's first call, when no arguments exist yet.
        if(getArguments()!=null){
            getArguments().putBundle("bundle",args);
            if (!viewCreated) return;
            loadData();
        }else {
            super.setArguments(args);
        }
    }
    public Bundle getNestedArguments(){
        // Returns null when no nested Bundle has been stored, which loadData treats as nothing to
        // show.
        if(getArguments()!=null&&getArguments().getBundle("bundle")!=null){
            return getArguments().getBundle("bundle");
        }
        return null;
    }

    public OnAddressSelectListener getListener() {
        return listener;
    }

    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }
}
