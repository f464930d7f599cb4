/*
 * Hosts a list of fragments in one container and shows one at a time. Subclasses register
 * fragments with addFragment inside setUpView and supply the container id through frameLayout.
 * switchFrag adds a fragment to the container the first time it is chosen, and on later switches
 * only hides and shows it. onResume replays the switches so the last chosen tab is shown again.
 */
package com.calranex.columba.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.calranex.columba.model.FragmentStatus;

public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * fragments keeps registration order, so a tab position is an index into it; statusMap records
     * whether each fragment has already been added to the container.
     */
    private FragmentStatus  fragmentStatus = new FragmentStatus();

    private int currentTabNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so fragments registered here exist before onResume
        // switches to any of them.
        setUpView();
    }

    /**
     * 为容器添加碎片
     *
     * @param baseFragment 碎片
     */
    protected void addFragment(BaseFragment baseFragment) {
        // False means not yet added; the first switchFrag to this fragment adds it and sets the
        // flag to true.
        fragmentStatus.statusMap.put(baseFragment, false);
        fragmentStatus.fragments.add(baseFragment);
    }

    /**
     * 获得指定位置的 BaseFragment
     *
     * @param position 位置
     * @return BaseFragment
     */
    public BaseFragment getFragment(int position) {
        return fragmentStatus.fragments.get(position);
    }

    /**
     * 根据选中碎片的class获取fragment
     *
     * @param clazz 需要获取的碎片的class
     * @return fragment
     */
    public <T> T getFragment(Class<T> clazz) {
        for (BaseFragment baseFragment : fragmentStatus.fragments) {
            // Matches the exact class only, so a subclass does not match; the first match is
            // returned.
            if (baseFragment.getClass().equals(clazz)) {
                return (T) baseFragment;
            }
        }
        return null;
    }

    /**
     * 获取当前选中碎片的标记
     *
     * @return currentTabNum
     */
    public int getCurrentTabNum() {
        return currentTabNum;
    }

    protected abstract void setUpView();

    /**
     * 实现 frameLayout() 把碎片装在容器内
     *
     * @return int
     */
    @IdRes
    protected abstract int frameLayout();

    /**
     * tab切换处理
     *
     * @param whichFrag pos of tab
     */
    protected void switchFrag(int whichFrag) {
        currentTabNum = whichFrag;
        switchFrag(fragmentStatus, getSupportFragmentManager(), frameLayout(), whichFrag, false);
    }

    /**
     * 切换碎片模板
     *
     * @param fragmentStatus 切换对象
     * @param fm FragmentManager
     * @param whichFrag int
     */
    public static void switchFrag(FragmentStatus fragmentStatus, FragmentManager fm,
            @IdRes int frameLayoutID, int whichFrag, boolean fromFrag) {
        BaseFragment baseFragment = fragmentStatus.fragments.get(whichFrag);
        FragmentTransaction transaction = fm.beginTransaction();
        // whichFrag must index a fragment registered through addFragment, because the stored
        // Boolean is unboxed here.
        if (!fragmentStatus.statusMap.get(baseFragment)) {
            transaction.add(frameLayoutID, baseFragment);
            fragmentStatus.statusMap.put(baseFragment, true);
        }
        // Hides every fragment, including the chosen one; the show call below then leaves only the
        // chosen fragment visible.
        for (BaseFragment baseFragment2 : fragmentStatus.statusMap.keySet()) {
            if (baseFragment2 != null) {
                transaction.hide(baseFragment2);
            }
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.show(baseFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Saved because switchFrag(i) in the loop overwrites currentTabNum; with tabs 0 and 2
        // added and tab 2 current, the loop shows 0 and then 2, and this index restores 2.
        int currentIndex = currentTabNum;
        // 判断指定位置的标记，如果已经被添加到容器内，则执行切换碎片
        for (int i = 0; i < fragmentStatus.fragments.size(); i++) {
            if (fragmentStatus.statusMap.get(fragmentStatus.fragments.get(i))) {
                switchFrag(i);
            }
        }
        switchFrag(currentIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
