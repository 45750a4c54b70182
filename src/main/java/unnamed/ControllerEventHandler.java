/*
 * Adapts the dispatcher's untyped onEvent to a typed bind call by casting the payload to
 * BaseController. The default bind does nothing and returns this.
 */
package unnamed;

public abstract class ControllerEventHandler extends ControllerComponent implements EventDispatcher.Handler<BaseController> {

    public ControllerEventHandler(BaseController baseController) {
        super(baseController);
    }

    @Override
    public EventDispatcher.Handler onEvent(Event event, Object o) {
        // A payload that is not a BaseController throws ClassCastException here.
        bind(event, (BaseController) o);
        return this;
    }

    public EventDispatcher.Handler<BaseController> bind(Event event, BaseController baseController) {
        return this;
    }
}
