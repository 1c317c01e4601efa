/*
 * Builds a Runnable that POSTs a JSON string to a URL and reports the outcome to a listener; the
 * caller decides which thread runs it. The runnable sends the body as UTF-8, reads the whole reply
 * and parses it as a JSON object. A request counts as successful only when both the HTTP status
 * and the reply's own "code" field equal 200. Failure paths end in an onFailure call, and the
 * connection is disconnected before the closing log line.
 */
package com.zalraVo.utils;

import android.content.Context;
import android.util.Log;

import com.zalraVo.common.CommonUtil;
import com.zalraVo.common.ZGHYConst;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ZGHYHttp {

    private ZGHYHttp(){}

    /**
     * Only wraps the arguments; nothing is sent until the returned Runnable's run method is
     * called.
     */
    public static Runnable postJson(final Context context, final String url, final String data, IZGHYHttpListener responseHandler) {
        return new PostRunnable(url, data, responseHandler);
    }

    /**
     * Holds one request's URL, body and listener; each run call opens a new connection, so running
     * the same instance again repeats the request.
     */
    private static class PostRunnable implements Runnable {

        private String m_url;
        private String m_data;
        private IZGHYHttpListener m_responseHandler;

        public PostRunnable(String url, String data, IZGHYHttpListener responseHandler){
            this.m_url = url;
            this.m_data = data;
            this.m_responseHandler = responseHandler;
        }
        @Override
        public void run() {
            HttpURLConnection conn = null;
            try{
                URL target = new URL(m_url);
                conn = (HttpURLConnection) target.openConnection();
                conn.addRequestProperty("Content-Type", "application/json");
                conn.addRequestProperty("Accept-Charset", "UTF-8");
                // Both timeouts are 5000 ms; exceeding either raises a SocketTimeoutException, an
                // IOException, which maps to the -3 failure message.
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setRequestMethod("POST");

                // A null body sends the POST without writing an output stream; otherwise the
                // string is encoded as UTF-8 before it is written.
                if(m_data != null){
                    conn.setDoOutput(true);
                    DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                    dos.write(m_data.getBytes("UTF-8"));
                    dos.flush();
                    dos.close();
                }

                String temp = null;
                StringBuilder sb = new StringBuilder();
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                int code = conn.getResponseCode();
                if(HttpURLConnection.HTTP_OK == code){
                    // Lines are joined without their line breaks; JSON parsing tolerates this
                    // because breaks between tokens are only whitespace.
                    while((temp = br.readLine()) != null){
                        sb.append(temp);
                    }
                    JSONObject json = new JSONObject(sb.toString());
                    CommonUtil.logi("Tracking", "response json:" + json.toString());
                    // A missing or non-integer "code" field yields -1, so such replies go to
                    // onFailure with that value in the exception text; for example, {"code":200}
                    // reaches onSuccess.
                    int statusCode = json.optInt("code", -1);
                    if(statusCode == HttpURLConnection.HTTP_OK){
                        if(ZGHYConst.DebugMode){
                            Log.e("onSuccess", "onSuccess+url++++++" + m_url);
                        }
                        // The HTTP status, not the body's code field, is passed as statusCode,
                        // although both are 200 on this path.
                        m_responseHandler.onSuccess(code, json);
                    }else{
                        if(ZGHYConst.DebugMode){
                            Log.e("onFailure", "onFailure+url++++++" + m_url);
                        }
                        // The server's "message" field becomes msg; optString returns an empty
                        // string when the field is absent.
                        m_responseHandler.onFailure(new Exception("Request server failed! response Code="+statusCode),
                                json.optString("message"));
                    }
                }else{
                    m_responseHandler.onFailure(new Exception("Request http server failed!"), "response Code="+code);
                }
            }catch(MalformedURLException malformedUrlException){
                if(ZGHYConst.DebugMode){
                    malformedUrlException.printStackTrace();
                }
                m_responseHandler.onFailure(malformedUrlException, "response Code=-2");
            }catch (IOException ioException){
                if(ZGHYConst.DebugMode){
                    ioException.printStackTrace();
                }
                m_responseHandler.onFailure(ioException, "response Code=-3");
            }catch (JSONException jsonException){
                if(ZGHYConst.DebugMode){
                    jsonException.printStackTrace();
                }
                m_responseHandler.onFailure(jsonException, "response Code=-6");
            }catch (Exception exception){
                if(ZGHYConst.DebugMode){
                    exception.printStackTrace();
                }
                m_responseHandler.onFailure(exception, "response Code=-500");
            }finally {
                // conn is still null if the URL failed to parse or openConnection threw, so
                // disconnect is guarded.
                if (conn != null) {
                    conn.disconnect();
                }
            }
            CommonUtil.logi("Tracking", "********** Request End **********");
        }
    }

    /**
     * Both callbacks run on whatever thread executes the runnable, not on the thread that created
     * it.
     */
    public interface IZGHYHttpListener {

        public void onSuccess(int statusCode, JSONObject json);

        public void onFailure(Throwable e, String msg);
    }
}
