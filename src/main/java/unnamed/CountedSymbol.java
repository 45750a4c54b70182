package unnamed;

/**
 * Character and count node that passes itself to Visitor.visit; both fields read as zero until
 * they are set.
 */
public class CountedSymbol extends VisitableNode {

    private int count;
    private char symbol;

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public char getSymbol() {
        return symbol;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSymbol(char c) {
        this.symbol = c;
    }
}
