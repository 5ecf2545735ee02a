/*
 * Full-screen transparent popup holding a horizontal list of white-noise items. The constructor
 * builds the layout, the RecyclerView and its adapter, so setItems and setItemClickListener, which
 * only forward to the adapter, work right after construction and can be chained. A click on the
 * view_bg layout goes to a listener object that is given this popup.
 */
package site.obdaza.efficiency.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.github.lanvitec.dialog.base.BaseDialog;
import com.github.lanvitec.recyclerview.SpaceItemDecoration;

import java.util.List;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.entity.WhiteNoiseItemVO;
import site.obdaza.efficiency.clock.view.adapter.VoiceHorizontalListAdapter;

public class VoicePopupWindow extends PopupWindow {

    private Context context;
    private VoiceHorizontalListAdapter adapter;

    public VoicePopupWindow setItemClickListener(VoiceHorizontalListAdapter.OnItemClickListener itemClickListener) {
        adapter.setOnItemClickListener(itemClickListener);
        return this;
    }

    public VoicePopupWindow setItems(List<WhiteNoiseItemVO> items) {
        adapter.setItems(items);
        return this;
    }

    public VoicePopupWindow(Context context) {
        // The shorter constructors pass null attributes and -1 as the style to the full one, where
        // all setup happens.
        this(context, null);
    }

    public VoicePopupWindow(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public VoicePopupWindow(Context context, AttributeSet attributeSet, int defStyleRes) {
        super(context, attributeSet, defStyleRes);

        setAnimationStyle(R.style.pop_animation);

        this.context = context;
        Resources resources = this.context.getResources();
        View view = LayoutInflater.from(this.context).inflate(R.layout.voice_popupwindow, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);
        // A background drawable together with outside touchable allows dismissal on a touch
        // outside the popup's bounds.
        setBackgroundDrawable(new ColorDrawable(resources.getColor(R.color.widget_transparent)));
        setOutsideTouchable(true);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        // Items run left to right with a 32dp gap, which BaseDialog.dpToPx converts to pixels.
        recyclerView.addItemDecoration(new SpaceItemDecoration(BaseDialog.dpToPx(this.context, 32.0F)));
        adapter = new VoiceHorizontalListAdapter(this.context);
        recyclerView.setAdapter(adapter);

        // 监听跟随在最外层布局
        view.findViewById(R.id.view_bg).setOnClickListener(new VoicePopupDismissListener(this));
    }
}
