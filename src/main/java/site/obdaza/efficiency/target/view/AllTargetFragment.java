/*
 * Shows the list of all targets with pull-to-refresh, load-more paging and swipeable rows whose
 * edit, stop, delete, detail and importance actions go to small listener classes holding this
 * fragment. initView builds an AllTargetsPresenterImpl, which calls back into the view methods
 * here to fill the list, switch to the empty state, end paging and report action results. Each
 * successful importance change, delete or stop posts Event.SaveTargetSuccess on EventBus. This
 * fragment subscribes to that same event, so its own actions and saves made elsewhere both trigger
 * a full reload.
 */
package site.obdaza.efficiency.target.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.github.lanvitec.recyclerview.LoadRecyclerView;
import com.github.lanvitec.recyclerview.SwipeItemLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.github.lanvitec.network.http.support.CollectionUtils;
import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.TargetAllVO;
import site.obdaza.efficiency.base.mvp.BaseFragment;
import site.obdaza.efficiency.target.contract.TargetContract;
import site.obdaza.efficiency.target.AllTargetsPresenterImpl;
import site.obdaza.efficiency.target.view.adapter.AllTargetAdapter;

public class AllTargetFragment extends BaseFragment implements TargetContract.AllTargetsView {
    @BindView(R.id.recyclerView)
    LoadRecyclerView mRecyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_target_empty_container)
    View mTargetEmptyContainerView;
    /**
     * Assigned in initView and null before that, which targetSaveSuccessEvent guards against.
     */
    TargetContract.AllTargetsPresenter presenter;
    private AllTargetAdapter adapter;

    public static AllTargetFragment newInstance() {
        Bundle args = new Bundle();
        AllTargetFragment fragment = new AllTargetFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_target_all;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        presenter = new AllTargetsPresenterImpl(this);
        // Registration happens after the presenter exists and is paired with unregister in
        // onDestroy.
        // Still registered when the view is made again (back stack).
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.widget_black));
        mSwipeRefreshLayout.setOnRefreshListener(new AllTargetRefreshListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllTargetAdapter(getContext());
        adapter.setEditListener(new AllTargetEditListener(this));
        adapter.setStopListener(new StopTargetItemClickListener(this));
        adapter.setItemClickListener(new AllTargetDetailListener(this));
        adapter.setDeleteListener(new DeleteTargetItemClickListener(this));
        adapter.setImportantFlagListener(new AllTargetImportantListener(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new AllTargetLoadMoreListener(this));
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        // Loads the first page at once with refresh(true), the same call the EventBus handler
        // makes; LoadMoreListener in this package uses refresh(false) to page instead.
        presenter.refresh(true);
    }

    @Override
    public void showTargets(List<TargetAllVO> targets) {
        // An empty list hides the recycler and shows the empty-state container, and returns before
        // setTargets, so the adapter keeps its previous items.
        if (CollectionUtils.isEmpty(targets)) {
            mRecyclerView.setVisibility(View.GONE);
            mTargetEmptyContainerView.setVisibility(View.VISIBLE);
            return;
        }
        // Both visibilities are reset on every non-empty result because an earlier empty result
        // may have hidden the list.
        mRecyclerView.setVisibility(View.VISIBLE);
        mTargetEmptyContainerView.setVisibility(View.GONE);
        adapter.setTargets(targets);
    }

    @Override
    public void showImportant(boolean cancel) {
        // Success text goes through showError as a general message display; cancel true picks the
        // cancelled text, false the marked text.
        showError(getString(cancel ? R.string.important_cancel_target_success : R.string.important_target_success));
        // This fragment's own subscriber receives the event and reloads page one, so the changed
        // flag appears in the list.
        EventBus.getDefault().post(new Event.SaveTargetSuccess());
    }

    @Override
    public void setNoMore(boolean noMore) {
        // Closes the pending load-more spinner first, so a finished page request ends even when
        // more pages remain.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.setNoMore(noMore);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // The binding's unbind sets mSwipeRefreshLayout to null, so a response that arrives after
        // the view is gone must not touch it.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onTargetDeleted() {
        showError(getString(R.string.delete_target_success));
        EventBus.getDefault().post(new Event.SaveTargetSuccess());
    }

    @Override
    public void onTargetStopped() {
        showError(getString(R.string.stop_target_success));
        EventBus.getDefault().post(new Event.SaveTargetSuccess());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, which the reload needs because it ends in view
     * updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void targetSaveSuccessEvent(Event.SaveTargetSuccess event) {
        if (presenter != null) {
            presenter.refresh(true);
        }
    }
}
