/*
 * Before class_761 runs method_3273 with its camera and frustum, copies the renderer's current
 * world into WorldBorderCullingState. That shared slot is what FrustumMixin and both block-lookup
 * mixins read to find the border.
 */
package com.welvonor.bordertweaks.mixin.client;

import com.welvonor.bordertweaks.WorldBorderCullingState;
import com.welvonor.bordertweaks.WorldborderTweaks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_4604;
import net.minecraft.class_638;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public class WorldRendererWorldMixin {

    @Shadow private class_638 field_4085;

    @Inject(method = "method_3273", at = @At("HEAD"))
    private void setWorldForFrustum(class_4184 camera, class_4604 frustum, boolean hasForcedFrustum, boolean spectator, CallbackInfo ci) {
        // With the option off the slot is not updated, so it keeps whatever world was stored last.
        if (!WorldborderTweaks.CONFIG.disableRenderBehindBorder) return;

        WorldBorderCullingState.setWorld(field_4085);
    }
}
