/*
 * Applies one page of the target/allList reply to AllTargetsPresenterImpl. A refresh replaces the
 * presenter's targets list and a load-more appends to it, and in both cases the view receives the
 * whole list.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;
import com.github.lanvitec.network.http.support.CollectionUtils;

import java.util.List;

import site.obdaza.efficiency.base.entity.TargetAllVO;

class AllTargetsCallback implements ResponseCallback<List<TargetAllVO>, String> {

    final AllTargetsPresenterImpl presenter;
    final boolean refresh;

    AllTargetsCallback(AllTargetsPresenterImpl presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<TargetAllVO> targets) {
        presenter.view.dismissLoading();
        // An empty page or one with fewer than 20 items ends paging. For example, a page of 20
        // items leaves load-more on, and a page of 19 turns it off.
        presenter.view.setNoMore(CollectionUtils.isEmpty(targets)
                || targets.size() < 20);
        if (refresh) {
            presenter.targets.clear();
        }
        // This check runs after the clear, so a refresh that returns no items still leaves the
        // list emptied and shows it empty.
        if (!CollectionUtils.isEmpty(targets)) {
            presenter.targets.addAll(targets);
        }
        presenter.view.showTargets(presenter.targets);
    }

    @Override
    public void onError(String s) {
        // A failed load-more is asked for again next time.
        if (!refresh) {
            presenter.page--;
        }
        presenter.handleResponse(s);
    }
}
