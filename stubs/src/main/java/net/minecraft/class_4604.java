// Stand-in for Minecraft's Frustum.
package net.minecraft;

public class class_4604 {
    /**
     * Accepts every box here; Minecraft's test depends on the camera view.
     */
    public boolean method_23089(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return true;
    }
}
