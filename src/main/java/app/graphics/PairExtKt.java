/*
 * Calls the operation with the first and second value of each pair in the list, in list order.
 */
package app.graphics;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Pair;

public final class PairExtKt {
	public static final <T, H> void forEachPair(List<? extends Pair<? extends T, ? extends H>> $this$forEachPair, Function2<? super T, ? super H, ? extends Object> operation) {
		for (Pair<? extends T, ? extends H> pair : $this$forEachPair) {
			operation.invoke(pair.getFirst(), pair.getSecond());
		}
	}
}
