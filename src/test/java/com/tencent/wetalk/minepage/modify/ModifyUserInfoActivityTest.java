/*
 * Checks that the profile editing screen, once given a user profile, opens the shared setting
 * editor when its signature row is touched, passing the current signature and the user id as
 * extras. A signed-in identity is registered with the auth manager before the activity is built,
 * so it is in place when setup() runs the activity's lifecycle. The profile is pushed with
 * updateUserProfiles before the row is touched, since the signature extra can only come from that
 * profile.
 */
package com.tencent.wetalk.minepage.modify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.tencent.wetalk.R;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.settings.CommonSettingDetailActivity;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.UserProfile;

import localserver.AppUser;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class ModifyUserInfoActivityTest {
    @Test
    public void signatureRowOpensTheEditorWithTheCurrentSignature() throws Exception {
        // The identity uses the same user id, u1, as the profile below, and that id is what the
        // editor intent must carry.
        AuthInfo2 me = new AuthInfo2();
        me.setUserId("u1");
        me.setOpenId("o1");
        me.setTicket("t1");
        me.setAuthType(AuthType.WX);
        CoreContext.getWGAuthManager().setExtraWGLicense(me);
        ModifyUserInfoActivity activity = Robolectric.buildActivity(ModifyUserInfoActivity.class).setup().get();
        UserProfile profile = new UserProfile("u1", "Ann", null, 0, "1");
        profile.setSignature("hello all");
        activity.updateUserProfiles(profile);

        AppUser.touch(activity.findViewById(R.id.userSignature));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonSettingDetailActivity.class.getName(), next.getComponent().getClassName());
        // The signature reaches the editor unchanged under KEY_COMMON_CURRENT_VALUE, spaces
        // included.
        assertEquals("hello all", next.getStringExtra(CommonSettingDetailActivity.KEY_COMMON_CURRENT_VALUE));
        assertEquals("u1", next.getStringExtra(CommonSettingDetailActivity.KEY_COMMON_USER_ID));
    }
}
