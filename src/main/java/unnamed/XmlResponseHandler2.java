/*
 * Response handler that, after the base handling, parses the response body as XML into a new
 * XmlResult kept in the public parsed field. Pull-parser and I/O errors are rethrown as
 * CloudClientError.
 */
package unnamed;

import com.tencent.qcloud.core.http.HttpResponse;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class XmlResponseHandler2 extends ResponseHandler {
    public XmlResult parsed;

    @Override
    public void parseResponse(HttpResponse response) throws CosServiceException, CloudClientError {
        super.parseResponse(response);
        // parsed is replaced before parsing starts, so after a failure it holds a new, possibly
        // partly filled result.
        this.parsed = new XmlResult();
        try {
            XmlParser.parse(response.byteStream(), this.parsed);
        } catch (XmlPullParserException e) {
            throw new CloudClientError((Throwable) e);
        } catch (IOException e2) {
            throw new CloudClientError((Throwable) e2);
        }
    }
}
