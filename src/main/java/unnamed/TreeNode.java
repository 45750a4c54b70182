package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a controller tree. An event sent from a node goes down to it and every node below;
 * a node whose RemoveListener intercepts it keeps it from its own listeners and children. An
 * answer sent from a node goes up through it and each ancestor to the root.
 */
public class TreeNode<T> {
    private final T value;
    private TreeNode<T> parent;
    private final List<TreeNode<T>> children = new ArrayList<>();
    private final List<AddListener<T>> addListeners = new ArrayList<>();
    private final List<RemoveListener<T>> removeListeners = new ArrayList<>();

    public TreeNode(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public TreeNode<T> getParent() {
        return parent;
    }

    @SuppressWarnings("unchecked")
    public TreeNode<T>[] getChildren() {
        return children.toArray(new TreeNode[0]);
    }

    public boolean hasChild(TreeNode<T> child) {
        return children.contains(child);
    }

    public void addChild(TreeNode<T> child) {
        if (child.parent != null) {
            child.parent.removeChild(child);
        }
        child.parent = this;
        children.add(child);
    }

    public void removeChild(TreeNode<T> child) {
        if (children.remove(child)) {
            child.parent = null;
        }
    }

    public void registerAddListener(AddListener<T> listener) {
        addListeners.add(listener);
    }

    public void registerRemoveListener(RemoveListener<T> listener) {
        removeListeners.add(listener);
    }

    public void dispatchEvent(Event event) {
        dispatchEvent(event, null);
    }

    public void dispatchEvent(Event event, EventCallback<T> callback) {
        for (RemoveListener<T> listener : new ArrayList<>(removeListeners)) {
            if (listener.onIntercept(event, this)) {
                if (callback != null) {
                    callback.onIntercepted(this);
                }
                return;
            }
        }
        for (AddListener<T> listener : new ArrayList<>(addListeners)) {
            listener.onResponse(event, this);
        }
        for (TreeNode<T> child : getChildren()) {
            child.dispatchEvent(event, callback);
        }
    }

    /** Sends an answer to event up from this node; each node's listeners may replace the data. */
    public void dispatchResult(Event event, Object data) {
        for (TreeNode<T> node = this; node != null; node = node.parent) {
            for (RemoveListener<T> listener : new ArrayList<>(node.removeListeners)) {
                data = listener.onResult(event, data, this);
            }
        }
    }

    /** Receives each event that reaches the node. */
    public interface AddListener<T> {
        void onResponse(Event event, TreeNode<T> source);
    }

    /** Intercepts events on their way down, and hears answers on their way up. */
    public interface RemoveListener<T> {
        boolean onIntercept(Event event, TreeNode<T> node);

        Object onResult(Event event, Object data, TreeNode<T> source);
    }

    /** Told of each node that intercepted an event sent with it. */
    public interface EventCallback<T> {
        void onIntercepted(TreeNode<T> node);
    }
}
