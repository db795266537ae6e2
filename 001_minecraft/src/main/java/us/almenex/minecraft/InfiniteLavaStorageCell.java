/*
 * Makes the lava card act as an AE2 storage cell with an endless supply of the single fluid key
 * built in lavaKey. Inserts of that fluid are swallowed and extracts always succeed up to the
 * requested amount. The listing always shows INFINITE_AMOUNT, because no count is kept and
 * extracting never lowers it. Every other key is refused by insert, extract and
 * isPreferredStorageFor.
 */
package us.almenex.minecraft;

import appeng.api.config.Actionable;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEFluidKey;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.KeyCounter;
import appeng.api.storage.cells.CellState;
import appeng.api.storage.cells.ISaveProvider;
import appeng.api.storage.cells.StorageCell;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3612;

public class InfiniteLavaStorageCell implements StorageCell {
    private final class_1799 host;
    private final ISaveProvider saveProvider;

    /**
     * This is both the reported stock and the cap on each extract; it never goes down because the
     * cell keeps no count.
     */
    private static final long INFINITE_AMOUNT = 2305843009213693951L;

    public InfiniteLavaStorageCell(class_1799 host, ISaveProvider saveProvider) {
        this.host = host;
        this.saveProvider = saveProvider;
    }

    @Override
    public CellState getStatus() {
        // The cell is reported as full no matter what is inserted or extracted, since its contents
        // never change.
        return CellState.FULL;
    }

    @Override
    public double getIdleDrain() { return 0.0; }

    @Override
    public boolean canFitInsideCell() { return true; }

    @Override
    public void persist() {
        if (this.saveProvider != null) this.saveProvider.saveChanges();
    }

    @Override
    public class_2561 getDescription() {
        return class_2561.method_43470("Infinite Lava Card");
    }

    // what AEKey the cell represents
    private AEKey lavaKey() {
        // A new key is built on each call, so the other methods compare it by equals rather than
        // identity.
        return AEFluidKey.of(FluidVariant.of(class_3612.field_15908));
    }

    @Override
    public long insert(AEKey what, long amount, Actionable mode, IActionSource source) {
        // Accept all lava inserts (do nothing with them)
        if (what.equals(lavaKey())) return amount;
        // The mode is never checked, so a simulated insert and a real insert of lava both report
        // the whole amount as accepted.
        return 0;
    }

    @Override
    public long extract(AEKey what, long amount, Actionable mode, IActionSource source) {
        AEKey key = lavaKey();
        if (key == null) return 0;
        if (!key.equals(what)) return 0;

        // Both modes give the same result and nothing is deducted: a request for 1000 returns
        // 1000, and any request above INFINITE_AMOUNT is capped to it.
        if (mode == Actionable.SIMULATE) {
            return Math.min(amount, INFINITE_AMOUNT);
        } else {
            return Math.min(amount, INFINITE_AMOUNT);
        }
    }

    @Override
    public void getAvailableStacks(KeyCounter out) {
        AEKey key = lavaKey();
        if (key == null) return;
        // Lists the single key at the fixed amount, whatever has been inserted or extracted
        // before.
        out.add(key, INFINITE_AMOUNT);
    }

    @Override
    public KeyCounter getAvailableStacks() {
        KeyCounter kc = new KeyCounter();
        // Fills a new counter through the overload above, so both forms report the same single
        // entry.
        this.getAvailableStacks(kc);
        return kc;
    }

    @Override
    public boolean isPreferredStorageFor(AEKey what, IActionSource source) {
        AEKey key = lavaKey();
        // AE2 can favour this cell when it routes this fluid; any other key returns false.
        return key != null && key.equals(what);
    }
}
