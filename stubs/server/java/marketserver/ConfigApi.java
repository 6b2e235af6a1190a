/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.nio.charset.StandardCharsets;

/** App configuration: the start (welcome) page and the update check. */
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
        // 检查更新: params version, type; the latest version is data.json's appVersion (or State.latestAppVersion)
        routes.on("api/main/chackUpdateVersions.do", request -> {
            JSONObject latest = request.data().object("appVersion");
            String version = request.state().latestAppVersion != null ? request.state().latestAppVersion : latest.getString("version");
            String file = latest.getString("file");
            // no real installer here: a placeholder file of the latest version under the installer's name
            request.state().putFile(file, ("installer " + version).getBytes(StandardCharsets.UTF_8));
            boolean needUpdate = compare(version, request.param("version", "")) > 0;
            return Reply.ok("获取成功", Reply.obj("needUpdate", needUpdate,
                    "forceUpdate", needUpdate && latest.getBooleanValue("forceUpdate"),
                    "updateDescription", latest.getString("description"), "downloadUrl", request.absoluteUrl(file)));
        });
    }

    /** Compares dotted versions ("1.10" > "1.9"); parts that are not numbers count as 0. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(part(x, i), part(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
