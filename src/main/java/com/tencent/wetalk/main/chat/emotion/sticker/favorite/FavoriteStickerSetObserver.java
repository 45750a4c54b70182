/*
 * LiveData observer that passes each non-null Resource of a FavoriteStickerSet to
 * FavoriteCategory.setStickerSetResource for the category held by the owning
 * LiveDataObservingProperty; null emissions are dropped, so the category keeps its last resource.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import android.arch.lifecycle.Observer;

import unnamed.Resource;

final class FavoriteStickerSetObserver<T> implements Observer<Resource<FavoriteStickerSet>> {
        final LiveDataObservingProperty this$0;

        FavoriteStickerSetObserver(LiveDataObservingProperty liveDataObservingProperty) {
            this.this$0 = liveDataObservingProperty;
        }

        @Override
        public final void onChanged(Resource<FavoriteStickerSet> resource) {
            FavoriteCategory favoriteCategory = this.this$0.holder;
            if (resource != null) {
                FavoriteCategory.setStickerSetResource(favoriteCategory, resource);
            }
        }
    }
