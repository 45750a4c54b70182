/*
 * Checks UpgradeInfoRequest in both directions. It decodes the body the request sends with the
 * generated GetUpgradeInfoReq adapter, and it feeds the request encoded GetUpgradeInfoRsp answers.
 * The request exposes the parsed answer through its getters after handleBody, so one object is
 * built, fed a response and then read.
 */
package com.tencent.wetalk.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.tencent.gpsproto.syrecordconf_protos.GetUpgradeInfoReq;
import com.tencent.gpsproto.syrecordconf_protos.GetUpgradeInfoRsp;
import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeInfoRequestTest {
    @Test
    public void asksForThePackageAndReadsTheOfferedUpdate() throws Exception {
        UpgradeInfoRequest request = new UpgradeInfoRequest("com.tencent.wetalk", "120");
        GetUpgradeInfoReq sent = GetUpgradeInfoReq.ADAPTER.decode(request.getBody());
        // String fields travel as ByteString, hence the utf8 calls; source is expected to be 2.
        assertEquals(Integer.valueOf(2), sent.source);
        assertEquals("com.tencent.wetalk", sent.pkg_name.utf8());
        assertEquals("120", sent.plugin_version.utf8());

        // No instructions field is set in this response, and the request is expected to report it
        // as an empty string rather than null.
        request.handleBody(new GetUpgradeInfoRsp.Builder().result(0).need_upgrade(true).is_force(true)
                .url(ByteString.encodeUtf8("https://update.example/app.apk")).md5(ByteString.encodeUtf8("ab12"))
                .build().encode());
        assertTrue(request.isSuccess());
        assertTrue(request.getNeedUpgrade());
        assertTrue(request.isForce());
        assertEquals("https://update.example/app.apk", request.getUrl());
        assertEquals("ab12", request.getMd5());
        assertEquals("", request.getInstructions());
        // The success message is compared as exact text, and the failure case below expects a
        // different fixed text.
        assertEquals("查询升级信息成功", request.getMessage());
    }

    @Test
    public void aNonZeroResultIsAFailure() throws Exception {
        UpgradeInfoRequest request = new UpgradeInfoRequest("com.tencent.wetalk", "120");
        // A result of 3 is enough to fail, and the upgrade flag reads back false.
        request.handleBody(new GetUpgradeInfoRsp.Builder().result(3).need_upgrade(false).is_force(false).build().encode());
        assertFalse(request.isSuccess());
        assertFalse(request.getNeedUpgrade());
        assertEquals("查询升级信息失败", request.getMessage());
    }
}
