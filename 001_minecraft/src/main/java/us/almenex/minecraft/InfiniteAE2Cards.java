/*
 * Sets up the mod at game start by building two card items once as static constants, each limited
 * to a stack size of one. onInitialize registers both in class_7923.field_41178 under the mod's
 * namespace and adds them to the item group class_7706.field_40198. It then gives AE2 one cell
 * handler per card so those stacks can be opened as storage cells.
 */
package us.almenex.minecraft;

import appeng.api.storage.StorageCells;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InfiniteAE2Cards implements ModInitializer {
    public static final String MOD_ID = "infinite-ae2-cards";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The cell handlers compare stacks against these exact objects with ==, so each card must be
     * created once and be the same object that is registered below.
     */
    public static final class_1792 INFINITE_WATER_CARD = new InfiniteWaterCard(new FabricItemSettings().maxCount(1));
    public static final class_1792 INFINITE_LAVA_CARD = new InfiniteLavaCard(new FabricItemSettings().maxCount(1));

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "infinite_water_card"), INFINITE_WATER_CARD);
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "infinite_lava_card"), INFINITE_LAVA_CARD);

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198)
                .register(entries -> entries.method_45421(INFINITE_WATER_CARD));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198)
                .register(entries -> entries.method_45421(INFINITE_LAVA_CARD));

        // Each handler claims only its own card, so both are needed for AE2 to treat both cards as
        // cells.
        StorageCells.addCellHandler(new InfiniteWaterCellHandler());
        StorageCells.addCellHandler(new InfiniteLavaCellHandler());

        LOGGER.info("Infinite AE2 Cards loaded.");
    }
}
