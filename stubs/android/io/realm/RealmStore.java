// Stand-in for Realm Java's storage engine: the stored model instances per class, kept in memory,
// written to the realm file as JSON after each transaction and read again when that file changes
// (a restore copies another file over it). Persisted fields are the models' realmGet$/realmSet$
// pairs; the primary key is the field marked @PrimaryKey.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

import io.realm.annotations.PrimaryKey;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Object, RealmStore> MANAGED = new IdentityHashMap<>();
    private static final Map<Class<?>, Fields> FIELDS = new HashMap<>();

    final String path;
    private final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private int depth;
    private long loadedStamp = -1;

    private RealmStore(String path) {
        this.path = path;
    }

    static RealmStore open(RealmConfiguration configuration) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.getPath(), RealmStore::new);
        }
        store.reloadIfChanged();
        return store;
    }

    static final class Field {
        final String name;
        final Class<?> type;
        private final Method getter;
        private final Method setter;

        Field(String name, Method getter, Method setter) {
            this.name = name;
            this.type = getter.getReturnType();
            this.getter = getter;
            this.setter = setter;
        }

        Object read(Object object) {
            try {
                return getter.invoke(object);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        void write(Object object, Object value) {
            try {
                setter.invoke(object, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final class Fields {
        final Map<String, Field> byName = new LinkedHashMap<>();
        String primaryKey;

        Field get(String name) {
            Field field = byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "'");
            }
            return field;
        }
    }

    Fields fields(Class<?> clazz) {
        synchronized (FIELDS) {
            return FIELDS.computeIfAbsent(clazz, RealmStore::readFields);
        }
    }

    private static Fields readFields(Class<?> clazz) {
        Fields fields = new Fields();
        for (Method getter : clazz.getMethods()) {
            String name = getter.getName();
            if (name.startsWith("realmGet$") && getter.getParameterCount() == 0) {
                String field = name.substring("realmGet$".length());
                try {
                    Method setter = clazz.getMethod("realmSet$" + field, getter.getReturnType());
                    fields.byName.put(field, new Field(field, getter, setter));
                } catch (NoSuchMethodException ignored) {
                    // read-only accessors are not persisted
                }
            }
        }
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field declared : c.getDeclaredFields()) {
                if (declared.isAnnotationPresent(PrimaryKey.class)) {
                    fields.primaryKey = declared.getName();
                }
            }
        }
        return fields;
    }

    /**
     * Unlike Realm, which throws IllegalStateException when a write transaction begins inside
     * another on the same thread, nested calls here join the outer one, and only the outermost
     * call writes the file.
     */
    void transaction(Runnable block) {
        lock.lock();
        if (depth == 0) {
            reloadIfChanged();
        }
        depth++;
        try {
            block.run();
        } finally {
            depth--;
            try {
                if (depth == 0) {
                    save();
                }
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Only put, delete and deleteAll check this. Managed objects here are plain instances, so
     * calling a realmSet$ setter on one outside a transaction changes it without the
     * IllegalStateException that Realm throws.
     */
    private void requireTransaction() {
        if (!lock.isHeldByCurrentThread() || depth == 0) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private List<RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    void put(RealmModel object, boolean update) {
        requireTransaction();
        if (isManaged(object)) {
            return;
        }
        Fields fields = fields(object.getClass());
        RealmModel stored = null;
        if (fields.primaryKey != null) {
            Object key = fields.get(fields.primaryKey).read(object);
            for (RealmModel candidate : table(object.getClass())) {
                if (Objects.equals(fields.get(fields.primaryKey).read(candidate), key)) {
                    stored = candidate;
                }
            }
            if (stored != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        if (stored == null) {
            stored = newInstance(object.getClass());
            table(object.getClass()).add(stored);
            synchronized (MANAGED) {
                MANAGED.put(stored, this);
            }
        }
        copyFields(object, stored);
    }

    private boolean isManaged(Object object) {
        synchronized (MANAGED) {
            return MANAGED.get(object) == this;
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void copyFields(Object from, Object to) {
        for (Field field : fields(from.getClass()).byName.values()) {
            field.write(to, field.read(from));
        }
    }

    <E extends RealmModel> E copy(E object) {
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        lock.lock();
        try {
            // The copy is only one level deep. Field values that are objects, such as a Date, are
            // shared with the stored instance, whereas Realm's copyFromRealm gives the copy its
            // own values.
            E copy = newInstance(object.getClass());
            copyFields(object, copy);
            return copy;
        } finally {
            lock.unlock();
        }
    }

    /**
     * The removed instance stays a readable plain object. Realm instead marks a deleted object
     * invalid and throws on any later access to it.
     */
    void delete(Object object) {
        requireTransaction();
        List<RealmModel> table = table(object.getClass());
        table.removeIf(candidate -> candidate == object);
        synchronized (MANAGED) {
            MANAGED.remove(object);
        }
    }

    static void deleteManaged(Object object) {
        RealmStore store;
        synchronized (MANAGED) {
            store = MANAGED.get(object);
        }
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(object);
    }

    void deleteAll(Class<?> clazz) {
        requireTransaction();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            if (clazz == null || entry.getKey() == clazz) {
                synchronized (MANAGED) {
                    for (RealmModel object : entry.getValue()) {
                        MANAGED.remove(object);
                    }
                }
                entry.getValue().clear();
            }
        }
    }

    @SuppressWarnings("unchecked")
    <E> List<E> select(Class<E> clazz, Predicate<Object> predicate) {
        lock.lock();
        try {
            if (depth == 0) {
                reloadIfChanged();
            }
            List<E> matches = new ArrayList<>();
            for (RealmModel object : table(clazz)) {
                if (predicate.test(object)) {
                    matches.add((E) object);
                }
            }
            return matches;
        } finally {
            lock.unlock();
        }
    }

    private String toJson() {
        JsonObject root = new JsonObject();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (RealmModel object : entry.getValue()) {
                JsonObject row = new JsonObject();
                for (Field field : fields(entry.getKey()).byName.values()) {
                    Object value = field.read(object);
                    if (value instanceof Date) {
                        row.addProperty(field.name, ((Date) value).getTime());
                    } else if (value instanceof Number) {
                        row.addProperty(field.name, (Number) value);
                    } else if (value instanceof Boolean) {
                        row.addProperty(field.name, (Boolean) value);
                    } else if (value != null) {
                        row.addProperty(field.name, value.toString());
                    }
                }
                rows.add(row);
            }
            root.add(entry.getKey().getName(), rows);
        }
        return root.toString();
    }

    void writeTo(File destination) {
        lock.lock();
        try {
            Files.write(destination.toPath(), toJson().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            lock.unlock();
        }
    }

    private void save() {
        File file = new File(path);
        writeTo(file);
        loadedStamp = stamp(file);
    }

    private static long stamp(File file) {
        return file.exists() ? file.lastModified() * 31 + file.length() : -1;
    }

    private void reloadIfChanged() {
        lock.lock();
        try {
            File file = new File(path);
            if (stamp(file) == loadedStamp) {
                return;
            }
            // Objects read before a reload stop counting as managed, so passing them to
            // deleteManaged throws, and they keep their old values; a Realm managed object stays
            // live instead.
            synchronized (MANAGED) {
                for (List<RealmModel> table : tables.values()) {
                    for (RealmModel object : table) {
                        MANAGED.remove(object);
                    }
                }
            }
            tables.clear();
            loadedStamp = stamp(file);
            if (file.exists()) {
                load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        } catch (JsonParseException | IllegalStateException e) {
            // A file still being written (a restore downloading over it) is read again once it changes.
            tables.clear();
            loadedStamp = -2;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        } finally {
            lock.unlock();
        }
    }

    private void load(String json) throws ClassNotFoundException {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            Class<?> clazz = Class.forName(entry.getKey());
            Fields fields = fields(clazz);
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                JsonObject row = element.getAsJsonObject();
                RealmModel object = newInstance(clazz);
                for (Field field : fields.byName.values()) {
                    JsonElement value = row.has(field.name) ? row.get(field.name) : JsonNull.INSTANCE;
                    field.write(object, value.isJsonNull() ? defaultValue(field.type) : decode(value.getAsJsonPrimitive(), field.type));
                }
                table(clazz).add(object);
                synchronized (MANAGED) {
                    MANAGED.put(object, this);
                }
            }
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == double.class) return 0.0;
        if (type == float.class) return 0f;
        if (type == boolean.class) return false;
        return null;
    }

    private static Object decode(JsonPrimitive value, Class<?> type) {
        if (type == Date.class) return new Date(value.getAsLong());
        if (type == int.class || type == Integer.class) return value.getAsInt();
        if (type == long.class || type == Long.class) return value.getAsLong();
        if (type == double.class || type == Double.class) return value.getAsDouble();
        if (type == float.class || type == Float.class) return value.getAsFloat();
        if (type == boolean.class || type == Boolean.class) return value.getAsBoolean();
        return value.getAsString();
    }
}
