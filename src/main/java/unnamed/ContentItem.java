package unnamed;

import android.content.Intent;

/** An activity result as handed to view controllers: request code, result code and data. */
public class ContentItem {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ContentItem(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
