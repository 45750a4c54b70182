package unnamed;

/** Lets a controller's interceptors claim events, and its operate listeners hear the answers. */
class ControllerRemoveListener implements TreeNode.RemoveListener<BaseController> {
    final BaseController target;

    ControllerRemoveListener(BaseController target) {
        this.target = target;
    }

    @Override
    public boolean onIntercept(Event event, TreeNode<BaseController> node) {
        return target.dispatchInterceptors(event);
    }

    @Override
    public Object onResult(Event event, Object data, TreeNode<BaseController> source) {
        target.notifyOperateListeners(event, data, source);
        return target.interceptOperate(event, data);
    }
}
