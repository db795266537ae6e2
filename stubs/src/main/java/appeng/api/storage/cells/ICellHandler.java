// Stand-in for AE2's ICellHandler.
package appeng.api.storage.cells;

import net.minecraft.class_1799;

public interface ICellHandler {
    boolean isCell(class_1799 stack);

    StorageCell getCellInventory(class_1799 stack, ISaveProvider host);
}
