/*
 * Hosts three fragments, created once with the activity, and swaps them in fl_main_content.
 * initData wires each tab view to onClick, which maps the clicked id to its index and calls
 * selectTab. selectTab updates the tab views' selected state, then in one transaction hides the
 * current fragment and shows the new one, or adds it the first time. currentIndex is the only
 * state linking the tabs to the fragments.
 */
package site.obdaza.efficiency.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.mvp.BaseActivity;
import site.obdaza.efficiency.clock.view.fragment.ClockFragment;
import site.obdaza.efficiency.target.view.TargetFragment;
import site.obdaza.efficiency.personal.view.PersonalFragment;

/**
 * The main screen: the clock, target and personal tabs over a tab bar. Tabs switch by hide/show,
 * so each fragment keeps its state and hears onHiddenChanged.
 */
@Route(path = "/efficiency/MainActivity")
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab views and their fragments, in the same order: clock, target, personal.
     */
    private final int[] tabIds = {R.id.tab_clock, R.id.tab_target, R.id.tab_personal};
    private final Fragment[] fragments = {
            new ClockFragment(),
            new TargetFragment(),
            new PersonalFragment()};
    /**
     * -1 means no fragment is shown yet, so the first selectTab hides nothing.
     */
    private int currentIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
        // The screen opens on the clock tab.
        selectTab(0);
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < tabIds.length; i++) {
            // Only a matching id selects a tab; a click from any other view changes nothing.
            if (tabIds[i] == view.getId()) {
                selectTab(i);
            }
        }
    }

    /**
     * Shows or hides the tab bar; ClockFragment hides it for full screen.
     */
    public void setTabVisible(boolean visible) {
        findViewById(R.id.tab_bar).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void selectTab(int index) {
        Fragment fragment = fragments[index];
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setSelected(i == index);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            ft.hide(fragments[currentIndex]);
        }
        // A fragment is added only on its first selection, tagged with its simple class name;
        // later selections just show it.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fl_main_content, fragment, fragment.getClass().getSimpleName());
        }
        // commitAllowingStateLoss lets a tab switch after onSaveInstanceState go through instead
        // of throwing, though that switch may not be restored.
        ft.commitAllowingStateLoss();
        currentIndex = index;
    }
}
