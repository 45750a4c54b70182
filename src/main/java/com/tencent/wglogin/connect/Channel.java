/*
 * Wraps a native connection behind a Java API: public methods reject use after destroy and forward
 * to native methods, while native code calls back into small wrapper objects that repost each
 * event to the Android main thread. Sends are posted to that thread before native_send runs, and
 * responses, errors, push messages and state changes reach listeners through the same main-looper
 * Handler. Two maps remember the wrapper made for each push receiver and state listener, so
 * unregistration gives native code the same wrapper, or its native pointer, that registration did.
 */
package com.tencent.wglogin.connect;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import unnamed.Logger3;

public class Channel {

  private static final String TAG = "Channel";
  private static final Logger3.TaggedLogger logger = new Logger3.TaggedLogger(TAG, "WGAuthManager");
  /**
   * Set once by destroy and never cleared; every other public method checks it through
   * checkDestroy.
   */
  private boolean isDestroyed;
  /**
   * Keyed by the caller's receiver so unregistering passes native code the same wrapper that
   * registration used; registering a receiver twice overwrites the entry with the newer wrapper.
   */
  private Map<PushMessageReceiver, JNIPushMessageReceiver> receiverMap =
      new HashMap<PushMessageReceiver, JNIPushMessageReceiver>();
  /**
   * Holds only listeners whose native registration returned a nonzero pointer, which the wrapper
   * keeps for unregistering.
   */
  private Map<StateListener, JNIStateMessageReceiver> stateMap =
          new HashMap<StateListener, JNIStateMessageReceiver>();
  private Handler mainThreadHandler;
  private int mNativePtr;

  public Channel(String address) {
    // A false result aborts construction, so no Channel is returned without its native side
    // created.
    if (!native_create(address)) {
      throw new RuntimeException("you HAVEN'T link the libprotobuf");
    }
    logger.info("You must call registerMessageReceiver after new channel created");
    // Every callback and send is posted here, so they all run on the main thread.
    mainThreadHandler = new Handler(Looper.getMainLooper());
  }

  private void checkDestroy() {
    if (isDestroyed) {
      throw new IllegalStateException("can't use anymore because the Channel already destoryed");
    }
  }

  private static void checkNull(Object obj) {
    if (obj == null) {
      throw new NullPointerException("null obj");
    }
  }

  private void doSend(final RequestPackage request, ResponseListener listener) {
    JNIResponseListener jniListener = null;
    if (listener != null) {
      jniListener = new JNIResponseListener(request, listener, mainThreadHandler);
    }
    int code = native_send(request, jniListener);
    // Zero or below counts as a send failure; the listener gets SEND_FAILED directly on this
    // thread, not through the Handler, and with no listener the failure goes unreported.
    if (code <= 0 && listener != null) {
      listener.onError(request, RequestError.SEND_FAILED);
    }
  }

  public void close() {
    checkDestroy();
    native_close();
  }

  /**
   * 销毁Channel；destory之后不能在Channel上进行操作
   */
  public void destroy() {
    // This guard makes native_destroy run only once, even when finalize follows an explicit
    // destroy.
    if (isDestroyed) {
      return;
    }
    isDestroyed = true;
    native_destroy();
  }

  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    logger.info("destroy channl on finalize");
    destroy();
  }


  public void open(LicenseProvider provider) {
    checkDestroy();
    native_open(provider);
  }


  /**
   * 注册Push消息接收器，多个接收器的内容独立
   * 不允许对一个接收器多次注册
   */
  public void registerMessageReceiver(int[] eventIds, PushMessageReceiver receiver) {
    checkDestroy();
    checkNull(receiver);
    // Native code receives this wrapper rather than the caller's receiver, and the wrapper reposts
    // pushes to the main thread.
    JNIPushMessageReceiver jniPush = new JNIPushMessageReceiver(receiver);
    receiverMap.put(receiver, jniPush);
    logger.info("Channel java registPush " + Arrays.toString(eventIds));
    native_registerPush(eventIds, jniPush);
  }

  /**
   * 注册channel状态的监听
   * 不允许对一个接收器多次注册
   * 返回是否注册成功
   */
  public boolean registerStateReceiver(StateListener receiver) {
    checkDestroy();
    checkNull(receiver);
    JNIStateMessageReceiver jniPush = new JNIStateMessageReceiver(receiver);
    long ptr = native_registerState(jniPush);
    // A zero pointer means native registration failed; the listener is not stored, so a later
    // unregisterStateReceiver ignores it.
    if (ptr == 0) {
      return false;
    }
    jniPush.nativePtr = ptr;
    stateMap.put(receiver, jniPush);
    return true;
  }

  public void resume() {
    checkDestroy();
    native_resume();
  }

  /**
   * 发起一个请求信令
   */
  public void sendRequest(final RequestPackage request, final ResponseListener listener) {
    checkDestroy();
    checkNull(request);
    // The destroyed check runs now, but the send runs later on the main thread; any exception from
    // doSend, including one thrown by the listener's onError, is printed and swallowed.
    mainThreadHandler.post(new Runnable() {
      @Override
      public void run() {
        try {
          doSend(request, listener);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  public void unregisterMessageReceiver(int[] eventIds, PushMessageReceiver receiver) {
    checkDestroy();
    checkNull(receiver);
    // Unknown or already removed receivers yield null and skip the native call.
    JNIPushMessageReceiver jniPush = receiverMap.remove(receiver);
    if (jniPush != null) {
      logger.info("Channel java native_unregisterPush " + Arrays.toString(eventIds));
      native_unregisterPush(eventIds, jniPush);
    }
  }

  public void unregisterStateReceiver(StateListener receiver) {
    checkDestroy();
    // With no null check, a null receiver simply misses here because registration never stores
    // null, and the method returns.
    JNIStateMessageReceiver jniPush = stateMap.get(receiver);
    if (jniPush == null) {
      return;
    }
    native_unregisterState(jniPush.nativePtr);
    // The entry is removed only after the native call returns.
    stateMap.remove(receiver);
  }

  public void unregisterMessageReceiver(PushMessageReceiver receiver) {
    checkDestroy();
    checkNull(receiver);
    JNIPushMessageReceiver jniPush = receiverMap.remove(receiver);
    if (jniPush != null) {
      native_unregisterPush(jniPush);
    }
  }

  private native void native_close();

  private native boolean native_create(String logPath);

  private native void native_destroy();

  private native void native_open(LicenseProvider licenseProvider);

  private native void native_registerPush(int[] eventIds, JNIPushMessageReceiver receiver);

  private native long native_registerState(JNIStateMessageReceiver receiver);

  private native void native_resume();

  /**
   * @param listener 可以为空
   */
  private native int native_send(RequestPackage request, JNIResponseListener listener);

  private native void native_unregisterPush(JNIPushMessageReceiver receiver);
  private native void native_unregisterPush(int[] eventIds, JNIPushMessageReceiver receiver);
  private native void native_unregisterState(long ptr);

  class JNIStateMessageReceiver {
    long nativePtr;
    private StateListener innerReceiver;

    public JNIStateMessageReceiver(StateListener receiver) {
      innerReceiver = receiver;
    }

    public void onStateMessage(final int state) {
      mainThreadHandler.post(new Runnable() {
        @Override
        public void run() {
          try {
            // Integer states are converted on the main thread; codes that fromCode does not know
            // arrive as ChannelState_Close.
            innerReceiver.onChannelState(StateListener.ChannelState.fromCode(state));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    }
  }

  /**
   * 对上层回调隔离开来，通过Handler线程执行回调，保证信令回调在主线程
   */
  class JNIPushMessageReceiver {
    private int nativePtr; // 由jni层使用
    private PushMessageReceiver innerReceiver;

    public JNIPushMessageReceiver(PushMessageReceiver receiver) {
      innerReceiver = receiver;


    }

    public void onPushMessage(final PushMessage msg) {
      mainThreadHandler.post(new Runnable() {
        @Override
        public void run() {
          try {
            innerReceiver.onPushMessage(msg);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    }


  }

  /**
   * JNI层的回调对象，把应答和错误通过Handler转到主线程交给{@link ResponseListener}。
   */
  static class JNIResponseListener {
    private Handler mainThreadHandler;
    private ResponseListener innerListener;
    /**
     * Kept so each callback tells the listener which request it belongs to.
     */
    private RequestPackage requestPackage;

    public JNIResponseListener(RequestPackage pack, ResponseListener listener, Handler handler) {
      requestPackage = pack;
      innerListener = listener;
      mainThreadHandler = handler;
    }

    public void onError(final int errorInt) {
      mainThreadHandler.post(new Runnable() {
        @Override
        public void run() {
          try {
            // Codes outside the known set become RequestError.UNKNOWN.
            innerListener.onError(requestPackage, RequestError.fromCode(errorInt));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    }

    public void onResponse(final ResponsePackage msg) {
      mainThreadHandler.post(new Runnable() {
        @Override
        public void run() {
          try {
            innerListener.onResponse(requestPackage, msg);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    }
  }
}
