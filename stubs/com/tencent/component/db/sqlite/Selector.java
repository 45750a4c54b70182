// Stand-in for the maker's entity store: a query of entities (condition, order, limit).
package com.tencent.component.db.sqlite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Selector {
    private final WhereBuilder where = WhereBuilder.create();
    private String orderField;
    private boolean descending;
    private int limit = -1;

    public static Selector create() {
        return new Selector();
    }

    public Selector where(String field, String op, Object value) {
        where.and(field, op, value);
        return this;
    }

    public Selector and(String field, String op, Object value) {
        where.and(field, op, value);
        return this;
    }

    public Selector orderBy(String field, boolean desc) {
        orderField = field;
        descending = desc;
        return this;
    }

    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    /** The entities that match, ordered and cut to the limit. */
    public <T> List<T> apply(Collection<T> entities) {
        List<T> result = new ArrayList<>();
        for (T entity : entities) {
            if (where.matches(entity)) {
                result.add(entity);
            }
        }
        if (orderField != null) {
            result.sort((a, b) -> {
                int c = WhereBuilder.compare(WhereBuilder.read(a, orderField), WhereBuilder.read(b, orderField));
                return descending ? -c : c;
            });
        }
        return limit >= 0 && result.size() > limit ? new ArrayList<>(result.subList(0, limit)) : result;
    }
}
