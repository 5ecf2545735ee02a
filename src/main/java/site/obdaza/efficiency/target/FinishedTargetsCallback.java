/*
 * Merges one page of the target/finishedList reply into FinishedTargetPresenterImpl.targets,
 * replacing the list on a refresh and appending on a load-more, then shows the full list.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;
import com.github.lanvitec.network.http.support.CollectionUtils;

import java.util.List;

import site.obdaza.efficiency.base.entity.TargetAllVO;

class FinishedTargetsCallback implements ResponseCallback<List<TargetAllVO>, String> {

    final FinishedTargetPresenterImpl presenter;
    final boolean refresh;

    FinishedTargetsCallback(FinishedTargetPresenterImpl presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<TargetAllVO> targets) {
        presenter.view.dismissLoading();
        // Fewer than 20 items ends paging, and exactly 20 leaves load-more on even if the next
        // page turns out to be empty.
        presenter.view.setNoMore(CollectionUtils.isEmpty(targets)
                || targets.size() < 20);
        if (refresh) {
            presenter.targets.clear();
        }
        if (!CollectionUtils.isEmpty(targets)) {
            presenter.targets.addAll(targets);
        }
        presenter.view.showTargets(presenter.targets);
    }

    @Override
    public void onError(String s) {
        // Only a load-more moved page forward, so only a load-more is stepped back; a failed
        // refresh leaves page at 1.
        if (!refresh) {
            presenter.page--;
        }
        presenter.handleResponse(s);
    }
}
