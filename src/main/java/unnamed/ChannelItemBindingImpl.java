/*
 * Keeps a voice member row in step with its VoiceMemberItem. setItem and property-change events
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits,
 * reads only the item properties whose bits are set and writes only the views those properties
 * feed. Bit 0x80 from invalidateAll and bit 0x1 for a new or wholly changed item reach every
 * group, while a single property bit refreshes just its own views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.binding.BindingAdapters;
import com.tencent.wetalk.main.voice.VoiceMemberItem;
import com.tencent.wetalk.main.voice.base.VoiceMember;

/**
 * Binds a VoiceMemberItem to the row. Changes are recorded as bits in mDirtyFlags and applied to
 * the views in executeBindings(), following the flag mapping at the end of the class.
 */
public class ChannelItemBindingImpl extends ChannelItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no views mapped by id alone, so
     * mapBindings finds every view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings collects 8 tagged views into an array by tag index: 0 root, 1 avatar, 2
     * muteIcon, 3 genderIcon, 4 badge, 5 nickname, 6 speakingIcon, 7 ownerLabel.
     */
    public ChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects. Only the item is tracked, in slot 0, which
        // matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            );
        // Clears the tags that mapBindings read, so the views no longer carry binding tags after
        // setup.
        this.ownerLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.genderIcon.setTag(null);
        this.nickname.setTag(null);
        this.speakingIcon.setTag(null);
        this.muteIcon.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // The field starts with every bit set, but this call replaces it with 0x80 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is flag 7 and is set only here. Every group test in executeBindings() includes it, so the
            // first pass refreshes every view.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, which clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts; any other id returns false to tell
        // the caller it was not set here.
        if (3 == variableId) {
            setItem((VoiceMemberItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(VoiceMemberItem Item) {
        // Moves the property listener from the previous item to this one, so later changes on the
        // new item arrive at onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the whole item as changed. Every group mask in executeBindings() contains it, so
            // every view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other local id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((VoiceMemberItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an item property id to its dirty bit as in the flag mapping: 0 whole item 0x1, 2
     * currentUser 0x2, 11 subtitle 0x4, 10 muteStatus 0x8, 6 volume 0x10, 7 nickname 0x20, 4
     * speaking 0x40. Unlisted ids return false and cause no rebind. owner, hasNoGuild, badgeShown
     * and muted have no bit here, so they are re-read only through 0x1, and muted also through
     * 0x2.
     */
    private boolean onItemFieldChanged(VoiceMemberItem Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 11: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 6: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing happen under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below checks item for null and keeps the default when it is null. A null item
        // therefore gets null texts, false for every visibility adapter, the C8 colour and the
        // guild_owner label.
        VoiceMemberItem item = mItem;
        java.lang.String itemSubtitle = null;
        boolean itemCurrentUser = false;
        boolean itemNotCurrentUser = false;
        int nicknameTextColor = 0;
        boolean itemOwner = false;
        boolean itemHasNoGuild = false;
        boolean itemBadgeShown = false;
        java.lang.String ownerLabelText = null;
        java.lang.String itemNickname = null;
        int itemVolume = 0;
        boolean itemVolumeIsOne = false;
        Drawable genderIconDrawable = null;
        boolean itemSpeaking = false;
        VoiceMember.MuteStatus itemMuteStatus = null;
        boolean itemMuteStatusNotNull = false;
        int itemMuteStatusIcon = 0;
        Drawable itemMuteStatusDrawable = null;
        boolean itemMuted = false;
        boolean rootClickable = false;
        Drawable muteIconDrawable = null;

        // 0xff covers the property bits 0x1 to 0x40 plus 0x80. The derived bits from 0x100 upward
        // are added only to this local copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each group mask is its own bit plus 0x1 and 0x80: 0x85 subtitle, 0x83 currentUser,
            // 0x81 whole item only, 0xa1 nickname, 0x91 volume, 0xc1 speaking, 0x89 muteStatus.
            if ((dirtyFlags & 0x85L) != 0) {
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (item != null) {
                    // read item.currentUser
                    itemCurrentUser = item.isCurrentUser();
                }
                // The nickname colour depends on currentUser but is recomputed only under 0x81. A
                // change carrying just 0x2 updates clickability and leaves the colour as it was.
                if ((dirtyFlags & 0x81L) != 0) {
                    if (itemCurrentUser) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read !item.currentUser
                itemNotCurrentUser = !itemCurrentUser;
                // 0x800 marks that muted must be read later. It is set only when the user is not
                // the current one, because the clickable result is false otherwise.
                if ((dirtyFlags & 0x83L) != 0) {
                    if (itemNotCurrentUser) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    // read item.currentUser ? @color/C1 : @color/C8
                    nicknameTextColor = itemCurrentUser ? getColorFromResource(nickname, R.color.C1) : getColorFromResource(nickname, R.color.C8);
                }
            }
            // owner, hasNoGuild and badgeShown are read only when the whole item changed.
            if ((dirtyFlags & 0x81L) != 0) {
                if (item != null) {
                    // read item.owner
                    itemOwner = item.isOwner();
                    // read item.hasNoGuild
                    itemHasNoGuild = item.hasNoGuild();
                    // read item.badgeShown
                    itemBadgeShown = item.isBadgeShown();
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (itemHasNoGuild) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read item.hasNoGuild ? @string/personal_channel_owner : @string/guild_owner
                ownerLabelText = itemHasNoGuild ? ownerLabel.getResources().getString(R.string.personal_channel_owner) : ownerLabel.getResources().getString(R.string.guild_owner);
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.getNickname();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (item != null) {
                    // read item.volume
                    itemVolume = item.getVolume();
                }

                // read (item.volume) == (1)
                itemVolumeIsOne = itemVolume == 1;
                // Example: volume 1 selects ic_gang_up_female, while 0, 2 or any other value
                // selects ic_gang_up_male.
                if ((dirtyFlags & 0x91L) != 0) {
                    if (itemVolumeIsOne) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read (item.volume) == (1) ? @drawable/ic_gang_up_female : @drawable/ic_gang_up_male
                genderIconDrawable = itemVolumeIsOne ? getDrawableFromResource(genderIcon, R.drawable.ic_gang_up_female) : getDrawableFromResource(genderIcon, R.drawable.ic_gang_up_male);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    // read item.speaking
                    itemSpeaking = item.isSpeaking();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (item != null) {
                    // read item.muteStatus
                    itemMuteStatus = item.getMuteStatus();
                }

                // read item.muteStatus != null
                itemMuteStatusNotNull = itemMuteStatus != null;
                // 0x8000 marks that the icon resource must be loaded in the next batch; a null
                // status loads no drawable.
                if ((dirtyFlags & 0x89L) != 0) {
                    if (itemMuteStatusNotNull) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8000L) != 0) {
            if (itemMuteStatus != null) {
                // read item.muteStatus.icon
                itemMuteStatusIcon = itemMuteStatus.getIcon();
            }

            // Reached only when the status was non-null, so the resource id is the status's own
            // icon.
            itemMuteStatusDrawable = getRoot().getContext().getDrawable(itemMuteStatusIcon);
        }
        // 0x800 is set only for a user who is not the current one, so muted is never read for the
        // current user.
        if ((dirtyFlags & 0x800L) != 0) {
            if (item != null) {
                // read item.muted
                itemMuted = item.isMuted();
            }
        }

        // Example: another user who is muted makes the row clickable, while an unmuted user or the
        // current user leaves it not clickable.
        if ((dirtyFlags & 0x83L) != 0) {
            // read !item.currentUser ? item.muted : false
            rootClickable = itemNotCurrentUser ? itemMuted : false;
        }
        // A null status gives a null drawable, and the muteIcon visibility below uses the same
        // null test.
        if ((dirtyFlags & 0x89L) != 0) {
            // read item.muteStatus != null ? item.muteStatus.icon : @null
            muteIconDrawable = itemMuteStatusNotNull ? itemMuteStatusDrawable : null;
        }
        // batch finished

        if ((dirtyFlags & 0x81L) != 0) {
            // Whole-item writes: owner text and visibility, badge visibility and nickname colour.
            TextViewUtils.setTextIfChanged(this.ownerLabel, ownerLabelText);
            BindingAdapters.setVisibleOrGone(this.ownerLabel, itemOwner);
            BindingAdapters.setVisibleOrGone(this.badge, itemBadgeShown);
            this.nickname.setTextColor(nicknameTextColor);
        }
        // When only bit 0x2 is set, this clickable update is the only view write of the pass.
        if ((dirtyFlags & 0x83L) != 0) {
            this.rootLayout.setClickable(rootClickable);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // subtitle is passed as the image argument, together with the ic_default_avatar
            // drawable and a CircleCrop transform.
            BindingAdapters.loadImage(this.avatar, itemSubtitle, getDrawableFromResource(this.avatar, R.drawable.ic_default_avatar), null, BindingAdapters.ImageTransform.CircleCrop, false, false, false);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderIconDrawable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewUtils.setTextIfChanged(this.nickname, itemNickname);
        }
        // Example: a speaking change (id 4) sets 0x40; only the 0xc1 group matches, so isSpeaking
        // is read and only speakingIcon is updated.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setVisibleOrInvisible(this.speakingIcon, itemSpeaking);
        }
        // Image and visibility share the 0x89 mask, so they always change in the same pass.
        if ((dirtyFlags & 0x89L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.muteIcon, muteIconDrawable);
            BindingAdapters.setVisibleOrGone(this.muteIcon, itemMuteStatusNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.currentUser
        flag 2 (0x4L): item.subtitle
        flag 3 (0x8L): item.muteStatus
        flag 4 (0x10L): item.volume
        flag 5 (0x20L): item.nickname
        flag 6 (0x40L): item.speaking
        flag 7 (0x80L): null
        flag 8 (0x100L): item.currentUser ? @color/C1 : @color/C8
        flag 9 (0x200L): item.currentUser ? @color/C1 : @color/C8
        flag 10 (0x400L): !item.currentUser ? item.muted : false
        flag 11 (0x800L): !item.currentUser ? item.muted : false
        flag 12 (0x1000L): (item.volume) == (1) ? @drawable/ic_gang_up_female : @drawable/ic_gang_up_male
        flag 13 (0x2000L): (item.volume) == (1) ? @drawable/ic_gang_up_female : @drawable/ic_gang_up_male
        flag 14 (0x4000L): item.muteStatus != null ? item.muteStatus.icon : @null
        flag 15 (0x8000L): item.muteStatus != null ? item.muteStatus.icon : @null
        flag 16 (0x10000L): item.hasNoGuild ? @string/personal_channel_owner : @string/guild_owner
        flag 17 (0x20000L): item.hasNoGuild ? @string/personal_channel_owner : @string/guild_owner
    flag mapping end*/
}
