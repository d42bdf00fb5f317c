package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.r0_2;

import java.util.ArrayList;

import nc.i_2;

import ui.BaseFragment;

/**
 * fragments and titles are parallel lists: entry i of each describes page i.
 */
public final class TitledFragmentAdapter extends r0_2 {
    public final ArrayList fragments;
    public final ArrayList titles;
    public j0_2 fragmentManager;

    /**
     * The collection from fragmentManager.c.g() is cleared, when not null, before any page is
     * added.
     */
    public TitledFragmentAdapter(k0_2 fm) {
        super(fm);
        fragmentManager = fm;
        fragments = new ArrayList();
        titles = new ArrayList();
        if (this.fragmentManager.c.g() != null) {
            this.fragmentManager.c.g().clear();
        }
    }

    /**
     * position must be below c(), or the list lookup throws IndexOutOfBoundsException.
     */
    @Override
    public final Fragment m(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int c() {
        // The count comes from fragments alone.
        return fragments.size();
    }

    @Override
    public final CharSequence e(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public final int d(Object object) {
        i_2.f(object, "object");
        return -2;
    }

    /**
     * Adds to both lists in one call, which keeps them the same length.
     */
    public final void addFragment(
            BaseFragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public final void a(
            ViewGroup container, int position, Object object) {
        i_2.f(container, "container");
        i_2.f(object, "object");
        super.a(container, position, object);
    }
}
