/*
 * Loads a UserProfile by user id from a local user store, a cache or a remote resolver, and
 * reports the outcome through optional data and error callbacks. load chooses the route. Remote
 * lookups are handed to a ResultCallback5, and async cache reads to an ErrorHandler, both built
 * with this loader. The static access methods let other classes reach the private
 * cache-and-notify, notify and error-reporting methods. setLoader must be called before any remote
 * fetch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DataLoader extends BaseLoader {
   private DataLoader.DataCallback dataCallback;
   private DataLoader.ErrorCallback errorCallback;
   private ServiceFactory.Resolver loader;


   DataLoader(UserProfileManager manager) {
      super(manager);
   }

   static void access$4600(DataLoader dataLoader, UserProfile profile) {
      dataLoader.cacheAndNotify(profile);
   }

   static void access$4900(DataLoader dataLoader, UserProfile profile) {
      dataLoader.notifyData(profile);
   }

   private void fetchFromSource(String userId) {
      this.getCache().loadAsync(new ErrorHandler(this, userId));
   }

   static void access$6200(DataLoader dataLoader, String userId, BaseError error) {
      dataLoader.notifyError(userId, error);
   }

   private void fetchFromServer(String userId) {
      // The resolver takes a list, so the single id is wrapped in a one-element list.
      List<String> userIds = new ArrayList<>();
      userIds.add(userId);
      this.loader.resolve(userIds).setCallback(new ResultCallback5(this));
   }

   public DataLoader setDataCallback(DataLoader.DataCallback callback) {
      this.dataCallback = callback;
      return this;
   }

   public DataLoader setErrorCallback(DataLoader.ErrorCallback callback) {
      this.errorCallback = callback;
      return this;
   }

   /**
    * The checks run in a fixed order. forceRemote skips everything local. Otherwise, ids found in
    * getLocalUsers load locally, then a cache hit is delivered synchronously, and only a miss goes
    * to the server. For example, load("u1", false) with u1 cached but not local calls onData at
    * once and never contacts the resolver.
    */
   public void load(String userId, boolean forceRemote) {
      if(forceRemote) {
         this.fetchFromServer(userId);
      } else {
         if(this.getLocalUsers().contains(userId)) {
            this.loadLocal(userId);
         } else {
            UserProfile cached;
            if((cached = this.getCache().find(userId)) != null) {
               this.notifyData(cached);
               return;
            }

            this.fetchFromServer(userId);
         }

      }
   }

   /**
    * With no data callback set, the profile is ignored.
    */
   private void notifyData(UserProfile profile) {
      if(this.dataCallback != null) {
         this.dataCallback.onData(profile);
      }

   }

   public void setLoader(ServiceFactory.Resolver resolver) {
      this.loader = resolver;
   }

   /**
    * The profile is stored before listeners hear of it, so a later load of the same id can hit the
    * cache.
    */
   private void cacheAndNotify(UserProfile profile) {
      this.getCache().put(profile);
      this.notifyData(profile);
   }

   private void loadLocal(String userId) {
      // With an async cache the result arrives later through ErrorHandler; otherwise the
      // synchronous get result is passed straight to the data callback.
      if(this.getCache().isAsync()) {
         this.fetchFromSource(userId);
      } else {
         this.notifyData(this.getCache().get(userId));
      }

   }

   private void notifyError(String userId, BaseError error) {
      if(this.errorCallback != null) {
         this.errorCallback.onError(userId, error);
      }

   }

   public interface DataCallback {

      void onData(UserProfile profile);
   }

   public interface ErrorCallback {

      void onError(String userId, BaseError error);
   }
}
