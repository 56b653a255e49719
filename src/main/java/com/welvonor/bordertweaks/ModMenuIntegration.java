/*
 * Builds the Mod Menu config screen with Cloth Config. One General category holds three boolean
 * toggles. Each toggle starts from the current WorldborderTweaks.CONFIG field when the screen
 * opens and is written back through its save consumer, and the saving runnable then persists
 * CONFIG. The factory lambda runs each time the screen is requested, so the toggles always start
 * from live config values.
 */
package com.welvonor.bordertweaks;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The lambda receives the screen to return to and builds a new screen on every call;
        // nothing is kept between openings.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("Worldborder Tweaks"));

            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            general.addEntry(entryBuilder
                    .startBooleanToggle(class_2561.method_43470("Hide World Border"),
                            WorldborderTweaks.CONFIG.disableWorldBorderRendering)
                    .setTooltip(class_2561.method_43470("Hides the world border visual barrier"))
                    .setDefaultValue(true)
                    .setSaveConsumer(val -> WorldborderTweaks.CONFIG.disableWorldBorderRendering = val)
                    .build());

            general.addEntry(entryBuilder
                    .startBooleanToggle(class_2561.method_43470("Remove Red Vignette"),
                            WorldborderTweaks.CONFIG.removeRedVignette)
                    .setTooltip(class_2561.method_43470("Removes the red vignette effect"))
                    .setDefaultValue(true)
                    .setSaveConsumer(val -> WorldborderTweaks.CONFIG.removeRedVignette = val)
                    .build());

            general.addEntry(entryBuilder
                    .startBooleanToggle(class_2561.method_43470("Hide Blocks Beyond Border"),
                            WorldborderTweaks.CONFIG.disableRenderBehindBorder)
                    .setTooltip(class_2561.method_43470("Hides all blocks outside the world border"))
                    .setDefaultValue(true)
                    .setSaveConsumer(val -> {
                        // An unchanged value returns early to avoid a needless rebuild. When the
                        // value does change, every existing chunk mesh was built under the old
                        // setting, so method_3279 rebuilds them, the same call the client tick
                        // handler makes when the border moves.
                        if (WorldborderTweaks.CONFIG.disableRenderBehindBorder == val) return;
                        WorldborderTweaks.CONFIG.disableRenderBehindBorder = val;
                        class_310.method_1551().field_1769.method_3279();
                    })
                    .build());

            builder.setSavingRunnable(() -> WorldborderTweaks.CONFIG.save());
            return builder.build();
        };
    }
}
