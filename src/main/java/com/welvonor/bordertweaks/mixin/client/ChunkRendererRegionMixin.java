/*
 * Hooks the block-state lookup of class_853. While disableRenderBehindBorder is on and a world has
 * been stored in WorldBorderCullingState, any position that the border's method_11952 rejects is
 * reported as air. This keeps those blocks out of the chunk meshes built from that region.
 */
package com.welvonor.bordertweaks.mixin.client;

import com.welvonor.bordertweaks.WorldBorderCullingState;
import com.welvonor.bordertweaks.WorldborderTweaks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2784;
import net.minecraft.class_638;
import net.minecraft.class_853;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_853.class)
public class ChunkRendererRegionMixin {

    @Inject(method = "method_8320", at = @At("HEAD"), cancellable = true)
    private void replaceBlockStateOutsideBorder(class_2338 pos, CallbackInfoReturnable<class_2680> cir) {
        if (!WorldborderTweaks.CONFIG.disableRenderBehindBorder) return;

        class_638 world = WorldBorderCullingState.getWorld();
        // The stored world is null until WorldRendererWorldMixin stores one; until then the
        // original lookup runs unchanged.
        if (world == null) return;

        class_2784 border = world.method_8621();
        if (border == null) return;

        // Blocks outside the border are meshed as air
        if (!border.method_11952(pos)) {
            cir.setReturnValue(class_2246.field_10124.method_9564());
        }
    }
}
