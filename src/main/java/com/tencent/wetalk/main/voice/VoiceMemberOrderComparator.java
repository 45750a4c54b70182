/*
 * Orders voice room members so that the current user comes before everyone else.
 */
package com.tencent.wetalk.main.voice;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VoiceMemberOrderComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T member1, T member2) {
        // The current user maps to 0 and others to 1, so user against other yields negative, and
        // two others compare equal.
        return ComparisonsKt.compareValues(!((VoiceRoomMember) member1).isCurrentUser() ? 1 : 0, !((VoiceRoomMember) member2).isCurrentUser() ? 1 : 0);
    }

}
