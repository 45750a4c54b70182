/*
 * Puts the colour picker adapter in a RecyclerView on a real activity and preselects one colour
 * using an equal but separate object. It then touches rows to check the selection callback, which
 * is recorded as an (old position, new position, colour) triple. Touching the row that is already
 * selected records nothing. Finally, turning selection off and laying the list out again must
 * clear the selected mark.
 */
package com.tencent.wetalk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.ChannelColorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelColorAdapterTest {
    @Test
    public void pickingAnotherColourReportsTheOldAndNewPositionsAndPickingTheSelectedOneReportsNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChannelColorInfo blue = new ChannelColorInfo("#0091f2", "#24d1fe");
        ChannelColorInfo red = new ChannelColorInfo("#ff0000", "#ff8080");
        CreateChannelColorAdapter adapter = new CreateChannelColorAdapter(app);
        List<Object[]> picks = new ArrayList<>();
        // The callback is a Kotlin function type that returns Unit, so the Java lambda has to
        // return Unit.INSTANCE.
        adapter.setOnColorSelected((from, to, info) -> {
            picks.add(new Object[]{from, to, info});
            return Unit.INSTANCE;
        });
        adapter.setColors(Arrays.asList(blue, red));
        // This is a fresh object with the same two values, so row 0 is marked only if the adapter
        // compares colours by equality rather than identity.
        adapter.setSelectedColor(new ChannelColorInfo("#0091f2", "#24d1fe"));
        // the list on a screen, where a finger touches its rows
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        screen.setContentView(list);
        // Idling the main looper lets the pending layout run, so the list has child rows to read
        // and touch.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(list.getChildAt(0).findViewById(R.id.imgColor).isSelected());
        localserver.AppUser.touch(list.getChildAt(0));
        assertEquals(0, picks.size());

        localserver.AppUser.touch(list.getChildAt(1));
        assertEquals(1, picks.size());
        // The triple is from 0, to 1, with the very red object that was passed to setColors.
        assertEquals(0, picks.get(0)[0]);
        assertEquals(1, picks.get(0)[1]);
        assertEquals(red, picks.get(0)[2]);

        adapter.setSelectable(false);
        // The list is measured and laid out again at 400 by 800 so that the rows reflect
        // setSelectable(false) before row 0 is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        assertFalse(list.getChildAt(0).findViewById(R.id.imgColor).isSelected());
    }
}
