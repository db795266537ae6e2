// Stand-in for AE2's KeyCounter.
package appeng.api.stacks;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyCounter {
    public final Map<AEKey, Long> amounts = new LinkedHashMap<>();

    public void add(AEKey key, long amount) {
        amounts.merge(key, amount, Long::sum);
    }
}
