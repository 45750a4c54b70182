/*
 * Singleton link handler that claims links starting with one fixed prefix and hands them to
 * InviteHelper to show invite information. A view link first resolves the view's Context and then
 * takes the same path. tryViewLink always declines.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.main.menu.InviteHelper;

public final class LinkHandler extends LinkHandler2 {

    public static final LinkHandler INSTANCE = new LinkHandler();

    private LinkHandler() {
    }

    @Override
    public void onViewLink(View view, String link) {
        Context context = view.getContext();
        onLink(context, link);
    }

    @Override
    public boolean tryViewLink(View view, String link) {
        return false;
    }

    @Override
    public void onLink(Context context, String link) {
        InviteHelper.INSTANCE.showInviteInfo(context, link);
    }

    @Override
    public boolean isSupported(String link) {
        // Only links with this prefix are claimed; onLink has InviteHelper show them as invite
        // URLs.
        return StringUtils.startsWith(link, "https://url.cn/5", false);
    }
}
