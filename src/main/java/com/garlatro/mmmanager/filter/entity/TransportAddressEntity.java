/*
 * Wraps a TransportEntity as a selectable tree node with a checked flag and a list of child nodes
 * built on demand from the transport DAO helper.
 */
package com.garlatro.mmmanager.filter.entity;

import com.garlatro.mmmanager.dao.bean.TransportEntity;
import com.garlatro.netlib.BaseEntity;

import dao.TransportDaoHelper;

import java.util.ArrayList;
import java.util.List;

public class TransportAddressEntity extends BaseEntity {


    private TransportEntity transportEntity;

    /**
     * Null until initTransportEntities or the setter fills it.
     */
    private List<TransportAddressEntity> transportEntities;

    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public TransportAddressEntity() {
        checked = false;
    }

    public TransportEntity getTransportEntity() {
        return transportEntity;
    }

    public void setTransportEntity(TransportEntity transportEntity) {
        this.transportEntity = transportEntity;
    }
    /**
     * Builds one unchecked child node for each TransportEntity whose parent id is this entity's id
     * and replaces any earlier child list. Nodes at level 3 or deeper return early and keep their
     * current children, so expansion stops at that depth; transportEntity must be set first or
     * getLv() throws NullPointerException.
     */
    public void initTransportEntities(){
        if(transportEntity.getLv()>=3){
            return ;
        }
        List<TransportEntity> list=TransportDaoHelper.getInstance().findByParentId(""+transportEntity.getId());
        List<TransportAddressEntity> ls=new ArrayList<>();
        for(TransportEntity entity:list){
            TransportAddressEntity entity1=new TransportAddressEntity();
            entity1.setTransportEntity(entity);
            ls.add(entity1);
        }
        setTransportEntities(ls);
    }
    public List<TransportAddressEntity> getTransportEntities() {
        return transportEntities;
    }

    public void setTransportEntities(List<TransportAddressEntity> transportEntities) {
        this.transportEntities = transportEntities;
    }
}
