package org.jetbrains.anko.internals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnkoInternalsTest {
    @Test
    public void extrasKeepTheirTypesAndTheRequestCodeComesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnkoInternals.internalStartActivityForResult(activity, Activity.class, 110, new Pair[]{
                TuplesKt.to("guild_id", "g1"),
                TuplesKt.to("count", 3),
                TuplesKt.to("force", true),
                TuplesKt.to("roles", new ArrayList<>(Arrays.asList("a", "b")))});

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(110, started.requestCode);
        Intent intent = started.intent;
        assertEquals("g1", intent.getStringExtra("guild_id"));
        assertEquals(3, intent.getIntExtra("count", 0));
        assertTrue(intent.getBooleanExtra("force", false));
        assertEquals(Arrays.asList("a", "b"), intent.getStringArrayListExtra("roles"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anExtraABundleCannotHoldIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnkoInternals.internalStartActivity(activity, Activity.class, new Pair[]{TuplesKt.to("lock", new Object())});
    }
}
