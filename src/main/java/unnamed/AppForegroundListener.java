package unnamed;

/**
 * 应用前后台监听
 */
public interface AppForegroundListener {
    /**
     * 监听应用前后台状态
     *
     * @param isForeground true:前台 false:后台
     */
    boolean setNativeIsAppForeground(boolean isForeground);
}
