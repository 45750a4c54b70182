/*
 * Thin RuHolder subclass that only passes its BaseController root to the superclass constructor.
 */
package unnamed;

public class BaseRequestWrapper extends RuHolder {
	
	public BaseRequestWrapper(BaseController root) {
		super(root);
	}
}
