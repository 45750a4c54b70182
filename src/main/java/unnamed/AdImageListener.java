/*
 * Handles the outcome of loading the ad dialog's image. On success it hides the loading bar, caps
 * the image width to the screen width minus a 50 dp margin, shows the image and the close button,
 * and reports a pop-success state. On failure it reports a pop-failed state and dismisses the
 * dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.tencent.wetalk.ViewIds;

public final class AdImageListener implements ImageLoader.Listener<String, Drawable> {
    final AdDialog host;

    AdImageListener(AdDialog host) {
        this.host = host;
    }

    @Override
    public void onResourceReady(String model, Drawable drawable) {
        Resources resources = AdDialog.getContextForLifeCircle(this.host).getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "contextForLifeCircle.resources");
        int _w = resources.getDisplayMetrics().widthPixels;
        // The screen width and this margin set the image's maximum width. For example, a 1080 px
        // screen with a 150 px margin gives a cap of 930 px.
        int _p = DisplayUtils.dpToPxSystem(50f);
        ProgressBar loading_bar = (ProgressBar) host.findViewById(ViewIds.loading_bar);
        Intrinsics.checkExpressionValueIsNotNull(loading_bar, "loading_bar");
        // 8 is View.GONE, so the bar is removed from layout once the image is ready.
        loading_bar.setVisibility(8);
        ImageView contentImg = (ImageView) host.findViewById(ViewIds.contentImg);
        Intrinsics.checkExpressionValueIsNotNull(contentImg, "contentImg");
        contentImg.setMaxWidth(_w - _p);
        ImageView contentImg2 = (ImageView) host.findViewById(ViewIds.contentImg);
        Intrinsics.checkExpressionValueIsNotNull(contentImg2, "contentImg");
        contentImg2.setVisibility(0);
        ImageView closeBtn = (ImageView) host.findViewById(ViewIds.closeBtn);
        Intrinsics.checkExpressionValueIsNotNull(closeBtn, "closeBtn");
        // The close button is shown only after a successful load, together with the image.
        closeBtn.setVisibility(0);
        AdTracker.INSTANCE.report("ads_state", AdState.STATE_POP_SUCCESS.getCode());
    }

    @Override
    public void onLoadFailed(Exception e, String str) {
        // The failure is reported before dismiss, so it is recorded even though the dialog goes
        // away.
        AdTracker.INSTANCE.report("ads_state", AdState.STATE_POP_FAILED.getCode());
        host.dismiss();
    }
}
