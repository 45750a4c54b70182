/*
 * Fetches access-server addresses and ports over HTTP. getServerInfo posts a JSON body built by
 * buildRequestBody to the production or test portal, reads the whole reply on HTTP 200 and hands
 * it to parseServerInfo. A non-200 status, or a URL, I/O or JSON failure, is logged and yields
 * null. The connection is disconnected in every case.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.ServerInfo;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger3;

class ServerInfoFetcher implements ServerInfoProvider {

    private WGAuthManager authManager;

    public ServerInfoFetcher(WGAuthManager authManager) {
        this.authManager = authManager;
    }

    private WGAuthManager getAuthManager() {
        return authManager;
    }

    @Override
    public ServerInfo getServerInfo(boolean isTestEnv) {
        final URL portalUrl;
        final URL testPortalUrl;
        HttpURLConnection connection = null;
        final ServerInfo serverInfo;
        try {
            portalUrl = new URL("http://middle.gateway.example/clientapi/redirect/get_interface_list");
            testPortalUrl = new URL("http://test.middle.gateway.example/clientapi/redirect/get_interface_list");
            // isTestEnv alone decides which portal receives the request.
            final URL targetUrl = isTestEnv ? testPortalUrl : portalUrl;
            connection = (HttpURLConnection) targetUrl.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");

            //开启连接向接入点服务器发送请求;
            final FilterOutputStream os = new BufferedOutputStream(connection.getOutputStream());
            final OutputStreamWriter ow = new OutputStreamWriter(os, "UTF-8");
            final BufferedWriter bw = new BufferedWriter(ow);
            final String postBody = buildRequestBody(3, 0, 0);
            bw.write(postBody);
            bw.flush();
            // The body must be fully written and closed before getResponseCode, which reads the
            // server's reply.
            bw.close();
            os.close();

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                //接收并解析返回的消息;
                final BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                final StringBuffer content = new StringBuffer();
                String line;
                // readLine strips line breaks, so the lines are joined with no separators; the
                // JSON parsing does not depend on them.
                while ((line = br.readLine()) != null) {
                    content.append(line);
                }
                br.close();
                Logger3.debug("WGAccess", "receive message: " + content);

                // A reply that is valid JSON but lacks the expected keys throws JSONException,
                // which is caught below, so the caller gets null rather than a partial ServerInfo.
                serverInfo = parseServerInfo(content.toString());
                return serverInfo;
            } else {
                Logger3.error("WGAccess", "request server info error: " + responseCode);
            }
        } catch (MalformedURLException e) {
            Logger3.error("WGAccess", "request host error: " + e);
        } catch (IOException e) {
            Logger3.error("WGAccess", "request host error: " + e);
        } catch (JSONException e) {
            Logger3.error("WGAccess", "request host error: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    private ServerInfo parseServerInfo(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        // Only the first entry of data.inf_res is read; an empty array makes getJSONObject(0)
        // throw JSONException.
        JSONArray infoList = json.getJSONObject("data").getJSONArray("inf_res");
        JSONObject info = infoList.getJSONObject(0);
        JSONArray serverList = info.getJSONArray("inf_svr");

        // For example, inf_svr [{"ip":"a"},{"ip":"b"}] and inf_port [8000,8080] give addresses
        // ["a","b"] and ports [8000,8080]. The two arrays are filled independently and need not
        // match in length.
        String iplist[] = new String[serverList.length()];
        for (int i = 0; i < serverList.length(); ++i) {
            JSONObject server = serverList.getJSONObject(i);
            iplist[i] = server.getString("ip");
        }
        JSONArray portList = info.getJSONArray("inf_port");
        int[] portIntList = new int[portList.length()];
        for (int j = 0; j < portList.length(); ++j) {
            portIntList[j] = portList.getInt(j);
        }
        final ServerInfo serverInfo=new ServerInfo();
        serverInfo.addresses=iplist;
        serverInfo.ports=portIntList;
        return serverInfo;
    }

    private String buildRequestBody(int platform, int netType, int isp) {
        // appid goes in through %s without quotes, so the value's string form appears raw in the
        // JSON. Locale.ROOT keeps the %d values in ASCII digits.
        final String format = "{\"appid\":%s,\"platform\":%d,\"interface_type_list\":[%d],\"network_type\":%d,\"isp\":%d,\"clientip\":123}";
        return String.format(Locale.ROOT, format, getAuthManager().getAppId(), platform, 1001, netType, isp);
    }

}
