/*
 * Adapts the native apply-download callback into Java callbacks. done copies the native string
 * vector into a List and posts a success task, and fail posts an error task. Subclasses implement
 * onSuccess and onError, which run when IMMsfCoreProxy.mainHandler executes those tasks.
 */
package com.tencent;

import com.tencent.imcore.IApplyDownloadFileCallback;
import com.tencent.imcore.StrVec;
import com.tencent.imsdk.IMMsfCoreProxy;

import java.util.ArrayList;
import java.util.List;

abstract class DownloadFileCallback<T> extends IApplyDownloadFileCallback {

    public T target;

    public DownloadFileCallback(T target) {
        // Ownership of the native object is released here and taken back in done or fail, after
        // the result task has been posted.
        swigReleaseOwnership();
        this.target = target;
    }

    public abstract void onSuccess(List<String> files);
    public abstract void onError(int code, String desc);

    @Override
    public void done(StrVec strs) {
        // The strings are copied out of the native StrVec first, so the posted task never touches
        // it; an empty vector still produces an onSuccess call, with an empty list.
        List<String> files = new ArrayList<>();
        for (int i = 0; i < strs.size(); i++) {
            files.add(strs.get(i));
        }
        IMMsfCoreProxy.mainHandler.post(new DownloadSuccessRunnable(this, files));
        swigTakeOwnership();
    }

    @Override
    public void fail(int code, String errorMsg) {
        IMMsfCoreProxy.mainHandler.post(new DownloadErrorRunnable(this, code, errorMsg));
        swigTakeOwnership();
    }
}
