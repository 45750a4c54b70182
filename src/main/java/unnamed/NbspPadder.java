/*
 * Renders an inline code node as its literal wrapped in non-breaking spaces, then applies the
 * node's spans from where the output started.
 */
package unnamed;

import org.commonmark.node.Code;

import ru.noties.markwon.MarkwonVisitor;
import ru.noties.markwon.SpannableBuilder;

final class NbspPadder implements MarkwonVisitor.NodeVisitor<Code> {
    @Override
    public void visit(MarkwonVisitor context, Code node) {
        // The length is recorded before appending, so the spans cover both padding characters as
        // well as the literal.
        final int delimiterStart = context.length();
        final SpannableBuilder out = context.builder();

        out.append('\u00A0');
        out.append(node.getLiteral());
        out.append('\u00A0');
        context.setSpansForNodeOptional(node, delimiterStart);
    }
}
