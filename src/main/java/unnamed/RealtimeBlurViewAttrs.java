/*
 * Three index constants, 0 to 2, each giving a position within the three-entry RealtimeBlurView
 * array.
 */
package unnamed;

public final class RealtimeBlurViewAttrs {
  public static final int RealtimeBlurView_realtimeBlurRadius = 0;

  public static final int RealtimeBlurView_realtimeDownsampleFactor = 1;

  public static final int RealtimeBlurView_realtimeOverlayColor = 2;

  public static final int[] RealtimeBlurView = new int[] {2130969023, 2130969024, 2130969025};
}
