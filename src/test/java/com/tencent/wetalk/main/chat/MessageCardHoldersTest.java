/*
 * Checks how chat message types map to card holders, first through the factory's static entry
 * point and then through an instance of the factory. Each type key in the factory's class map must
 * produce a holder of exactly the mapped class. A key outside the map must fall back to the
 * unknown-message holder. A text message bound to a holder from the instance factory must then
 * show its content in the holder's content view.
 */
package com.tencent.wetalk.main.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tencent.latte.im.message.LMMessage;
import com.tencent.wetalk.R;
import com.tencent.wetalk.main.chat.viewholder.MsgViewHolder;
import com.tencent.wetalk.main.chat.viewholder.MsgViewHolderFactory;
import com.tencent.wetalk.main.chat.viewholder.TextMsgViewHolder;
import com.tencent.wetalk.main.chat.viewholder.UnknownMsgViewHolder;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 25: every card type of the chat list gets its own card, and a text message shows its text in the bubble. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageCardHoldersTest {
    @Test
    public void eachTypeGetsItsCardAndTextFillsTheBubble() {
        // The app theme is wrapped around the application context so that holder layouts can
        // resolve theme attributes while they inflate.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A bare FrameLayout acts as the parent that holder views inflate against, in place of the
        // real list.
        FrameLayout list = new FrameLayout(context);
        for (Map.Entry<Integer, Class<? extends MsgViewHolder>> entry : MsgViewHolderFactory.getHolderClasses().entrySet()) {
            // Exact class equality is used, not instanceof, so a subclass of the mapped holder
            // would fail this check.
            assertEquals(entry.getValue(), MsgViewHolderFactory.Companion.createViewHolder(entry.getKey(), context, list).getClass());
        }
        // Key 99 is not in the class map, so the factory must return the unknown-message holder
        // rather than throw.
        assertEquals(UnknownMsgViewHolder.class, MsgViewHolderFactory.Companion.createViewHolder(99, context, list).getClass());

        LMMessage msg = new LMMessage();
        msg.type = 1;
        msg.senderId = "u2";
        msg.content = "hello";
        // Type 1 is the key whose holder the cast expects to be the text holder, created here by
        // the instance factory rather than the companion.
        TextMsgViewHolder holder = (TextMsgViewHolder) new MsgViewHolderFactory(context).createHolder(1, list);
        holder.bindMessage(msg);
        assertEquals("hello", ((TextView) holder.getMsgContentView()).getText().toString());
    }
}
