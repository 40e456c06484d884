/*
 * Holds an int kind that selects behaviour and an int value that parameterises it. transform
 * shortens stack traces: for most kinds it collapses repeated frame cycles, and for kind 12 it
 * cuts the trace to value frames. accept pushes value into one of four target types chosen by
 * kind, and toString renders value as four characters for kind 11. The constructors only set kind
 * and value, so a wrapper's behaviour is fixed once it is built.
 */
package app.contacts;

import java.util.HashMap;

import adsdk.Flagged;
import adsdk.IntTarget;
import adsdk.NumberTarget;
import adsdk.ObjectConsumer;
import adsdk.StackTransformer;
import adsdk.ValueTarget;
import config.Config;
import reporting.Hinted;
import share.IntSink;

public class TaskWrapper implements ObjectConsumer, Flagged, StackTransformer, Hinted {
	public int kind;

	public int value;

	public TaskWrapper(int type) {
		kind = type;
		// Only kind 9 gets a starting value of 2; every other kind keeps the int default of 0.
		if (type != 9) {
			return;
		}
		value = 2;
	}

	public TaskWrapper(int initialValue, int type, Config marker) {
		int i;

		kind = type;
		// Every case, including 13 falling through into 12, stores initialValue, so value ends up
		// equal to initialValue whatever the type.
		switch (type) {
			default:
				i = initialValue;
				value = i;
				break;
			case 13:
				value = initialValue;
			case 12:
				i = initialValue;
				value = i;
				break;
			case 11:
				i = initialValue;
				value = i;
				break;
			case 8:
				i = initialValue;
				value = i;
				break;
			case 7:
				i = initialValue;
				value = i;
				break;
			case 6:
				i = initialValue;
				value = i;
				break;
			case 5:
				i = initialValue;
				value = i;
				break;
			case 4:
				i = initialValue;
				value = i;
				break;
			case 3:
				i = initialValue;
				value = i;
				break;
			case 2:
				value = initialValue;
		}
	}

	public TaskWrapper(int initialValue, int defaults) {
		// Bit 0 of defaults forces value to 6: (3, 1) gives 6, while (3, 2) keeps 3.
		this((defaults & 1) != 0 ? 6 : initialValue, 0, null);

		kind = 0;
	}

	@Override
	public StackTraceElement[] transform(StackTraceElement[] trace) {
		StackTraceElement[] ret = trace;

		switch (kind) {
			default:
				// Collapses repeated frame sequences, keeping at most `value` repetitions
				int i = value;
				HashMap<StackTraceElement, Integer> map = new HashMap<>();
				StackTraceElement[] elements = new StackTraceElement[trace.length];
				int j = 0;
				int k = 1;
				int m = 0;

				while (m < trace.length) {
					StackTraceElement element = trace[m];
					Integer lastIndex = map.get(element);
					int n;

					if (lastIndex != null) {
						n = m - lastIndex;

						boolean repeated = false;

						// The cycle length n is the distance back to the frame's last position;
						// the bounds check stops the comparison from reading past the end of the
						// trace.
						if (m + n <= trace.length) {
							repeated = true;
							for (int offset = 0; offset < n; ++offset) {
								if (!trace[lastIndex + offset].equals(trace[m + offset])) {
									repeated = false;
									break;
								}
							}
						}

						if (repeated) {
							n = m - lastIndex;
							// k counts copies of the current cycle, including the first one
							// written, and i caps it.
							if (k < i) {
								System.arraycopy(trace, m, elements, j, n);
								j += n;
								++k;
							}

							map.put(element, m);
							m += n;

							continue;
						}
					}

					elements[j++] = trace[m];
					// Any frame that does not start a repeat resets the cycle count.
					k = 1;
					map.put(element, m++);
				}

				StackTraceElement[] newArray = new StackTraceElement[j];

				System.arraycopy(elements, 0, newArray, 0, j);
				// The original array is returned unchanged when nothing was dropped.
				if (j < trace.length)
					ret = newArray;

				break;
			case 12:
				// Keeps the first and last frames, dropping the middle
				if (!(trace.length > value))
					break;
				// With value 5 and a 10-frame trace, half is 2, so the result is the first 3
				// frames followed by the last 2.
				int half = value / 2;
				StackTraceElement[] array = new StackTraceElement[value];

				System.arraycopy(trace, 0, array, 0, value - half);
				System.arraycopy(trace, trace.length - half, array, value - half, half);
				ret = array;
		}

		return ret;
	}

	@Override
	public void accept(Object target) {
		int i;

		// The target must be of the type matching kind, or the cast throws ClassCastException;
		// kinds 4 and 6 share one target type.
		switch (kind) {
			default:
				i = value;
				((NumberTarget) target).setNumber(i);
				break;
			case 7:
				i = value;
				((ValueTarget) target).setValue(i);
				break;
			case 6:
			case 4:
				i = value;
				((IntSink) target).setInt(i);
				break;
			case 5:
				i = value;
				((IntTarget) target).setInt(i);
		}
	}


	public TaskWrapper(final TaskWrapper wrapper) {
		// Only value is copied; kind is set to 10, which takes the default branch in each switch.
		kind = 10;
		this.value = wrapper.value;
	}

	public static int top_byte(int value) {
		return (value >> 24) & 0xFF;
	}

	public static String fcc_to_string(int value) {
		// Each byte becomes one character, from the high byte down, so 0x41424344 gives "ABCD".
		return (String.format("%c%c%c%c", (value >> 24) & 0xFF,
				(value >> 16) & 0xFF,
				(value >> 8) & 0xFF,
				value & 0xFF));
	}

	@Override
	public String toString() {
		switch (kind) {
			case 11:
				// Only kind 11 renders value as characters; every other kind uses Object's
				// toString.
				return fcc_to_string(value);
			default:
				return super.toString();
		}
	}
}
