package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmModel (Realm's native library loads only on Android):
 * marks a class the in-memory {@link Realm} stand-in may store.
 */
public interface RealmModel {
}
