/*
 * Shows today's targets in a three-column grid and lets the user record a completion through a
 * dialog. initView creates the presenter, registers for EventBus events, wires the refresh and
 * grid listeners, and then asks for the list. showTodayList, showTodayItem and onTodayUpdated
 * update the screen from the presenter's results. The package's listener classes use the presenter
 * field and showAddHistoryDialog directly. A save-success event reloads the list.
 */
package site.obdaza.efficiency.target.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.github.lanvitec.network.http.support.CollectionUtils;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.TargetTodayItemVO;
import site.obdaza.efficiency.base.entity.TargetTodayListItemVO;
import site.obdaza.efficiency.base.mvp.BaseFragment;
import site.obdaza.efficiency.target.contract.TargetContract;
import site.obdaza.efficiency.target.TargetTodayPresenter;
import site.obdaza.efficiency.target.view.adapter.TodayTargetAdapter;
import site.obdaza.efficiency.widget.AddTargetHistoryDialog;

public class TodayTargetFragment extends BaseFragment implements TargetContract.TodayTargetView {

    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.swiperefresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_target_empty_container) View mTargetEmptyContainerView;

    /**
     * Package-visible so the refresh, item-click and add-history listeners can call it. It stays
     * null until initView runs.
     */
    TargetContract.TodayTargetPresenter presenter;
    TodayTargetAdapter adapter;
    /**
     * Holds the latest completion dialog so later callbacks can close it before reloading or
     * opening another.
     */
    private AddTargetHistoryDialog addHistoryDialog;

    public static TodayTargetFragment newInstance() {
        Bundle args = new Bundle();
        TodayTargetFragment fragment = new TodayTargetFragment();
        // An empty bundle is set, so getArguments is never null for later readers.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_target_today;
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // The field is null before binding and after unbind, so a late end of loading must not
        // touch it.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        // A new presenter is made each time the view is built. The listeners read this field when
        // an event fires, so they always use the current one.
        presenter = new TargetTodayPresenter(this);

        // Registered here and unregistered in onDestroy; onSaveSuccessEvent reloads the list on
        // the main thread.
        // Still registered when the view is made again (back stack).
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.widget_black));
        mSwipeRefreshLayout.setOnRefreshListener(new TodayTargetRefreshListener(this));

        // Three spans per row. The lookup decides how many of them each item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new TodayTargetSpanSizeLookup(this));
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new TodayTargetAdapter(getContext());
        adapter.setItemClickListener(new TodayTargetItemClickListener(this));
        mRecyclerView.setAdapter(adapter);

        // The first load starts only after the adapter is attached, so the results have somewhere
        // to go.
        presenter.loadTodayList();
    }

    void showAddHistoryDialog(TargetTodayItemVO itemVO) {
        // The dialog is filled from the item's flag image, content, color, description and mark
        // text. The listener keeps the item so confirming completes that target's history id.
        addHistoryDialog = AddTargetHistoryDialog.newInstance()
                .setImageUrl(itemVO.getTargetFlagSelectedImageUrl())
                .setTargetContent(itemVO.getTargetContent())
                .setMarkColor(itemVO.getTargetFlagSelectedBg())
                .setOtherDesc(itemVO.getTargetHistoryDesc())
                .setMarkText(itemVO.getTargetFlagText())
                .setConfirmListener(new AddHistoryListener(this, itemVO));
        addHistoryDialog.show(getChildFragmentManager());
    }

    @Override
    public void showTodayList(List<TargetTodayListItemVO> list) {
        // An empty list shows the placeholder and hides the grid. The adapter's previous items
        // stay in it, out of sight.
        if (CollectionUtils.isEmpty(list)) {
            mTargetEmptyContainerView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mTargetEmptyContainerView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(list);
        }
    }

    @Override
    public void showTodayItem(TargetTodayItemVO itemVO) {
        // Any open dialog is closed first. The list then reloads and a new dialog opens for the
        // returned item, so only one dialog is held at a time.
        if (addHistoryDialog != null) {
            addHistoryDialog.dismiss();
        }
        presenter.loadTodayList();
        showAddHistoryDialog(itemVO);
    }

    @Override
    public void onTodayUpdated() {
        showError(getString(R.string.update_target_history_success));
        // The dialog is closed after the message appears, and the list reloads so the item's new
        // state shows.
        if (addHistoryDialog != null) {
            addHistoryDialog.dismiss();
        }
        presenter.loadTodayList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the only unregister, matching the single guarded register in initView, even if
        // the view was rebuilt several times in between.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveSuccessEvent(Event.SaveTargetSuccess event) {
        // The list reloads only once a presenter exists. The subscription runs on the main thread
        // for every save-success event posted.
        if (presenter != null) {
            presenter.loadTodayList();
        }
    }
}
