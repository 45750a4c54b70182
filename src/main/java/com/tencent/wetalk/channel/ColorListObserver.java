/*
 * Turns each loading result for the channel color list into the list shown by the color setting
 * activity. A LOADING result shows whatever colors it already carries. SUCCESS shows the loaded
 * colors, or one default color if there are none. ERROR fills the list only while it is still
 * empty and then warns with a toast. A null resource, a null status or any other state changes
 * nothing.
 */
package com.tencent.wetalk.channel;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.ChannelColorInfo;
import com.tencent.wetalk.repository.ChannelColorListInfo;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.CommonToast;
import unnamed.Resource;
import unnamed.ResultState;

/**
 * Declared with a raw Observer, so calls reach the typed onChanged below through the Object
 * overload.
 */
final class ColorListObserver<T> implements Observer {
    final ChannelColorSetActivity activity;

    /**
     * Every list passed to the activity is a new list built by toList or listOf, so later changes
     * to the resource's own list don't reach the view.
     */
    public final void onChanged(Resource<ChannelColorListInfo> resource1) {
        List list = null;
        ResultState state;

        if (resource1 != null) {
            state = resource1.getStatus();
        } else {
            state = null;
        }

        if (state != null) {
            switch (state) {
                case LOADING: {
                    // A LOADING result may carry cached data. An empty cached list is shown as
                    // empty here, unlike in the SUCCESS branch.
                    ChannelColorListInfo channelColorListInfo = resource1.getData();
                    if (channelColorListInfo != null) {
                        List<ChannelColorInfo> colors = channelColorListInfo.getList();
                        if (colors != null) {
                            ChannelColorSetActivity.access$updateColorListView(activity, CollectionsKt.toList((Iterable) colors));
                        }
                    }
                    break;
                }
                case SUCCESS: {
                    ChannelColorListInfo channelColorListInfo1 = resource1.getData();
                    if (channelColorListInfo1 != null) {
                        Collection colors = channelColorListInfo1.getList();
                        if (colors != null) {
                            // An empty list is treated like a missing one. Example: SUCCESS with
                            // zero colors shows a single entry,
                            // ChannelColorInfo.Companion.getDEFAULT().
                            Collection colors1 = colors.isEmpty() ? null : colors;
                            if (colors1 != null) {
                                ChannelColorSetActivity.access$updateColorListView(activity, CollectionsKt.toList(colors1));
                                break;
                            }
                        }
                    }

                    ChannelColorSetActivity.access$updateColorListView(activity, CollectionsKt.listOf(new ChannelColorInfo[]{ChannelColorInfo.Companion.getDEFAULT()}));
                    break;
                }
                case ERROR: {
                    // Colors already on screen win over fallback data. With five items already in
                    // the adapter, an error only leads to the toast check below.
                    if (activity.getListAdapter().getItemCount() <= 0) {
                        ChannelColorListInfo channelColorListInfo1 = resource1.getData();
                        if (channelColorListInfo1 != null) {
                            List<ChannelColorInfo> colors1 = channelColorListInfo1.getList();
                            if (colors1 != null) {
                                if (!colors1.isEmpty()) {
                                    list = colors1;
                                }

                                if (list != null)
                                    ChannelColorSetActivity.access$updateColorListView(activity, CollectionsKt.toList((Iterable) list));
                                else {
                                    ChannelColorSetActivity.access$updateColorListView(activity, CollectionsKt.listOf(new ChannelColorInfo[]{ChannelColorInfo.Companion.getDEFAULT()}));
                                }

                            } else {
                                ChannelColorSetActivity.access$updateColorListView(activity, CollectionsKt.listOf(new ChannelColorInfo[]{ChannelColorInfo.Companion.getDEFAULT()}));
                            }

                        } else {
                            ChannelColorSetActivity.access$updateColorListView(activity, CollectionsKt.listOf(new ChannelColorInfo[]{ChannelColorInfo.Companion.getDEFAULT()}));
                        }

                    }

                    // The toast depends only on the error object, not on whether the list was
                    // refilled above.
                    if (resource1.getError() != null) {
                        CommonToast.showToast(activity.getString(R.string.channel_color_get_list_fail));
                    }

                    break;
                }
                default:
                    break;
            }
        }

    }

    /**
     * The lifecycle framework calls this entry point; the cast assumes that only Resource values
     * are posted.
     */
    @Override
    public void onChanged(Object o) {
        onChanged((Resource) o);
    }

    ColorListObserver(ChannelColorSetActivity channelColorSetActivity) {
        activity = channelColorSetActivity;
    }
}
