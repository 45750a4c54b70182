/*
 * Static facade over one AccessManager plus a stored ServerInfoProvider. Every method except init
 * and setServerInfoProvider forwards to the manager, so any of them called before init throws
 * NullPointerException. init builds the manager only once. setServerInfoProvider just records the
 * provider, which takes effect at the next start, when it is handed to the manager.
 */
package com.tencent.wglogin.wgaccess;

import android.content.Context;
import android.util.Log;

import com.tencent.wglogin.connect.StateListener;

/**
 * <p>WGAccess静连接工具，调用该类的方法前请先调用init方法</p>
 */
public class WGAccess {
    private static AccessManager manager;
    private static ServerInfoProvider serverInfoProvider;

    /**
     * 三个参数的初始化方法
     *
     * @param ctx 上下文对象
     */
    public static void init(Context ctx, boolean isDebug,
            String debugTag) {
        Log.d("WGAccess", "init: " + isDebug);
        // A later init still logs its debug flag but keeps the first manager, whatever context,
        // flag or tag the later call passes.
        if (manager != null) {
            return;
        }
        // debugTag becomes the manager's appId argument, which goes only to the auth manager.
        manager = new AccessManager(ctx, isDebug, debugTag);
    }

    /**
     * 登出，停止长连接并清除授权
     */
    public static void logout() {
        manager.logout();
    }

    /**
     * 重新连接
     */
    public static void resume() {
        manager.resume();
    }

    /**
     * 卸载一个消息回调
     */
    public static void detachChannel(ChannelBinder cb) {
        manager.detachChannel(cb);
    }

    /**
     * 移除链接状态的回调
     */
    public static void removeStateReceiver(StateListener sl) {
        manager.removeStateReceiver(sl);
    }

    /**
     * 注册服务器地址提供接口，若不注册，则使用默认实现
     */
    public static void setServerInfoProvider(ServerInfoProvider sp) {
        Log.d("WGAccess", "setServerInfoProvider: " + sp);
        serverInfoProvider = sp;
    }

    /**
     * 初始化并连接底层长连接
     */
    public static void start(AuthProvider ap) {
        manager.start(ap, serverInfoProvider);
    }

    /**
     * 停止底层的长连接
     */
    public static void stop() {
        manager.stop();
    }

    /**
     * 发送请求，异步接口
     */
    public static <S extends WGASerializer> WGAFuture sendRequest(S data, ResultCallback<S> cb) {
        return manager.sendRequest(data, cb);
    }

    /**
     * 绑定一个消息回调
     */
    public static void attachChannel(ChannelBinder cb) {
        manager.attachChannel(cb);
    }

    /**
     * 注册链接状态的回调
     */
    public static void addStateReceiver(StateListener sl) {
        manager.addStateReceiver(sl);
    }
}
