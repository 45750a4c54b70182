/*
 * Exercises a tree of ViewEvent nodes in three ways: interceptor tasks that a refresh round runs
 * and then waits on, events passed down the tree by id, and moving a child node together with its
 * content view between parents. Reload counts how often its task runs. Sponsor records each flag
 * pair handed to apply as an "online,zombie" string. Ids records the data of each event it
 * handles. Each test builds its own small tree, so no state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseControllerTest {
    static class Reload extends FlagTask {
        int runs;

        @Override
        protected void execute() {
            runs++;
        }
    }

    static class Sponsor extends FlagTask2 {
        final List<String> applied = new ArrayList<>();

        Sponsor(BaseController processor) {
            super(processor);
        }

        @Override
        public void apply(boolean isOnline, boolean isZombie) {
            applied.add(isOnline + "," + isZombie);
        }
    }

    static class Ids extends IdEventListener {
        final List<Object> seen = new ArrayList<>();

        Ids(int id) {
            super(id);
        }

        @Override
        protected void handleEvent(Object data) {
            seen.add(data);
        }
    }

    @Test
    public void aRefreshWaitsForEveryClaimingControllerAndStopsAtThem() {
        ViewEvent container = new ViewEvent();
        ViewEvent a = new ViewEvent();
        ViewEvent b = new ViewEvent();
        ViewEvent belowA = new ViewEvent();
        container.addChild(a);
        container.addChild(b);
        a.addChild(belowA);
        Reload ra = new Reload();
        Reload rb = new Reload();
        Reload rBelow = new Reload();
        a.addInterceptor(ra);
        b.addInterceptor(rb);
        belowA.addInterceptor(rBelow);
        Ids heardByB = new Ids(-33554431);
        b.addEventListener(heardByB);
        // The sponsor is built on the container, and its reset starts a round over the
        // interceptors below it.
        Sponsor sponsor = new Sponsor(container);

        // On reset, a and b each run their task once, but belowA's task does not run, because a
        // already claims that branch.
        sponsor.reset();
        assertEquals(1, ra.runs);
        assertEquals(1, rb.runs);
        assertEquals(0, rBelow.runs);
        ra.sendFlags(true, false);
        // With b still pending, a's answer alone produces no result.
        assertTrue(sponsor.applied.isEmpty());
        rb.sendFlags(false, true);
        // Once both claimers have answered, apply is called exactly once, here with false,true
        // after the answers true,false and false,true.
        assertEquals(Collections.singletonList("false,true"), sponsor.applied);
        assertFalse(rb.isPending());
        // The listener registered on b with the test's id hears nothing during the round.
        assertTrue(heardByB.seen.isEmpty());
    }

    @Test
    public void aPendingControllerSitsOutTheNextRoundAndItsLateAnswerIsDropped() {
        ViewEvent container = new ViewEvent();
        ViewEvent a = new ViewEvent();
        ViewEvent b = new ViewEvent();
        container.addChild(a);
        container.addChild(b);
        Reload ra = new Reload();
        Reload rb = new Reload();
        a.addInterceptor(ra);
        b.addInterceptor(rb);
        Sponsor sponsor = new Sponsor(container);

        sponsor.reset();
        ra.sendFlags(false, false);
        // b never answered the first round, so the second reset reruns only a; the counts are 2
        // for a and 1 for b.
        sponsor.reset();
        assertEquals(2, ra.runs);
        assertEquals(1, rb.runs);
        // b sits out this round, so a's answer completes it alone and apply receives a's pair
        // unchanged.
        ra.sendFlags(true, true);
        assertEquals(Collections.singletonList("true,true"), sponsor.applied);
        // b's answer belongs to the earlier round and is dropped, so apply is not called again.
        rb.sendFlags(false, false);
        assertEquals(1, sponsor.applied.size());
    }

    @Test
    public void withNoClaimerTheResultIsTheNeutralPairAtOnce() {
        ViewEvent container = new ViewEvent();
        container.addChild(new ViewEvent());
        Sponsor sponsor = new Sponsor(container);
        // No node below the container has an interceptor, so reset calls apply with true,false at
        // once, without waiting.
        sponsor.reset();
        assertEquals(Collections.singletonList("true,false"), sponsor.applied);
    }

    @Test
    public void eventsReachTheSenderAndAllBelowByTheirId() {
        ViewEvent root = new ViewEvent();
        ViewEvent child = new ViewEvent();
        root.addChild(child);
        Ids rootIds = new Ids(5);
        Ids childIds = new Ids(5);
        root.addEventListener(rootIds);
        child.addEventListener(childIds);
        Event other = new Event(6);
        Event event = new Event(5);
        event.setData("x");
        // The event with id 6 reaches no listener. The id-5 event sent from the root reaches both
        // the root and the child, while the one sent from the child reaches only the child, with
        // null data since none was set.
        root.removeEvent(other);
        root.removeEvent(event);
        child.removeEvent(new Event(5));
        assertEquals(Collections.singletonList("x"), rootIds.seen);
        assertEquals(Arrays.asList("x", null), childIds.seen);
    }

    @Test
    public void aChildAddedElsewhereLeavesItsFirstParentAndItsView() {
        ViewEvent first = new ViewEvent();
        ViewEvent second = new ViewEvent();
        ViewEvent child = new ViewEvent();
        FrameLayout firstSlot = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout secondSlot = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        child.setContentView(view);

        first.addChild(child, firstSlot);
        assertSame(view, firstSlot.getChildAt(0));
        second.addChild(child, secondSlot);
        // Adding the same child to the same parent a second time leaves a single entry, as the
        // count of 1 below shows.
        second.addChild(child, secondSlot);
        assertEquals(0, first.getChildren().length);
        assertEquals(0, firstSlot.getChildCount());
        assertEquals(1, second.getChildren().length);
        assertSame(view, secondSlot.getChildAt(0));

        // detach clears the parent link and removes the content view from the slot it was placed
        // in.
        child.detach();
        assertNull(child.getParent());
        assertEquals(0, secondSlot.getChildCount());
    }
}
