// Stand-in for AE2's StorageCells: the first handler that claims a stack opens its cell.
package appeng.api.storage;

import appeng.api.storage.cells.ICellHandler;
import appeng.api.storage.cells.ISaveProvider;
import appeng.api.storage.cells.StorageCell;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1799;

public class StorageCells {
    private static final List<ICellHandler> HANDLERS = new ArrayList<>();

    public static void addCellHandler(ICellHandler handler) {
        HANDLERS.add(handler);
    }

    /**
     * Unlike AE2, empty stacks are passed on to the handlers instead of yielding null.
     */
    public static StorageCell getCellInventory(class_1799 stack, ISaveProvider host) {
        for (ICellHandler handler : HANDLERS) {
            if (handler.isCell(stack)) return handler.getCellInventory(stack, host);
        }
        return null;
    }
}
