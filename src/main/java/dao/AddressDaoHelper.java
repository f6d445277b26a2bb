/*
 * Reads address rows through the shared greenDAO session that BaseDaoHelper sets up, with one
 * lazily created instance. Children of a parent are listed in sort order, and a lookup by name
 * fills in a first-level name before the row is returned.
 */
package dao;

import com.garlatro.mmmanager.dao.bean.AddressEntity;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.query.Query;

import java.util.List;

public class AddressDaoHelper extends BaseDaoHelper<AddressEntity, Void> {

    private static class InstanceHolder {
        private static AddressDaoHelper instance = new AddressDaoHelper();
    }

    public static AddressDaoHelper getInstance() {
        return AddressDaoHelper.InstanceHolder.instance;
    }

    @Override
    AbstractDao<AddressEntity, Void> getDao() {
        return daoSession.getAddressEntityDao();
    }

    /**
     * 根据父id查询
     */
    public List<AddressEntity> findByParentId(String parentId){
        // The parent id is bound as a query argument, so String.valueOf turns a null id into the
        // text "null".
        return search(" where parentid = ? order by sort ", new String[]{String.valueOf(parentId)});
    }

    /**
     * 根据地址名称查询,返回二级地址名称
     */
    public AddressEntity findByName(String name){
        try {
            Query<AddressEntity> query = queryRaw(" where name = ?  ",name);
            List<AddressEntity> matches = query.list();
            AddressEntity entity = matches.isEmpty() ? null : matches.get(0);
            int parentid = entity.getParentid();
            // With a nonzero parent, the parent row's name becomes the one-level name. With parent
            // 0, the result is replaced by its child that has the fixed district name, and the
            // searched name becomes that child's one-level name.
            if(parentid != 0){
                query = queryRaw(" where id = ? ",parentid);
                AddressEntity parent = query.unique();
                if(parent != null) {
                    entity.setOneLevelname(parent.getName());
                }
            }else{
                query = queryRaw(" where parentid = ? and name = ? ", entity.getId(), "市辖区");
                entity = query.unique();
                entity.setOneLevelname(name);
                entity.setName("市辖区");
            }
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
