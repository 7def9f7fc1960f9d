package io.realm;

import java.util.Set;

/**
 * Stand-in for Realm Java's io.realm.RealmSchema: the model classes a realm holds (an empty set
 * means every class, as with the default module).
 */
public class RealmSchema {
    final Set<Class<?>> classes;

    RealmSchema(Set<Class<?>> classes) {
        this.classes = classes;
    }

    boolean contains(Class<?> clazz) {
        return classes.isEmpty() || classes.contains(clazz);
    }
}
