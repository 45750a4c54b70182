/*
 * Base view model for a voice room that holds one VoiceBaseSession for its whole life and exposes
 * the session's LiveData streams to the screen. Most state is read straight from the session. The
 * session itself and the voice type are wrapped in local MutableLiveData, and setVoiceType keeps
 * the voice type copy in step. Mic, speaker, seat and loopback commands are passed to the session,
 * and onCleared deactivates it. Subclasses supply the seat and user calls and feed the
 * participants mediator; Factory picks the subclass from a VoiceBaseType.
 */
package com.tencent.wetalk.main.voice.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;

import com.tencent.wetalk.channel.SpeakingState;
import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.voice.VoiceMemberItem;
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader;
import com.tencent.wetalk.main.voice.guild.VoiceGuildViewModel;
import com.tencent.wetalk.main.voice.guild.VoiceGuildViewModelFactory;
import com.tencent.wetalk.main.voice.personal.PersonalVoiceViewModel;
import com.tencent.wetalk.main.voice.personal.UserVoiceGameInfo;
import com.tencent.wetalk.main.voice.personal.VoicePersonalViewModel;
import com.tencent.wetalk.main.voice.personal.VoicePersonalViewModelFactory;

import java.util.List;

import unnamed.Continuation;
import unnamed.DefaultConstructorMarker;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.LiveDataKt;
import unnamed.Mapper;
import unnamed.NoWhenBranchMatchedException;
import unnamed.Resource;
import unnamed.Unit;

public abstract class VoiceBaseViewModel extends AndroidViewModel {
   
    /**
     * The one session behind every getter and command, fixed at construction.
     */
    private final VoiceBaseSession session;

    private final LiveData<VoiceBaseSession.ConnectionState> connectStateLiveData;
    private final LiveData<Boolean> micEnabledLiveData;
    private final LiveData<Boolean> volumeLiveData;
    private final LiveData<SpeakingState> channelLiveData;

    /**
     * Starts with no sources. Subclasses add them through getParticipantsMediator, and onCleared
     * removes the session's member list source.
     */
    private final MediatorLiveData<List<VoiceMemberItem>> participantsLiveData;

    private final LiveData<VoiceBaseSession.VoiceType> voiceTypeLiveData;

    public VoiceBaseViewModel(Application application, VoiceBaseSession session) {
        super(application);
        this.session = session;

        // The session field is final, so this LiveData holds it from the start and observers
        // receive it at once.
        MutableLiveData<VoiceBaseSession> sessionLiveData = new MutableLiveData<>();
        sessionLiveData.setValue(this.session);
        this.sessionLiveData = sessionLiveData;

        this.connectStateLiveData = this.session.getConnectionState();
        this.micEnabledLiveData = this.session.getActiveState();

        // Seeded with the session's current voice type. Later changes reach it only through
        // setVoiceType, not from the session.
        MutableLiveData<VoiceBaseSession.VoiceType> voiceTypeLiveData = new MutableLiveData<>();
        voiceTypeLiveData.setValue(this.session.getVoiceType());

        this.voiceTypeLiveData = voiceTypeLiveData;
        this.participantsLiveData = new MediatorLiveData<>();
        this.channelLiveData = this.session.getSelfMuteState();
        this.quickSeatLiveData = this.session.getConnectResult();
        this.volumeLiveData = this.session.getSpeakerState();
    }

    public final LiveData<VoiceBaseSession.ConnectionState> getConnectState() {
        return this.connectStateLiveData;
    }

    public abstract boolean isSeatEnabled();

    public final LiveData<VoiceBaseSession> getSession() {
        return this.sessionLiveData;
    }

    public final LiveData<List<VoiceMemberItem>> getParticipants() {
        return (LiveData<List<VoiceMemberItem>>) this.participantsLiveData;
    }

    public final int getPendingCount() {
        return this.pendingCount;
    }

    public final LiveData<SpeakingState> getChannel() {
        return this.channelLiveData;
    }

    public final LiveData<VoiceBaseSession.VoiceType> getVoiceType() {
        return this.voiceTypeLiveData;
    }

    protected final MediatorLiveData<List<VoiceMemberItem>> getParticipantsMediator() {
        return this.participantsLiveData;
    }

    public final boolean isConnected() {
        // Reads the session's current connection value directly, so the result is false both
        // before any state arrives and after a disconnect.
        return this.session.getConnectionState().getValue() == VoiceBaseSession.ConnectionState.Connected;
    }

    public final boolean isSessionActive() {
        // Backed by the session's loopback flag, the same flag setMicOpen writes.
        // VoiceTypeClickListener passes it to the voice type dialog.
        return this.session.isLoopbackEnabled2();
    }

    public abstract void observeUserGameInfo(LifecycleOwner owner, Function3<? super String, ? super Integer, ? super UserVoiceGameInfo, Unit> callback);

    /**
     * The Continuation-taking methods follow Kotlin's suspend calling convention: the Object
     * returned is either the result or a suspension marker.
     */
    public abstract Object setUserMic(String userId, boolean mute, Continuation<? super ApiResponse<BaseResp>> continuation);

    public abstract Object requestSeat(String userId, Continuation<? super ApiResponse<BaseResp>> continuation);

    public abstract Object requestSeatWithMic(String userId, boolean withMic, Continuation<? super ApiResponse<BaseResp>> continuation);

    @Override
    protected void onCleared() {
        super.onCleared();
        // Deactivates the session and detaches the mediator from the session's member list, so the
        // list no longer feeds a cleared view model.
        this.session.setActive(Boolean.valueOf(false));
        this.participantsLiveData.removeSource(this.session.getMemberList());
    }

    public final LiveData<Boolean> getMicEnabled() {
        return this.micEnabledLiveData;
    }

    private final MutableLiveData<Resource<Boolean>> quickSeatLiveData;
    private int pendingCount;

    public final MutableLiveData<Resource<Boolean>> getQuickSeatState() {
        return this.quickSeatLiveData;
    }

    public final LiveData<Boolean> getVolumeState() {
        return this.volumeLiveData;
    }

    public final void setMicMuted(boolean muted) {
        // Passes the flag unchanged to the session's speaker setting.
        this.session.setSpeakerEnabled(muted);
    }

    public final Boolean switchMic(boolean enabled) {
        // Returns the session's nullable answer. MicToggleClickListener treats TRUE as success,
        // FALSE as refused and null as no result.
        return this.session.setMicEnabled(enabled);
    }

    /**
     * Default-argument entry for requireMicSeat. Bit 2 of the mask means the callback was omitted,
     * so it becomes null, and any non-null handler throws. Example: mask 2 with any mapper ends up
     * as requireMicSeat(request, null).
     */
    public static boolean requireMicSeat$default(VoiceBaseViewModel model, boolean request, Mapper mapper, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requireMicSeat");
        }
        if ((mask & 2) != 0) {
            mapper = null;
        }
        return model.requireMicSeat(request, mapper);
    }

    public final boolean requireMicSeat(boolean request, Mapper<? super Boolean, Unit> callback) {
        // Returns the session's own result. The callback may be null, as on the release path in
        // SeatClickListener.
        return this.session.requireMicSeat(request, callback);
    }

    public final boolean isUserOnSeat(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        // A user counts as seated when the session has a member entry for that id.
        return this.session.getMember(userId) != null;
    }

    public final void setUserOnSeat(String uid, boolean onSeat) {
        Intrinsics.checkParameterIsNotNull(uid, "userId");
        // onSeat goes straight to the session's audio-allowed flag for that user.
        session.setUserAudioAllowed(uid, onSeat);
    }

    public final void setMicOpen(boolean open) {
        this.session.setLoopbackEnabled(open);
    }

    public final void setVoiceType(VoiceBaseSession.VoiceType voiceType) {
        Intrinsics.checkParameterIsNotNull(voiceType, "voiceType");
        // The session is updated before the LiveData, so an observer reacting to the new value
        // finds it already applied in the session.
        this.session.setVoiceType(voiceType);
        MutableLiveData asMutableLiveData = LiveDataKt.asMutableLiveData(this.voiceTypeLiveData);
        // When the wrapped LiveData cannot be viewed as mutable, the session still changes but
        // observers of getVoiceType are not notified.
        if (asMutableLiveData != null) {
            asMutableLiveData.setValue(voiceType);
        }
    }

    private final LiveData<VoiceBaseSession> sessionLiveData;
    
    /**
     * Holds no state; callers reach it through the static factory field.
     */
    public static final class Factory {
        private Factory() {

        }

        public final VoiceBaseViewModel create(FragmentActivity activity, VoiceBaseType type, Application application, VoiceBaseSession session) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(application, "application");
            Intrinsics.checkParameterIsNotNull(session, "session");
            // ViewModelProviders scopes the instance to the activity. Repeated calls for the same
            // activity return the view model already created, and the session passed in is then
            // ignored.
            switch (type) {
                case TYPE_GUILD:
                    // Each subclass factory needs a specific session type. A guild type needs a
                    // GuildMemberListLoader session and a personal type a PersonalVoiceViewModel
                    // session; any other session makes the cast throw ClassCastException.
                    ViewModel model2 = ViewModelProviders.of((FragmentActivity) activity, new VoiceGuildViewModelFactory(application, (GuildMemberListLoader) session)).get(VoiceGuildViewModel.class);
                    Intrinsics.checkExpressionValueIsNotNull(model2, "ViewModelProviders.of(\n \u2026ildViewModel::class.java)");
                    return (VoiceBaseViewModel) model2;
                case TYPE_PERSONAL:
                    ViewModel model3 = ViewModelProviders.of((FragmentActivity) activity, new VoicePersonalViewModelFactory(application, (PersonalVoiceViewModel) session)).get(VoicePersonalViewModel.class);
                    Intrinsics.checkExpressionValueIsNotNull(model3, "ViewModelProviders.of(\n \u2026nalViewModel::class.java)");
                    return (VoiceBaseViewModel) model3;
            }
            // Reached only for an enum value that has no case above, so every path returns or
            // throws.
            throw new NoWhenBranchMatchedException();
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the private one.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The shared instance through which create is called.
     */
    public static final Factory factory = new Factory(null);
}
