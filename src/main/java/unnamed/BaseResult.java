/*
 * Result base on WGASerializer whose code defaults to -1; isSuccess holds only when the code is 0.
 */
package unnamed;

public abstract class BaseResult extends com.tencent.wglogin.wgaccess.WGASerializer {
    private int code = -1;
    private String message;

    protected void setCode(Integer code) {
        // A null code becomes -1, so a missing code reads as failure.
        this.code = code != null ? code : -1;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    /**
     * A null error sets -1; the message is left unchanged.
     */
    protected void setFromError(ResultInfo error) {
        setCode(error != null ? error.getCode() : null);
    }

    protected void setMessage(String message) {
        this.message = message;
    }
}
