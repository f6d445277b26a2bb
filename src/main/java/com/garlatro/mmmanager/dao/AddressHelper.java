/*
 * Singleton data access for AddressEntity rows. It plugs the session's address DAO into the
 * MecDatabaseManager base, which runs the raw query that lists the children of a parent id in sort
 * order.
 */
package com.garlatro.mmmanager.dao;

import com.garlatro.mmmanager.dao.bean.AddressEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 位置数据库访问
 */
public class AddressHelper extends MecDatabaseManager<AddressEntity,Void> {
    // 静态内部类实现单例模式
    private static class Holder {
        private static AddressHelper instance = new AddressHelper();
    }

    public static AddressHelper getInstance(){
        return AddressHelper.Holder.instance;
    }

    @Override
    AbstractDao<AddressEntity, Void> getAbstractDao() {
        return daoSession.getAddressEntityDao();
    }

    public List<AddressEntity> getDatasByParentId(String parentId){
        // The parent id is bound to the ? placeholder rather than concatenated into the clause.
        String sql = " where parentid = ? order by sort ";
        return queryRaw(sql, new String[]{parentId});
    }
}
