/*
 * Forwards each node result, with the entry and its value, to TextBuilderImpl.apply.
 */
package unnamed;

final class ResultCallback2 implements NodeState.Callback<NodeEntry> {
    @Override
    public void onResult(NodeState state, NodeEntry entry) {
        TextBuilderImpl.apply(state, null, entry.getValue(), entry);
    }
}
