package com.tencent.wetalk.core.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.tencent.wetalk.core.AppContextHolder;

import unnamed.ContentItem;
import unnamed.ViewEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VCBaseActivityTest {
    public static class Probe extends ViewEvent {
        final List<String> seen = new ArrayList<>();

        @Override
        protected void onCreate() {
            seen.add("create");
            setContentView(new TextView(getContext()));
        }

        @Override
        protected void onStart() {
            seen.add("start");
        }

        @Override
        protected void onResume() {
            seen.add("resume");
        }

        @Override
        protected void onPause() {
            seen.add("pause");
        }

        @Override
        protected void onStop() {
            seen.add("stop");
        }

        @Override
        protected void onDestroy() {
            seen.add("destroy");
        }

        @Override
        protected void onActivityResult(ContentItem item) {
            seen.add("result " + item.requestCode);
        }
    }

    public static class Host extends ActionBarBaseActivity {
        final Probe probe = new Probe();
        FrameLayout slot;

        @Override
        protected void setupDelegate(Bundle savedInstanceState) {
            // The screens bring their own action bar in place of the window's.
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.setupDelegate(savedInstanceState);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            FrameLayout root = new FrameLayout(this);
            slot = new FrameLayout(this);
            root.addView(slot);
            setContentView(root);
            addViewController(probe, slot);
        }
    }

    /** What the app's start does (CoreInitializer is not in the build yet). */
    @Before
    public void holdAppContext() throws Exception {
        Method set = AppContextHolder.class.getDeclaredMethod("setContext", Context.class);
        set.setAccessible(true);
        set.invoke(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void activityLifecycleReachesItsControllers() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        assertSame(host.probe.getContentView(), host.slot.getChildAt(0));

        Intent data = new Intent();
        host.onActivityResult(7, -1, data);
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("create", "start", "resume", "result 7", "pause", "stop", "destroy"), host.probe.seen);
    }

    @Test
    public void controllerAddedLaterCatchesUpAndRemovalWindsItDown() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        Probe late = new Probe();
        host.addViewController(late, host.slot);
        assertEquals(Arrays.asList("create", "start", "resume"), late.seen);

        controller.pause();
        host.removeViewController(late);
        assertEquals(Arrays.asList("create", "start", "resume", "pause", "stop", "destroy"), late.seen);
        assertEquals(1, host.slot.getChildCount());
    }
}
