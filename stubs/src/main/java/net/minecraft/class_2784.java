// Stand-in for Minecraft's WorldBorder.
package net.minecraft;

public class class_2784 {
    private double centerX, centerZ, size = 59999968;

    public double method_11976() { return centerX - size / 2; }
    public double method_11963() { return centerX + size / 2; }
    public double method_11958() { return centerZ - size / 2; }
    public double method_11977() { return centerZ + size / 2; }
    public double method_11965() { return size; }
    public double method_11964() { return centerX; }
    public double method_11980() { return centerZ; }
    /**
     * No listeners are told of the change here, unlike Minecraft's border.
     */
    public void method_11969(double size) { this.size = size; }

    public void method_11978(double x, double z) {
        centerX = x;
        centerZ = z;
    }

    public boolean method_11952(class_2338 pos) {
        return pos.x() < method_11963() && pos.x() + 1 > method_11976()
                && pos.z() < method_11977() && pos.z() + 1 > method_11958();
    }
}
