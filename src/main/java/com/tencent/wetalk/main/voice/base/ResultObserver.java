/*
 * Hands each non-null message Resource to the text-chat fragment's static forwardMessageState.
 * Null updates are dropped here, so forwardMessageState only receives a Resource.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.Observer;

import com.tencent.latte.im.message.LMMessage;
import unnamed.Resource;

final class ResultObserver<T> implements Observer<Resource<? extends LMMessage>> {
        final  VoiceTextChatFragment owner;

        ResultObserver(VoiceTextChatFragment fragment){
            owner = fragment;
        }

        @Override
        public final void onChanged(Resource<? extends LMMessage> result) {
            if (result != null) {
                VoiceTextChatFragment.forwardMessageState(owner, result);
            }
        }
    }
