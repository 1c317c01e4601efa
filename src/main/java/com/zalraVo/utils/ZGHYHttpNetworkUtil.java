/*
 * Builds JSON POST requests and queues them on the worker handler chosen by business type.
 * postJson and postBatchJson both prefix the relative path with SdkConstants.ZGHY_URL and pass the
 * ZGHYHttp runnable to ZGHYWorkHandler.getInstance(type). The batch variant first stamps each
 * entry of the "data" array and rewraps the array under "reports". postSDKJson instead posts
 * through RxVolley to SdkConstants.BASE_URL and ignores the decoded result.
 */
package com.zalraVo.utils;

import android.content.Context;

import com.game.sdk.SdkConstants;
import com.game.sdk.domain.RegisterOneResultBean;
import com.game.sdk.domain.ThirdLoginRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.zalraVo.common.ZGHYConst;
import com.zalraVo.common.ZGHYDataContextUtil;
import com.zalraVo.zghysdk.ZGHYWorkHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZGHYHttpNetworkUtil {

    /**
     * jsonEntity must be non-null, because toString is called on it before anything is queued.
     */
    public static void postJson(Context context, String relativeUrl, JSONObject jsonEntity,
                                ZGHYHttp.IZGHYHttpListener responseHandler, ZGHYConst.BusinessType type){
        Runnable postRunnable = ZGHYHttp.postJson(context, getAbsoluteUrl(relativeUrl, type), jsonEntity.toString(),
                responseHandler);
        ZGHYWorkHandler.getInstance(type).postRunnableSafely(postRunnable);
    }

    @Deprecated
    public static void postSDKJson(Context context, String relativeUrl, JSONObject jsonEntity, String account){

        ThirdLoginRequestBean thirdLoginRequestBean = new ThirdLoginRequestBean();
        thirdLoginRequestBean.setOpenid(account);
        thirdLoginRequestBean.setExtra(String.valueOf(jsonEntity));
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(thirdLoginRequestBean));
        RxVolley.post(SdkConstants.BASE_URL + relativeUrl, httpParamsBuild.getHttpParams(), new HttpCallbackDecode<RegisterOneResultBean>(context, httpParamsBuild.getAuthkey()){
            @Override
            public void onDataSuccess(RegisterOneResultBean data) {
            }
            @Override
            public void onFailure(String errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    public static void postBatchJson(Context context, String relativeUrl, JSONObject jsonEntity,
                                     ZGHYHttp.IZGHYHttpListener responseHandler, ZGHYConst.BusinessType type){
        // Without a "data" array nothing is sent and the listener is never called.
        JSONArray array = jsonEntity.optJSONArray("data");

        if(array != null){
            JSONObject tmpJson;
            // add mac address and timestamp to every entry
            try{
                // Entries are modified in place, so the caller's jsonEntity also carries the added
                // MAC and timestamp fields afterwards; a JSONException drops the whole batch
                // without calling the listener.
                for(int i = 0; i < array.length(); i++){
                    tmpJson = (JSONObject) array.get(i);
                    ZGHYDataContextUtil.putMacAddress2Json(tmpJson, context);
                    ZGHYDataContextUtil.putTimeStamp2Json(tmpJson, context);
                }
                JSONObject batchJson = new JSONObject();
                // For example, {"data":[{a},{b}]} is sent as {"reports":[{a'},{b'}]}, where each
                // entry has been stamped.
                batchJson.put("reports", array);
                Runnable postRunnable = ZGHYHttp.postJson(context, SdkConstants.ZGHY_URL+relativeUrl,
                        batchJson.toString(), responseHandler);
                ZGHYWorkHandler.getInstance(type).postRunnableSafely(postRunnable);
            }catch(JSONException e){
                // do nothing
            }
        }

    }

    /**
     * Joins the base and path by plain string concatenation, adding no separator.
     */
    private static String getAbsoluteUrl(String relativeUrl, ZGHYConst.BusinessType bt) {
        return SdkConstants.ZGHY_URL + relativeUrl;
    }
}
