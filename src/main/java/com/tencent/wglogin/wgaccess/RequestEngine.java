/*
 * Queues protocol tasks and sends them over a Channel once authorization is ready. Each task is
 * wrapped in a RequestHolder. While the channel is not ready, the holder waits in waitList with a
 * delayed timeout message. Otherwise dispatchRequest builds the package, records it in
 * sentRequests and sends it with a ChannelCallback that later looks it up again. onAuthReady
 * stores the session and flushes the wait list, while onChannelNotPrepared moves in-flight holders
 * back to the wait list or fails them. Results go to the holder first and then to the optional
 * PackageListener.
 */
package com.tencent.wglogin.wgaccess;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.wglogin.connect.Channel;
import com.tencent.wglogin.connect.RequestPackage;
import com.tencent.wglogin.connect.ResponseListener;
import com.tencent.wglogin.connect.ResponsePackage;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.Logger3;

/**
 * 请求处理引擎, 管理请求包的发送
 */
/*package*/ class RequestEngine {

    static final Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("WGAccess", "WGAEngine");

    private AuthInfo2 authSession;
    /**
     * Set by onAuthReady and cleared by onChannelNotPrepared; submit reads it to choose between
     * sending now and queueing.
     */
    private boolean channelReady;

    /**
     * 请求重试队列
     */
    private List<RequestHolder> waitList = new LinkedList<>();

    /** 已发未收回的请求 */
    private final Map<RequestPackage, RequestHolder> sentRequests = new HashMap<RequestPackage, RequestHolder>();

    private ResponseListener channelCallback;

    private int timeoutMillis = 30000;

    private Context context;

    private Channel channel;

    private Handler handler;

    private PackageListener listener;

    //监听请求的发送情况
    PackageListener getListener() {
        return listener;
    }

    RequestEngine(Context context, Channel channel) {
        this.context = context;
        this.channelCallback = new ChannelCallback(this);
        this.channel = channel;
        CachedFutureBase.setContext(context);
        // The handler is bound to the main looper, so posted submissions and the delayed timeout
        // messages run on the main thread.
        handler = new EngineHandler(this, Looper.getMainLooper());
    }

    public void enqueue(ProtocolHandler task) {
        final RequestHolder holder = new RequestHolder(task);
        handler.post(new SubmitTask(this, holder));
    }

    final void submit(RequestHolder holder) {
        try {
            if (!isChannelReady()) {    //未完成链路建立/完成鉴权
                //添加到待发送队列, 稍后尝试重发
                addToWaitList(holder);

                //发送延迟超时检测
                scheduleTimeout(holder);
            } else {
                dispatchRequest(holder);
            }
        } catch (Exception e) {
            // Exceptions thrown while queueing or dispatching stop here; only their message is
            // logged and nothing is rethrown.
            LOG.error(e.getMessage());
        }
    }

    public AuthInfo2 getAuthState() {
        return authSession;
    }

    private void dispatchRequest(RequestHolder holder) {
        final ProtocolHandler task = holder.handler;

        //发起请求
        final RequestPackage requestPkg = task.buildRequest(getAuthState());
        LOG.info("sendOutRequest: requestPkg=" + requestPkg);
        // A null package is reported as UNKNOWN through handleError, so both the holder and the
        // listener are told. A null body only logs a warning and is still sent.
        if (requestPkg == null) {
            LOG.error("buildRequestPackage return null package: task=" + task);
            handleError(holder, WGAError.ErrorCode.UNKNOWN);
            return;
        }
        if (requestPkg.getBody() == null) {
            LOG.warn("getRequestBody returned null, task=" + task);
        }

        // Tracking before sendRequest lets a reply that arrives during the send still be matched
        // by untrackRequest. In the other order, that reply would be dropped as a closed request.
        trackRequest(requestPkg, holder);

        getChannel().sendRequest(requestPkg, channelCallback);

        //通知listeners
        if (getListener() != null) {
            getListener().onSend(requestPkg);
        }
    }

    private void trackRequest(RequestPackage pkg, RequestHolder task) {
        sentRequests.put(pkg, task);
    }

    RequestHolder untrackRequest(RequestPackage pkg) {
        // Returns null when the package was never tracked or was already removed, which is how
        // ChannelCallback recognizes stale replies.
        return sentRequests.remove(pkg);
    }

    void onAuthReady(AuthInfo2 authInfo) {
        this.authSession = authInfo;
        this.channelReady = true;

        //发送挂起的任务
        sendWaitingRequests();
    }

    /**
     * 通知Engine, 链路不再授权有效
     */
    void onChannelNotPrepared() {
        this.channelReady = false;
        LOG.info("notifyChannelNotPrepared, authType=" + getAuthData() + ", uuid=" + getUuid());

        //清空所有进行中的请求, 根据后续授权结果重发/失败回调
        clearPending();
    }

    /**
     * 清空所有进行中的请求, 重发/失败回调
     */
    private void clearPending() {
        //可能请求已经发出, 等待回包中
        for (Map.Entry<RequestPackage, RequestHolder> entry : sentRequests.entrySet()) {
            final RequestHolder otherRequest = entry.getValue();
            final ProtocolHandler task = otherRequest.handler;
            // Holders whose request accepts the stored tag and type go back to the wait list with
            // a new timeout; WGARequest.isAuthValid returns true by default. The others fail with
            // AUTH_CLEARED on the holder only, without the PackageListener being told.
            if (task.checkLicense(otherRequest.tag, otherRequest.error)) {
                //稍后自动重发请求
                LOG.info("onAuthCleared, store the request maybe need retry: " + task);
                addToWaitList(otherRequest);

                scheduleTimeout(otherRequest);
            } else {
                otherRequest.handleError(WGAError.ErrorCode.AUTH_CLEARED);
            }
        }
        // The table is emptied after the loop, so replies still arriving for these packages find
        // no holder and are ignored.
        sentRequests.clear();
    }

    private void scheduleTimeout(RequestHolder holder) {
        // The message carries the holder. Every timeout message shares one what value, so
        // cancelTimeout removes all of them together.
        final Message msg = handler.obtainMessage(100, holder);
        handler.sendMessageDelayed(msg, timeoutMillis);
    }

    /**
     * 正发送队列超时处理
     */
    final void cancelWaiting(RequestHolder holder) {
        // remove returns false once the holder has left the wait list, so a request that was
        // already sent gets no timeout error.
        if (waitList.remove(holder)) {
            //还未来得及发送
            holder.handleError(WGAError.ErrorCode.WAIT_CHANNEL_TIMEOUT);
        }
    }

    /**
     * 链路建立, 发送挂起的请求
     */
    private void sendWaitingRequests() {
        LOG.verbose("sendRequestsInWaitList: queue size=" + waitList.size());
        cancelTimeout();

        //复制&清空队列, 并发送
        List<RequestHolder> pending = waitList;
        // Swapping in a fresh list before the loop means holders queued during dispatch land in
        // the new list rather than in the one being iterated.
        waitList = new LinkedList<>();

        for (RequestHolder holder : pending) {
            // Holders with started set are skipped silently, with no error callback.
            if (holder.started) {
                //用户手动取消请求
                LOG.info("request already canceled: " + holder);
                continue;
            }
            if (holder.closed) {
                // For a holder with closed set, its stored tag and type are compared with the
                // current session. For example, tag "u1" with type T against a session of "u1"/T
                // is resent, while a different user id fails with DISCARD_RETRY.
                final boolean notChanged = holder.handler.checkLicensePair(holder.tag, holder.error, getUuid(), getAuthData());
                if (!notChanged) {
                    //不再支持重发
                    holder.handleError(WGAError.ErrorCode.DISCARD_RETRY);
                    continue;
                }
                LOG.warn("sendRequestsInWaitList: send previous retry request: " + holder.handler);
            }
            //发包
            dispatchRequest(holder);
        }
    }

    private String getUuid() {
        return authSession == null ? "" : authSession.getUserId();
    }

    private AuthType getAuthData() {
        return authSession == null ? null : authSession.getAuthType();
    }

    private void cancelTimeout() {
        handler.removeMessages(100);
    }

    void handleSuccess(RequestHolder holder, ResponsePackage responsePkg) {
        LOG.verbose("handleResponseSuccess: " + responsePkg);
        holder.handleResponse(responsePkg);

        if (getListener() != null) {
            //通知所有监听者
            getListener().onReceive(holder.getRequest(), responsePkg);
        }
    }

    void handleError(RequestHolder holder, WGAError.ErrorCode errorCode) {
        LOG.error("handleResponseError: requestPkg=" + holder.getRequest() + ", error=" + errorCode);
        holder.handleError(errorCode);

        if (getListener() != null) {
            getListener().onFailure(holder.getRequest(), errorCode);
        }
    }

    private void addToWaitList(RequestHolder holder) {
        waitList.add(holder);
    }

    Channel getChannel() {
        return channel;
    }

    public boolean isChannelReady() {
        return channelReady;
    }
}
