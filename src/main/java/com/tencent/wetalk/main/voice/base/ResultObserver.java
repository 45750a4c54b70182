package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.Observer;

import unnamed.MessageRecord;
import unnamed.Resource;

/**
 * Forwards each message send result to the fragment. Null emissions are dropped.
 */
final class ResultObserver<T> implements Observer<Resource<? extends MessageRecord>> {
        final  VoiceTextChatFragment owner;

        ResultObserver(VoiceTextChatFragment fragment){
            owner = fragment;
        }

        @Override
        public final void onChanged(Resource<? extends MessageRecord> result) {
            if (result != null) {
                VoiceTextChatFragment.forwardMessageState(owner, result);
            }
        }
    }
