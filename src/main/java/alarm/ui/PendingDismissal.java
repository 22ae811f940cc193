/*
 * Pairs a list row's view with its position; sorting puts higher positions first, e.g. 5 before 2.
 */
package alarm.ui;

import android.view.View;

public final class PendingDismissal implements Comparable {
	public int position;
	public View view;

	@Override
	public final int compareTo(Object o) {
		// Sort by descending position
		return ((PendingDismissal) o).position - position;
	}
}
