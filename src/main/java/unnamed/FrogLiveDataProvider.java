/*
 * Sticker source for the frog set. getStickerData wraps the repository's frog stickers for the
 * current context in LiveData, and getItemCount returns the frog drawable's resource id.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.tencent.wetalk.R;

import java.util.List;

public final class FrogLiveDataProvider extends StickerRecyclerController {
    @Override
    public int getItemCount() {
        return R.drawable.ic_frog;
    }

    @Override
    public LiveData<List<LocalSticker>> getStickerData() {
        // A new LiveData is built and filled synchronously on each call, and setValue must run on
        // the main thread.
        MutableLiveData<List<LocalSticker>> data = new MutableLiveData<>();
        data.setValue(StickerRepository.INSTANCE.getStickers(this.getContext(), StickerRepository.StickerType.Frog));
        return data;
    }

    public FrogLiveDataProvider(Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }
}
