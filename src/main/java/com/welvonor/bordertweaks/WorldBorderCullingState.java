package com.welvonor.bordertweaks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_638;

/**
 * Holds the client world used by the culling mixins to look up the world border.
 */
@Environment(EnvType.CLIENT)
public class WorldBorderCullingState {
    /**
     * Null until WorldRendererWorldMixin sets it. Every reader must treat null as "no culling".
     */
    private static class_638 currentWorld;

    public static void setWorld(class_638 world) {
        currentWorld = world;
    }

    public static class_638 getWorld() {
        return currentWorld;
    }
}
