/*
 * Fills ClockBgListActivity's @Autowired fields from the Intent that launched it. inject has to
 * run on the activity before those fields are read. For the two int fields the current field value
 * is the default when the extra is missing, while a missing string extra leaves null.
 */
package site.obdaza.efficiency.clock.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClockBgListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClockBgListActivity substitute = (ClockBgListActivity)target;
    // If CLOCK_TEXT_ENABLE_STATE is absent, textEnableState keeps whatever value it already had,
    // which is 0 for a fresh activity.
    substitute.textEnableState = substitute.getIntent().getIntExtra("CLOCK_TEXT_ENABLE_STATE", substitute.textEnableState);
    substitute.textTitle = substitute.getIntent().getStringExtra("CLOCK_TEXT_TITLE");
    substitute.textContent = substitute.getIntent().getStringExtra("CLOCK_TEXT_CONTENT");
    // bgType falls back the same way, so with no CLOCK_BG_TYPE extra it stays 0 and saveBackground
    // rejects it.
    substitute.bgType = substitute.getIntent().getIntExtra("CLOCK_BG_TYPE", substitute.bgType);
    substitute.bgValue = substitute.getIntent().getStringExtra("CLOCK_BG");
  }
}
