/*
 * Keeps the mod's three rendering toggles, which are all on by default, and stores them as JSON in
 * the loader's config folder. load() falls back to a default instance when the file is missing,
 * empty, or fails to read or parse, and logs a warning on failure. save() creates the folder and
 * only logs a failed write, so disk errors never reach the caller.
 */
package com.welvonor.bordertweaks;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    private static final Gson GSON = new Gson();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve(WorldborderTweaks.MOD_ID + ".json");

    public boolean disableWorldBorderRendering = true;
    public boolean removeRedVignette = true;
    public boolean disableRenderBehindBorder = true;

    public static ModConfig load() {
        if (Files.notExists(PATH)) return new ModConfig();
        try (Reader reader = Files.newBufferedReader(PATH)) {
            // Gson builds through the no-arg constructor, so any field absent from the file keeps
            // its default. An empty file yields null, which the check below turns into defaults.
            ModConfig config = GSON.fromJson(reader, ModConfig.class);
            if (config != null) return config;
        } catch (IOException | JsonParseException e) {
            WorldborderTweaks.LOGGER.warn("Could not read {}", PATH, e);
        }
        return new ModConfig();
    }

    public void save() {
        try {
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, GSON.toJson(this));
        } catch (IOException e) {
            WorldborderTweaks.LOGGER.warn("Could not save {}", PATH, e);
        }
    }
}
