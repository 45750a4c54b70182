/*
 * Opens the favorite-sticker editor with a set of two stickers passed as an intent extra, then
 * inspects its adapter. In normal mode the adapter lists one leading entry plus the stickers.
 * Toggling arrange mode must remove that entry and leave only the stickers, in their original
 * order.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 28: the favorite-sticker editor shows the add entry first, and arrange mode drops it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class EditStickerActivityTest {
    @Test
    public void addEntryLeadsInNormalModeOnly() {
        FavoriteStickerSet set = new FavoriteStickerSet("set1", "fav", 0);
        // A mutable ArrayList is passed, so the set's sticker list can be changed by code that
        // edits it.
        set.setStickers(new ArrayList<>(Arrays.asList(
                new FavoriteSticker("a", "https://img.example/a.png", "1"),
                new FavoriteSticker("b", "https://img.example/b.png", "1"))));
        Intent intent = new Intent(RuntimeEnvironment.application, EditStickerActivity.class)
                .putExtra(EditStickerActivity.EXTRA_STICKER_SET, set);
        EditStickerActivity activity = Robolectric.buildActivity(EditStickerActivity.class, intent).setup().get();
        FavoriteStickerAdapter adapter = activity.getStickerAdapter();
        // Three items means the two stickers plus the single leading entry.
        assertEquals(3, adapter.getItemCount());
        // assertSame requires the leading item to be the very instance returned by loading(), not
        // an equal copy.
        assertSame(FavoriteStickerState.Companion.loading(), adapter.getItem(0));
        activity.toggleArrangeMode();
        // After the toggle the count drops back to the sticker count, and the first item is
        // sticker "a" rather than the entry.
        assertEquals(2, adapter.getItemCount());
        assertEquals("a", adapter.getItem(0).getSticker().getId());
    }
}
