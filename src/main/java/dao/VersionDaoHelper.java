/*
 * Tracks a version number per data type in a table of named rows, with one name per type constant
 * below. Reading or setting a version first finds the row by name and inserts a new named row when
 * none exists, so both calls create missing rows.
 */
package dao;

import com.garlatro.mmmanager.dao.bean.VersionBean;
import com.garlatro.mmmanager.util.DebugLog;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * 记录数据版本库
 */
public class VersionDaoHelper extends BaseDaoHelper<VersionBean, Long> {

    public static final String DEVICE_TYPE = "device";//机型数据
    public static final String ADDRESS_TYPE = "address";//地址数据
    public static final String ADDRESS_ONE_TYPE = "address_one";//一级地址数据
    public static final String BRAND_TYPE = "BRAND";//品牌数据
    public static final String CATEGORY_TYPE = "category";//分类品牌机型数据
    public static final String TRANSPORT_TYPE = "transport";//配送方式数据


    private static class InstanceHolder {
        private static VersionDaoHelper instance = new VersionDaoHelper();
    }

    public static VersionDaoHelper getInstance() {
        return VersionDaoHelper.InstanceHolder.instance;
    }

    @Override
    AbstractDao<VersionBean, Long> getDao() {
        return daoSession.getVersionBeanDao();
    }

    /**
     * 根据类型从数据库中获取版本 没有则创建
     */
    private VersionBean getOrCreateVersion(String name) {
        VersionBean bean = null;
        List<VersionBean> list = VersionDaoHelper.getInstance().search("where name = ? ", new String[]{String.valueOf(name)});
        // When several rows share the name, only the first is used.
        if (list != null && list.size() != 0) {
            bean = list.get(0);
        }

        if (bean == null) {
            bean = new VersionBean();
            bean.setName(name);
            // Stored at once through add, which reports failure only as false, and that result is
            // not checked here.
            VersionDaoHelper.getInstance().add(bean);
        }
        DebugLog.logVerbose(name + "当前数据库表 name="
                + bean.getName());
        return bean;
    }

    /**
     * 根据类型获取数据版本
     */
    public int getVersion2(String name) {
        VersionBean vb = getOrCreateVersion(name);
        return vb.getVersion();
    }


    /**
     * 设置版本
     */
    public boolean setVersion(int version, String name) {
        VersionBean vb = getOrCreateVersion(name);
        vb.setVersion(version);
        // Returns whether the update ran without an SQLiteException.
        return VersionDaoHelper.getInstance().update(vb);
    }

}
