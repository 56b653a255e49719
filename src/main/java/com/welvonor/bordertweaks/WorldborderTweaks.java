/*
 * Mod entry point that exposes the shared logger and CONFIG; CONFIG is loaded when this class
 * initializes, so onInitialize has nothing left to do.
 */
package com.welvonor.bordertweaks;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorldborderTweaks implements ModInitializer {
    public static final String MOD_ID = "worldborder-tweaks";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static ModConfig CONFIG = ModConfig.load();

    @Override
    public void onInitialize() {
    }
}
