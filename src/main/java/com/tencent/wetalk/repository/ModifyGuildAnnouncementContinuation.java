/*
 * Keeps the state of GuildInfoRepository.modifyGuildAnnouncement across a suspension. The label
 * and the four L$ fields record where to continue, and invokeSuspend stores the result and calls
 * modifyGuildAnnouncement again with this object.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.repository.GuildInfoRepo", f = "GuildInfoRepo.kt", l = 156, m = "modifyGuildAnnouncement")
final class ModifyGuildAnnouncementContinuation extends ContinuationImpl {
    int label;
    Object result;
    final GuildInfoRepository repository;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;

    ModifyGuildAnnouncementContinuation(GuildInfoRepository guildInfoRepository, Continuation continuation) {
        super(continuation);
        this.repository = guildInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The casts pick the overload taking a GuildInfo and a String.
        return this.repository.modifyGuildAnnouncement((GuildInfo) null, (String) null, this);
    }
}
