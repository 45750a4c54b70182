/*
 * Adapter that shows several child adapters one after another as a single list. Merged positions
 * are split into a child index and a local position by walking the child counts in order. View
 * types carry the child index in the bits above bit 20, so onCreateViewHolder can find the owning
 * child again. Negative child types bypass that encoding and are created through a TopCallback.
 * Attach and detach calls, observers and per-holder callbacks are forwarded to the children, and
 * detaching from the RecyclerView empties the child list.
 */
package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.LogUtil.Logger;

public class MergedRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements AdapterObserver.ObserverHost {

    private static final Logger logger = new Logger("RecycleController", "MergedRecyclerAdapter");

    /**
     * List order is the display order, and a child's index in this list is the child id encoded in
     * view types.
     */
    private final ArrayList<RecyclerView.Adapter> adapters = new ArrayList<>();

    /**
     * Holds one observer per child, kept so it can be unregistered on removal or detach.
     */
    private final Map<RecyclerView.Adapter, AdapterObserver> observers = new HashMap<>();

    /**
     * Set only while attached; addAdapter and removeAdapter use it to forward attach and detach
     * calls.
     */
    private RecyclerView recyclerView = null;

    /**
     * Maps a holder back to its child by the holder's current adapter position. Returns null when
     * the holder has no position or its position lies past all children.
     */
    private RecyclerView.Adapter getAdapterForHolder(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        int[] result = resolvePosition(position);
        int aid = result[0];
        if (aid < 0) {
            return null;
        }
        RecyclerView.Adapter adapter = adapters.get(aid);
        return adapter;
    }

    /**
     * Throws if no layout manager is set yet. Children already in the list get onAttachedToRecyclerView
     * here; later ones get it in addAdapter.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm == null) {
            throw new IllegalStateException("You must call setLayoutManager first");
        }
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Makes the layout manager recycle its children when it is removed, so onViewRecycled
            // reaches the child adapters.
            llm.setRecycleChildrenOnDetach(true);
        }
        this.recyclerView = recyclerView;
        attachAll(recyclerView);
    }

    /**
     * Does not notify; the caller must signal the change, as MultiRecyclerController does with
     * notifyDataSetChanged. The child's data changes are watched through a new AdapterObserver
     * bound to this host.
     */
    public void addAdapter(RecyclerView.Adapter adapter) {
        adapters.add(adapter);
        AdapterObserver ao = new AdapterObserver(this, adapter, this);
        observers.put(adapter, ao);
        adapter.registerAdapterDataObserver(ao);
        if (recyclerView != null) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    /**
     * Does nothing when the adapter is absent. Like addAdapter, it leaves notification to the
     * caller.
     */
    public void removeAdapter(RecyclerView.Adapter adapter) {
        boolean result = adapters.remove(adapter);
        if (result) {
            AdapterObserver ao = observers.remove(adapter);
            if (ao != null) {
                adapter.unregisterAdapterDataObserver(ao);
            }
            if (recyclerView != null) {
                adapter.onDetachedFromRecyclerView(recyclerView);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        RecyclerView.Adapter adapter = getAdapterForHolder(holder);
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
    }

    /**
     * Returns {child index, local position}, or {-1, -1} past the end. Example: with child counts
     * 3 and 4, position 5 skips the first child (5 - 3 = 2) and gives {1, 2}.
     */
    public int[] resolvePosition(int position) {
        int adapterOffset = 0;
        int aid = -1, lp = -1;
        for (int i = 0; i < adapters.size(); i++) {
            RecyclerView.Adapter adapter = adapters.get(i);
            if (position < adapter.getItemCount()) {
                aid = i;
                // local adapter position
                lp = position;
                break;
            } else {
                position -= adapter.getItemCount();
            }
        }
        return new int[]{aid, lp};
    }

    /**
     * Call {@link RecyclerView.Adapter#onDetachedFromRecyclerView(RecyclerView)} on all children adapters
     */
    private void detachAll(RecyclerView view) {
        // Besides calling onDetachedFromRecyclerView, this unregisters each child's observer and removes the child,
        // so the merged count drops to 0.
        Iterator<RecyclerView.Adapter> itr = adapters.iterator();
        while (itr.hasNext()) {
            RecyclerView.Adapter next = itr.next();
            next.onDetachedFromRecyclerView(view);
            AdapterObserver ob = observers.remove(next);
            if (ob != null) {
                next.unregisterAdapterDataObserver(ob);
            }
            itr.remove();
        }
    }

    private void attachAll(RecyclerView view) {
        Iterator<RecyclerView.Adapter> itr = adapters.iterator();
        while (itr.hasNext()) {
            RecyclerView.Adapter next = itr.next();
            next.onAttachedToRecyclerView(view);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Children are removed here too, so getItemCount is 0 until adapters are added again.
        detachAll(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Example: with child counts 3 and 4, the second child's offset is 3. An absent adapter gives
     * NO_POSITION.
     */
    private int findAdapterOffset(RecyclerView.Adapter adapter) {
        int offset = 0;
        boolean hasPos = false;
        for (int i = 0; i < adapters.size(); i++) {
            RecyclerView.Adapter child = adapters.get(i);
            if (child == adapter) {
                hasPos = true;
                break;
            } else {
                offset += child.getItemCount();
            }
        }
        return !hasPos ? RecyclerView.NO_POSITION : offset;
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        RecyclerView.Adapter adapter = getAdapterForHolder(holder);
        if (adapter != null) {
            return adapter.onFailedToRecycleView(holder);
        }
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        RecyclerView.Adapter adapter = getAdapterForHolder(holder);
        if (adapter != null) {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        RecyclerView.Adapter adapter = getAdapterForHolder(holder);
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        final int size = adapters.size();
        for (int i = 0; i < size; i++) {
            count += adapters.get(i).getItemCount();
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType passes negative types through unencoded, so the child index is lost and
        // a TopCallback must already be set to create the holder.
        if (viewType < 0) {
            logger.debug("need create top ViewHolder for viewType=" + viewType);
            RecyclerView.ViewHolder holder = topCallback.createTopViewHolder(parent, viewType);
            return holder;
        } else {
            // Decodes the type built by getItemViewType; for example, 2097157 gives child 2 and
            // local type 5.
            int aid = getAdapterIndex(viewType);
            int localViewType = getLocalPosition(viewType);
            RecyclerView.Adapter adapter = adapters.get(aid);
            return adapter.onCreateViewHolder(parent, localViewType);
        }
    }

    private TopCallback topCallback;

    /**
     * position must be below getItemCount(), since index -1 makes adapters.get throw. A negative child type
     * goes to bindTopViewHolder first, and the child still binds the holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] result = resolvePosition(position);
        int aid = result[0];
        int lp = result[1];
        RecyclerView.Adapter adapter = adapters.get(aid);
        int type = adapter.getItemViewType(lp);
        if (type < 0) {
            topCallback.bindTopViewHolder(holder, type, aid, lp);
        }
        adapter.onBindViewHolder(holder, lp);
    }

    public void setTopCallback(TopCallback topCallback) {
        this.topCallback = topCallback;
    }

    /** The header rows of the children (their negative types) come from the given factory. */
    public void addHeader(final ItemViewFactory factory) {
        // Ignores the type, so every negative child type gets the same factory's holder; binding
        // is left to the child adapter.
        setTopCallback(new TopCallback() {
            public RecyclerView.ViewHolder createTopViewHolder(ViewGroup parent, int type) {
                return factory.onCreateViewHolder(parent);
            }

            public void bindTopViewHolder(RecyclerView.ViewHolder holder, int type, int adapterId, int position) {
            }
        });
    }

    /**
     * Implements ObserverHost by returning where the given child's rows begin in the merged list.
     */
    @Override
    public int getAdapterOffset(RecyclerView.Adapter<?> adapter) {
        return findAdapterOffset(adapter);
    }

    /**
     * The way of encoding item type is:
     * <br/>
     * l = adapterId << 20 | viewType
     */
    @Override
    public int getItemViewType(int position) {
        int[] result = resolvePosition(position);
        int aid = result[0];
        int lp = result[1];
        RecyclerView.Adapter adapter = adapters.get(aid);
        int type = adapter.getItemViewType(lp);
        if (type < 0) {
            return type;
        }
        // Example: child 2 returning type 5 gives (2 << 20) | 5 = 2097157. Local types must stay
        // below 0x100000 (1048576), or they spill into the child index bits.
        return (aid << 20) | type;
    }

    public interface TopCallback {
        RecyclerView.ViewHolder createTopViewHolder(ViewGroup parent, int type);

        void bindTopViewHolder(RecyclerView.ViewHolder holder, int type, int adapterId, int position);
    }

    public static int getAdapterIndex(int merged) {
        // Arithmetic shift, so the result is only meaningful for the non-negative encoded types.
        return merged >> 20;
    }

    public static int getLocalPosition(int merged) {
        return merged & 0xFFFFF;
    }
}
