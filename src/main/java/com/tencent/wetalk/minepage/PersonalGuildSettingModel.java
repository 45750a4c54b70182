/*
 * Runs the network actions behind the member settings page, each tied to a LifecycleOwner. Every
 * public action checks its arguments for null and then hands a task object, holding the listener,
 * to launchLifecycle with the stored owner. Seven of the eight actions also give the task the
 * model itself, whose guild is exposed through the static getGuildInfo accessor and whose
 * fetchUserRoles wraps the role request. The model holds no state beyond the guild and the
 * lifecycle owner.
 */
package com.tencent.wetalk.minepage;

import android.arch.lifecycle.LifecycleOwner;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.coroutines.WeTalkCallKt;
import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.GetUserRoleReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.RoleInfo;

import java.util.List;

import unnamed.BaseError;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalGuildSettingModel {

    /**
     * Marker subclass with no members of its own. The activity passes every permission check for
     * instances of it, so the owner is recognised by type rather than by permission bits.
     */
    public static final class OwnerGuildMemberInfo extends GuildMemberInfo {
    }
    public interface MemberInfoListener {
        void onError(BaseError baseError);

        /**
         * Delivers the acting user first, then the viewed member and that member's roles.
         */
        void onMemberInfoLoaded(GuildMemberInfo operation, GuildMemberInfo guildMemberInfo, List<? extends RoleInfo> list);
    }

    /**
     * Adds nothing to ResultListener, but the mute, mic and global-state actions accept only this
     * type.
     */
    public interface ExtendedResultListener extends ResultListener {
    }
    public interface ResultListener {
        void onError(BaseError baseError);

        void onSuccess();
    }

    private final LifecycleOwner lifecycleOwner;
    private final GuildInfo guildInfo;

    /**
     * Both arguments are required, and checkParameterIsNotNull throws at construction when either
     * is null.
     */
    public PersonalGuildSettingModel(GuildInfo guildInfo, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        this.guildInfo = guildInfo;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Static accessor for the private guild field, for code outside this class.
     */
    public static final GuildInfo getGuildInfo(PersonalGuildSettingModel model) {
        return model.guildInfo;
    }

    public final void exitRoom(ResultListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, new PersonalGuildExitRoomTask(this, listener));
    }

    public final void unForbidMic(String userId, ExtendedResultListener listener) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, new PersonalGuildUnForbidUserTask(this, userId, listener));
    }

    public final void fetchMemberList(String userId, MemberInfoListener listener) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, new PersonalGuildRequestPermissionsTask(this, userId, listener));
    }

    public final void forbidMic(String userId, ExtendedResultListener listener) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, new PersonalGuildForbidUserTask(this, userId, listener));
    }

    public final void updateGlobalForbidState(String userId, int i, ExtendedResultListener listener) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Unlike the other actions, this task is built without the model, so it carries only the
        // user id, the raw state value i and the listener.
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, new PersonalGuildSuperAdminActionTask(userId, i, listener));
    }

    public final void muteText(String userId, boolean forbidden, ExtendedResultListener listener) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, new PersonalGuildMuteUserTask(this, userId, forbidden, listener));
    }

    public final void banUser(String userId, boolean muted, ResultListener listener) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The muted flag is passed to the task unchanged, and the caller gets only success or
        // error back.
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, new BanGuildMemberCoroutine(this, userId, muted, listener));
    }

    public final void deleteUser(String userId, ResultListener listener) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        LifecycleCoroutinesKt.launchLifecycle(this.lifecycleOwner, new DeleteGuildMemberCoroutine(this, userId, listener));
    }

    /**
     * Kotlin suspend form: it sends getUserRole for this guild's id and the given user.
     * awaitWrapped suspends until the call completes and yields an ApiResponse wrapping a list of
     * RoleInfo.
     */
    final Object fetchUserRoles(String userId, Continuation<? super ApiResponse<ListDataResponse<RoleInfo>>> continuation) {
        return WeTalkCallKt.awaitWrapped(HttpServices.getWeTalkService().getUserRole(new GetUserRoleReq(this.guildInfo.getGuildId(), userId)), continuation);
    }
}
