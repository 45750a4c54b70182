// Stand-in for the maker's entity store: a condition on field values (=, !=, <, <=, >, >=), joined with and.
package com.tencent.component.db.sqlite;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    private final List<Object[]> terms = new ArrayList<>();

    public static WhereBuilder create() {
        return new WhereBuilder();
    }

    public WhereBuilder and(String field, String op, Object value) {
        terms.add(new Object[]{field, op, value});
        return this;
    }

    /** Whether the entity meets every term. */
    public boolean matches(Object entity) {
        for (Object[] term : terms) {
            if (!test(read(entity, (String) term[0]), (String) term[1], term[2])) {
                return false;
            }
        }
        return true;
    }

    static Object read(Object entity, String name) {
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(entity);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + entity.getClass().getName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        return ((Comparable) a).compareTo(String.valueOf(b));
    }

    private static boolean test(Object actual, String op, Object value) {
        int c = compare(actual, value);
        switch (op) {
            case "=":
            case "==":
                return c == 0;
            case "!=":
            case "<>":
                return c != 0;
            case "<":
                return c < 0;
            case "<=":
                return c <= 0;
            case ">":
                return c > 0;
            case ">=":
                return c >= 0;
            default:
                throw new IllegalArgumentException("Unknown operator " + op);
        }
    }
}
