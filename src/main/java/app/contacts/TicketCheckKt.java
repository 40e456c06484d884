/*
 * Tests whether a string of digits has equal digit sums in its first and second halves. With an
 * odd length the middle digit is ignored. Strings that don't parse as a long, or that start with a
 * sign, count as not lucky.
 */
package app.contacts;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TicketCheckKt {
	public static final boolean isLuckyNumber(String $this$isLuckyNumber) {
		// toLongOrNull returns null for an empty string, for any non-digit and for numbers beyond
		// the long range, and the null test comes first, so charAt(0) only runs on a parsable
		// string; a leading sign still parses, so it is rejected separately.
		if (StringsKt.toLongOrNull($this$isLuckyNumber) == null
				|| $this$isLuckyNumber.charAt(0) == '-' || $this$isLuckyNumber.charAt(0) == '+') {
			return false;
		}
		// An odd length leaves the middle digit out of both halves
		int middle = $this$isLuckyNumber.length() % 2 == 0 ? 0 : 1;
		// For "12321" the first half is "12" (sum 3) and the second half starts after the middle
		// digit, giving "21" (sum 3), so the result is true.
		String firstHalf = $this$isLuckyNumber.substring(0, $this$isLuckyNumber.length() / 2);
		Collection<Integer> firstDigits = new ArrayList<>(firstHalf.length());
		for (int index = 0; index < firstHalf.length(); index++) {
			firstDigits.add(Integer.parseInt(String.valueOf(firstHalf.charAt(index))));
		}
		int firstSum = CollectionsKt.sumOfInt(firstDigits);
		String secondHalf = $this$isLuckyNumber.substring($this$isLuckyNumber.length() / 2 + middle, $this$isLuckyNumber.length());
		Collection<Integer> secondDigits = new ArrayList<>(secondHalf.length());
		for (int index = 0; index < secondHalf.length(); index++) {
			secondDigits.add(Integer.parseInt(String.valueOf(secondHalf.charAt(index))));
		}
		return firstSum == CollectionsKt.sumOfInt(secondDigits);
	}
}
