package unnamed;

/**
 * The result code a failed request reports.
 */
public class ResultInfo {
    private final Integer code;

    public ResultInfo(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
