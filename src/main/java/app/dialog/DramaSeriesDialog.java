package app.dialog;

import android.view.View;

import app.drama.ActionLambda;
import base.BaseDialog;
import drama.EpisodeSelectAction;
import functions.Action1;
import list.EpisodeAdapter;
import app.ui.GridSpacingDecoration;

import com.bytedance.sdk.dp.DPDrama;
import com.branovia.glitchvideo.effects.activity.play.DramaActivity;
import com.branovia.glitchvideo.effects.databinding.DSeriesBinding;

public final class DramaSeriesDialog extends BaseDialog implements View.OnClickListener {

    public final EpisodeAdapter adapter;
    public final Action1 onSelect;
    public DPDrama drama;

    public DramaSeriesDialog(DramaActivity activity, EpisodeSelectAction onSelect) {
        super(activity, SeriesBindingInflater.INSTANCE);
        this.onSelect = onSelect;
        EpisodeAdapter adapter = new EpisodeAdapter();
        adapter.onItemClick = new ActionLambda(this, 3);
        this.adapter = adapter;
    }

    @Override
    public final void initView() {
        configureWindow(this, 0xffffffff, 1);
        DSeriesBinding binding = (DSeriesBinding) getBinding();
        binding.rv.addItemDecoration(new GridSpacingDecoration(0, 3));
        binding.rv.setAdapter(adapter);
        binding.getRoot().setOnClickListener(this);
        binding.btClose.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        dismiss();
    }

}
