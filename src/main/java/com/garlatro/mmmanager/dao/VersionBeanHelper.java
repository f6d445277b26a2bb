/*
 * Keeps one VersionBean row per table name, holding a version number for that table.
 * getVersionBean finds the row by name, or creates and inserts one, so getVersion and
 * updateVersion always act on a stored row.
 */
package com.garlatro.mmmanager.dao;

import com.garlatro.mmmanager.dao.bean.VersionBean;
import com.garlatro.mmmanager.util.DebugLog;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 版本号数据库读取
 */
public class VersionBeanHelper extends MecDatabaseManager<VersionBean, Long> {

    // 静态内部类实现单例模式
    private static class Holder {
        private static VersionBeanHelper instance = new VersionBeanHelper();
    }

    public static VersionBeanHelper getInstance() {
        return Holder.instance;
    }

    @Override
    AbstractDao<VersionBean, Long> getAbstractDao() {
        return daoSession.getVersionBeanDao();
    }

    /** 获取同步Version的Bean的对象 对应name的记录不存在 则新建*/
    private VersionBean getVersionBean(String name) {

        VersionBean versionBean = null;
        // If several rows share the name, only the first match is used.
        List<VersionBean> versionBeen = VersionBeanHelper.getInstance().queryRaw("where name = ? ", new String[]{name});
        if (versionBeen != null && versionBeen.size() != 0) {
            versionBean = versionBeen.get(0);
        }

        if (versionBean == null) {
            // The new row keeps VersionBean's default version, which getVersion then returns.
            versionBean = new VersionBean();
            versionBean.setName(name);
            VersionBeanHelper.getInstance().insert(versionBean);
        }

        DebugLog.e(name + "当前数据库表 name=" + versionBean.getName());

        return versionBean;
    }

    /** 获取对应的VersionBeanHelper的version的值  @param name 数据库表的名字 */
    public int getVersion(String name) {
        return getVersionBean(name).getVersion();
    }

    /** 更新VersionBeanHelper对应数据库的version @param name 数据库表的名字  @param version 更新的Version的值 ,参数name: 请务必参数不要弄混*/
    public boolean updateVersion(int version, String name) {
        // The row is looked up again, or created, on every call, so updating an unknown name first
        // inserts that row and then sets its version.
        VersionBean versionBean = getVersionBean(name);
        versionBean.setVersion(version);
        return VersionBeanHelper.getInstance().update(versionBean);
    }

    //下面定义多个表

    /** 品牌表 name*/
    public static final String BRAND = "BRAND";
    /** 分类表 name*/
    public static final String CATEGORY = "category";
    /** 设备表 name*/
    public static final String DEVICE = "device";
    /**区域表*/
    public static final String ADDRESS = "address";
    /**
     * Like the names above, this value is stored as-is in the name column and matched exactly,
     * case included.
     */
    public static final String ADDRESS_ONE ="address_one";

}
