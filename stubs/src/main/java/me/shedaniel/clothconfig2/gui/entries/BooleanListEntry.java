// Stand-in for Cloth Config's boolean toggle and its builder.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class BooleanListEntry {
    public final class_2561 title;
    public boolean value;
    private Consumer<Boolean> saveConsumer;

    public BooleanListEntry(class_2561 title, boolean value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Tooltip and default value are ignored here; Cloth Config's builder keeps both.
     */
    public BooleanListEntry setTooltip(class_2561... tooltip) { return this; }
    public BooleanListEntry setDefaultValue(boolean defaultValue) { return this; }
    public BooleanListEntry build() { return this; }
    public void save() { saveConsumer.accept(value); }

    public BooleanListEntry setSaveConsumer(Consumer<Boolean> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }
}
