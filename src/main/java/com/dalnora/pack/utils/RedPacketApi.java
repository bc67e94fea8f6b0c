/*
 * Sends two POST requests to reward endpoints and hands the parsed results to caller-supplied
 * callbacks. requestLuckyDraw sends a JSON body of type and task_id, AES-encrypted when
 * AppConfig.encryptEnabled is set, in the business_data form field. fetchScrollList sends no body
 * and maps the whole response onto ScrollData. Both methods return at once, and results arrive
 * later through SimpleCallBack. A response counts as successful only when its top-level "code" is
 * 1.
 */
package com.dalnora.pack.utils;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import config.AppConfig;
import common.DjxLogger;

public class RedPacketApi {
    public static String LOG_TAG ="RedRequestUtil";
    /**
     * onError receives either the transport error text prefixed with "onError" or the server's own
     * "message" field.
     */
    public interface LuckyDrawCallback{
        void onDrawSuccess(String id,double cashBalance,int lottery_type,String reward);
        void onError(String message);
    }
    /**
     * The callback may be null; the request is still sent and the result is only logged.
     */
    public static void requestLuckyDraw(String task_id, String ad_type, LuckyDrawCallback callback){
        Map<String,String> bodyMaps = new HashMap<>();
        bodyMaps.put("type",ad_type);
        bodyMaps.put("task_id",task_id);

        // The body is one JSON string either way; when encryption is on, the ciphertext of that
        // string is sent instead. Key order follows HashMap iteration, e.g.
        // {"type":"video","task_id":"t1"} or the reverse.
        String business_data = "";
        if(AppConfig.encryptEnabled){
            business_data = AesUtils.encrypt(new Gson().toJson(bodyMaps));
        }else{
            business_data = new Gson().toJson(bodyMaps);
        }
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/tasks/lucky_draw")
                .params("business_data", business_data);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                DjxLogger.log(getLogTag(),"getLuckyDrawData>>>>onError e "+e);
                if(callback != null){
                    callback.onError("onError"+e);
                }
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DjxLogger.log(getLogTag(),"getLuckyDrawData>>>>result>>>> "+result);
                try {
                    JSONObject object=new JSONObject(result);
                    // getInt throws when "code" is missing or not numeric; that lands in the catch
                    // below, so neither callback method runs.
                    int code = object.getInt("code");
                    if (code == 1) {
                        JSONObject mainData = object.getJSONObject("data");
                        // The opt defaults stand in for absent fields: cash_balance 0,
                        // lottery_type 0, reward and id "".
                        double cash_balance = mainData.optDouble("cash_balance",0);
                        int lottery_type = mainData.optInt("lottery_type",0);
                        String reward = mainData.optString("reward","");
                        String id = mainData.optString("id","");
                        if(callback != null){
                            callback.onDrawSuccess(id,cash_balance,lottery_type,reward);
                        }
                    }else{
                        if(callback != null){
                            callback.onError(object.optString("message"));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * There is no error path: failures are logged and the callback is simply not called.
     */
    public interface ScrollCallback{
        void onSuccess(List<ScrollData.DataBeans.MoneyListBeans> moneyList);
    }

    public static void fetchScrollList(ScrollCallback callback){
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/behaviors/scroll");
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                DjxLogger.log(getLogTag(),"getLuckyDrawData>>>>onError e "+e);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject object=new JSONObject(result);
                    int code = object.getInt("code");
                    DjxLogger.log(getLogTag(),"HomeFragmentDP getLuckyDrawData>>>>object.getInt(\"code\")>>>> "+(code == 1));
                    if (code == 1) {
                        // The body is parsed twice: first as a JSONObject to check "code", then by
                        // Gson into ScrollData.
                        ScrollData scrollData = GsonUtils.getGson().fromJson(result,ScrollData.class);
                        // getData() is dereferenced here, so a response without "data" throws and
                        // is handled by the catch below.
                        DjxLogger.log(getLogTag(),"HomeFragmentDP getLuckyDrawData>>>>scrollData.getData().getMoney_list()>>>> "+scrollData.getData().getMoney_list());
                        if(callback != null){
                            callback.onSuccess(scrollData.getData().getMoney_list());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    DjxLogger.log(getLogTag(),"HomeFragmentDP getLuckyDrawData>>>>e.printStackTrace()"+e);
                }
            }
        });

    }


    /**
     * LOG_TAG is a public mutable static, so reassigning it changes the tag of every later log
     * line from both requests.
     */
    public static String getLogTag() {
        return LOG_TAG;
    }
}
