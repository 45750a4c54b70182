/*
 * Carries the suspended state of awaitDownload (result, resume label, one saved local);
 * invokeSuspend stores the resumed value, sets label's sign bit as a flag and re-enters
 * awaitDownload with this object.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(c = "com.tencent.wetalk.imageloader.ImageLoaderExtKt", f = "ImageLoaderExt.kt", l = {29}, m = "awaitDownload")
final class AwaitDownloadContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object L$0;

    AwaitDownloadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageLoaderExtKt.awaitDownload(null, this);
    }
}
