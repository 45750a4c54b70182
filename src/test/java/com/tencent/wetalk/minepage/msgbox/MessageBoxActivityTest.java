/*
 * Checks the message box screen end to end. A message delivered through the session's message box
 * manager appears as one row, and that row's jump button opens the in-app web page at the
 * message's jump URL. The activity is built before the message is delivered, and the main looper
 * is drained so the list update reaches the RecyclerView before it is read.
 */
package com.tencent.wetalk.minepage.msgbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import com.tencent.WGSessionManager;
import com.tencent.gpsproto.immsgboxsvr_protos.msgsubtype;
import com.tencent.msgbox.MsgBoxMessage;
import com.tencent.wetalk.R;
import com.tencent.wetalk.WebViewActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.AppUser;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class MessageBoxActivityTest {
    @Test
    public void anActivityNoticeShowsInTheListAndOpensItsPage() throws Exception {
        MessageBoxActivity activity = Robolectric.buildActivity(MessageBoxActivity.class).setup().get();
        MsgBoxMessage message = new MsgBoxMessage();
        // The subtype is set to the active-notify value, and the row for this subtype is expected
        // to contain the jump_button view that is touched below.
        message.subtype = msgsubtype.MSG_SUBTYPE_ACTIVE_NOTIFY.getValue();
        message.jumpUrl = "https://example.com/notice";
        WGSessionManager.getMsgBoxManager().onMessages(Collections.singletonList(message));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rv_msg_list);
        assertEquals(1, list.getAdapter().getItemCount());
        AppUser.touch(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.jump_button));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The page must receive the message's jumpUrl unchanged under WebViewActivity.KEY_URL.
        assertEquals("https://example.com/notice", next.getStringExtra(WebViewActivity.KEY_URL));
    }
}
