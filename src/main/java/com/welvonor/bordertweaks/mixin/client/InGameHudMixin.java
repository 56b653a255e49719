/*
 * Cancels the HUD's method_1735 at its start while removeRedVignette is set. The setting is read
 * on each call, so toggling it in the config screen takes effect at once without a reload.
 */
package com.welvonor.bordertweaks.mixin.client;

import com.welvonor.bordertweaks.WorldborderTweaks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {

    @Inject(method = "method_1735", at = @At("HEAD"), cancellable = true)
    private void cancelWorldBorderVignette(CallbackInfo ci) {
        if (WorldborderTweaks.CONFIG.removeRedVignette) {
            ci.cancel();
        }
    }
}
