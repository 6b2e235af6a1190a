/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The reference data an operator would keep (start page, and later categories, cities, banners,
 * menus, help, pay types, banks, ...): the class-path resource marketserver/data.json, one top-level
 * key per kind. Getters return copies, so endpoints may change what they get.
 */
public final class Data {

    static final String RESOURCE = "marketserver/data.json";

    private final JSONObject root;

    private Data(JSONObject root) {
        this.root = root;
    }

    static Data load() {
        try (InputStream in = Data.class.getClassLoader().getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(RESOURCE + " is not on the class path");
            }
            return new Data(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A copy of the object under key, or an empty object. */
    public JSONObject object(String key) {
        JSONObject value = root.getJSONObject(key);
        return value == null ? new JSONObject(true) : JSON.parseObject(value.toJSONString(), Feature.OrderedField);
    }

    /** A copy of the array under key, or an empty array. */
    public JSONArray array(String key) {
        JSONArray value = root.getJSONArray(key);
        return value == null ? new JSONArray() : JSON.parseArray(value.toJSONString());
    }
}
