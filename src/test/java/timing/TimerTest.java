/*
 * Checks Timer's bookkeeping through ArrayListAddTimer, whose list size counts how many times
 * action ran: secs starts at -1, time stores its result in ms, and timeInSeconds and printResults
 * store ms / 1000.0 in secs.
 */
package timing;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TimerTest {

	@Test
	public void timeRunsTheActionOncePerIterationAndKeepsTheTime() {
		ArrayListAddTimer timer = new ArrayListAddTimer();
		assertEquals(-1, timer.secs, 0);
		long ms = timer.time(5000);
		assertEquals(5000, timer.list.size());
		assertEquals(ms, timer.ms);
		double secs = timer.timeInSeconds(3);
		// The list is not cleared between runs, so 3 more iterations take it from 5000 to 5003.
		assertEquals(5003, timer.list.size());
		assertEquals(timer.ms / 1000.0, secs, 0);
		assertEquals(secs, timer.secs, 0);
	}

	@Test
	public void printResultsPadsTheMessageAndPrintsTheSeconds() {
		ArrayListAddTimer timer = new ArrayListAddTimer();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			timer.printResults("  Running", 10);
		} finally {
			System.setOut(stdout);
		}
		assertEquals(10, timer.list.size());
		// The message is left-aligned in 40 columns, then the seconds with two decimals.
		assertEquals(String.format("%-40s%.2f seconds%n", "  Running", timer.secs), out.toString());
	}
}
