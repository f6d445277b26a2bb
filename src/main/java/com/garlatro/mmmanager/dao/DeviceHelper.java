/*
 * Singleton data access for DeviceEntity rows. It plugs the session's device DAO into the
 * MecDatabaseManager base and lists the children of a parent id, ordered by sort, with the id
 * bound as a query parameter.
 */
package com.garlatro.mmmanager.dao;

import com.garlatro.mmmanager.dao.bean.DeviceEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DeviceHelper extends MecDatabaseManager<DeviceEntity,Void> {


    // 静态内部类实现单例模式
    private static class Holder {
        private static DeviceHelper instance = new DeviceHelper();
    }

    public static DeviceHelper getInstance(){
        return DeviceHelper.Holder.instance;
    }

    @Override
    AbstractDao<DeviceEntity, Void> getAbstractDao() {
        return daoSession.getDeviceEntityDao();
    }

    public List<DeviceEntity> getDatasByParentId(String parentId){
        String sql = " where parentid = ? order by sort ";
        return queryRaw(sql, new String[]{parentId});
    }
}
