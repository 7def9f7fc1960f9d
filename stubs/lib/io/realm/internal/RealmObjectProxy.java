package io.realm.internal;

/**
 * Stand-in for Realm Java's generated-proxy interface. The in-memory Realm makes no proxies, so
 * no object implements it at run time.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
