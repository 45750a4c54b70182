package unnamed;

final class NbspPadder implements pF.b<OP> {
    @Override
    public void a(pF context, OP node) {
        // The start is taken before appending, so the range passed with the node covers both
        // U+00A0 characters and the node text.
        final int delimiterStart = context.length();
        final zF out = context.builder();

        out.append_2('\u00A0');
        out.a(node.h());
        out.append_2('\u00A0');
        context.a(node, delimiterStart);
    }
}
