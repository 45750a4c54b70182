/*
 * Checks that preferences written while no account is bound get a _guest suffix. Binding account
 * 42 renames the same preference set with that account's suffix and keeps the guest's values. A
 * null account switches it back to the guest name, where the stored value now reads as its
 * default. The account callback is captured from observeAccount so the test can fire account
 * changes directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountPreferencesTest {
    @Test
    public void guestPreferencesMoveToTheFirstBoundAccount() {
        Preferences guest = new AccountPreferences(RuntimeEnvironment.application).getPreferences("preference_guide");
        assertEquals("preference_guide_guest", guest.getName());
        guest.putBoolean("bot", true);

        AccountPreferences prefs = new AccountPreferences(RuntimeEnvironment.application);
        final EventListener2<String>[] listener = new EventListener2[1];
        prefs.observeAccount(callback -> listener[0] = callback);
        listener[0].onEvent("42");
        Preferences bound = prefs.getPreferences("preference_guide");
        assertEquals("preference_guide_42", bound.getName());
        assertEquals(true, bound.getBoolean("bot", false));

        listener[0].onEvent(null);
        assertEquals("preference_guide_guest", bound.getName());
        assertEquals(false, bound.getBoolean("bot", false));
    }
}
