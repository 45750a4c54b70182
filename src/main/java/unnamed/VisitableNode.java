/*
 * Visitable node that uses double dispatch: accept hands this node to the visitor's visit method.
 */
package unnamed;

public class VisitableNode extends BaseVisitable {
    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
