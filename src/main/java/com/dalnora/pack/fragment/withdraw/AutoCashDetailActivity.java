/*
 * Shows the amount passed in the money extra as already paid to WeChat, with a link to the
 * withdrawal records for the wx type. It makes no request of its own.
 */
package com.dalnora.pack.fragment.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalnora.pack.base.AppBaseActivity;
import com.ixvidex.kdjc.databinding.ActivityAutoCashDetailBinding;

/**
 * The detail of an automatic withdrawal: the amount paid to WeChat, and the way to the records.
 */
public class AutoCashDetailActivity extends AppBaseActivity {

    /**
     * money is a ready-formatted string and is shown after the currency sign without parsing, so
     * 1.50 appears as ￥1.50.
     */
    public static void startActivity(Context context, String money) {
        Intent intent = new Intent(context, AutoCashDetailActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAutoCashDetailBinding binding = ActivityAutoCashDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBar.backTv.setText("提现明细");
        binding.backBar.backIv.setOnClickListener(v -> finish());
        binding.tvMoney.setText("￥" + getIntent().getStringExtra("money"));
        binding.tvDesc.setText("已自动提现到微信");
        binding.tvRecords.setText("提现记录");
        // Opens the records for wx through the Kotlin companion object of CashingRecordActivity.
        binding.tvRecords.setOnClickListener(v -> CashingRecordActivity.Companion.startActivity(this, "wx"));
    }

    @Override
    public String getPageId() {
        return "p_auto_cash_detail";
    }
}
