/*
 * Stores a browsing trail as TrailBean rows keyed by shop id. insertOrUpdate refreshes the time of
 * a shop that is already stored or inserts it, getAllByOffset pages through rows newest first, and
 * delByID removes rows by shop id. The singleton is rebuilt whenever daoSession changes.
 */
package com.garlatro.mmmanager.dao;

import com.garlatro.dao.TrailBeanDao;
import com.garlatro.mmmanager.dao.bean.TrailBean;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ToastUtil;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class TrailDaoHelp extends MecDatabaseManager<TrailBean, Long> {
    private static final String TAG = "TrailDaoHelp";
    private TrailBeanDao trailBeanDao = daoSession.getTrailBeanDao();
    private static TrailDaoHelp daoHelp;

    public static synchronized TrailDaoHelp getInstance() {
        // The DAO field was taken from the session at construction, so a different session means
        // the cached instance is stale.
        if (daoHelp == null || daoHelp.trailBeanDao.getSession() != daoSession) { // init() reopened the database
            daoHelp = new TrailDaoHelp();
        }
        return daoHelp;
    }

    public List<TrailBean> getAllByOffset(int pag) {

        if (trailBeanDao != null) {

            QueryBuilder<TrailBean> trailBeanQueryBuilder = trailBeanDao.queryBuilder();
            trailBeanQueryBuilder
                    .orderDesc(TrailBeanDao.Properties.Time);

            // 每页10条
            trailBeanQueryBuilder
                    .offset(pag * 10).limit(10);

            List<TrailBean> list = trailBeanQueryBuilder.list();
            DebugLog.i(TAG+"----"+list);
            // An empty page returns null rather than an empty list, so callers must check for
            // null.
            if(list!=null&&!list.isEmpty()){
                return list;
            }
        }
        return null;
    }


    /**
     * 遇到最新浏览过的，则更新数据库时间，否则新增
     * @param trailBean
     */
    public void insertOrUpdate(TrailBean trailBean) {
        DebugLog.i(TAG+"---"+trailBean.getShopid()+"---"+trailBean.getTime());
        if (trailBeanDao != null&&trailBean!=null) {
            QueryBuilder<TrailBean> builder = trailBeanDao.queryBuilder();
            if(builder.list()==null){
                trailBeanDao.insert(trailBean);
            }
            // Looks up the stored record for this shop id; unique() gives null when none matches.
            TrailBean unique = builder.where(TrailBeanDao.Properties.Shopid.eq(trailBean.getShopid()))
                    .build()
                    .unique();

            if (unique != null) {
                // Refreshing the time moves this shop to the head of getAllByOffset, which sorts
                // by Time descending.
                unique.setTime(System.currentTimeMillis());
                trailBeanDao.update(unique);

            } else {
                long l = trailBeanDao.insert(trailBean);
                DebugLog.i(TAG+"----"+l);
            }
        } else {
            ToastUtil.showShort("系统错误");
        }
    }

    public void delByID(List<String> selectList) {


        if(selectList!=null&&!selectList.isEmpty()){
            for (String s : selectList) {

                // Each id is looked up and deleted on its own; ids with no stored record are
                // skipped.
                TrailBean unique = trailBeanDao.queryBuilder().where(TrailBeanDao.Properties.Shopid.eq(s)).build()
                        .unique();
                if (unique != null) {
                    trailBeanDao.delete(unique);
                }
            }
        }
    }



    @Override
    AbstractDao<TrailBean, Long> getAbstractDao() {
        return daoSession.getTrailBeanDao();
    }
}
