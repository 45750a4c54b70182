/*
 * Callback that receives a new width and height as two ints.
 */
package unnamed;

public interface OnSizeChangedListener {

    void onSizeChanged(int w, int h);
}
