/*
 * Starts asynchronous HTTP downloads to a local file. createDownloadCall builds a GET request,
 * enqueues it on a fresh OkHttpClient and hands the response to a FileWriteCallback, which writes
 * the file and reports through the given listener. The returned Call is already running.
 */
package com.tencent.wetalk.update;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3.TaggedLogger;

public final class DownloadHelper {
   public static final DownloadHelper INSTANCE = new DownloadHelper();
   private static final TaggedLogger logger = new TaggedLogger("DownloadService");

   private DownloadHelper() {
   }

   /**
    * Lets FileWriteCallback use this helper's logger, which carries the service's tag.
    */
   public static final TaggedLogger access$getLogger$p(DownloadHelper helper) {
      return logger;
   }

   public final Call createDownloadCall(String fileUrl, String filePath, DownloadHelper.DownloadListener downloadListener) {
      Intrinsics.checkParameterIsNotNull(fileUrl, "fileUrl");
      Intrinsics.checkParameterIsNotNull(filePath, "filePath");
      Intrinsics.checkParameterIsNotNull(downloadListener, "downloadListener");
      Request.Builder builder = new Request.Builder();
      builder.url(fileUrl);
      Request request = builder.build();
      OkHttpClient client = new OkHttpClient();
      Call call = client.newCall(request);
      FileWriteCallback callback = new FileWriteCallback(downloadListener, filePath);
      call.enqueue(callback);
      Intrinsics.checkExpressionValueIsNotNull(call, "call");
      return call;
   }

   /**
    * Receives download results on OkHttp's background thread: progress as a percentage, then
    * success with the file path or failure.
    */
   public interface DownloadListener {
      void onFailure();

      void onProgress(int progress);

      void onSuccess(String filePath);
   }
}
