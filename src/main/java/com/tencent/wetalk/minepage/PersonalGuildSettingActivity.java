/*
 * Shows one guild member's settings page and adapts its rows to what the current user may do to
 * that member. The Launcher passes guild info, member id and guild nickname as extras, and lazy
 * delegates resolve those values plus a PersonalGuildSettingModel on first use. onCreate wires
 * every row and hides the permission-dependent ones, then asks the model to load the member data.
 * The methods that redraw rows from loaded data are package-visible or exposed through static
 * access$ bridges, so code outside this class can call them. onActivityResult patches memberInfo
 * and the rows after the role or nickname editors return.
 */
package com.tencent.wetalk.minepage;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.RoleInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.StringUtils;
import kotlin.TuplesKt;
import unnamed.UserProfile;

public final class PersonalGuildSettingActivity extends ActionBarBaseActivity {

    /**
     * Each delegate runs its provider on the first getValue and returns the cached value after
     * that. The fields are private, so the getters at the end of the class are their only readers.
     */
    private final Lazy guildInfoDelegate = LazyKt.lazy(new GuildInfoProvider(this));
    private final Lazy userIdDelegate = LazyKt.lazy(new UserIdProvider(this));
    private final Lazy guildNickDelegate = LazyKt.lazy(new GuildNickProvider(this));
    private final Lazy modelDelegate = LazyKt.lazy(new PersonalGuildSettingModelProvider(this));
    /**
     * Nothing in this class assigns these package-visible fields. They stay null until other code
     * in the package sets them, and onActivityResult edits memberInfo in place.
     */
    GuildMemberInfo memberInfo;
    GuildMemberInfo operatorInfo;

    @Override
    protected void onCreate() {
        super.onCreate();
        setTitle(R.string.setting);
        setContentView(R.layout.activity_personal_guild_setting);
        // initItems must run after setContentView because it looks rows up in the content view. It
        // also hides the permission rows, so nothing actionable shows before loadMemberInfo's data
        // is applied.
        initItems();
        // 先必须等到获取到用户的详细信息和自身的详细信息后
        // 才能确定用户的权限和未来一系列操作
        loadMemberInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled. Request code 11101 brings back the
        // edited role list, 102 brings back the new nickname, and any other code is ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 11101: {
                    // The role ids are copied into memberInfo.roleIdList so the in-memory member
                    // matches the edit. For example, roles with ids r1 and r2 become [r1, r2], and
                    // the role row is then redrawn.
                    final ArrayList<RoleInfo> roleList =
                            data.getParcelableArrayListExtra("out.extra.role.list");
                    // Copying to a local lets the null check and the later uses see the same
                    // reference. If no member is loaded yet, the whole result is dropped.
                    final GuildMemberInfo memberInfo = this.memberInfo;
                    if (memberInfo != null) {
                        ArrayList<String> roleIdList;
                        if (roleList != null) {
                            // collectionSizeOrDefault returns the list's size as the initial
                            // capacity. The 10 applies only to iterables that are not collections.
                            roleIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roleList, 10));
                            for (RoleInfo role : roleList) {
                                roleIdList.add(role.roleId);
                            }
                        } else {
                            roleIdList = null;
                        }
                        memberInfo.roleIdList = roleIdList;
                        showRoleAbout(memberInfo, roleList);
                    }
                    break;
                }
                case 102: {
                    // The nickname row text is updated even when memberInfo is still null, so the
                    // screen can show a name that the in-memory member does not hold.
                    String newName = data.getStringExtra("new_name");
                    if (this.memberInfo != null) {
                        this.memberInfo.userNick = newName;
                    }
                    View view = getContentView().findViewById(R.id.roomNickName);
                    TextView textView = view.findViewById(R.id.txvValue);
                    textView.setText(newName);
                    break;
                }
            }
        }
    }

    //region Views

    private void initItems() {
        // Every row uses the same child ids (txvTitle, txvValue, imgSwitch, arrow). Each block
        // therefore searches inside its own row view rather than in the whole content view.
        View contentView = getContentView();
        // 房间昵称
        View roomNickName = contentView.findViewById(R.id.roomNickName);
        TextView nickTxvTitle = roomNickName.findViewById(R.id.txvTitle);
        nickTxvTitle.setText(roomNickName.getContext().getString(R.string.personal_setting_room_nick));
        TextView nickTxvValue = roomNickName.findViewById(R.id.txvValue);
        // The value comes from the launch extra, not from the loaded member, so it is shown before
        // loading finishes.
        nickTxvValue.setText(getGuildNick());
        ImageView nickImgSwitch = roomNickName.findViewById(R.id.imgSwitch);
        ViewProfileExtensionsKt.setVisibleOrGone(nickImgSwitch, false);
        // 房间昵称可修改
        ImageView roomNicknameArrow = roomNickName.findViewById(R.id.arrow);
        // Only a member viewing their own page gets the arrow and an enabled row. A disabled view
        // does not fire its click listener on touch, so other members' nicknames cannot be edited
        // here.
        ViewProfileExtensionsKt.setVisibleOrGone(roomNicknameArrow, isSelf());
        roomNickName.setEnabled(isSelf());
        roomNickName.setOnClickListener(new RoomPlacardClickListener(roomNickName, this));

        // 房间禁言
        View roomForbidText = contentView.findViewById(R.id.roomForbidText);
        TextView textForbidTitle = roomForbidText.findViewById(R.id.txvTitle);
        textForbidTitle.setText(roomForbidText.getContext().getString(R.string.room_forbid_text));
        ImageView roomForbidArrow = roomForbidText.findViewById(R.id.arrow);
        ViewProfileExtensionsKt.setVisibleOrGone(roomForbidArrow, false);
        ImageView textForbidImgSwitch = roomForbidText.findViewById(R.id.imgSwitch);
        ViewProfileExtensionsKt.setVisibleOrGone(textForbidImgSwitch, true);
        // The listener sits on the switch image rather than on the row, so only a tap on the
        // switch acts. The other three forbid rows follow the same pattern.
        roomForbidText.findViewById(R.id.imgSwitch)
                .setOnClickListener(new MuteTextClickListener(this));
        // 房间禁麦
        View roomForbidMic = contentView.findViewById(R.id.roomForbidMic);
        TextView micForbidTitle = roomForbidMic.findViewById(R.id.txvTitle);
        micForbidTitle.setText(roomForbidMic.getContext().getString(R.string.room_forbid_mic));
        ImageView roomForbidMicArrow = roomForbidMic.findViewById(R.id.arrow);
        ViewProfileExtensionsKt.setVisibleOrGone(roomForbidMicArrow, false);
        ImageView imgForbidMicSwitch = roomForbidMic.findViewById(R.id.imgSwitch);
        ViewProfileExtensionsKt.setVisibleOrGone(imgForbidMicSwitch, true);
        roomForbidMic.findViewById(R.id.imgSwitch)
                .setOnClickListener(new ForbidMicClickListener(this));
        // 全局禁言
        View wetalkForbidText = contentView.findViewById(R.id.wetalkForbidText);
        TextView wetalkForbidTextTxvTitle = wetalkForbidText.findViewById(R.id.txvTitle);
        wetalkForbidTextTxvTitle.setText(wetalkForbidText.getContext().getString(R.string.wetalk_forbid_text));
        ImageView wetalkForbidTextArrow = wetalkForbidText.findViewById(R.id.arrow);
        ViewProfileExtensionsKt.setVisibleOrGone(wetalkForbidTextArrow, false);
        ImageView wetalkForbidTextImgSwitch = wetalkForbidText.findViewById(R.id.imgSwitch);
        ViewProfileExtensionsKt.setVisibleOrGone(wetalkForbidTextImgSwitch, true);
        wetalkForbidText.findViewById(R.id.imgSwitch)
                .setOnClickListener(new GlobalMuteClickListener(this));
        // 全局禁麦
        View wetalkForbidMic = contentView.findViewById(R.id.wetalkForbidMic);
        TextView wetalkForbidMicTitle = wetalkForbidMic.findViewById(R.id.txvTitle);
        wetalkForbidMicTitle.setText(wetalkForbidMic.getContext().getString(R.string.wetalk_forbid_mic));
        ImageView wetalkForbidMicArrow = wetalkForbidMic.findViewById(R.id.arrow);
        ViewProfileExtensionsKt.setVisibleOrGone(wetalkForbidMicArrow, false);
        ImageView wetalkForbidMicImgSwitch = wetalkForbidMic.findViewById(R.id.imgSwitch);
        ViewProfileExtensionsKt.setVisibleOrGone(wetalkForbidMicImgSwitch, true);
        wetalkForbidMic.findViewById(R.id.imgSwitch)
                .setOnClickListener(new GlobalForbidMicClickListener(this));
        // 房间身份组
        View roomRole = contentView.findViewById(R.id.roomRole);
        TextView roomRoleTitle = roomRole.findViewById(R.id.txvTitle);
        roomRoleTitle.setText(roomRole.getContext().getString(R.string.personal_setting_room_role));
        ImageView imgSwitch = roomRole.findViewById(R.id.imgSwitch);
        ViewProfileExtensionsKt.setVisibleOrGone(imgSwitch, false);
        // 房间身份组编辑
        roomRole.setEnabled(false);
        roomRole.setOnClickListener(new ManageRoleClickListener(this));

        // 开除用户
        contentView.findViewById(R.id.btnRemove).setOnClickListener(new RemoveUserClickListener(this));
        // 拉黑用户
        contentView.findViewById(R.id.btnBan).setOnClickListener(new BanUserClickListener(this));

        // 退出群组
        contentView.findViewById(R.id.btnExitRoom).setOnClickListener(new ExitRoomClickListener(this));

        // All permission-dependent controls start hidden and stay hidden until the loaded
        // permissions reveal them.
        setRemoveAndForbidVisible(false);
        setExitGroupVisible(false);
        setWetalkForbidVisible(false);
    }

    private void setExitGroupVisible(boolean visible) {
        // A ConstraintLayout Group applies its visibility to every view it references, so all exit
        // controls change together.
        Group groupExit = getContentView().findViewById(R.id.groupExit);
        ViewProfileExtensionsKt.setVisibleOrGone(groupExit, visible);
    }

    private void setWetalkForbidVisible(boolean visible) {
        View contentView = getContentView();
        ViewProfileExtensionsKt.setVisibleOrGone(contentView.findViewById(R.id.wetalkForbidText), visible);
        ViewProfileExtensionsKt.setVisibleOrGone(contentView.findViewById(R.id.wetalkForbidMic), visible);
    }

    /**
     * The room mute rows and the remove group share one switch because showPermissionOther decides
     * all of them with the same check.
     */
    private void setRemoveAndForbidVisible(boolean visible) {
        View contentView = getContentView();
        ViewProfileExtensionsKt.setVisibleOrGone(contentView.findViewById(R.id.roomForbidText), visible);
        ViewProfileExtensionsKt.setVisibleOrGone(contentView.findViewById(R.id.roomForbidMic), visible);
        Group groupRemove = contentView.findViewById(R.id.groupRemove);
        ViewProfileExtensionsKt.setVisibleOrGone(groupRemove, visible);
    }

    //endregion

    final boolean isSelf() {
        // Compares the member id from the launch extras with the logged-in user's id.
        // Intrinsics.areEqual is null-safe, so two null ids count as equal.
        return Intrinsics.areEqual(getMemberUserId(), AppInfoKt.getUserId());
    }

    private void loadMemberInfo() {
        // As MemberInfoListener declares, the listener receives either onError or
        // onMemberInfoLoaded with the operator, the member and the member's roles. Per the comment
        // in onCreate, the permission-dependent UI waits for this.
        getModel().fetchMemberList(getMemberUserId(), new PersonalGuildSettingListener(this));
    }

    private void showRoleAbout(final GuildMemberInfo model, final List<? extends RoleInfo> rolesList) {
        // Builds a " | "-separated label: a fixed prefix when the member owns the guild, then each
        // role name, each followed by the separator. An owner with roles Admin and Mod ends as
        // "... | Admin | Mod | ", and the last three characters are cut. A non-owner with no roles
        // leaves the string empty, so a fixed default label is used instead.
        String roleNameStr = "";
        if (Intrinsics.areEqual(model.userId, getGuildInfo().getOwnerId())) {
            roleNameStr = roleNameStr + "\u623f\u4e3b" + " | ";
        }
        // hasRole is taken from the list alone, so the owner prefix does not count as a role.
        boolean hasRole = !rolesList.isEmpty();
        for (RoleInfo role : rolesList) {
            roleNameStr = roleNameStr + role.roleName + " | ";
        }
        if (StringUtils.isEmpty(roleNameStr)) {
            roleNameStr = "\u623f\u95f4\u6210\u5458";
        } else {
            // 去掉末尾的 " | "
            roleNameStr = roleNameStr.subSequence(0, roleNameStr.length() - 3).toString();
        }
        View contentView = getContentView();
        View roomRole = contentView.findViewById(R.id.roomRole);
        TextView roleTextView = roomRole.findViewById(R.id.txvValue);
        roleTextView.setText(roleNameStr);
        // && binds tighter than ||. The row is enabled when the member has any role, when the
        // current user owns the guild, or when the operator may manage roles and the member may
        // not. The arrow follows the same flag.
        boolean isEnabled = hasRole
                || Intrinsics.areEqual(AppInfoKt.getUserId(), getGuildInfo().getOwnerId())
                || hasManageRolePermission(operatorInfo) && !hasManageRolePermission(model);
        roomRole.setEnabled(isEnabled);
        ViewProfileExtensionsKt.setVisibleOrGone(roomRole.findViewById(R.id.arrow), isEnabled);
    }

    final void refreshPermissions() {
        // Hides every room and global control and shows only the exit group. The guild owner gets
        // no exit group.
        setRemoveAndForbidVisible(false);
        setWetalkForbidVisible(false);
        boolean isGroupVisible = !Intrinsics.areEqual(AppInfoKt.getUserId(), getGuildInfo().getOwnerId());
        setExitGroupVisible(isGroupVisible);
    }

    private void showPermissionOther(GuildMemberInfo operator,
                                     GuildMemberInfo target) {
        // An owner-typed operator always sees the room controls. Any other operator needs
        // MANAGE_MEMBERS, and the target must lack it, so two member managers cannot act on each
        // other. The exit group is hidden on this path.
        boolean isVisible = operator instanceof PersonalGuildSettingModel.OwnerGuildMemberInfo
                || hasManageMemberPermission(operator) && !hasManageMemberPermission(target);
        setExitGroupVisible(false);
        setRemoveAndForbidVisible(isVisible);

        // Switch levels are set only when the row passes the isVisibleOrGone check. A state of
        // exactly 1 gives image level 1 and any other value gives level 0; for example,
        // muteTextState 2 shows level 0.
        if (ViewProfileExtensionsKt.isVisibleOrGone(getContentView().findViewById(R.id.roomForbidText))) {
            View roomForbidText = getContentView().findViewById(R.id.roomForbidText);
            ImageView textForbidImgSwitch = roomForbidText.findViewById(R.id.imgSwitch);
            textForbidImgSwitch.setImageLevel(target.muteTextState == 1 ? 1 : 0);

            View roomForbidMic = getContentView().findViewById(R.id.roomForbidMic);
            ImageView imgForbidMicSwitch = roomForbidMic.findViewById(R.id.imgSwitch);
            imgForbidMicSwitch.setImageLevel(target.forbidMicState == 1 ? 1 : 0);
        }
    }

    final void showWetalkPermissions(GuildMemberInfo operator, GuildMemberInfo target) {
        // Global controls appear only when a master profile exists and its level is exactly 1. A
        // null profile or any other level hides them, and the two switches map their states to
        // image levels the same way as the room switches.
        UserProfile profile = CoreContext.getUserProfileManager().getMasterProfile();
        boolean isVisible = profile != null && profile.getLevel() == 1;
        setWetalkForbidVisible(isVisible);
        if (ViewProfileExtensionsKt.isVisibleOrGone(getContentView().findViewById(R.id.wetalkForbidText))) {
            View globalForbidText = getContentView().findViewById(R.id.wetalkForbidText);
            ImageView imgSwitch = globalForbidText.findViewById(R.id.imgSwitch);
            imgSwitch.setImageLevel(target.globalMuteState == 1 ? 1 : 0);

            View globalForbidMic = getContentView().findViewById(R.id.wetalkForbidMic);
            ImageView imgForbidMicSwitch = globalForbidMic.findViewById(R.id.imgSwitch);
            imgForbidMicSwitch.setImageLevel(target.globalForbidState == 1 ? 1 : 0);
        }
    }

    private boolean hasManageMemberPermission(GuildMemberInfo memberInfo) {
        // The owner marker type passes without any bit check. Every other member needs
        // MANAGE_MEMBERS in its permissions value.
        return memberInfo instanceof PersonalGuildSettingModel.OwnerGuildMemberInfo
                || PermissionChecksKt.hasPermission(memberInfo.permissions,
                GuildPermission.MANAGE_MEMBERS);
    }

    private boolean hasManageRolePermission(GuildMemberInfo memberInfo) {
        // Same shape as hasManageMemberPermission, checking MANAGE_ROLES instead.
        return memberInfo instanceof PersonalGuildSettingModel.OwnerGuildMemberInfo
                || PermissionChecksKt.hasPermission(memberInfo.permissions,
                GuildPermission.MANAGE_ROLES);
    }

    /**
     * Static bridges that forward to the private methods, for code outside this class that holds
     * an activity reference.
     */
    public static final boolean access$hasManageRolePermission(PersonalGuildSettingActivity activity,
                                                                GuildMemberInfo memberInfo) {
        return activity.hasManageRolePermission(memberInfo);
    }

    public static final void access$showPermissionOther(PersonalGuildSettingActivity activity,
                                                        GuildMemberInfo operator,
                                                        GuildMemberInfo target) {
        activity.showPermissionOther(operator, target);
    }

    public static final void access$showRoleAbout(PersonalGuildSettingActivity activity,
                                                  GuildMemberInfo model,
                                                  List rolesList) {
        activity.showRoleAbout(model, rolesList);
    }

    /**
     * The private constructor leaves the static Companion field as the only instance, and callers
     * launch the screen through it.
     */
    public static final class Launcher {

        private Launcher() {
        }

        public final void start(Context context,
                                GuildInfo guildInfo,
                                String userId,
                                String guildNick) {
            // Anko's internalStartActivity builds an intent for the activity class, adds each pair
            // as an extra under the keys guild_info, user_id and guild_nick, and starts it from
            // the given context.
            AnkoInternals.internalStartActivity(context, PersonalGuildSettingActivity.class,
                    new Pair[]{
                            TuplesKt.to("guild_info", guildInfo),
                            TuplesKt.to("user_id", userId),
                            TuplesKt.to("guild_nick", guildNick)});
        }
    }

    private String getGuildNick() {
        return (String) guildNickDelegate.getValue();
    }

    /*package*/ String getMemberUserId() {
        // These casts are unchecked. A provider that yields another type fails here with
        // ClassCastException.
        return (String) userIdDelegate.getValue();
    }

    /*package*/ PersonalGuildSettingModel getModel() {
        return (PersonalGuildSettingModel) modelDelegate.getValue();
    }

    /*package*/ GuildInfo getGuildInfo() {
        return (GuildInfo) guildInfoDelegate.getValue();
    }

    /**
     * KProperty references for guildInfo, userId, guildNick and model, in the same order as the
     * delegate fields.
     */
    static final KProperty[] propertyDelegates;
    public static final Launcher Companion;

    static {
        // Each reference names a property and its JVM getter signature. Reflection.property1
        // registers it, and the four are gathered into propertyDelegates in declaration order.
        PropertyReference1Impl guildInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PersonalGuildSettingActivity.class), "guildInfo", "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoProperty);
        PropertyReference1Impl userIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PersonalGuildSettingActivity.class), "userId", "getUserId()Ljava/lang/String;");
        Reflection.property1(userIdProperty);
        PropertyReference1Impl guildNickProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PersonalGuildSettingActivity.class), "guildNick", "getGuildNick()Ljava/lang/String;");
        Reflection.property1(guildNickProperty);
        PropertyReference1Impl modelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PersonalGuildSettingActivity.class), "model", "getModel()Lcom/tencent/wetalk/minepage/PersonalGuildSettingModel;");
        Reflection.property1(modelProperty);
        propertyDelegates = new KProperty[]{guildInfoProperty, userIdProperty, guildNickProperty, modelProperty};
        // Companion is created when the class loads, so it is ready before any caller can launch
        // the screen.
        Companion = new Launcher();
    }
}
