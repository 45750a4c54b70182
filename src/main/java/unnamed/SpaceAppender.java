/*
 * Renders each Markdown soft line break as a single space appended to the builder instead of a
 * newline.
 */
package unnamed;

import org.commonmark.node.SoftLineBreak;

import ru.noties.markwon.MarkwonVisitor;

final class SpaceAppender implements MarkwonVisitor.NodeVisitor<SoftLineBreak> {
    @Override
    public void visit(MarkwonVisitor state, SoftLineBreak completed) {
        state.builder().append(' ');
    }
}
