package unnamed;

/**
 * 错误码
 */
public class ErrorCode3 extends ErrorCodeBase {

    /**
     * 格式错误
     */
    public static final BaseError FORMAT_ERROR = new BaseError(-20001, "FORMAT_ERROR", "格式错误");

    /**
     * 服务器内部错误
     */
    public static final BaseError SERVER_ERROR = new BaseError(-20002, "SERVER_ERROR", "服务器内部错误");

    /**
     * 连接服务器失败
     */
    public static final BaseError CONNECT_FAIL = new BaseError(-20003, "CONNECT_FAIL", "连接服务器失败");

    /**
     * 读取信息失败
     */
    public static final BaseError IO_ERROR = new BaseError(-20004, "IO_ERROR", "读取信息失败");

    /**
     * 请稍候再试
     */
    public static final BaseError RETRY_LATER = new BaseError(-20005, "RETRY_LATER", "请稍候再试");

    /**
     * 连接已断开
     */
    public static final BaseError CONNECT_CLOSED = new BaseError(-20006, "CONNECT_CLOSED", "服务器连接已断开");

    /**
     * 无法重试
     */
    public static final BaseError UNABLE_RETRY = new BaseError(-20007, "UNABLE_RETRY", "无法重试");

    /**
     * 业务数据错误
     */
    public static final BaseError BUSINESS_ERROR = new BaseError(-20008, "BUSINESS_ERROR", "业务数据错误");

}
