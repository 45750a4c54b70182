/*
 * Drives the drawer's guild panel the way the guild list does. MainActivity is started, the panel
 * is taken from the menu fragment, and switchRoom is given a LiveData holding a guild. The room
 * name must show that guild, then follow a later value set on the same LiveData.
 */
package com.tencent.wetalk.main.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guild panel of the drawer, as the guild list switches it to a picked guild. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class RoomDetailControllerTest {
    @Test
    public void pickedGuildFillsThePanelAndLaterChangesToItsInfoAreShown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The panel is reached through the MainMenuFragment in the menu_fragment container, so
        // this cast fails if that container holds another fragment type.
        RoomDetailController panel = ((MainMenuFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.menu_fragment)).getDetailPresenter();
        GuildInfo guild = new GuildInfo();
        guild.setGuildId("g1");
        guild.setGuildName("Team");
        MutableLiveData<GuildInfo> data = new MutableLiveData<>();
        data.setValue(guild);
        // switchRoom gets the LiveData itself rather than its value, which is how the later
        // setValue reaches the panel.
        panel.switchRoom(data, null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = panel.getContentView().findViewById(R.id.roomName);
        assertEquals("Team", name.getText().toString());
        GuildInfo renamed = new GuildInfo();
        renamed.setGuildId("g1");
        renamed.setGuildName("Renamed");
        // No idle is needed after this setValue, because LiveData delivers to active observers
        // synchronously on the main thread, so the text changes at once.
        data.setValue(renamed);
        assertEquals("Renamed", name.getText().toString());
    }
}
