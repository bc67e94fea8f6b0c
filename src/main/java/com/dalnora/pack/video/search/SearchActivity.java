/*
 * Fills the search screen's two lists from one server call. onCreate wires both lists to a shared
 * tap handler, then runs an empty search so the hot list loads as the screen opens. Each later
 * search from the button refills both lists from the reply. The reply's data object carries
 * hot_skits and search_skits, which Gson parses into VideoPlayData lists. The adapters, the result
 * list's visibility and the empty-result text are all set from the one success callback.
 */
package com.dalnora.pack.video.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.fragment.dphome.DPPlayVideoKSActivity;
import com.dalnora.pack.video.adapter.HotTextListAdapter;
import com.dalnora.pack.video.adapter.SearchResultListAdapter;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.google.gson.reflect.TypeToken;
import com.ixvidex.kdjc.databinding.ActivitySearchBinding;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.AppConfig;
import login.LoginHelper;

/**
 * Search: the hot dramas, and the dramas whose title or story has the words typed; a tap plays one.
 */
public class SearchActivity extends AppBaseActivity {
    /**
     * Every search posts here, the first empty one included.
     */
    static final String SEARCH_URL = "http://api.service.example/video/search";
    private ActivitySearchBinding binding;
    private HotTextListAdapter hotAdapter;
    private SearchResultListAdapter resultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIv.setOnClickListener(v -> finish());
        binding.textHotTitle.setText("热门搜索");
        binding.btnSearch.setText("搜索");
        // One handler serves both lists, so a hot drama and a found drama open the player the same
        // way. Without a login the tap does nothing. The last argument to startAction is always an
        // empty string.
        HotTextListAdapter.ItemClickListener open = (v, data) -> {
            if (LoginHelper.isLogin()) {
                DPPlayVideoKSActivity.startAction(this, data.getTv_id(), data.getChannel_type(), "");
            }
        };
        hotAdapter = new HotTextListAdapter();
        hotAdapter.setOnItemClickListener(open);
        binding.recyclerHot.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerHot.setAdapter(hotAdapter);
        resultAdapter = new SearchResultListAdapter(this);
        resultAdapter.setOnItemClickListener(open);
        binding.recyclerResult.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerResult.setAdapter(resultAdapter);
        // The typed text is trimmed, so a keyword of only spaces searches like the empty first
        // call.
        binding.btnSearch.setOnClickListener(v -> search(binding.editSearch.getText().toString().trim()));
        // With an empty keyword the empty text stays hidden, and the result list is hidden too
        // when the reply's search_skits is empty.
        search("");
    }

    /** Asks the server; an empty keyword brings the hot dramas only. */
    private void search(String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // The keyword map is sent as JSON in business_data. It goes through AesUtils.encrypt only
        // when AppConfig.encryptEnabled is set.
        String json = GsonUtils.toJson(params);
        RetrofitHttpManager.post(SEARCH_URL)
                .params("business_data", AppConfig.encryptEnabled ? AesUtils.encrypt(json) : json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // A missing key or malformed JSON jumps to the catch before either
                            // adapter is touched, so neither list changes then.
                            JSONObject data = new JSONObject(result).getJSONObject("data");
                            List<VideoPlayData> hot = GsonUtils.fromJson(data.getJSONArray("hot_skits").toString(),
                                    new TypeToken<List<VideoPlayData>>() { }.getType());
                            List<VideoPlayData> found = GsonUtils.fromJson(data.getJSONArray("search_skits").toString(),
                                    new TypeToken<List<VideoPlayData>>() { }.getType());
                            hotAdapter.setData(hot);
                            resultAdapter.setDataList(found); // keeps its old rows when found is empty
                            // Example: keyword "a" with zero matches hides the result list and
                            // shows the empty text, while the same empty reply for keyword ""
                            // hides both.
                            binding.recyclerResult.setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
                            binding.textEmpty.setText("没有找到相关短剧");
                            binding.textEmpty.setVisibility(!TextUtils.isEmpty(keyword) && found.isEmpty() ? View.VISIBLE : View.GONE);
                        } catch (Exception e) {
                            // On a parse failure only the empty text is shown, with whatever text
                            // it last held.
                            binding.textEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public String getPageId() {
        // A fixed id, unlike BaseWebActivity, whose id comes from its intent.
        return "p_search";
    }
}
