/*
 * Singleton data access for BrandEntity rows that builds raw clauses for hot brands, keyword
 * groups and the brands under one keyword. Each can be narrowed to brands linked, through
 * CATEGORY_ENTITY, to a device id or to a parent id.
 */
package com.garlatro.mmmanager.dao;

import com.garlatro.mmmanager.dao.bean.BrandEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 品牌数据库访问
 */
public class BrandHelper extends MecDatabaseManager<BrandEntity,Void> {
     // 静态内部类实现单例模式
    private static class Holder {
        private static BrandHelper instance = new BrandHelper();
    }

    public static BrandHelper getInstance(){
        return BrandHelper.Holder.instance;
    }

    @Override
    AbstractDao<BrandEntity, Void> getAbstractDao() {
        return daoSession.getBrandEntityDao();
    }

    public List<BrandEntity> getHotData(int did) {
        // Any is_hot value other than '0' counts as hot, and rows are ordered by that value.
        String sql = "where is_hot <> '0' order by is_hot";
        // A did of -1 means no device filter; e.g. did 5 keeps brands whose id is a bid in
        // category rows with cid '5' or c_parentid '5'.
        if (did != -1) {
            sql = "where id in(select bid from CATEGORY_ENTITY where cid= '" + did + "' or c_parentid = '"+did+"' ) and is_hot <> '0' order by is_hot";
        }
        return queryRaw(sql, null);
    }

    public List<BrandEntity> getKeywordList(int did) {
        // group by keyword yields one row per distinct keyword.
        String sql = "group by keyword order by sort";
        if (did != -1) {
            sql = "where id in( select bid from CATEGORY_ENTITY where cid= '"+ did + "' or c_parentid = '"+did+"' ) group by keyword order by keyword";
        }
        return queryRaw(sql, null);
    }

    /**
     * 通过分组名称获取具体数据
     */
    public List<BrandEntity> getGroupData(String keyword, int did) {
        String sql = " where keyword = ? order by sort";
        if (did != -1) {
            sql = "where id in(select bid from CATEGORY_ENTITY where cid= '" + did + "' or c_parentid = '"+did+"' ) and keyword = ? order by sort";
        }
        return queryRaw(sql, new String[]{keyword});
    }
}
