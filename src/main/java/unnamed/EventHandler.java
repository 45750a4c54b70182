package unnamed;

/**
 * A controller's interceptor: claims an event sent down the tree and answers it through the
 * ResultSender, now or later.
 */
public interface EventHandler {
    boolean handle(Event event);

    void bind(BaseController.ResultSender resultSender);
}
