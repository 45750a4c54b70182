/*
 * Result of a COS request that, after the base parsing, keeps the response's ETag header in eTag.
 */
package unnamed;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.qcloud.core.http.HttpResponse;

public final class ETagResponse extends CosResult {
    public String eTag;

    @Override
    public void parseResponse(HttpResponse httpResponse) throws CosXmlServiceException, CosXmlClientException {
        super.parseResponse(httpResponse);
        this.eTag = httpResponse.header("ETag");
    }
}
