// Stand-in for AE2's CellState.
package appeng.api.storage.cells;

public enum CellState {
    FULL
}
