/*
 * Item type with no added behaviour; the handler finds water cells by its single instance.
 */
package us.almenex.minecraft;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;

public class InfiniteWaterCard extends class_1792 {
    public InfiniteWaterCard(FabricItemSettings settings) {
        super(settings);
    }
}
