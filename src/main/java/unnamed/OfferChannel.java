package unnamed;

/**
 * Channel whose buffer is always empty; offers never fail unless the channel is closed.
 */

public class OfferChannel<E> extends AbstractSendChannel<E> {
    @Override
    protected final boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    protected final boolean isBufferFull() {
        return false;
    }

    @Override
    protected final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    protected final boolean isBufferEmpty()
    {
        return true;
    }

    @Override
    protected Object offerInternal(E element) {
        while (true) {
            // Loops until the offer succeeds or the channel turns out to be closed.
            Object result = super.offerInternal(element);

            if (result == OfferResult.OFFER_SUCCESS)
                return OfferResult.OFFER_SUCCESS;

            if (result == OfferResult.OFFER_FAILED) {
                // sendBuffered returns null once the element is buffered, reported as success. A
                // waiting receiver that is not Closed restarts the loop, which hands the element to it.
                ReceiveOrClosed<?> receive = sendBuffered(element);
                if (receive == null) {
                    return OfferResult.OFFER_SUCCESS;
                } else {
                    if (receive instanceof Closed)
                        return receive;
                    else
                        continue;
                }
            }

            if (result instanceof Closed)
                return result;

            // Any result other than success, failure or Closed breaks this method's contract.
            throw new IllegalStateException("Invalid offerInternal result " + result);
        }
    }
}
