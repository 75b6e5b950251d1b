/*
 * Keeps up to numLines timed messages. changeMessageLine sets a line's text and expiry.
 * updateStatusMessage, called repeatedly, calls w.b() no more often than every updateInterval ms,
 * then w.a for unexpired lines from last to first, nulling expired ones.
 */
package dalroto.util;

import unnamed.ModLoader;

public class StatusScreen {

	protected int numLines = 3;
	protected String[] messages = new String[10];
	protected long[] timeOut = new long[10];
	/**
	 * Counts empty lines; it starts at numLines because every line begins empty.
	 */
	protected int numTimeouts = numLines;
	protected long previous = System.currentTimeMillis();
	public static StatusScreen INSTANCE = new StatusScreen();
	protected int updateInterval = 500;

	public void changeMessageLine(String message, int line, long durationInSec) {
		// Lines at or above numLines are ignored even though the arrays hold 10.
		if (line < numLines) {
			long current = System.currentTimeMillis();
			// A line counts as empty only once updateStatusMessage has nulled it, so overwriting
			// an active line leaves the count unchanged.
			if (messages[line] == null && current >= timeOut[line]) {
				numTimeouts--;
			}
			messages[line] = message;
			timeOut[line] = current + durationInSec * 1000;
		}
	}

	/**
	 * Every updateInterval milliseconds, redraws the message lines that have not
	 * timed out and clears the ones that have.
	 */
	public void updateStatusMessage() {
		long current = System.currentTimeMillis();
		// When every line is empty, no redraw happens.
		if (numTimeouts < numLines && current - previous > updateInterval) {
			previous = current;

			ModLoader.getMinecraftInstance().w.b();
			for (int i = numLines - 1; i >= 0; i--) {
				if (current < timeOut[i]) {
					ModLoader.getMinecraftInstance().w.a(messages[i]);
				} else if (messages[i] != null) {
					messages[i] = null;
					numTimeouts++;
				}
			}
		}
	}

	

}
