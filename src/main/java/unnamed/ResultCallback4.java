/*
 * Adapts a QCloud HTTP result listener to a ResponseListener, passing the stored CosRequestBase
 * along with every call.
 */
package unnamed;

import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.common.QCloudResultListener;
import com.tencent.qcloud.core.common.QCloudServiceException;
import com.tencent.qcloud.core.http.HttpResult;

class ResultCallback4 implements QCloudResultListener<HttpResult> {
    final ServiceClient client;
    final ResponseListener listener;
    final CosRequestBase callback;

    ResultCallback4(final ServiceClient client,final ResponseListener listener, final CosRequestBase callback) {
        this.client = client;
        this.listener = listener;
        this.callback = callback;
    }

    @Override // com.tencent.qcloud.core.common.QCloudResultListener
    public void onSuccess(HttpResult result) {
        // The result content is cast to ResponseHandler, so a body of another type throws
        // ClassCastException here.
        listener.onFailure(callback, (ResponseHandler)result.content());
    }

    @Override // com.tencent.qcloud.core.common.QCloudResultListener
    public void onFailure(QCloudClientException clientException, QCloudServiceException serviceException) {
        // A client-side error is wrapped in CloudClientError. Otherwise the service exception is
        // cast to CosServiceException, and null fills the unused slot.
        if (clientException != null) {
            listener.onResponse(callback, new CloudClientError(clientException), null);
        } else{
            listener.onResponse(callback, null, (CosServiceException) serviceException);
        }
    }
}
