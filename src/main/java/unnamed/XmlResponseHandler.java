/*
 * Runs the base class's parse, then reads the response body as XML into a new ResultBody; XML and
 * I/O errors are rethrown as CloudClientError.
 */
package unnamed;

import com.tencent.qcloud.core.http.HttpResponse;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * 服务器返回数据为xml格式处理,服务器返回非xml格式就会解析失败。
 */
public final class XmlResponseHandler extends ResponseHandler {

    /**
     * Replaced on each parse; if parsing fails it holds a partly filled object.
     */
    public ResultBody result;

    @Override
    public void parse(HttpResponse response) throws CosServiceException, CloudClientError {
        // When the base parse throws, the body is not read.
        super.parse(response);
        try {
            result = new ResultBody();
            XmlParser.parse(response.byteStream(), result);
        } catch (XmlPullParserException e) {
            throw new CloudClientError(e);
        } catch (IOException e) {
            throw new CloudClientError(e);
        }
    }
}
