/*
 * Base RecyclerView adapter for picking guild members for a role. It holds an ordered list of
 * members plus a separate list of selected members. Each row shows a name, a circular avatar, a
 * flag that is visible only when isKOL is true, and a check mark whose look and click handling
 * come from the subclass's getMemberType. Rows arrive page by page through setMembers, which
 * either replaces the list or appends to it, and getContentCount tells LoadMoreWrapperAdapter how
 * many content rows exist. Selection state is shared with callers through getSelectedMembers and
 * an optional OnSelectedCountListener, which is told -1 when a reload empties the selection.
 */
package com.tencent.wetalk.settings.role;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class BaseRoleMemberModifyAdapter extends LoadMoreWrapperAdapter {
    public static final Companion Companion = new Companion();

    /**
     * setMembers passes -1 here on reload rather than a real count, so the argument is not always
     * a size.
     */
    public interface OnSelectedCountListener {
        void onSelectedCountChanged(int i);
    }

    /**
     * This is nullable and set through setListener, and every call site checks it for null before
     * use.
     */
    private OnSelectedCountListener listener;
    /**
     * It is changed only through setSelectAll, which clears selectedMembers whenever the value
     * really changes.
     */
    private boolean selectAll;
    private final GuildInfo guildInfo;
    /**
     * Rows are held in display order, and bindContentViewHolder indexes into them by adapter
     * position. setMembers never re-adds an entry equal to one already held.
     */
    private final List<GuildMemberInfo> members;
    /**
     * Members the user has picked. getSelectedMembers returns this same list object, so callers
     * read and can change the adapter's own selection.
     */
    private final List<GuildMemberInfo> selectedMembers;
    private final String roleId;

    /**
     * Subclass hook that picks the row state used by the switch in bindContentViewHolder. A value
     * outside 0 to 3 leaves the check view and click listener as the recycled holder last had
     * them.
     */
    public abstract int getMemberType(GuildMemberInfo guildMemberInfo);

    /**
     * Compares the logged-in user id from AppInfoKt with member.userId using null-safe equality,
     * so two null ids count as equal.
     */
    public final boolean isCurrentUser(GuildMemberInfo member) {
        Intrinsics.checkParameterIsNotNull(member, "member");
        return Intrinsics.areEqual((Object) AppInfoKt.getUserId(), (Object) member.userId);
    }

    /**
     * Returns null when position is at or beyond getContentCount, so binding such a position draws
     * nothing.
     */
    private final GuildMemberInfo getMember(int position) {
        return position < getContentCount() ? members.get(position) : null;
    }

    /**
     * Both lists start empty, so no rows appear until setMembers is called. The null checks throw
     * during construction if any argument is null.
     */
    public BaseRoleMemberModifyAdapter(Context context, String roleId, GuildInfo guildInfo) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(roleId, "roleId");
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        this.roleId = roleId;
        this.guildInfo = guildInfo;
        this.members = new ArrayList();
        this.selectedMembers = new ArrayList();
    }

    public final List<GuildMemberInfo> getSelectedMembers() {
        return this.selectedMembers;
    }

    public final OnSelectedCountListener getSelectedCountListener() {
        return this.listener;
    }

    public final void setListener(OnSelectedCountListener onSelectedCountListener) {
        this.listener = onSelectedCountListener;
    }

    public final boolean isSelectAll() {
        return this.selectAll;
    }

    /**
     * A real change clears all individual picks and redraws every row. Setting the same value
     * again does nothing, so existing picks survive. The count listener is not told about this
     * change.
     */
    public final void setSelectAll(boolean value) {
        if (this.selectAll != value) {
            this.selectAll = value;
            this.selectedMembers.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * With reload, the rows and the selection are wiped and the listener gets -1 before the new
     * page is added. Without reload the page is appended. Example: rows [A, B] plus list [B, C]
     * with no reload gives [A, B, C].
     */
    public final void setMembers(List<? extends GuildMemberInfo> list, boolean reload) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        if (reload) {
            this.members.clear();
            this.selectedMembers.clear();
            OnSelectedCountListener onSelectedCountListener = this.listener;
            if (onSelectedCountListener != null) {
                onSelectedCountListener.onSelectedCountChanged(-1);
            }
        }
        // append only the members that are not in the list yet
        List newMembers = CollectionsKt.toMutableList((Collection) list);
        // The caller's list was copied into newMembers, so this removal leaves it untouched.
        // Entries equal to rows already held are dropped so that overlapping pages add no repeat
        // rows.
        newMembers.removeAll(this.members);
        // The rest are appended in their incoming order after the existing rows.
        CollectionsKt.toCollection((Iterable) newMembers, (Collection) this.members);
        notifyDataSetChanged();
    }

    /**
     * True when the member owns the guild or holds MANAGE_ROLES in its permissions. An owner
     * qualifies whatever its permissions are.
     */
    public final boolean canManage(GuildMemberInfo member) {
        Intrinsics.checkParameterIsNotNull(member, "member");
        return Intrinsics.areEqual((Object) member.userId, (Object) this.guildInfo.getOwnerId()) || PermissionChecksKt.hasPermission(member.permissions, GuildPermission.MANAGE_ROLES);
    }

    @Override
    public int getContentCount() {
        return this.members.size();
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_role_member_modify, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont…er_modify, parent, false)");
        return new MemberViewHolder(inflate);
    }

    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // A holder of any other type is left unbound.
        if (holder instanceof MemberViewHolder) {
            GuildMemberInfo item = getMember(position);
            if (item != null) {
                MemberViewHolder memberHolder = (MemberViewHolder) holder;
                TextView txvName = memberHolder.getTxvName();
                if (txvName != null) {
                    txvName.setText(item.displayName());
                }
                // The avatar is loaded from userIcon with a circle crop and the default-avatar
                // placeholder.
                ImageLoader.ImageRequest builder = ImageLoader.of(getContext()).load((Object) item.userIcon);
                builder.circleCrop(0.0f, 0);
                builder.placeholder(R.drawable.ic_default_avatar);
                builder.skipCache(true, false);
                ImageView headIcon = memberHolder.getHeadIcon();
                // The avatar view is required: if headIcon is missing this throws a
                // NullPointerException. A missing name, flag, check or content view is simply
                // skipped.
                if (headIcon == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                builder.into(headIcon);
                ImageView userFlag = memberHolder.getUserFlag();
                if (userFlag != null) {
                    Boolean isKOL = item.isKOL();
                    Intrinsics.checkExpressionValueIsNotNull(isKOL, "item.isKOL()");
                    ViewProfileExtensionsKt.setVisibleOrGone(userFlag, isKOL.booleanValue());
                }
                // 0: no check mark, 1: checked and locked, 2: checked, 3: not checked
                switch (getMemberType(item)) {
                    case 0:
                        ImageView checkedView = memberHolder.getCheckedView();
                        if (checkedView != null) {
                            checkedView.setBackground(null);
                        }
                        View contentView = memberHolder.getContentView();
                        if (contentView != null) {
                            // Holders are recycled, so the listener must be cleared here.
                            // Otherwise a row reused from state 2 or 3 would keep its old click
                            // handler.
                            contentView.setOnClickListener(null);
                            return;
                        }
                        return;
                    case 1:
                        ImageView checkedView2 = memberHolder.getCheckedView();
                        if (checkedView2 != null) {
                            checkedView2.setBackground(getContext().getResources().getDrawable(R.drawable.ic_checkbox_style_new_checked_disable, null));
                        }
                        View contentView2 = memberHolder.getContentView();
                        if (contentView2 != null) {
                            contentView2.setOnClickListener(null);
                            return;
                        }
                        return;
                    case 2:
                        ImageView checkedView3 = memberHolder.getCheckedView();
                        if (checkedView3 != null) {
                            checkedView3.setBackground(getContext().getResources().getDrawable(R.drawable.ic_checkbox_style_new_checked, null));
                        }
                        View contentView3 = memberHolder.getContentView();
                        if (contentView3 != null) {
                            // States 2 and 3 build a new listener on every bind from this row's
                            // member, holder and position, so the captured position always matches
                            // the current binding.
                            contentView3.setOnClickListener(new CheckedMemberClickListener(item, this, holder, item, position));
                            return;
                        }
                        return;
                    case 3:
                        ImageView checkedView4 = memberHolder.getCheckedView();
                        if (checkedView4 != null) {
                            checkedView4.setBackground(getContext().getResources().getDrawable(R.drawable.ic_radio_normal, null));
                        }
                        View contentView4 = memberHolder.getContentView();
                        if (contentView4 != null) {
                            contentView4.setOnClickListener(new BackPressCoroutine(item, this, holder, item, position));
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public int getContentViewType(int position) {
        return 1;
    }

    /**
     * Compares the guild owner id with the user id from WGAuthManager, whereas isCurrentUser reads
     * the id from AppInfoKt.
     */
    public final boolean isOwner() {
        String str = this.guildInfo.getOwnerId();
        WGAuthManager authManager = CoreContext.getWGAuthManager();
        Intrinsics.checkExpressionValueIsNotNull(authManager, "CoreContext.getWGAuthManager()");
        return Intrinsics.areEqual((Object) str, (Object) authManager.getUserId());
    }

    /**
     * Looks up the row's views once, when the holder is created. contentView is the whole item
     * view, so its click listener covers the entire row. Any findViewById result may be null, and
     * binding tolerates that for every view except headIcon.
     */
    public final class MemberViewHolder extends RecyclerView.ViewHolder {
        private ImageView checkedView;
        private View contentView;
        private ImageView headIcon;
        private TextView txvName;
        private ImageView userFlag;

        public MemberViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            this.contentView = itemView;
            this.headIcon = (ImageView) itemView.findViewById(ViewIds.headIcon);
            this.txvName = (TextView) itemView.findViewById(ViewIds.txvName);
            this.checkedView = (ImageView) itemView.findViewById(ViewIds.checkedView);
            this.userFlag = (ImageView) itemView.findViewById(ViewIds.userFlag);
        }

        public final View getContentView() {
            return this.contentView;
        }

        public final void setContentView(View contentView) {
            this.contentView = contentView;
        }

        public final ImageView getHeadIcon() {
            return this.headIcon;
        }

        public final void setHeadIcon(ImageView headIcon) {
            this.headIcon = headIcon;
        }

        public final TextView getTxvName() {
            return this.txvName;
        }

        public final void setTxvName(TextView txvName) {
            this.txvName = txvName;
        }

        public final ImageView getCheckedView() {
            return this.checkedView;
        }

        public final void setCheckedView(ImageView checkedView) {
            this.checkedView = checkedView;
        }

        public final ImageView getUserFlag() {
            return this.userFlag;
        }

        public final void setUserFlag(ImageView userFlag) {
            this.userFlag = userFlag;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
