/*
 * Requests a multipart upload for one object as a POST with an empty body and an "uploads" query
 * key that has no value.
 */
package unnamed;

import com.tencent.qcloud.core.http.RequestBodySerializer;

import java.util.Map;

public final class InitMultipartUploadRequest extends ObjectRequest {

    public InitMultipartUploadRequest(String bucket, String cosPath) {
        super(bucket, cosPath);
    }

    @Override
    public Map<String, String> getQueryString() {
        // Writes into the shared queryParameters map on every call; repeated calls only replace
        // the same null entry.
        this.queryParameters.put("uploads", null);
        return this.queryParameters;
    }

    @Override
    public RequestBodySerializer getRequestBody() {
        return RequestBodySerializer.bytes(null, new byte[0]);
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
