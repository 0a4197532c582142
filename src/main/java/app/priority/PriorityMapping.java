/*
 * Maps transport Priority constants to small ints and back through two static tables filled once
 * at class load. toValue and fromValue only read the tables and throw on a missing entry.
 */
package app.priority;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
	public static final SparseArray<Priority> valueToPriority;
	public static final HashMap<Priority, Integer> priorityToValue;

	static {
		valueToPriority = new SparseArray<>();
		priorityToValue = new HashMap<>();

		priorityToValue.put(Priority.DEFAULT, 0);
		priorityToValue.put(Priority.VERY_LOW, 1);
		priorityToValue.put(Priority.HIGHEST, 2);

		// Fills the reverse table from the forward one, so both hold the same three pairs; append
		// keeps the keys ordered even though HashMap iteration order is unspecified.
		for (Priority pr : priorityToValue.keySet()) {
			valueToPriority.append(priorityToValue.get(pr), pr);
		}
	}

	public static int toValue(Priority pr) {
		Integer value = priorityToValue.get(pr);
		if (value == null) {
			throw new IllegalStateException("PriorityMapping is missing known Priority value " + pr);
		} else {
			return value;
		}
	}

	/**
	 * Example: fromValue(2) returns HIGHEST, while fromValue(3) finds no entry and throws
	 * IllegalArgumentException.
	 */
	public static Priority fromValue(int value) {
		Priority pr = valueToPriority.get(value);
		if (pr == null) {
			throw new IllegalArgumentException("Unknown Priority for value " + value);
		} else {
			return pr;
		}
	}

}
