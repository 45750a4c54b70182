/*
 * Holds one voice-channel member's display and audio state as a data-binding observable. Each
 * setter stores its field and calls notifyPropertyChanged with an integer id, so bound views
 * refresh. Identity comes from the immutable userId; the owner and current-user checks compare it
 * with ownerId and with the app's user id. getMuteStatus folds the speaker flag and the two ban
 * flags into one icon and text choice.
 */
package com.tencent.wetalk.main.voice.base;

import android.databinding.BaseObservable;

import com.tencent.wetalk.R;
import com.tencent.wetalk.app.AppInfoKt;

import kotlin.jvm.internal.Intrinsics;

public class VoiceMember extends BaseObservable {
    /**
     * Icon and subtitle resources for a muted or banned member; both ban flags map to Forbidden.
     */
    public enum MuteStatus {
        MuteSpeaker(R.drawable.ic_speaker_mute,R.string.voice_subtitle_mute),
        Forbidden(R.drawable.ic_forbidden,R.string.voice_subtitle_forbidden);

        private final int icon;
        private final Integer text;

        MuteStatus(int icon, Integer text) {
            this.icon = icon;
            this.text = text;
        }

        public final int getIcon() {
            return icon;
        }
    }


    private String nickname;
    private String subtitle;
    private int role;
    private int volume;
    private String ownerId;

    private final String userId;

    private boolean forbidden;
    private boolean forbiddenMic;
    /**
     * Starts as true, so a new member does not report MuteSpeaker until setSpeakerEnabled(false)
     * is called.
     */
    private boolean speakerEnabled = true;
    private boolean muted;
    private boolean speaking;

    public VoiceMember(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.userId = userId;
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
        notifyPropertyChanged(2);
    }

    public final String getUserId(){
        return userId;
    }

    public final boolean isForbiddenMic() {
        return forbiddenMic;
    }

    public final void setForbiddenMic(boolean forbiddenMic) {
        this.forbiddenMic = forbiddenMic;
        // setForbidden and setSpeakerEnabled send the same id 10, and these are the three flags
        // that getMuteStatus reads.
        notifyPropertyChanged(10);
    }

    public final boolean isForbidden() {
        return forbidden;
    }

    public final void setForbidden(boolean forbidden) {
        this.forbidden = forbidden;
        notifyPropertyChanged(10);
    }

    public  final boolean isModerator(){
        // Only role value 1 counts as moderator; the field defaults to 0 and setRole accepts any
        // int.
        return role==1;
    }

    public final boolean isOwner(){
        // userId is checked non-null in the constructor, so this returns false while ownerId is
        // still unset (null).
        return Intrinsics.areEqual((Object) userId, (Object) ownerId);
    }

    public final boolean isCurrentUser(){
        return Intrinsics.areEqual((Object) userId, (Object) AppInfoKt.getUserId());
    }

    public final boolean isSpeakerEnabled(){
        return speakerEnabled;
    }

    public final void setSpeakerEnabled(boolean speakerEnabled) {
        this.speakerEnabled =speakerEnabled;
        notifyPropertyChanged(10);
    }

    public final boolean isSpeaking() {
        return speaking;
    }

    public final void setSpeaking(boolean speaking) {
        this.speaking = speaking;
        notifyPropertyChanged(4);
    }


    @Override
    public String toString() {
        // Prints only userId and two flags; nickname, role, volume and the other fields are left
        // out.
        return "VoiceMember(userId='" + userId + '\'' + ", isSpeakerEnabled="+speakerEnabled+", isForbiddenMic="+forbiddenMic+')';
    }


    public final String getSubtitle() {
        return subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(11);
    }

    public final void setVolume(int volume) {
        this.volume = volume;
        notifyPropertyChanged(6);
    }

    public final int getVolume() {
        return volume;
    }

    public final String getNickname() {
        return nickname;
    }

    public final void setRole(int role) {
        this.role = role;
        notifyPropertyChanged(5);
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(7);
    }


    public final boolean isMuted() {
        return muted;
    }

    public final void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
        notifyPropertyChanged(12);
    }

    /**
     * The speaker flag wins over both ban flags: speakerEnabled false with forbiddenMic true gives
     * MuteSpeaker. Returns null when the speaker is on and neither ban flag is set.
     */
    public final MuteStatus getMuteStatus(){
        if(!isSpeakerEnabled()){
            return MuteStatus.MuteSpeaker;
        }else if(isForbiddenMic()){
            return MuteStatus.Forbidden;
        }else if(isForbidden()){
            return MuteStatus.Forbidden;
        }
        return null;
    }
}
