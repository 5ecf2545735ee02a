/*
 * Shows the log history of one target as a paged list. It has swipe-to-refresh and load-more
 * listeners, and the header shows the target's icon and colour. TargetHistoryPresenter is built
 * with the colour and setting id, and initData starts the first load with refresh(true). The
 * presenter delivers rows through showTargetLogs, ends paging through setNoMore and closes the
 * refresh spinner through dismissLoading.
 */
package site.obdaza.efficiency.target.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.github.lanvitec.circle.ERoundView;
import com.github.lanvitec.recyclerview.LoadRecyclerView;

import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.TargetLog;
import site.obdaza.efficiency.base.mvp.BaseActivity;
import site.obdaza.efficiency.target.contract.TargetContract;
import site.obdaza.efficiency.target.TargetHistoryPresenter;
import site.obdaza.efficiency.target.view.adapter.TargetLogAdapter;

@Route(path = "/target/TargetHistoryActivity")
public class TargetHistoryActivity extends BaseActivity implements TargetContract.TargetLogView {

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    LoadRecyclerView mRecyclerView;
    @BindView(R.id.view_mark)
    ImageView mIvMark;
    @BindView(R.id.view_markbg)
    ERoundView mViewMarkBg;

    @Autowired(name = "TARGET_SETTING_ID")
    String targetSettingId;
    @Autowired(name = "KEY_TITLE")
    String title;
    @Autowired(name = "KEY_IMAGE_URL")
    String imageUrl;
    @Autowired(name = "KEY_STRING")
    String colorHex;
    /**
     * Created in initData after the extras are injected, because it takes the colour and id in its
     * constructor.
     */
    TargetContract.TargetLogPresenter presenter;
    private TargetLogAdapter adapter;


    @Override
    protected int getActionBarLayout() {
        return R.layout.actionbar_target_log;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target_log;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Glide.with(this).load(imageUrl).into(mIvMark);
        mViewMarkBg.setStrokeEnabled(true);
        mViewMarkBg.setColor(colorHex);
        setTitleText(title);
        // colorHex and targetSettingId are already set here, so the presenter receives the
        // injected values rather than null defaults.
        presenter = new TargetHistoryPresenter(this, colorHex, targetSettingId);

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.widget_black));
        mSwipeRefreshLayout.setOnRefreshListener(new TargetHistoryRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is in place before refresh(true), so showTargetLogs never meets a null
        // adapter even if the presenter answers immediately.
        adapter = new TargetLogAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new TargetHistoryLoadMoreListener(this));
        presenter.refresh(true);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // The null check covers a call that arrives after the bound views have been cleared;
        // otherwise the pull-to-refresh spinner is stopped along with the base loading state.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showTargetLogs(List<TargetLog> rows) {
        adapter.setLogs(rows);
    }

    @Override
    public void setNoMore(boolean noMore) {
        // The current load-more state is ended before the no-more flag is set, so the list can
        // take another load request or show its end state.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.setNoMore(noMore);
    }
}
