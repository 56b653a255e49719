// Stand-in for Minecraft's WorldRenderer.
package net.minecraft;

public class class_761 {
    private class_638 field_4085;

    public void method_3244(class_638 world) { field_4085 = world; }

    /**
     * Does nothing here, unlike Minecraft's terrain setup.
     */
    public void method_3273(class_4184 camera, class_4604 frustum, boolean hasForcedFrustum, boolean spectator) {}

    public void method_3243(class_4184 camera) { System.out.println("world border drawn"); }

    public void method_3279() { System.out.println("chunks reloaded"); }
}
