/*
 * Lists transport rows by parent id in sort order through the shared session, with one lazily
 * created instance as the entry point.
 */
package dao;

import com.garlatro.mmmanager.dao.bean.TransportEntity;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

public class TransportDaoHelper extends BaseDaoHelper<TransportEntity, Void> {
    private static class InstanceHolder {
        private static TransportDaoHelper instance = new TransportDaoHelper();
    }

    public static TransportDaoHelper getInstance() {
        return TransportDaoHelper.InstanceHolder.instance;
    }

    @Override
    AbstractDao<TransportEntity, Void> getDao() {
        return daoSession.getTransportEntityDao();
    }

    /**
     * 根据父id查询
     */
    public List<TransportEntity> findByParentId(String parentId){
        // The parent id is bound as a query argument, so it needs no quoting; a null id becomes
        // the text "null".
        return search(" where parentid = ? order by sort ", new String[]{String.valueOf(parentId)});
    }

}
