/*
 * Share request for a web page URL; createPayload builds the object a given share target class
 * expects, from the URL plus the title, summary and image URL inherited from ShareContent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;

public class WebpageShareRequest extends ShareContent {
    public String url;
    public WebpageShareRequest(Context context,String packageName, String packageKey, String url) {
        super(context,packageName, packageKey);
        this.url = url;
    }

    /**
     * Matching is by exact class, so a subclass of either handler also gets null.
     */
    @Override
    public Object createPayload(Class<? extends ShareTarget> clazz, boolean multiImage) {
        // WeChatShareHandler gets a WXWebpageObject holding only the URL; QqShareParams gets a Bundle;
        // any other class gets null.
        if (WeChatShareHandler.class.equals(clazz)) {
            WXWebpageObject obj = new WXWebpageObject();
            obj.webpageUrl = url;
            return obj;
        } else if (QqShareParams.class.equals(clazz)) {
            Bundle map = new Bundle();
            // The QQ bundle carries req_type 1 plus the title, the summary, the URL as targetUrl
            // and the image URL.
            map.putInt("req_type", 1);
            map.putString("title", getTitle());
            map.putString("summary", getSummary());
            map.putString("targetUrl", url);
            // With multiImage the single image URL goes under imageUrl as a one-element string
            // list; otherwise the same key holds a plain string.
            if (multiImage) {
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(getImageUrl());
                map.putStringArrayList("imageUrl", imageUrls);
            } else {
                map.putString("imageUrl", getImageUrl());
            }
            return map;
        }
        return null;
    }
}
