/*
 * Parses an XML HTTP response into a fresh XmlResult2 and wraps any XML parser or I/O failure in a
 * CloudClientError.
 */
package unnamed;

import com.tencent.qcloud.core.http.HttpResponse;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class XmlResponseHandler3 extends ResponseHandler {

   public XmlResult2 result;

   @Override
   public void parseResponse(HttpResponse response) throws CosServiceException, CloudClientError {
      // The base class's handling runs before any parsing, and each call replaces result with a
      // new XmlResult2.
      super.parseResponse(response);
      this.result = new XmlResult2();

      try {
          XmlParser.parse(response.byteStream(), this.result);
      } catch (XmlPullParserException e) {
         throw new CloudClientError(e);
      } catch (IOException e) {
         throw new CloudClientError(e);
      }
   }

}
