/*
 * Realm schema migration callback that reads the schema and changes nothing, for any version pair.
 */
package com.evsavex.etc.app.sql;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class UserMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion){
        realm.getSchema();
    }
}
