/*
 * Singleton that serves three phone-media lists as LiveData. Each public getter passes its own
 * LiveData and a loader lambda to loadInto. loadInto starts a GlobalScope coroutine that fills
 * that LiveData, unless a value is already there and no refresh was asked for. The static block
 * attaches permanent observers to the local and cached lists, so every update to either list
 * reaches them.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.tencent.wetalk.main.chat.video.PhoneMedia;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MediaRepository {
    public static final MediaRepository INSTANCE = new MediaRepository();
    /**
     * These LiveData objects live for the whole process and are shared by all callers. Every call
     * returns the same instance, so observers from earlier calls also see later reloads.
     */
    private static final MutableLiveData<List<PhoneMedia>> localMediaData = new MutableLiveData();
    private static final MutableLiveData<List<PhoneMedia>> cachedMediaData = new MutableLiveData();
    private static final MutableLiveData<List<PhoneMedia>> phoneMediaData = new MutableLiveData();

    private MediaRepository() {
    }

    static {
        localMediaData.observeForever(NewMediaCombineObserver.INSTANCE);
        cachedMediaData.observeForever(CachedMediaCombineObserver.INSTANCE);
    }

    /**
     * Package-level accessors for the private LiveData fields; the instance argument is not used.
     */
    public static final MutableLiveData access$getPhoneMediaData$p(MediaRepository mediaRepository) {
        return phoneMediaData;
    }

    public static final MutableLiveData access$getLocalMediaData$p(MediaRepository mediaRepository) {
        return localMediaData;
    }

    public static final MutableLiveData access$getCachedMediaData$p(MediaRepository mediaRepository) {
        return cachedMediaData;
    }

    /**
     * Entry for calls that omit the refresh flag. When bit 2 of the mask is set, z becomes true: a
     * mask of 2 forces a reload even when data is already cached.
     */
    public static /* synthetic */ LiveData phoneMediaList$default(MediaRepository mediaRepository, Context context, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        return mediaRepository.phoneMediaList(context, z);
    }

    public static /* synthetic */ LiveData localMedia$default(MediaRepository mediaRepository, Context context, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        return mediaRepository.localMedia(context, z);
    }

    public static /* synthetic */ LiveData cachedMedia$default(MediaRepository mediaRepository, Context context, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        return mediaRepository.cachedMedia(context, z);
    }

    public final LiveData<List<PhoneMedia>> phoneMediaList(Context context, boolean z) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Uses INSTANCE rather than this; the class is a singleton, so both are the same object.
        return INSTANCE.loadInto(context, z, phoneMediaData, new PhoneMediaListSupplier(context));
    }

    public final LiveData<List<PhoneMedia>> localMedia(Context context, boolean z) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return loadInto(context, z, localMediaData, new LocalPhoneMediaLoader(context));
    }

    public final LiveData<List<PhoneMedia>> cachedMedia(Context context, boolean z) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return loadInto(context, z, cachedMediaData, new PhoneMediaPathSupplier(context));
    }

    /**
     * Returns the target LiveData at once. Any load runs later in the coroutine, so the first
     * value can arrive after the caller begins observing.
     */
    private final LiveData<List<PhoneMedia>> loadInto(Context context, boolean z, MutableLiveData<List<PhoneMedia>> mutableLiveData, Function0<? extends List<PhoneMedia>> function0) {
        // Loads when a refresh is asked for or nothing has been loaded yet. With z false and a
        // value present, no coroutine starts and the existing list is served.
        if (z || mutableLiveData.getValue() == null) {
            // No dispatcher is given, so GlobalScope runs the block on the default dispatcher.
            // Repeated calls with z true each launch their own coroutine, so loads can overlap on
            // the same LiveData.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                new MediaListCoroutine<>(mutableLiveData, function0).run();
                return Unit.INSTANCE;
            });
        }
        return mutableLiveData;
    }
}
