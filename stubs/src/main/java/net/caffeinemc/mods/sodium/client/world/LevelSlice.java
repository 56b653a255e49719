// Stand-in for Sodium's LevelSlice.
package net.caffeinemc.mods.sodium.client.world;

import net.minecraft.class_2246;
import net.minecraft.class_2680;

public class LevelSlice {
    /**
     * Always stone here; Sodium returns the block at that position.
     */
    public class_2680 getBlockState(int x, int y, int z) {
        return class_2246.field_10340.method_9564();
    }
}
