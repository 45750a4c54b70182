/*
 * Pairs a factory with one fixed config; each create() passes both, plus a new DefaultNodeState,
 * to that factory.
 */
package unnamed;

final class BoundRequest extends SpanBuilderFactory {
  final NodeState.Factory factory;
  final ImageLoaderConfig request;

  BoundRequest(NodeState.Factory factory, ImageLoaderConfig request) {
    this.factory = factory;
    this.request = request;
  }

  @Override NodeState create() {
    return factory.create(request, new DefaultNodeState());
  }
}
