package com.tencent.wetalk.update;

import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpRequest;
import unnamed.Intrinsics;
import unnamed.Logger3.TaggedLogger;

public final class DownloadHelper {
   public static final DownloadHelper INSTANCE = new DownloadHelper();
   private static final TaggedLogger logger = new TaggedLogger("DownloadService");

   private DownloadHelper() {
   }

   public static final TaggedLogger access$getLogger$p(DownloadHelper helper) {
      return logger;
   }

   public final HttpCall createDownloadCall(String fileUrl, String filePath, DownloadHelper.DownloadListener downloadListener) {
      Intrinsics.checkParameterIsNotNull(fileUrl, "fileUrl");
      Intrinsics.checkParameterIsNotNull(filePath, "filePath");
      Intrinsics.checkParameterIsNotNull(downloadListener, "downloadListener");
      HttpRequest.Builder builder = new HttpRequest.Builder();
      builder.url(fileUrl);
      HttpRequest request = builder.build();
      HttpClient client = new HttpClient();
      HttpCall call = client.newCall(request);
      FileWriteCallback callback = new FileWriteCallback(downloadListener, filePath);
      call.enqueue(callback);
      Intrinsics.checkExpressionValueIsNotNull(call, "call");
      return call;
   }

   public interface DownloadListener {
      void onFailure();

      void onProgress(int progress);

      void onSuccess(String filePath);
   }
}
