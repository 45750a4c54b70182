package unnamed;


import com.bumptech.glide.load.data.DataFetcher;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Recycles resources on the main thread; a recycle requested while another is running is
 * posted to the main looper instead.
 */
class ResourceRecycler {
  private final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());
  private boolean isRecycling;

  /**
   * Must run on the main thread. A recycle started from inside another recycle is posted to the
   * main looper, so it runs after the current one returns.
   */
  public void recycleResource(DataFetcher<?> data) {
    Util.assertMainThread();
    if (isRecycling) {
      handler.obtainMessage(1, data).sendToTarget();
    } else {
      isRecycling = true;
      data.recycle();
      isRecycling = false;
    }
  }

  private static class RecycleCallback implements Handler.Callback {

    @Override
    public boolean handleMessage(Message message) {
      // Only message code 1 is handled. Other codes return false so the Handler falls back to its
      // own handling.
      if (message.what == 1) {
        DataFetcher<?> data = (DataFetcher<?>) message.obj;
        data.recycle();
        return true;
      }
      return false;
    }
  }
}
