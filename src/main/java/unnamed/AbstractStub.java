/*
 * Stub whose resolve method throws a NullPointerException instead of returning a Resolution.
 */
package unnamed;

public class AbstractStub {
    Resolution resolve() {
      throw null;
    }

}
