package unnamed;

import android.content.Intent;

/**
 * One share platform (QQ or WeChat). ShareManager creates it through a public constructor taking
 * the ActivityHost.
 */
public interface ShareTarget {
    void share(ShareContent content, boolean isFromGame);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    default void release() {
    }
}
