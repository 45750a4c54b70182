/*
 * Wraps either a message or a cause in the inherited client exception type, adding no state.
 */
package unnamed;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CloudClientError extends QCloudClientException {
   
   private static final long serialVersionUID = 1L;

   public CloudClientError(String item) {
      super(item);
   }

   public CloudClientError(Throwable tw) {
      super(tw);
   }
}
