// Stand-in for the X5 web view SDK: answers a client certificate request through android.webkit.ClientCertRequest.
package com.tencent.smtt.export.external.interfaces;

public interface ClientCertRequest {
    void cancel();
}
