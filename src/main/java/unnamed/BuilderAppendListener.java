/*
 * Appends a TextNode's text to the node state's builder, then passes the text to each of the outer
 * builder's append listeners along with the offset where it begins.
 */
package unnamed;

class BuilderAppendListener implements NodeState.NodeHandler<TextNode> {
    final TextBuilderImpl outer;

    BuilderAppendListener(TextBuilderImpl outer) {
        this.outer = outer;
    }

    @Override
    public void onAppend(NodeState nodeState, TextNode textNode) {
        String nodeText = textNode.getText();
        nodeState.builder().append(nodeText);
        if (this.outer.appendListeners.isEmpty()) {
            return;
        }
        // Offset is the length after appending minus the text length, so 12 and "abc" give 9.
        int offset = nodeState.length() - nodeText.length();
        for (TextBuilderImpl.AppendListener builderListener : this.outer.appendListeners) {
            builderListener.onTextAppended(nodeState, nodeText, offset);
        }
    }
}
