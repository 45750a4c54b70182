/*
 * Downloads an update file to a cache path and reports progress, success or failure as
 * DownloadEvent posts on the default EventBus. Launcher.start sends the file URL and expected MD5
 * as intent extras. onStartCommand validates them and reuses a cached file whose MD5 matches;
 * otherwise it deletes that copy and downloads through DownloadHelper. DownloadListenerImpl then
 * turns the results into events and stops the service.
 */
package com.tencent.wetalk.update;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.wetalk.app.CachePaths;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3.TaggedLogger;
import unnamed.Md5Utils;
import unnamed.StringUtils;
import unnamed.TextUtils2;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class DownloadService extends Service {
   public static final DownloadService.Launcher Companion = new DownloadService.Launcher((DefaultConstructorMarker)null);
   private static final TaggedLogger logger = new TaggedLogger("DownloadService");
   /**
    * Static, so it is shared by every instance; it is set true once a start request gets under way
    * and false in onDestroy, and the early failure returns leave it untouched.
    */
   private static boolean running;
   /**
    * Both fields are read through null checks that throw UninitializedPropertyAccessException if
    * onStartCommand has not assigned them yet.
    */
   private String fileUrl;
   private String md5;

   public static final boolean isMd5Matching(DownloadService service, String md5, String filePath) {
      return service.checkFileMd5(md5, filePath);
   }

   public static final boolean isRunning() {
      return running;
   }

   public static final TaggedLogger getLogger() {
      return logger;
   }

   /**
    * Bridge for DownloadListenerImpl, which cannot read the private field; it throws if md5 is
    * unset.
    */
   public static final String access$getMd5$p(DownloadService service) {
      String md5 = service.md5;
      if(md5 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("md5");
         throw null;
      }
      return md5;
   }

   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      running = false;
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      // The system can hand a sticky service a null intent when restarting it; with no URL to use,
      // the job ends at once with a FAILED event.
      if(intent == null) {
         logger.error("start fail cause intent is null");
         EventBus.getDefault().post(new DownloadService.DownloadEvent(DownloadService.EventType.FAILED, (Object)null, 2, (DefaultConstructorMarker)null));
         this.stopSelf();
         return super.onStartCommand(intent, flags, startId);
      } else {
         String extra = intent.getStringExtra("fileUrl");
         // A missing fileUrl or md5 extra makes this check throw IllegalStateException, so both
         // must be supplied, as Launcher.start does.
         Intrinsics.checkExpressionValueIsNotNull(extra, "intent.getStringExtra(KEY_FILE_URL)");
         this.fileUrl = extra;
         extra = intent.getStringExtra("md5");
         Intrinsics.checkExpressionValueIsNotNull(extra, "intent.getStringExtra(KEY_MD5)");
         this.md5 = extra;
         CharSequence url = this.fileUrl;
         if(url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileUrl");
            throw null;
         } else {
            boolean isEmpty;
            if(url.length() == 0) {
               isEmpty = true;
            } else {
               isEmpty = false;
            }

            // An empty URL cannot be downloaded, so it fails the same way as a null intent.
            if(isEmpty) {
               logger.error("file url is empty");
               EventBus.getDefault().post(new DownloadService.DownloadEvent(DownloadService.EventType.FAILED, (Object)null, 2, (DefaultConstructorMarker)null));
               this.stopSelf();
               return super.onStartCommand(intent, flags, startId);
            } else {
               CachePaths.UpgradePath paths = CachePaths.UpgradePath.INSTANCE;
               String pathUrl = this.fileUrl;
               if(pathUrl == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("fileUrl");
                  throw null;
               } else {
                  // The cache path is computed from the URL by CachePaths; the branch below looks
                  // for an earlier non-empty copy at that path.
                  String filePath = paths.getUpgradeFilePath(pathUrl);
                  if(FileUtils.isNonEmptyFile(filePath)) {
                     String expectedMd5 = this.md5;
                     if(expectedMd5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("md5");
                        throw null;
                     }

                     // A cached file is reused only if its MD5 matches. With an empty expected MD5
                     // the check is false, so the copy is deleted and downloaded again; for
                     // example, md5 "" and an existing 5 MB file lead to deletion and a fresh
                     // download.
                     if(this.checkFileMd5(expectedMd5, filePath)) {
                        logger.info("file is exist");
                        EventBus.getDefault().post(new DownloadService.DownloadEvent(DownloadService.EventType.SUCCESS, filePath));
                        this.stopSelf();
                     } else {
                        FileUtils.deleteFile(new File(filePath));
                        String downloadUrl = this.fileUrl;
                        if(downloadUrl == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("fileUrl");
                           throw null;
                        }

                        this.startDownload(downloadUrl, filePath);
                     }
                  } else {
                     String downloadUrl = this.fileUrl;
                     if(downloadUrl == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fileUrl");
                        throw null;
                     }

                     this.startDownload(downloadUrl, filePath);
                  }

                  // Set on both the reuse path and the download path, once the job is under way.
                  running = true;
                  return super.onStartCommand(intent, flags, startId);
               }
            }
         }
      }
   }

   private final void startDownload(String url, String filePath) {
      logger.info("download file, url = " + url);
      // A 0 percent PROGRESS event goes out first, so listeners learn the download has begun
      // before any bytes arrive.
      EventBus.getDefault().post(new DownloadService.DownloadEvent(DownloadService.EventType.PROGRESS, Integer.valueOf(0)));
      DownloadHelper.INSTANCE.createDownloadCall(url, filePath, new DownloadListenerImpl(this));
   }

   private final boolean checkFileMd5(String md5, String filePath) {
      boolean matches;
      // An empty expected MD5 gives false without reading the file; otherwise the comparison
      // ignores case, so "ABCD" equals "abcd".
      if(TextUtils2.isNotEmpty(md5)) {
         String fileMd5 = Md5Utils.md5(new File(filePath));
         logger.info("md5 = " + md5 + ", file md5 = " + fileMd5);
         matches = StringUtils.equals(md5, fileMd5, true);
      } else {
         matches = false;
      }
      return matches;
   }

   /**
    * PROGRESS events carry an Integer percentage, SUCCESS events the file path string, and FAILED
    * events null data.
    */
   public static enum EventType {
      PROGRESS,
      SUCCESS,
      FAILED;
   }

   public static final class DownloadEvent {
      private final DownloadService.EventType type;
      private final Object data;

      public DownloadEvent(DownloadService.EventType type, Object data) {
         Intrinsics.checkParameterIsNotNull(type, "type");
         this.type = type;
         this.data = data;
      }

      /**
       * Kotlin default-argument bridge: bit 2 in mask means data was omitted, so mask 2 yields a
       * null-data event whatever data is passed.
       */
      public DownloadEvent(DownloadService.EventType type, Object data, int mask, DefaultConstructorMarker marker) {
         this(type, (mask & 2) != 0 ? null : data);
      }

      public final Object getData() {
         return this.data;
      }

      public final DownloadService.EventType getType() {
         return this.type;
      }
   }

   /**
    * Type of the Companion field; start launches the service with the URL and MD5 under the extra
    * keys that onStartCommand reads.
    */
   public static final class Launcher {
      private Launcher() {
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }

      public final boolean isRunning() {
         return DownloadService.isRunning();
      }

      public final void start(Context context, String fileUrl, String md5) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(fileUrl, "fileUrl");
         Intrinsics.checkParameterIsNotNull(md5, "md5");
         // Each call issues a fresh startService, and a running service gets another
         // onStartCommand that begins again with the new extras.
         AnkoInternals.internalStartService(context, DownloadService.class, new Pair[]{TuplesKt.to("fileUrl", fileUrl), TuplesKt.to("md5", md5)});
      }
   }
}
