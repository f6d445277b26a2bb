/*
 * Stores history rows keyed by Long and inserts a new one only when no row already has the same
 * name. The constructor captures the history DAO from the shared session, so BaseDaoHelper.init
 * must run before the first getInstance call.
 */
package dao;

import com.garlatro.dao.HistoryBeanDao;
import com.garlatro.mmmanager.dao.bean.HistoryBean;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class HistoryDaoHelper extends BaseDaoHelper<HistoryBean,Long> {

    /**
     * Captured once at construction and used by this class's own methods, while inherited methods
     * go through getDao and the current session.
     */
    HistoryBeanDao historyDao;
    private static HistoryDaoHelper instance;

    private HistoryDaoHelper(){
        historyDao = daoSession.getHistoryBeanDao();
    }

    public static synchronized HistoryDaoHelper getInstance(){
        if(instance == null){
            instance = new HistoryDaoHelper();
        }
        return instance;
    }

    @Override
    AbstractDao<HistoryBean, Long> getDao() {
        return daoSession.getHistoryBeanDao();
    }

    public <T> long insertHistory(T t){
        if(historyDao == null) return -1;
        // Any argument that is not a HistoryBean fails this cast. The return value is the new row
        // id, or -1 when the name already exists.
        HistoryBean histroyBean = (HistoryBean) t;
        if (isNameUnused(histroyBean.getName())) {
            return historyDao.insert(histroyBean);
        }
        return -1;
    }

    public List getAllHistory() {
        if (historyDao == null) return null;
        return historyDao.loadAll();
    }

    /**
     * 判断该名称的记录是否不存在
     */
    public boolean isNameUnused(String name) {
        // 查询的条件
        QueryBuilder<HistoryBean> query = historyDao.queryBuilder();
        query.where(HistoryBeanDao.Properties.Name.eq(name));
        // 查询的返回结果
        List<HistoryBean> list = query.list();
        // 查询结果是空,说明不存在返回true
        if (list == null || list.isEmpty()) {
            return true;
        } else {//否则返回false
            return false;
        }
    }

}
