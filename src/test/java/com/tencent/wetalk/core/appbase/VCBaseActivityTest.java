/*
 * Tests view controllers in three hosts: an activity where a controller replaces a placeholder
 * view, a list activity that shows each controller as a RecyclerView item, and a fragment. Probe,
 * a ViewEvent subclass, logs every callback it gets so that the order can be compared. A
 * controller added after its host has resumed catches up through create, start and resume at once.
 * Removing the controller, or removing its fragment, runs pause, stop and destroy, and removing
 * the controller puts the placeholder back. A @Before step sets the application context on
 * AppContextHolder by reflection before each host is built.
 */
package com.tencent.wetalk.core.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.AppContextHolder;

import unnamed.ContentItem;
import unnamed.ViewEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VCBaseActivityTest {
    public static class Probe extends ViewEvent {
        /**
         * The callbacks append in the order they arrive, and each test compares the whole list.
         */
        final List<String> seen = new ArrayList<>();

        @Override
        protected void onCreateView() {
            // This view becomes the controller's content view, which the host puts where the
            // placeholder was.
            setContentView(new TextView(getContext()));
        }

        @Override
        protected void onViewCreated() {
            seen.add("create");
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
        protected void onViewDestroyed() {
            seen.add("destroy");
        }

        @Override
        protected void onActivityResult(ContentItem item) {
            // Only the request code is logged, so the test can match "result 7" after it sends
            // request 7.
            seen.add("result " + item.requestCode);
        }
    }

    public static class Host extends ActionBarBaseActivity {
        /**
         * Created together with the host and attached in onCreate, so it sees the host's whole
         * lifecycle.
         */
        final Probe probe = new Probe();
        FrameLayout root;
        /**
         * A second placeholder without an id, so that a later test can add a controller by view
         * rather than by id.
         */
        View stub;

        @Override
        protected void setupDelegate(Bundle savedInstanceState) {
            // The screens bring their own action bar in place of the window's.
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.setupDelegate(savedInstanceState);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            root = new FrameLayout(this);
            View contentStub = new View(this);
            contentStub.setId(R.id.contentViewStub);
            stub = new View(this);
            root.addView(contentStub);
            root.addView(stub);
            setContentView(root);
            // The probe's content view takes the place of the view with id contentViewStub and
            // keeps that id, so findViewById then returns the content view.
            addViewController(probe, R.id.contentViewStub);
        }
    }

    public static class PageFragment extends VCBaseFragment {
        final Probe probe = new Probe();

        @Override
        protected void onInit() {
            FrameLayout root = new FrameLayout(getActivity());
            View stub = new View(getActivity());
            stub.setId(R.id.contentViewStub);
            root.addView(stub);
            setContentView(root);
            // Same placeholder swap as the activity host, but the fragment owns the controller, so
            // it follows the fragment's lifecycle.
            addViewController(probe, R.id.contentViewStub);
        }
    }

    public static class PageHost extends VCBaseActivity {
        final PageFragment page = new PageFragment();

        @Override
        protected void setupDelegate(Bundle savedInstanceState) {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.setupDelegate(savedInstanceState);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            FrameLayout box = new FrameLayout(this);
            box.setId(R.id.layout);
            setContentView(box);
            // commitNow attaches the fragment at once, so by the time setup() returns, the
            // fragment's controller has already resumed.
            getSupportFragmentManager().beginTransaction().add(R.id.layout, page).commitNow();
        }
    }

    /**
     * Has no layout code of its own; the RecyclerView that the test reads comes from
     * ContainerRecyclerBaseActivity.
     */
    public static class ListHost extends ContainerRecyclerBaseActivity {
        @Override
        protected void setupDelegate(Bundle savedInstanceState) {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.setupDelegate(savedInstanceState);
        }
    }

    /** What the app's start does (CoreInitializer is not in the build yet). */
    @Before
    public void holdAppContext() throws Exception {
        // setContext is not public, so it is reached by reflection. Passing null as the target
        // works because it is static.
        Method set = AppContextHolder.class.getDeclaredMethod("setContext", Context.class);
        set.setAccessible(true);
        set.invoke(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void activityLifecycleReachesItsControllers() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        View content = host.probe.getContentView();
        assertSame(host.root, content.getParent());
        assertSame(content, host.findViewById(R.id.contentViewStub));

        Intent data = new Intent();
        // Request 7 with -1, the value of RESULT_OK, is delivered while the host is resumed, so
        // "result 7" lands between resume and pause.
        host.onActivityResult(7, -1, data);
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("create", "start", "resume", "result 7", "pause", "stop", "destroy"), host.probe.seen);
    }

    @Test
    public void controllerAddedLaterCatchesUpAndRemovalWindsItDown() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        Probe late = new Probe();
        // Added by the placeholder view itself instead of an id, after the host has already
        // resumed.
        host.addViewController(late, host.stub);
        assertSame(host.root, late.getContentView().getParent());
        assertEquals(Arrays.asList("create", "start", "resume"), late.seen);

        controller.pause();
        // Removed while paused: the controller already had pause, so removal adds only stop and
        // destroy.
        host.removeViewController(late);
        assertEquals(Arrays.asList("create", "start", "resume", "pause", "stop", "destroy"), late.seen);
        // Removal detaches the content view and puts the stub back in its place.
        assertNull(late.getContentView().getParent());
        assertSame(host.root, host.stub.getParent()); // the placeholder is back for the next controller
    }

    @Test
    public void aListScreenShowsEachAddedControllerAsAnItem() {
        ListHost host = Robolectric.buildActivity(ListHost.class).setup().get();
        Probe first = new Probe();
        Probe second = new Probe();
        host.addViewController(first);
        host.addViewController(second);
        RecyclerView list = host.getRecyclerView();
        // Each added controller becomes one adapter item, and the second one catches up to resume
        // as soon as it is added.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("create", "start", "resume"), second.seen);

        // The list creates its rows only when measured and laid out, here at 480 by 800, and only
        // then is the second controller's view a child of the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertSame(list, second.getContentView().getParent());
    }

    @Test
    public void aFragmentsControllersFollowTheFragmentAndLeaveWithIt() {
        PageHost host = Robolectric.buildActivity(PageHost.class).setup().get();
        Probe probe = host.page.probe;
        assertSame(host.page.getView(), probe.getContentView().getParent());
        assertEquals(Arrays.asList("create", "start", "resume"), probe.seen);

        // commitNow removes the fragment at once, so its controller's pause, stop and destroy have
        // all run before the assertion.
        host.getSupportFragmentManager().beginTransaction().remove(host.page).commitNow();
        assertEquals(Arrays.asList("create", "start", "resume", "pause", "stop", "destroy"), probe.seen);
    }
}
