package io.realm;

/**
 * Stand-in for Realm Java's io.realm.DynamicRealm: the untyped view of a realm a migration gets.
 */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
