package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.gpsproto.middle_chatroommgr_protos.QuitChatRoomRsp;
import com.tencent.wglogin.connect.ResponsePackage;
import com.tencent.wglogin.datastruct.AuthType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomBaseRequestTest {

    /** A request of the chat-room base that reads the result and message of a quit answer. */
    static class Req extends ChatRoomBaseRequest {
        Req() {
            super(42L, "g1");
        }

        @Override
        protected int getSubcmd() {
            return 3;
        }

        @Override
        protected byte[] buildRequest() {
            return new byte[0];
        }

        @Override
        protected void handleResponse(byte[] bs) {
            try {
                QuitChatRoomRsp rsp = QuitChatRoomRsp.ADAPTER.decode(bs);
                setResult(rsp.result);
                setErrormsg(rsp.err_msg);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static Req answered(Integer result, String msg) throws Exception {
        ImConstants.authType = AuthType.WT;
        Req req = new Req();
        byte[] body = new QuitChatRoomRsp.Builder().result(result).err_msg(msg).build().encode();
        req.handleResponse(req, new ResponsePackage(20502, 3, body));
        return req;
    }

    @Test
    public void answerResultBecomesCode() throws Exception {
        Req req = answered(0, "ok");
        assertTrue(req.isSuccess());
        assertEquals(Integer.valueOf(0), req.getResultCode());
        assertEquals("ok", req.getMessage());
        assertEquals(3, req.getSubCommand());
        assertEquals(20502, req.getCommand());
    }

    @Test
    public void failingAnswerIsNoSuccess() throws Exception {
        Req req = answered(5, "full");
        assertFalse(req.isSuccess());
        assertEquals(5, req.getCode());
    }

    @Test
    public void noAnswerNoResult() {
        ImConstants.authType = AuthType.WT;
        assertNull(new Req().getResultCode());
    }
}
