/*
 * Resume state for the loader's requestUserPermission, as named by its debug metadata. On resume
 * it keeps the incoming result, sets the top bit of label, and calls requestUserPermission again
 * with itself, returning whatever that call returns.
 */
package com.tencent.wetalk.main.voice.guild;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.voice.guild.VoiceGuildSession", f = "VoiceGuildSession.kt", l = {69}, m = "requestUserPermission")
final class RequestUserPermissionContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final GuildMemberListLoader loader;

    RequestUserPermissionContinuation(GuildMemberListLoader guildMemberListLoader, Continuation continuation) {
        super(continuation);
        this.loader = guildMemberListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.loader.requestUserPermission(this);
    }
}
