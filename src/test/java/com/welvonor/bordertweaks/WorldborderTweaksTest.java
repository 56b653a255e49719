/*
 * Checks what the game classes print or return when the mod's toggles are on and when they are
 * off. Before every test a new ModConfig goes into WorldborderTweaks.CONFIG, and both standard
 * streams are redirected into one buffer, so the assertions compare the exact printed text. Tests
 * share that static config slot and the static client instance kept by class_310.
 */
package com.welvonor.bordertweaks;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.caffeinemc.mods.sodium.client.world.LevelSlice;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WorldborderTweaksTest {
    private final ModConfig config = new ModConfig();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final class_2680 air = class_2246.field_10124.method_9564();

    @BeforeEach
    void setUp() {
        WorldborderTweaks.CONFIG = config;
        System.setOut(new PrintStream(out));
        // Standard error lands in the same buffer, so the warning checked at the end of the config
        // test is captured.
        System.setErr(System.out);
        // setupTerrain, with a border 16 wide
        class_638 world = new class_638();
        // With the centre left at 0,0, a size of 16 puts the edges at -8 and 8 on both x and z.
        world.method_8621().method_11969(16);
        class_761 renderer = new class_761();
        renderer.method_3244(world);
        renderer.method_3273(null, null, false, false);
    }

    @Test
    void hideWorldBorderAndRemoveRedVignette() {
        new class_761().method_3243(null);
        new class_329().method_1735();
        config.disableWorldBorderRendering = config.removeRedVignette = false;
        new class_761().method_3243(null);
        new class_329().method_1735();
        // Only the second pair of calls may print, so with both toggles on, the border and
        // vignette draws must print nothing.
        assertEquals("world border drawn\nvignette drawn\n", out.toString());
    }

    @Test
    void hideBlocksBeyondBorder() {
        class_853 region = new class_853();
        LevelSlice slice = new LevelSlice();
        class_4604 frustum = new class_4604();
        // x = 20 lies past the edge at 8, so with the toggle on both lookups must give air and the
        // box from 20 to 21 must be culled. x = 3 and the box from 7 to 9, which starts inside the
        // edge, stay as they are.
        assertEquals(air, region.method_8320(new class_2338(20, 64, 0)));
        assertEquals(air, slice.getBlockState(20, 64, 0));
        assertFalse(frustum.method_23089(20, 0, 0, 21, 1, 1));
        assertNotEquals(air, region.method_8320(new class_2338(3, 64, 0)));
        assertNotEquals(air, slice.getBlockState(3, 64, 0));
        assertTrue(frustum.method_23089(7, 0, 0, 9, 1, 1));
        config.disableRenderBehindBorder = false;
        assertNotEquals(air, region.method_8320(new class_2338(20, 64, 0)));
        assertNotEquals(air, slice.getBlockState(20, 64, 0));
        assertTrue(frustum.method_23089(20, 0, 0, 21, 1, 1));
    }

    @Test
    void reloadsChunksOnceForEachBorderChange() throws Exception {
        // Runs the client entrypoint listed in fabric.mod.json; the assertion below expects it to
        // register a tick listener that reloads chunks.
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).get(0).onInitializeClient();
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1769 = new class_761();
        Runnable tick = () -> ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        tick.run();
        tick.run();
        client.field_1687.method_8621().method_11969(16);
        tick.run();
        tick.run();
        client.field_1687.method_8621().method_11978(5, 0);
        tick.run();
        // Exactly two reloads are expected, one on the tick after the resize and one after the
        // centre move; the first two ticks and the repeat tick add none.
        assertEquals("chunks reloaded\n".repeat(2), out.toString());
    }

    @Test
    void configScreenSavesTheTogglesAndLoadReadsThem() throws Exception {
        config.removeRedVignette = false;
        ConfigBuilder screen = (ConfigBuilder) FabricLoader.getInstance()
                .getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
        assertFalse(screen.entries.get(1).value);
        screen.toggle("Hide World Border");
        // save runs each entry's save consumer and then the saving runnable, after which load must
        // see the written file.
        screen.save();
        ModConfig loaded = ModConfig.load();
        assertFalse(config.disableWorldBorderRendering || loaded.disableWorldBorderRendering || loaded.removeRedVignette);
        assertTrue(loaded.disableRenderBehindBorder);
        new class_310().field_1769 = new class_761();
        screen.toggle("Hide Blocks Beyond Border");
        screen.save();
        // Only one reload is expected, from the second save, which flipped the blocks toggle; the
        // first save left that toggle alone and printed none.
        assertEquals("chunks reloaded\n", out.toString());

        Path file = Path.of("config/worldborder-tweaks.json");
        // Files.delete throws if the saves above did not write this file; once it is gone, load
        // must return defaults.
        Files.delete(file);
        assertTrue(ModConfig.load().removeRedVignette);
        // The truncated JSON fails to parse, so load falls back to defaults and logs a warning
        // into the captured output.
        Files.writeString(file, "{\"removeRedVignette\": fals");
        assertTrue(ModConfig.load().removeRedVignette);
        assertTrue(out.toString().contains("WARN"));
    }
}
