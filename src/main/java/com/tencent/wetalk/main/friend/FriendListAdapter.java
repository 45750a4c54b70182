/*
 * Recycler adapter for the friend list that gives each friend a stable item id keyed by user id
 * and binds each row from that friend's cached user profile. Each item gets one LiveData, the
 * profile from Db, and when its value arrives or a UserProfile payload is posted, the row is
 * redrawn through FriendViewHolder.setInfo. The delete button in the swipe menu and the row
 * content both forward clicks to the sub-item click handling.
 */
package com.tencent.wetalk.main.friend;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.DataListAdapter;
import com.tencent.wetalk.repository.Db;
import com.tencent.wetalk.widget.CircleMaskDrawable;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UserProfile;

public final class FriendListAdapter extends DataListAdapter<FriendInfo, FriendViewHolder> {
    /**
     * Next id to hand out; ids start at 0 and grow by one for each new user id seen.
     */
    private long nextItemId;
    /**
     * Remembers the id given to each user id, so a friend keeps the same item id when the list is
     * reordered or replaced.
     */
    private final HashMap<String, Long> itemIdsByUserId = new HashMap<>();

    public FriendListAdapter(Context context) {
        super(context);
        setHasStableIds(true);
    }

    private final long generateItemId() {
        return nextItemId++;
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        bindSubItemClick(true, holder, (TextView) holder.getMenuView().findViewById(ViewIds.delete));
        bindSubItemClick(true, holder, holder.getContentView());
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FriendViewHolder holder = new FriendViewHolder(getContext(), parent, R.layout.item_friend);
        // The head overlay gets a circular mask drawn over a white color drawable.
        ImageView headFront = (ImageView) holder.itemView.findViewById(ViewIds.headFront);
        Drawable drawable = holder.getContext().getResources()
                .getDrawable(R.color.white, holder.getContext().getTheme());
        headFront.setBackground(new CircleMaskDrawable(drawable));
        return holder;
    }

    @Override
    protected void onBindLiveData(FriendViewHolder holder, int position, List<LiveData<?>> liveData) {
        super.onBindLiveData(holder, position, liveData);
        // Only the last LiveData in the list is read; a value that is not a UserProfile binds as
        // null.
        Object value = CollectionsKt.last(liveData).getValue();
        UserProfile profile = value instanceof UserProfile ? (UserProfile) value : null;
        FriendInfo item = getItem(position);
        if (item == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        holder.setInfo(profile, item);
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind; otherwise only the newest payload is used, and
        // a payload that is not a UserProfile is ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Object payload = CollectionsKt.last(payloads);
            if (payload instanceof UserProfile) {
                UserProfile profile = (UserProfile) payload;
                FriendInfo item = getItem(position);
                if (item == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                holder.setInfo(profile, item);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Example: friends A and B get ids 0 and 1, and A keeps id 0 after a reorder, because its
        // id is looked up rather than generated again.
        String userId = getItem(position).getContact().userId;
        Long itemId = itemIdsByUserId.get(userId);
        if (itemId == null) {
            itemId = generateItemId();
            itemIdsByUserId.put(userId, itemId);
        }
        return itemId;
    }

    @Override
    protected List<LiveData<? extends Object>> createLiveDataList(long itemId) {
        LiveData[] liveDataList = new LiveData[1];
        FriendInfo item = getLiveDataList(itemId);
        if (item == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String userId = item.getContact().userId;
        liveDataList[0] = Db.INSTANCE.findUserProfile(userId, false);
        return CollectionsKt.listOf(liveDataList);
    }
}
