/*
 * Callback for a request for a new mid that only logs the outcome: the error code and message on
 * failure, or the returned value on success.
 */
package unnamed;

class MidRequestCallback implements com.tencent.mid.api.MidCallback {
   final MidHost owner;


   MidRequestCallback(MidHost owner) {
      this.owner = owner;
   }

   @Override
   public void onFail(int errCode, String msg) {
      this.owner.logger.info("request new mid failed, errCode:" + errCode + ",msg:" + msg);
   }

   @Override
   public void onSuccess(Object mid) {
      this.owner.logger.info("request new mid success:" + mid);
   }
}
