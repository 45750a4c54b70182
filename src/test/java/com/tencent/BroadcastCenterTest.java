/*
 * Robolectric tests of push delivery through the BroadcastCenter singleton: a Wire-encoded notify
 * is dispatched by its business type, decoded, and handed to listeners registered under an int
 * key, which record each message in a shared list. One test goes through NotifyDispatcher, the
 * other calls dispatchPush directly, and the delete-friend case checks filtering by the current
 * user id held in ImConstants. Each test unregisters its listener at the end because the singleton
 * outlives the test instance.
 */
package com.tencent;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.gpsproto.expressmsg_protos.BusinessType;
import com.tencent.gpsproto.imsnssvr_protos.AddNewFriendNotify;
import com.tencent.gpsproto.imsnssvr_protos.DeleteFriendNotify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImConstants;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BroadcastCenterTest {
    /**
     * A fresh list per test, since JUnit builds a new instance for each test; only the singleton's
     * registrations carry over.
     */
    private final List<Object> heard = new ArrayList<>();
    private final BroadcastCenter.BroadcastListener listener = new BroadcastCenter.BroadcastListener() {
        @Override
        public void onBroadcast(int type, Object message) {
            heard.add(message);
        }
    };

    @Test
    public void pushIsDecodedAndHandedToTheListenersOfItsKey() {
        BroadcastCenter.getInstance().registerListener(1, listener);
        AddNewFriendNotify notify = new AddNewFriendNotify.Builder().operator_user_id("u2").apply_user_id("u1").build();

        // The empty int array and the 0 are passed as given; the payload is the encoded notify,
        // which the listener under key 1 must receive decoded and equal to the original.
        new NotifyDispatcher(BroadcastCenter.getInstance(), new int[0])
                .dispatch(BusinessType.BUSINESS_TYPE_IM_ADD_FRIEND_NOTIFY.getValue(), 0, AddNewFriendNotify.ADAPTER.encode(notify));

        assertEquals(1, heard.size());
        assertEquals(notify, heard.get(0));
        BroadcastCenter.getInstance().unregisterListener(1, listener);
    }

    @Test
    public void friendDeletionOfOtherUsersIsDropped() {
        // With the current user set to "me", of the two notifies below only the one targeting "me"
        // may reach the listener under key 2.
        ImConstants.userId = "me";
        BroadcastCenter.getInstance().registerListener(2, listener);
        DeleteFriendNotify others = new DeleteFriendNotify.Builder().operator_user_id("a").target_user_id("b").build();
        DeleteFriendNotify mine = new DeleteFriendNotify.Builder().operator_user_id("a").target_user_id("me").build();

        // Dispatched in this order so the single recorded message can be checked to be the second
        // one.
        BroadcastCenter.getInstance().dispatchPush(BusinessType.BUSINESS_TYPE_IM_DELETE_FRIEND_NOTIFY.getValue(), DeleteFriendNotify.ADAPTER.encode(others));
        BroadcastCenter.getInstance().dispatchPush(BusinessType.BUSINESS_TYPE_IM_DELETE_FRIEND_NOTIFY.getValue(), DeleteFriendNotify.ADAPTER.encode(mine));

        assertEquals(1, heard.size());
        assertEquals(mine, heard.get(0));
        BroadcastCenter.getInstance().unregisterListener(2, listener);
    }
}
