// Stand-in for Minecraft's Main: the entrypoints, then a command a line, each followed by a tick.
package net.minecraft.client.main;

import java.util.Scanner;

import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.caffeinemc.mods.sodium.client.world.LevelSlice;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    /**
     * Unlike Minecraft's Main, this starts no game window or loop. The client, world and renderer
     * are built directly, and commands read from standard input drive the world border, a single
     * frame draw, block lookups and the config screen.
     */
    public static void main(String[] args) throws Exception {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1769 = new class_761();
        client.field_1769.method_3244(client.field_1687);
        class_2784 border = client.field_1687.method_8621();
        class_4184 camera = new class_4184();
        class_4604 frustum = new class_4604();
        ConfigBuilder screen = null;

        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            String[] words = line.split(" +");
            if (line.startsWith("worldborder set ")) {
                border.method_11969(Double.parseDouble(words[2]));
            } else if (line.startsWith("worldborder center ")) {
                border.method_11978(Double.parseDouble(words[2]), Double.parseDouble(words[3]));
            } else if (line.equals("frame")) {
                client.field_1769.method_3273(camera, frustum, false, false);
                client.field_1769.method_3243(camera);
                new class_329().method_1735();
            } else if (line.startsWith("block ")) {
                int x = Integer.parseInt(words[1]), y = Integer.parseInt(words[2]), z = Integer.parseInt(words[3]);
                System.out.println("ChunkRendererRegion: " + new class_853().method_8320(new class_2338(x, y, z))
                        + ", LevelSlice: " + new LevelSlice().getBlockState(x, y, z)
                        + ", in view: " + frustum.method_23089(x, y, z, x + 1, y + 1, z + 1));
            } else if (line.equals("config")) {
                screen = (ConfigBuilder) loader.getEntrypoints("modmenu", ModMenuApi.class).get(0)
                        .getModConfigScreenFactory().create(null);
                screen.entries.forEach(entry -> System.out.println(entry.title.string() + ": " + entry.value));
            } else if (line.startsWith("toggle ") && screen != null) {
                screen.toggle(line.substring("toggle ".length()));
            } else if (line.equals("save") && screen != null) {
                screen.save();
            } else {
                System.out.println("commands: worldborder set|center, frame, block, config, toggle, save");
            }
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
    }
}
