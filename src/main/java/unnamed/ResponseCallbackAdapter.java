/*
 * Listener that passes each event a tree node reports straight to the target controller's
 * handleEvent, ignoring which node sent it.
 */
package unnamed;

class ResponseCallbackAdapter implements TreeNode.AddListener<BaseController> {
    final BaseController target;

    ResponseCallbackAdapter(final BaseController target) {
        this.target = target;
    }

    @Override
    public void onResponse(final Event event, final TreeNode<BaseController> source) {
        this.target.handleEvent(event);
    }
}
