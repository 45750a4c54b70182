/*
 * Passes itself to visitor.visit, so the overload matching VisitorNode is chosen at compile time.
 */
package unnamed;

public class VisitorNode extends BaseVisitable{

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

}
