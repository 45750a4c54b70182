/*
 * Defers joining a room until an animation finishes: the join arguments are captured at
 * construction and handed to the room list controller's join in onAnimationEnd, while start,
 * repeat and cancel do nothing.
 */
package com.tencent.wetalk.main.menu;

import android.animation.Animator;
import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.repository.events.GuildJoinType;

public final class RoomListAnimationListener implements Animator.AnimatorListener {
    final RoomListController controller;
    /**
     * The live data, query, join type and auto-join flag are stored only to be forwarded unchanged
     * to the join call.
     */
    final LiveData data;
    final GuildJoinType joinType;
    final String query;
    final boolean autoJoin;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android's animator also calls onAnimationEnd after a cancel, so a cancelled animation
        // still leads to the join.
        RoomListController.joinRoom(this.controller, this.data, this.query, this.joinType, this.autoJoin);
    }

    /**
     * The query string comes before the join type here, the same order the join call takes them.
     */
    RoomListAnimationListener(RoomListController roomListController, LiveData liveData, String str, GuildJoinType guildJoinType, boolean z) {
        this.controller = roomListController;
        this.data = liveData;
        this.query = str;
        this.joinType = guildJoinType;
        this.autoJoin = z;
    }
}
