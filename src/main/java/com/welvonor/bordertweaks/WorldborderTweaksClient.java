/*
 * Registers an end-of-tick client listener that compares the world border's size and centre with
 * the values seen on the last tick. When any of them has changed, it reloads chunk rendering so
 * that blocks culled by the render mixins are remeshed against the new border.
 */
package com.welvonor.bordertweaks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2784;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class WorldborderTweaksClient implements ClientModInitializer {

    /**
     * These are static, so the last values carry over between worlds; -1 means no border has been
     * seen yet.
     */
    private static double lastBorderSize = -1;
    private static double lastBorderCenterX = 0;
    private static double lastBorderCenterZ = 0;

    @Override
    public void onInitializeClient() {
        // Reload chunk rendering whenever the border moves or resizes, so culled blocks are rebuilt
        ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
            // With no world or renderer loaded there is nothing to compare or reload.
            if (client.field_1687 == null || client.field_1769 == null) return;

            class_2784 worldBorder = client.field_1687.method_8621();
            if (worldBorder == null) return;

            double currentSize = worldBorder.method_11965();
            double currentCenterX = worldBorder.method_11964();
            double currentCenterZ = worldBorder.method_11980();

            if (lastBorderSize != currentSize || lastBorderCenterX != currentCenterX || lastBorderCenterZ != currentCenterZ) {
                // -1 marks the first observation, which needs no reload
                if (lastBorderSize != -1) {
                    client.field_1769.method_3279();
                }
                lastBorderSize = currentSize;
                lastBorderCenterX = currentCenterX;
                lastBorderCenterZ = currentCenterZ;
            }
        });
    }
}
