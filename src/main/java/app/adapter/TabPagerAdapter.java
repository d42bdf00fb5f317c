package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.r0_2;

import java.util.ArrayList;

import nc.i_2;

/**
 * Unlike TitledFragmentAdapter, this has no add method. Callers fill fragments and titles directly
 * and must keep them the same length, or e fails for a missing title. editable is not read here.
 */
public final class TabPagerAdapter extends r0_2 {
    public boolean editable;
    public final ArrayList fragments;
    public final ArrayList titles;
    public j0_2 fragmentManager;

    /**
     * The collection from fragmentManager.c.g() is cleared, when not null, before any page is
     * added.
     */
    public TabPagerAdapter(k0_2 fm) {
        super(fm);
        fragmentManager = fm;
        fragments = new ArrayList();
        titles = new ArrayList();
        if (this.fragmentManager.c.g() != null) {
            this.fragmentManager.c.g().clear();
        }
    }

    @Override
    public final Fragment m(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int c() {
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

    @Override
    public final void a(
            ViewGroup container, int position, Object object) {
        i_2.f(container, "container");
        i_2.f(object, "object");
        super.a(container, position, object);
    }
}
