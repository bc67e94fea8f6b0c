/*
 * A centered popup that fills its layout with the drama's cover, title, viewer count and
 * red-packet count. Its button opens the player for that drama and then closes the popup. The
 * caller's Runnable runs after every dismissal, whatever caused it. The drama field is protected
 * so that PopReboViewNewer can fill its own layout from the same data.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.fragment.dphome.DPPlayVideoKSActivity;
import com.dalnora.pack.video.entity.VideoConfig;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.PopReboLayoutBinding;
import com.lxj.xpopup.core.BasePopupView;

import formattext.FormatTextBean;
import formattext.FormatTextBuilder;
import imageloader.ImageLoader;

/**
 * The hot drama of the day in a popup: its cover, title and red packets; "go look" plays it.
 */
public class PopReboView extends BasePopupView {
    protected final VideoConfig.DataBeans.DayRecommendBeans drama;
    private final Runnable onDismiss;

    public PopReboView(@NonNull Context context, VideoConfig.DataBeans.DayRecommendBeans drama, Runnable onDismiss) {
        super(context);
        this.drama = drama;
        this.onDismiss = onDismiss;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_rebo_layout;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // The binding wraps the view the base class inflated from getImplLayoutId, and setPop
        // hands this popup to the layout's expressions.
        PopReboLayoutBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.setPop(this);
        ImageLoader.load(getContext(), drama.getCover_image(), binding.imageShow1, -1, -1);
        binding.textTitle.setText(drama.getTitle());
        binding.textReboLabel.setText(drama.getPeople_num() + "人正在看");
        // %1$s is replaced by red_count, styled bold in the color c_FE4742 by the builder.
        binding.textRedPac.setFormatTextBean("还有%1$s个红包待领取", new FormatTextBean[]{new FormatTextBuilder()
                .setColorRes(R.color.c_FE4742).setBold(true).setText(String.valueOf(drama.getRed_count()))});
        binding.buttonGoLook.setOnClickListener(v -> {
            // The player is started before dismiss, so the dismissal callback runs after the
            // launch has been requested.
            DPPlayVideoKSActivity.startAction(getContext(), drama.getTv_id(), drama.getChannel_type(), drama.getInnerDataStr());
            dismiss();
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The callback is optional; when it is null, dismissal does only what the base class does.
        if (onDismiss != null) {
            onDismiss.run();
        }
    }
}
