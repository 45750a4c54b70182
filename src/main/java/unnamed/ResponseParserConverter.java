/*
 * Converts a COS HTTP response by first rejecting any status outside 200 to 299, then letting the
 * ResponseHandler read the response, and finally returning the handler itself as T. For an error
 * status it builds a CosServiceException from the status line and the request-id header. When the
 * error body has content, it fills in the error code, message, request id and service name from
 * the parsed XML. XML or I/O failures during that parsing are rethrown as CloudClientError.
 */
package unnamed;

import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.common.QCloudServiceException;
import com.tencent.qcloud.core.http.HttpResponse;
import com.tencent.qcloud.core.http.ResponseBodyConverter;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

public class ResponseParserConverter<T> extends ResponseBodyConverter<T> {

    private ResponseHandler parser;

    public ResponseParserConverter(ResponseHandler handler){
        this.parser = handler;
    }

    @Override
    protected T convert(HttpResponse httpResponse) throws QCloudClientException, QCloudServiceException {
        checkResponse(httpResponse);
        parser.handleResponse(httpResponse);

        // The handler object itself is the result, so T must be the handler's own type; the cast
        // is unchecked here.
        return (T) parser;
    }

    private void checkResponse(HttpResponse response) throws CosServiceException, CloudClientError{
        int statusCode = response.code();
        // Example: 200 and 204 pass through, while 199, 301 and 404 all raise the service
        // exception.
        if (statusCode < 200 || statusCode >= 300) {
            String statusText = response.message();
            CosServiceException ex = new CosServiceException(statusText);
            ex.setStatusCode(statusCode);
            // This header value is overwritten by the request id parsed from the XML body whenever
            // the body is parsed.
            ex.setRequestId(response.header("x-cos-request-id"));
            InputStream responseContent = response.byteStream();
            // A body of zero or unknown length is not parsed, so the exception then carries only
            // the status text, the status code and the header's request id.
            if (responseContent != null && response.contentLength() > 0) {
                ProfileStrings strings = new ProfileStrings();
                try{
                    XmlParser.parse(responseContent, strings);
                    ex.setErrorCode(strings.first);
                    ex.setErrorMessage(strings.second);
                    ex.setRequestId(strings.fourth);
                    ex.setServiceName(strings.third);
                }
                catch (XmlPullParserException ep){
                    // A body that cannot be parsed ends with a client error, and the service
                    // exception built above is never thrown.
                    throw new CloudClientError(ep);
                }
                catch (IOException e){
                    throw new CloudClientError(e);
                }


            }
            throw ex;
        }
    }
}
