// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    public class_638 field_1687;
    public class_761 field_1769;
    private static class_310 instance;

    /**
     * Each new client replaces the one method_1551 returns; Minecraft has a single client.
     */
    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }
}
