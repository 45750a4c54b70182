/*
 * Describes a message sender for display: user id, nickname, avatar, display name, badge and a KOL
 * value. The badge starts as Bot for ids that BotIdChecker accepts and can be replaced later.
 * Equality and hashing use only the user id, nickname, avatar and KOL value, so two profiles that
 * differ only in display name or badge compare equal.
 */
package com.tencent.wetalk.main.chat;

import com.tencent.wetalk.R;
import com.tencent.wetalk.bot.BotIdChecker;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    /**
     * Kept as a plain Object and compared with its own equals in equals and hashCode.
     */
    private Object avatar;
    private String displayName;
    private BadgeType badge;
    private final String userId;
    private String nickname;
    /**
     * Any nonzero value counts as KOL in isKol.
     */
    private int kolValue;

    public final boolean isKol() {
        return this.kolValue != 0;
    }

    /**
     * Whether the name and the avatar are both known; a message's profile is filled in from the
     * guild member data otherwise.
     */
    public final boolean isComplete() {
        return this.nickname != null && this.avatar != null;
    }

    public final boolean isBot() {
        // Delegates to BotIdChecker on the final user id, so the result stays the same for the
        // life of a profile.
        return BotIdChecker.isBotId(this.userId);
    }

    public final Object getAvatar() {
        return this.avatar;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final BadgeType getBadge() {
        return this.badge;
    }

    public final void setBadge(BadgeType badge) {
        this.badge = badge;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public UserProfile(String userId, String nickname, Object avatar, int kolValue) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.kolValue = kolValue;
        // Bot ids start with the Bot badge; every other id starts with none until setBadge is
        // called.
        this.badge = this.isBot() ? BadgeType.Bot : null;
    }

    @Override
    public String toString() {
        return "UserProfile(userId=" + this.userId + ", nickname=" + this.nickname + ", avatar=" + this.avatar + ", kolValue=" + this.kolValue + ")";
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        String nickname = this.nickname;
        result = (result + (nickname != null ? nickname.hashCode() : 0)) * 31;
        Object avatar = this.avatar;
        // With a null nickname and avatar this works out to ((h*31)*31 + 0)*31 + kolValue, that is
        // h*29791 + kolValue, where h is the user id's hash.
        return (result + (avatar != null ? avatar.hashCode() : 0)) * 31 + this.kolValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserProfile) {
                UserProfile profile = (UserProfile) other;
                if (Intrinsics.areEqual(this.userId, profile.userId) && Intrinsics.areEqual(this.nickname, profile.nickname)
                        && Intrinsics.areEqual(this.avatar, profile.avatar) && this.kolValue == profile.kolValue) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Maps each badge to its drawable resource. This class itself only ever assigns Bot; Owner
     * comes in through setBadge.
     */
    public static enum BadgeType {
        Owner(R.drawable.badge_owner),
        Bot(R.drawable.badge_bot);

        private final int badge;

        public final int getBadgeRes() {
            return this.badge;
        }

        private BadgeType(int badge) {
            this.badge = badge;
        }
    }
}
