/*
 * Checks that InviteHelper.acceptInviteById returns false when it gets a guild and a channel but a
 * null invite id, with a plain Application as the context.
 */
package com.tencent.wetalk.main.menu;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Invites accepted from a link without the card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InviteHelperTest {
    @Test
    public void anInviteWithoutItsIdIsNotAccepted() {
        assertFalse(InviteHelper.INSTANCE.acceptInviteById(RuntimeEnvironment.getApplication(), "g1", "7", null));
    }
}
