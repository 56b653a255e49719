/*
 * Adds a world-border test at the start of the class_4604 box visibility check. When
 * disableRenderBehindBorder is on, a box lying wholly outside the border is reported as not
 * visible; otherwise the original frustum test still decides.
 */
package com.welvonor.bordertweaks.mixin.client;

import com.welvonor.bordertweaks.WorldBorderCullingState;
import com.welvonor.bordertweaks.WorldborderTweaks;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2784;
import net.minecraft.class_4604;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_4604.class)
public class FrustumMixin {

    @Inject(method = "method_23089", at = @At("HEAD"), cancellable = true)
    private void checkWorldBorderBounds(double minX, double minY, double minZ,
                                       double maxX, double maxY, double maxZ,
                                       CallbackInfoReturnable<Boolean> cir) {
        if (!WorldborderTweaks.CONFIG.disableRenderBehindBorder) return;

        class_638 world = WorldBorderCullingState.getWorld();
        if (world == null) return;

        class_2784 border = world.method_8621();
        if (border == null) return;

        // Boxes lying entirely outside the border are treated as not visible
        if (maxX < border.method_11976() || minX > border.method_11963() ||
            maxZ < border.method_11958() || minZ > border.method_11977()) {
            // Each clause tests one side. For example, with X bounds of -100 and 100, a box
            // spanning x 101 to 117 has minX above 100 and is culled, while a box spanning 95 to
            // 111 still overlaps and falls through to the original test.
            cir.setReturnValue(false);
        }
    }
}
