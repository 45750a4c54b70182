/*
 * Opens the plugin panel fragment for chat type 1 and gives it a fixed 480 by 400 size. It
 * collects the text of every view with the plugin-name id, in tree order. The collected names must
 * be exactly the screen-recording and Lego strings, in that order.
 */
package com.tencent.wetalk.main.chat.plugin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 30: the plugin panel of a private chat offers screen recording and the Lego page, nothing more. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginPanelTest {
    /**
     * Walks the view tree depth first, visiting parent before children and children in index
     * order. The output order therefore follows the panel's layout order.
     */
    private static void names(View view, List<String> out) {
        if (view.getId() == ViewIds.pluginName) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                names(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void privateChatPanelShowsRecordScreenAndLego() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The null second argument means no extra data is given. Only the type 1 decides which
        // plugins appear.
        PluginFragment fragment = PluginFragment.Companion.newInstance(1, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        // Fixed exact measure specs and a layout pass are run before the walk, so the children
        // present are the ones the panel lays out at that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 400);
        List<String> shown = new ArrayList<>();
        names(root, shown);
        // Comparing whole lists fails on any extra plugin, a missing one or a swapped order.
        assertEquals(Arrays.asList(activity.getString(R.string.plugin_record_screen), activity.getString(R.string.plugin_lego_mod)), shown);
    }
}
