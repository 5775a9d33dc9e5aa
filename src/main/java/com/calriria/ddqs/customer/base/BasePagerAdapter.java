/*
 * Serves a fixed list of already built views to a ViewPager. Each page view is also its own key,
 * so instantiateItem only attaches it, destroyItem only detaches it, and getPageTitle reads the
 * optional titles by the same position.
 */
package com.calriria.ddqs.customer.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over ready-made page views, with optional titles for a tab bar.
 */
public class BasePagerAdapter extends PagerAdapter {
    private final List<? extends View> pages;
    private final List<String> titles;

    public BasePagerAdapter(ArrayList<? extends View> pages) {
        this(pages, null);
    }

    public BasePagerAdapter(ArrayList<? extends View> pages, ArrayList<String> titles) {
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        // A page whose view still has a parent is returned without adding it again, since addView
        // rejects a child that is attached elsewhere.
        if (page.getParent() == null) container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With three pages and two titles, position 2 gets a null title.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
