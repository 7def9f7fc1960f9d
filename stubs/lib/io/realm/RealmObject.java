package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmObject: the base class the app's Gson setup skips
 * fields of. It declares no fields of its own here.
 */
public abstract class RealmObject implements RealmModel {
}
