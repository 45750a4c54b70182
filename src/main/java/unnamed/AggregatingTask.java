package unnamed;

/**
 * Sends an event down from its controller and gathers the answers of the controllers that claim
 * it: each answer is merged, and once all have answered the merged state is the result.
 */
public abstract class AggregatingTask implements OperateListener {
    private final BaseController processor;
    private final int id;
    private Event current;
    private boolean sending;
    private int claimed;
    private int answered;

    public AggregatingTask(BaseController processor, int id) {
        this.processor = processor;
        this.id = id;
        processor.addOperateListener(this);
    }

    public abstract void merge(Event e, Object t, BaseController annotatedProcessor);

    public abstract Object getState();

    protected abstract void onResult(Object value);

    /** Called when no controller claimed the event; the result follows. */
    protected abstract void onEmpty(Object t, BaseController annotatedProcessor);

    /** Starts a new round; answers to an earlier round are dropped. */
    protected void publishResult(Object data) {
        Event event = new Event(id);
        event.setData(data);
        current = event;
        claimed = 0;
        answered = 0;
        sending = true;
        processor.addEventHandler(event, new TreeNode.EventCallback<BaseController>() {
            @Override
            public void onIntercepted(TreeNode<BaseController> node) {
                claimed++;
            }
        });
        sending = false;
        if (current == event && answered == claimed) {
            finish();
        }
    }

    private void finish() {
        if (claimed == 0) {
            onEmpty(current.getData(), processor);
        }
        current = null;
        onResult(getState());
    }

    @Override
    public void onOperate(Event event, Object data, BaseController source) {
        if (event != current) {
            return;
        }
        merge(event, data, source);
        answered++;
        if (!sending && answered == claimed) {
            finish();
        }
    }

    @Override
    public void onInterceptOperate(Event event, Object data) {
    }
}
