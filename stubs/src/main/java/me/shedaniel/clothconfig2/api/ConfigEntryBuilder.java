// Stand-in for Cloth Config's ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import net.minecraft.class_2561;

public interface ConfigEntryBuilder {
    /**
     * Gives the entry itself; Cloth Config returns a BooleanToggleBuilder instead.
     */
    BooleanListEntry startBooleanToggle(class_2561 title, boolean value);
}
