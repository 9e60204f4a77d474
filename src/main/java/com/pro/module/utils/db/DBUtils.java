/*
 * Lazily builds one shared DbManager on the first getInstance call and hands it out, either
 * directly through getDbManager or through the save and delete wrappers.
 */
package com.pro.module.utils.db;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * The app's one xUtils database, module.db. save and delete print a DbException instead of
 * throwing it.
 */
public class DBUtils {

    private static DBUtils instance;
    private DbManager dbManager;

    private DBUtils() {
        try {
            // If opening fails, the exception is only printed and dbManager stays null.
            dbManager = x.getDb(new DbManager.DaoConfig().setDbName("module.db"));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so two threads making the first call at once cannot build two managers.
     */
    public static synchronized DBUtils getInstance() {
        if (instance == null) {
            instance = new DBUtils();
        }
        return instance;
    }

    public DbManager getDbManager() {
        return dbManager;
    }

    /**
     * Inserts a new row (an auto id is set back on the object) or updates the row with its id.
     */
    public void save(Object entity) {
        try {
            dbManager.saveOrUpdate(entity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void delete(Object entity) {
        try {
            // Deletes the row that matches the entity's id.
            dbManager.delete(entity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
