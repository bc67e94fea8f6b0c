/*
 * Bottom popup offering a reward with two choices: the main button fires onGoGet, and an
 * underlined text fires onOnlyGet with a smaller amount. The type string picks the heading.
 * "drawSuccess" hides the extras and shows figures from UserManager instead of the constructor's
 * amounts. The content is built in initPopupContent, which binds the layout before initData.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.PopSignInGoGetLayoutBinding;
import com.lxj.xpopup.core.BottomPopupView;

import account.UserManager;

public class PopGoGetView extends BottomPopupView {
    public interface GoGetListener {
        void onGoGet();
        void onDismiss();
        void onOnlyGet();
    }
    public GoGetListener onViewInterface;
    public String moeny;
    private PopSignInGoGetLayoutBinding mBinding;

    public String onlyMoeny;
    /**
     * type must be non-null: the String switch and type.equals both throw on null.
     */
    private String type ;
    public PopGoGetView(@NonNull Context context,String type,String moeny,String onlyMoeny,GoGetListener onViewInterface) {
        super(context);
        this.onViewInterface = onViewInterface;
        this.type=type;
        this.moeny=moeny;
        this.onlyMoeny=onlyMoeny;
    }

    public void initData() {
        // An unknown type leaves the heading as the layout defines it.
        switch (type){
            case "breakfast" :
                mBinding.image7day2.setText("早餐福利");
                break;
            case "lunch" :
                mBinding.image7day2.setText("午餐福利");
                break;
            case "dinner" :
                mBinding.image7day2.setText("晚餐福利");
                break;
            case "day_task" :
                mBinding.image7day2.setText("每日任务");
                break;
            case "sleep" :
                mBinding.image7day2.setText("睡前福利");
                break;
            // textOnlyReward is hidden here, yet it still gets its text and is disabled further
            // down.
            case "drawSuccess" :
                mBinding.image7day2.setText("提现成功奖励");
                mBinding.textOnlyReward.setVisibility(View.GONE);
                mBinding.textLq.setText("继续赚钱");
                mBinding.imageLq.setVisibility(View.GONE);
                mBinding.viewZuigao.setVisibility(View.GONE);
                break;
        }

        // setFlags replaces all paint flags with the underline flag alone instead of adding it.
        mBinding.textOnlyReward.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.buttonLq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewInterface != null) {
                    onViewInterface.onGoGet();
                }
            }
        });

        // For example, collectCount 5 renders "预计再看5集可提现" with "5集" in red.
        if(type.equals("drawSuccess")){
            mBinding.textAddMoeny.setText(String.valueOf(UserManager.getUserInfo().addMoney));
            mBinding.textOnlyReward.setText(Html.fromHtml("预计再看<font color = '#FF6A6A'>" + UserManager.getUserInfo().collectCount + "集</font>可提现"));
            mBinding.textOnlyReward.setEnabled(false);
        }else {
            // A null amount shows as "null"; onlyMoeny "0.3" gives "只领取0.3元".
            mBinding.textAddMoeny.setText(moeny + "");
            mBinding.textOnlyReward.setText("只领取" + onlyMoeny + "元");
            mBinding.textOnlyReward.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onViewInterface != null) {
                        onViewInterface.onOnlyGet();
                    }
                }
            });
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
     * The listener is told on every dismissal, including one from checkDismiss.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (onViewInterface != null) {
            onViewInterface.onDismiss();
        }
    }

    public void checkDismiss() {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sign_in_go_get_layout;
    }
    public void setOnViewlistener(GoGetListener onViewInterface) {
        this.onViewInterface = onViewInterface;
    }
}
