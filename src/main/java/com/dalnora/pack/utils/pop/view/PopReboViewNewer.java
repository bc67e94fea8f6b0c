/*
 * Shows the same popup with the newcomer layout. It reuses the parent's drama, dismissal callback
 * and centered gravity, but fills its own binding and shows a fixed label where the parent shows
 * the viewer count.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.fragment.dphome.DPPlayVideoKSActivity;
import com.dalnora.pack.video.entity.VideoConfig;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.PopReboNewerLayoutBinding;

import formattext.FormatTextBean;
import formattext.FormatTextBuilder;
import imageloader.ImageLoader;

/**
 * The hot drama for a new user, in the newcomer's popup.
 */
public class PopReboViewNewer extends PopReboView {
    public PopReboViewNewer(@NonNull Context context, VideoConfig.DataBeans.DayRecommendBeans drama, Runnable onDismiss) {
        super(context, drama, onDismiss);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_rebo_newer_layout;
    }

    @Override
    public void initPopupContent() {
        // The parent's initPopupContent is not called, since that method binds the view with the
        // other layout's binding class; the steps that follow mirror the parent's steps on this
        // layout.
        PopReboNewerLayoutBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.setPop(this);
        ImageLoader.load(getContext(), drama.getCover_image(), binding.imageShow1, -1, -1);
        binding.textTitle.setText(drama.getTitle());
        binding.textReboLabel.setText("新人专享");
        binding.textRedPac.setFormatTextBean("还有%1$s个红包待领取", new FormatTextBean[]{new FormatTextBuilder()
                .setColorRes(R.color.c_FE4742).setBold(true).setText(String.valueOf(drama.getRed_count()))});
        binding.buttonGoLook.setOnClickListener(v -> {
            DPPlayVideoKSActivity.startAction(getContext(), drama.getTv_id(), drama.getChannel_type(), drama.getInnerDataStr());
            dismiss();
        });
    }
}
