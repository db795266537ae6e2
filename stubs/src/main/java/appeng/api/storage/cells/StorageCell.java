// Stand-in for AE2's StorageCell.
package appeng.api.storage.cells;

import appeng.api.config.Actionable;
import appeng.api.networking.security.IActionSource;
import appeng.api.stacks.AEKey;
import appeng.api.stacks.KeyCounter;
import net.minecraft.class_2561;

public interface StorageCell {
    CellState getStatus();

    double getIdleDrain();

    boolean canFitInsideCell();

    void persist();

    class_2561 getDescription();

    long insert(AEKey what, long amount, Actionable mode, IActionSource source);

    long extract(AEKey what, long amount, Actionable mode, IActionSource source);

    void getAvailableStacks(KeyCounter out);

    /**
     * AE2 defaults this to filling a new counter through the overload above.
     */
    KeyCounter getAvailableStacks();

    boolean isPreferredStorageFor(AEKey what, IActionSource source);
}
