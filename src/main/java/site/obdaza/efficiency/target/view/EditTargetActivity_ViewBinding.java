/*
 * Binds EditTargetActivity's layout to the activity's fields and click handlers. The constructor
 * looks up each view id, stores it on the activity, and attaches a listener to the five selector
 * views for mark type and frequency type. Lookups fail fast, so a layout lacking any of these ids
 * stops construction with an exception carrying the quoted description. unbind reverses the work
 * once, clearing the activity's fields and detaching the five listeners; a second call throws.
 * Construction must come after the layout is in place, and unbind after the views are no longer
 * used.
 */
package site.obdaza.efficiency.target.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lanvitec.circle.ERoundView;

import site.obdaza.efficiency.R;

public class EditTargetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private EditTargetActivity target;

  /**
   * Each of these five fields keeps one clickable selector so that unbind can still reach it to
   * remove its listener.
   */
  private View selectMarkPicView;

  private View selectMarkTextView;

  private View selectFreSolidView;

  private View selectFreWeekView;

  private View selectFreMonthView;

  @UiThread
  public EditTargetActivity_ViewBinding(EditTargetActivity target) {
    // Binds against the window's decor view, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTargetActivity_ViewBinding(final EditTargetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, stored on the activity, kept in a private
    // field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.select_mark_pic, "field 'mSelectMarkPic' and method 'dispatchMarkType'");
    target.mSelectMarkPic = view;
    selectMarkPicView = view;
    // The two mark-type selectors get separate listener classes, while both description strings
    // name dispatchMarkType as the method behind them.
    view.setOnClickListener(new EditTargetMarkTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_mark_text, "field 'mSelectMarkText' and method 'dispatchMarkType'");
    target.mSelectMarkText = view;
    selectMarkTextView = view;
    view.setOnClickListener(new EditTargetMarkTypeAltClickListener(this, target));
    // findRequiredViewAsType also checks the view's class, so a layout that gives view_mark_pic a
    // non-RecyclerView type fails here rather than at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_mark_pic, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewMarkText = Utils.findRequiredViewAsType(source, R.id.view_mark_text, "field 'mViewMarkText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.select_fre_solid, "field 'mSelectFreSolid' and method 'dispatchFreType'");
    target.mSelectFreSolid = view;
    selectFreSolidView = view;
    // The three frequency selectors (solid, week, month) each get a distinct listener class, while
    // their description strings all name dispatchFreType.
    view.setOnClickListener(new EditTargetFreqTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_fre_week, "field 'mSelectFreWeek' and method 'dispatchFreType'");
    target.mSelectFreWeek = view;
    selectFreWeekView = view;
    view.setOnClickListener(new EditTargetFreqTypeAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_fre_month, "field 'mSelectFreMonth' and method 'dispatchFreType'");
    target.mSelectFreMonth = view;
    selectFreMonthView = view;
    view.setOnClickListener(new EditTargetFreqTypeThirdClickListener(this, target));
    // These three fields are plain View, so no type check is needed and findRequiredView is
    // enough.
    target.mViewSolid = Utils.findRequiredView(source, R.id.view_fre_bysolid, "field 'mViewSolid'");
    target.mViewWeek = Utils.findRequiredView(source, R.id.view_fre_byweek, "field 'mViewWeek'");
    target.mViewMonth = Utils.findRequiredView(source, R.id.view_fre_bymonth, "field 'mViewMonth'");
    target.mMarkbgChoose = Utils.findRequiredViewAsType(source, R.id.view_markbg_choose, "field 'mMarkbgChoose'", ERoundView.class);
    target.mMarkChooseIV = Utils.findRequiredViewAsType(source, R.id.view_mark_choose, "field 'mMarkChooseIV'", ImageView.class);
    target.mTargetContentAET = Utils.findRequiredViewAsType(source, R.id.aet_target_content, "field 'mTargetContentAET'", AppCompatEditText.class);
    target.mMarkChooseTV = Utils.findRequiredViewAsType(source, R.id.tv_mark_choose, "field 'mMarkChooseTV'", TextView.class);
    target.mFrequencyWeekAET = Utils.findRequiredViewAsType(source, R.id.aet_frequency_week, "field 'mFrequencyWeekAET'", AppCompatEditText.class);
    target.mFrequencyMonthAET = Utils.findRequiredViewAsType(source, R.id.aet_frequency_month, "field 'mFrequencyMonthAET'", AppCompatEditText.class);
    target.mTargetOtherDescAET = Utils.findRequiredViewAsType(source, R.id.aet_target_other_desc, "field 'mTargetOtherDescAET'", AppCompatEditText.class);
    target.mTargetFlagBgContainer = Utils.findRequiredViewAsType(source, R.id.target_flag_bg_container, "field 'mTargetFlagBgContainer'", HorizontalScrollView.class);
    // Views go into the list in argument order, so index 0 holds container_markbg_1 and index 11
    // holds container_markbg_12; reordering the arguments changes which container an index refers
    // to.
    target.mMarkbgContainers = Utils.listOf(
        Utils.findRequiredView(source, R.id.container_markbg_1, "field 'mMarkbgContainers'"),
        Utils.findRequiredView(source, R.id.container_markbg_2, "field 'mMarkbgContainers'"),
        Utils.findRequiredView(source, R.id.container_markbg_3, "field 'mMarkbgContainers'"),
        Utils.findRequiredView(source, R.id.container_markbg_4, "field 'mMarkbgContainers'"),
        Utils.findRequiredView(source, R.id.container_markbg_5, "field 'mMarkbgContainers'"),
        Utils.findRequiredView(source, R.id.container_markbg_6, "field 'mMarkbgContainers'"),
        Utils.findRequiredView(source, R.id.container_markbg_7, "field 'mMarkbgContainers'"),
        Utils.findRequiredView(source, R.id.container_markbg_8, "field 'mMarkbgContainers'"),
        Utils.findRequiredView(source, R.id.container_markbg_9, "field 'mMarkbgContainers'"),
        Utils.findRequiredView(source, R.id.container_markbg_10, "field 'mMarkbgContainers'"),
        Utils.findRequiredView(source, R.id.container_markbg_11, "field 'mMarkbgContainers'"),
        Utils.findRequiredView(source, R.id.container_markbg_12, "field 'mMarkbgContainers'"));
    // Eight frequency containers, from container_fre_1 at index 0 through container_fre_8 at index
    // 7.
    target.mFreContainers = Utils.listOf(
        Utils.findRequiredView(source, R.id.container_fre_1, "field 'mFreContainers'"),
        Utils.findRequiredView(source, R.id.container_fre_2, "field 'mFreContainers'"),
        Utils.findRequiredView(source, R.id.container_fre_3, "field 'mFreContainers'"),
        Utils.findRequiredView(source, R.id.container_fre_4, "field 'mFreContainers'"),
        Utils.findRequiredView(source, R.id.container_fre_5, "field 'mFreContainers'"),
        Utils.findRequiredView(source, R.id.container_fre_6, "field 'mFreContainers'"),
        Utils.findRequiredView(source, R.id.container_fre_7, "field 'mFreContainers'"),
        Utils.findRequiredView(source, R.id.container_fre_8, "field 'mFreContainers'"));
    // Six scene containers, with container_scene_1 at index 0 and container_scene_6 at index 5.
    target.mSceneContainers = Utils.listOf(
        Utils.findRequiredView(source, R.id.container_scene_1, "field 'mSceneContainers'"),
        Utils.findRequiredView(source, R.id.container_scene_2, "field 'mSceneContainers'"),
        Utils.findRequiredView(source, R.id.container_scene_3, "field 'mSceneContainers'"),
        Utils.findRequiredView(source, R.id.container_scene_4, "field 'mSceneContainers'"),
        Utils.findRequiredView(source, R.id.container_scene_5, "field 'mSceneContainers'"),
        Utils.findRequiredView(source, R.id.container_scene_6, "field 'mSceneContainers'"));
    // Twelve ERoundView backgrounds numbered like mMarkbgContainers, so index i in both lists
    // refers to the views with suffix i+1; index 2, for example, is view_markbg_3 and
    // container_markbg_3.
    target.mMarkBgs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.view_markbg_1, "field 'mMarkBgs'", ERoundView.class),
        Utils.findRequiredViewAsType(source, R.id.view_markbg_2, "field 'mMarkBgs'", ERoundView.class),
        Utils.findRequiredViewAsType(source, R.id.view_markbg_3, "field 'mMarkBgs'", ERoundView.class),
        Utils.findRequiredViewAsType(source, R.id.view_markbg_4, "field 'mMarkBgs'", ERoundView.class),
        Utils.findRequiredViewAsType(source, R.id.view_markbg_5, "field 'mMarkBgs'", ERoundView.class),
        Utils.findRequiredViewAsType(source, R.id.view_markbg_6, "field 'mMarkBgs'", ERoundView.class),
        Utils.findRequiredViewAsType(source, R.id.view_markbg_7, "field 'mMarkBgs'", ERoundView.class),
        Utils.findRequiredViewAsType(source, R.id.view_markbg_8, "field 'mMarkBgs'", ERoundView.class),
        Utils.findRequiredViewAsType(source, R.id.view_markbg_9, "field 'mMarkBgs'", ERoundView.class),
        Utils.findRequiredViewAsType(source, R.id.view_markbg_10, "field 'mMarkBgs'", ERoundView.class),
        Utils.findRequiredViewAsType(source, R.id.view_markbg_11, "field 'mMarkBgs'", ERoundView.class),
        Utils.findRequiredViewAsType(source, R.id.view_markbg_12, "field 'mMarkBgs'", ERoundView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing, so any later unbind sees
    // null and throws instead of clearing twice.
    EditTargetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds these views after teardown.
    target.mSelectMarkPic = null;
    target.mSelectMarkText = null;
    target.mRecyclerView = null;
    target.mViewMarkText = null;
    target.mSelectFreSolid = null;
    target.mSelectFreWeek = null;
    target.mSelectFreMonth = null;
    target.mViewSolid = null;
    target.mViewWeek = null;
    target.mViewMonth = null;
    target.mMarkbgChoose = null;
    target.mMarkChooseIV = null;
    target.mTargetContentAET = null;
    target.mMarkChooseTV = null;
    target.mFrequencyWeekAET = null;
    target.mFrequencyMonthAET = null;
    target.mTargetOtherDescAET = null;
    target.mTargetFlagBgContainer = null;
    target.mMarkbgContainers = null;
    target.mFreContainers = null;
    target.mSceneContainers = null;
    target.mMarkBgs = null;

    // Listeners are detached before the private fields are nulled, since these fields are the only
    // references unbind still has to the five selectors.
    selectMarkPicView.setOnClickListener(null);
    selectMarkPicView = null;
    selectMarkTextView.setOnClickListener(null);
    selectMarkTextView = null;
    selectFreSolidView.setOnClickListener(null);
    selectFreSolidView = null;
    selectFreWeekView.setOnClickListener(null);
    selectFreWeekView = null;
    selectFreMonthView.setOnClickListener(null);
    selectFreMonthView = null;
  }
}
