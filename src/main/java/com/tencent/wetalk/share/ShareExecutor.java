/*
 * Contract for a share destination: a suspending execute that starts sharing a ShareBody from an
 * activity and yields a Deferred ShareResult to await.
 */
package com.tencent.wetalk.share;

import android.support.v4.app.SupportActivity;

import kotlinx.coroutines.Deferred;

import kotlin.coroutines.Continuation;

public interface ShareExecutor {

	Object execute(SupportActivity activity, ShareBody shareBody, Continuation<? super Deferred<ShareResult>> cont);
}
