/*
 * Cancels class_761's method_3243, which receives the camera, at its start whenever
 * disableWorldBorderRendering is set. The flag is checked on every call, so the Mod Menu toggle
 * applies immediately and no chunk reload is involved.
 */
package com.welvonor.bordertweaks.mixin.client;

import com.welvonor.bordertweaks.WorldborderTweaks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public class WorldBorderRenderingMixin {

    @Inject(method = "method_3243", at = @At("HEAD"), cancellable = true)
    private void cancelWorldBorderRendering(class_4184 camera, CallbackInfo ci) {
        if (WorldborderTweaks.CONFIG.disableWorldBorderRendering) {
            ci.cancel();
        }
    }
}
