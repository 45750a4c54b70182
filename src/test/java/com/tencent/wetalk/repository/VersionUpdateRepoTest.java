/*
 * Checks that an upgrade reply handled by UpgradeInfoRequest and then passed to
 * VersionCheckCallback.onResult is published through VersionUpdateRepo.INSTANCE as version info.
 * The reply is built as a GetUpgradeInfoRsp message, encoded, and fed into the request's own
 * response handler as if it had come back over the connection.
 */
package com.tencent.wetalk.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.tencent.gpsproto.syrecordconf_protos.GetUpgradeInfoRsp;
import com.tencent.wetalk.update.UpgradeInfoRequest;
import com.tencent.wglogin.connect.ResponsePackage;
import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The update check: the long-connection reply becomes the version info the update screens read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VersionUpdateRepoTest {
    /**
     * Wraps the encoded reply in a ResponsePackage carrying the request's own command and
     * subcommand, then lets the request parse it, so the returned request holds the decoded reply.
     */
    private static UpgradeInfoRequest reply(GetUpgradeInfoRsp rsp) throws Exception {
        UpgradeInfoRequest request = new UpgradeInfoRequest("com.example.app", "42");
        request.handleResponse(request, new ResponsePackage(request.getCommand(), request.getSubCommand(), rsp.encode()));
        return request;
    }

    @Test
    public void upgradeReplyIsPublishedAsVersionInfo() throws Exception {
        // The url, instructions and md5 byte strings must surface as getUpdateUrl, getUpdateTip
        // and getMd5, and need_upgrade as getNeedUpdate.
        new VersionCheckCallback().onResult(reply(new GetUpgradeInfoRsp.Builder().result(0).need_upgrade(true).is_force(false)
                .url(ByteString.encodeUtf8("https://updates.example/app.apk")).instructions(ByteString.encodeUtf8("fixes"))
                .md5(ByteString.encodeUtf8("abc")).build()));
        VersionUpdateInfo info = VersionUpdateRepo.INSTANCE.getVersionInfo().getValue();
        assertTrue(info.getNeedUpdate());
        assertEquals("https://updates.example/app.apk", info.getUpdateUrl());
        assertEquals("fixes", info.getUpdateTip());
        assertEquals("abc", info.getMd5());
    }
}
