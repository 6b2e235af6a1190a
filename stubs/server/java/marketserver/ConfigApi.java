/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** App configuration: the start (welcome) page. */
final class ConfigApi implements Api {

    @Override
    public void register(Routes routes) {
        // 启动页配置: data {"startPage": {"version": n, "link": "...", "imgUrls": ["http://.../files/static/..."]}}
        routes.on("api/main/getConfiguration.do", request -> {
            JSONObject startPage = request.data().object("startPage");
            JSONArray urls = new JSONArray();
            JSONArray paths = startPage.getJSONArray("imgUrls");
            if (paths != null) {
                for (Object path : paths) {
                    urls.add(request.absoluteUrl(String.valueOf(path)));
                }
            }
            startPage.put("imgUrls", urls);
            return Reply.ok("获取成功", Reply.obj("startPage", startPage));
        });
    }
}
