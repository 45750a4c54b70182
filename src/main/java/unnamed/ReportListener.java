package unnamed;

/**
 * 上报事件回调
 */
public interface ReportListener {
    /**
     * 通知状态改变
     * @param status 状态值
     */
    void onStatusChanged(int status);

    /**
     * 上报完成回调
     * @param errorCode 执行结果
     */
    void onReport(int errorCode, int reportCode, long processSequence, long earliestFailedSequence, boolean nextReportImmediately, String correctTime);
}
