/*
 * Queries category rows by their cid, bid and series columns, building raw where clauses from
 * optional filters in which -1 means no filter.
 */
package dao;

import com.garlatro.mmmanager.dao.bean.CategoryEntity;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

public class CategoryDaoHelper extends BaseDaoHelper<CategoryEntity, Void> {

    @Override
    AbstractDao<CategoryEntity, Void> getDao() {
        return daoSession.getCategoryEntityDao();
    }

    private static class InstanceHolder {
        private static CategoryDaoHelper instance = new CategoryDaoHelper();
    }

    public static CategoryDaoHelper getInstance() {
        return CategoryDaoHelper.InstanceHolder.instance;
    }

    /**
     * 根据分类id,品牌id查询 机型
     */
    public List<CategoryEntity> findSeries(int cid,int bid){
        StringBuilder sb = new StringBuilder();
        // The always-true 1=1 lets each optional filter begin with "and". For cid 3 and bid -1,
        // the text becomes "where 1=1 and cid = '3'", followed by the grouping.
        sb.append(" where 1=1 ");
        if(cid != -1){
            sb.append(" and cid = '"+cid+"' ");
        }
        if(bid != -1){
            sb.append(" and bid = '"+bid+"' ");
        }
        // Grouping by series yields one row per series, ordered by series_letter and then
        // series_num.
        String where = sb.append(" group by series order by series_letter,series_num ").toString();
        return search(where,null);
    }

    /**
     * 根据条件查询,分类id,品牌id,机型系列
     */
    public List<CategoryEntity> findCategories(int cid,int bid,String series){
        StringBuilder sb = new StringBuilder();
        sb.append(" where 1=1 ");
        if(cid != -1){
            sb.append(" and cid = '"+cid+"' ");
        }
        if(bid != -1){
            sb.append(" and bid = '"+bid+"' ");
        }
        if(series != null){
            sb.append(" and series = ? ");
        }
        String where = sb.append(" order by name ").toString();
        // The argument array is passed only when the series placeholder was added, which keeps
        // placeholders and arguments in step.
        return search(where, series != null ? new String[]{series} : null);
    }

    /**
     * 根据分类查询品牌,机型
     */
    public List<CategoryEntity> findByCategory(int cid){
        // There is no -1 check here; the id matches rows by cid or by c_parentid.
        String where = "where cid= '"+cid+"' or c_parentid = '"+cid+"' ";
        return search(where,null);
    }

}
