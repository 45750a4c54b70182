/*
 * Holds a shared microblog post as Gson fills it from JSON, with avatar_large, created_at and tran
 * mapped onto fields by @SerializedName, and tran holding a nested payload for the reposted post.
 * displayText walks that repost chain into one string. displayTime reformats the creation time.
 * getType sorts the post into video, image or text from the media lists.
 */
package com.tencent.wetalk.main.chat.weibo;

import android.support.annotation.Keep;

import com.tencent.wetalk.main.chat.MessagePayload;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

@Keep
public final class WeiboMessagePayload extends MessagePayload {

    public enum MessageType {
        Text,
        Image,
        Video
    }

    private String text;
    private String user;
    @SerializedName(value="avatar_large")
    private String avatarLarge;
    private List<WeiboVideo> videos;
    private List<String> images;
    @SerializedName(value="created_at")
    private String createdAt;
    /**
     * Each repost can hold its own repost, so the posts form a chain that displayText follows
     * until it reaches null.
     */
    @SerializedName(value="tran")
    private WeiboMessagePayload repost;

    public final String displayText(){
            String display = this.text;
            WeiboMessagePayload repost = this.repost;
            while (repost != null){
                display += "//@" + repost.user + ":" + repost.text;
                repost = repost.repost;
            }
            return display;
        }

        public final String displayTime(){
            try {
                if (this.createdAt != null){
                    // Locale.US is needed so English day and month names parse whatever the device
                    // locale is.
                    SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);//EEE MMM dd HH:mm:ss z yyyy
                    Date date = format.parse(this.createdAt);
                    SimpleDateFormat format2 = new SimpleDateFormat("yy/MM/dd", Locale.US);
                    return format2.format(date);
                }
            }
            catch (Throwable throwable){
                // A parse failure is rethrown unchecked through sneakyThrow instead of returning
                // null; null comes back only when createdAt is null.
                throw sneakyThrow(throwable);
            }
            return null;
        }

       public final String getAvatarLarge() {

           return avatarLarge;
       }

       public final String getCreatedAt() {
           return createdAt;
       }

       public final List<String> getImages() {
           return images;
       }

       public final WeiboMessagePayload getRepost() {
           return repost;
       }

       public final String getText() {
           return text;
       }

       public final MessageType getType() {
           // Video outranks image, so a post with both lists filled is Video; with both lists null
           // or empty it is Text.
           return hasVideo() ? MessageType.Video : hasImage() ? MessageType.Image : MessageType.Text;
       }

       public final String getUser() {
           return this.user;
       }

       public final List<WeiboVideo> getVideos() {
           return this.videos;
       }

       public final boolean hasImage() {
           // True only when the list is non-null and has at least one entry; hasVideo below
           // applies the same rule to videos.
           Collection collection = this.images;
           return !(collection == null || collection.isEmpty());
       }

       public final boolean hasVideo() {
           Collection collection = this.videos;
           return !(collection == null || collection.isEmpty());
       }

       // Rethrows any throwable, including checked ones, without declaring it.
       private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
           throw (T) thrown;
       }
}
