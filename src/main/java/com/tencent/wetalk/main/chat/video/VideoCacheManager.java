/*
 * Downloads videos to a cache path and checks cached files. download starts a coroutine on the
 * main dispatcher that reports to a listener; downloadAndWait suspends its caller until a
 * ContinuationDownloadCallback resumes it with true or false. The static downloadTask tracks one
 * network call at a time, and cancelDownload cancels it, so starting a new wait cancels any
 * earlier one. isValidVideo reads the width from a file's metadata and schedules unusable files
 * for deletion.
 */
package com.tencent.wetalk.main.chat.video;

import android.media.MediaMetadataRetriever;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

import com.tencent.wetalk.update.DownloadHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import okhttp3.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.ResultKt;
import unnamed.SafeContinuation;
import kotlin.Unit;

public final class VideoCacheManager {

  /**
   * Callbacks for download(): onSuccess receives the URL and the local file path, onFail only the
   * URL.
   */
  public interface DownloadListener {
    void onSuccess(String url, String filePath);

    void onFail(String url);
  }

  /**
   * Static and shared by every caller; it holds only the most recently created call.
   */
  private static Call downloadTask;

  @NotNull
  public Job download(@NotNull String url, @NotNull String cachePath,
      @NotNull DownloadListener onDownloadListener) {
    // The coroutine runs in GlobalScope, so it is tied to no screen and runs on unless the
    // returned Job is cancelled.
    return BuildersKt.launch(GlobalScope.INSTANCE,
        Dispatchers.getMain(),
        CoroutineStart.DEFAULT,
        (scope, continuation) -> DownloadCoroutineKt.downloadCoroutine(url, cachePath, onDownloadListener, continuation));
  }

  Object downloadAndWait(String url, String cachePath,
      @NotNull Continuation<? super Boolean> completion) {
    // Wrapping the intercepted completion in a SafeContinuation lets the callback resume it either
    // before or after getOrThrow is reached.
    SafeContinuation continuation = new SafeContinuation(IntrinsicsKt.intercepted(completion));
    // Cancels the previous call before downloadTask is overwritten, because the field can
    // reference only one call and the old one would otherwise keep running untracked.
    instance.cancelDownload();
    downloadTask = DownloadHelper.INSTANCE.createDownloadCall(url, cachePath, (DownloadHelper.DownloadListener)(new ContinuationDownloadCallback(continuation)));
    // Returns the Boolean directly if the callback has already resumed; otherwise it returns
    // COROUTINE_SUSPENDED, and the result arrives later through completion.
    Object result = continuation.getOrThrow();
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      DebugProbesKt.probeCoroutineSuspended(completion);
    }
    return result;
  }

  public void cancelDownload() {
    Call task = downloadTask;
    if (task != null) task.cancel();
    // The field is cleared even when no call was active, so a repeated cancel does nothing.
    downloadTask = null;
  }

  // A cached file is valid when its video width can be read and is positive.
  public boolean isValidVideo(@NotNull String cachePath) {
    Object result;
    try {
      Result.Companion companion = Result.Companion;
      // A missing file skips the metadata check, and the method returns false without marking
      // anything for deletion.
      if (new File(cachePath).exists()) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        int videoWidth;
        try {
        mmr.setDataSource(cachePath);
        // 18 is MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
        String widthText = mmr.extractMetadata(18);
        Intrinsics.checkExpressionValueIsNotNull(widthText, "mmr.extractMetadata(Medi…METADATA_KEY_VIDEO_WIDTH)");
        // A non-numeric width makes parseInt throw, and a null value fails the check above; both
        // reach the catch below. Example: a width of "1280" returns true, while "0" gives
        // videoWidth 0, which fails the test and marks the file.
        videoWidth = Integer.parseInt(widthText);
        } finally {
        // Release runs in finally, so the retriever is freed even when reading the metadata
        // throws.
        mmr.release();
        }
        if (videoWidth > 0) {
          return true;
        }
        // deleteOnExit schedules deletion for when the virtual machine exits, not at this point.
        new File(cachePath).deleteOnExit();
      }

      result = Unit.INSTANCE;
    } catch (Throwable throwable) {
      Result.Companion companion = Result.Companion;
      result = ResultKt.createFailure(throwable);
    }

    // Any exception from the block above, including a failed parse, ends up here and marks the
    // file the same way.
    if (result instanceof Result.Failure) {
      (new File(cachePath)).deleteOnExit();
    }

    // Every path except a positive width returns false.
    return false;
  }

  /**
   * The constructor is private, so this is the only instance.
   */
  public static final VideoCacheManager instance = new VideoCacheManager();

  private VideoCacheManager() {
  }
}
