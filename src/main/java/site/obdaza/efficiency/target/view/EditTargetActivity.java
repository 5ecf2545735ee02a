/*
 * Screen for creating a target or editing an existing one. It collects content text, a flag (an
 * image picked from a grid, or short text), a flag background color, a frequency (fixed days, a
 * count per week or a count per month), a scene and an optional description. initData either
 * builds the views at once or asks the presenter to load the target, and the presenter's
 * showTarget callback then stores it and builds the views. The init steps seed the fields
 * flagType, flagImageUrl, flagBg, frequencyType and scene, click handlers change them, and submit
 * validates them and hands them to the presenter's addTarget or updateTarget. The presenter
 * reports back through onSaved or showLimitExceeded.
 */
package site.obdaza.efficiency.target.view;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.github.lanvitec.circle.ERoundView;
import com.github.lanvitec.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import com.github.lanvitec.network.http.support.CollectionUtils;
import com.github.lanvitec.dialog.base.BaseDialog;
import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.TargetAllVO;
import site.obdaza.efficiency.base.entity.TargetFlagVO;
import site.obdaza.efficiency.base.enums.TargetFlagTypeEnum;
import site.obdaza.efficiency.base.enums.TargetFrequencyTypeEnum;
import site.obdaza.efficiency.base.mvp.BaseActivity;
import site.obdaza.efficiency.target.contract.TargetEditContract;
import site.obdaza.efficiency.target.TargetEditPresenterImpl;
import site.obdaza.efficiency.target.view.adapter.PublishTargetBgAdapter;

/**
 * 添加或编辑目标页面
 */
@Route(path = "/target/EditTargetActivity")
public class EditTargetActivity extends BaseActivity implements TargetEditContract.TargetEditView {

    /**
     * Twelve cells around the background swatches, widened by applyItemWidth in initMarkBgs.
     */
    @BindViews({R.id.container_markbg_1, R.id.container_markbg_2, R.id.container_markbg_3, R.id.container_markbg_4, R.id.container_markbg_5, R.id.container_markbg_6,
            R.id.container_markbg_7, R.id.container_markbg_8, R.id.container_markbg_9, R.id.container_markbg_10, R.id.container_markbg_11, R.id.container_markbg_12})
    List<View> mMarkbgContainers;

    /**
     * Swatch at index i stands for flagBgColors.get(i); only the selected swatch has its stroke
     * enabled.
     */
    @BindViews({R.id.view_markbg_1, R.id.view_markbg_2, R.id.view_markbg_3, R.id.view_markbg_4, R.id.view_markbg_5, R.id.view_markbg_6, R.id.view_markbg_7,
            R.id.view_markbg_8, R.id.view_markbg_9, R.id.view_markbg_10, R.id.view_markbg_11, R.id.view_markbg_12})
    List<ERoundView> mMarkBgs;
    @BindView(R.id.target_flag_bg_container)
    HorizontalScrollView mTargetFlagBgContainer;

    /**
     * Six scene cells; tapping index i stores scene value i + 1 through selectScene.
     */
    @BindViews({R.id.container_scene_1, R.id.container_scene_2, R.id.container_scene_3, R.id.container_scene_4, R.id.container_scene_5, R.id.container_scene_6})
    List<View> mSceneContainers;

    /**
     * Eight day cells for the fixed frequency type. Index 0 excludes all others (see
     * toggleFrequency), and submit sends the selected indexes as the weeks list.
     */
    @BindViews({R.id.container_fre_1, R.id.container_fre_2, R.id.container_fre_3, R.id.container_fre_4,
            R.id.container_fre_5, R.id.container_fre_6, R.id.container_fre_7, R.id.container_fre_8})
    List<View> mFreContainers;

    @BindView(R.id.view_mark_choose)
    ImageView mMarkChooseIV;
    @BindView(R.id.tv_mark_choose)
    TextView mMarkChooseTV;
    @BindView(R.id.select_mark_pic)
    View mSelectMarkPic;
    @BindView(R.id.select_mark_text)
    View mSelectMarkText;
    @BindView(R.id.view_mark_text)
    AppCompatEditText mViewMarkText;
    @BindView(R.id.view_markbg_choose)
    ERoundView mMarkbgChoose;
    @BindView(R.id.aet_target_content)
    AppCompatEditText mTargetContentAET;
    @BindView(R.id.view_mark_pic)
    RecyclerView mRecyclerView;

    @BindView(R.id.select_fre_solid)
    View mSelectFreSolid;
    @BindView(R.id.select_fre_week)
    View mSelectFreWeek;
    @BindView(R.id.select_fre_month)
    View mSelectFreMonth;

    @BindView(R.id.view_fre_bysolid)
    View mViewSolid;
    @BindView(R.id.view_fre_byweek)
    View mViewWeek;
    @BindView(R.id.view_fre_bymonth)
    View mViewMonth;

    @BindView(R.id.aet_frequency_week)
    AppCompatEditText mFrequencyWeekAET;
    @BindView(R.id.aet_frequency_month)
    AppCompatEditText mFrequencyMonthAET;

    @BindView(R.id.aet_target_other_desc)
    AppCompatEditText mTargetOtherDescAET;

    /**
     * Picks the title and whether submit calls addTarget or updateTarget.
     */
    @Autowired(name = "IS_ADD")
    boolean isAdd;

    /**
     * Empty or null builds a blank form at once; otherwise the target is loaded first.
     */
    @Autowired(name = "TARGET_SETTING_ID")
    String targetSettingId;

    /**
     * Set only by showTarget, so it stays null until a target has been loaded; init steps read
     * saved values from it when present.
     */
    TargetAllVO target;
    /**
     * Current flag image URL; seeded in initFlagImages and validated in submit for image flags.
     */
    String flagImageUrl;
    List<String> flagBgColors;
    /**
     * Current background color string, seeded in initMarkBgs and replaced on each swatch click.
     */
    String flagBg;
    private int frequencyType;
    /**
     * Zero means no scene chosen; selectScene stores 1 to 6 for a valid cell.
     */
    private int scene;
    private int flagType;

    /**
     * Shared width for swatch, day and scene cells. It is computed in initViews before any
     * applyItemWidth call.
     */
    private int itemWidth;

    private TargetEditContract.TargetEditPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target_publish;
    }

    @Override
    protected void initData(Bundle saveInstanceState) {
        // isAdd chooses between the publish and edit titles.
        setTitleText(getString(isAdd ? R.string.clockin_title_publish : R.string.clockin_title_edit));
        presenter = new TargetEditPresenterImpl(this);
        // The right-hand title action is the only route to submit.
        setRightTextAction(getString(R.string.clockin_title_save), v -> submit());
        // Without an id the form is built empty now; with one, initViews waits for showTarget so
        // the loaded values can be filled in.
        if (TextUtils.isEmpty(targetSettingId)) {
            initViews();
        } else {
            presenter.loadTargetDetail(targetSettingId);
        }
    }

    /**
     * Checks content, flag, background, frequency and scene in that order. The first check that
     * fails shows its message and returns without calling the presenter. Content is trimmed before
     * sending, so "  run  " goes out as "run" and "   " is rejected.
     */
    final void submit() {
        Editable contentEditable = mTargetContentAET.getText();
        if (contentEditable == null) {
            showError(getString(R.string.tips_input_target_content));
            return;
        }
        String content = contentEditable.toString();
        if (TextUtils.isEmpty(content)) {
            showError(getString(R.string.tips_input_target_content));
            return;
        }
        content = content.trim();
        if (TextUtils.isEmpty(content)) {
            showError(getString(R.string.tips_input_target_content));
            return;
        }
        // Stays empty for image flags; only text flags send a trimmed flag text.
        String flagText = "";
        if (flagType == TargetFlagTypeEnum.IMAGE.getDictValue()) {
            if (TextUtils.isEmpty(flagImageUrl)) {
                showError(getString(R.string.tips_select_flag_image));
                return;
            }
        } else if (flagType == TargetFlagTypeEnum.TEXT.getDictValue()) {
            Editable markEditable = mViewMarkText.getText();
            if (markEditable == null) {
                showError(getString(R.string.tips_input_mark_text));
                return;
            }
            String markText = markEditable.toString();
            if (TextUtils.isEmpty(markText)) {
                showError(getString(R.string.tips_input_mark_text));
                return;
            }
            flagText = markText.trim();
            if (TextUtils.isEmpty(flagText)) {
                showError(getString(R.string.tips_input_mark_text));
                return;
            }
        } else {
            showError(getString(R.string.tips_select_target_flag_type));
            return;
        }
        if (TextUtils.isEmpty(flagBg)) {
            showError(getString(R.string.tips_select_target_flag_bg));
            return;
        }
        int frequencyValue;
        List<Integer> weeks = new ArrayList<>();
        // For fixed days the value is always 1 and weeks carries the chosen cells. If cell 0 is
        // selected the loop stops with weeks [0]; with cells 2 and 5 selected, weeks is [2, 5]. If
        // no cell is selected, submit refuses.
        if (frequencyType == TargetFrequencyTypeEnum.GU_DING.getDictValue()) {
            frequencyValue = 1;
            boolean valid = false;
            for (int i = 0; i < mFreContainers.size(); i++) {
                View view = mFreContainers.get(i);
                if (i == 0 && view.isSelected()) {
                    weeks.add(0);
                    valid = true;
                    break;
                } else {
                    if (view.isSelected()) {
                        valid = true;
                        weeks.add(i);
                    }
                }
            }
            if (!valid) {
                showError(getString(R.string.tips_select_target_frequency_type));
                return;
            }
        } else if (frequencyType == TargetFrequencyTypeEnum.WEEK.getDictValue()) {
            Editable frequencyEditable = mFrequencyWeekAET.getText();
            if (frequencyEditable == null) {
                showError(getString(R.string.tips_input_target_frequency_week));
                return;
            }
            String frequencyStr = frequencyEditable.toString();
            if (TextUtils.isEmpty(frequencyStr)) {
                showError(getString(R.string.tips_input_target_frequency_week));
                return;
            }
            frequencyValue = Integer.parseInt(frequencyStr);
        } else {
            Editable frequencyEditable = mFrequencyMonthAET.getText();
            if (frequencyEditable == null) {
                showError(getString(R.string.tips_input_target_frequency_month));
                return;
            }
            String frequencyStr = frequencyEditable.toString();
            if (TextUtils.isEmpty(frequencyStr)) {
                showError(getString(R.string.tips_input_target_frequency_month));
                return;
            }
            frequencyValue = Integer.parseInt(frequencyStr);
        }
        // Catches a scene never chosen, and a loaded scene of 0, since selectScene(-1) selects no
        // cell and stores 0.
        if (scene == 0) {
            showError(getString(R.string.tips_select_target_scene));
            return;
        }

        // The description is optional and sent untrimmed; a null Editable becomes "".
        Editable extraEditable = mTargetOtherDescAET.getText();
        String extraDesc = "";
        if (extraEditable != null) {
            extraDesc = extraEditable.toString();
        }

        // Update mode takes its id from the loaded target, not from targetSettingId.
        if (isAdd) {
            presenter.addTarget(content, flagType, flagText, flagImageUrl, flagBg, frequencyType, frequencyValue, weeks, scene, extraDesc);
        } else {
            presenter.updateTarget(target.getTargetSettingId(), content, flagType, flagText, flagImageUrl, flagBg, frequencyType, frequencyValue, weeks, scene, extraDesc);
        }
    }

    /**
     * The watcher is attached before the saved text is set, so it also sees the prefilled content.
     */
    private void initContent() {
        mTargetContentAET.addTextChangedListener(new TargetContentWatcher(this));
        if (target != null) {
            String content = target.getTargetContent();
            if (!TextUtils.isEmpty(content)) {
                mTargetContentAET.setText(content);
            }
        }
    }

    /**
     * Prefills the saved description and puts the cursor after its last character.
     */
    private void initOtherDesc() {
        mTargetOtherDescAET.addTextChangedListener(new TargetOtherDescWatcher(this));
        if (target != null) {
            String extra = target.getTargetExtraDesc();
            if (!TextUtils.isEmpty(extra)) {
                mTargetOtherDescAET.setText(extra);
                mTargetOtherDescAET.setSelection(extra.length());
            }
        }
    }

    /**
     * Image flag options from the app config. initFlagImages marks one as selected, and the same
     * list is handed to the adapter.
     */
    List<TargetFlagVO> flagVOs;

    /**
     * Lays out the image grid in six columns and settles flagType and flagImageUrl. A saved URL
     * found in the list marks that entry selected. An unknown or empty URL falls back to the first
     * entry, so the list must have at least one item. A new target starts in image mode.
     */
    private void initFlagImages() {
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        flagVOs = UserSession.getAppConfig().getTargetFlagVOImage();
        boolean selected = false;
        if (target != null) {
            flagType = target.getTargetFlagType();
            flagImageUrl = target.getTargetFlagSelectedImageUrl();
        } else {
            flagType = TargetFlagTypeEnum.IMAGE.getDictValue();
        }
        if (!TextUtils.isEmpty(flagImageUrl)) {
            for (TargetFlagVO v : flagVOs) {
                String url = v.getImageUrl();
                if (url.equals(flagImageUrl)) {
                    selected = true;
                    v.setSelected(true);
                    break;
                }
            }
            if (!selected) {
                TargetFlagVO vo = flagVOs.get(0);
                vo.setSelected(true);
                flagImageUrl = vo.getImageUrl();
            }
        } else {
            TargetFlagVO vo = flagVOs.get(0);
            vo.setSelected(true);
            flagImageUrl = vo.getImageUrl();
        }
        PublishTargetBgAdapter adapter = new PublishTargetBgAdapter(this, flagVOs);
        adapter.setItemClickListener(new EditTargetFlagClickListener(this, adapter));
        mRecyclerView.setAdapter(adapter);
        // Mirrors typed flag text into the preview label as the user types.
        mViewMarkText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mMarkChooseTV.setText(s.toString());
            }
        });
        // Runs last so the preview loads the URL just resolved and the matching panel is shown.
        setFlagType(flagType);
    }

    /**
     * Settles flagBg from the saved color when it appears in flagBgColors, enabling that swatch's
     * stroke. Otherwise it falls back to the first color and swatch, and then paints the preview.
     */
    private void initMarkBgs() {
        applyItemWidth(mMarkbgContainers);
        flagBgColors = UserSession.getAppConfig().getTargetFlagBgColor();
        boolean hasSelected = false;
        ERoundView firstMarkBg = mMarkBgs.get(0);
        if (target != null) {
            flagBg = target.getTargetFlagSelectedBg();
        }
        if (!TextUtils.isEmpty(flagBg)) {
            for (int i = 0; i < flagBgColors.size(); i++) {
                String color = flagBgColors.get(i);
                if (flagBg.equals(color)) {
                    mMarkBgs.get(i).setStrokeEnabled(true);
                    hasSelected = true;
                    break;
                }
            }
            if (!hasSelected) {
                flagBg = flagBgColors.get(0);
                firstMarkBg.setStrokeEnabled(true);
            }
        } else {
            flagBg = flagBgColors.get(0);
            firstMarkBg.setStrokeEnabled(true);
        }
        mMarkbgChoose.setColor(flagBg);
        // Each swatch click enables the stroke on that swatch alone, stores its color from the
        // same index and repaints the preview.
        for (int i = 0; i < mMarkBgs.size(); i++) {
            final int index = i;
            mMarkBgs.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < mMarkBgs.size(); j++) {
                        ERoundView rv = mMarkBgs.get(j);
                        if (j == index) {
                            flagBg = flagBgColors.get(j);
                            rv.setStrokeEnabled(true);
                        } else {
                            rv.setStrokeEnabled(false);
                        }
                    }
                    mMarkbgChoose.setColor(flagBg);
                }
            });
        }
    }

    /**
     * Wires day-cell taps to toggleFrequency, then applies the saved type or the fixed-days
     * default. Saved days are restored inside setFrequencyType.
     */
    private void initFrequency() {
        applyItemWidth(mFreContainers);
        for (int i = 0; i < mFreContainers.size(); i++) {
            final int index = i;
            mFreContainers.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFrequency(index);
                }
            });
        }
        if (target != null) {
            frequencyType = target.getTargetFrequencyType();
        } else {
            frequencyType = TargetFrequencyTypeEnum.GU_DING.getDictValue();
        }
        setFrequencyType(frequencyType);
    }

    /**
     * Wires scene taps. With no loaded target no scene is preselected, so submit refuses until one
     * is tapped.
     */
    private void initScenes() {
        applyItemWidth(mSceneContainers);
        for (int i = 0; i < mSceneContainers.size(); i++) {
            final int index = i;
            mSceneContainers.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectScene(index);
                }
            });
        }
        if (target != null) {
            // Saved scenes are 1-based and cell indexes 0-based, so scene 3 selects cell 2.
            selectScene(target.getTargetScene() - 1);
        }
    }

    /**
     * Order matters: itemWidth must be set before initMarkBgs, initFrequency and initScenes size
     * their cells. For example, a 1080 px screen with 28 dp equal to 84 px gives (1080 - 84) / 6 =
     * 166 px.
     */
    private void initViews() {
        initContent();
        initFlagImages();
        itemWidth = (BaseDialog.getScreenWidth(getContext()) - BaseDialog.dpToPx(getContext(), 28.0F)) / 6;
        initMarkBgs();
        initFrequency();
        initScenes();
        initOtherDesc();
    }

    /**
     * Marks only cell i as selected and stores i + 1. An index outside the range selects no cell
     * but still stores i + 1.
     */
    void selectScene(int i) {
        for (int j = 0; j < mSceneContainers.size(); j++) {
            View v = mSceneContainers.get(j);
            v.setSelected(i == j);
        }
        scene = i + 1;
    }

    /**
     * These values must match the branches in setFrequencyType.
     */
    @OnClick({R.id.select_fre_solid, R.id.select_fre_week, R.id.select_fre_month})
    public void dispatchFreType(View v) {
        switch (v.getId()) {
            case R.id.select_fre_solid:
                setFrequencyType(TargetFrequencyTypeEnum.GU_DING.getDictValue());
                break;
            case R.id.select_fre_week:
                setFrequencyType(TargetFrequencyTypeEnum.WEEK.getDictValue());
                break;
            case R.id.select_fre_month:
                setFrequencyType(TargetFrequencyTypeEnum.MONTH.getDictValue());
                break;
        }
    }

    /**
     * These values must match the branches in setFlagType.
     */
    @OnClick({R.id.select_mark_pic, R.id.select_mark_text})
    public void dispatchMarkType(View v) {
        switch (v.getId()) {
            case R.id.select_mark_pic:
                setFlagType(TargetFlagTypeEnum.IMAGE.getDictValue());
                break;
            case R.id.select_mark_text:
                setFlagType(TargetFlagTypeEnum.TEXT.getDictValue());
                break;
        }
    }

    @Override
    public void onSaved() {
        // The success message is shown through showError.
        showError(getString(R.string.add_success));
        // Posts SaveTargetSuccess on the default EventBus for any subscribers, then closes this
        // screen.
        EventBus.getDefault().post(new Event.SaveTargetSuccess());
        finish();
    }

    @Override
    public void showLimitExceeded() {
        // The confirm button is handled by EditTargetVipClickListener; cancel only dismisses.
        ConfirmDialog.newInstance().setTitle(getString(R.string.warm_warn))
                .setContent(getString(R.string.no_vip_add_target_limit))
                .setCancelText(getString(R.string.i_think_again)).setConfirmText(getString(R.string.i_want_join)).setConfirmListener(new EditTargetVipClickListener(this)).show(getSupportFragmentManager());
    }

    @Override
    public void showTarget(TargetAllVO target) {
        this.target = target;
        initViews();
    }

    /**
     * Changes each view's existing layout params in place; requestLayout makes the new width take
     * effect.
     */
    private void applyItemWidth(List<View> views) {
        for (View v : views) {
            v.getLayoutParams().width = itemWidth;
            v.requestLayout();
        }
    }

    /**
     * Tapping a selected cell only clears it. Selecting cell 0 clears every other cell, and
     * selecting any other cell clears cell 0. For example, with cells 2 and 3 on, tapping 0 leaves
     * only 0, then tapping 4 leaves only 4.
     */
    void toggleFrequency(int i) {
        if (mFreContainers.get(i).isSelected()) {
            mFreContainers.get(i).setSelected(false);
            return;
        }
        if (i == 0) {
            for (int j = 0; j < mFreContainers.size(); j++) {
                mFreContainers.get(j).setSelected(i == j);
            }
        } else {
            mFreContainers.get(0).setSelected(false);
            mFreContainers.get(i).setSelected(true);
        }
    }

    /**
     * Stores the type and switches the picker, editor and preview between image and text. Any
     * other value is stored with no view change.
     */
    public void setFlagType(int flagType) {
        this.flagType = flagType;
        if (flagType == TargetFlagTypeEnum.IMAGE.getDictValue()) {
            mSelectMarkPic.setSelected(true);
            mSelectMarkText.setSelected(false);
            mRecyclerView.setVisibility(View.VISIBLE);
            mViewMarkText.setVisibility(View.GONE);
            mMarkChooseTV.setVisibility(View.GONE);
            mMarkChooseIV.setVisibility(View.VISIBLE);
            // Loads the current flagImageUrl into the preview image.
            Glide.with(this).load(flagImageUrl).into(mMarkChooseIV);
        } else if (flagType == TargetFlagTypeEnum.TEXT.getDictValue()) {
            mSelectMarkPic.setSelected(false);
            mSelectMarkText.setSelected(true);
            mRecyclerView.setVisibility(View.GONE);
            mViewMarkText.setVisibility(View.VISIBLE);
            mMarkChooseTV.setVisibility(View.VISIBLE);
            mMarkChooseIV.setVisibility(View.GONE);
            // Each switch to text mode with a loaded target refills the editor and preview from
            // the saved flag text.
            if (target != null) {
                String text = target.getTargetFlagText();
                if (!TextUtils.isEmpty(text)) {
                    mViewMarkText.setText(text);
                    mMarkChooseTV.setText(text);
                }
            }
        }
    }

    /**
     * Stores the type, highlights its selector and shows only its panel. Saved values are restored
     * only for a loaded target.
     */
    public void setFrequencyType(int frequencyType) {
        this.frequencyType = frequencyType;
        if (frequencyType == TargetFrequencyTypeEnum.GU_DING.getDictValue()) {
            mSelectFreSolid.setSelected(true);
            mSelectFreWeek.setSelected(false);
            mSelectFreMonth.setSelected(false);
            mViewSolid.setVisibility(View.VISIBLE);
            mViewWeek.setVisibility(View.GONE);
            mViewMonth.setVisibility(View.GONE);
            if (target != null) {
                // Each saved day not yet selected is passed through toggleFrequency, which would
                // clear a selected one, so choosing this type again keeps the saved days.
                List<String> weeks = target.getTargetFrequencyWeekList();
                if (!CollectionUtils.isEmpty(weeks)) {
                    for (String s : weeks) {
                        if (!mFreContainers.get(Integer.parseInt(s)).isSelected()) {
                            toggleFrequency(Integer.parseInt(s));
                        }
                    }
                } else if (!mFreContainers.get(0).isSelected()) {
                    toggleFrequency(0);
                }
            }
        } else if (frequencyType == TargetFrequencyTypeEnum.WEEK.getDictValue()) {
            mSelectFreSolid.setSelected(false);
            mSelectFreWeek.setSelected(true);
            mSelectFreMonth.setSelected(false);
            mViewSolid.setVisibility(View.GONE);
            mViewWeek.setVisibility(View.VISIBLE);
            mViewMonth.setVisibility(View.GONE);
            // The saved count is prefilled only when the saved type is also weekly and the count
            // is above zero.
            if (target != null && target.getTargetFrequencyType() == TargetFrequencyTypeEnum.WEEK.getDictValue()) {
                int count = target.getTargetFrequencyCount();
                if (count > 0) {
                    mFrequencyWeekAET.setText(String.valueOf(count));
                }
            }
        } else if (frequencyType == TargetFrequencyTypeEnum.MONTH.getDictValue()) {
            mSelectFreSolid.setSelected(false);
            mSelectFreWeek.setSelected(false);
            mSelectFreMonth.setSelected(true);
            mViewSolid.setVisibility(View.GONE);
            mViewWeek.setVisibility(View.GONE);
            mViewMonth.setVisibility(View.VISIBLE);
            // The monthly count follows the same rule: prefilled only when the saved type is
            // monthly and the count is above zero.
            if (target != null && target.getTargetFrequencyType() == TargetFrequencyTypeEnum.MONTH.getDictValue()) {
                int count = target.getTargetFrequencyCount();
                if (count > 0) {
                    mFrequencyMonthAET.setText(String.valueOf(count));
                }
            }
        }
    }
}
