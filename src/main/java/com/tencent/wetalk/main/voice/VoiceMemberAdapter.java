/*
 * List adapter for the voice room's member grid that always reports 10 slots. diffUpdateItems
 * builds the slots in order: the owner, then the other members, then open seats up to the mic
 * count, then locked seats up to 10, and drops anything past 10. The owner is either the one found
 * in the incoming list or the placeholder item given at construction. Each slot's class picks a
 * view type and each view type a layout. setMaxMicCount changes the number of open seats and
 * rebuilds from the member items already shown.
 */
package com.tencent.wetalk.main.voice;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.binding.DataBindingListAdapter;
import com.tencent.wetalk.binding.DataBindingViewHolder;
import com.tencent.wetalk.main.voice.base.VoiceMember;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceMemberAdapter extends DataBindingListAdapter<VoiceMember> {

    public static final Companion companion = new Companion(null);
    /**
     * When this is null, incoming members keep their order and no owner slot is forced first.
     */
    private final UserKeyedVoiceSession ownerItem;
    private int maxMicCount;

    public VoiceMemberAdapter(Context context, UserKeyedVoiceSession userKeyedVoiceSession, int mask, DefaultConstructorMarker marker) {
        // Default-argument bridge: a mask with the 2 bit set drops the session argument, so the
        // adapter gets no placeholder owner.
        this(context, (mask & 2) != 0 ? null : userKeyedVoiceSession);
    }

    public VoiceMemberAdapter(Context context, UserKeyedVoiceSession userKeyedVoiceSession) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.ownerItem = userKeyedVoiceSession;
        // All 10 seats start open for mics.
        this.maxMicCount = 10;
    }

    @Override
    public void diffUpdateItems(List<? extends VoiceMember> list) {
        ArrayList items = new ArrayList();
        if (this.ownerItem != null) {
            Object firstOrNull = null;
            VoiceMember owner = null;
            if (list != null) {
                for (VoiceMember member : list) {
                    if (member.isOwner()) {
                        owner = member;
                        break;
                    }
                }
            }
            // A listed owner goes first and the placeholder is left out; for example, members [A,
            // B(owner), C] become [B, A, C].
            if (owner != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((VoiceMember) next).isOwner()) {
                        firstOrNull = next;
                        break;
                    }
                }
                VoiceMember voiceMember = (VoiceMember) firstOrNull;
                if (firstOrNull != null) {
                    items.add(voiceMember);
                }
                for (Object obj : list) {
                    if (!((VoiceMember) obj).isOwner()) {
                        items.add(obj);
                    }
                }
            } else {
                // Without a listed owner, the placeholder takes the first slot, so [A, C] becomes
                // [placeholder, A, C].
                items.add(this.ownerItem);
                if (list != null) {
                    items.addAll(list);
                }
            }
        } else if (list != null) {
            items.addAll(list);
        }
        // With maxMicCount 6 and 3 members, 3 open seats fill the list to 6, then 4 locked seats
        // fill it to 10.
        if (items.size() < this.maxMicCount) {
            int size = this.maxMicCount - items.size();
            for (int i = 0; i < size; i++) {
                items.add(new EmptyVoiceSession());
            }
        }
        if (items.size() < 10) {
            int size2 = 10 - items.size();
            for (int i2 = 0; i2 < size2; i2++) {
                items.add(new EmptyVoiceSession2());
            }
        }
        getItems().clear();
        // Only the first 10 slots are kept, so members past the tenth are not shown.
        if (items.size() > 10) {
            getItems().addAll(items.subList(0, 10));
        } else {
            getItems().addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override // com.tencent.wetalk.binding.DataBindingListAdapter
    public int getItemViewType(int position) {
        // The placeholder owner is type 1004, an open seat 1002 and a locked seat 1003; anything
        // else is a member at 1001. getLayoutId maps these codes to layouts.
        VoiceMember item = getItem(position);
        if (item instanceof UserKeyedVoiceSession) {
            return 1004;
        }
        if (item instanceof EmptyVoiceSession) {
            return 1002;
        }
        return item instanceof EmptyVoiceSession2 ? 1003 : 1001;
    }

    @Override // com.tencent.wetalk.binding.DataBindingListAdapter
    public void onBindViewHolder(DataBindingViewHolder dataBindingViewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(dataBindingViewHolder, "viewHolder");
        super.onBindViewHolder(dataBindingViewHolder, position);
        // Sub-item click binding is applied on each bind, after the base binding.
        bindSubItemClick(true, dataBindingViewHolder, dataBindingViewHolder.itemView);
    }

    public final void setMaxMicCount(int count) {
        // Unchanged counts and counts above 10 are ignored. A count of 0 leaves no open seats, so
        // every non-member slot becomes locked.
        if (count == this.maxMicCount || count > 10) {
            return;
        }
        this.maxMicCount = count;
        List<VoiceMember> list = (List) getItems();
        Intrinsics.checkExpressionValueIsNotNull(list, "dataList");
        Collection arrayList = new ArrayList();
        // Only VoiceMemberItem entries are kept, so the placeholder owner and the seat fillers are
        // rebuilt from scratch.
        for (Object obj : list) {
            if (obj instanceof VoiceMemberItem) {
                arrayList.add(obj);
            }
        }
        diffUpdateItems((List) arrayList);
    }

    @Override // com.tencent.wetalk.binding.DataBindingListAdapter
    public int getItemCount() {
        // Fixed at 10, matching diffUpdateItems, which pads and trims the list to exactly 10
        // slots.
        return 10;
    }

    @Override // com.tencent.wetalk.binding.DataBindingListAdapter
    public int getLayoutId(int viewType) {
        if (viewType != 1001) {
            switch (viewType) {
                case 1002:
                    return R.layout.item_voice_empty_member;
                case 1003:
                default:
                    // Type 1003 and any unknown type use the locked-seat layout.
                    return R.layout.item_voice_lock_member;
                case 1004:
                    return R.layout.item_voice_owner_holder_member;
            }
        } else {
            return R.layout.item_voice_mic_member;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
