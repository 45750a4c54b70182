/*
 * Fixed BaseError values for the user profile calls, with codes from -30001 to -30003.
 */
package unnamed;

/**
 * Errors of the profile requests.
 */
public final class ErrorCode2 {
    public static final BaseError QUERY_FAILED = new BaseError(-30001, "QUERY_FAILED", "查询用户资料失败");
    public static final BaseError NULL_RESULT = new BaseError(-30002, "NULL_RESULT", "未获取到用户资料");
    public static final BaseError MODIFY_FAILED = new BaseError(-30003, "MODIFY_FAILED", "修改用户资料失败");

    private ErrorCode2() {
    }
}
