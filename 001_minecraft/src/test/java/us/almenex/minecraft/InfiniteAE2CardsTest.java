/*
 * Checks, with JUnit 5, what InfiniteAE2Cards sets up: two items registered in
 * class_7923.field_41178 with a max count of 1, both added in order to the tab keyed by
 * class_7706.field_40198, and a handler through which StorageCells opens cells only for stacks of
 * those items. The parameterized test drives each card's cell with its own fluid and the other
 * fluid. All tests share the static registries and listener lists that the single @BeforeAll call
 * fills.
 */
package us.almenex.minecraft;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.params.provider.Arguments.arguments;
import static us.almenex.minecraft.InfiniteAE2Cards.INFINITE_LAVA_CARD;
import static us.almenex.minecraft.InfiniteAE2Cards.INFINITE_WATER_CARD;

import appeng.api.config.Actionable;
import appeng.api.stacks.AEFluidKey;
import appeng.api.stacks.KeyCounter;
import appeng.api.storage.StorageCells;
import appeng.api.storage.cells.CellState;
import appeng.api.storage.cells.StorageCell;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class InfiniteAE2CardsTest {
    /**
     * Amount a cell must report as held and hand out for a Long.MAX_VALUE request; adding 5 to it
     * still fits easily in a long.
     */
    static final long INFINITE = 2305843009213693951L;

    @BeforeAll
    static void initialize() {
        // Runs once for the class because the handler list and event listeners it fills are static
        // and outlive each test.
        new InfiniteAE2Cards().onInitialize();
    }

    @Test
    void registersBothCardsInTheTab() {
        var items = class_7923.field_41178.entries;
        assertSame(INFINITE_WATER_CARD, items.get(new class_2960("infinite-ae2-cards", "infinite_water_card")));
        assertSame(INFINITE_LAVA_CARD, items.get(new class_2960("infinite-ae2-cards", "infinite_lava_card")));
        // method_7882 returns the settings' maxCount, whose default is 64, so 1 shows that the
        // cards set it.
        assertEquals(1, INFINITE_WATER_CARD.method_7882());
        assertEquals(1, INFINITE_LAVA_CARD.method_7882());
        FabricItemGroupEntries tab = new FabricItemGroupEntries(new ArrayList<>());
        // Calls every listener for that tab on one fresh list, so the expected list also fixes
        // their order and rules out duplicates.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).listeners.forEach(l -> l.modifyEntries(tab));
        assertEquals(List.of(INFINITE_WATER_CARD, INFINITE_LAVA_CARD), tab.items());
    }

    @Test
    void driveOpensOnlyStacksOfACard() {
        assertInstanceOf(InfiniteWaterStorageCell.class, StorageCells.getCellInventory(new class_1799(INFINITE_WATER_CARD, 1), null));
        assertInstanceOf(InfiniteLavaStorageCell.class, StorageCells.getCellInventory(new class_1799(INFINITE_LAVA_CARD, 1), null));
        assertNull(StorageCells.getCellInventory(new class_1799(new class_1792(new FabricItemSettings()), 1), null));
        for (class_1792 card : List.of(INFINITE_WATER_CARD, INFINITE_LAVA_CARD)) {
            // StorageCells passes a stack to the handlers without checking its count, so the card
            // handler itself must refuse a stack of 0.
            assertNull(StorageCells.getCellInventory(new class_1799(card, 0), null));
        }
    }

    static Stream<Arguments> cards() {
        return Stream.of(arguments(INFINITE_WATER_CARD, class_3612.field_15910, class_3612.field_15908, "Infinite Water Card"),
                arguments(INFINITE_LAVA_CARD, class_3612.field_15908, class_3612.field_15910, "Infinite Lava Card"));
    }

    @ParameterizedTest
    @MethodSource("cards")
    void cellHandsOutAndSwallowsItsFluidEndlessly(class_1792 item, class_3611 fluid, class_3611 otherFluid, String description) {
        AEFluidKey key = AEFluidKey.of(fluid);
        AEFluidKey other = AEFluidKey.of(otherFluid);
        int[] saves = {0};
        class_1799 card = new class_1799(item, 1);
        StorageCell cell = StorageCells.getCellInventory(card, () -> saves[0]++);
        // The same answers are expected in SIMULATE and MODULATE, so a modulated call must not
        // change what the next pass sees.
        for (Actionable mode : Actionable.values()) {
            assertEquals(1000, cell.insert(key, 1000, mode, null));
            assertEquals(0, cell.insert(other, 1000, mode, null));
            assertEquals(1000, cell.extract(key, 1000, mode, null));
            assertEquals(INFINITE, cell.extract(key, Long.MAX_VALUE, mode, null));
            assertEquals(0, cell.extract(other, 1000, mode, null));
        }
        KeyCounter counter = new KeyCounter();
        // Starting at 5 shows that getAvailableStacks adds to the counter rather than replacing
        // it, giving INFINITE + 5 with no entry for the other fluid.
        counter.add(key, 5);
        cell.getAvailableStacks(counter);
        assertEquals(Map.of(key, INFINITE + 5), counter.amounts);
        assertTrue(cell.isPreferredStorageFor(key, null));
        assertFalse(cell.isPreferredStorageFor(other, null));
        assertEquals(CellState.FULL, cell.getStatus());
        assertEquals(description, cell.getDescription().string());
        // Each persist call must reach the host's saveChanges once; a cell opened with a null
        // host, as below, must persist without throwing.
        cell.persist();
        assertEquals(1, saves[0]);
        StorageCells.getCellInventory(card, null).persist();
    }
}
