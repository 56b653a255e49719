// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

import com.google.gson.*;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    /**
     * A fixed path under the working directory; Fabric Loader uses the game directory's config
     * folder.
     */
    public Path getConfigDir() { return Path.of("config"); }

    public List<JsonObject> getModJsons() throws IOException {
        List<JsonObject> modJsons = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            modJsons.add(JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject());
        }
        return modJsons;
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) throws Exception {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : getModJsons()) {
            for (JsonElement className : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                entrypoints.add(type.cast(Class.forName(className.getAsString()).getConstructor().newInstance()));
            }
        }
        return entrypoints;
    }
}
