/*
 * Shows the watch history and fetches it again every time the screen comes to the front, so a
 * drama just watched shows up on return. onCreate only wires the views and the adapter. onResume
 * posts page 0 asking for up to 100 entries and, on a code 1 answer, refills the shared list in
 * place and toggles the empty text. A tap opens the player with the entry's drama id, channel type
 * and inner data, but only for a logged-in user.
 */
package com.dalnora.pack.fragment.thrater;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.dalnora.pack.adapter.HistoryAdapter;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.fragment.dphome.DPPlayVideoKSActivity;
import com.ixvidex.kdjc.databinding.ActivityHistoryLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import login.LoginHelper;

/**
 * Everything watched, newest first; a tap plays the drama on.
 */
public class HistoryActivity extends AppBaseActivity {
    static final String HISTORY_URL = "http://api.service.example/video/history_skits";
    /**
     * The adapter holds this same list, so it is cleared and refilled, never replaced.
     */
    private final List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> history = new ArrayList<>();
    private ActivityHistoryLayoutBinding binding;
    private HistoryAdapter adapter;

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, HistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBack.setOnClickListener(v -> finish());
        binding.textEmpty.setText("还没有观看记录");
        adapter = new HistoryAdapter(history);
        // Taps while logged out are ignored without any prompt.
        adapter.setOnClickListener(bean -> {
            if (LoginHelper.isLogin()) {
                DPPlayVideoKSActivity.startAction(this, bean.getTv_id(), bean.getChannel_type(), bean.getInnerDataStr());
            }
        });
        binding.recyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerHistory.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One fixed request: only the first 100 entries are ever fetched, and no further pages are
        // asked for.
        String json = "{\"page\":0,\"page_num\":100}";
        RetrofitHttpManager.post(HISTORY_URL)
                .params("business_data", AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        TheaterTopHistoryBean bean = GsonUtils.fromJson(result, TheaterTopHistoryBean.class);
                        // Any other code, or no data, keeps the previous list and empty-text state
                        // unchanged.
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            history.clear();
                            history.addAll(bean.getData().getHistory_skits());
                            adapter.notifyDataSetChanged();
                            // Updated only after a successful load, so before the first answer the
                            // empty text keeps the visibility the layout gives it.
                            binding.textEmpty.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    @Override
    public String getPageId() {
        return "p_history";
    }
}
