/*
 * Keeps one AuthManager per AuthType in a static cache and builds each one by reflection from a
 * class name chosen by the type. get looks the type up by its int value and calls create only on a
 * miss. clear empties the cache, so the next get builds a fresh instance. Subclasses do the actual
 * sign-in, license and user calls, and publish the login in progress through currentAuthorizer.
 */
package com.tencent.wglogin.sso;

import android.content.Context;
import android.util.SparseArray;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.SsoLicense;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Sso 授权 manager, 服务于每个单独的 SsoType {management for 1~1}
 */
public abstract class AuthManager {
    /**
     * Keyed by AuthType.getValue(), with one manager per key. Entries stay for the life of the
     * process unless clear is called.
     */
    private static SparseArray<AuthManager> managers = new SparseArray();

    public static void clear() {
        managers.clear();
    }

    /**
     * Only WT, OPEN_QQ, WX and WEIBO map to a class name; any other type leaves target null and
     * ends in UnsupportedOperationException.
     */
    private static AuthManager create(AuthType type, Context context) {
        /**
         * 根据 type 动态创建对应的入口
         */
        String target = null;

        switch (type) {
                case WT:
                    target = "wt.Wt";
                    break;
                case OPEN_QQ:
                    target = "openqq.Openqq";
                    break;
                case WX:
                    target = "wx.Wx";
                    break;
                case WEIBO:
                    target = "weibo.Weibo";
                    break;

        }

        /**
         * 对应 SsoType 的 dispatcher 尚未实现
         */
        if (target == null) {
            throw new UnsupportedOperationException("This AuthType not support yet: " + type.name());
        }
        String currentPackageName = AuthManager.class.getPackage().getName();
        // Worked example: OPEN_QQ gives target "openqq.Openqq", so the class loaded is
        // com.tencent.wglogin.sso.openqq.OpenqqAuthManager.
        String targetClassName = target + "AuthManager";

        try {
            // The implementation needs a public constructor taking exactly one Context, because
            // getConstructor finds only public ones. The result is cast, so a class that is not an
            // AuthManager throws ClassCastException, which none of these catch blocks handle.
            Constructor constructor = Class.forName(currentPackageName + "." + targetClassName).getConstructor(Context.class);
            return AuthManager.class.cast(constructor.newInstance(context));
        } catch (ClassNotFoundException e) {
            String message = "Can't find the implement class(" + targetClassName + "): maybe haven't add the AAR or proguard rule is wrong.";
            /**
               common fail reasons:
               1. 未添加对应的aar包
               2. proguard配置不对
             */
            throw new UnsatisfiedLinkError(message);
        } catch (NoSuchMethodException e) {
            // A missing constructor, blocked access, a constructor that throws, and an abstract
            // class all surface as the same IllegalStateException.
            throw new IllegalStateException("Can't create class(" + targetClassName + "): contact the SDK developer");
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Can't create class(" + targetClassName + "): contact the SDK developer");
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Can't create class(" + targetClassName + "): contact the SDK developer");
        } catch (InstantiationException e) {
            throw new IllegalStateException("Can't create class(" + targetClassName + "): contact the SDK developer");
        }
    }

    /**
     * The context is used only when the type is not cached yet; later calls get the cached
     * instance whatever context they pass.
     */
    public static AuthManager get(AuthType type, Context context) {
        AuthManager manager = managers.get(type.getValue());
        if (manager == null) {
            manager = create(type, context);
            managers.put(type.getValue(), manager);
        }
        return manager;
    }

    public Authorizer getCurrentAuthorizer() {
        return currentAuthorizer;
    }

    /**
     * Written by subclasses: OpenqqAuthManager sets it in createAuthorizer, and its login
     * callbacks set it back to null when a login ends.
     */
    public Authorizer currentAuthorizer;

    public abstract AuthType getType();

    /**
     * 创建一个新的授权流程并返回; 无论是否有授权结果;
     * 当新流程创建后, 老的流程则会被废弃 可能导致无法接收到结果
     */
    public abstract Authorizer createAuthorizer(LicenseCallback callback);

    public abstract SsoLicense getLicense();

    public abstract void clearAuth();


    /**
     * 自动刷新授权; 如果已有有效授权码,则使用已有授权码; 如果授权码已到期则刷新授权码; 如果未授权则忽略
     */
    public abstract void refreshAuth(LicenseCallback callback);

    /**
     * 查看是否授权了 (同步)
     */
    public abstract boolean isAuthorized();

    /**
     * 查看平台app是否安装
     */
    public abstract boolean isAppInstalled();

    /**
     * 获取当前授权用户id; 如未授权则为null
     */
    public abstract String getUserId();

    /**
     * 获取当前用户信息, 尚无登录或登录无详细资料时返回null
     */
    public abstract UserProfile getUserProfile();

    /**
     * 请求用户详细资料
     */
    public abstract void requestUserProfile(ProfileCallback callback);
}
