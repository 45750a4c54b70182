/*
 * Drives the guild search screen's text box. A non-empty keyword must relabel the cancel button as
 * search and show the delete button. Touching delete must restore the cancel label and show the
 * error layout as the empty state.
 */
package com.tencent.wetalk.main.discovery;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class SearchActivityTest {
    @Test
    public void typingAKeywordTurnsCancelIntoSearchAndClearingShowsTheEmptyState() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText text = activity.findViewById(ViewIds.searchText);
        TextView cancel = activity.findViewById(ViewIds.cancel);
        // Any non-empty text switches the label. The keyword's value does not matter.
        text.setText("team");
        assertEquals(activity.getString(R.string.search), cancel.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.deleteBtn).getVisibility());
        // After delete, the label reverts and the error layout is VISIBLE, which is how this
        // screen shows it has nothing.
        localserver.AppUser.touch(activity.findViewById(ViewIds.deleteBtn));
        assertEquals(activity.getString(R.string.cancel), cancel.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.errorLayout).getVisibility());
    }
}
