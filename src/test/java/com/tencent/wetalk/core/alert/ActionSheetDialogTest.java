/*
 * Shows an action sheet in a FragmentActivity, built from two items: a text item with no action,
 * and a string-resource item whose action records its index. After the fragment transaction runs
 * and the main looper idles, the test reads the labels of the sheet's TextView children. It then
 * touches the second item and checks that its action got index 1 and that the sheet was dismissed.
 */
package com.tencent.wetalk.core.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tencent.wetalk.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionSheetDialogTest {
    /** The sheet lists a text row, a string-resource row and the cancel row; a click runs the action with its index. */
    @Test
    public void sheetListsItsItemsAndRunsTheClickedOne() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<Integer> clicked = new ArrayList<>();
        ActionSheetDialog sheet = ActionSheetDialog.Companion.build(Arrays.<ActionSheetDialog.Item>asList(
                new ActionSheetDialog.TextItem("Reply", null),
                new ActionSheetDialog.TextItem(R.string.delete, false, (item, index) -> {
                    clicked.add(index);
                    return Unit.INSTANCE;
                })));
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        // show() only commits a transaction, so the pending transactions are executed and the
        // looper idled so that getView is non-null below.
        activity.getSupportFragmentManager().executePendingTransactions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ViewGroup rows = (ViewGroup) sheet.getView();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof TextView) texts.add(((TextView) row).getText().toString());
        }
        assertEquals(Arrays.asList("Reply", activity.getString(R.string.delete), "取消"), texts);
        // There are five children but only three text rows, so two children are other views.
        // Touching child 2 reaches the second item, whose action records index 1.
        assertEquals(5, rows.getChildCount());

        localserver.AppUser.touch(rows.getChildAt(2));
        assertEquals(Arrays.asList(1), clicked);
        // Any of three states counts as dismissed, because the removal may still be pending or the
        // dialog may already be gone.
        assertTrue(sheet.isRemoving() || sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }
}
