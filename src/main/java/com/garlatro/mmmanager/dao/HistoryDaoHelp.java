/*
 * Keeps a search history in HistoryBean rows. addData inserts a name only when getDataByName finds
 * no row with that name, and getAllData loads every row. The singleton holds a DAO taken from
 * daoSession when it is constructed, and it is rebuilt whenever daoSession has changed.
 */
package com.garlatro.mmmanager.dao;

import com.garlatro.dao.HistoryBeanDao;
import com.garlatro.mmmanager.dao.bean.HistoryBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class HistoryDaoHelp extends MecDatabaseManager<HistoryBean, Long> {

    HistoryBeanDao historyBeanDao = daoSession.getHistoryBeanDao();
    private static HistoryDaoHelp historyDao;

    private HistoryDaoHelp() {
    }

    public static synchronized HistoryDaoHelp getInstance() {
        // A DAO bound to an old session would outlive a reopened database, so a fresh instance
        // picks up the current session.
        if (historyDao == null || historyDao.historyBeanDao.getSession() != daoSession) { // init() reopened the database
            historyDao = new HistoryDaoHelp();
        }
        return historyDao;
    }


    /**
     * 增加搜索历史记录,判断数据是否存在，已存在的不用新增
     *
     * @param historyBean
     * @param <T>
     * @return
     */
    public <T> long addData(T historyBean) {
        // Returns -1 when the name already exists; otherwise it returns the row id from insert.
        long count = -1;
        if (historyBeanDao != null) {
            // The generic argument is cast, so any object that is not a HistoryBean throws
            // ClassCastException here.
            HistoryBean entity = (HistoryBean) historyBean;
            boolean b = getDataByName(entity.getName());
            if (b) {
                count = historyBeanDao.insert((HistoryBean) historyBean);
            }
        }
        return count;
    }

    /**
     * 获取所有数据
     *
     * @return
     */
    public List getAllData() {
        return historyBeanDao == null ? null : historyBeanDao.loadAll();
    }

    /**
     * 获取相同的name数据
     *
     * @param name
     * @return true:说明没有这条数据
     */
    public boolean getDataByName(String name) {

        QueryBuilder<HistoryBean> builder = historyBeanDao.queryBuilder();
        builder.where(HistoryBeanDao.Properties.Name.eq(name));
        List<HistoryBean> list = builder.list();

        return list == null || list.isEmpty();
    }

    @Override
    AbstractDao<HistoryBean, Long> getAbstractDao() {
        return daoSession.getHistoryBeanDao();
    }
}
