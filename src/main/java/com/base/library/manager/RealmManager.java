/*
 * Wraps one Realm instance supplied by the caller and runs single-operation writes and simple
 * reads on it. Each write method checks that the realm is non-null and open, then begins a
 * transaction, performs one call and commits. It returns true or the managed object on success. On
 * an exception it cancels the transaction and returns false or null, and on a null or closed realm
 * it returns false or null without trying. Read methods instead reopen the default Realm if the
 * wrapped one is closed. The caller owns the instance's lifecycle and ends it with close().
 */
package com.base.library.manager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

/**
 * 数据库管理类 RealmManager
 * <p>
 * 数据库关闭 close()
 * 添加 insert()
 * 插入或更新 insertOrUpdate()
 * 删除 deleteAll()、deleteByField()
 * 查询 findAll()、findFirst()
 */

public class RealmManager {

    /**
     * Read methods reassign this field when it is closed, so after a read it may point to the
     * default Realm rather than the instance passed in.
     */
    private Realm realm;

    /**
     * 构造器外部获取Realm实例
     */
    public RealmManager(Realm realm) {
        this.realm = realm;
    }

    /**
     * 获取  Realm实例
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * 数据库关闭
     */
    public void close() {
        try {
            // A failure while closing is printed and not rethrown.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*********************************** 添加/插入 ***********************************/

    /**
     * 添加或插入
     */
    public boolean insert(RealmModel object) {
        // Every write method uses this guard; a closed or null realm makes the call return false
        // with no change.
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realm.insert(object);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // Cancelling rolls back any partial write and ends the open transaction, so a
                // later beginTransaction on the same thread is not left inside this one.
                realm.cancelTransaction();
            }
        }
        return false;
    }

    /**
     * 添加或插入 List
     */
    public boolean insert(RealmList<? extends RealmModel> list) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realm.insert(list);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return false;
    }

    /**
     * 插入或更新
     */
    public boolean insertOrUpdate(RealmModel object) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realm.insertOrUpdate(object);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return false;
    }

    /**
     * 插入或不更新
     */
    public boolean insertOrNot(RealmModel object) {
        // Same steps as insert(RealmModel). Realm's insert throws if an object with the same
        // primary key already exists, so the existing row stays untouched and false is returned.
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realm.insert(object);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return false;
    }

    /**
     * 插入或更新 List
     */
    public boolean insertOrUpdate(RealmList<? extends RealmModel> list) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realm.insertOrUpdate(list);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return false;
    }

    /**
     * Returns the managed copy attached to this realm. It returns null if the realm is closed or
     * the write failed.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        E managedObject = null;

        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                managedObject = realm.copyToRealm(object);
                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return managedObject;
    }

    /**
     * The managed copies are discarded, and only success is reported.
     */
    public boolean copyToRealm(RealmList<? extends RealmModel> list) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realm.copyToRealm(list);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return false;
    }

    /**
     * An object whose primary key already exists is updated rather than rejected. The managed
     * result is returned, or null on failure.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        E managedObject = null;
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                managedObject = realm.copyToRealmOrUpdate(object);
                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return managedObject;
    }

    public boolean copyToRealmOrUpdate(RealmList<? extends RealmModel> list) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(list);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return false;
    }

    /*********************************** 更新 ***********************************/

    /**
     * 更新
     * 将对象解析成json字符串，json中的字段名必须要跟realmObject一致，
     * 否则不能找到realm中对应字段
     */
    public RealmModel insertOrUpdateFromJSON(Class<? extends RealmModel> clazz, String json) {
        // Returns the created or updated managed object, or null when the realm is closed or the
        // JSON cannot be applied.
        RealmModel object = null;

        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                object = realm.createOrUpdateObjectFromJson(clazz, json);
                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return object;
    }

    /*********************************** 删除 ***********************************/

    /**
     * 根据class删除所有数据
     */
    public boolean deleteAll(Class<? extends RealmModel> clazz) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                realm.delete(clazz);
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return false;
    }

    /**
     * 根据class中的某一字段名的值删除数据
     */
    public boolean deleteByField(Class<? extends RealmModel> clazz, String fieldName, int values) {
        // The int becomes its decimal text before matching, e.g. 5 becomes "5", and the String
        // overload is called.
        return deleteByField(clazz, fieldName, String.valueOf(values));
    }

    public boolean deleteByField(Class<? extends RealmModel> clazz, String fieldName, String values) {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                // Deletes every row whose field equals the value. When nothing matches, the commit
                // still succeeds and true is returned.
                realm.where(clazz).equalTo(fieldName, values).findAll().deleteAllFromRealm();
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return false;
    }

    /*********************************** 查询 ***********************************/

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // If the wrapped realm is closed, it is replaced by the default Realm for this call and
        // all later calls.
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // The returned copy is detached, so it stays usable after the realm is closed.
        return realm.copyFromRealm(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        return realm.copyFromRealm(realmObjects);
    }

    public RealmResults findAll(Class<? extends RealmModel> clazz) {
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // The results are live and tied to the current realm; closing it makes them unusable.
        return realm.where(clazz).findAll();
    }

    public <E extends RealmModel> E findFirst(Class<E> clazz) {
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Returns null when the class has no stored objects.
        return realm.where(clazz).findFirst();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Returns an unexecuted query for the caller to add conditions and run.
        return realm.where(clazz);
    }

    /*********************************** 清空数据库 ***********************************/

    public boolean clearDatabase() {
        if (realm != null && !realm.isClosed()) {
            try {
                realm.beginTransaction();
                // Removes the data of every model class in this realm within one transaction.
                realm.deleteAll();
                realm.commitTransaction();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                realm.cancelTransaction();
            }
        }
        return false;
    }

}
