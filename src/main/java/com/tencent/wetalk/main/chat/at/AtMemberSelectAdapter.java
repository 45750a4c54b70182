/*
 * Drives the at-mention picker list: a search row at position 0, an optional select-everyone row
 * at position 1, then the members of every role group laid end to end, with sticky headers naming
 * each role. roleGroups is the single state every part reads. updateMembers merges server pages
 * into it, updateBots keeps a bot group in it and clearRoles empties it, and each ends with
 * notifyContentChanged. Counts, view types, member lookup and header ids all subtract
 * getHeaderCount, so they agree only while showAtAll stays the same between refreshes.
 */
package com.tencent.wetalk.main.chat.at;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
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
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import com.tencent.wetalk.imageloader.ImageLoader;
import com.bumptech.glide.load.Transformation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

/**
 * Rows whose members share a role id get the same header id, so one role-name header covers each
 * run of same-role rows.
 */
public final class AtMemberSelectAdapter extends LoadMoreWrapperAdapter implements StickyHeaderAdapter<RecyclerView.ViewHolder> {

    public static final class AtAllViewHolder extends SimpleViewHolder {
        public AtAllViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public static final class AtSearchViewHolder extends SimpleViewHolder {
        public AtSearchViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public static final class AtMemberViewHolder extends SimpleViewHolder {
        public AtMemberViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    /**
     * The three view-type ids only need to differ from each other: getContentViewType returns them
     * and createContentViewHolder switches on them.
     */
    private static final int ITEM_VIEW_TYPE_SEARCH = 1101;
    private static final int ITEM_VIEW_TYPE_ALL = 1102;
    private static final int ITEM_VIEW_TYPE_MEMBER = 1100;

    public final static Companion companion = new Companion(null);
    /**
     * Ordered role groups, each pairing a role with its members in display order. List order here
     * is row order on screen, and empty groups are pruned in updateMembers.
     */
    private final List<Pair<RoleOnlineInfo, List<MemberInfoNew>>> roleGroups = new ArrayList<>();
    /**
     * Copy of the bots last passed to updateBots, cleared and refilled on each call.
     */
    private final List<BotInfo> botInfos = new ArrayList<>();
    /**
     * Starts true, which gives two header rows; false leaves only the search row.
     */
    private boolean showAtAll = true;
    private AtSelectListener selectListener;

    public final static class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public AtMemberSelectAdapter(final Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Maps an adapter position (after the header rows) onto the members of the role groups in order.
    private final MemberInfoNew getMemberAt(int position) {
        // Walks the groups with a running start index and returns from the first group whose end
        // passes the target. For example, with showAtAll on and group sizes 3 and 2, position 6
        // gives target 4: the first group ends at 3 and the second at 5, so the result is item 1
        // of the second group. Header positions and positions past the last member get a new empty
        // MemberInfoNew instead of an exception, which covers the one-row-ahead lookup in
        // bindContentViewHolder.
        int target = position - getHeaderCount();
        if (target < 0) {
            return new MemberInfoNew();
        }
        int base = 0;
        for (Pair<RoleOnlineInfo, List<MemberInfoNew>> group : roleGroups) {
            int sum = base + group.component2().size();
            if (target < sum) {
                return group.component2().get(target - base);
            }
            base = sum;
        }
        return new MemberInfoNew();
    }

    private final int getHeaderCount() {
        // Rows before the first member: the search row, plus the select-everyone row when
        // showAtAll is set.
        return showAtAll ? 2 : 1;
    }

    public final void setSelectListener(AtSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Shifts the header count and every member position after it but does not refresh, so the list
     * only reflects it after the next notifyContentChanged.
     */
    public final void setShowAtAll(boolean showAtAll) {
        this.showAtAll = showAtAll;
    }

    @Override
    public int getContentViewType(int position) {
        // Position 0 is always the search row. Position 1 is the select-everyone row only when
        // showAtAll is on; otherwise it is already a member.
        if (position == 0) {
            return ITEM_VIEW_TYPE_SEARCH;
        }
        else if (showAtAll && position == 1) {
            return ITEM_VIEW_TYPE_ALL;
        }
        else {
            return ITEM_VIEW_TYPE_MEMBER;
        }
    }

    /**
     * Reports whether any role group remains, the bot group included.
     */
    public final boolean hasRoles() {
        return !roleGroups.isEmpty();
    }

    /**
     * Merges one response page into roleGroups in two passes. Roles must come first so that
     * members of a role first seen in this same page find their group. With clearOld false,
     * earlier pages are kept and extended.
     */
    public final void updateMembers(QueryGuildMemberResp response, boolean clearOld) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        if (clearOld) {
            roleGroups.clear();
        }
        // Roles are matched by role id with null-tolerant equality. A new role appends an empty
        // group at the end; a known role keeps its position and has copy called on its stored role
        // object with the incoming info.
        List<RoleOnlineInfo> roleList = response.getRoleNumList();
        if (roleList != null) {
            for (RoleOnlineInfo roleInfo : roleList) {
                Pair<RoleOnlineInfo, List<MemberInfoNew>> matchResult = null;
                Iterator<Pair<RoleOnlineInfo, List<MemberInfoNew>>> iterator = roleGroups.iterator();
                Pair<RoleOnlineInfo, List<MemberInfoNew>> newGroup;
                while (iterator.hasNext()) {
                    Pair<RoleOnlineInfo, List<MemberInfoNew>> next = iterator.next();
                    if ((Intrinsics.areEqual((Object)next.component1().getRoleId(), (Object)roleInfo.getRoleId()))) {
                        matchResult = next;
                        break;
                    }
                }
                Pair<RoleOnlineInfo, List<MemberInfoNew>> group = matchResult;
                if (group == null) {
                    List<Pair<RoleOnlineInfo, List<MemberInfoNew>>> list = roleGroups;
                    newGroup = new Pair<>(roleInfo, new ArrayList<MemberInfoNew>());
                    list.add(newGroup);
                } else {
                    group.component1().copy(roleInfo);
                }
            }
        }
        List<MemberInfoNew> memberList;
        memberList = response.getMemberList();
        if (memberList != null) {
            // Each member joins the group of its role id unless an equal member is already there,
            // so a repeated page adds no duplicates. Members whose role has no group are dropped.
            for (MemberInfoNew member : memberList) {
                Pair<RoleOnlineInfo, List<MemberInfoNew>> matchResult = null;
                Iterator<Pair<RoleOnlineInfo, List<MemberInfoNew>>> iterator = roleGroups.iterator();
                while (iterator.hasNext()) {
                    Pair<RoleOnlineInfo, List<MemberInfoNew>> next = iterator.next();
                    if ((Intrinsics.areEqual((Object)next.component1().getRoleId(), (Object)member.getRoleId()))) {
                        matchResult = next;
                        break;
                    }
                }
                Pair<RoleOnlineInfo, List<MemberInfoNew>> group = matchResult;
                if (group != null) {
                    List<MemberInfoNew> list = group.component2();
                    if (!list.contains(member)) {
                        list.add(member);
                    }
                }
            }
        }
        // After both passes, each group's list loses the members SelfMemberFilter matches, and
        // then the groups EmptyRoleFilter matches are removed, all before the single refresh.
        for (Pair<RoleOnlineInfo, List<MemberInfoNew>> group : roleGroups) {
            CollectionsKt.removeAll(group.component2(), SelfMemberFilter.INSTANCE);
        }
        CollectionsKt.removeAll(roleGroups, EmptyRoleFilter.INSTANCE);
        notifyContentChanged();
    }

    @Override 
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Each view type gets its own layout and holder class; bindContentViewHolder tells rows
        // apart by holder class, not by view type.
        if (viewType == ITEM_VIEW_TYPE_ALL) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_at_all, parent, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "LayoutInflater.from(cont\u2026em_at_all, parent, false)");
            RecyclerView.ViewHolder holder = new AtAllViewHolder(view);
            return holder;
        }
        else if (viewType == ITEM_VIEW_TYPE_SEARCH) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_at_search_entry, parent, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "LayoutInflater.from(cont\u2026rch_entry, parent, false)");
            RecyclerView.ViewHolder holder = new AtSearchViewHolder(view);
            return holder;
        }
        else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_room_member, parent, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "LayoutInflater.from(cont\u2026om_member, parent, false)");
            RecyclerView.ViewHolder holder = new AtMemberViewHolder(view);
            View itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "itemView");
            ImageView headFrontView = (ImageView) itemView.findViewById(ViewIds.headFront);
            Intrinsics.checkExpressionValueIsNotNull((Object) headFrontView, "itemView.headFront");
            // The head-front background is set once per holder rather than per bind, because every
            // member row gets the same white CircleMaskDrawable.
            headFrontView.setBackground(new CircleMaskDrawable(getContext().getResources().getDrawable(R.color.white, getContext().getTheme())));
            return holder;
        }
    }

    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        if (holder instanceof AtAllViewHolder) {
            holder.itemView.setOnClickListener(new SelectAllClickListener(this));
        }
        else if (holder instanceof AtSearchViewHolder) {
            EditText searchEdit = (EditText) holder.itemView.findViewById(ViewIds.searchEdit);
            Intrinsics.checkExpressionValueIsNotNull((Object) searchEdit, "holder.itemView.searchEdit");
            // The search field takes no focus, so a tap reaches the click listener instead of
            // starting text entry inside the list.
            searchEdit.setFocusable(false);
            EditText searchEdit2 = (EditText) holder.itemView.findViewById(ViewIds.searchEdit);
            Intrinsics.checkExpressionValueIsNotNull((Object) searchEdit2, "holder.itemView.searchEdit");
            searchEdit2.setOnClickListener(new LoadMoreClickListener(this));
            ImageView divider = (ImageView) holder.itemView.findViewById(ViewIds.dividerSearch);
            Intrinsics.checkExpressionValueIsNotNull((Object) divider, "holder.itemView.dividerSearch");
            // The divider under the search row shows only when no select-everyone row follows it.
            ViewProfileExtensionsKt.setVisibleOrGone(divider, !showAtAll);
        }
        else if (holder instanceof AtMemberViewHolder) {
            MemberInfoNew member = getMemberAt(position);
            TextView nameView = (TextView) holder.itemView.findViewById(ViewIds.memberName);
            Intrinsics.checkExpressionValueIsNotNull((Object) nameView, "holder.itemView.memberName");
            nameView.setText(member.getDisplayName());
            // A null icon URL falls back to the default avatar resource as the load model.
            Object model = member.getUserIcon();
            if (model == null) {
                model = R.drawable.ic_default_avatar;
            }
            // Online members load normally, with the bot avatar as the error image for bots.
            // Offline members load through a grayscale transformation and fall back to the default
            // avatar whether bot or not.
            if (member.isOnline()) {
                int errRes = R.drawable.ic_default_avatar;
                if (member.isBot()) {
                    errRes = R.drawable.default_bot_avatar;
                }
                ImageLoader.ImageRequest builder = ImageLoader.of(getContext()).load(model);
                builder.error(errRes);
                View itemView = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "holder.itemView");
                ImageView headIconView = (ImageView) itemView.findViewById(ViewIds.headIcon);
                Intrinsics.checkExpressionValueIsNotNull((Object) headIconView, "holder.itemView.headIcon");
                builder.into(headIconView);
            }
            else {
                ImageLoader.ImageRequest builder = ImageLoader.of(getContext()).load(model);
                builder.error(R.drawable.ic_default_avatar);
                Transformation[] transformations = new Transformation[1];
                transformations[0] = new GrayscaleTransformation(getContext());
                builder.transform(transformations);
                View itemView = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "holder.itemView");
                ImageView imageView = (ImageView) itemView.findViewById(ViewIds.headIcon);
                Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "holder.itemView.headIcon");
                builder.into(imageView);
            }
            ImageView listLine = (ImageView) holder.itemView.findViewById(ViewIds.dividerLine);
            Intrinsics.checkExpressionValueIsNotNull((Object) listLine, "holder.itemView.dividerLine");
            // The divider line shows only when the next row has the same role id, so the last row
            // of each group gets none. The list's last row compares against the empty object that
            // getMemberAt returns.
            ViewProfileExtensionsKt.setVisibleOrGone(listLine, Intrinsics.areEqual((Object) member.getRoleId(), (Object) getMemberAt(position + 1).getRoleId()));
            View itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "holder.itemView");
            ImageView userFlag = (ImageView) itemView.findViewById(ViewIds.userFlag);
            Intrinsics.checkExpressionValueIsNotNull((Object) userFlag, "holder.itemView.userFlag");
            ViewProfileExtensionsKt.setVisibleOrGone(userFlag, member.isKOL());
            // The listener holds this bind's member, and the more-operation icon is hidden on
            // every member row.
            holder.itemView.setOnClickListener(new MemberClickListener2(this, member));
            ImageView moreOperation = (ImageView) holder.itemView.findViewById(ViewIds.moreOperation);
            Intrinsics.checkExpressionValueIsNotNull((Object) moreOperation, "holder.itemView.moreOperation");
            ViewProfileExtensionsKt.setVisibleOrGone(moreOperation, false);
        }
    }

    @Override
    public int getContentCount() {
        // Header rows plus every group's member count. With showAtAll on and groups of 3 and 2
        // members this is 7; with no groups it is just the header rows, so the search row still
        // shows.
        int total = getHeaderCount();
        for (Pair<RoleOnlineInfo, List<MemberInfoNew>> group : roleGroups) {
            total += group.component2().size();
        }
        return total;
    }


    public final AtSelectListener getSelectListener() {
        return selectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Every header uses the same role layout, and its text is filled per position in
        // onBindHeaderViewHolder.
        return new SimpleViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_room_member_role, parent, false));
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the role id's hash, so consecutive members of one role share a header,
        // and a null role id gives -1. Header-row positions also go through getMemberAt and take
        // the role id of its empty object.
        MemberInfoNew memberAt = getMemberAt(position);
        String roleId = memberAt.getRoleId();
        if (roleId != null) {
            return (long)roleId.hashCode();
        }
        return -1;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SimpleViewHolder) {
            TextView roleView = (TextView) holder.itemView.findViewById(ViewIds.roleName);
            Intrinsics.checkExpressionValueIsNotNull((Object) roleView, "holder.itemView.roleName");
            // The role name comes from the group whose role id equals that of the member at this
            // position. With no such group, the text is set to null.
            Pair<RoleOnlineInfo, List<MemberInfoNew>> group = null;
            Iterator<Pair<RoleOnlineInfo, List<MemberInfoNew>>> iterator = roleGroups.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Pair<RoleOnlineInfo, List<MemberInfoNew>> it = (Pair<RoleOnlineInfo, List<MemberInfoNew>>)next;
                if ((Intrinsics.areEqual((Object) it.component1().getRoleId(), (Object) getMemberAt(position).getRoleId()))) {
                    group = (Pair<RoleOnlineInfo, List<MemberInfoNew>>) next;
                    break;
                }
            }
            String name = group != null ? group.component1().getRoleName() : null;
            roleView.setText(name);
        }
    }

    /**
     * Drops every group, the bot group included, and refreshes; botInfos is left as it was.
     */
    public final void clearRoles() {
        roleGroups.clear();
        notifyContentChanged();
    }

    /**
     * Rebuilds the bot group from the given list. Each bot becomes a MemberInfoNew under role id
     * "10000.5", with its id, name and icon copied and online status 0, and the role count equals
     * the list size.
     */
    public final void updateBots(List<BotInfo> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        botInfos.clear();
        botInfos.addAll(list);
        RoleOnlineInfo botRole = new RoleOnlineInfo();
        botRole.setRoleId("10000.5");
        botRole.setRoleName("BOT");
        botRole.setRoleCount(botInfos.size());
        List<MemberInfoNew> botMembers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(botInfos, 10));
        for (BotInfo botInfo : botInfos) {
            MemberInfoNew bot = new MemberInfoNew();
            bot.setRoleId("10000.5");
            bot.setUserId(botInfo.getBotId());
            bot.setUserNick(botInfo.getBotName());
            bot.setUserIcon(botInfo.getHeadUrl());
            bot.setOnlineStatus(0);
            botMembers.add(bot);
        }
        Pair<RoleOnlineInfo, List<MemberInfoNew>> botGroup = new Pair<>(botRole, botMembers);
        // An empty bot list passes a matcher for the bot role to `CollectionsKt.removeAll` over the
        // groups. No group is inserted.
        if (botInfos.isEmpty()) {
            List<Pair<RoleOnlineInfo, List<MemberInfoNew>>> groups = roleGroups;
            CollectionsKt.removeAll(groups, new BotRoleMatcher(botRole));
        }
        else {
            Pair<RoleOnlineInfo, List<MemberInfoNew>> matchResult = null;
            Iterator<Pair<RoleOnlineInfo, List<MemberInfoNew>>> iterator2 = roleGroups.iterator();
            while (iterator2.hasNext()) {
                Pair<RoleOnlineInfo, List<MemberInfoNew>> next2 = iterator2.next();
                if ((Intrinsics.areEqual((Object)next2.component1().getRoleId(), (Object)botRole.getRoleId()))) {
                    matchResult = next2;
                    break;
                }
            }
            Pair<RoleOnlineInfo, List<MemberInfoNew>> group = matchResult;
            if (group == null) {
                // The bot group goes to index 1 when a "10000" role group is found, otherwise to the front.
                int offset = 1;
                List<Pair<RoleOnlineInfo, List<MemberInfoNew>>> groups = roleGroups;
                // Only the first group is checked, and its role count must also be non-negative. A
                // first group "10000" with count 5 gives index 1; a first group "10000" with count
                // -1, any other first group, or no groups give index 0.
                int onlineSize = -1;
                if (!groups.isEmpty()) {
                    Pair<RoleOnlineInfo, List<MemberInfoNew>> onlineGroup = CollectionsKt.firstOrNull(groups);
                    onlineSize = ((onlineGroup != null && Intrinsics.areEqual((Object)onlineGroup.component1().getRoleId(), (Object)"10000")) ? onlineGroup.component1().getRoleCount() : -1);
                }
                if (onlineSize < 0) {
                    offset = 0;
                }
                int pos = offset;
                roleGroups.add(pos, botGroup);
            }
            else {
                // The existing group is found again, and only its member list is replaced with the
                // new bot members. Its role object, count included, keeps the values it had.
                Pair<RoleOnlineInfo, List<MemberInfoNew>> matchResult2 = null;
                Iterator<Pair<RoleOnlineInfo, List<MemberInfoNew>>> iterator3 = roleGroups.iterator();
                while (iterator3.hasNext()) {
                    Pair<RoleOnlineInfo, List<MemberInfoNew>> next3 = iterator3.next();
                    if ((Intrinsics.areEqual((Object)next3.component1().getRoleId(), (Object)botRole.getRoleId()))) {
                        matchResult2 = next3;
                        break;
                    }
                }
                Pair<RoleOnlineInfo, List<MemberInfoNew>> exists = matchResult2;
                List<MemberInfoNew> list2 = exists != null ? exists.component2() : null;
                if (list2 != null) {
                    list2.clear();
                }
                List<MemberInfoNew> list3 = exists != null ? exists.component2() : null;
                if (list3 != null) {
                    list3.addAll(botMembers);
                }
            }
        }
        notifyContentChanged();
    }

}
