// Stand-in for Fabric API's creative tab events.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;

public class ItemGroupEvents {
    private static final Map<Object, Event<ModifyEntries>> EVENTS = new HashMap<>();

    /**
     * Any object works as a tab key here, whereas Fabric's method takes a typed tab key.
     */
    public static Event<ModifyEntries> modifyEntriesEvent(Object tab) {
        return EVENTS.computeIfAbsent(tab, t -> new Event<>());
    }

    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
