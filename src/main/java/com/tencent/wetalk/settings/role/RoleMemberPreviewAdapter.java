/*
 * Shows a short row of role member avatars, optionally followed by an add button, and holds an
 * optional OnMemberClickListener for taps. setMembers keeps at most maxCount members, so the row
 * holds at most five cells in either mode. Positions before the add button map straight onto the
 * member list, and getItemType marks the last position as the add button only when the button is
 * enabled.
 */
package com.tencent.wetalk.settings.role;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.wetalk.imageloader.ImageLoader;

public final class RoleMemberPreviewAdapter extends RecyclerView.Adapter<RoleMemberPreviewAdapter.PreviewViewHolder> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private final Context context;
    private final boolean showAddButton;
    private final int maxCount;
    /**
     * Owned by the adapter; setMembers refills it in place and never replaces it.
     */
    private final List<GuildMemberInfo> members;
    @Nullable
    private RoleMemberPreviewAdapter.OnMemberClickListener listener;

    private GuildMemberInfo getMember(int position) {
        return members.get(position);
    }

    @Override
    public int getItemCount() {
        // The extra position is the trailing add button.
        return showAddButton ? members.size() + 1 : members.size();
    }

    private int getItemType(int position) {
        // 0 for a member cell and 1 for the add button, which is the last position and exists only
        // when showAddButton is true.
        return !showAddButton || position != getItemCount() - 1 ? 0 : 1;
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
        // Both item types share one layout, and onBindViewHolder gives each its look.
        View view = LayoutInflater.from(context).inflate(R.layout.item_role_member_preview, vg, false);
        return new PreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder vh, int position) {
        GuildMemberInfo item;

        // Each branch sets the icon, click listener and flag, because holders are recycled and a
        // cell moving between member and add button would otherwise keep the other's state.
        if (getItemType(position) == 0) {
            // Member cells must have a headIcon: requireNonNull throws if the layout lacks it,
            // while the other views are skipped when missing.
            item = Objects.requireNonNull(getMember(position));

            ImageLoader.ImageRequest builder = ImageLoader.of(context).load((Object)item.userIcon);
            builder.circleCrop(0.0f, 0);
            builder.placeholder(R.drawable.ic_default_avatar);
            builder.into(Objects.requireNonNull(vh.getHeadIcon()));
            View view = vh.getContentView();
            if(view != null) {
                // The listener captures this position and member at bind time.
                view.setOnClickListener(new MemberItemClickListener(this, position, item));
            }
            ImageView userFlagImageView = vh.getUserFlag();
            if (userFlagImageView != null) {
                // The flag is shown only for members whose isKOL returns true.
                ViewProfileExtensionsKt.setVisibleOrGone(userFlagImageView, item.isKOL());
            }
        } else {
            ImageView headIcon = vh.getHeadIcon();
            if (headIcon != null) {
                headIcon.setImageResource(R.drawable.ic_role_member_add);
            }
            View view = vh.getContentView();
            if(view != null) {
                view.setOnClickListener(new AddButtonClickListener(this));
            }
            ImageView userFlagImageView = vh.getUserFlag();
            if (userFlagImageView != null) {
                ViewProfileExtensionsKt.setVisibleOrGone(userFlagImageView, false);
            }
        }
    }

    public final void setListener(@Nullable OnMemberClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    public final OnMemberClickListener getListener() {
        return listener;
    }

    /**
     * Replaces the members with at most maxCount from the front of the list and redraws every
     * cell. The elements are copied into the adapter's own list, so later changes to the caller's
     * list are not seen until the next call.
     */
    public final void setMembers(@NonNull List<? extends GuildMemberInfo> list) {
        members.clear();
        CollectionsKt.toCollection((Iterable)(list.size() > maxCount ? list.subList(0, maxCount) : list), members);
        notifyDataSetChanged();
    }

    public RoleMemberPreviewAdapter(@NonNull Context context, boolean showAddButton) {
        this.context = context;
        this.showAddButton = showAddButton;
        // Caps the members so that members plus the add button never exceed five cells. Example: 7
        // members with the add button gives 4 avatars and itemCount 5, and position 4 is the add
        // button.
        this.maxCount = this.showAddButton ? 4 : 5;
        this.members = (List)(new ArrayList());
    }

    /**
     * Looks up the avatar and flag once per holder; either may be null if the inflated view lacks
     * that id.
     */
    public final class PreviewViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        private View contentView;
        @Nullable private ImageView headIcon;
        @Nullable private ImageView userFlag;

        public PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole item view takes the click.
            contentView = itemView;
            headIcon = (ImageView)itemView.findViewById(ViewIds.headIcon);
            userFlag = (ImageView)itemView.findViewById(ViewIds.userFlag);
        }


        @Nullable
        public final View getContentView() {
            return contentView;
        }

        public final void setContentView(@Nullable View contentView) {
            this.contentView = contentView;
        }

        @Nullable
        public final ImageView getHeadIcon() {
            return headIcon;
        }

        public final void setHeadIcon(@Nullable ImageView headIcon) {
            this.headIcon = headIcon;
        }

        @Nullable
        public final ImageView getUserFlag() {
            return userFlag;
        }

        public final void setUserFlag(@Nullable ImageView userFlag) {
            this.userFlag = userFlag;
        }
    }

    /**
     * Callbacks for taps on a member cell and on the add button.
     */
    public interface OnMemberClickListener {
        void onMemberClick(int position, @NonNull GuildMemberInfo member);

        void onAddClick();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
