/*
 * Resume state for the loader's reloadMemberList, as named by its debug metadata. Each resume
 * stores the incoming result, sets the top bit of label, and re-enters reloadMemberList with this
 * object as its continuation.
 */
package com.tencent.wetalk.main.voice.guild;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.main.voice.guild.VoiceGuildSession", f = "VoiceGuildSession.kt", l = {33}, m = "reloadMemberList")
final class ReloadMemberListContinuation extends ContinuationImpl {
    boolean Z$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final GuildMemberListLoader loader;

    ReloadMemberListContinuation(GuildMemberListLoader guildMemberListLoader, Continuation continuation) {
        super(continuation);
        this.loader = guildMemberListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The first argument is always false on resume, whatever the original call passed.
        return this.loader.reloadMemberList(false, this);
    }
}
