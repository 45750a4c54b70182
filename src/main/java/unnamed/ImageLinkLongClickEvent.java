/*
 * Value for a long click on an image link, holding the view and its URL. Both are checked at
 * construction, and a null throws. Equality and hashing use both fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ImageLinkLongClickEvent {

    private View view;
    private String url;

    public ImageLinkLongClickEvent(View view, String url) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.view = view;
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final View getView() {
        return this.view;
    }

    /**
     * Equal when both the view and the url match by equals, or when it is the same instance.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageLinkLongClickEvent) {
                ImageLinkLongClickEvent event = (ImageLinkLongClickEvent) other;
                if (Intrinsics.areEqual(this.view, event.view) && Intrinsics.areEqual(this.url, event.url)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        View view = this.view;
        // The hash is view.hashCode() * 31 + url.hashCode(), so equal events always hash alike.
        int result = (view != null ? view.hashCode() : 0) * 31;
        String url = this.url;
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ImageLinkLongClickEvent(view=" + this.view + ", url=" + this.url + ")";
    }
}
