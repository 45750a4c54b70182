/*
 * Response handler that adds nothing to its parent; onResponse only delegates to the superclass.
 */
package unnamed;

import com.tencent.qcloud.core.http.HttpResponse;

public final class HttpResponseHandler extends ResponseHandler {

    @Override
    public void onResponse(HttpResponse response) throws CosServiceException, CloudClientError {
        super.onResponse(response);
    }
}
