// Stand-in for XTabLayout (com.androidkun:XTabLayout). Written for this project from how the
// app calls it; only the members the app uses, built from a LinearLayout of TextViews.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with an indicator line under the selected one. With
 * {@link #setxTabDisplayNum(int)} set to n, the visible width is split into n equal slots (so n
 * or fewer tabs share the width equally; more tabs scroll). It can follow a {@link ViewPager}.
 */
public class XTabLayout extends HorizontalScrollView {

    /**
     * Text tabs sit in a LinearLayout, and taps, ViewPager paging and adapter changes all go
     * through selectTab, which restyles the tabs, scrolls to the new one and notifies listeners.
     * Colours, the 2dp indicator and the 15sp text are fixed, and the constructor hands XML
     * attributes only to the scroll view. XTabLayout instead reads its xTab attributes from the
     * layout, such as the indicator colour and the display number.
     */
    private static final int COLOR_SELECTED = Color.BLACK;
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_INDICATOR = Color.parseColor("#FF6A00");

    private final LinearLayout tabStrip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;

    private Tab selectedTab;
    private int displayNum;

    /** Where the indicator is drawn: a tab position plus a fraction towards the next tab. */
    private int indicatorPosition = -1;
    private float indicatorOffset;

    private OnTabSelectedListener selectedListener;
    private final List<OnTabSelectedListener> extraListeners = new ArrayList<>();

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerAdapterObserver;
    private PageListener pageListener;
    private OnTabSelectedListener pagerTabListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        indicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(COLOR_INDICATOR);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(tabStrip, -1, new HorizontalScrollView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // ---------------------------------------------------------------- configuration

    /** Number of tabs that share the visible width; 0 lets every tab take its text width. */
    public void setxTabDisplayNum(int num) {
        this.displayNum = Math.max(0, num);
        requestLayout();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!extraListeners.contains(listener)) {
            extraListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        extraListeners.remove(listener);
    }

    // ---------------------------------------------------------------- tabs

    public Tab newTab() {
        return new Tab(this);
    }

    /** Adds the tab at the end; the first tab added becomes the selected one. */
    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different XTabLayout.");
        }
        tab.position = tabs.size();
        tabs.add(tab);
        TextView view = createTabView(tab);
        tab.view = view;
        tabStrip.addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        updateTabViews();
        if (setSelected) {
            tab.select();
        }
        requestLayout();
    }

    public void removeAllTabs() {
        tabs.clear();
        tabStrip.removeAllViews();
        selectedTab = null;
        indicatorPosition = -1;
        invalidate();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** Position of the selected tab, or -1 when none is selected. */
    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    private TextView createTabView(final Tab tab) {
        TextView view = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        int horizontal = Math.round(12 * density);
        int vertical = Math.round(10 * density);
        view.setPadding(horizontal, vertical, horizontal, vertical);
        view.setGravity(Gravity.CENTER);
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setText(tab.text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab.select();
            }
        });
        return view;
    }

    private void updateTabViews() {
        for (Tab tab : tabs) {
            if (tab.view == null) {
                continue;
            }
            boolean selected = tab == selectedTab;
            tab.view.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.view.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.view.setSelected(selected);
        }
    }

    void selectTab(Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                dispatchReselected(current);
            }
            return;
        }
        selectedTab = tab;
        updateTabViews();
        if (tab != null) {
            indicatorPosition = tab.position;
            indicatorOffset = 0f;
            scrollToTab(tab.position);
        }
        invalidate();
        if (current != null) {
            dispatchUnselected(current);
        }
        if (tab != null) {
            dispatchSelected(tab);
        }
    }

    private List<OnTabSelectedListener> listenersSnapshot() {
        List<OnTabSelectedListener> all = new ArrayList<>();
        if (pagerTabListener != null) {
            all.add(pagerTabListener);
        }
        all.addAll(extraListeners);
        if (selectedListener != null) {
            all.add(selectedListener);
        }
        return all;
    }

    private void dispatchSelected(Tab tab) {
        for (OnTabSelectedListener listener : listenersSnapshot()) {
            listener.onTabSelected(tab);
        }
    }

    private void dispatchUnselected(Tab tab) {
        for (OnTabSelectedListener listener : listenersSnapshot()) {
            listener.onTabUnselected(tab);
        }
    }

    private void dispatchReselected(Tab tab) {
        for (OnTabSelectedListener listener : listenersSnapshot()) {
            listener.onTabReselected(tab);
        }
    }

    private void scrollToTab(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                View child = tabStrip.getChildAt(position);
                if (child == null) {
                    return;
                }
                int target = tabStrip.getLeft() + child.getLeft() - (getWidth() - child.getWidth()) / 2;
                smoothScrollTo(Math.max(0, target), 0);
            }
        });
    }

    // ---------------------------------------------------------------- ViewPager

    /**
     * Builds one tab per page from the adapter's page titles, selects the pager's current page,
     * and keeps the two in step: a tab tap changes the page and a page change selects the tab.
     */
    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        setPagerAdapter(null);
        pagerTabListener = null;
        viewPager = pager;
        if (pager == null) {
            removeAllTabs();
            return;
        }
        if (pageListener == null) {
            pageListener = new PageListener();
        }
        pager.addOnPageChangeListener(pageListener);
        pagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (viewPager != null && viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        setPagerAdapter(pager.getAdapter());
        populateFromPager();
    }

    private void setPagerAdapter(PagerAdapter adapter) {
        if (pagerAdapter != null && pagerAdapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            if (pagerAdapterObserver == null) {
                pagerAdapterObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        populateFromPager();
                    }

                    @Override
                    public void onInvalidated() {
                        populateFromPager();
                    }
                };
            }
            adapter.registerDataSetObserver(pagerAdapterObserver);
        }
    }

    private void populateFromPager() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        }
        if (viewPager != null && count > 0) {
            int current = Math.min(Math.max(viewPager.getCurrentItem(), 0), count - 1);
            Tab tab = getTabAt(current);
            if (tab != null && tab != selectedTab) {
                selectTab(tab);
            }
        }
    }

    private final class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position >= 0 && position < tabs.size()) {
                indicatorPosition = position;
                indicatorOffset = positionOffset;
                invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            Tab tab = getTabAt(position);
            if (tab != null && tab != selectedTab) {
                selectTab(tab);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && selectedTab != null) {
                indicatorPosition = selectedTab.position;
                indicatorOffset = 0f;
                invalidate();
            }
        }
    }

    // ---------------------------------------------------------------- measure and draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = tabs.size();
        boolean slotted = displayNum > 0 && count > 0 && available > 0
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int slots = slotted ? (count <= displayNum ? count : displayNum) : 0;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabStrip.getChildAt(i).getLayoutParams();
            if (slotted) {
                int base = available / slots;
                // The last slot of a full row takes the rounding remainder.
                lp.width = (count <= displayNum && i == count - 1) ? available - base * (count - 1) : base;
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            lp.weight = 0;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tabView = tabStrip.getChildAt(indicatorPosition);
        if (tabView == null || tabView.getWidth() == 0) {
            return;
        }
        float[] span = indicatorSpan(tabView);
        float left = span[0];
        float right = span[1];
        View next = tabStrip.getChildAt(indicatorPosition + 1);
        if (indicatorOffset > 0f && next != null) {
            float[] nextSpan = indicatorSpan(next);
            left += (nextSpan[0] - left) * indicatorOffset;
            right += (nextSpan[1] - right) * indicatorOffset;
        }
        float offsetX = tabStrip.getLeft();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(offsetX + left, bottom - indicatorHeight, offsetX + right, bottom, indicatorPaint);
    }

    /** Left and right of the indicator under a tab view: the width of its text, centred. */
    private static float[] indicatorSpan(View tabView) {
        float left = tabView.getLeft();
        float right = tabView.getRight();
        if (tabView instanceof TextView) {
            TextView text = (TextView) tabView;
            CharSequence value = text.getText();
            float textWidth = value == null ? 0f : text.getPaint().measureText(value.toString());
            float inner = tabView.getWidth() - tabView.getPaddingLeft() - tabView.getPaddingRight();
            if (textWidth > 0f && textWidth < inner) {
                float center = (left + right) / 2f;
                left = center - textWidth / 2f;
                right = center + textWidth / 2f;
            }
        }
        return new float[]{left, right};
    }

    // ---------------------------------------------------------------- types

    /** One tab: its position, text and selection state. */
    public static class Tab {
        /**
         * A tab here holds only text; XTabLayout's Tab, like the design library's, can also take
         * an icon, a custom view and a tag.
         */
        private final XTabLayout parent;
        private int position = -1;
        private CharSequence text;
        private TextView view;

        Tab(XTabLayout parent) {
            this.parent = parent;
        }

        /** Position in the tab row, or -1 while the tab has not been added. */
        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.setText(text);
                parent.invalidate();
            }
            return this;
        }

        /** Selects this tab (reports a reselect if it is already selected). */
        public void select() {
            if (position < 0) {
                throw new IllegalArgumentException("Tab not attached to an XTabLayout");
            }
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent.selectedTab == this;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
