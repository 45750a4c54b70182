/*
 * Drives the user profile manager against an in-memory Server that answers master fetches, batch
 * lookups and changes synchronously. setUp keeps the session listener passed to load, so firing it
 * with an id plays a login and firing it with null plays a logout. restored builds a second
 * manager on the same application to show what the first one stored. The tests cover the master
 * fetch and its storage, rejection of another user's profile, fetch-free reads unless forced,
 * cached lookups with failures for unknown ids, and accepted or rejected profile changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserProfileManagerTest {
    /** Plays the profile server: answers the master fetch and batch lookups at once. */
    static class Server implements ServiceFactory {
        /**
         * Returned to every master fetch, which fetches counts.
         */
        Account master;
        /**
         * Every batch lookup gets this list back, whatever ids were asked for.
         */
        List<UserProfile> found = new ArrayList<>();
        String modifyMessage;
        int fetches;

        @Override
        public ServiceFactory.Resolver getFetcher() {
            return ids -> callback -> callback.onResult(found, ids);
        }

        @Override
        public ServiceFactory.Fetcher getResolver() {
            return () -> callback -> {
                // Counts master fetches, so a test can tell a served copy from a fresh fetch.
                fetches++;
                callback.onResult(master);
            };
        }

        @Override
        public ServiceFactory.Submitter getSubmitter() {
            // All eight changed fields are ignored; a null modifyMessage goes with the accepted
            // change below, and "nick taken" with the rejected one.
            return (nick, head, gender, birth, country, province, city, sign) -> callback -> callback.onResult(modifyMessage);
        }
    }

    Server server = new Server();
    /**
     * Filled in by setUp with the listener the manager registers during load.
     */
    EventListener2<String> session;
    UserProfileManager manager;

    /** A manager as the next run of the app makes it, from what this one stored. */
    Account restored() {
        UserProfileManager m = new UserProfileManager(RuntimeEnvironment.application);
        // This manager's session listener is dropped, so it reports only what is already stored.
        m.load(listener -> { }, server);
        return m.getMasterProfile();
    }

    static Account account(String id, String nick) {
        Account a = new Account(id);
        a.setNickName(nick);
        a.setHeadUrl("http://head/" + id + "?t=1");
        return a;
    }

    @Before
    public void setUp() {
        manager = new UserProfileManager(RuntimeEnvironment.application);
        manager.load(listener -> session = listener, server);
    }

    @Test
    public void loginFetchesTheProfileStoresItAndTellsListeners() {
        server.master = account("u1", "Ann");
        List<Account> heard = new ArrayList<>();
        manager.addListener(heard::add);

        // The server answers at once, so the manager holds the fetched profile before the next
        // line.
        session.onEvent("u1");

        assertEquals("Ann", manager.getMasterProfile().getNickName());
        assertEquals("Ann", heard.get(heard.size() - 1).getNickName());
        assertEquals("Ann", restored().getNickName());

        // A null id plays a logout: the in-memory master is cleared, and a newly loaded manager
        // finds nothing stored either.
        session.onEvent(null);
        assertNull(manager.getMasterProfile());
        assertNull(restored());
    }

    @Test
    public void anotherUsersProfileIsNotTakenForTheMaster() {
        server.master = account("u1", "Ann");
        session.onEvent("u1");
        server.master = account("u2", "Bob");
        // The server now returns u2's account, yet the master stays Ann, so a fetched profile for
        // another id is discarded; a null callback is accepted.
        manager.refreshMasterProfile(null);
        assertEquals("Ann", manager.getMasterProfile().getNickName());
    }

    @Test
    public void completeProfileIsServedWithoutAFetchUnlessForced() {
        server.master = account("u1", "Ann");
        session.onEvent("u1");
        int fetches = server.fetches;
        List<Account> got = new ArrayList<>();
        // Ann's profile already has a nick and a head URL, so execute(false) serves it with no
        // fetch, while execute(true) fetches; both calls deliver, giving 2 results.
        manager.newUpdater().setSuccessListener(got::add).execute(false);
        assertEquals(fetches, server.fetches);
        manager.newUpdater().setSuccessListener(got::add).execute(true);
        assertEquals(fetches + 1, server.fetches);
        assertEquals(2, got.size());
    }

    @Test
    public void lookupsAreCachedAndUnknownIdsFail() {
        server.master = account("u1", "Ann");
        session.onEvent("u1");
        UserProfile carl = new UserProfile("u3", "Carl", null, 1, "c");
        server.found.add(carl);
        List<UserProfile> got = new ArrayList<>();
        List<BaseError> errors = new ArrayList<>();
        // The first lookup reaches the server and caches Carl; clearing found proves the second
        // lookup comes from that cache.
        manager.newFetcher().setDataCallback(got::add).load("u3", false);
        server.found.clear();
        manager.newFetcher().setDataCallback(got::add).load("u3", false);
        // Looking up the master's own id returns the master object itself, and the unknown "u4"
        // fails with QUERY_FAILED.
        manager.newFetcher().setDataCallback(got::add).load("u1", false);
        manager.newFetcher().setErrorCallback((id, e) -> errors.add(e)).load("u4", false);
        assertEquals(Arrays.asList(carl, carl), got.subList(0, 2));
        assertSame(manager.getMasterProfile(), got.get(2));
        assertEquals(Arrays.asList(ErrorCode2.QUERY_FAILED), errors);
    }

    @Test
    public void acceptedChangeIsAppliedAndRejectedOneReported() {
        server.master = account("u1", "Ann");
        session.onEvent("u1");
        List<Account> done = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        // modifyMessage is still null here, so this change is accepted and the callback gets the
        // account with nick "Anna".
        manager.newSyncTask().setNickName("Anna").setCallback(done::add).submit();
        server.modifyMessage = "nick taken";
        // The server now answers "nick taken", which reaches the failure callback, and the nick
        // stays "Anna".
        manager.newSyncTask().setNickName("Bo").setFailureCallback((e, msg) -> failed.add(msg)).submit();
        // No callbacks are set; the local path replaces the part after "?t=" in the stored head
        // URL.
        manager.newSyncTask().setHeadUrl("/sdcard/h.png").submit();

        assertEquals("Anna", done.get(0).getNickName());
        assertEquals(Arrays.asList("nick taken"), failed);
        // The accepted nick was persisted as well as applied.
        assertEquals("Anna", restored().getNickName());
        assertEquals("http://head/u1?t=/sdcard/h.png", manager.getMasterProfile().getHeadUrl());
    }
}
