/*
 * Bottom popup recommending exactly two shows, taken from mlist at indices 0 and 1. For each one
 * it shows the cover, the title and the count of pending red packets, and gives a button that
 * reports pop_guess_like_click, opens DPPlayVideoKSActivity and dismisses the popup. A
 * pop_guess_like_show event with both ids and names is reported when the content is built.
 * initPopupContent binds the layout before initData, which reads the bound views.
 */
package com.dalnora.pack.utils.pop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.PopCainixihuanLayoutBinding;
import com.dalnora.pack.bean.RecommendBean;
import com.dalnora.pack.fragment.dphome.DPPlayVideoKSActivity;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.List;

import report.EventReporter;

import formattext.FormatTextBean;
import formattext.FormatTextBuilder;

import imageloader.ImageLoader;

import stats.StatsHelper;

public class PopCainixihuanView extends BottomPopupView  {
    public interface GuessLikeListener {

    }
    public GuessLikeListener onViewInterface;
    private List<RecommendBean.DataDTO.RecommendSkitsDTO> mlist;
    private PopCainixihuanLayoutBinding mBinding;
    private long mTime;
    private CountDownTimer countDownTimer;
    /**
     * mlist must hold at least two items, because initData reads indices 0 and 1 outside any try
     * block.
     */
    public PopCainixihuanView(@NonNull Context context,
                              List<RecommendBean.DataDTO.RecommendSkitsDTO> mlist,
                              GuessLikeListener onViewInterface) {
        super(context);
        this.mlist = mlist;

    }
    /**
     * The activity is started with the bound view's context, so this only works after
     * initPopupContent has bound mBinding.
     */
    private void openVideo(String tv_id,String channel_type,String extra_data) {
        DPPlayVideoKSActivity.startAction(mBinding.textTitle1.getContext(),tv_id,channel_type,extra_data);
        dismiss();
    }
    @SuppressLint("SetTextI18n")
    public void initData() {
        ImageLoader.load(mBinding.buttonClose.getContext(), mlist.get(0).getCover_image(), mBinding.imageShow1, -1, -1);
        ImageLoader.load(mBinding.buttonClose.getContext(), mlist.get(1).getCover_image(), mBinding.imageShow2, -1, -1);

        mBinding.buttonGoLook.setOnClickListener(view -> {

            // The report is wrapped in a try with an empty catch, so a reporting failure still
            // lets openVideo run.
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("tv_id", mlist.get(0).getTv_id());
                map.put("tv_name", mlist.get(0).getTitle());
                EventReporter.report("pop_guess_like_click", map);
            } catch (Exception e) {
            }
            openVideo(mlist.get(0).getTv_id(),mlist.get(0).getChannel_type(),mlist.get(0).getInnerDataStr());
        });

        mBinding.buttonGoLook2.setOnClickListener(view -> {

            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("tv_id", mlist.get(1).getTv_id());
                map.put("tv_name", mlist.get(1).getTitle());
                EventReporter.report("pop_guess_like_click", map);
            } catch (Exception e) {
            }
            openVideo(mlist.get(1).getTv_id(),mlist.get(1).getChannel_type(),mlist.get(1).getInnerDataStr());

        });

        StatsHelper statsHelper = new StatsHelper();
        FormatTextBuilder formatTextBuilder = new FormatTextBuilder();
        // %1$s is replaced by red_count, e.g. 3 gives "还有3个红包待领取", with the number styled bold in
        // c_FE4742.
        mBinding.textRedPac1.setFormatTextBean("还有%1$s个红包待领取", new FormatTextBean[]{formatTextBuilder
                .setColorRes(R.color.c_FE4742).setBold(true)
                .setText(mlist.get(0).getRed_count()+"")});

        mBinding.textRedPac2.setFormatTextBean("还有%1$s个红包待领取", new FormatTextBean[]{formatTextBuilder
                .setColorRes(R.color.c_FE4742).setBold(true)
                .setText(mlist.get(1).getRed_count()+"")});

        // Concatenating with "" turns a null title into the text "null" instead of passing null to
        // setText.
        mBinding.textTitle1.setText(mlist.get(0).getTitle()+"");
        mBinding.textTitle2.setText(mlist.get(1).getTitle()+"");


        // The show event is reported once per content build, and failures are ignored the same way
        // as the click events.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("tv_id_1", mlist.get(0).getTv_id());
            map.put("tv_name_1", mlist.get(0).getTitle());
            map.put("tv_id_2", mlist.get(1).getTv_id());
            map.put("tv_name_2", mlist.get(1).getTitle());
            EventReporter.report("pop_guess_like_show", map);
        } catch (Exception e) {
        }

    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();

    }

    /**
     * Only the superclass runs here; no listener is notified on dismissal.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public void checkDismiss() {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_cainixihuan_layout;
    }
    public void setOnViewlistener(GuessLikeListener onViewInterface) {
    }
}
