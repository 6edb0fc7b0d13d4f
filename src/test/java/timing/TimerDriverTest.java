/*
 * Drives each timer group and then processData. The round helper runs a set timer and a list timer
 * through printResults, turns their seconds into a one-sample CSV with makeCSV and checks the
 * exact header and row. The group tests then check what the iterations left in the collections.
 * The processData test writes into a temporary folder, reads back the CSV and JPEG, and finds the
 * chart frame by its title.
 */
package timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.jfree.chart.ChartPanel;
import org.jfree.data.category.CategoryDataset;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each group's round as main joins it: both timers' printResults, a Sample and makeCSV;
 * then processData, the chart job.
 */
public class TimerDriverTest {
	/**
	 * Gives each test a fresh directory that JUnit deletes afterward, so processData's output
	 * files stay out of the working directory.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Runs one round of a group as main does and checks the CSV it makes of the sample. */
	static void round(Timer setTimer, Timer listTimer, int iterations) {
		setTimer.printResults("  set", iterations);
		listTimer.printResults("  list", iterations);
		// The secs values are the ones printResults left behind, and the expected row joins them
		// with string concatenation, so 1024, 0.5 and 1.5 give the row 1024,0.5,1.5.
		String csv = TimerDriver.makeCSV(List.of(new Sample(iterations, setTimer.secs, listTimer.secs)));
		assertTrue(setTimer.secs >= 0 && listTimer.secs >= 0);
		assertEquals("iterations,set-time(secs),list-time(secs)\n"
				+ iterations + "," + setTimer.secs + "," + listTimer.secs + "\n", csv);
	}

	@Test
	public void addGroupAddsEveryIteration() {
		SetAddTimer setTimer = new SetAddTimer();
		ArrayListAddTimer listTimer = new ArrayListAddTimer();
		round(setTimer, listTimer, 1024);
		// One element per action, so 1024 iterations leave 1024 elements, and index 1023 is
		// expected to hold 1023.
		assertEquals(1024, setTimer.set.size());
		assertEquals(1024, listTimer.list.size());
		assertEquals(Integer.valueOf(1023), listTimer.list.get(1023));
	}

	@Test
	public void containsGroupLooksUpWithoutChangingTheCollections() {
		SetContainsTimer setTimer = new SetContainsTimer(512);
		ArrayListContainsTimer listTimer = new ArrayListContainsTimer(512);
		round(setTimer, listTimer, 1024);
		// Lookups change nothing, so both still hold the 512 values their constructors inserted
		// after 1024 calls.
		assertEquals(512, setTimer.set.size());
		assertEquals(512, listTimer.list.size());
	}

	@Test
	public void removeGroupEmptiesTheCollectionsAndGoesOnPastSize() {
		SetRemoveTimer setTimer = new SetRemoveTimer(512);
		ArrayListRemoveTimer listTimer = new ArrayListRemoveTimer(512);
		// With 1024 removals over 512 elements, the first 512 empty the collections and the other
		// 512 ask for values already gone, which must not throw.
		round(setTimer, listTimer, 1024);
		assertTrue(setTimer.set.isEmpty());
		assertTrue(listTimer.list.isEmpty());
	}

	@Test
	public void processDataWritesCsvAndJpegAndShowsTheChart() throws Exception {
		List<Sample> times = List.of(new Sample(1024, 0.5, 1.5), new Sample(2048, 1.0, 3.0));
		// processData takes a path prefix and appends -times.csv and -times.jpeg to it.
		String opname = new File(folder.getRoot(), "add").getPath();
		TimerDriver.processData(times, opname);

		assertEquals(TimerDriver.makeCSV(times), Files.readString(new File(opname + "-times.csv").toPath()));
		BufferedImage jpeg = ImageIO.read(new File(opname + "-times.jpeg"));
		assertEquals(1200, jpeg.getWidth());
		assertEquals(750, jpeg.getHeight());

		Frame frame = null;
		// The last frame whose title matches wins, and if none matches, frame stays null.
		for(Frame f : Frame.getFrames())
			if(f.getTitle().equals(opname + " times")) frame = f;
		try {
			assertTrue(frame.isShowing());
			CategoryDataset dataset = ((ChartPanel) ((javax.swing.JFrame) frame).getContentPane())
					.getChart().getCategoryPlot().getDataset();
			// Column keys show iteration counts as powers of two: 1024 becomes 2^10 and 2048
			// becomes 2^11.
			assertEquals(List.of("2^10", "2^11"), dataset.getColumnKeys());
			// Row list-time at column 2^11 holds the second sample's list seconds, 3.0.
			assertEquals(3.0, dataset.getValue("list-time", "2^11").doubleValue(), 0);
		} finally {
			frame.dispose();
		}
	}
}
