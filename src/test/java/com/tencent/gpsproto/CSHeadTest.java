/*
 * Round-trips a Wire CSHead through encode and decode, checking that negative values, a UTF-8
 * byte-string field and an unset field survive, and that encodedSize equals the real encoded
 * length.
 */
package com.tencent.gpsproto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.tencent.gpsproto.app_protos.CSHead;
import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CSHeadTest {
    @Test
    public void headSurvivesTheWireWithUnsignedFieldsAndNulls() throws Exception {
        // Negative subcmd and uin exercise sign handling; client_type is left unset so it must
        // decode as null.
        CSHead head = new CSHead.Builder()
                .command(0x3f1).subcmd(-1).seq(7)
                .user_id(ByteString.encodeUtf8("user-1")).uin(-2L)
                .build();
        byte[] bytes = CSHead.ADAPTER.encode(head);
        CSHead back = CSHead.ADAPTER.decode(bytes);
        assertEquals(head, back);
        assertEquals(Integer.valueOf(-1), back.subcmd);
        assertEquals("user-1", back.user_id.utf8());
        assertNull(back.client_type);
        assertEquals(bytes.length, CSHead.ADAPTER.encodedSize(head));
    }
}
