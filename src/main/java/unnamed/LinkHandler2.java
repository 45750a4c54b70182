/*
 * Template for link handlers. Subclasses say which links they accept and supply the hooks. Each of
 * the three final entry points first checks isSupported and returns false for an unsupported link
 * without calling any hook. handleLink runs onLink, which by default only null-checks its
 * arguments. handleViewLink runs onViewLink, and both return true. interceptViewLink returns
 * whatever tryViewLink decides.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

/**
 * 链接处理器.
 */
public abstract class LinkHandler2 {
    /**
     * 是否支持该链接.
     *
     * @param link 该链接
     * @return true:支持，false表示不支持
     */
    public abstract boolean isSupported(String link);

    /**
     * 处理该链接.
     */
    public void onLink(Context context, String link) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(link, "link");
    }

    /**
     * 该处理器是否对该链接进行了拦截.
     *
     * @return 是否拦截了该链接
     */
    public abstract boolean tryViewLink(View view, String link);

    /**
     * 处理链接，此接口由界面层进行处理
     */
    public abstract void onViewLink(View view, String link);

    /**
     * 处理该链接
     *
     * @return 是否支持该链接
     */
    public final boolean handleLink(Context context, String link) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(link, "link");
        if (!isSupported(link)) {
            return false;
        }
        onLink(context, link);
        return true;
    }


    /**
     * 点击该链接
     *
     * @return 返回true表示已经拦截处理了该链接，false表示还没有拦截
     */
    public final boolean interceptViewLink(View view, String link) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(link, "link");
        if (!isSupported(link)) {
            return false;
        }
        // Here a supported link can still return false when tryViewLink declines to intercept it.
        return tryViewLink(view, link);
    }

    /**
     * 处理该链接
     *
     * @return 是否支持该链接
     */
    public final boolean handleViewLink(View view, String link) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(link, "link");
        if (!isSupported(link)) {
            return false;
        }
        onViewLink(view, link);
        return true;
    }
}
