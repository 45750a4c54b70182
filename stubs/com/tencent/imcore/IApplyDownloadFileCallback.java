// Stand-in for the maker's IM native core (not rebuilt): told when files are downloaded.
package com.tencent.imcore;

public class IApplyDownloadFileCallback {
    /** The core no longer owns this callback. */
    public void swigReleaseOwnership() {
    }

    /** The core owns this callback again. */
    public void swigTakeOwnership() {
    }

    public void done(StrVec files) {
    }

    public void fail(int code, String msg) {
    }
}
