/*
 * Builds and holds one greenDAO session over a database. The constructor copies each DAO's shared
 * configuration, gives each copy an identity scope of the requested type, creates the DAO from
 * that copy and registers it under its entity class. Callers then reach a DAO through its getter
 * or through the generic entity methods of AbstractDaoSession, which look the DAO up by entity
 * class. clear empties every identity scope, and the DAOs and database stay in place.
 */
package com.garlatro.dao;

import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.HistoryBean;
import com.garlatro.mmmanager.dao.bean.TrailBean;
import com.garlatro.mmmanager.dao.bean.TransportEntity;
import com.garlatro.mmmanager.dao.bean.VersionBean;
import com.garlatro.mmmanager.mvpdemo.test.Test;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs; the DAOs read their identity scope from these, and clear
     * works on them.
     */
    private final DaoConfig addressEntityDaoConfig;
    private final DaoConfig brandEntityDaoConfig;
    private final DaoConfig categoryEntityDaoConfig;
    private final DaoConfig deviceEntityDaoConfig;
    private final DaoConfig transportEntityDaoConfig;
    private final DaoConfig historyBeanDaoConfig;
    private final DaoConfig trailBeanDaoConfig;
    private final DaoConfig versionBeanDaoConfig;
    private final DaoConfig testDaoConfig;

    /**
     * Each DAO is bound to this session and to the matching config copy above.
     */
    private final AddressEntityDao addressEntityDao;
    private final BrandEntityDao brandEntityDao;
    private final CategoryEntityDao categoryEntityDao;
    private final DeviceEntityDao deviceEntityDao;
    private final TransportEntityDao transportEntityDao;
    private final HistoryBeanDao historyBeanDao;
    private final TrailBeanDao trailBeanDao;
    private final VersionBeanDao versionBeanDao;
    private final TestDao testDao;

    /**
     * Expects daoConfigMap to hold a config for each of the nine DAO classes below.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map; a class missing from the map makes get return null and clone throw a
        // NullPointerException.
        addressEntityDaoConfig = daoConfigMap.get(AddressEntityDao.class).clone();
        // The scope type decides whether loaded entities are cached by key within this session.
        addressEntityDaoConfig.initIdentityScope(type);

        brandEntityDaoConfig = daoConfigMap.get(BrandEntityDao.class).clone();
        brandEntityDaoConfig.initIdentityScope(type);

        categoryEntityDaoConfig = daoConfigMap.get(CategoryEntityDao.class).clone();
        categoryEntityDaoConfig.initIdentityScope(type);

        deviceEntityDaoConfig = daoConfigMap.get(DeviceEntityDao.class).clone();
        deviceEntityDaoConfig.initIdentityScope(type);

        transportEntityDaoConfig = daoConfigMap.get(TransportEntityDao.class).clone();
        transportEntityDaoConfig.initIdentityScope(type);

        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        historyBeanDaoConfig.initIdentityScope(type);

        trailBeanDaoConfig = daoConfigMap.get(TrailBeanDao.class).clone();
        trailBeanDaoConfig.initIdentityScope(type);

        versionBeanDaoConfig = daoConfigMap.get(VersionBeanDao.class).clone();
        versionBeanDaoConfig.initIdentityScope(type);

        testDaoConfig = daoConfigMap.get(TestDao.class).clone();
        testDaoConfig.initIdentityScope(type);

        // DAOs are created only after all configs are ready, since each constructor takes its
        // config and this session.
        addressEntityDao = new AddressEntityDao(addressEntityDaoConfig, this);
        brandEntityDao = new BrandEntityDao(brandEntityDaoConfig, this);
        categoryEntityDao = new CategoryEntityDao(categoryEntityDaoConfig, this);
        deviceEntityDao = new DeviceEntityDao(deviceEntityDaoConfig, this);
        transportEntityDao = new TransportEntityDao(transportEntityDaoConfig, this);
        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);
        trailBeanDao = new TrailBeanDao(trailBeanDaoConfig, this);
        versionBeanDao = new VersionBeanDao(versionBeanDaoConfig, this);
        testDao = new TestDao(testDaoConfig, this);

        // Registration maps each entity class to its DAO so that the session's generic insert,
        // load, update and delete calls, given an entity or its class, can find the right DAO.
        registerDao(AddressEntity.class, addressEntityDao);
        registerDao(BrandEntity.class, brandEntityDao);
        registerDao(CategoryEntity.class, categoryEntityDao);
        registerDao(DeviceEntity.class, deviceEntityDao);
        registerDao(TransportEntity.class, transportEntityDao);
        registerDao(HistoryBean.class, historyBeanDao);
        registerDao(TrailBean.class, trailBeanDao);
        registerDao(VersionBean.class, versionBeanDao);
        registerDao(Test.class, testDao);
    }
    
    /**
     * Drops cached entities from every identity scope, so later loads read rows from the database
     * again instead of returning cached objects; nothing is deleted from the database.
     */
    public void clear() {
        addressEntityDaoConfig.clearIdentityScope();
        brandEntityDaoConfig.clearIdentityScope();
        categoryEntityDaoConfig.clearIdentityScope();
        deviceEntityDaoConfig.clearIdentityScope();
        transportEntityDaoConfig.clearIdentityScope();
        historyBeanDaoConfig.clearIdentityScope();
        trailBeanDaoConfig.clearIdentityScope();
        versionBeanDaoConfig.clearIdentityScope();
        testDaoConfig.clearIdentityScope();
    }

    /**
     * The DAO fields are final, so each getter returns the same instance built in the constructor
     * for the life of this session.
     */
    public AddressEntityDao getAddressEntityDao() {
        return addressEntityDao;
    }

    public BrandEntityDao getBrandEntityDao() {
        return brandEntityDao;
    }

    public CategoryEntityDao getCategoryEntityDao() {
        return categoryEntityDao;
    }

    public DeviceEntityDao getDeviceEntityDao() {
        return deviceEntityDao;
    }

    public TransportEntityDao getTransportEntityDao() {
        return transportEntityDao;
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

    public TrailBeanDao getTrailBeanDao() {
        return trailBeanDao;
    }

    public VersionBeanDao getVersionBeanDao() {
        return versionBeanDao;
    }

    public TestDao getTestDao() {
        return testDao;
    }

}
