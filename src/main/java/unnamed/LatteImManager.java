/*
 * Owns the process-wide IM session; getInstance builds one instance lazily with double-checked
 * locking on the volatile field. init starts a session for one user: it releases any earlier
 * client, creates a new client and its entity manager, then initialises the conversation database
 * and starts the offline manager, in that order. logout clears conversation and offline state and
 * lets init run again. It keeps the client until the next init releases it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.component.db.EntityManager;

public class LatteImManager {
  private static volatile LatteImManager instance;
  /**
   * im client
   */
  public ImClient imClient;
  private boolean initialized = false;
  private EntityManager<ImEntity> entityManager;


  public static LatteImManager getInstance() {
    if (instance == null) {
      synchronized (LatteImManager.class) {
        if (instance == null) {
          instance = new LatteImManager();
        }
      }
    }
    return instance;
  }

  public ImClient getClient() {
    return imClient;
  }


  public synchronized void logout() {
    initialized = false;
    ConversationManager.getInstance().clearAll();
    OfflineManager.getInstance().reset();
    Logger3.info("LatteIM", "logout");
  }

  public synchronized void init(Context context, String uid, String appId,
                                String slug) {
    // Repeated init calls are ignored until logout resets the flag, so switching users needs a
    // logout first; an empty uid leaves everything untouched.
    if (TextUtils.isEmpty(uid) || initialized) {
      return;
    }
    Logger3.verbose("LatteIM", "init userId:" + uid);

    initialized = true;
    if (imClient != null) {
      // Release failures are printed and ignored so that an old client cannot stop the new session
      // from being created.
      try {
        imClient.release();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    imClient = ImClient.create(context, uid, appId, slug);

    entityManager = imClient.getEntityManager(ImEntity.class,null);

    ConversationManager.getInstance().initDatabase();

    OfflineManager.getInstance().start();

  }


}
