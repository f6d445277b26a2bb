/*
 * Singleton data access for CategoryEntity rows. It assembles raw clauses filtered by an optional
 * device id (cid) and brand id (bid), where -1 disables a filter, to list distinct series or the
 * rows of one series by name. getListByDeviceId selects rows by cid or c_parentid.
 */
package com.garlatro.mmmanager.dao;

import com.garlatro.mmmanager.dao.bean.CategoryEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 分类数据库读取
 */
public class CategoryHelper extends MecDatabaseManager<CategoryEntity,Void> {
    // 静态内部类实现单例模式
    private static class Holder {
        private static CategoryHelper instance = new CategoryHelper();
    }

    public static CategoryHelper getInstance(){
        return CategoryHelper.Holder.instance;
    }
    @Override
    AbstractDao<CategoryEntity, Void> getAbstractDao() {
        return daoSession.getCategoryEntityDao();
    }

    public List<CategoryEntity> getSeriesList(int did, int bid) {
        StringBuilder builder = new StringBuilder();
        // where 1=1 lets every optional filter start with and; e.g. did 3 and bid -1 give where
        // 1=1 and cid = '3' group by series ...
        builder.append(" where 1=1 ");
        if (did != -1) {
            builder.append(" and cid = '").append(did).append("' ");
        }
        if (bid != -1) {
            builder.append(" and bid = '").append(bid).append("' ");
        }
        builder.append(" group by series order by series_letter,series_num ");
        String sql = builder.toString();

        return queryRaw(sql, null);
    }

    public List<CategoryEntity> getGroupData(int did, int bid, String series) {
        StringBuilder builder = new StringBuilder();
        builder.append(" where 1=1 ");
        if (did != -1) {
            builder.append(" and cid = '").append(did).append("' ");
        }
        if (bid != -1) {
            builder.append(" and bid = '").append(bid).append("' ");
        }
        String[] args = null;
        // A null series skips the filter and leaves args null, so no placeholder is left unbound.
        if (series != null) {
            builder.append(" and series = ? ");
            args = new String[]{series};
        }
        builder.append(" order by name ");
        String sql = builder.toString();

        return queryRaw(sql, args);
    }

    public List<CategoryEntity> getListByDeviceId(int did){
        // Also matches rows whose c_parentid is the id, not only rows whose own cid is.
        String sql = "where cid= '"+did+"' or c_parentid = '"+did+"' ";
        return queryRaw(sql, null);
    }
}
