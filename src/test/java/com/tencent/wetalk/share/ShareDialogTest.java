/*
 * Opens ShareDialog over a bare FragmentActivity with an H5 page share body and checks what its
 * copy target does with and without a network. The copy button is found by its label text through
 * a search of the dialog's views. Success means the URL is on the clipboard and the fragment
 * tagged "shareFragment" is gone. Offline means neither of those happens.
 */
package com.tencent.wetalk.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tencent.wetalk.R;
import localserver.AppUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class ShareDialogTest {
    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string, trying children in index order. It returns null when nothing matches; a null view
     * fails both instanceof checks and also returns null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void copyLinkPutsThePagesUrlOnTheClipboardAndClosesTheDialog() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page URL goes through Uri.encode so its own ? and = do not split the outer query.
        // The assertion below expects the original, unencoded URL on the clipboard.
        ShareBody body = new ShareH5PageBody(Uri.parse("gamerchat://share?type=h5&title=Hi&url=" + Uri.encode("https://example.com/p?id=1")));
        ShareDialog dialog = ShareDialog.Companion.show(activity, body, null);
        // Idling the main looper runs posted work, such as the dialog's fragment transaction, so
        // that dialog.getView() has a view to search.
        shadowOf(Looper.getMainLooper()).idle();

        AppUser.touch(withText(dialog.getView(), activity.getString(R.string.share_copy)));
        // Advancing the clock one second gives any delayed handling of the tap and of the
        // dismissal time to run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/p?id=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("shareFragment"));
    }

    @Test
    public void offlineATargetThatNeedsTheNetworkDoesNothingAndTheDialogStays() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A null active network makes the device look offline to anything that asks
        // ConnectivityManager.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShareBody body = new ShareH5PageBody(Uri.parse("gamerchat://share?type=h5&url=" + Uri.encode("https://example.com/q")));
        ShareDialog dialog = ShareDialog.Companion.show(activity, body, null);
        shadowOf(Looper.getMainLooper()).idle();

        AppUser.touch(withText(dialog.getView(), activity.getString(R.string.share_copy)));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("shareFragment"));
    }
}
