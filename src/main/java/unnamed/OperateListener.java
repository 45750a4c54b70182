package unnamed;

/** Hears the answers that come up to a controller for the events sent down from it. */
public interface OperateListener {
    void onOperate(Event event, Object data, BaseController source);

    void onInterceptOperate(Event event, Object data);
}
