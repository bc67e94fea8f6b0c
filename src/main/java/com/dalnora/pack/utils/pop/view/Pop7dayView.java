/*
 * Bottom popup showing a seven-day sign-in grid with a claim button whose look and action depend
 * on is_sign_in and the string from TaskStatusHelper.getTaskState(). initPopupContent binds the
 * layout and then calls initData, which fills a four-column grid and picks one of three button
 * states. Each state reports a b_pop_sign_in event with its own sign_in_type. Dismissal is
 * forwarded to the listener.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.PopSignIn7dayLayoutBinding;
import com.dalnora.pack.adapter.Task7dayAdapter;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.task.SpacesItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.List;

import report.EventReporter;

import taskstate.TaskStatusHelper;

public class Pop7dayView extends BottomPopupView {
    /**
     * onClaim is fired only from the claim button in the claimable state; onDismiss fires on every
     * dismissal.
     */
    public interface SignInListener {
        void onClaim();
        void onDismiss();
    }
    public SignInListener onViewInterface;
    private List<SignBean.DataDTO.SignInListDTO> mlist;
    private PopSignIn7dayLayoutBinding mBinding;
    private long mTime;
    /**
     * Both values are read only by initData, so changing them after the content is built has no
     * visible effect.
     */
    public int sign_in_days;
    public boolean is_sign_in;
    public Pop7dayView(@NonNull Context context,
                       List<SignBean.DataDTO.SignInListDTO> mlist,
                       int sign_in_days,
                       boolean is_sign_in ,SignInListener onViewInterface) {
        super(context);
        this.onViewInterface = onViewInterface;
        this.mlist = mlist;
        this.sign_in_days = sign_in_days;
        this.is_sign_in = is_sign_in;
    }

    /**
     * mBinding must already be bound, which is why initPopupContent binds first and calls this
     * afterwards.
     */
    public void initData() {
        Task7dayAdapter mainAdapter = new Task7dayAdapter(mlist, sign_in_days, is_sign_in);
        // Four columns plus the span lookup below give two rows: positions 0–3 fill row one, and
        // 4, 5 and 6 (span 2) fill row two, 1+1+2=4.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBinding.getPop().getContext(), 4);
        mBinding.recyclerMain.setLayoutManager(gridLayoutManager);
        mBinding.recyclerMain.setAdapter(mainAdapter);
        // "0" selects the claimable branch; any other value is shown as a countdown text.
        String taskState = TaskStatusHelper.getTaskState();


        // Signed in today: the button stays clickable but only shows a toast, whatever the task
        // state.
        if (is_sign_in) {
            mBinding.textDown.setText("明日再来");
            mBinding.textDown.setTextColor(Color.parseColor("#FE4742"));
            mBinding.buttonLq.setBackground(getContext().getDrawable(R.drawable.shape_sign_giveup_gray));
            mBinding.buttonLq.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                     ToastUtils.showShort("今日已签到，请明日再来");
                }
            });

            HashMap<String, String> map = new HashMap<>();
            map.put("sign_in_type","sign_in_ok");
            EventReporter.report("b_pop_sign_in",map);
        } else {
            if("0".equals(taskState)){
                mBinding.textDown.setText("立即领取");
                mBinding.buttonLq.setBackground(getContext().getDrawable(R.drawable.shape_sign_red_but));
                mBinding.textDown.setTextColor(Color.parseColor("#ffffff"));
                mBinding.buttonLq.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("task","sign");
                        EventReporter.report("b_task_draw",map);
                        // onViewInterface is called without a null check, so a listener must be
                        // set before this state can be clicked.
                        onViewInterface.onClaim();
                    }
                });
                // With 6 or more days, imageVideo is shown; otherwise its visibility is left as
                // the layout defines it.
                if (sign_in_days>=6) {
                    mBinding.imageVideo.setVisibility(View.VISIBLE);
                    mBinding.imageVideo.setImageResource(R.drawable.em_home_sign_dim);
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("sign_in_type","can_sign_in");
                EventReporter.report("b_pop_sign_in",map);
            }else {
                // For example, taskState "03:20" gives "看剧03:20后可领取", and an empty or null state
                // gives "看剧10:00后可领取".
                String cdText = TextUtils.isEmpty(taskState)?"10:00":taskState;
                mBinding.textDown.setText("看剧"+cdText+"后可领取");
                mBinding.buttonLq.setBackground(getContext().getDrawable(R.drawable.shape_sign_giveup_gray));
                mBinding.textDown.setTextColor(Color.parseColor("#FE4742"));
                mBinding.buttonLq.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showShort("观看视频才可以领取");
                    }
                });

                HashMap<String, String> map = new HashMap<>();
                map.put("sign_in_type","no_can_sign_in");
                EventReporter.report("b_pop_sign_in",map);
            }

        }
        // Only position 6 takes two columns; every other cell takes one.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                if (position == 6) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // Each call adds another decoration, so initData relies on running once per content
        // initialisation.
        mBinding.recyclerMain.addItemDecoration(new SpacesItemDecoration(10));

    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (onViewInterface != null) {
            onViewInterface.onDismiss();
        }
    }

    /**
     * dismiss() leads to onDismiss below, which also notifies the listener.
     */
    public void checkDismiss() {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sign_in_7day_layout;
    }
    /**
     * The listener is read when a click or dismissal happens, so replacing it affects later
     * events.
     */
    public void setOnViewlistener(SignInListener onViewInterface) {
        this.onViewInterface = onViewInterface;
    }
}
