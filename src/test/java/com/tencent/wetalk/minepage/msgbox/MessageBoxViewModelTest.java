/*
 * Checks the message box view model's two live data sources and its direct reply path. Messages
 * fed to the session's message box manager must show up in both the model's message box and its
 * repository, and each source can then drop a message on its own. Sending a reply through
 * SystemMessageLiveData must return the manager's result without suspending.
 */
package com.tencent.wetalk.minepage.msgbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.tencent.WGSessionManager;
import com.tencent.msgbox.MsgBoxMessage;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageBoxViewModelTest {
    @Test
    public void messageBoxAndRepositoryFollowTheManagerAndDropRemovedMessages() {
        MessageBoxViewModel model = new MessageBoxViewModel();
        SystemMessageLiveData box = model.getMessageBox();
        MessageBoxViewModel2 repository = model.getRepository();
        // LiveData only calls onActive once it has an active observer, so both sources get empty
        // forever-observers before any message is sent.
        box.observeForever(list -> { });
        repository.observeForever(list -> { });
        MsgBoxMessage message = new MsgBoxMessage();
        WGSessionManager.getMsgBoxManager().onMessages(Collections.singletonList(message));
        assertTrue(box.getValue().contains(message));
        assertTrue(repository.getValue().contains(message));
        repository.deleteMessage(message);
        assertFalse(repository.getValue().contains(message));
        box.removeSystemMessage(message);
        assertFalse(box.getValue().contains(message));
    }

    @Test
    public void answeringAMessageReturnsTheManagersResultAtOnce() {
        MsgBoxMessage message = new MsgBoxMessage();
        // sendSystemMessage is a suspend function seen from Java, so it takes a Continuation and
        // returns either its result or a suspension marker; a plain Boolean.TRUE back means it
        // finished without suspending.
        Object result = new SystemMessageLiveData().sendSystemMessage(message, 2, new Continuation<Boolean>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            // resumeWith is left empty because the call is expected to complete at once and never
            // resume later.
            @Override
            public void resumeWith(Object value) {
            }
        });
        assertEquals(Boolean.TRUE, result);
        // The status argument 2 must be written onto the message object itself.
        assertEquals(2, message.status);
    }
}
