package localserver;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.discovery.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 14: the discovery page's search entry opens the search; a typed name finds another user's
 * guild, and a name that no guild has shows the empty result, which a later search that finds one
 * takes away; typed text turns the cancel button into 搜索, which searches too, and a word searched
 * again after the field was cleared shows its results again; a search that fails shows the error view,
 * which, touched, searches again.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /** Types {@code keyword} in the search field and presses Enter, as the keyboard does. */
    static void search(SearchActivity search, String keyword) throws Exception {
        EditText field = search.findViewById(ViewIds.searchText);
        field.setText(keyword);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppUser.idle();
    }

    /** From the drawer's discovery button to the search screen. */
    static SearchActivity openSearch(MainActivity main) throws Exception {
        AppUser.touch(main.findViewById(ViewIds.discovery));
        AppUser.settleDrawer(main, false);
        // the entry reads its word, so a user finds it
        android.widget.TextView entry = main.findViewById(ViewIds.searchEntry);
        org.junit.Assert.assertEquals(main.getString(R.string.search), entry.getText().toString());
        AppUser.touch(entry);
        return AppUser.next(SearchActivity.class);
    }

    @Test
    public void aGuildIsFoundByNameAndAnUnknownNameShowsTheEmptyResult() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            new AppUser.Other("open-ann").call("room_mgr/create_guild", "name", "Rock Band", "icon", "");
            SearchActivity search = openSearch(AppUser.signIn());
            View screen = search.getWindow().getDecorView();
            search(search, "Jazz");
            AppUser.waitFor(screen, search.getString(R.string.empty_search));
            server.down.add("room_mgr/search_guild"); // the search fails: its error view, touched, searches again
            search(search, "Rock");
            View error = AppUser.waitFor(screen, "网络出错，请点击重试");
            server.down.clear();
            AppUser.touch(error);
            AppUser.waitFor(screen, "Rock Band");
            org.junit.Assert.assertNull(AppUser.withText(screen, search.getString(R.string.empty_search)));
            // the field's clear button empties it
            AppUser.touch(search.findViewById(ViewIds.deleteBtn));
            org.junit.Assert.assertEquals("", ((EditText) search.findViewById(ViewIds.searchText)).getText().toString());
            // the same word typed again, the cancel button reads 搜索, and tapped it shows the word's results again
            ((EditText) search.findViewById(ViewIds.searchText)).setText("Rock");
            AppUser.tap(screen, search.getString(R.string.search));
            AppUser.waitFor(screen, "Rock Band");
        } finally {
            server.stop();
        }
    }
}
