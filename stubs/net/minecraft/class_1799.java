/*
 * Holds a stack as an id string and a count, with no item components. Reading requires an id,
 * gives a missing count the value 1, and rejects counts outside 1 to 99.
 */
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the game's item stack (the game is not rebuilt): an item id and a count. */
public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799("minecraft:air", 0);

	/** Writes {"id": ..., "count": ...} through the ops given, and reads it back. */
	public static final Codec<class_1799> field_24671 = new Codec<>() {
		@Override
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
			if (stack.method_7960()) return DataResult.error("Item must not be minecraft:air");
			Map<String, T> fields = new LinkedHashMap<>();
			fields.put("id", ops.createString(stack.item));
			fields.put("count", ops.createInt(stack.count));
			return DataResult.success(ops.createMap(fields));
		}

		@Override
		public <T> DataResult<Pair<class_1799, T>> decode(DynamicOps<T> ops, T input) {
			return ops.getMap(input).flatMap(fields -> {
				if (!fields.containsKey("id")) return DataResult.error("No key id in " + input);
				return ops.getStringValue(fields.get("id")).flatMap(id -> (fields.containsKey("count")
						? ops.getNumberValue(fields.get("count")) : DataResult.<Number>success(1)).flatMap(count ->
						count.intValue() < 1 || count.intValue() > 99
								? DataResult.error("Value " + count + " outside of range [1:99]")
								: DataResult.success(new Pair<>(new class_1799(id, count.intValue()), input))));
			});
		}
	};

	private final String item;
	private final int count;

	public class_1799(String item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() { return count <= 0 || item.equals("minecraft:air"); }

	public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count); }

	@Override
	public String toString() { return count + " " + item; }
}
