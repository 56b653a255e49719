/*
 * Applies the same border culling to Sodium's LevelSlice block lookups, returning air for blocks
 * lying entirely beyond the border. Remap is off because the target class and its getBlockState
 * method belong to Sodium and are not remapped.
 */
package com.welvonor.bordertweaks.mixin.client;

import com.welvonor.bordertweaks.WorldBorderCullingState;
import com.welvonor.bordertweaks.WorldborderTweaks;

import net.caffeinemc.mods.sodium.client.world.LevelSlice;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_2784;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(value = LevelSlice.class, remap = false)
public class SodiumWorldSliceMixin {

    @Inject(method = "getBlockState", at = @At("HEAD"), cancellable = true, remap = false)
    private void returnAirOutsideBorder(int x, int y, int z, CallbackInfoReturnable<class_2680> cir) {
        if (!WorldborderTweaks.CONFIG.disableRenderBehindBorder) return;

        class_638 world = WorldBorderCullingState.getWorld();
        if (world == null) return;

        class_2784 border = world.method_8621();
        if (border == null) return;

        // Blocks whose unit cube lies entirely outside the border are meshed as air
        if (x + 1 < border.method_11976() || x > border.method_11963() ||
            z + 1 < border.method_11958() || z > border.method_11977()) {
            // The unit cube from x to x+1 must lie fully past a bound. With an upper X bound of
            // 100, block 100 stays and block 101 becomes air; with a lower bound of -100, block
            // -101 stays because its face touches the bound.
            cir.setReturnValue(class_2246.field_10124.method_9564());
        }
    }
}
