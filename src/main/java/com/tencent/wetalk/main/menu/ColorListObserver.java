/*
 * Fills the create-channel screen's color list from a Resource stream. While loading, any cached
 * list is shown. On success, the fetched list is shown, or the default color alone if the list is
 * missing or empty. On error, the list is filled only if the adapter is still empty, and a failure
 * toast follows if an error object is present. Each list handed on is a fresh copy made with
 * toList or a new one-item list.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.ChannelColorInfo;
import com.tencent.wetalk.repository.ChannelColorListInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.CommonToast;
import unnamed.Resource;
import unnamed.ResultState;

final class ColorListObserver implements Observer<Resource<ChannelColorListInfo>> {
    final CreateChannelActivity activity;

    ColorListObserver(CreateChannelActivity createChannelActivity) {
        this.activity = createChannelActivity;
    }

    @Override
    public final void onChanged(Resource<ChannelColorListInfo> resource) {
        List list;
        List list2;
        List<ChannelColorInfo> list3;
        ResultState resultState;
        // A null resource or a null status leaves the view unchanged.
        if (resource != null) {
            resultState = resource.getStatus();
        } else {
            resultState = null;
        }
        if (resultState != null) {
            switch (resultState) {
                case ERROR:
                    // On an error, whatever the adapter already shows is kept; only an empty
                    // adapter gets new items here.
                    if (this.activity.getColorListAdapter().getItemCount() == 0) {
                        ChannelColorListInfo data = resource.getData();
                        // For example, an error carrying three stale colors shows those three with
                        // true. A missing, null or empty list shows the default color with false,
                        // whereas the success path passes true even for the default.
                        if (!(data == null || (list3 = data.getList()) == null)) {
                            if (!list3.isEmpty()) {
                                list2 = list3;
                            } else {
                                list2 = null;
                            }
                            if (list2 != null) {
                                this.activity.updateColorListView(CollectionsKt.toList(list2), true);
                            } else {
                                this.activity.updateColorListView(CollectionsKt.listOf(new ChannelColorInfo[]{ChannelColorInfo.Companion.getDEFAULT()}), false);
                            }
                        } else {
                            this.activity.updateColorListView(CollectionsKt.listOf(new ChannelColorInfo[]{ChannelColorInfo.Companion.getDEFAULT()}), false);
                        }
                    }
                    // The toast depends only on a non-null error object, not on whether the list
                    // was replaced above.
                    if (resource.getError() != null) {
                        CommonToast.showToast(this.activity.getString(R.string.channel_color_get_list_fail));
                        return;
                    }
                    return;
                case LOADING:
                    // While loading, a non-null cached list is shown as it is, even when empty;
                    // with no data, the view waits for a later status.
                    ChannelColorListInfo data2 = resource.getData();
                    if (data2 != null) {
                        List<ChannelColorInfo> list4 = data2.getList();
                        if (list4 != null) {
                            this.activity.updateColorListView(CollectionsKt.toList(list4), true);
                            return;
                        }
                        return;
                    }
                    return;
                case SUCCESS:
                    ChannelColorListInfo data3 = resource.getData();
                    if (data3 != null) {
                        list = data3.getList();
                    } else {
                        list = null;
                    }
                    if (list != null) {
                        // The double negation nulls out an empty list, so an empty success result
                        // falls through to the default color.
                        if (!(!list.isEmpty())) {
                            list = null;
                        }
                        if (list != null) {
                            this.activity.updateColorListView(CollectionsKt.toList(list), true);
                            return;
                        }
                    }
                    this.activity.updateColorListView(CollectionsKt.listOf(new ChannelColorInfo[]{ChannelColorInfo.Companion.getDEFAULT()}), true);
                    return;
                default:
                    return;
            }
        }
    }
}
