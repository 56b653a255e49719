// Stand-in for Cloth Config's ConfigBuilder and its screen.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder extends class_437 {
    public final List<BooleanListEntry> entries = new ArrayList<>();
    private Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(class_437 parent) { return this; }
    public ConfigBuilder setTitle(class_2561 title) { return this; }
    public ConfigCategory getOrCreateCategory(class_2561 title) { return entries::add; }
    public ConfigEntryBuilder entryBuilder() { return BooleanListEntry::new; }
    /**
     * Returns the builder itself as the screen and ignores the title and parent; Cloth Config
     * builds a separate screen.
     */
    public class_437 build() { return this; }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public void toggle(String title) {
        entries.stream().filter(entry -> entry.title.string().equals(title)).forEach(entry -> entry.value = !entry.value);
    }

    public void save() {
        entries.forEach(BooleanListEntry::save);
        savingRunnable.run();
    }
}
