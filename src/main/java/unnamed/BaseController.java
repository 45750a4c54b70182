/*
 * Base for controllers arranged in a tree. Each instance wraps itself in a TreeNode, and addChild
 * and removeChild link child nodes, hand over the parent's context and show or hide the child.
 * Lifecycle state follows the controller of the nearest FragmentHost ancestor. onShow replays the
 * create, start and resume events that controller has already reached down the subtree, and onHide
 * sends pause, stop and destroy. handleEvent turns those ids into guarded transitions that call
 * the protected hooks. Events also pass through interceptors, event listeners and operate
 * listeners, each kept in a per-instance list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseController {
    private static final LogUtil.Logger LOG = new LogUtil.Logger("ViewController", "Controller");
    private List<OperateListener> mOperateListeners;
    private Context mContext;
    /**
     * Each paired transition method flips its flag before calling its hook, so a repeated or
     * nested call returns without effect.
     */
    private boolean mIsResumed;
    private boolean mIsCreated;
    private boolean mIsStarted;
    /**
     * Set on the first attach and never cleared, so a controller keeps the context of the first
     * parent that added it.
     */
    private boolean mIsAttached;
    private TreeNode<BaseController> mChildTree;
    private TreeNode.AddListener<BaseController> mAddListener;
    private TreeNode.RemoveListener<BaseController> mRemoveListener;
    private List<EventListener> mEventListeners;
    private Object mChildData;
    private Object mTag;
    private List<EventHandler> mInterceptors;

    public BaseController() {
        super();
        // The node holds this controller as its value, and parent and children are read from it,
        // so there is no separate parent field.
        this.mChildTree = new TreeNode<>(this);
        this.mOperateListeners = new ArrayList<>();
        this.mEventListeners = new ArrayList<>();
        this.mInterceptors = new ArrayList<>();
        this.mAddListener = new ResponseCallbackAdapter(this);
        this.mRemoveListener = new ControllerRemoveListener(this);
        this.registerTreeListeners();
    }

    /**
     * Resolves the controller of the nearest FragmentHost. A null result, before any host is
     * reachable, makes all three isMenu checks return false.
     */
    private ViewSource getStyle() {
        FragmentHost container = this.getContainer();
        return container == null ? null : container.getController();
    }

    private void registerTreeListeners() {
        this.mChildTree.registerAddListener(this.mAddListener);
        this.mChildTree.registerRemoveListener(this.mRemoveListener);
    }

    private void create() {
        if (this.mIsCreated) {
            return;
        }

        this.mIsCreated = true;
        this.onCreate();
    }

    private void destroy() {
        if (!this.mIsCreated) {
            return;
        }

        this.mIsCreated = false;
        this.onDestroy();
    }

    private void resume() {
        if (this.mIsResumed) {
            return;
        }

        this.mIsResumed = true;
        this.onResume();
    }

    private void pause() {
        if (!this.mIsResumed) {
            return;
        }

        this.mIsResumed = false;
        this.onPause();
    }

    private void start() {
        if (this.mIsStarted) {
            return;
        }

        this.mIsStarted = true;
        this.onStart();
    }

    private void stop() {
        if (!this.mIsStarted) {
            return;
        }

        this.mIsStarted = false;
        this.onStop();
    }

    private void attach(Context context) {
        if (this.mIsAttached) {
            return;
        }

        this.mIsAttached = true;
        this.onAttach(context);
    }

    public void addEventListener(EventListener listener) {
        this.mEventListeners.add(listener);
    }

    /**
     * Only the child's stored data is reset. The data argument is the value that was stored, which
     * an override can use before it is dropped.
     */
    protected void clearChildData(BaseController child, Object data) {
        child.mChildData = null;
    }

    /**
     * Does nothing for a root. Otherwise the parent's removeChild hides this controller and
     * unlinks it from the tree.
     */
    public void detach() {
        if (this.getParent() == null) {
            return;
        }

        this.getParent().removeChild(this);
    }

    public BaseController[] getChildren() {
        TreeNode<BaseController>[] nodes = this.mChildTree.getChildren();
        BaseController[] children = new BaseController[nodes.length];
        for (int i = 0; i < nodes.length; ++i) {
            children[i] = nodes[i].getValue();
        }

        return children;
    }

    protected Object getTag() {
        return this.mTag;
    }

    /**
     * Prefers the activity of the root FragmentHost. Falls back to the context only when that
     * context is itself an Activity, and returns null otherwise.
     */
    public Activity getActivity() {
        FragmentHost root = this.getRootContainer();
        Activity activity = root == null ? null : root.getActivity();
        if (activity != null) {
            return activity;
        }

        if ((this.getContext() instanceof Activity)) {
            return ((Activity) this.getContext());
        }

        return null;
    }

    public Context getContext() {
        return this.mContext;
    }

    /**
     * Walks up from this controller and stops at the first FragmentHost, so the result is the
     * nearest host, including this one. For a chain A(host) > B > C, starting at C the loop moves
     * to B, then to A, breaks on A's null parent and returns A. With no host anywhere it returns
     * null.
     */
    public FragmentHost getContainer() {
        BaseController parent = this.getParent();
        BaseController current = this;
        while (true) {
            if (parent == null) {
                break;
            }

            if ((current instanceof FragmentHost)) {
                break;
            }

            current = parent;
            parent = parent.getParent();
        }

        return (current instanceof FragmentHost) ? ((FragmentHost) current) : null;
    }

    public BaseController getParent() {
        return this.mChildTree.getParent() == null ? null : this.mChildTree.getParent().getValue();
    }

    /**
     * Unlike getContainer, this checks only the topmost ancestor and ignores hosts in between, so
     * a root that is not a FragmentHost yields null.
     */
    public FragmentHost getRootContainer() {
        BaseController parent = this.getParent();
        BaseController current = this;
        while (parent != null) {
            current = parent;
            parent = parent.getParent();
        }

        return (current instanceof FragmentHost) ? ((FragmentHost) current) : null;
    }

    TreeNode<BaseController> getChildTree() {
        return this.mChildTree;
    }

    /**
     * Brings a newly added child up to its host's state. onPrepare runs first, then the create,
     * start and resume ids are sent in that order, each only if the host controller has already
     * reached that stage. ActionTarget.DUMMY makes isActiveTarget accept them.
     */
    protected void onShow() {
        this.onPrepare();
        if (this.isMenuEnabled()) {
            this.sendMenuEvent(-16777215);
        }

        if (this.isMenuStartable()) {
            this.sendMenuEvent(-16777213);
        }

        if (this.isMenuResumable()) {
            this.sendMenuEvent(-16777210);
        }
    }

    /**
     * Mirrors onShow. The pause, stop and destroy ids go out in reverse stage order before
     * onPostHide, so a removed subtree unwinds in the opposite order to how it was built.
     */
    protected void onHide() {
        if (this.isMenuResumable()) {
            this.sendMenuEvent(-16777211);
        }

        if (this.isMenuStartable()) {
            this.sendMenuEvent(-16777212);
        }

        if (this.isMenuEnabled()) {
            this.sendMenuEvent(-16777214);
        }

        this.onPostHide();
    }

    protected boolean isMenuEnabled() {
        ViewSource style = this.getStyle();
        return style == null ? false : style.isCreated();
    }

    protected boolean isMenuStartable() {
        ViewSource style = this.getStyle();
        return style == null ? false : style.isStarted();
    }

    protected boolean isMenuResumable() {
        ViewSource style = this.getStyle();
        return style == null ? false : style.isResumedState();
    }

    public void addOperateListener(OperateListener listener) {
        this.mOperateListeners.add(listener);
    }

    /**
     * Offers the event to interceptors in insertion order. The first whose handle returns true is
     * bound to a ResultSender for this event, and the loop stops. Returns false when none claims
     * it, including when the list is empty.
     */
    protected boolean dispatchInterceptors(Event event) {
        Iterator<EventHandler> iterator = this.mInterceptors.iterator();
        while (iterator.hasNext()) {
            EventHandler interceptor = iterator.next();
            if (!interceptor.handle(event)) {
                continue;
            }

            interceptor.bind(new ResultSender(event));
            return true;
        }

        return false;
    }

    /**
     * Each lifecycle id is first reported to onLifecycle with its target, even when the target
     * does not match this controller's host. The guarded transition runs only for an active
     * target. Ids not listed fall to the default branch and are ignored here.
     */
    private void handleSystemEvent(Event event) {
        ActionTarget target;
        switch(event.getId()) {
            case -16777215: {
                target = (ActionTarget) event.getData();
                this.onLifecycle(LifecycleEvent.CREATE, target, null);
                if (!this.isActiveTarget(target)) {
                    return;
                }

                this.create();
                return;
            }
            case -16777214: {
                target = (ActionTarget) event.getData();
                this.onLifecycle(LifecycleEvent.DESTROY, target, null);
                if (!this.isActiveTarget(target)) {
                    return;
                }

                this.destroy();
                return;
            }
            case -16777213: {
                target = (ActionTarget) event.getData();
                this.onLifecycle(LifecycleEvent.START, target, null);
                if (!this.isActiveTarget(target)) {
                    return;
                }

                this.start();
                return;
            }
            case -16777212: {
                target = (ActionTarget) event.getData();
                this.onLifecycle(LifecycleEvent.STOP, target, null);
                if (!this.isActiveTarget(target)) {
                    return;
                }

                this.stop();
                return;
            }
            case -16777211: {
                target = (ActionTarget) event.getData();
                this.onLifecycle(LifecycleEvent.PAUSE, target, null);
                if (!this.isActiveTarget(target)) {
                    return;
                }

                this.pause();
                return;
            }
            case -16777210: {
                target = (ActionTarget) event.getData();
                this.onLifecycle(LifecycleEvent.RESUME, target, null);
                if (this.isActiveTarget(target)) {
                    this.resume();
                }

                return;
            }
            case -16777209: {
                // Activity results skip the target check.
                ViewActionBuilder.ContentHolder holder = (ViewActionBuilder.ContentEntry) event.getData();
                // The payload must be a ContentEntry. Its content goes both to onLifecycle and,
                // cast to ContentItem, to onActivityResult.
                ActionTarget resultTarget = holder.getTarget();
                this.onLifecycle(LifecycleEvent.ACTIVITY_RESULT, resultTarget, holder.getContent());
                this.handleActivityResult(((ContentItem) holder.getContent()));
                return;
            }
            default: {
                return;
            }
        }
    }

    public void addInterceptor(EventHandler interceptor) {
        this.mInterceptors.add(interceptor);
    }

    /**
     * The context is stored before onAttached runs, so the hook can already read getContext.
     */
    protected void onAttach(Context context) {
        this.mContext = context;
        this.onAttached();
    }

    public void addChild(BaseController child) {
        this.addChild(child, null);
    }

    protected void setChildData(BaseController child, Object data) {
        child.mChildData = data;
    }

    /**
     * Acts only on a direct child. onHide runs while the child is still linked, so its host
     * lookups still resolve through this tree while the teardown ids go out. The child's data is
     * cleared before its node is unlinked.
     */
    public void removeChild(BaseController child) {
        if (this.mChildTree.hasChild(child.getChildTree())) {
            child.onHide();
            this.clearChildData(child, child.mChildData);
            this.mChildTree.removeChild(child.getChildTree());
        }
    }

    /**
     * The ArrayList iterator is fail-fast, so adding a listener from inside onReceivedEvent throws
     * ConcurrentModificationException.
     */
    private void notifyEventListeners(Event event) {
        Iterator<EventListener> iterator = this.mEventListeners.iterator();
        while (iterator.hasNext()) {
            EventListener listener = iterator.next();
            listener.onReceivedEvent(event);
        }
    }

    protected void setTag(Object tag) {
        this.mTag = tag;
    }

    /**
     * Adding a current child again only logs an error. A child owned by another parent is detached
     * first, which runs its onHide there. attach hands this context to the child, linking makes
     * the host reachable from it, and onShow runs last so its isMenu checks see the new parent's
     * host.
     */
    public void addChild(BaseController child, Object data) {
        if (child.getParent() != null) {
            if (child.getParent() == this) {
                BaseController.LOG.error("ignore duplicate add operate for child: " + child.getClass().getSimpleName());
                return;
            }

            child.detach();
        }

        child.attach(this.mContext);
        this.mChildTree.addChild(child.getChildTree());
        this.setChildData(child, data);
        child.onShow();
    }

    protected void dispatchEvent(Event event, Object data) {
        this.mChildTree.dispatchResult(event, data);
    }

    protected Fragment getFragment() {
        FragmentHost container = this.getContainer();
        return container == null ? null : container.getFragment();
    }

    protected void onLifecycle(LifecycleEvent lifecycleEvent, ActionTarget target, Object data) {
    }

    private void handleActivityResult(ContentItem item) {
        this.onActivityResult(item);
    }

    protected void onActivityResult(ContentItem item) {
    }

    /**
     * Order per event is preProcessEvent, then lifecycle and activity-result handling, then event
     * listeners, which therefore see the state already changed.
     */
    protected void handleEvent(Event event) {
        this.preProcessEvent(event);
        this.handleSystemEvent(event);
        this.notifyEventListeners(event);
    }

    /**
     * Hands the event to the child tree's dispatchEvent. sendMenuEvent uses this path to push
     * lifecycle ids.
     */
    public void removeEvent(Event event) {
        this.mChildTree.dispatchEvent(event);
    }

    protected void preProcessEvent(Event event) {
    }

    public void addEventHandler(Event event, TreeNode.EventCallback<BaseController> callback) {
        this.mChildTree.dispatchEvent(event, callback);
    }

    private void sendMenuEvent(int id) {
        Event event = new Event(id);
        event.setData(ActionTarget.DUMMY);
        this.removeEvent(event);
    }

    /**
     * DUMMY, which onShow and onHide use, always matches. Any other target must be the same
     * instance as the host controller's action target. Without a host or host controller, nothing
     * matches.
     */
    private boolean isActiveTarget(ActionTarget target) {
        if (target == ActionTarget.DUMMY) {
            return true;
        }

        FragmentHost container = this.getContainer();
        if (container != null && container.getController() != null) {
            return target == container.getController().getActionTarget();
        }

        return false;
    }

    protected void notifyOperateListeners(Event event, Object data, TreeNode<BaseController> node) {
        Iterator<OperateListener> iterator = this.mOperateListeners.iterator();
        while (iterator.hasNext()) {
            OperateListener listener = iterator.next();
            listener.onOperate(event, data, node.getValue());
        }
    }

    /**
     * Every listener is offered the event and data, and the same data object is returned whatever
     * the listeners do.
     */
    protected Object interceptOperate(Event event, Object data) {
        Iterator<OperateListener> iterator = this.mOperateListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onInterceptOperate(event, data);
        }

        return data;
    }

    protected void onPrepare() {
    }

    protected void onAttached() {
    }

    protected void onPostHide() {
    }

    protected void onCreate() {
    }

    protected void onDestroy() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    /**
     * Sends a result for one captured event back through the owning controller's dispatchEvent.
     * Its constructor is private, so instances come only from dispatchInterceptors.
     */
    public class ResultSender {
        private Event mEvent;

        private ResultSender(Event event) {
            super();
            this.mEvent = event;
        }

        public void send(Object result) {
            BaseController.this.dispatchEvent(this.mEvent, result);
        }
    }

}
