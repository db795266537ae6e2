/*
 * Lets AE2 open a stack as the lava storage cell when it holds the one registered lava card.
 * getCellInventory reuses isCell as its guard, then wraps the stack and its save provider in a new
 * cell.
 */
package us.almenex.minecraft;

import appeng.api.storage.cells.ICellHandler;
import appeng.api.storage.cells.ISaveProvider;
import appeng.api.storage.cells.StorageCell;

import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;

public class InfiniteLavaCellHandler implements ICellHandler {
    @Override
    public boolean isCell(class_1799 is) {
        // Matching uses identity with the static card, and only after method_7960 returns false.
        return !is.method_7960() && is.method_7909() == InfiniteAE2Cards.INFINITE_LAVA_CARD;
    }

    @Nullable
    @Override
    public StorageCell getCellInventory(class_1799 is, @Nullable ISaveProvider host) {
        // A stack that fails isCell gets null, as the @Nullable return allows.
        if (!isCell(is)) return null;
        return new InfiniteLavaStorageCell(is, host);
    }
}
