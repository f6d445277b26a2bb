/*
 * Builds raw SQL filters over brand rows and runs them through search, optionally limiting brands
 * to those linked to a category. A cid of -1 drops the category filter.
 */
package dao;

import com.garlatro.mmmanager.dao.bean.BrandEntity;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

public class BrandDaoHelper extends BaseDaoHelper<BrandEntity, Void> {

    private static class InstanceHolder {
        private static BrandDaoHelper instance = new BrandDaoHelper();
    }

    public static BrandDaoHelper getInstance() {
        return BrandDaoHelper.InstanceHolder.instance;
    }

    @Override
    AbstractDao<BrandEntity, Void> getDao() {
        return daoSession.getBrandEntityDao();
    }

    /**
     * 查询品牌 推荐品牌,并排序
     * @param cid 分类id
     */
    public List<BrandEntity> findHotBrands(int cid){
        String where = null;
        // The category id is written into the SQL as a quoted literal. The subquery keeps brands
        // whose category row has that id as cid or as c_parentid, and is_hot other than '0' keeps
        // only hot brands, ordered by is_hot.
        if(cid != -1){
            where = "where id in(select bid from CATEGORY_ENTITY where cid= '"+cid+"' or c_parentid = '"+cid+"' ) and is_hot <> '0' order by is_hot";
        }else{
            where = "where is_hot <> '0' order by is_hot";
        }
        return search(where,null);
    }

    /**
     * 根据分类id查询品牌,按关键字分组
     * @param cid 分类id
     */
    public List<BrandEntity> findBrandsByCategory(int cid){
        String where = null;
        // Grouping by keyword returns one brand per keyword; with a category the groups are
        // ordered by keyword, and without one by sort.
        if(cid != -1){
            where = "where id in( select bid from CATEGORY_ENTITY where cid= '"+cid+"' or c_parentid = '"+cid+"' ) group by keyword order by keyword";
        }else{
            where = "group by keyword order by sort";
        }
        return search(where,null);
    }

    /**
     * 根据热词,分类id搜索品牌
     * @param keyword 热词
     * @param cid 分类id
     */
    public List<BrandEntity> findByKeyword(String keyword,int cid){
        String where = " where keyword = ? order by sort";
        // The keyword is always bound as the single ? argument; only the category part is
        // concatenated.
        if(cid != -1){
            where = "where id in(select bid from CATEGORY_ENTITY where cid= '"+cid+"' or c_parentid = '"+cid+"' ) and keyword = ? order by sort";
        }
        return search(where, new String[]{String.valueOf(keyword)});
    }


}
