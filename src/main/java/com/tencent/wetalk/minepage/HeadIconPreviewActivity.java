/*
 * Head icon variant of PreviewActivity. It tells the base class which image type, title and
 * upload-failure text to use. On commit it passes the uploaded picture URL to Db.searchUsers and
 * observes the returned LiveData with HeadIconResultObserver. It also caches views looked up by
 * id.
 */
package com.tencent.wetalk.minepage;

import android.arch.lifecycle.LiveData;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.repository.Db;
import com.tencent.wetalk.settings.ImageUploader;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class HeadIconPreviewActivity extends PreviewActivity {
    private HashMap cachedViews3;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.cachedViews3;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews3 == null) {
            this.cachedViews3 = new HashMap();
        }

        View view;
        Object result;
        // A miss stores the findViewById result even when it is null, so an absent id stays null
        // until the cache is cleared.
        if ((view = (View)((Map)this.cachedViews3).get(viewId)) == null) {
            view = this.findViewById(viewId);
            ((Map)this.cachedViews3).put(viewId, view);
            result = view;
        } else {
            result = view;
        }

        return (View)result;
    }

    @Override
    public ImageUploader.ImageType getImageType() {
        return ImageUploader.ImageType.HeadIcon;
    }

    @Override
    public int getTitleRes() {
        return R.string.head_icon_preview;
    }

    @Override
    public int getUploadFailTipRes() {
        return R.string.upload_head_icon_fail_tip;
    }

    @Override
    public void onCommit(String picUrl) {
        // Throws on a null URL before any lookup.
        Intrinsics.checkParameterIsNotNull(picUrl, "picUrl");
        Db db = Db.INSTANCE;
        // Kotlin default-argument bridge: mask 252 passes only the first two arguments explicitly.
        LiveData data = Db.searchUsers$default(db, null, picUrl, null, null, null, null, null, null, 252, null);
        // When searchUsers returns null nothing is observed and the commit has no follow-up.
        if (data != null) {
            data.observe(this, new HeadIconResultObserver<>(this, picUrl));
        }

    }
}
