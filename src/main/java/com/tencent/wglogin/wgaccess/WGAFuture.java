/*
 * Holds one WGARequest together with its result object and callbacks. Callers configure it with
 * withResult and withListener and hand getTask to the engine. The task then calls createRequest to
 * build the package, and handleResponse or onFailure with the outcome. handleResponse fills the
 * result from the reply and reports success to the ResultCallback, or failure as a WGAError to the
 * ResponseHandler2 listener; setting canceled makes the task drop all of this.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.RequestPackage;
import com.tencent.wglogin.connect.ResponsePackage;
import com.tencent.wglogin.wgauth.AuthInfo2;

import java.io.IOException;

import unnamed.ErrorResult;
import unnamed.Logger3;
import unnamed.ResponseCallback;

/**
 * 结果&回调处理
 */
public class WGAFuture implements ResultFuture {

    static final Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("WGAccess", "WGAFuture");

    WGARequest engine;

    //收到响应包后由handleResponse填充
    protected ResponseHandler result;
    private ResultCallback parser;
    private ResponseHandler2 listener;
    private RequestPackage sentPackage;
    private ResponsePackage responsePackage;
    /**
     * Created together with the future, so getTask always returns the same task for this future.
     */
    private ProtocolHandler engineTask = new EngineTask(this);

    private boolean ignoreEmptyBody;
    boolean canceled;

    WGAFuture(WGARequest engine) {
        this.engine = engine;
    }

    /**
     * 接受到响应成功的回包, 执行回调
     * @param result 解析好的回包
     */
    private final void notifySuccess(ResponseHandler result) {
        if (parser != null) {
            parser.onResult(result);
        }
    }

    /**
     * 执行回调
     * 处理发送成功但收不到回包及解析失败的情况
     * @param errorCode 错误码
     */
    private final void notifyFailure(WGAError.ErrorCode errorCode) {
        if (listener != null) {
            listener.onResult(new WGAError(engine, errorCode));
        }
    }

    public <T extends ResponseHandler>WGAFuture withResult(T result, ResultCallback<T> parser) {
        this.result = result;
        this.parser = parser;
        return this;
    }

    public WGAFuture withListener(ResponseHandler2 listener) {
        this.listener = listener;
        return this;
    }

    protected final void handleResponse(final ResponsePackage responsePkg,
                                        final ResponseCallback<ResponseHandler> parser,
                                        final ResponseCallback<WGAError> exceptionCallback) {
        // A missing or empty body fails with EMPTY_BODY; ignoreEmptyBody appears only in the log
        // and does not change this.
        if (responsePkg.getBody() == null || responsePkg.getBody().length == 0) {
            LOG.warn("empty response body: " + responsePkg + ", ignore=" + ignoreEmptyBody);
            onFailure(WGAError.ErrorCode.EMPTY_BODY);
            return;
        }

        Exception exception = null;
        WGAError.ErrorCode errorCode;

        try {
            //1. 解析回包
            this.responsePackage = responsePkg;
            // result must already be set by withResult. A null result throws NullPointerException,
            // which none of the catches below handle.
            result.handleResponse(engine, responsePkg);

            //2. parser非空时直接回调, 否则通知成功
            if (parser != null) {
                parser.onResult(result);
                return;
            }
            onSuccess(result);
            return;
        } catch (IOException e) {
            errorCode = WGAError.ErrorCode.UNKNOWN;
            exception = e;
        } catch (ArrayIndexOutOfBoundsException | IllegalStateException | IllegalArgumentException e) {
            errorCode = WGAError.ErrorCode.FORMAT_ERROR;
            exception = e;
        } catch (WGAException e) {
            errorCode = e.getError();
            exception = e;
        } catch (ErrorResult e) {
            errorCode = WGAError.ErrorCode.BUSINESS_ERROR;
            exception = e;
        }

        LOG.error("parse response error: rsp=" + responsePkg + ", exception=" + exception);
        // A supplied exceptionCallback receives the error in place of onFailure, mirroring the
        // parser rule for success.
        if (exceptionCallback != null) {
            exceptionCallback.onResult(new WGAError(engine, errorCode));
        } else {
            onFailure(errorCode);
        }
    }

    protected void onSuccess(ResponseHandler result) {
        notifySuccess(result);
    }

    protected void onFailure(WGAError.ErrorCode errorCode) {
        notifyFailure(errorCode);
    }

    protected RequestPackage createRequest(AuthInfo2 authToken) {
        // The auth argument is unused; the package comes from the request's command, sub-command
        // and body, and is kept in sentPackage.
        sentPackage = new RequestPackage(engine.getCommand(), engine.getSubCommand(), engine.getBody());
        return sentPackage;
    }

    public ProtocolHandler getTask() {
        return engineTask;
    }
}
