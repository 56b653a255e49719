// Stand-in for Minecraft's ChunkRendererRegion.
package net.minecraft;

public class class_853 {
    public class_2680 method_8320(class_2338 pos) { return class_2246.field_10340.method_9564(); }
}
