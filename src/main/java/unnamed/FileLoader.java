/*
 * Loads files off the main thread. loadFile queues an ErrorHost task, built from this loader and
 * the path, on one background thread, so tasks run one at a time in submission order. The loader
 * holds a main-looper Handler and a FileCallback for reporting success or error. Subclasses supply
 * resolvePath.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FileLoader {

   FileLoader.FileCallback listener;
   Handler handler = new Handler(Looper.getMainLooper());
   private ExecutorService executor = Executors.newSingleThreadExecutor();


   public void setListener(FileLoader.FileCallback callback) {
      this.listener = callback;
   }

   public void loadFile(String path) {
      // A null or empty path is rejected at once with IllegalArgumentException rather than queued.
      if(path != null && !path.isEmpty()) {
         this.executor.submit(new ErrorHost(this, path));
      } else {
         throw new IllegalArgumentException("path is " + path);
      }
   }

   public abstract String resolvePath(String path);

   public interface FileCallback {

      void onError(String path, Throwable error);

      void onSuccess(String path, String result);
   }
}
