/*
 * Shows a paged list of finished targets with pull-to-refresh, load-more, swipeable rows and
 * per-item recover and delete actions. initData builds the presenter, wires the swipe layout,
 * list, adapter and listeners, then asks for the first page; the presenter answers through
 * showTargets, setNoMore and dismissLoading. After a delete or recover, the list reloads from the
 * first page and an event is posted on the default EventBus.
 */
package site.obdaza.efficiency.target.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.lanvitec.recyclerview.LoadRecyclerView;
import com.github.lanvitec.recyclerview.SwipeItemLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.TargetAllVO;
import site.obdaza.efficiency.base.mvp.BaseActivity;
import site.obdaza.efficiency.target.contract.FinishedTargetContract;
import site.obdaza.efficiency.target.FinishedTargetPresenterImpl;
import site.obdaza.efficiency.target.view.adapter.FinishedTargetAdapter;

@Route(path = "/target/FinishedTargetActivity")
public class FinishedTargetActivity extends BaseActivity implements
        FinishedTargetContract.FinishedTargetView {

    @BindView(R.id.recyclerView) LoadRecyclerView mRecyclerView;
    @BindView(R.id.swiperefresh) SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Package-private, so classes in this package can call the presenter directly.
     */
    FinishedTargetContract.FinishedTargetPresenter presenter;
    private FinishedTargetAdapter adapter;

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // The binding nulls this field when unbound, so a late callback must check before stopping
        // the refresh spinner.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onTargetDeleted() {
        // The success text is shown through showError; refresh(true) reloads from the first page,
        // and the posted event tells subscribers elsewhere that the target set changed.
        showError(getString(R.string.delete_target_success));
        presenter.refresh(true);
        EventBus.getDefault().post(new Event.SaveTargetSuccess());
    }

    @Override
    public void onTargetRecovered() {
        showError(getString(R.string.recovery_target_success));
        presenter.refresh(true);
        EventBus.getDefault().post(new Event.SaveTargetSuccess());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finished_target;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setActionBarTitle(getString(R.string.finished_target));
        // The presenter must exist before the listeners below use it and before refresh(true)
        // starts the first load.
        presenter = new FinishedTargetPresenterImpl(this);

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.widget_black));
        mSwipeRefreshLayout.setOnRefreshListener(new FinishedTargetRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FinishedTargetAdapter(this);
        adapter.setItemClickListener(new FinishedTargetItemClickListener(this));
        adapter.setRecoveryListener(new FinishedTargetRecoverListener(this));
        adapter.setDeleteListener(new ItemDeleteListener(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new LoadMoreListener(this));
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        // Runs last so the adapter is already attached when showTargets delivers the first page.
        presenter.refresh(true);
    }

    @Override
    public void showTargets(List<TargetAllVO> targets) {
        adapter.setTargets(targets);
    }

    @Override
    public void setNoMore(boolean noMore) {
        // Ends the loading footer first, then records whether further pages exist.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.setNoMore(noMore);
    }
}
