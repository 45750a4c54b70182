/*
 * Checks that MediaRepo.INSTANCE rebuilds its combined media list from its photo and video lists,
 * ordered by sort key from highest to lowest.
 */
package com.tencent.wetalk.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.tencent.wetalk.main.chat.video.PhoneMedia;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The album's "all media" list follows new photo and video lists, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaRepoTest {
    /**
     * Builds a 10 by 10 JPEG entry whose path is formed from its id, with the given sort key
     * deciding its place in the merged list.
     */
    private static PhoneMedia media(int type, int id, int sortKey) {
        PhoneMedia m = new PhoneMedia(type, id, "album", "/sdcard/" + id, 10, 10, "jpeg");
        m.setSortKey(sortKey);
        return m;
    }

    @Test
    public void newPhotosAreMergedWithTheVideosNewestFirst() {
        MediaRepo repo = MediaRepo.INSTANCE;
        // The repo is a shared singleton, so the combined list is reset to empty first, keeping
        // earlier data out of the result.
        repo.getAllMediaList().setValue(Collections.<PhoneMedia>emptyList());
        repo.getVideoList().setValue(Collections.singletonList(media(PhoneMedia.getTypeVideo(), 2, 5)));
        repo.getPhotoList().setValue(Arrays.asList(media(PhoneMedia.getTypeImage(), 1, 9), media(PhoneMedia.getTypeImage(), 3, 1)));
        List<Integer> ids = new ArrayList<>();
        for (PhoneMedia m : repo.getAllMediaList().getValue()) {
            ids.add(m.getId());
        }
        // Sort keys 9, 5 and 1 give ids 1, 2 and 3, so the video with key 5 lands between the two
        // photos.
        assertEquals(Arrays.asList(1, 2, 3), ids);
    }
}
