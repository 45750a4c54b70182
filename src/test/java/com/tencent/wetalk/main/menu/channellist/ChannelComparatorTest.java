/*
 * Sorts three channel LiveData wrappers with ChannelComparator, first with an empty selected
 * LiveData and then with one holding a channel, and checks the order both times. Channels with
 * more members come first, and ties go to the later create time.
 */
package com.tencent.wetalk.main.menu.channellist;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelComparatorTest {
    /**
     * Wraps a ChannelInfo with the given id, type, member count and create time in a LiveData, the
     * element type the comparator sorts.
     */
    private static MutableLiveData<ChannelInfo> channel(String id, int type, int members, long created) {
        ChannelInfo info = new ChannelInfo();
        info.channelId = id;
        info.channelType = type;
        info.memberCount = members;
        info.createTime = created;
        MutableLiveData<ChannelInfo> data = new MutableLiveData<>();
        data.setValue(info);
        return data;
    }

    /** The drawer's channel list: more members first, then the newer channel; the open text channel counts as one member. */
    @Test
    public void busierAndNewerChannelsComeFirst() {
        MutableLiveData<ChannelInfo> quietOld = channel("a", 0, 0, 1);
        MutableLiveData<ChannelInfo> quietNew = channel("b", 0, 0, 2);
        MutableLiveData<ChannelInfo> busy = channel("c", 0, 3, 0);
        MutableLiveData<ChannelInfo> selected = new MutableLiveData<>();
        List<MutableLiveData<ChannelInfo>> list = new ArrayList<>(Arrays.asList(quietOld, quietNew, busy));

        // With nothing selected, busy (3 members) leads, and of the two empty channels quietNew
        // (created at 2) comes before quietOld (created at 1).
        Collections.sort(list, new ChannelComparator<MutableLiveData<ChannelInfo>>((android.arch.lifecycle.LiveData) selected));
        assertEquals(Arrays.asList(busy, quietNew, quietOld), list);

        // Once quietOld is selected it counts as one member, so it now beats quietNew (0 members)
        // even though it is older, while busy with 3 still leads.
        selected.setValue(quietOld.getValue());
        Collections.sort(list, new ChannelComparator<MutableLiveData<ChannelInfo>>((android.arch.lifecycle.LiveData) selected));
        assertEquals(Arrays.asList(busy, quietOld, quietNew), list);
    }
}
