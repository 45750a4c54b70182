/*
 * Adapts a Streams.Forwarder to Streams.Subscriber: items go to its deliver method, errors
 * straight to its downstream subscriber.
 */
package unnamed;

class ForwardingSubscriber extends Streams.Subscriber {

    final Streams.Forwarder delegate;

    ForwardingSubscriber(Streams.Forwarder bodySubscriber) {
        delegate = bodySubscriber;
    }

    @Override
    public void onNext(Payload item) {
        delegate.deliver(item);
    }

    @Override
    public void onError(Throwable throwable) {
        delegate.downstream.onError(throwable);
    }

}
