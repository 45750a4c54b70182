/*
 * Backs a RecyclerView list of room members shown in role groups under sticky headers. Its state
 * is roleGroups, an ordered list that pairs each RoleOnlineInfo with its members, and getMemberAt
 * flattens those lists into one run of content positions for binding, header ids and header
 * titles. userIds records the user ids already added, so repeated ids from responses or notifies
 * are skipped, and botList holds the bots shown in a separate "10000.5" group. Server responses
 * (updateFromResponse), change notifies (addMember, deleteMember, updateMemberRole) and bot calls
 * (updateBots, addBot, deleteBot) change these collections, and most of them then call
 * notifyDataSetChanged. Several also pass two integers to memberCountListener.onPositionChanged.
 */
package com.tencent.wetalk.guild.member;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRolesNotify;
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.QueryGuildMemberResp;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;
import com.tencent.wetalk.widget.CircleMaskDrawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.Gson;
import com.tencent.wetalk.imageloader.ImageLoader;
import com.bumptech.glide.load.Transformation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogUtil;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import kotlin.Pair;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;
import kotlin.Result;
import kotlin.ResultKt;
import unnamed.StringUtils;
import kotlin.collections.CollectionsKt;

/**
 * Content rows come from the overridden LoadMoreWrapperAdapter methods (getContentCount,
 * getContentViewType, createContentViewHolder, bindContentViewHolder), and the StickyHeaderAdapter
 * methods group those same rows by the role id of the member at each position.
 */
public final class RoomMemberListAdapter extends LoadMoreWrapperAdapter implements StickyHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * Shared Companion instance with no members; its marker-taking constructor only delegates to
     * the private one.
     */
    public static final Companion companion = new Companion(null);
    private static final LogUtil.Logger logger = new LogUtil.Logger("RoomMemberAdapter");
    /**
     * The bots last passed to updateBots, minus any that deleteBot removed. getBotList returns
     * this list itself, so a caller's changes to it reach the adapter without a refresh.
     */
    private final List<BotInfo> botList = new ArrayList();
    /**
     * May be null. When set, it is called from deleteMember, deleteBot, updateBots, addMember and
     * updateMemberRole, each time after the groups change.
     */
    private IndexChangeListener memberCountListener;
    /**
     * Only stored and read back through its accessors here. The row click listeners are handed the
     * adapter itself.
     */
    private MemberActionListener roleChangeListener;
    /**
     * Display order of the list. Each pair is a role and its mutable member list. Positions run
     * through the groups in this order, so any reorder or insert here moves the rows on screen.
     */
    private final List<Pair<RoleOnlineInfo, List<MemberInfoNew>>> roleGroups = new ArrayList();
    /**
     * Used as a set, and the value is always 1. Keys can be null or empty, because tryAddUserId
     * stores those without checking. updateBots does not record bot ids here.
     */
    private final Map<String, Integer> userIds = new LinkedHashMap();

    public static final class AtMemberViewHolder extends SimpleViewHolder {
        public AtMemberViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns true and records the id when it is null, empty or not yet present, and returns false
     * only for a non-empty id already recorded. For example, "u1" gives true the first time and
     * false the second, while "" gives true every time.
     */
    private final boolean tryAddUserId(String id) {
        if (!(id != null && id.length() > 0) || !this.userIds.containsKey(id)) {
            this.userIds.put(id, Integer.valueOf(1));
            return true;
        }
        return false;
    }

    /**
     * Removing an id that is not present leaves the map as it was.
     */
    private final void removeUserId(String id) {
        this.userIds.remove(id);
    }

    /**
     * Holds no state of its own beyond the field initialisers. The context goes to the base
     * adapter, which getContext reads back for inflation and image loading.
     */
    public RoomMemberListAdapter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public final void setMemberCountListener(IndexChangeListener listener) {
        this.memberCountListener = listener;
    }

    /**
     * Forgets the id, then takes the member out of the first group that holds it. Returns the
     * removed member, or null when the id is empty or not found. The listener is told only when a
     * member was removed: the first argument is -1 for an online member and 0 otherwise, and the
     * second argument is always -1.
     */
    public final MemberInfoNew deleteMember(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        removeUserId(userId);
        logger.info("delete user, id = " + userId);
        // removeUserId has already run by this point, so even an empty id is dropped from userIds
        // before the method returns null.
        if (userId.length() == 0) {
            return null;
        }
        MemberInfoNew userToRemove = removeMemberById(userId);
        if (userToRemove != null) {
            // Skipped when nothing matched, so a miss causes no redraw and no listener call.
            notifyDataSetChanged();
        }
        if (userToRemove != null) {
            IndexChangeListener indexChangeListener = this.memberCountListener;
            if (indexChangeListener != null) {
                int i;
                if (userToRemove.isOnline()) {
                    i = -1;
                } else {
                    i = 0;
                }
                indexChangeListener.onPositionChanged(i, -1);
            }
        }
        return userToRemove;
    }

    public final void deleteBot(String botId) {
        Intrinsics.checkParameterIsNotNull(botId, "botId");
        // removeAll reports whether any bot matched. When none did, the groups, the display and
        // the listener are all left alone.
        if (CollectionsKt.removeAll(this.botList, new BotIdMatcher(botId))) {
            IndexChangeListener indexChangeListener;
            Iterator it = this.roleGroups.iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) obj).component1()).getRoleId(), "10000.5"));
            Pair botGroup = (Pair) obj;
            if (botGroup != null) {
                List secondItem = (List) botGroup.component2();
                if (secondItem != null) {
                    // Bot rows carry the bot id as their user id (see updateBots), so the same id
                    // finds the row here.
                    CollectionsKt.removeAll(secondItem, new UserIdMatcher(botId));
                }
            }
            // Filters roleGroups with EmptyMemberGroupFilter after the bot row is gone. The call
            // to (0, 0) that follows matches the call at the end of updateBots.
            CollectionsKt.removeAll(this.roleGroups, EmptyMemberGroupFilter.INSTANCE);
            notifyDataSetChanged();
            indexChangeListener = this.memberCountListener;
            if (indexChangeListener != null) {
                indexChangeListener.onPositionChanged(0, 0);
            }
        }
    }

    /**
     * Sums the member list sizes of all groups. For example, groups of 3 and 2 members give 5
     * content rows. Bot rows are counted because they sit in their own group.
     */
    @Override
    public int getContentCount() {
        int result = 0;
        for (Pair<RoleOnlineInfo, List<MemberInfoNew>> item : this.roleGroups) {
            result += ((List) item.component2()).size();
        }
        return result;
    }

    /**
     * Searches the groups in order and removes the first member whose user id equals id, then
     * returns it, or returns null if none matches. Only the first match is removed.
     */
    private final MemberInfoNew removeMemberById(String id) {
        removeUserId(id);
        Iterator it = this.roleGroups.iterator();
        while (it.hasNext()) {
            Object memberInfoNew;
            Pair<RoleOnlineInfo, List<MemberInfoNew>> group = (Pair) it.next();
            Iterator it2 = ((Iterable) group.component2()).iterator();
            do {
                if (!it2.hasNext()) {
                    memberInfoNew = null;
                    break;
                }
                memberInfoNew = it2.next();
            } while (!Intrinsics.areEqual(((MemberInfoNew) memberInfoNew).getUserId(), id));
            MemberInfoNew member = (MemberInfoNew) memberInfoNew;
            // Returning here skips both the later groups and the filter below. A group emptied by
            // this removal therefore stays in roleGroups until some other call filters the list.
            if (member != null) {
                group.component2().remove(member);
                return member;
            }
        }
        // Reached only when no member matched.
        CollectionsKt.removeAll(this.roleGroups, EmptyMemberGroupFilterAlt.INSTANCE);
        return null;
    }

    /**
     * Empties all three collections and redraws. memberCountListener is not called.
     */
    public final void clearAll() {
        this.userIds.clear();
        this.roleGroups.clear();
        this.botList.clear();
        notifyDataSetChanged();
    }

    public final List<BotInfo> getBotList() {
        return this.botList;
    }

    public final MemberActionListener getRoleChangeListener() {
        return this.roleChangeListener;
    }

    public final void setRoleChangeListener(MemberActionListener memberActionListener) {
        this.roleChangeListener = memberActionListener;
    }

    /**
     * Merges a member page into the groups. When clear is true, all earlier state is dropped
     * first. Roles from the response create or refresh groups, and members are then placed into
     * the group with a matching role id. Groups are filtered with EmptyMemberFilter, sorted when
     * there are two or more, and the list is redrawn once.
     */
    public final void updateFromResponse(QueryGuildMemberResp resp, boolean clear) {
        Object obj;
        RoleOnlineInfo roleOnlineInfo;
        Intrinsics.checkParameterIsNotNull(resp, "response");
        // The reset must come before the merge, otherwise ids from the previous load would make
        // tryAddUserId skip every member that is loaded again.
        if (clear) {
            this.roleGroups.clear();
            this.botList.clear();
            this.userIds.clear();
        }
        Iterable<RoleOnlineInfo> roleNumList = resp.getRoleNumList();
        if (roleNumList != null) {
            // Looks for a group with the same role id. A new role gets an empty list; a known role
            // keeps its member list, and its existing info object is passed the new role through
            // copy.
            for (RoleOnlineInfo role : roleNumList) {
                Iterator it = this.roleGroups.iterator();
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) obj).component1()).getRoleId(), role.getRoleId())) {
                        break;
                    }
                } while (!Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) obj).component1()).getRoleId(), role.getRoleId()));
                Pair<RoleOnlineInfo, List<MemberInfoNew>> existingRole = (Pair) obj;
                if (existingRole == null) {
                    this.roleGroups.add(new Pair(role, new ArrayList()));
                } else {
                    roleOnlineInfo = existingRole.component1();
                    roleOnlineInfo.copy(role);
                }
            }
        }
        Iterable<MemberInfoNew> memberList = resp.getMemberList();
        if (memberList != null) {
            for (MemberInfoNew member : memberList) {
                // A member whose non-empty id was already recorded is skipped entirely, so a page
                // without clear does not refresh members that are already listed.
                if (tryAddUserId(member.getUserId())) {
                    Iterator it2 = this.roleGroups.iterator();
                    do {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                        if (Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) obj).component1()).getRoleId(), member.getRoleId())) {
                            break;
                        }
                    } while (!Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) obj).component1()).getRoleId(), member.getRoleId()));
                    Pair<RoleOnlineInfo, List<MemberInfoNew>> roleGroup = (Pair) obj;
                    // When no group has the member's role id, the id stays in userIds but the
                    // member is not shown, and a later addMember for that id returns null.
                    if (roleGroup != null) {
                        List<MemberInfoNew> list = roleGroup.component2();
                        // contains uses MemberInfoNew equality, so an equal member is not added
                        // twice to the same list.
                        List<MemberInfoNew> target = list.contains(member) ? null : list;
                        if (target != null) {
                            target.add(member);
                        }
                        // A "30000" group gets the same identity type that updateMemberRole gives
                        // its offline role, whatever value the response carried.
                        if (Intrinsics.areEqual(roleGroup.component1().getRoleId(), "30000")) {
                            roleGroup.component1().setIdentityType(2.1474836E9f);
                        }
                    }
                }
            }
        }
        CollectionsKt.removeAll(this.roleGroups, EmptyMemberFilter.INSTANCE);
        // Sorting is skipped for zero or one group, where the order cannot change.
        if (this.roleGroups.size() > 1) {
            CollectionsKt.sortWith(this.roleGroups, new IdentityTypeComparator());
        }
        notifyDataSetChanged();
    }

    /**
     * Every group is searched, and notifyDataSetChanged fires once per group that holds the user.
     * The same holds for the other per-member setters below.
     */
    public final void setMemberMuteText(String userId, boolean mute) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        for (Pair<RoleOnlineInfo, List<MemberInfoNew>> roleGroup : this.roleGroups) {
            Iterator it = ((Iterable) roleGroup.component2()).iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!Intrinsics.areEqual(((MemberInfoNew) obj).getUserId(), userId));
            MemberInfoNew member = (MemberInfoNew) obj;
            if (member != null) {
                member.setMuteTextState(mute ? 1 : 0);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Follows the same pattern as setMemberMuteText, mapping forbid to 1 and allow to 0.
     * bindContentViewHolder does not read this state, but updateMemberRole carries it over to the
     * member's replacement.
     */
    public final void setMemberForbidMic(String userId, boolean forbid) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        for (Pair<RoleOnlineInfo, List<MemberInfoNew>> roleGroup : this.roleGroups) {
            Iterator it = ((Iterable) roleGroup.component2()).iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!Intrinsics.areEqual(((MemberInfoNew) obj).getUserId(), userId));
            MemberInfoNew member = (MemberInfoNew) obj;
            if (member != null) {
                member.setForbidMicState(forbid ? 1 : 0);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets the global mute state to 1 or 0 on each matching member. Unlike the text and mic
     * states, updateMemberRole does not carry this state over when it replaces the member.
     */
    public final void setMemberGlobalMute(String userId, boolean mute) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        for (Pair<RoleOnlineInfo, List<MemberInfoNew>> roleGroup : this.roleGroups) {
            Iterator it = ((Iterable) roleGroup.component2()).iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!Intrinsics.areEqual(((MemberInfoNew) obj).getUserId(), userId));
            MemberInfoNew member = (MemberInfoNew) obj;
            if (member != null) {
                member.setGlobalMuteState(mute ? 1 : 0);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Fills one member row. The name, the avatar, whether the divider shows (the next row has the
     * same role), the flag, more and mute icons, the click handlers and two view tags all come
     * from the member at this position. Avatars of members who are not online load in grayscale.
     */
    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView;
        TextView textView;
        ImageLoader.ImageRequest requestBuilder;
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        if (holder instanceof AtMemberViewHolder) {
            MemberInfoNew member = getMemberAt(position);
            TextView textView2 = (TextView) holder.itemView.findViewById(ViewIds.memberName);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "holder.itemView.memberName");
            textView2.setText(member.getDisplayName());
            Object id = member.getUserIcon();
            int placeHolderResId = R.drawable.ic_default_avatar;
            // With no icon URL, the default avatar resource id itself is passed to the loader as
            // the image source.
            if (id == null) {
                id = Integer.valueOf(R.drawable.ic_default_avatar);
            }
            if (member.isOnline()) {
                // Online bots get the bot placeholder and all other online members get the default
                // one. The offline branch always uses the default placeholder.
                if (member.isBot()) {
                    placeHolderResId = R.drawable.default_bot_avatar;
                }
                requestBuilder = ImageLoader.of(getContext()).load(id);
                requestBuilder.placeholder(placeHolderResId);
                imageView = (ImageView) holder.itemView.findViewById(ViewIds.headIcon);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.itemView.headIcon");
                requestBuilder.into(imageView);
            } else {
                requestBuilder = ImageLoader.of(getContext()).load(id);
                requestBuilder.placeholder(R.drawable.ic_default_avatar);
                // The grayscale transform is added only in the offline branch.
                requestBuilder.transform(new Transformation[]{new GrayscaleTransformation(getContext())});
                imageView = (ImageView) holder.itemView.findViewById(ViewIds.headIcon);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.itemView.headIcon");
                requestBuilder.into(imageView);
            }
            ImageView imageView2 = (ImageView) holder.itemView.findViewById(ViewIds.dividerLine);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "holder.itemView.dividerLine");
            // On the last row, position + 1 is past the end, so getMemberAt returns a fresh
            // MemberInfoNew, and the divider then depends on that object's role id.
            ViewProfileExtensionsKt.setVisibleOrGone(imageView2, Intrinsics.areEqual(member.getRoleId(), getMemberAt(position + 1).getRoleId()));
            ImageView imageView3 = (ImageView) holder.itemView.findViewById(ViewIds.userFlag);
            Intrinsics.checkExpressionValueIsNotNull(imageView3, "holder.itemView.userFlag");
            ViewProfileExtensionsKt.setVisibleOrGone(imageView3, member.isKOL());
            // A tap on the row and a tap on the more button get separate listeners, and both
            // receive this adapter and the bound member.
            holder.itemView.setOnClickListener(new MemberClickListener(this, member));
            imageView2 = (ImageView) holder.itemView.findViewById(ViewIds.moreOperation);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "holder.itemView.moreOperation");
            ViewProfileExtensionsKt.setVisibleOrGone(imageView2, true);
            ((ImageView) holder.itemView.findViewById(ViewIds.moreOperation)).setOnClickListener(new MemberLongClickListener(this, member));
            ImageView imageView4 = (ImageView) holder.itemView.findViewById(ViewIds.forbidState);
            Intrinsics.checkExpressionValueIsNotNull(imageView4, "holder.itemView.forbidState");
            ViewProfileExtensionsKt.setVisibleOrGone(imageView4, member.isMuteText());
            ImageView imageView5 = (ImageView) holder.itemView.findViewById(ViewIds.userFlag);
            Intrinsics.checkExpressionValueIsNotNull(imageView5, "holder.itemView.userFlag");
            ViewProfileExtensionsKt.setVisibleOrGone(imageView5, member.isKOL());
            // Rows are tagged "BOT" or "OTHER" from member.isBot(), and the name view carries the
            // bound member as its tag.
            if (member.isBot()) {
                View view = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
                view.setTag("BOT");
            } else {
                View view = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
                view.setTag("OTHER");
            }
            textView = (TextView) holder.itemView.findViewById(ViewIds.memberName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.memberName");
            textView.setTag(member);
        }
    }

    /**
     * Uses one layout for every view type; getContentViewType always returns 1.
     */
    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_room_member, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…om_member, parent, false)");
        RecyclerView.ViewHolder viewHolder = new AtMemberViewHolder(view);
        ImageView imageView = (ImageView) viewHolder.itemView.findViewById(ViewIds.headFront);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.headFront");
        // The two-argument getDrawable with a theme needs API 21 or higher. The white drawable is
        // wrapped in a CircleMaskDrawable that becomes the background of headFront.
        Drawable color = getContext().getResources().getDrawable(R.color.white, getContext().getTheme());
        Intrinsics.checkExpressionValueIsNotNull(color, "context.resources.getDra…lor.white, context.theme)");
        imageView.setBackground(new CircleMaskDrawable(color));
        return viewHolder;
    }

    /**
     * Replaces botList with list and builds one row per bot under the role "10000.5" (name "BOT",
     * identity type 0.1). An empty list removes the bot group. Otherwise the group is inserted if
     * it is missing, or has its rows swapped if it exists. The list is then filtered, redrawn, and
     * the listener is called with (0, 0).
     */
    public final void updateBots(List<BotInfo> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.botList.clear();
        this.botList.addAll(list);
        RoleOnlineInfo botRole = new RoleOnlineInfo();
        botRole.setRoleId("10000.5");
        botRole.setRoleName("BOT");
        botRole.setIdentityType(0.1f);
        // The role count is taken from the new bot list here. It reaches the display only when the
        // group is newly inserted, because an existing group keeps its old RoleOnlineInfo.
        botRole.setRoleCount(this.botList.size());
        Iterable<BotInfo> bots = this.botList;
        // Because bots is a Collection, collectionSizeOrDefault returns its size, so the capacity
        // equals the bot count and 10 is used only for other iterables.
        Collection botMembers = new ArrayList(CollectionsKt.collectionSizeOrDefault(bots, 10));
        for (BotInfo info : bots) {
            MemberInfoNew bot = new MemberInfoNew();
            // Each bot row takes its user id from the bot id, which lets deleteBot find it later.
            // Its role id matches the group's, so getHeaderId gives bot rows one shared header.
            bot.setRoleId("10000.5");
            bot.setUserId(info.getBotId());
            bot.setUserNick(info.getBotName());
            bot.setUserIcon(info.getHeadUrl());
            bot.setOnlineStatus(0);
            botMembers.add(bot);
        }
        final Pair<RoleOnlineInfo, List<MemberInfoNew>> newBotGroup = new Pair(botRole, botMembers);
        if (this.botList.isEmpty()) {
            // When there are no bots, BotRoleMatcher is given the bot role built above to filter
            // roleGroups, and no group is added.
            CollectionsKt.removeAll(this.roleGroups, new BotRoleMatcher(botRole));
        } else {
            Iterator it = this.roleGroups.iterator();
            Object botGroup;
            do {
                if (!it.hasNext()) {
                    botGroup = null;
                    break;
                }
                botGroup = it.next();
                if (Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) botGroup).component1()).getRoleId(), botRole.getRoleId())) {
                    break;
                }
            } while (!Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) botGroup).component1()).getRoleId(), botRole.getRoleId()));
            // No bot group exists yet. It goes to index 1 only when the first group has id "10000"
            // and a role count of 0 or more, and to index 0 otherwise. For example, with groups
            // ["10000" (count 4), "20000"] the bot group lands between them.
            if (botGroup == null) {
                int insertIndex = 0;
                int roleCount = -1;
                if (!this.roleGroups.isEmpty()) {
                    Pair first = (Pair) CollectionsKt.firstOrNull(this.roleGroups);
                    if (first != null && Intrinsics.areEqual(((RoleOnlineInfo) first.component1()).getRoleId(), "10000")) {
                        RoleOnlineInfo role = (RoleOnlineInfo) first.component1();
                        if (role != null) {
                            roleCount = role.getRoleCount();
                        }
                    }
                }
                // The bot group goes behind a leading "10000" group, otherwise to the top.
                if (roleCount >= 0) {
                    insertIndex = 1;
                }
                this.roleGroups.add(insertIndex, newBotGroup);
            } else {
                // Finds the same bot group again so its members can be replaced.
                Iterator it2 = this.roleGroups.iterator();
                Object found;
                do {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                    if (Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) found).component1()).getRoleId(), botRole.getRoleId())) {
                        break;
                    }
                } while (!Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) found).component1()).getRoleId(), botRole.getRoleId()));
                Pair existing = (Pair) found;
                if (existing != null) {
                    List members = (List) existing.component2();
                    if (members != null) {
                        // The member list is cleared and refilled in place, so the group keeps its
                        // position and its RoleOnlineInfo, including the old role count.
                        members.clear();
                        members.addAll((Collection) newBotGroup.component2());
                    }
                }
            }
        }
        CollectionsKt.removeAll(this.roleGroups, EmptyRoleGroupFilter.INSTANCE);
        notifyDataSetChanged();
        IndexChangeListener indexChangeListener = this.memberCountListener;
        if (indexChangeListener != null) {
            indexChangeListener.onPositionChanged(0, 0);
        }
    }

    /**
     * Ignores a bot equal to one already listed. The copy matters because updateBots clears
     * botList before addAll, so passing botList itself would leave it empty.
     */
    public final void addBot(BotInfo botInfo) {
        Intrinsics.checkParameterIsNotNull(botInfo, "botInfo");
        if (!this.botList.contains(botInfo)) {
            List<BotInfo> newList = CollectionsKt.toMutableList((Collection) this.botList);
            newList.add(botInfo);
            updateBots(newList);
        }
    }

    /**
     * Sets the name card on the first match in every group that holds the user, and redraws once
     * for each group with a match. An id that is not listed changes nothing.
     */
    public final void changeNameCard(String userId, String newNameCard) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(newNameCard, "newNameCard");
        logger.info("user " + userId + " 's name change to " + newNameCard);
        for (Pair<RoleOnlineInfo, List<MemberInfoNew>> group : this.roleGroups) {
            Iterator it = ((Iterable) group.component2()).iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!Intrinsics.areEqual(((MemberInfoNew) obj).getUserId(), userId));
            MemberInfoNew member = (MemberInfoNew) obj;
            if (member != null) {
                member.setNameCard(newNameCard);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Inserts a member from a change notify into the "20000" group. An empty target_id, or a
     * target_user_info that fails to parse, or a target already listed, returns null and leaves
     * the groups unchanged.
     */
    public final MemberInfoNew addMember(RoomMemberChangeNotify roomMemberChangeNotify) {
        Intrinsics.checkParameterIsNotNull(roomMemberChangeNotify, "roomMemberChangeNotify");
        logger.info("add user, id = " + roomMemberChangeNotify.target_id);
        // The notify's target_id is checked for non-null and then tested for length before
        // anything else.
        CharSequence trimmedId = roomMemberChangeNotify.target_id;
        Intrinsics.checkExpressionValueIsNotNull(trimmedId, "roomMemberChangeNotify.target_id");
        if (trimmedId.length() == 0) {
            return null;
        }
        // A target already listed is not added again.
        if (!tryAddUserId(roomMemberChangeNotify.target_id)) {
            return null;
        }
        Object parsed;
        try {
            // A JSON exception becomes a Result.Failure here and then null on the next line. Gson
            // also returns null for a null or empty string, and the null check below covers both
            // cases.
            parsed = new Gson().fromJson(roomMemberChangeNotify.target_user_info, MemberInfoNew.class);
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        // The id was already recorded by tryAddUserId above, so after a failed parse a later
        // addMember for the same id also returns null.
        MemberInfoNew member = (MemberInfoNew) (parsed instanceof Result.Failure ? null : parsed);
        if (member != null) {
            // The notify's target_id overrides any user id in the JSON. The member then joins
            // "20000" with name "成员" and identity type 3, and addMemberToRole creates that group
            // if it is missing.
            member.setUserId(roomMemberChangeNotify.target_id);
            member.setOnlineStatus(0);
            addMemberToRole(member, "20000", "成员", 3.0f);
            notifyDataSetChanged();
            IndexChangeListener indexChangeListener = this.memberCountListener;
            if (indexChangeListener != null) {
                // The first argument is 1 when the new member is online and 0 otherwise, and the
                // second argument is always 1.
                indexChangeListener.onPositionChanged(member.isOnline() ? 1 : 0, 1);
            }
            return member;
        }
        return null;
    }

    // Maps a flat content position onto the member lists of the role groups.
    private final MemberInfoNew getMemberAt(int position) {
        Object obj;
        Iterator it = this.roleGroups.iterator();
        int index = 0;
        int i = 0;
        while (it.hasNext()) {
            obj = it.next();
            int index2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Pair<RoleOnlineInfo, List<MemberInfoNew>> roleGroup = (Pair) obj;
            // i holds the total size of the groups already passed. For example, with group sizes
            // [2, 3] and position 3, the first group is skipped (3 >= 2, so i becomes 2), and the
            // second returns its element at index 1. index only counts groups and is not used for
            // the result.
            if (position >= ((List) roleGroup.component2()).size() + i) {
                i += ((List) roleGroup.component2()).size();
                index = index2;
            } else {
                return (MemberInfoNew) ((List) roleGroup.component2()).get(position - i);
            }
        }
        // Positions at or past the total count fall through to a fresh empty member instead of
        // throwing. bindContentViewHolder relies on this when it looks at position + 1 on the last
        // row.
        return new MemberInfoNew();
    }

    /**
     * Places member into the group for role and overwrites member's role id first. When no group
     * has that id, a new one is made from roleName and identityType with count 1, and roleGroups
     * is sorted with RoleIdentityComparator if it has two or more groups. When the group exists,
     * the member is added only if an equal one is not already in it, and the group's count is left
     * as it is.
     */
    private final void addMemberToRole(MemberInfoNew member, String role, String roleName, float identityType) {
        Object obj;
        // The result is ignored: this only makes sure the id is recorded, which matters after
        // removeMemberById has dropped it.
        tryAddUserId(member.getUserId());
        member.setRoleId(role);
        Iterator it = this.roleGroups.iterator();
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) obj).component1()).getRoleId(), role)) {
                break;
            }
        } while (!Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) obj).component1()).getRoleId(), role));
        Pair<RoleOnlineInfo, List<MemberInfoNew>> roleGroup = (Pair) obj;
        if (roleGroup == null) {
            RoleOnlineInfo onlineInfo = new RoleOnlineInfo();
            onlineInfo.setRoleId(role);
            onlineInfo.setRoleName(roleName);
            onlineInfo.setIdentityType(identityType);
            onlineInfo.setRoleCount(1);
            this.roleGroups.add(new Pair(onlineInfo, CollectionsKt.mutableListOf(new MemberInfoNew[]{member})));
            if (this.roleGroups.size() > 1) {
                CollectionsKt.sortWith(this.roleGroups, new RoleIdentityComparator());
                return;
            }
            return;
        }
        List<MemberInfoNew> list = roleGroup.component2();
        List<MemberInfoNew> target = list.contains(member) ? null : list;
        if (target != null) {
            target.add(member);
        }
    }

    /**
     * Replaces a member with the version in the notify and may move it to another group. The
     * member is found in the first group that lists it, the new JSON is parsed, online changes are
     * reported, and the old row is removed. The member is then re-added under the parsed role, or
     * under "30000" when offline.
     */
    public final void updateMemberRole(MemberRolesNotify memberRolesNotify) {
        Object obj;
        Object memberObj;
        Intrinsics.checkParameterIsNotNull(memberRolesNotify, "memberRolesNotify");
        logger.info("member role change, userId = " + memberRolesNotify.target_id);
        // The outer loop keeps going until some group's inner search finds the target id, so obj
        // ends as the first group that holds the member, or null.
        Iterator it = this.roleGroups.iterator();
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Iterator it2 = ((Iterable) ((Pair) obj).component2()).iterator();
            do {
                if (!it2.hasNext()) {
                    memberObj = null;
                    break;
                }
                memberObj = it2.next();
            } while (!Intrinsics.areEqual(((MemberInfoNew) memberObj).getUserId(), memberRolesNotify.target_id));
        } while (memberObj == null);
        Pair<RoleOnlineInfo, List<MemberInfoNew>> group2 = (Pair) obj;
        MemberInfoNew oldMember;
        List list;
        if (group2 != null && (list = (List) group2.component2()) != null) {
            Iterator it3 = list.iterator();
            Object oldMemberObj;
            do {
                if (!it3.hasNext()) {
                    oldMemberObj = null;
                    break;
                }
                oldMemberObj = it3.next();
            } while (!Intrinsics.areEqual(((MemberInfoNew) oldMemberObj).getUserId(), memberRolesNotify.target_id));
            oldMember = (MemberInfoNew) oldMemberObj;
        } else {
            oldMember = null;
        }
        Object parsedMember;
        try {
            parsedMember = new Gson().fromJson(memberRolesNotify.target_user_info, MemberInfoNew.class);
        } catch (Throwable e) {
            parsedMember = ResultKt.createFailure(e);
        }
        // Everything below depends on a successful parse of the parsed member. Otherwise the
        // groups and the listener are left untouched.
        if (!(parsedMember instanceof Result.Failure)) {
            MemberInfoNew newMember = (MemberInfoNew) parsedMember;
            // The listener is called only for an online change of a member already listed: (-1, 0)
            // when it goes offline and (1, 0) when it comes online. A member that stays online
            // makes no call, and a member that was not listed makes no call but is still added
            // below.
            if (oldMember != null) {
                // When the member is offline both before and after, the method returns here, so
                // the old row, its role and the display stay as they were even if the role in the
                // notify changed.
                if (!oldMember.isOnline() && !newMember.isOnline()) {
                    return;
                }
                IndexChangeListener indexChangeListener;
                if (!newMember.isOnline()) {
                    indexChangeListener = this.memberCountListener;
                    if (indexChangeListener != null) {
                        indexChangeListener.onPositionChanged(-1, 0);
                    }
                } else if (!oldMember.isOnline()) {
                    indexChangeListener = this.memberCountListener;
                    if (indexChangeListener != null) {
                        indexChangeListener.onPositionChanged(1, 0);
                    }
                }
            }
            String targetId = memberRolesNotify.target_id;
            Intrinsics.checkExpressionValueIsNotNull((Object) targetId, "memberRolesNotify.target_id");
            // The old row must go before the re-add, because addMemberToRole skips a member equal
            // to one already in the target group. This also drops the id from userIds, and
            // addMemberToRole records it again.
            MemberInfoNew oldMember2 = removeMemberById(targetId);
            newMember.setUserId(memberRolesNotify.target_id);
            // Only the text mute and mic forbid states carry over from the old row. Global mute,
            // global forbid and the name card come from the parsed JSON.
            if (oldMember2 != null) {
                newMember.setMuteTextState(oldMember2.getMuteTextState());
                newMember.setForbidMicState(oldMember2.getForbidMicState());
            }
            Object parsedRole;
            try {
                parsedRole = new Gson().fromJson(memberRolesNotify.role_info, RoleOnlineInfo.class);
            } catch (Throwable e) {
                parsedRole = ResultKt.createFailure(e);
            }
            // Used when role_info fails to parse: role "20000", name "成员", identity type 3, the
            // same values addMember uses.
            RoleOnlineInfo defaultRole = new RoleOnlineInfo();
            defaultRole.setRoleId("20000");
            defaultRole.setRoleName("成员");
            defaultRole.setIdentityType(3.0f);
            RoleOnlineInfo onlineInfo = (RoleOnlineInfo) (parsedRole instanceof Result.Failure ? defaultRole : parsedRole);
            // An offline member always goes to the "30000" group, whatever role_info said. This
            // overwrites the parsed role object or the default one.
            if (!newMember.isOnline()) {
                onlineInfo.setRoleId("30000");
                onlineInfo.setRoleName("离线");
                onlineInfo.setIdentityType(2.1474836E9f);
            }
            // The member is re-added only when the role id is not empty and the role
            // name is non-null. Otherwise it stays removed, although notifyDataSetChanged still
            // runs.
            if (!StringUtils.isEmpty(onlineInfo.getRoleId()) && onlineInfo.getRoleName() != null) {
                Intrinsics.checkExpressionValueIsNotNull(newMember, "newMember");
                String roleId = onlineInfo.getRoleId();
                String roleName = onlineInfo.getRoleName();
                if (roleName != null) {
                    addMemberToRole(newMember, roleId, roleName, onlineInfo.getIdentityType());
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Runs after the parsed member is handled, whether or not it was re-added.
            notifyDataSetChanged();
        }
    }

    /**
     * Follows the same pattern as setMemberMuteText for the global forbid state, mapping true to 1
     * and false to 0. Like global mute, this state is not carried over by updateMemberRole.
     */
    public final void setMemberGlobalForbid(String userId, boolean forbid) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        for (Pair<RoleOnlineInfo, List<MemberInfoNew>> roleGroup : this.roleGroups) {
            Iterator it = ((Iterable) roleGroup.component2()).iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!Intrinsics.areEqual(((MemberInfoNew) obj).getUserId(), userId));
            MemberInfoNew member = (MemberInfoNew) obj;
            if (member != null) {
                member.setGlobalForbidState(forbid ? 1 : 0);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * The header id is the hash of the row's role id widened to long, or -1 when the role id is
     * null. Rows whose members share a role id get equal ids, which the sticky header adapter
     * reads as one header.
     */
    @Override
    public long getHeaderId(int position) {
        int hashCode;
        String roleId = getMemberAt(position).getRoleId();
        if (roleId != null) {
            hashCode = roleId.hashCode();
        } else {
            hashCode = -1;
        }
        return (long) hashCode;
    }

    /**
     * Header views use their own layout, and onBindHeaderViewHolder fills only their roleName
     * text.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new SimpleViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_room_member_role, parent, false));
    }

    /**
     * Shows the name of the group whose role id equals the role id of the member at this position.
     * getMemberAt runs again for each group checked. When no group matches, for example past the
     * end, the text is set to null.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SimpleViewHolder) {
            TextView textView = (TextView) holder.itemView.findViewById(ViewIds.roleName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.roleName");
            Iterator it = this.roleGroups.iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) obj).component1()).getRoleId(), getMemberAt(position).getRoleId())) {
                    break;
                }
            } while (!Intrinsics.areEqual(((RoleOnlineInfo) ((Pair) obj).component1()).getRoleId(), getMemberAt(position).getRoleId()));
            Pair<RoleOnlineInfo, List<MemberInfoNew>> roleGroup = (Pair) obj;
            String str = null;
            if (roleGroup != null) {
                RoleOnlineInfo role = roleGroup.component1();
                if (role != null) {
                    str = role.getRoleName();
                }
            }
            textView.setText(str);
        }
    }

    /**
     * There is only one content row type, so createContentViewHolder does not need to look at
     * viewType.
     */
    @Override
    public int getContentViewType(int position) {
        return 1;
    }
}
