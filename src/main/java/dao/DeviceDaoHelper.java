/*
 * Lists device rows that share a parent id, in sort order, through the shared session; one lazily
 * created instance serves callers.
 */
package dao;

import com.garlatro.mmmanager.dao.bean.DeviceEntity;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

public class DeviceDaoHelper extends BaseDaoHelper<DeviceEntity, Void> {
    private static class InstanceHolder {
        private static DeviceDaoHelper instance = new DeviceDaoHelper();
    }

    public static DeviceDaoHelper getInstance() {
        return DeviceDaoHelper.InstanceHolder.instance;
    }

    @Override
    AbstractDao<DeviceEntity, Void> getDao() {
        return daoSession.getDeviceEntityDao();
    }

    /**
     * 根据父id查询
     */
    public List<DeviceEntity> findByParentId(String parentId){

        // A null parent id is bound as the text "null".
        return search(" where parentid = ? order by sort ", new String[]{String.valueOf(parentId)});
    }
}
