/*
 * Subclass of BaseController2 implementing Lifecycle2; its constructor passes null to the
 * superclass.
 */
package unnamed;

public class BaseDialogFragment extends BaseController2
   implements Lifecycle2 {

   protected BaseDialogFragment() {
      super(null);
   }
}
