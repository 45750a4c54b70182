/*
 * Wraps one IM message for the WG access layer. The base class's getBody and handleBody are routed
 * to two abstract steps: subclasses build the request bytes and parse the reply. While parsing,
 * subclasses store the result code, error text, send time and sequence through the protected
 * setters, and callers read them through the getters.
 */
package unnamed;

import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.wglogin.wgaccess.WGASerializer;

import java.io.IOException;

/**
 * A request that carries one IM message over the long connection; the answer gives the result code,
 * error text, send time and the message's sequence.
 */
public abstract class ImResponse extends WGASerializer {
    protected final IMMsg msg;
    /**
     * Starts at -1, so isSuccess is false until a reply sets a result of 0.
     */
    private int result = -1;
    private String errorMessage;
    private int sendTime;
    private long msgSeq;

    protected ImResponse(IMMsg msg) {
        this.msg = msg;
    }

    protected abstract byte[] buildRequest();

    protected abstract void parseResponse(byte[] data) throws IOException;

    @Override
    protected byte[] getBody() {
        return buildRequest();
    }

    @Override
    protected void handleBody(byte[] body) throws IOException {
        parseResponse(body);
    }

    protected void setResult(Integer result) {
        // A missing result becomes -1 rather than 0, so an absent field is never read as success.
        this.result = result != null ? result : -1;
    }

    protected void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    protected void setSendTime(Integer sendTime) {
        // An absent send time or sequence reads as 0; for example, setMsgSeq(null) makes getMsgSeq
        // return 0.
        this.sendTime = sendTime != null ? sendTime : 0;
    }

    protected void setMsgSeq(Long msgSeq) {
        this.msgSeq = msgSeq != null ? msgSeq : 0L;
    }

    /** Only result 0 counts as success. */
    public boolean isSuccess() {
        return result == 0;
    }

    public int getErrorCode() {
        return result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getSendTime() {
        return sendTime;
    }

    public long getMsgSeq() {
        return msgSeq;
    }
}
