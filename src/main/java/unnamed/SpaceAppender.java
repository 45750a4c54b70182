package unnamed;

final class SpaceAppender implements NodeState.NodeVisitor<SoftBreakNode> {
    @Override
    public void visit(NodeState state, SoftBreakNode completed) {
        // A soft line break is rendered as a single space character.
        state.builder().appendChar(' ');
    }
}
