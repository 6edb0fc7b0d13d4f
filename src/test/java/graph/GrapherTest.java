/*
 * Checks that a Grapher given a JPEG path inside a missing folder still builds its chart window,
 * with the failed save appearing only as a FileNotFoundException trace on standard error, which
 * the test captures by swapping System.err around the constructor.
 */
package graph;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.jfree.chart.ChartPanel;
import org.junit.Test;

import timing.Sample;

public class GrapherTest {

	@Test
	public void aJpegThatCannotBeSavedOnlyPrintsTheTrace() {
		File jpeg = new File("no-such-folder/add-times.jpeg");
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err, true));
		Grapher grapher;
		try {
			grapher = new Grapher("add times", "chart", jpeg.getPath(), List.of(new Sample(1024, 0.5, 1.5)));
		} finally {
			// System.err is restored before any assertion runs, so failure output reaches the real
			// stream.
			System.setErr(stderr);
		}
		try {
			assertTrue(err.toString().contains("FileNotFoundException"));
			assertFalse(jpeg.exists());
			assertTrue(grapher.getContentPane() instanceof ChartPanel);
		} finally {
			grapher.dispose();
		}
	}
}
