/*
 * Checks two things about a picked media item. Written to a Parcel and read back, it must equal
 * the original, including the sort key and selected flag set after construction. A list sorted by
 * its natural order must run from the highest sort key down. The media helper builds video items
 * that differ only in id, path and sort key.
 */
package com.tencent.wetalk.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import com.tencent.wetalk.main.chat.video.PhoneMedia;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 26: picked media cross screens in a Parcel whole, and the gallery lists the newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneMediaTest {
    /**
     * Builds a video item whose path follows its id, then sets the sort key, which the constructor
     * does not take.
     */
    private static PhoneMedia media(int id, int sortKey) {
        PhoneMedia m = new PhoneMedia(PhoneMedia.getTypeVideo(), id, "Camera", "/sdcard/v" + id + ".mp4", 640, 480, "mp4");
        m.setSortKey(sortKey);
        return m;
    }

    @Test
    public void parcelKeepsEveryFieldAndSortingPutsNewestFirst() {
        PhoneMedia m = media(7, 42);
        m.setLocalPath("/sdcard/v7.mp4");
        m.setSelected(true);
        Parcel parcel = Parcel.obtain();
        m.writeToParcel(parcel, 0);
        // The parcel must be rewound after writing, or the read would start at the end and find no
        // data.
        parcel.setDataPosition(0);
        PhoneMedia back = PhoneMedia.CREATOR.createFromParcel(parcel);
        // The sort key and selected flag are asserted separately, so they must survive the round
        // trip even if equals ignores them.
        assertEquals(m, back);
        assertEquals(42, back.getSortKey());
        assertTrue(back.getSelected());

        List<PhoneMedia> list = new ArrayList<>();
        list.add(media(1, 10));
        list.add(media(2, 30));
        list.add(media(3, 20));
        // Sort keys are 10, 30 and 20 for ids 1, 2 and 3, so descending order gives ids 2, 3, 1.
        // Id 2 comes first and id 1 comes last.
        Collections.sort(list);
        assertEquals(2, list.get(0).getId());
        assertEquals(1, list.get(2).getId());
    }
}
