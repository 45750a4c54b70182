/*
 * Process-wide IM entry point: a lazily created singleton that opens an ImSession for a user and
 * starts or stops the ChatManager and SyncManager singletons. init and logout are synchronized on
 * the instance and share the initialized flag. After a successful init, later init calls do
 * nothing until logout resets the flag.
 */
package com.tencent.latte.im;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.component.db.EntityManager;

import unnamed.ImSession;
import unnamed.AppLog;

/**
 * LatteApp 业务的 IM 管理器
 */
public class LatteIM {

	public ImSession client;

	/**
	 * volatile so the double-checked locking in getInstance never hands out a partly constructed
	 * instance.
	 */
	private static volatile LatteIM instance;

	private boolean initialized = false;

	private EntityManager<LMCache> cache;

	public enum LoadDataType {
		GET_FROM_NET, GET_FROM_LOCAL, GET_FROM_HYBRID
	}

	public static LatteIM getInstance() {
		if (instance == null) {
			synchronized (LatteIM.class) {
				// The second check inside the lock stops two racing threads from each creating an
				// instance.
				if (instance == null)
					instance = new LatteIM();
			}
		}
		return instance;
	}


	public ImSession getClient() {
		return client;
	}

	/**
	 * 登出：重置初始化状态，并停止 ChatManager 和 SyncManager
	 */
	public synchronized void logout() {
		// logout leaves client open; the next init closes it before replacing it.
		initialized = false;

		ChatManager.getInstance().stop();
		SyncManager.getInstance().stop();
		AppLog.info("LatteIM", "logout");
	}

	/**
	 * 为指定用户初始化 IM；uin 为空或已初始化时直接返回，否则先关闭旧的 client 再创建新的
	 */
	public synchronized void init(Context context, String uin, String appId,
								  String appKey) {
		if (TextUtils.isEmpty(uin) || initialized) {
			return;
		}

		AppLog.verbose("LatteIM", "init userId:" + uin);
		initialized = true;
		// Any earlier client is closed first; a failure to close is only printed and does not stop
		// init.
		if (client != null) {
			try {
				client.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		client = ImSession.create(context, uin, appId, appKey);
		cache = client.getEntityManager(LMCache.class, null);

		// The managers start only after client and cache are assigned.
		ChatManager.getInstance().start();
		SyncManager.getInstance().start();
	}

}
