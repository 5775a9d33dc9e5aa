// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 2.x: BaseQuickAdapter. Written for this
// project from how the app calls it; only the members the app uses, on top of RecyclerView.
package com.chad.library.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Single-layout list adapter. Rows are, in order: one header row (all header views stacked),
 * the data rows, one footer row (all footer views stacked) and a load-more row. When the data is
 * empty and an empty view is set, the list shows the empty view alone.
 *
 * <p>The holder type {@code K} is created by reflection from the subclass's generic arguments
 * (a constructor taking a {@link View}); when no holder subclass is named, {@link BaseViewHolder}
 * is used.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * The load-more row is a plain TextView made in code with fixed texts and colour. BRVAH draws
     * that row from a LoadMoreView, which setLoadMoreView can replace.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    private static final int LOAD_IDLE = 1;
    private static final int LOAD_LOADING = 2;
    private static final int LOAD_FAIL = 3;
    private static final int LOAD_END = 4;

    private static final String TEXT_LOADING = "正在加载...";
    private static final String TEXT_END = "没有更多数据";
    private static final String TEXT_FAIL = "加载失败，点击重试";

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected int mLayoutResId;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private boolean loadMoreEnabled;
    private int loadMoreState = LOAD_IDLE;
    private boolean loadEndGone;
    /** Bumped whenever a pending load request must no longer be delivered. */
    private int loadRequestGeneration;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private View emptyView;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Data size as of the last change notification, to catch lists changed behind our back. */
    private int knownDataSize;
    private int attachedCount;
    private final RecyclerView.AdapterDataObserver syncObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            knownDataSize = mData.size();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            knownDataSize = mData.size();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            knownDataSize = mData.size();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            knownDataSize = mData.size();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            knownDataSize = mData.size();
        }
    };

    private Class<?> holderClass;
    private boolean holderClassResolved;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Fills one data row. */
    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- data

    /** Replaces the list (the given list itself is kept; null means empty) and resets load-more. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreState = LOAD_IDLE;
            loadEndGone = false;
            loadRequestGeneration++;
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        int oldSize = mData.size();
        mData.add(data);
        // If the size no longer matches the last notification, the list was changed outside the
        // adapter, so a full refresh replaces the ranged insert. BRVAH sends the ranged insert
        // regardless and refreshes fully only when the list was empty.
        if (oldSize == 0 || !inSync(oldSize)) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeaderLayoutCount() + oldSize);
        }
    }

    /** Appends the rows; a null or empty collection changes nothing. */
    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int oldSize = mData.size();
        mData.addAll(newData);
        if (oldSize == 0 || !inSync(oldSize)) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + oldSize, newData.size());
        }
    }

    /** Removes the row at the given data position (ignored when out of range). */
    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        int oldSize = mData.size();
        mData.remove(position);
        if (mData.isEmpty() || !inSync(oldSize)) {
            notifyDataSetChanged();
        } else {
            int adapterPosition = getHeaderLayoutCount() + position;
            notifyItemRemoved(adapterPosition);
            notifyItemRangeChanged(adapterPosition, mData.size() - position);
        }
    }

    public List<T> getData() {
        return mData;
    }

    /** The item at a data position, or null when the position is out of range. */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    // ---------------------------------------------------------------- listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        boolean wasSet = this.onItemClickListener != null;
        this.onItemClickListener = listener;
        // Rows already bound get their click listener through a rebind.
        if (listener != null && !wasSet && attachedCount > 0 && !mData.isEmpty() && inSync(mData.size())) {
            notifyItemRangeChanged(getHeaderLayoutCount(), mData.size());
        }
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    // ---------------------------------------------------------------- load more

    /** Turns load-more on: once the load-more row is shown, the listener is asked for a page. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.loadMoreRecyclerView = recyclerView;
        this.loadMoreEnabled = true;
        this.loadMoreState = LOAD_IDLE;
        this.loadEndGone = false;
        this.loadRequestGeneration++;
        if (!mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    /** The page asked for has arrived; the next time the row shows, the next page is asked for. */
    public void loadMoreComplete() {
        if (loadMoreListener == null) {
            return;
        }
        boolean wasShown = isLoadMoreRowShown();
        loadMoreState = LOAD_IDLE;
        loadEndGone = false;
        refreshLoadMoreRow(wasShown);
    }

    /** No more pages: the row shows "没有更多数据" and no further loads happen until setNewData. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages; with {@code gone} the row is hidden instead of showing the end text. */
    public void loadMoreEnd(boolean gone) {
        if (loadMoreListener == null) {
            return;
        }
        boolean wasShown = isLoadMoreRowShown();
        loadMoreState = LOAD_END;
        loadEndGone = gone;
        loadRequestGeneration++;
        refreshLoadMoreRow(wasShown);
    }

    /** The page failed: the row shows "加载失败，点击重试" and a tap asks again. */
    public void loadMoreFail() {
        if (loadMoreListener == null) {
            return;
        }
        boolean wasShown = isLoadMoreRowShown();
        loadMoreState = LOAD_FAIL;
        loadEndGone = false;
        refreshLoadMoreRow(wasShown);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean wasShown = isLoadMoreRowShown();
        loadMoreEnabled = enable;
        refreshLoadMoreRow(wasShown);
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnabled;
    }

    private boolean isLoadMoreRowShown() {
        return loadMoreListener != null
                && loadMoreEnabled
                && !mData.isEmpty()
                && !(loadMoreState == LOAD_END && loadEndGone);
    }

    private int getLoadMoreViewCount() {
        return isLoadMoreRowShown() ? 1 : 0;
    }

    private void refreshLoadMoreRow(boolean wasShown) {
        if (!inSync(mData.size())) {
            notifyDataSetChanged();
            return;
        }
        int position = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
        boolean shown = isLoadMoreRowShown();
        if (wasShown && shown) {
            notifyItemChanged(position);
        } else if (wasShown) {
            notifyItemRemoved(position);
        } else if (shown) {
            notifyItemInserted(position);
        }
    }

    private void startLoading() {
        loadMoreState = LOAD_LOADING;
        final int generation = ++loadRequestGeneration;
        Runnable request = new Runnable() {
            @Override
            public void run() {
                RequestLoadMoreListener listener = loadMoreListener;
                if (listener != null && generation == loadRequestGeneration && loadMoreState == LOAD_LOADING) {
                    listener.onLoadMoreRequested();
                }
            }
        };
        mainHandler.post(request);
    }

    private static String loadMoreText(int state) {
        switch (state) {
            case LOAD_END:
                return TEXT_END;
            case LOAD_FAIL:
                return TEXT_FAIL;
            default:
                return TEXT_LOADING;
        }
    }

    private View createLoadMoreView(Context context) {
        TextView view = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        int vertical = Math.round(14 * density);
        int horizontal = Math.round(16 * density);
        view.setPadding(horizontal, vertical, horizontal, vertical);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setTextColor(Color.parseColor("#999999"));
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadMoreState == LOAD_FAIL && loadMoreListener != null) {
                    startLoading();
                    ((TextView) v).setText(loadMoreText(loadMoreState));
                }
            }
        });
        return view;
    }

    // ---------------------------------------------------------------- header, footer, empty

    /** Sets the view shown (alone) while the data is empty; null removes it. */
    public void setEmptyView(View view) {
        this.emptyView = view;
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    /** Adds a view to the header row (above the data); returns its index in the header row. */
    public int addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = newStackLayout(header.getContext());
        }
        boolean first = headerLayout.getChildCount() == 0;
        headerLayout.addView(header);
        if (first) {
            notifyDataSetChanged();
        }
        return headerLayout.indexOfChild(header);
    }

    /** Adds a view to the footer row (below the data); returns its index in the footer row. */
    public int addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newStackLayout(footer.getContext());
        }
        boolean first = footerLayout.getChildCount() == 0;
        footerLayout.addView(footer);
        if (first) {
            notifyDataSetChanged();
        }
        return footerLayout.indexOfChild(footer);
    }

    public void removeAllFooterView() {
        if (footerLayout == null || footerLayout.getChildCount() == 0) {
            return;
        }
        footerLayout.removeAllViews();
        notifyDataSetChanged();
    }

    /** 1 when at least one header view is set (all header views share one row), else 0. */
    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** 1 when at least one footer view is set (all footer views share one row), else 0. */
    public int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private static LinearLayout newStackLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private boolean isEmptyViewShown() {
        return emptyView != null && mData.isEmpty();
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        // The empty view always stands alone here; BRVAH can keep the header and footer beside it
        // through setHeaderFooterEmpty.
        if (isEmptyViewShown()) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyViewShown()) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        index -= mData.size();
        if (index < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    /** View type of a data row (by data position); one layout means one type. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    private static boolean isSpecialType(int viewType) {
        return viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW
                || viewType == LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW: {
                FrameLayout container = new FrameLayout(mContext);
                container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = createSpecialHolder(container);
                break;
            }
            case LOADING_VIEW:
                holder = createSpecialHolder(createLoadMoreView(mContext));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                break;
        }
        holder.attachAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /** Creates the holder of type K named by the subclass (or a BaseViewHolder if none is named). */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> type = resolveHolderClass();
        if (type == null || type == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        // For data rows, a holder type that cannot be built throws here, whereas BRVAH quietly
        // falls back to a plain BaseViewHolder. Header, footer, empty and load-more rows still
        // fall back, through createSpecialHolder.
        try {
            return (K) instantiateHolder(type, view);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("Cannot create view holder " + type.getName()
                    + " (it needs an accessible constructor taking a View)", e);
        }
    }

    /** Header, footer, empty and load-more rows: the subclass's holder type if it can be built. */
    @SuppressWarnings("unchecked")
    private K createSpecialHolder(View view) {
        try {
            return createBaseViewHolder(view);
        } catch (RuntimeException e) {
            return (K) new BaseViewHolder(view);
        }
    }

    private Object instantiateHolder(Class<?> type, View view) throws ReflectiveOperationException {
        if (type.isMemberClass() && !Modifier.isStatic(type.getModifiers())) {
            Class<?> outer = type.getEnclosingClass();
            if (outer != null && outer.isInstance(this)) {
                Constructor<?> constructor = type.getDeclaredConstructor(outer, View.class);
                constructor.setAccessible(true);
                return constructor.newInstance(this, view);
            }
        }
        Constructor<?> constructor = type.getDeclaredConstructor(View.class);
        constructor.setAccessible(true);
        return constructor.newInstance(view);
    }

    private Class<?> resolveHolderClass() {
        if (holderClassResolved) {
            return holderClass;
        }
        Class<?> found = null;
        Class<?> current = getClass();
        while (found == null && current != null && current != BaseQuickAdapter.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    Class<?> raw = rawHolderClass(argument);
                    if (raw != null) {
                        found = raw;
                        break;
                    }
                }
            }
            current = current.getSuperclass();
        }
        holderClass = found;
        holderClassResolved = true;
        return found;
    }

    private static Class<?> rawHolderClass(Type type) {
        Class<?> raw = null;
        if (type instanceof Class) {
            raw = (Class<?>) type;
        } else if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() instanceof Class) {
            raw = (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            if (bounds.length > 0) {
                return rawHolderClass(bounds[0]);
            }
        }
        if (raw != null && BaseViewHolder.class.isAssignableFrom(raw)
                && !Modifier.isAbstract(raw.getModifiers())) {
            return raw;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
                placeInto((ViewGroup) holder.itemView, headerLayout);
                break;
            case FOOTER_VIEW:
                placeInto((ViewGroup) holder.itemView, footerLayout);
                break;
            case EMPTY_VIEW:
                bindEmptyRow(holder);
                break;
            case LOADING_VIEW:
                // The next page is asked for only when this row is bound, and the request is
                // posted to the main looper. BRVAH can ask earlier through setPreLoadNumber, which
                // this stub lacks.
                if (loadMoreState == LOAD_IDLE && loadMoreListener != null) {
                    startLoading();
                }
                ((TextView) holder.itemView).setText(loadMoreText(loadMoreState));
                break;
            default:
                bindDataRow(holder, position - getHeaderLayoutCount());
                break;
        }
    }

    private void bindDataRow(final K holder, int dataPosition) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchItemClick(holder, v);
                }
            });
        }
        convert(holder, mData.get(dataPosition));
    }

    private void dispatchItemClick(BaseViewHolder holder, View view) {
        OnItemClickListener listener = onItemClickListener;
        if (listener == null) {
            return;
        }
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int dataPosition = adapterPosition - getHeaderLayoutCount();
        if (dataPosition < 0 || dataPosition >= mData.size()) {
            return;
        }
        listener.onItemClick(this, view, dataPosition);
    }

    private void bindEmptyRow(K holder) {
        ViewGroup container = (ViewGroup) holder.itemView;
        View view = emptyView;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (view != null && view.getLayoutParams() != null) {
            width = view.getLayoutParams().width;
            height = view.getLayoutParams().height;
        }
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        if (lp == null) {
            container.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        } else {
            lp.width = width;
            lp.height = height;
        }
        placeInto(container, view);
    }

    /** Moves the (single) header/footer/empty view into this holder's container. */
    private static void placeInto(ViewGroup container, View child) {
        if (child == null) {
            container.removeAllViews();
            return;
        }
        if (child.getParent() == container) {
            return;
        }
        ViewParent oldParent = child.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(child);
        }
        container.removeAllViews();
        container.addView(child);
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (isSpecialType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (attachedCount++ == 0) {
            registerAdapterDataObserver(syncObserver);
        }
        knownDataSize = mData.size();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            if (!(grid.getSpanSizeLookup() instanceof FullSpanLookup)) {
                grid.setSpanSizeLookup(new FullSpanLookup(this, grid, grid.getSpanSizeLookup()));
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (attachedCount > 0 && --attachedCount == 0) {
            unregisterAdapterDataObserver(syncObserver);
        }
    }

    /** True when the list size is the one the RecyclerView was last told about. */
    private boolean inSync(int size) {
        return attachedCount == 0 || knownDataSize == size;
    }

    /** Header, footer, empty and load-more rows take the whole width of a grid. */
    private static final class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private final BaseQuickAdapter<?, ?> adapter;
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup previous;

        FullSpanLookup(BaseQuickAdapter<?, ?> adapter, GridLayoutManager grid,
                       GridLayoutManager.SpanSizeLookup previous) {
            this.adapter = adapter;
            this.grid = grid;
            this.previous = previous;
        }

        @Override
        public int getSpanSize(int position) {
            if (position >= 0 && position < adapter.getItemCount()
                    && isSpecialType(adapter.getItemViewType(position))) {
                return grid.getSpanCount();
            }
            return previous != null ? previous.getSpanSize(position) : 1;
        }
    }

    // ---------------------------------------------------------------- callbacks

    public interface OnItemClickListener {
        /** @param position the data position of the clicked row */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        /** @param position the data position of the row holding the clicked child */
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
