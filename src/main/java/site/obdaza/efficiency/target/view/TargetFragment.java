/*
 * Hosts two child fragments, today's targets and all targets, in fl_target_content and switches
 * between them by hiding and showing rather than replacing. The two tab views get their selected
 * state from the active index. The index is saved in onSaveInstanceState. After recreation,
 * initView reuses the fragments the framework restored under their class-name tags. The add button
 * opens the edit screen in add mode.
 */
package site.obdaza.efficiency.target.view;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.mvp.BaseFragment;

/**
 * 目标
 */

public class TargetFragment extends BaseFragment {

    /**
     * Bundle key for the active tab index across recreation.
     */
    private static final String FRAGMENT_INDEX_KEY = "INSTANCE_FRAGMENT_INDEX";

    @BindViews({
            R.id.view_clockin_today, R.id.view_clockin_all,
    })
    List<View> mTitleViewList;

    /**
     * The order is fixed: index 0 is the today fragment and index 1 the all fragment, matching the
     * tab view order and the numbers passed to selectTab.
     */
    private List<BaseFragment> fragments = new ArrayList<>();//Fragment存放集合
    /**
     * Starts at 0. On the first selectTab(0) the fragment at index 0 is not yet added, so it is
     * not hidden but added.
     */
    private int currentIndex;//当前显示tab
    private FragmentManager fragmentManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_target;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        fragmentManager = getChildFragmentManager();
        // The list is rebuilt on each initView so repeated calls don't append duplicates.
        fragments.clear();
        if (savedInstanceState == null) {
            fragments.add(TodayTargetFragment.newInstance());
            fragments.add(AllTargetFragment.newInstance());
            selectTab(0);
        } else {
            // Restored child fragments are found by the class-name tags that selectTab adds them
            // with. Reusing them avoids adding a second copy; a new instance is made only if the
            // lookup fails.
            TodayTargetFragment firstFragment = (TodayTargetFragment) fragmentManager.findFragmentByTag(TodayTargetFragment.class.getSimpleName());
            if (firstFragment == null) firstFragment = new TodayTargetFragment();
            fragments.add(firstFragment);
            AllTargetFragment secondFragment = (AllTargetFragment) fragmentManager.findFragmentByTag(AllTargetFragment.class.getSimpleName());
            if (secondFragment == null) secondFragment = new AllTargetFragment();
            fragments.add(secondFragment);
            // When the restored index equals the target tab, selectTab hides and shows the same
            // fragment in one transaction, leaving it shown.
            currentIndex = savedInstanceState.getInt(FRAGMENT_INDEX_KEY);
            selectTab(currentIndex);
        }
    }

    @OnClick({R.id.view_clockin_today, R.id.view_clockin_all, R.id.view_add_target})
    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.view_clockin_today:
                selectTab(0);
                break;
            case R.id.view_clockin_all:
                selectTab(1);
                break;
            case R.id.view_add_target:
                ARouter.getInstance()
                        .build("/target/EditTargetActivity")
                        .withBoolean("IS_ADD", true)
                        .navigation();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The index is stored before super.onSaveInstanceState.
        outState.putInt(FRAGMENT_INDEX_KEY, currentIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * 选中Tab
     *
     * @param tabPosition Tab位置
     */
    private void selectTab(int tabPosition) {
        // Only the tab whose index equals tabPosition is marked selected; the other is cleared.
        for (int i = 0; i < mTitleViewList.size(); i++) {
            mTitleViewList.get(i).setSelected(i == tabPosition);
        }
        BaseFragment currentFragment = null;
        if (currentIndex >= 0) {
            currentFragment = fragments.get(currentIndex);
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The old fragment is hidden only if it is currently visible, which skips the
        // not-yet-added fragment on first display.
        if (currentFragment != null && currentFragment.isVisible()) {
            ft.hide(currentFragment);
        }
        BaseFragment fragment = fragments.get(tabPosition);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            // The tag is the class's simple name, which is the key initView uses to find the
            // fragment after recreation.
            ft.add(R.id.fl_target_content, fragment, fragment.getClass().getSimpleName());
        }
        // commitAllowingStateLoss does not throw when called after state is saved, but a change
        // made then can be lost on recreation.
        ft.commitAllowingStateLoss();
        // The index is updated only after the transaction is committed, so the hide step above
        // still saw the previous tab.
        currentIndex = tabPosition;
    }
}
