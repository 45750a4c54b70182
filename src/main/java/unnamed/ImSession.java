package unnamed;

import android.content.Context;

import com.tencent.component.db.EntityManager;

/**
 * One user's IM session: the stores of that user's IM data, kept apart from other users' by the user id.
 */
public class ImSession {
    private final Context context;
    private final String userId;
    private final String appId;
    private final String appKey;

    private ImSession(Context context, String userId, String appId, String appKey) {
        this.context = context;
        this.userId = userId;
        this.appId = appId;
        this.appKey = appKey;
    }

    public static ImSession create(Context context, String userId, String appId, String appKey) {
        return new ImSession(context, userId, appId, appKey);
    }

    /** The store of the entity class under the table name (the class name when null), of this user only. */
    public <T> EntityManager<T> getEntityManager(Class<T> entityClass, String tableName) {
        String table = tableName != null ? tableName : entityClass.getName();
        return new EntityManager<>(entityClass, userId + "/" + table);
    }

    public void close() {
    }
}
