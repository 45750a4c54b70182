/*
 * Logs the result of a mid request. A failure logs the error code and message. A success logs the
 * mid parsed from the result's string form, and a null result logs nothing.
 */
package unnamed;

final class MidCallback implements com.tencent.mid.api.MidCallback {
    @Override
    public void onFail(int i, String str) {
        Logger5.log.error("failed to get mid, errorcode:" + i + " ,msg:" + str);
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj != null) {
            Logger5.log.info("success to get mid:" + com.tencent.mid.api.MidEntity.parse(obj.toString()).getMid());
        }
    }
}
