/*
 * Holds a video's width and height as final ints, set once by the constructor and only read
 * through the getters.
 */
package unnamed;

/** The pixel size of a video. */
public class VideoSize {
    private final int width;
    private final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
