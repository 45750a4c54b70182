/*
 * Converts dp to pixels using a density that is captured once.
 */
package unnamed;

import android.content.Context;

public class DpConverter {
  private final float density;

  public DpConverter(float density) {
    this.density = density;
  }

  public static DpConverter fromContext(Context context) {
    return new DpConverter(context.getResources().getDisplayMetrics().density);
  }

  public int dpToPx(int dps) {
    // Adds 0.5 before truncating so the result rounds: 10 dp at 2.75 gives 27.5 + 0.5, truncated
    // to 28.
    return (int) (dps * density + 0.5f);
  }

}
