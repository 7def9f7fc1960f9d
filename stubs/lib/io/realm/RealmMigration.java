package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmMigration: a schema step between two versions.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
