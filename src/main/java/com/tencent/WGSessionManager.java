/*
 * Starts and tears down a process-wide chat session through static state. start reads the app id
 * and client type from application metadata when they are unset, copies the user and auth settings
 * into ImConstants and ImSessionConfig, then initializes storage, the access channel and the
 * per-user managers. release clears those constants, shuts the same parts down and resets the
 * initialized flag, so start can run again. The getters return shared singletons and the last
 * known channel state.
 */
package com.tencent;

import com.tencent.msgbox.MsgBoxManager;
import android.app.Application;
import android.os.Bundle;

import com.tencent.wglogin.connect.StateListener.ChannelState;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgaccess.WGAccessInstance;
import com.tencent.latte.im.LatteIM;
import com.tencent.wglogin.wgauth.WGAuthManager;

import unnamed.ChatManager;
import unnamed.ConversationManager;
import unnamed.DbPathUtils;
import unnamed.ImConstants;
import unnamed.ImSessionConfig;
import unnamed.Logger3;
import unnamed.MetaDataUtils;
import unnamed.UserDataManager;
import unnamed.UserStateManager;

public class WGSessionManager {
    private static final Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("WGChat", "WGChat");
    /**
     * Set only at the end of start, so if any step throws, start can be called again.
     */
    private static boolean initialized =false;

    /**
     * Not assigned in this class; it stays null until something else in the package sets it, and
     * isAuthorized returns false while it is null.
     */
    static ChannelState channelState;

    /**
     * Created once with the class and kept across start and release.
     */
    private static final MsgBoxManager msgBoxManager = new MsgBoxManager();

    static public class InitConfig {
        String userId;
        AuthType channelConfig;
        /**
         * The caller sets appSecret and appKey after construction, and both go to
         * WGAccessInstance.initialize; left unset, they are null and false.
         */
        public String appSecret;
        public boolean appKey;

        public InitConfig(String userId, AuthType type) {
            this.userId = userId;
            this.channelConfig = type;
        }
    }

    public static void start(Application application, InitConfig config) {
        if (initialized) {
            return;
        }

        // Bundle.getInt returns 0 for a missing key, so an absent or zero wg_appid aborts start
        // with IllegalArgumentException before anything is initialized.
        if (ImConstants.wgAppId == 0) {
            Bundle metadata = MetaDataUtils.getMetaData(application.getApplicationContext());
            int wgAppid = metadata.getInt("wg_appid");
            if (wgAppid == 0) {
                LOG.error("WGRoomManager login WgAppId is Empty, init failed");
                throw new IllegalArgumentException("wgAppId is empty");
            }
            LOG.info("read mate data wgAppId=" + wgAppid);
            ImConstants.wgAppId = wgAppid;
        }
        // The same check applies to client_type; if it fails after the app id was stored, a retry
        // keeps that app id and reads only the client type.
        if (ImConstants.clientType == 0) {
            Bundle metadata = MetaDataUtils.getMetaData(application.getApplicationContext());
            int wgCt = metadata.getInt("client_type");
            if (wgCt == 0) {
                LOG.error("WGRoomManager login WgClientType is Empty, init failed");
                throw new IllegalArgumentException("WgClientType is empty");
            }
            LOG.info("read mate data wgClientType=" + wgCt);
            ImConstants.clientType = wgCt;
        }

        // Settings are copied before any initialization below, so LatteIM.init receives the userId
        // just stored in ImConstants.
        ImConstants.userId = config.userId;
        ImConstants.authType = config.channelConfig;
        ImSessionConfig.senderId = config.userId;
        ImSessionConfig.clientType = ImConstants.clientType;
        ImSessionConfig.appId = ImConstants.wgAppId;

        String dbPath = DbPathUtils.getDbPath(application, config.userId);
        LOG.info("dbPath:" + dbPath);

        LatteIM.getInstance().init(application, ImConstants.userId, "user.db", dbPath);


        // The channel is initialized, given a state listener and only then opened with the current
        // license, so the listener is in place before opening starts.
        WGAccessInstance.getInstance().initialize(application, "main", config.appKey, config.appSecret);
        WGAccessInstance.getInstance().registerChannelStateReceiver(new ChannelStateListener());
        WGAccessInstance.getInstance().open(WGAuthManager.getInstance().getLicense());

        BroadcastCenter.getInstance().registerReceiver();
        ChatManager.getInstance().init(config.userId);
        WGIMManager.getContactManager().init(config.userId);
        UserDataManager.getInstance().init(config.userId);
        UserStateManager.getInstance().init(config.userId);


        WGSessionManager.initialized = true;
    }

    /**
     * Resetting the app id and client type to 0 makes the next start read them from metadata
     * again.
     */
    public static void release() {
        ImConstants.session = null;
        ImConstants.wgAppId = 0;
        ImConstants.clientType = 0;
        ImConstants.userId = "";
        BroadcastCenter.getInstance().unregisterReceiver();
        LatteIM.getInstance().logout();
        ChatManager.getInstance().release();
        WGIMManager.getContactManager().release();
        UserDataManager.getInstance().release();
        UserStateManager.getInstance().release();
        WGAccessInstance.getInstance().closeAndClearAuth();

        WGSessionManager.initialized = false;
    }

    /**
     * The message box of this process: system, activity and friend-request messages.
     */
    public static MsgBoxManager getMsgBoxManager() {
        return msgBoxManager;
    }

    /**
     * The IM layer's conversations: the session list and each conversation's new messages.
     */
    public static ConversationManager getPqManager() {
        return ConversationManager.getInstance();
    }

    public static ChatManager getChatManager() {
        return ChatManager.getInstance();
    }

    public static UserDataManager getUserDataManager() {
        return UserDataManager.getInstance();
    }

    public static UserStateManager getUserStateManager() {
        return UserStateManager.getInstance();
    }


    public static ChannelState getChannelState() {
        return channelState;
    }


    /**
     * True only when the last recorded channel state is ChannelState_AuthorizeSucceed; a null
     * state gives false.
     */
    public static boolean isAuthorized() {
        return getChannelState() == ChannelState.ChannelState_AuthorizeSucceed;
    }

}
