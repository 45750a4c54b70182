// Stand-in for the X5 web view SDK: answers an HTTP auth request through android.webkit.HttpAuthHandler.
package com.tencent.smtt.export.external.interfaces;

public interface HttpAuthHandler {
    void cancel();
}
