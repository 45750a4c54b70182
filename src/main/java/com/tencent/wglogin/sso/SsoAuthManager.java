package com.tencent.wglogin.sso;

import android.content.Context;
import android.util.SparseArray;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.SsoLicense;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class SsoAuthManager {
    private static SparseArray<SsoAuthManager> managers = new SparseArray<>();

    /**
     * clear all <em>SsoAuthManager</em> instances
     */
    public static void clear() {
        //Clear all the Manager.
        managers.clear();
    }
    /**
     * Only WT, WX, OPEN_QQ and WEIBO have a class name. Any other type throws
     * UnsupportedOperationException.
     */
    private static SsoAuthManager create(AuthType type, Context context) {
        String className = null;
        switch (type) {
            case WT:
                className = "wt.Wt";
                break;
            case WX:
                className = "wx.Wx";
                break;
            case OPEN_QQ:
                className = "openqq.Openqq";
                break;
            case WEIBO:
                className = "weibo.Weibo";
                break;

            default:
                break;
        }

        if (className == null)
            throw new UnsupportedOperationException("This AuthType not support yet: " + type.name());

        // For WX the lookup is com.tencent.wglogin.sso.wx.WxAuthManager. The class must keep that
        // name through shrinking and must have a public constructor taking a Context.
        String packageName = SsoAuthManager.class.getPackage().getName();
        String fullClassName = className + "AuthManager";

        try {
            Class<?> tokenClass = Class.forName(packageName + "." + fullClassName);
            Constructor<?> constructor = tokenClass.getConstructor(Context.class);
            SsoAuthManager instance = (SsoAuthManager) constructor.newInstance(context);
            return instance;
        } catch (ClassNotFoundException e) {
            // A missing implementation class is reported as UnsatisfiedLinkError. Every other
            // reflection failure becomes IllegalStateException.
            throw new UnsatisfiedLinkError("Can't find the implement class(" + fullClassName + "): " +
                    "maybe haven't add the AAR or proguard rule is wrong.");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Can't create class(" + fullClassName + "): contact the SDK developer");
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Can't create class(" + fullClassName + "): contact the SDK developer");
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Can't create class(" + fullClassName + "): contact the SDK developer");
        } catch (InstantiationException e) {
            throw new IllegalStateException("Can't create class(" + fullClassName + "): contact the SDK developer");
        }
    }

    /**
     * Every AuthManager can only have one Authorizer at a time!
     */
    public Authorizer currentAuthorizer;

    /**
     * get the auth manager instance by <em>AuthType</em>, creating it on first use.
     *
     * @param type         get current auth manager instance by AuthType
     * @param contextProxy context passed to the manager's constructor
     * @return the cached or newly created manager
     */
    public static SsoAuthManager get(AuthType type, Context contextProxy) {
        // Managers are cached by type code. The context is used only on first creation; later
        // calls ignore contextProxy until clear() empties the cache.
        SsoAuthManager manager = managers.get(type.getCode());
        if (manager == null) {
            manager = create(type, contextProxy);
            managers.put(type.getCode(), manager);
        }
        return manager;
    }

    public abstract Authorizer createAuthorizer(SsoLicenseCallback callback);

    public abstract AuthType getType();

    /**
     * you need to <br/>
     * check if sso is authorized, if you didn't login before <br/>
     * <ol>
     * <li>instance auth with {@link #createAuthorizer}</li>
     * <li>start authorize with {@link Authorizer#startAuth}</li>
     * </ol>
     *
     * @return true if authorized, and you can get auth with {@link #getLicense()}
     */
    public abstract boolean isAuthorized();

    /**
     * get current user's id.
     *
     * @return null if unauthorized
     */
    public abstract String getUserId();

    /**
     * get newly license from cache.
     * NOTICE: Please checke the license expired or not.
     */
    public abstract SsoLicense getLicense();

    /**
     * to refresh the access ticket ticket when you think it will
     * be expired.<br/>
     */
    public abstract void refreshAuth(SsoLicenseCallback callback);

    /**
     * clear current auth information
     */
    public abstract void clearAuth();

    /**
     * request the sso user profile.
     *
     * @param callback receives the user profile
     */
    public abstract void requestUserProfile(ProfileCallback callback);

    /**
     * NOTICE: current userProfile may be expired, you need to request userProfile again.
     */
    public abstract UserProfile getUserProfile();

    /**
     * the app has been installed.<br/>
     */
    public abstract boolean isAppInstalled();

    /**
     * Returns the public field as is; it may be null.
     */
    public Authorizer getCurrentAuthorizer() {
        return currentAuthorizer;
    }
}
