/*
 * Represents a sticker by its path relative to a fixed CDN prefix, converting between full CDN
 * URLs and local sticker paths. fromUrl strips the prefix and returns null for URLs that lack it.
 * Equality and hashing depend on the path alone.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class LocalSticker {
    public static final Companion Companion = new Companion(null);
    private final String path;

    public static final class Companion {
        private Companion() {
        }

        public final LocalSticker fromUrl(String url) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            // For the prefix followed by a/b.png, path becomes a/b.png; a URL without the prefix
            // comes back unchanged.
            String path = kotlin.text.StringsKt.removePrefix(url, "http://cdn.stickers.example/middle/");
            boolean hasPrefix = !Intrinsics.areEqual((Object) path, (Object) url);
            // only urls under the sticker cdn prefix map to a local sticker
            if (!hasPrefix) {
                path = null;
            }
            return path != null ? new LocalSticker(path) : null;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public LocalSticker(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        this.path = path;
    }

    public final String getStickerPath() {
        // For path a/b.png this gives sticker/a/b.png.
        return "sticker/" + path;
    }

    public final String getCdnUrl() {
        // Rebuilds the URL that fromUrl stripped, so fromUrl(s.getCdnUrl()) equals s.
        return "http://cdn.stickers.example/middle/" + path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof LocalSticker) && Intrinsics.areEqual((Object) path, (Object) ((LocalSticker) obj).path)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = path;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LocalSticker(path=" + path + ")";
    }
}
