package com.tencent.wetalk.repository;

import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

/**
 * Given a Throwable, removes this key from the repository's pending-fetch map. The Throwable
 * itself is not looked at.
 */
final class FetchFailureRemover extends Lambda implements Mapper {
    final String key;
    final CachedRepository repository;

    FetchFailureRemover(CachedRepository cachedRepository, String str) {
        super(1);
        this.repository = cachedRepository;
        this.key = str;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts its argument to Throwable, so any other type throws
        // ClassCastException.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        CachedRepository.getPendingFetches(this.repository).remove(this.key);
    }
}
