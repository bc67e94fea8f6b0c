/*
 * Bottom popup promoting a lucky red packet: it shows a maximum amount and an "only claim" amount
 * from UserManager and forwards its two buttons to the listener. The back key is consumed, so the
 * popup has to be closed another way. initPopupContent binds the layout and then runs initData. On
 * dismissal the listener is notified.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.ixvidex.kdjc.R;
import com.ixvidex.kdjc.databinding.PopLuckyLayout2Binding;
import com.lxj.xpopup.core.BottomPopupView;

import account.UserManager;

public class PopLuckyView extends BottomPopupView {
    public interface LuckyListener {
        void onDismiss();
        void onGoLook();
        void onOnlyClick();
    }
    public LuckyListener onViewInterface;
    private PopLuckyLayout2Binding mBinding;
    private long mTime;

    public PopLuckyView(@NonNull Context context,LuckyListener onViewInterface) {
        super(context);
        this.onViewInterface = onViewInterface;
    }
 
 
    public void initData() {
        try{
            // Setup of the title view sits in a try with an empty catch, so a failure here does
            // not stop the rest of initData.
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleView);
            mBinding.titleView.setFromPage("b_click_lucky_red");
            mBinding.titleView.setBackground(false);
        }catch (Exception e){}
        // TextUtils.isEmpty is true for both null and "", and either case falls back to "88".
        mBinding.textMaxMoney.setText(TextUtils.isEmpty(UserManager.getUserInfo().maxMoney)?"88":UserManager.getUserInfo().maxMoney);
        // An empty onlyMoney gives "只领取0.1元", and "0.5" gives "只领取0.5元".
        mBinding.buttonOnly.setText("只领取"+(TextUtils.isEmpty(UserManager.getUserInfo().onlyMoney)?"0.1":UserManager.getUserInfo().onlyMoney)+"元");
        // setFlags replaces all paint flags with the underline flag alone.
        mBinding.buttonOnly.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        mBinding.buttonOnly.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so the listener must be set before either button is
                // clicked.
                onViewInterface.onOnlyClick();
            }
        });

        mBinding.buttonGoLook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewInterface.onGoLook();
            }
        });

        initView();

        // consume the back key so the popup cannot be closed with it
        setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // The view has to be focusable for key events, the back key included, to reach the
        // listener above.
        setFocusableInTouchMode(true);


    }

    public boolean onBackClick() {
        return false;
    }
    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();

    }

    /**
     * The listener, if set, is notified after the superclass handles dismissal.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (onViewInterface != null) {
            onViewInterface.onDismiss();
        }
    }

    private void initView() {
    }
    public void checkDismiss() {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_lucky_layout2;
    }
    /**
     * The listener is read at event time, so replacing it affects later clicks and dismissal.
     */
    public void setOnViewlistener(LuckyListener onViewInterface) {
        this.onViewInterface = onViewInterface;
    }
}
