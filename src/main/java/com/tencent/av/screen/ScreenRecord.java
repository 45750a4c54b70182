/*
 * Captures the device screen into RGBA frames and hands them to a caller's callback. open()
 * launches MediaProjectionPermissionCheckActivity carrying a ResultReceiver. If the user grants
 * access, that receiver builds the MediaProjection and reports to the OnOpenResultListener.
 * startRecord() then creates an ImageReader and a mirroring VirtualDisplay that draws onto the
 * reader's surface. onImageAvailable() forwards throttled frames on the handler given to
 * startRecord(). stopRecord() releases the display and reader and close() stops the projection, so
 * the calls are expected in the order open, startRecord, stopRecord, close.
 */
package com.tencent.av.screen;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;

@TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
public class ScreenRecord
  implements ImageReader.OnImageAvailableListener, ScreenRecordInterface
{
  public static final String TAG = "ScreenRecord";
  protected Context applicationContext;
  private int mDpi;
  private Handler mHandler;
  private ImageFormat mImageFormat;
  private ImageReader mImageReader;
  /**
   * Time of the last forwarded frame in milliseconds. The value -1 means no frame has been
   * forwarded yet, which lets the first frame pass the throttle.
   */
  private long mLastFrameTime = -1L;
  protected MediaProjection mMediaProjection;
  protected MediaProjectionManager mMediaProjectionManager;
  /**
   * Result from MediaProjectionPermissionCheckActivity. Grant needs RESULT_OK and a non-null
   * "ResultIntent". The listener is cleared after reporting, so each open() gets at most one
   * result.
   */
  private ResultReceiver mPermissionCallback = new ResultReceiver(null)
  {
    protected void onReceiveResult(int resultCode, Bundle resultData)
    {
      super.onReceiveResult(resultCode, resultData);
      boolean granted = false;
      if (resultCode == Activity.RESULT_OK)
      {
        Log.i("ScreenRecord", "onProjectionPermissionGrantResult, success!");
        Intent resultIntent = (Intent)resultData.getParcelable("ResultIntent");
        if (resultIntent != null)
        {
          if (ScreenRecord.this.mMediaProjectionManager == null) {
            ScreenRecord.this.mMediaProjectionManager = (MediaProjectionManager)ScreenRecord.this.applicationContext.getSystemService("media_projection");
          }
          ScreenRecord.this.mMediaProjection = ScreenRecord.this.mMediaProjectionManager.getMediaProjection(resultCode, resultIntent);
          granted = true;
        }
      }
      if (!granted) {
        Log.w("ScreenRecord", "onProjectionPermissionGrantResult, user refused!");
      }
      if (granted && (ScreenRecord.this.mPermissionListener != null))
      {
        ScreenRecord.this.mPermissionListener.onOpenSuccess();
        ScreenRecord.this.mPermissionListener = null;
        return;
      }
      if (!granted && (ScreenRecord.this.mPermissionListener != null))
      {
        ScreenRecord.this.mPermissionListener.onOpenFailure("error");
        ScreenRecord.this.mPermissionListener = null;
      }
    }
  };
  protected OnOpenResultListener mPermissionListener;
  private int mRecordHeight;
  private int mRecordWidth;
  /**
   * Held weakly so the recorder does not keep the callback's owner alive. Once it is collected,
   * frames are logged and dropped.
   */
  private WeakReference<ScreenRecordCallback> mScreenRecordCallback;
  private VirtualDisplay mVirtualDisplay;
  
  private void closeImageReader()
  {
    if (this.mImageReader != null)
    {
      // The field is cleared before closing, so a repeated call sees null and does nothing.
      ImageReader imageReader = this.mImageReader;
      this.mImageReader = null;
      imageReader.close();
    }
  }
  
  /**
   * On one specific manufacturer and model, the requested size is replaced while keeping
   * orientation: 1920x1080 becomes 1280x720 and 1080x1920 becomes 720x1280. A square size takes
   * the portrait branch.
   */
  private void recordSizeCheck()
  {
    if ((Build.MANUFACTURER.equalsIgnoreCase("samsung")) && (Build.MODEL.equalsIgnoreCase("SM-C7000")))
    {
      Log.i("ScreenRecord", "this phone' has some problem, then we change it to 1280*720");
      if (this.mRecordWidth > this.mRecordHeight)
      {
        this.mRecordWidth = 1280;
        this.mRecordHeight = 720;
        return;
      }
      this.mRecordWidth = 720;
      this.mRecordHeight = 1280;
    }
  }
  
  /**
   * Drops both projection fields, so a new open() and grant are needed before startRecord can run
   * again. The permission callback fetches the manager again when it finds it null.
   */
  public void close()
  {
    if (this.mMediaProjection != null)
    {
      this.mMediaProjection.stop();
      this.mMediaProjection = null;
      this.mMediaProjectionManager = null;
    }
  }
  
  /**
   * Takes only the newest image, so older queued ones are discarded. Every image acquired here is
   * closed on each path, including the early throttle return, so the reader's five slots are
   * freed.
   */
  public void onImageAvailable(ImageReader reader)
  {
    Image image = null;
    try
    {
      image = reader.acquireLatestImage();
      if (image != null)
      {
        long now = System.currentTimeMillis();
        // The throttle moves mLastFrameTime only when a frame is forwarded. With frames 20 ms
        // apart after one forwarded at t=0, the frame at 20 is dropped and the frame at 40 is
        // forwarded.
        if (this.mLastFrameTime != -1L)
        {
          // drop frames that arrive faster than roughly 30 fps
          if (now - this.mLastFrameTime < 33L) {
            image.close();
            return;
          }
        }
        else {
          this.mLastFrameTime = now;
        }
        Image.Plane[] planes = image.getPlanes();
        if (planes[0] != null)
        {
          ByteBuffer buffer = planes[0].getBuffer();
          int rowStride = planes[0].getRowStride();
          // One ImageFormat is created and then reused with its fields overwritten on each frame,
          // so a callback that keeps the reference sees the values change. The stride is the row
          // stride in bytes, which can exceed width times 4 when rows are padded.
          if (this.mImageFormat == null)
          {
            this.mImageFormat = new ImageFormat(this.mRecordWidth, this.mRecordHeight, rowStride, 10);
          }
          else
          {
            this.mImageFormat.width = this.mRecordWidth;
            this.mImageFormat.height = this.mRecordHeight;
            this.mImageFormat.stride = rowStride;
          }
          ScreenRecordCallback callback = this.mScreenRecordCallback.get();
          if (callback != null) {
            callback.onImageRecorded(buffer, this.mImageFormat);
          } else {
            Log.i("ScreenRecord", "OnImageAvailableListener call back null");
          }
          ((Buffer)buffer).rewind();
          this.mLastFrameTime = now;
        }
        else
        {
          Log.i("ScreenRecord", "OnImageAvailableListener image null");
        }
      }
      if (image == null) {
        return;
      }
    }
    catch (Exception e)
    {
      // The failure is only logged here. An acquired image still reaches the close after the try.
      Log.i("ScreenRecord", "OnImageAvailableListener image exeption");
      if (image == null) {
        return;
      }
    }
    catch (Throwable t)
    {
      // Errors that are not Exceptions close the image and then propagate.
      if (image != null) {
        image.close();
      }
      throw t;
    }
    image.close();
  }
  
  /**
   * Each failure found here is reported through post2MainThread, so the listener runs later on the
   * main thread rather than inside open().
   */
  public void open(Context context, final OnOpenResultListener listener)
  {
    if (!Utils.checkIsSupported())
    {
      Runnable notSupported = new Runnable()
      {
        public void run()
        {
          listener.onOpenFailure("not support");
        }
      };
      Utils.post2MainThread(notSupported);
      return;
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
    {
      Runnable versionLow = new Runnable()
      {
        public void run()
        {
          listener.onOpenFailure("version low");
        }
      };
      Utils.post2MainThread(versionLow);
      return;
    }
    // The application context is kept so the permission callback can fetch the projection service
    // without holding on to an Activity.
    this.applicationContext = context.getApplicationContext();
    // The listener waits in this field until mPermissionCallback reports. A second open() before
    // then replaces it, so only the latest listener gets the result.
    this.mPermissionListener = listener;
    Intent intent = new Intent(context, MediaProjectionPermissionCheckActivity.class);
    // Needed when context is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The ResultReceiver travels in the intent so the permission activity can report back to this
    // instance.
    intent.putExtra("PermissionGrantCallback", this.mPermissionCallback);
    try
    {
      context.startActivity(intent);
      return;
    }
    catch (Exception e)
    {
      Log.e("ScreenRecord", "start grant permission failed!");
      Runnable startFailed = new Runnable()
      {
        public void run()
        {
          listener.onOpenFailure("activity can not start");
        }
      };
      Utils.post2MainThread(startFailed);
    }
  }
  
  /**
   * Needs mMediaProjection from a granted open(), because createVirtualDisplay is called on it
   * directly. The reader's listener is attached before the display is created, which is the point
   * where frames start arriving.
   */
  public void startRecord(RecordParam param, Handler handler, ScreenRecordCallback callback)
  {
    this.mRecordWidth = param.screenWidth;
    this.mRecordHeight = param.screenHeight;
    this.mDpi = param.dpi;
    this.mHandler = handler;
    this.mScreenRecordCallback = new WeakReference<>(callback);
    // Runs before the reader is created, so a device override changes both the reader size and the
    // display size.
    recordSizeCheck();
    // Up to 5 images are held at once.
    this.mImageReader = ImageReader.newInstance(this.mRecordWidth, this.mRecordHeight, PixelFormat.RGBA_8888, 5);
    this.mImageReader.setOnImageAvailableListener(this, this.mHandler);
    Log.i("ScreenRecord", "begin createVirtualDisplay");
    // VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR makes the display mirror the default screen's content into
    // the reader's surface.
    this.mVirtualDisplay = this.mMediaProjection.createVirtualDisplay("ScreenRecord-display", this.mRecordWidth, this.mRecordHeight, this.mDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, this.mImageReader.getSurface(), null, null);
  }
  
  /**
   * A second call finds mVirtualDisplay null and returns early. The display is released before the
   * reader is closed, so nothing is still rendering into the reader's surface when it closes.
   */
  public void stopRecord()
  {
    if (this.mVirtualDisplay == null)
    {
      Log.d("ScreenRecord", "Virtual Display already released.");
      return;
    }
    this.mVirtualDisplay.release();
    this.mVirtualDisplay = null;
    Log.d("ScreenRecord", "Release Virtual Display");
    closeImageReader();
  }
}
