package dao;

import com.garlatro.dao.TrailBeanDao;
import com.garlatro.mmmanager.dao.bean.TrailBean;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ToastUtil;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

import ky.j_2;
import ky.k_2;

/**
 * Trail helper keyed by Long; the DAO is captured at construction, so init must come first.
 */
public class TrailDaoHelper extends BaseDaoHelper<TrailBean,Long> {

    private static final String TAG = "TrailDaoHelp";
    private static TrailDaoHelper instance;


    private TrailBeanDao trailDao;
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
            k_2<TrailBean> queryBuilder = trailDao.m();
            k_2<TrailBean> result = queryBuilder.b(TrailBeanDao.Properties.Time);
            // Pages hold 10 rows, ordered by Time; page i skips i*10 rows, so page 2 starts at row
            // 20.
            int page = i*10;
            result.b(page);
            result.a(10);
            List<TrailBean> list = result.g();
            DebugLog.logInfo(TAG + "----" + list);
            if (list != null || !list.isEmpty()) {
                return list;
            }
        }
        return null;
    }

    public void saveTrail(TrailBean bean){
        DebugLog.logInfo(TAG+"---"+bean.getShopid()+"---"+bean.getTime());
        if(trailDao!=null&&bean!=null){
            k_2<TrailBean> queryBuilder = trailDao.m();
            List<TrailBean> list=queryBuilder.g();
            if(list==null){
                trailDao.e(bean);
            }
            // One trail is kept per shop id: an existing row has its time refreshed, otherwise the
            // bean is inserted.
            queryBuilder.a(TrailBeanDao.Properties.Shopid.a(bean.getShopid()));
            j_2<TrailBean> temp= queryBuilder.c();
            TrailBean temp2= temp.g();
            if(temp2!=null){
                temp2.setTime(System.currentTimeMillis());
                trailDao.l(temp2);
            }else{
                long l=trailDao.e(bean);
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

        k_2<TrailBean> queryBuilder = trailDao.m();
        TrailBean temp=null;
        // The same builder is reused, so each pass adds one more shop id condition to those
        // already added.
        for (String id:ids){
            queryBuilder.a(TrailBeanDao.Properties.Shopid.a(id));
            j_2<TrailBean> temp1=queryBuilder.c();
            temp= temp1.g();
            trailDao.i(temp);
        }
    }

    @Override
    AbstractDao<TrailBean, Long> getDao() {
        return daoSession.getTrailBeanDao();
    }


}
