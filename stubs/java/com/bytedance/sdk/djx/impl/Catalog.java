// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: its catalog is the
// server stand-in's catalog.json.
package com.bytedance.sdk.djx.impl;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Catalog {
    private Catalog() {
    }

    public static List<DJXDrama> dramas() {
        List<DJXDrama> dramas = new ArrayList<>();
        try (InputStream in = Catalog.class.getResourceAsStream("/catalog.json")) {
            JsonObject catalog = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement element : catalog.getAsJsonArray("dramas")) {
                JsonObject json = element.getAsJsonObject();
                DJXDrama drama = new DJXDrama();
                drama.id = json.get("tv_id").getAsLong();
                drama.title = json.get("title").getAsString();
                drama.desc = json.get("desc").getAsString();
                drama.total = json.get("total").getAsInt();
                dramas.add(drama);
            }
        } catch (IOException e) {
            throw new IllegalStateException("catalog.json", e);
        }
        return dramas;
    }
}
