/*
 * OkHttp callback that streams a response body to the given path in 2048-byte chunks and reports
 * to a DownloadListener. Request failures, a missing body and exceptions while writing all end in
 * onFailure; a finished copy ends in onSuccess. Both methods run on OkHttp's background thread.
 */
package com.tencent.wetalk.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.CloseableUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

public final class FileWriteCallback implements Callback {
   final DownloadHelper.DownloadListener listener;
   final String filePath;

   FileWriteCallback(DownloadHelper.DownloadListener listener, String filePath) {
      this.listener = listener;
      this.filePath = filePath;
   }

   @Override
   public void onFailure(Call call, IOException e) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(e, "e");
      // Network-level failures such as no connection or a timeout arrive here, before any file is
      // opened.
      DownloadHelper.access$getLogger$p(DownloadHelper.INSTANCE).error("request source fail, exception = " + e);
      this.listener.onFailure();
   }

   @Override
   public void onResponse(Call call, Response response) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(response, "response");
      byte[] buffer = new byte[2048];
      InputStream inputStream = null;
      FileOutputStream outputStream = null;

      try {
         File file = new File(this.filePath);
         ResponseBody body = response.body();
         // A response without a body reports failure and returns before the file is created.
         if(body == null) {
            DownloadHelper.access$getLogger$p(DownloadHelper.INSTANCE).error("response is null");
            this.listener.onFailure();
            return;
         }

         inputStream = body.byteStream();
         // FileOutputStream creates or truncates the file, so any earlier content at this path is
         // replaced.
         outputStream = new FileOutputStream(file);
         long contentLength = body.contentLength();
         if(inputStream != null) {
            // Both streams are closed here, the output stream first, passing on any failure
            Throwable inputError = null;
            try {
               Throwable outputError = null;
               try {
                  int written = 0;

                  while(true) {
                     int read = inputStream.read(buffer);
                     if(read <= 0) {
                        break;
                     }

                     outputStream.write(buffer, 0, read);
                     written += read;
                     // No progress when the length is unknown (-1, e.g. a chunked response)
                     if(contentLength > 0) {
                        // Progress is reported after each chunk. Example: 1024 of 4096 bytes gives
                        // 1024 / 4096 * 100 = 25 percent; the float cast keeps the division from
                        // truncating to 0.
                        this.listener.onProgress((int)((float)written / contentLength * 100));
                     }
                  }
               } catch (Throwable e) {
                  outputError = e;
                  throw e;
               } finally {
                  CloseableUtils.closeFinally(outputStream, outputError);
               }
            } catch (Throwable e) {
               inputError = e;
               throw e;
            } finally {
               CloseableUtils.closeFinally(inputStream, inputError);
            }
         }

         // Reached only when copying finishes without an exception, so onSuccess follows a full
         // read of the stream.
         outputStream.flush();
         this.listener.onSuccess(this.filePath);
      } catch (Exception e) {
         DownloadHelper.access$getLogger$p(DownloadHelper.INSTANCE).error("write file fail, exception = " + e);
         this.listener.onFailure();
      } finally {
         // Closes whichever streams were opened, however the method exits; an IOException here is
         // only logged and does not change the result already reported.
         try {
            if(inputStream != null) {
               inputStream.close();
            }

            if(outputStream != null) {
               outputStream.close();
            }
         } catch (IOException e) {
            DownloadHelper.access$getLogger$p(DownloadHelper.INSTANCE).error("release fail, exception = " + e);
         }
      }

   }
}
