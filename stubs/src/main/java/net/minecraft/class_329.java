// Stand-in for Minecraft's InGameHud.
package net.minecraft;

public class class_329 {
    public void method_1735() { System.out.println("vignette drawn"); }
}
