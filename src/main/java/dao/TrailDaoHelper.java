/*
 * Stores trail rows, each with a shop id and a time, and reads them back newest first in pages of
 * ten. saveTrail refreshes the time of the row for an existing shop or inserts a new row, and
 * deleteTrails removes rows by shop id. The DAO is captured from the shared session in the
 * constructor, so init must run before the first getInstance call, while inherited base methods
 * use getDao instead.
 */
package dao;

import com.garlatro.dao.TrailBeanDao;
import com.garlatro.mmmanager.dao.bean.TrailBean;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ToastUtil;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class TrailDaoHelper extends BaseDaoHelper<TrailBean,Long> {

    private static final String TAG = "TrailDaoHelp";
    private static TrailDaoHelper instance;


    private TrailBeanDao trailDao;
    /**
     * This constructor is public, unlike the history helper's, so separate instances can exist
     * besides the one getInstance shares.
     */
    public TrailDaoHelper(){
        trailDao = daoSession.getTrailBeanDao();
    }

    public static synchronized TrailDaoHelper getInstance(){
        if(instance == null){
            instance = new TrailDaoHelper();
        }
        return instance;
    }


    public List<TrailBean> loadPage(int i){
        if(trailDao!=null){
            QueryBuilder<TrailBean> queryBuilder = trailDao.queryBuilder();
            QueryBuilder<TrailBean> result = queryBuilder.orderDesc(TrailBeanDao.Properties.Time);
            // Pages hold 10 rows, newest Time first; page i skips i*10 rows, so page 2 starts at row
            // 20.
            int offset = i*10;
            result.offset(offset);
            result.limit(10);
            List<TrailBean> list = result.list();
            DebugLog.logInfo(TAG + "----" + list);
            // An empty page returns null rather than an empty list.
            if (list != null && !list.isEmpty()) {
                return list;
            }
        }
        return null;
    }

    public void saveTrail(TrailBean bean){
        DebugLog.logInfo(TAG+"---"+bean.getShopid()+"---"+bean.getTime());
        if(trailDao!=null&&bean!=null){
            QueryBuilder<TrailBean> queryBuilder = trailDao.queryBuilder();
            List<TrailBean> list=queryBuilder.list();
            if(list==null){
                trailDao.insert(bean);
            }
            queryBuilder.where(TrailBeanDao.Properties.Shopid.eq(bean.getShopid()));
            Query<TrailBean> query= queryBuilder.build();
            TrailBean existing= query.unique();
            // A row that already exists for the shop only has its time set to now and is updated,
            // so the passed bean's other fields are not stored; otherwise the bean is inserted as
            // it is.
            if(existing!=null){
                existing.setTime(System.currentTimeMillis());
                trailDao.update(existing);
            }else{
                long l=trailDao.insert(bean);
                DebugLog.logInfo(TAG + "----" + l);
            }
        }else{
            ToastUtil.showToast("系统错误");
        }

    }

    public void deleteTrails(List<String> ids){
        if(ids==null||ids.isEmpty()){
            return;
        }

        QueryBuilder<TrailBean> queryBuilder = trailDao.queryBuilder();
        TrailBean trail=null;
        // A fresh builder is taken on each pass, so each query holds only one shop id condition.
        for (String id:ids){
            queryBuilder = trailDao.queryBuilder();
            queryBuilder.where(TrailBeanDao.Properties.Shopid.eq(id));
            Query<TrailBean> query=queryBuilder.build();
            // Only one row per shop id is looked up and deleted; ids with no row are skipped.
            trail= query.unique();
            if(trail!=null){
                trailDao.delete(trail);
            }
        }
    }

    @Override
    AbstractDao<TrailBean, Long> getDao() {
        return daoSession.getTrailBeanDao();
    }


}
