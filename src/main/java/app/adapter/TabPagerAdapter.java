package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike TitledFragmentAdapter, this has no add method. Callers fill fragments and titles directly
 * and must keep them the same length, or getPageTitle fails for a missing title. editable is not
 * read here.
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public boolean editable;
    public final ArrayList fragments;
    public final ArrayList titles;
    public FragmentManager fragmentManager;

    /**
     * The collection from fragmentManager.getFragments() is cleared, when not null, before any page is
     * added.
     */
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
        fragments = new ArrayList();
        titles = new ArrayList();
        if (this.fragmentManager.getFragments() != null) {
            this.fragmentManager.getFragments().clear();
        }
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return POSITION_NONE;
    }

    @Override
    public final void destroyItem(
            ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        super.destroyItem(container, position, object);
    }
}
