/*
 * Turns download results from DownloadHelper into DownloadService events on the default EventBus
 * and stops the service once a download ends. On success, the file is checked against the
 * service's expected MD5 when one was given; a mismatch deletes the file and is reported as
 * failure.
 */
package com.tencent.wetalk.update;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FileUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadListenerImpl implements DownloadHelper.DownloadListener {
   final DownloadService service;

   DownloadListenerImpl(DownloadService service) {
      this.service = service;
   }

   @Override
   public void onFailure() {
      DownloadService.getLogger().error("download file fail");
      // The mask 2 constructor leaves the event data null for failures.
      EventBus.getDefault().post(new DownloadService.DownloadEvent(DownloadService.EventType.FAILED, (Object)null, 2, (DefaultConstructorMarker)null));
      this.service.stopSelf();
   }

   @Override
   public void onProgress(int progress) {
      DownloadService.getLogger().verbose("download progress = " + progress);
      EventBus.getDefault().post(new DownloadService.DownloadEvent(DownloadService.EventType.PROGRESS, Integer.valueOf(progress)));
   }

   @Override
   public void onSuccess(String filePath) {
      Intrinsics.checkParameterIsNotNull(filePath, "filePath");
      DownloadService.getLogger().info("download file success, filePath = " + filePath);
      boolean md5Empty;
      // An empty expected MD5 skips verification and counts the download as good; for example, md5
      // "" gives md5Empty true and then verified true. access$getMd5$p throws if the service never
      // set md5.
      if(DownloadService.access$getMd5$p(this.service).length() == 0) {
         md5Empty = true;
      } else {
         md5Empty = false;
      }

      boolean verified;
      if(!md5Empty) {
         DownloadService service = this.service;
         if(!DownloadService.isMd5Matching(service, DownloadService.access$getMd5$p(service), filePath)) {
            DownloadService.getLogger().error("md5 do not match");
            FileUtils.deleteFile(new File(filePath));
            verified = false;
         } else {
            verified = true;
         }
      } else {
         verified = true;
      }

      if(verified) {
         EventBus.getDefault().post(new DownloadService.DownloadEvent(DownloadService.EventType.SUCCESS, filePath));
      } else {
         EventBus.getDefault().post(new DownloadService.DownloadEvent(DownloadService.EventType.FAILED, (Object)null, 2, (DefaultConstructorMarker)null));
      }

      // Reached on both outcomes, so the service stops after each finished download.
      this.service.stopSelf();
   }
}
