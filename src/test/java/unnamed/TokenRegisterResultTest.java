/*
 * Builds a token registration, decodes its body to check the token and account sent, then feeds a
 * success answer and a refusal through handleBody and reads the results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.tencent.gpsproto.xingeproxy.SetAccountTokenNewReq;
import com.tencent.gpsproto.xingeproxy.SetAccountTokenNewRsp;
import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenRegisterResultTest {
    @Test
    public void sendsTheTokenAndReadsTheAnswer() throws Exception {
        // The account comes from the static ImSessionConfig.senderId, not from the constructor, so
        // it must be set before the request is built.
        ImSessionConfig.senderId = "user-1";
        TokenRegisterResult ok = new TokenRegisterResult("xg-token");
        SetAccountTokenNewReq req = SetAccountTokenNewReq.ADAPTER.decode(ok.getBody());
        // token and account are ByteString fields on the wire, so utf8 turns them back into
        // strings.
        assertEquals("xg-token", req.token.utf8());
        assertEquals("user-1", req.account.utf8());
        ok.handleBody(new SetAccountTokenNewRsp.Builder().result(0).build().encode());
        assertTrue(ok.isSuccess());

        TokenRegisterResult refused = new TokenRegisterResult("xg-token");
        // The refusal carries result 3 and a UTF-8 ByteString message.
        refused.handleBody(new SetAccountTokenNewRsp.Builder().result(3).errmsg(ByteString.encodeUtf8("bad token")).build().encode());
        assertFalse(refused.isSuccess());
        assertEquals(3, refused.getCode());
        // getErrMsg returns the error message as a plain String decoded from those bytes.
        assertEquals("bad token", refused.getErrMsg());
    }
}
