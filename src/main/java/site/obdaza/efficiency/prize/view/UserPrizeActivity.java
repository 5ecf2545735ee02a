/*
 * Shows which of four prizes the user holds. initData sets the title, builds a PrizePresenterImpl
 * around this view and asks it to load the prizes. The prize list comes back through showPrizes,
 * the PrizeView callback. Each prize whose type matches a PrizeEnum value switches the matching
 * icon to its enabled drawable. Nothing here ever switches an icon back, so a later call can only
 * enable more icons.
 */
package site.obdaza.efficiency.prize.view;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.github.lanvitec.network.http.support.CollectionUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.UserPrizeVO;
import site.obdaza.efficiency.base.enums.PrizeEnum;
import site.obdaza.efficiency.base.mvp.BaseActivity;
import site.obdaza.efficiency.prize.contract.PrizeContract;
import site.obdaza.efficiency.prize.presenter.PrizePresenterImpl;

/**
 * @ClassName: UserPrizeActivity
 * @Description: 用户拥有的奖励
 */
@Route(path = "/efficiency/UserPrizeActivity")
public class UserPrizeActivity extends BaseActivity implements PrizeContract.PrizeView {

    /**
     * UserPrizeActivity_ViewBinding fills these four fields by assigning them directly, so they
     * must not be private.
     */
    @BindView(R.id.iv_target_prize)
    ImageView mTargetPrizeIV;

    @BindView(R.id.iv_focus_prize)
    ImageView mFocusPrizeIV;

    @BindView(R.id.iv_youxiu_prize)
    ImageView mYouxiuPrizeIV;

    @BindView(R.id.iv_efficiency_prize)
    ImageView mEfficiencyPrizeIV;

    PrizeContract.PrizePresenter presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setActionBarTitle(getString(R.string.my_prize));
        // The presenter must exist before loadPrizes runs, because it is handed this view to
        // report back to.
        presenter = new PrizePresenterImpl(this);
        presenter.loadPrizes();
    }

    @Override
    public void showPrizes(List<UserPrizeVO> prizes) {
        // When CollectionUtils.isEmpty(prizes) is true nothing changes, so every icon keeps the image the layout gave
        // it.
        if (CollectionUtils.isEmpty(prizes)) {
            return;
        }
        // Example: types for TARGET_PRIZE and FOCUS_PRIZE enable two icons, and the other two keep
        // their layout images.
        for (UserPrizeVO userPrizeVO : prizes) {
            Integer type = userPrizeVO.getPrizeType();
            // A null type is skipped before the comparisons below, which unbox it with intValue()
            // and would throw a NullPointerException.
            if (type == null) {
                continue;
            }
            // These are separate ifs, not else-ifs. A type matching none of the four is ignored,
            // and a repeated type just sets the same image again.
            if (type.intValue() == PrizeEnum.TARGET_PRIZE.getDictValue()) {
                mTargetPrizeIV.setImageResource(R.drawable.target_time_prize_enable);
            }
            if (type.intValue() == PrizeEnum.FOCUS_PRIZE.getDictValue()) {
                mFocusPrizeIV.setImageResource(R.drawable.focus_time_prize_enable);
            }
            if (type.intValue() == PrizeEnum.YOUXU_PRIZE.getDictValue()) {
                mYouxiuPrizeIV.setImageResource(R.drawable.youxu_prize_enable);
            }
            if (type.intValue() == PrizeEnum.EFFICIENCY_PRIZE.getDictValue()) {
                mEfficiencyPrizeIV.setImageResource(R.drawable.efficiency_mode_prize_enable);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_prize;
    }
}
