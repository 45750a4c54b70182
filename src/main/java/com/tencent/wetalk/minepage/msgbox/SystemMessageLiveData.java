/*
 * Exposes the message manager's list as LiveData and also acts as the manager's listener.
 * startListening starts the manager and registers this object, and stopListening undoes both in
 * reverse order. Each reload replaces the whole value with the manager's current list. Reloads
 * happen on activation, on new messages and after a removal. sendSystemMessage turns the
 * callback-based handleMessage into a suspending call.
 */
package com.tencent.wetalk.minepage.msgbox;

import android.arch.lifecycle.LiveData;

import com.tencent.WGSessionManager;

import java.util.List;

import kotlin.coroutines.jvm.internal.DebugProbesKt;
import com.tencent.msgbox.MsgBoxManager;
import com.tencent.msgbox.MsgBoxMessage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SystemMessageLiveData extends LiveData<List<? extends MsgBoxMessage>> implements MsgBoxManager.MessageListener  {

    private final MsgBoxManager msgBoxManager;

   public SystemMessageLiveData() {
         this.msgBoxManager = WGSessionManager.getMsgBoxManager();
   }

   public static final MsgBoxManager getMsgBoxManager(SystemMessageLiveData liveData) {
      return liveData.msgBoxManager;
   }

   private final void reloadMessages() {
      // LiveData.setValue must be called on the main thread, so every caller of this method,
      // including onNewMessages, must run there.
      this.setValue(this.msgBoxManager.getMessages());
   }


   @Override
   protected void onActive() {
      super.onActive();
      // Reloading whenever an observer becomes active picks up changes made while no one was
      // observing.
      this.reloadMessages();
   }

   @Override
   public void onUnreadCountChanged(int count) {
   }

   @Override
   public void onNewMessages(List<MsgBoxMessage> list) {
      this.reloadMessages();
   }


   public final void startListening(boolean async) {
         this.msgBoxManager.start(async);
         this.msgBoxManager.addListener(this);
   }

   public final void stopListening() {
         this.msgBoxManager.removeListener(this);
         this.msgBoxManager.stop();
   }


   // Suspends until the manager reports the result through the callback
   public final Object sendSystemMessage(MsgBoxMessage systemMessage, int resultCode, Continuation<? super Boolean> continuation) {
      // SafeContinuation lets the callback resume either before or after getOrThrow, and it
      // rejects a second resume.
      final SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
      SystemMessageLiveData.getMsgBoxManager(this).handleMessage(systemMessage, resultCode, new SendResultCallback(safeContinuation));
      // If the callback already ran inside handleMessage, for example with true on a synchronous
      // success, this returns that Boolean directly. Otherwise it returns COROUTINE_SUSPENDED, and
      // the caller suspends until resumeWith is called.
      Object result = safeContinuation.getOrThrow();
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(continuation);
      }
      return result;
   }


   public final void removeSystemMessage(MsgBoxMessage systemMessage){
      msgBoxManager.removeMessage(systemMessage);
         // Reloads immediately instead of waiting for a listener event.
         this.reloadMessages();
   }


   public final void setMessageRead(MsgBoxMessage systemMessage, boolean read) {
         msgBoxManager.setMessageRead(systemMessage, read);
   }



}
