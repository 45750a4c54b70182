package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.ServerInfo;

/**
 * Tells the access manager which servers to connect to; null when it can't say.
 */
public interface ServerInfoProvider {
    ServerInfo getServerInfo(boolean isTestEnv);
}
