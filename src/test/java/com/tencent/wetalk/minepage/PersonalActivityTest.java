/*
 * Opens PersonalActivity on a user id and checks the create moment button. For the signed-in
 * user's own id, the button shows on the first page and a touch starts CreateMomentActivity.
 * Moving the pager to the second page then hides it. For any other id it is hidden from the start.
 */
package com.tencent.wetalk.minepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import com.tencent.wetalk.R;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.minepage.moment.create.CreateMomentActivity;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.AppUser;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class PersonalActivityTest {
    @Test
    public void ownProfileOffersANewMomentOnlyOnTheMomentsTab() throws Exception {
        AuthInfo2 me = new AuthInfo2();
        me.setUserId("u1");
        me.setOpenId("o1");
        me.setTicket("t1");
        me.setAuthType(AuthType.WX);
        // The user_id extra below is this same u1, which makes the opened profile the signed-in
        // user's own.
        CoreContext.getWGAuthManager().setExtraWGLicense(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class).putExtra("user_id", "u1");
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();

        View createMoment = activity.findViewById(R.id.createMoment);
        assertEquals(View.VISIBLE, createMoment.getVisibility());
        // The touch is made while the first page is current, the only page where the button is
        // visible.
        AppUser.touch(createMoment);
        assertEquals(CreateMomentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        assertEquals(View.GONE, createMoment.getVisibility());
    }

    @Test
    public void anotherUsersProfileOffersNoNewMoment() throws Exception {
        // This id differs from u1, the user the other test signs in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class).putExtra("user_id", "someone-else");
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.createMoment).getVisibility());
    }
}
