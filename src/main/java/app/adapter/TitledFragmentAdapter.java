/*
 * Backs a fragment-state pager with two parallel lists, fragments and titles, which addFragment
 * fills in step so each position has both a page and a title. The constructor empties the
 * manager's fragment collection before any page is added. getItem and getPageTitle read the lists
 * by position, and getItemPosition marks every page as changed.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseFragment;

public final class TitledFragmentAdapter extends FragmentStatePagerAdapter {
    public final ArrayList fragments;
    public final ArrayList titles;
    public FragmentManager fragmentManager;

    /**
     * The collection from fragmentManager.getFragments() is cleared, when not null, before any page is
     * added.
     */
    public TitledFragmentAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
        fragments = new ArrayList();
        titles = new ArrayList();
        if (this.fragmentManager.getFragments() != null) {
            this.fragmentManager.getFragments().clear();
        }
    }

    /**
     * position must be below getCount(), or the list lookup throws IndexOutOfBoundsException.
     */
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
        // Returning POSITION_NONE for every object makes notifyDataSetChanged destroy and recreate
        // all pages instead of keeping the existing ones.
        return POSITION_NONE;
    }

    /**
     * Appends to both lists together, so fragment i and title i always share a position and
     * getPageTitle cannot run past the titles list.
     */
    public final void addFragment(
            BaseFragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public final void destroyItem(
            ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        super.destroyItem(container, position, object);
    }
}
