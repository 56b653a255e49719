// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

public class class_638 {
    private final class_2784 worldBorder = new class_2784();

    public class_2784 method_8621() { return worldBorder; }
}
