// Stand-in for the maker's entity store: keeps the entities of one table in memory, keyed by their @Id field.
package com.tencent.component.db;

import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.sqlite.Selector;
import com.tencent.component.db.sqlite.WhereBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EntityManager<T> {
    private static final Map<String, Map<Object, Object>> TABLES = new HashMap<>();

    private final Map<Object, T> rows;
    private final Field idField;
    private final boolean autoIncrement;
    private int lastId;

    /** The table of the entity class under the given name (the class name when null); tables live as long as the process. */
    @SuppressWarnings("unchecked")
    public EntityManager(Class<T> entityClass, String tableName) {
        String table = tableName != null ? tableName : entityClass.getName();
        synchronized (TABLES) {
            Map<Object, Object> t = TABLES.get(table);
            if (t == null) {
                t = new LinkedHashMap<>();
                TABLES.put(table, t);
            }
            rows = (Map<Object, T>) (Map<Object, ?>) t;
        }
        Field found = null;
        for (Class<?> c = entityClass; c != null && found == null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Id.class)) {
                    found = f;
                    break;
                }
            }
        }
        if (found == null) {
            throw new IllegalArgumentException(entityClass.getName() + " has no @Id field");
        }
        found.setAccessible(true);
        idField = found;
        autoIncrement = found.getAnnotation(Id.class).strategy() == Id.AUTO_INCREMENT;
        for (Object key : rows.keySet()) {
            if (key instanceof Integer) {
                lastId = Math.max(lastId, (Integer) key);
            }
        }
    }

    private Object idOf(T entity) {
        try {
            return idField.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a new entity; an auto-numbered key of 0 gets the next number. False when the key is taken. */
    public synchronized boolean save(T entity) {
        Object id = idOf(entity);
        if (autoIncrement && id instanceof Integer && (Integer) id == 0) {
            id = ++lastId;
            try {
                idField.set(entity, id);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (id == null || rows.containsKey(id)) {
            return false;
        }
        rows.put(id, entity);
        return true;
    }

    public synchronized boolean saveOrUpdate(T entity) {
        Object id = idOf(entity);
        if (id == null || !rows.containsKey(id)) {
            return save(entity);
        }
        rows.put(id, entity);
        return true;
    }

    public synchronized void saveOrUpdateAll(List<T> entities) {
        for (T entity : entities) {
            saveOrUpdate(entity);
        }
    }

    public synchronized boolean update(T entity) {
        Object id = idOf(entity);
        if (id == null || !rows.containsKey(id)) {
            return false;
        }
        rows.put(id, entity);
        return true;
    }

    public synchronized T findById(Object id) {
        return rows.get(id);
    }

    public synchronized T findFirst(Selector selector) {
        List<T> found = selector.apply(rows.values());
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized List<T> findAll() {
        return new ArrayList<>(rows.values());
    }

    public synchronized List<T> findAll(Selector selector) {
        return selector.apply(rows.values());
    }

    public synchronized void delete(WhereBuilder where) {
        rows.values().removeIf(where::matches);
    }

    public synchronized void deleteById(Object id) {
        rows.remove(id);
    }

    public synchronized void deleteAll() {
        rows.clear();
    }

    public synchronized void dropTable() {
        rows.clear();
    }

    public void close() {
    }
}
