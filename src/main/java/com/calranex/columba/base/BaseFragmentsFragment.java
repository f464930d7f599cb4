/*
 * Hosts several child fragments in one container and shows one at a time, like tabs. Subclasses
 * register pages with addFragment inside setUpView, which onViewCreated calls, and give the
 * container id through frameLayout. FragmentStatus holds the ordered page list and a map saying
 * whether each page has been added to the container yet. switchFrag adds a page only the first
 * time it is chosen, then hides the registered pages and shows the chosen one. onResume selects
 * pages again so the tab chosen last ends up visible.
 */
package com.calranex.columba.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.calranex.columba.model.FragmentStatus;

public abstract class BaseFragmentsFragment extends BaseFragment {
    private FragmentStatus fragmentStatus = new FragmentStatus();


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView();
    }

    @IdRes
    protected abstract int frameLayout();

    protected void addFragment(BaseFragment fragment) {
        // A new page starts as not yet added; switchFrag sets the flag to true when it first adds
        // the page, so each page is added to the container once.
        fragmentStatus.statusMap.put(fragment, false);
        fragmentStatus.fragments.add(fragment);
    }

    protected abstract void setUpView();

    public BaseFragment getFragment(int index) {
        return fragmentStatus.fragments.get(index);
    }

    /**
     * 按类型寻找fragment
     */
    @SuppressWarnings("unchecked")
    public <T> T getFragment(Class<T> tClass) {
        for (BaseFragment fragment : fragmentStatus.fragments) {
            // Matches the exact class only, so an instance of a subclass of tClass is not
            // returned; null comes back when nothing matches.
            if (fragment.getClass().equals(tClass)) {
                return (T) fragment;
            }
        }
        return null;

    }

    public int getCurrentTabNum() {
        return currentTabNum;
    }

    protected void switchFrag(int i) {
        // The index is stored before the transaction so getCurrentTabNum reports the new
        // selection; an index outside the page list makes the list lookup throw.
        currentTabNum = i;
        switchFrag(fragmentStatus, getChildFragmentManager(), frameLayout(), i, false);
    }

    private int currentTabNum;   //选中的页数

    public static void switchFrag(FragmentStatus fs, FragmentManager fragmentManager, @IdRes int frameLayoutID, int i, boolean animate) {
        BaseFragment targetFragment = fs.fragments.get(i);
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The page is added only on its first selection; after that the existing instance is just
        // shown or hidden.
        if (!fs.statusMap.get(targetFragment)) {
            transaction.add(frameLayoutID, targetFragment);
            fs.statusMap.put(targetFragment, true);
        }
        // Hides every registered page, the target included; the show call below makes the target
        // visible again within the same transaction.
        for (BaseFragment fragment : fs.statusMap.keySet()) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.show(targetFragment);
        // commitAllowingStateLoss lets the switch go through even after the host has saved its
        // state, and the switch may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Kept aside because each switchFrag call in the loop overwrites currentTabNum.
        int lastTabNum = currentTabNum;
        for (int i = 0; i < fragmentStatus.fragments.size(); i++) {
            BaseFragment baseFragment = fragmentStatus.fragments.get(i);
            Boolean checkOut = fragmentStatus.statusMap.get(baseFragment);
            // Each page already added is switched to in turn, and the final call below leaves
            // lastTabNum visible; with pages 0 and 2 added and 2 last chosen, the calls are 0, 2,
            // then 2.
            if (checkOut) {
                switchFrag(i);
            }
        }
        // A fragment with no pages (RevueFragment without a config) has nothing to show.
        if (!fragmentStatus.fragments.isEmpty()) {
            switchFrag(lastTabNum);
        }
    }
}
