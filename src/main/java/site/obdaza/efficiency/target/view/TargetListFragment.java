/*
 * Only supplies its layout id. initView is empty, so no views are bound, filled or given listeners
 * here.
 */
package site.obdaza.efficiency.target.view;

import android.os.Bundle;
import android.view.View;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.mvp.BaseFragment;

public class TargetListFragment extends BaseFragment {

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_target_list;
    }
}
