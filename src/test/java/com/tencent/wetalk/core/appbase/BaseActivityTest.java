/*
 * Defines a BaseActivity subclass that adds an ActivityPlugin, which records each lifecycle
 * callback it receives. The test drives it through create, resume and pause and checks the
 * recorded order. It then shows and hides the activity's progress dialog.
 */
package com.tencent.wetalk.core.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.BotDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {
    public static class Host extends BaseActivity {
        /**
         * The plugin appends to this list in callback order, and the test compares the whole list.
         */
        final List<String> seen = new ArrayList<>();

        @Override
        protected void configureActionBar(PluginManager actionBarHelper) {
            // Calling super first keeps the base action bar setup; the recording plugin is added
            // after it.
            super.configureActionBar(actionBarHelper);
            actionBarHelper.addPlugin(new ActivityPlugin() {
                @Override
                protected void onCreate(Activity activity) {
                    seen.add("create");
                }

                @Override
                protected void onPostCreate(Activity activity) {
                    seen.add("postCreate");
                }

                @Override
                protected void onResume(Activity activity) {
                    seen.add("resume");
                }

                @Override
                protected void onPause(Activity activity) {
                    seen.add("pause");
                }
            });
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Gives the activity a content view, so the screen has a layout while the controller
            // drives it.
            setContentView(new FrameLayout(this));
        }
    }

    @Test
    public void pluginsFollowTheLifecycleAndProgressDialogShowsAndHides() {
        // The controller drives create, resume and pause without start, yet the expected list
        // still has postCreate between create and resume.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).create().resume().pause();
        Host host = controller.get();
        assertEquals(java.util.Arrays.asList("create", "postCreate", "resume", "pause"), host.seen);
        assertTrue(host.isPaused());

        // showProgress returns its dialog, so the test can check the same dialog's state after
        // hideProgress.
        BotDialog dialog = host.showProgress();
        assertTrue(dialog.isShowing());
        host.hideProgress();
        assertFalse(dialog.isShowing());
    }
}
