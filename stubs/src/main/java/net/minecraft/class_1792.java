// Stand-in for Minecraft's Item.
package net.minecraft;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class class_1792 {
    private final int maxCount;

    public class_1792(FabricItemSettings settings) {
        maxCount = settings.maxCount;
    }

    public int method_7882() {
        return maxCount;
    }
}
