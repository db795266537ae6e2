// Stand-in for the host, Minecraft's client started by Fabric Loader: starts the mod jars given as arguments.
package net.minecraft.client.main;

import appeng.api.storage.StorageCells;
import appeng.api.storage.cells.StorageCell;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Main {
    public static void main(String[] args) throws Exception {
        URL[] jars = new URL[args.length];
        for (int i = 0; i < args.length; i++) jars[i] = Path.of(args[i]).toUri().toURL();
        URLClassLoader loader = new URLClassLoader(jars, Main.class.getClassLoader());
        List<JsonObject> entrypoints = new ArrayList<>();
        for (URL json : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (Reader in = new InputStreamReader(json.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(in).getAsJsonObject();
                System.out.println("Loaded mod " + mod.get("id").getAsString());
                entrypoints.add(mod.getAsJsonObject("entrypoints"));
            }
        }
        for (Object mod : create(loader, entrypoints, "main")) ((ModInitializer) mod).onInitialize();
        for (Object mod : create(loader, entrypoints, "client")) ((ClientModInitializer) mod).onInitializeClient();

        FabricItemGroupEntries tab = new FabricItemGroupEntries(new ArrayList<>());
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).listeners.forEach(l -> l.modifyEntries(tab));
        class_7923.field_41178.entries.forEach((id, item) -> {
            System.out.println(id + ": max count " + item.method_7882() + ", in the tab: " + tab.items().contains(item));
            StorageCell cell = StorageCells.getCellInventory(new class_1799(item, 1), null);
            if (cell == null) return;
            System.out.println("  cell " + cell.getDescription().string() + ", " + cell.getStatus()
                    + ", idle drain " + cell.getIdleDrain() + ", holds " + cell.getAvailableStacks().amounts);
        });

        class_310 client = new class_310();
        // Runs only three end-of-tick events and sets options from the second one, whereas
        // Minecraft's client ticks until exit and has its options before the first tick.
        for (int tick = 0; tick < 3; tick++) {
            if (tick == 1) client.field_1690 = new class_315();
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
        }
        System.out.println("Tutorial step: " + client.field_1690.field_1875);
    }

    private static List<Object> create(ClassLoader loader, List<JsonObject> entrypoints, String kind) throws Exception {
        List<Object> created = new ArrayList<>();
        for (JsonObject points : entrypoints) {
            if (!points.has(kind)) continue;
            // Accepts only plain class-name strings and calls each class's no-argument
            // constructor; Fabric Loader also accepts object entries that name an adapter and a
            // value.
            for (JsonElement name : points.getAsJsonArray(kind)) {
                created.add(loader.loadClass(name.getAsString()).getConstructor().newInstance());
            }
        }
        return created;
    }
}
