/*
 * Keeps every realm file's data in process memory only, so nothing reaches the disk, unlike Realm
 * Java. Instances here are plain objects with no thread confinement and no per-thread caching, so
 * any thread may use one, and each getInstance call gives a separate instance with its own close.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm Java's io.realm.Realm (its native library loads only on Android). Each realm
 * file (the app's files dir + name) has one in-memory store for the life of the process, so what
 * one instance commits every later instance of that file finds again. Managed objects are the store's own copies;
 * copyFromRealm hands out detached copies. Fields marked @Ignore are not stored.
 */
public class Realm implements Closeable {
    static final String DEFAULT_REALM_NAME = "default.realm";
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();

    /** One realm file: class -> (primary key, or a fresh key when there is none -> managed object). */
    private static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new HashMap<>();
    }

    private final RealmConfiguration configuration;
    private final Store store;
    private boolean closed;
    /** Tables and field values as they were at beginTransaction; cancelTransaction puts them back. */
    private Map<Class<?>, LinkedHashMap<Object, RealmModel>> savedTables;
    private Map<RealmModel, RealmModel> savedValues;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // The latest application counts, so each new application (a Robolectric test) has its own files dir.
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        if (defaultConfiguration == null) {
            // With no modules, the schema here is empty and every class is refused, whereas Realm
            // Java's default configuration takes in all model classes.
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Store store;
        synchronized (Realm.class) {
            String path = new File(applicationContext.getFilesDir(), configuration.getRealmFileName()).getPath();
            store = STORES.computeIfAbsent(path, name -> new Store());
        }
        return new Realm(configuration, store);
    }

    public boolean isClosed() {
        return closed;
    }

    /** An open write transaction is cancelled. */
    @Override
    public void close() {
        if (!closed && savedTables != null) {
            cancelTransaction();
        }
        closed = true;
    }

    /*********************************** transactions ***********************************/

    public void beginTransaction() {
        checkOpen();
        if (savedTables != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        synchronized (store) {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> e : store.tables.entrySet()) {
                savedTables.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
                for (RealmModel object : e.getValue().values()) {
                    savedValues.put(object, copy(object));
                }
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        endTransaction();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            for (Map.Entry<RealmModel, RealmModel> e : savedValues.entrySet()) {
                copyFields(e.getValue(), e.getKey());
            }
            store.tables = savedTables;
        }
        endTransaction();
    }

    private void endTransaction() {
        savedTables = null;
        savedValues = null;
        store.writeLock.unlock();
    }

    /*********************************** writes ***********************************/

    public void insert(RealmModel object) {
        put(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            put(object, false);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        put(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            put(object, true);
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return put(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(put(object, false));
        }
        return managed;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return put(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(put(object, true));
        }
        return managed;
    }

    /** Only the fields named in the JSON change on an object already stored under the same key. */
    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        checkInTransaction();
        Gson gson = new Gson();
        JsonObject values = gson.fromJson(json, JsonObject.class);
        E parsed = gson.fromJson(values, clazz);
        Field pk = primaryKey(clazz);
        RealmModel stored;
        synchronized (store) {
            stored = pk == null ? null : table(clazz).get(read(pk, parsed));
        }
        // With no primary key, the parsed object is inserted as a new one here, where Realm Java
        // throws IllegalArgumentException for a class without a primary key.
        if (stored == null) {
            return put(parsed, false);
        }
        for (Field f : storedFields(clazz)) {
            if (values.has(f.getName())) {
                write(f, stored, read(f, parsed));
            }
        }
        @SuppressWarnings("unchecked") E result = (E) stored;
        return result;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (store) {
            table(clazz).clear();
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            store.tables.clear();
        }
    }

    /** Removes these managed objects of the class (used by RealmResults.deleteAllFromRealm). */
    void delete(Class<?> clazz, Collection<?> objects) {
        checkInTransaction();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(objects);
        synchronized (store) {
            // Removed objects stay usable afterwards, unlike Realm Java, which marks deleted
            // objects as no longer valid.
            table(clazz).values().removeIf(gone::contains);
        }
    }

    private <E extends RealmModel> E put(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Field pk = primaryKey(object.getClass());
        Object key = pk == null ? new Object() : read(pk, object);
        synchronized (store) {
            LinkedHashMap<Object, RealmModel> table = table(object.getClass());
            if (!table.containsKey(key)) {
                // The copy is shallow: linked objects and lists are shared with the argument
                // instead of being copied in as managed objects as Realm Java does. Managed
                // objects here also accept field writes outside a transaction, where Realm Java
                // throws.
                E managed = copy(object);
                table.put(key, managed);
                return managed;
            }
            if (!update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
            @SuppressWarnings("unchecked") E managed = (E) table.get(key);
            if (managed != object) {
                copyFields(object, managed);
            }
            return managed;
        }
    }

    /*********************************** reads ***********************************/

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        synchronized (store) {
            table(clazz);
        }
        return new RealmQuery<>(this, clazz);
    }

    /** The managed objects of a class, in the order they were first stored. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> objects(Class<E> clazz) {
        checkOpen();
        synchronized (store) {
            return new ArrayList<>((Collection<E>) table(clazz).values());
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        // Shallow here, unlike Realm Java's copyFromRealm, which also copies linked objects down
        // to a depth limit.
        return copy(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    /*********************************** helpers ***********************************/

    private LinkedHashMap<Object, RealmModel> table(Class<?> clazz) {
        if (!configuration.schema.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return store.tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (savedTables == null) {
            throw new IllegalStateException("Changes to Realm can only happen inside a write transaction.");
        }
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : storedFields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    /** Instance fields the realm keeps: not static, transient or @Ignore. */
    static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isAnnotationPresent(Ignore.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static Object read(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyFields(Object from, Object to) {
        for (Field f : storedFields(from.getClass())) {
            write(f, to, read(f, from));
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A model class needs a no-argument constructor: " + object.getClass(), e);
        }
    }
}
