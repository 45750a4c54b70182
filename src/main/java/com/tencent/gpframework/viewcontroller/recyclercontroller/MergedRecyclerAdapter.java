package com.tencent.gpframework.viewcontroller.recyclercontroller;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.LogUtils.Logger;

/**
 * Joins child adapters end to end in list order. Merged view types carry the child's index in the
 * bits above bit 20.
 */
public class MergedRecyclerAdapter extends RecyclerView.a<RecyclerView.ViewHolder>
        implements AdapterObserver.ObserverHost {

    private static final Logger logger = new Logger("RecycleController", "MergedRecyclerAdapter");

    private final ArrayList<RecyclerView.a> adapters = new ArrayList<>();

    /**
     * Holds one observer per child, keyed by the child adapter. It is filled in addAdapter and
     * emptied when the child leaves.
     */
    private final Map<RecyclerView.a, AdapterObserver> observers = new HashMap<>();

    private RecyclerView recyclerView = null;

    /**
     * Returns null when the holder has no position or its position lies past the last child.
     */
    private RecyclerView.a getAdapterForHolder(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        int[] result = resolvePosition(position);
        int aid = result[0];
        if (aid < 0) {
            return null;
        }
        RecyclerView.a adapter = adapters.get(aid);
        return adapter;
    }

    /**
     * Throws if no layout manager is set yet. Children already in the list get a(recyclerView)
     * here; later ones get it in addAdapter.
     */
    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
        RecyclerView.i lm = recyclerView.getLayoutManager();
        if (lm == null) {
            throw new IllegalStateException("You must call setLayoutManager first");
        }
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            llm.a(true);
        }
        this.recyclerView = recyclerView;
        attachAll(recyclerView);
    }

    /**
     * Duplicates are not checked. Adding one adapter twice lists it twice, but the map keeps only
     * the second observer.
     */
    public void addAdapter(RecyclerView.a adapter) {
        adapters.add(adapter);
        AdapterObserver ao = new AdapterObserver(this, adapter, this);
        observers.put(adapter, ao);
        adapter.a(ao);
        if (recyclerView != null) {
            adapter.a(recyclerView);
        }
    }

    /**
     * Does nothing for an adapter that is not in the list.
     */
    public void removeAdapter(RecyclerView.a adapter) {
        boolean result = adapters.remove(adapter);
        if (result) {
            AdapterObserver ao = observers.remove(adapter);
            if (ao != null) {
                adapter.b(ao);
            }
        }
    }

    /**
     * The holder is passed on to the child owning its current position. Without a position, only
     * super sees it.
     */
    @Override
    public void d(RecyclerView.ViewHolder holder) {
        super.d(holder);
        RecyclerView.a adapter = getAdapterForHolder(holder);
        if (adapter != null) {
            adapter.d(holder);
        }
    }

    /**
     * Returns {adapterIndex, localPosition}, both -1 when position is at or past the total count.
     * Example: with child counts 3 and 5, position 4 gives {1, 1}.
     */
    public int[] resolvePosition(int position) {
        int adapterOffset = 0;
        int aid = -1, lp = -1;
        for (int i = 0; i < adapters.size(); i++) {
            RecyclerView.a adapter = adapters.get(i);
            if (position < adapter.a()) {
                aid = i;
                // local adapter position
                lp = position;
                break;
            } else {
                position -= adapter.a();
            }
        }
        return new int[]{aid, lp};
    }

    /**
     * Call {@link RecyclerView.a#b(RecyclerView)} on all children adapters
     */
    private void detachAll(RecyclerView view) {
        // Besides calling b(view), this unregisters each child's observer and removes the child,
        // so the merged count drops to 0.
        Iterator<RecyclerView.a> itr = adapters.iterator();
        while (itr.hasNext()) {
            RecyclerView.a next = itr.next();
            next.b(view);
            AdapterObserver ob = observers.remove(next);
            if (ob != null) {
                next.b(ob);
            }
            itr.remove();
        }
    }

    private void attachAll(RecyclerView view) {
        Iterator<RecyclerView.a> itr = adapters.iterator();
        while (itr.hasNext()) {
            RecyclerView.a next = itr.next();
            next.a(view);
        }
    }

    @Override
    public void b(RecyclerView recyclerView) {
        super.b(recyclerView);
        detachAll(recyclerView);
    }

    /**
     * Sums the counts of the children before the given one, matched by reference. Returns
     * NO_POSITION if it is not in the list.
     */
    private int findAdapterOffset(RecyclerView.a adapter) {
        int offset = 0;
        boolean hasPos = false;
        for (int i = 0; i < adapters.size(); i++) {
            RecyclerView.a child = adapters.get(i);
            if (child == adapter) {
                hasPos = true;
                break;
            } else {
                offset += child.a();
            }
        }
        return !hasPos ? RecyclerView.NO_POSITION : offset;
    }

    /**
     * The owning child decides. With no owner, super's answer is used.
     */
    @Override
    public boolean a(RecyclerView.ViewHolder holder) {
        RecyclerView.a adapter = getAdapterForHolder(holder);
        if (adapter != null) {
            return adapter.a(holder);
        }
        return super.a(holder);
    }

    @Override
    public void b(RecyclerView.ViewHolder holder) {
        super.b(holder);
        RecyclerView.a adapter = getAdapterForHolder(holder);
        if (adapter != null) {
            adapter.b(holder);
        }
    }

    @Override
    public void c(RecyclerView.ViewHolder holder) {
        super.c(holder);
        RecyclerView.a adapter = getAdapterForHolder(holder);
        if (adapter != null) {
            adapter.c(holder);
        }
    }

    /**
     * Recomputed from every child on each call.
     */
    @Override
    public int a() {
        int count = 0;
        final int size = adapters.size();
        for (int i = 0; i < size; i++) {
            count += adapters.get(i).a();
        }
        return count;
    }

    /**
     * Negative types are not encoded; they go to topCallback, which must be set by then. Other
     * types are split into child index and the child's own type.
     */
    @Override
    public RecyclerView.ViewHolder b(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            logger.log("need create top ViewHolder for viewType=" + viewType);
            RecyclerView.ViewHolder holder = topCallback.createTopViewHolder(parent, viewType);
            return holder;
        } else {
            int aid = getAdapterIndex(viewType);
            int localViewType = getLocalPosition(viewType);
            RecyclerView.a adapter = adapters.get(aid);
            return adapter.b(parent, localViewType);
        }
    }

    private TopCallback topCallback;

    /**
     * position must be below a(), since index -1 makes adapters.get throw. A negative child type
     * goes to bindTopViewHolder first, and the child still binds the holder.
     */
    @Override
    public void c(RecyclerView.ViewHolder holder, int position) {
        int[] result = resolvePosition(position);
        int aid = result[0];
        int lp = result[1];
        RecyclerView.a adapter = adapters.get(aid);
        int type = adapter.c(lp);
        if (type < 0) {
            topCallback.bindTopViewHolder(holder, type, aid, lp);
        }
        adapter.c(holder, lp);
    }

    public void setTopCallback(TopCallback topCallback) {
        this.topCallback = topCallback;
    }

    @Override
    public int getAdapterOffset(RecyclerView.a<?> adapter) {
        return findAdapterOffset(adapter);
    }

    /**
     * The way of encoding item type is:
     * <br/>
     * l = adapterId << 20 | viewType
     */
    @Override
    public int c(int position) {
        int[] result = resolvePosition(position);
        int aid = result[0];
        int lp = result[1];
        RecyclerView.a adapter = adapters.get(aid);
        int type = adapter.c(lp);
        // Negative child types pass through unencoded, so the creation path can route them to
        // topCallback.
        if (type < 0) {
            return type;
        }
        // Example: index 2 and child type 5 give (2 << 20) | 5 = 2097152 + 5 = 2097157. Child
        // types must stay below 2^20 (1048576) or they spill into the index bits.
        return (aid << 20) | type;
    }

    public interface TopCallback {
        RecyclerView.ViewHolder createTopViewHolder(ViewGroup parent, int type);

        void bindTopViewHolder(RecyclerView.ViewHolder holder, int type, int adapterId, int position);
    }

    /**
     * Example: 2097157 >> 20 = 2.
     */
    public static int getAdapterIndex(int merged) {
        return merged >> 20;
    }

    /**
     * Keeps the low 20 bits. Example: 2097157 & 0xFFFFF = 5.
     */
    public static int getLocalPosition(int merged) {
        return merged & 0xFFFFF;
    }
}
