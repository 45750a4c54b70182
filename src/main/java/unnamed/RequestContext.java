/*
 * Abstract base for a cloud-storage request. Subclasses give the host, path, method, body
 * serializer and validation. This class keeps headers and multi-valued query parameters in
 * insertion order, plus signing and debug flags and the HttpTask. buildEndpoint turns the base
 * host into a host name under myqcloud.com. The sign source provider is created lazily with
 * setDuration(600) unless setSignTime has already replaced it.
 */
package unnamed;

import com.tencent.qcloud.core.auth.COSXmlSignSourceProvider;
import com.tencent.qcloud.core.auth.QCloudSignSourceProvider;
import com.tencent.qcloud.core.http.HttpTask;
import com.tencent.qcloud.core.http.RequestBodySerializer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class RequestContext {

    private QCloudSignSourceProvider signSourceProvider;
    private HttpTask httpTask;
    protected Map<String, String> headers = new LinkedHashMap<>();
    protected Map<String, List<String>> queryParameters = new LinkedHashMap<>();
    private boolean signEnabled = false;
    private boolean debugEnabled = false;

    /**
     * Repeated keys append rather than replace: adding "k" with "a" and then "b" yields k -> [a,
     * b], and re-putting an existing key keeps its original LinkedHashMap position.
     */
    protected void appendQueryParameter(String key, String value) {
        List<String> exists;
        if (queryParameters.containsKey(key)) {
            exists = queryParameters.get(key);
        } else {
            exists = new ArrayList<>();
        }
        exists.add(value);
        queryParameters.put(key, exists);
    }

    public abstract void validateParameters() throws CloudClientError;

    protected abstract String getBaseHost();

    public abstract String getRequestPath();

    public abstract String getHttpMethod();

    public abstract RequestBodySerializer getBodySerializer() throws CloudClientError;

    public void setSignEnabled(boolean signEnabled) {
        this.signEnabled = signEnabled;
    }

    public HttpTask getHttpTask() {
        return httpTask;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, List<String>> getQueryParameters() {
        return queryParameters;
    }

    public QCloudSignSourceProvider getSignSourceProvider() {
        // Built on first call and then reused, so later changes go through setSignTime, which
        // swaps in a new provider.
        if (signSourceProvider == null) {
            signSourceProvider = new COSXmlSignSourceProvider().setDuration(600);
        }
        return signSourceProvider;
    }

    public boolean isSignEnabled() {
        return signEnabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void addQueryParameter(String name, String value, boolean encoding) throws CloudClientError {
        // A null name or value is skipped without error; with encoding on, the value passes
        // through UrlEncoder before it is stored.
        if(name != null && value != null) {
            appendQueryParameter(name, encoding ? UrlEncoder.encode(value) : value);
        }
    }

    /**
     * e.g. {baseHost}-{appId}.cos.{region}.myqcloud.com
     *
     * @param appId        appId
     * @param region       region
     * @param transferAcc  是否传输加速
     * @return e.g. {baseHost}-{appId}.cos.{region}.myqcloud.com
     */
    public String buildEndpoint(String appId, String region, boolean transferAcc) {
        String endpoint = getBaseHost();
        // The appId suffix is added only when missing: base "bucket" with appId "125" becomes
        // "bucket-125", and "bucket-125" stays as it is. With region "r" and no acceleration, the
        // result is "bucket-125.cos.r.myqcloud.com"; with acceleration, region is ignored.
        if (!endpoint.endsWith("-" + appId)) {
            endpoint += "-" + appId;
        }
        if (transferAcc) {
            return endpoint + ".cos-accelerate.myqcloud.com";
        } else {
            return endpoint + ".cos." + region + ".myqcloud.com";
        }
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void setSignTime(long beginSeconds, long endSecond) {
        // Replaces any existing provider with one using explicit begin and expiry times, so
        // getSignSourceProvider returns this provider instead of building the default.
        signSourceProvider = new COSXmlSignSourceProvider().setSignBeginTime(beginSeconds).setSignExpiredTime(endSecond);
    }

    public void setHttpTask(HttpTask httpTask) {
        this.httpTask = httpTask;
    }
}
