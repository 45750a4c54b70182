/*
 * Binds each AppInfo row of the game list: the name, a divider on every row but the first, and an
 * icon loaded through ImageLoader with a placeholder. The icon source is a local file path from
 * GameAppHelper when that file exists, and otherwise the item's label string.
 */
package com.tencent.wetalk.screen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.DataListAdapter;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.screen.helper.AppInfo;
import com.tencent.wetalk.screen.helper.GameAppHelper;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;

/**
 * <pre>
 * 游戏列表适配器
 * </pre>
 */
public final class GameListAdapter extends DataListAdapter<AppInfo, SimpleViewHolder> {

    public static final Companion Companion = new Companion(null);
    private static final Logger3.TaggedLogger logger = new Logger3.TaggedLogger("ScreenRecord");

    public GameListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        super.onBindViewHolder(holder, position);
        AppInfo appInfo = getItem(position);
        // position != 0 hides the divider only on the first row; row 3, for example, shows it.
        ViewProfileExtensionsKt.setVisibleOrGone(holder.itemView.findViewById(ViewIds.dividerLine), position != 0);
        ((TextView) holder.itemView.findViewById(ViewIds.gameName)).setText(appInfo.getAppName());
        String appIconPath = resolveIconPath(getContext(), appInfo.getPackageName());
        // No usable icon file was found, so the label string is passed to the loader as the source
        // instead.
        if (appIconPath == null) {
            appIconPath = appInfo.getLabel();
        }
        // Logs whichever source was chosen, file path or label.
        logger.verbose("app info = " + appIconPath);
        ImageLoader.ImageRequest request = ImageLoader.of(getContext()).load((Object) appIconPath);
        // The placeholder is set on the request before into() targets the gameIcon view.
        request.placeholder(R.drawable.ic_default_room_cover);
        request.into((ImageView) holder.itemView.findViewById(ViewIds.gameIcon));
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Every view type uses the same item_view_game layout.
        return new SimpleViewHolder(parent, R.layout.item_view_game);
    }

    /**
     * Returns the path only when packageName is non-null, GameAppHelper gives a path and that file
     * exists; a null at any step, or an exception from exists(), yields null.
     */
    private final String resolveIconPath(Context context, String packageName) {
        String result = null;
        String path = null;
        if (packageName != null && (path = GameAppHelper.INSTANCE.getAppIconPath(context, packageName)) != null) {
            try {
                if (new File(path).exists()) {
                    result = path;
                }
            } catch (Exception ex) {
            }
        }
        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
