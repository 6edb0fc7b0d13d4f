package graph;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.List;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.ApplicationFrame;

import timing.Sample;

public class Grapher extends ApplicationFrame {
	/**
	 * The JPEG is written at this width and height; the on-screen panel size is set separately.
	 */
	final int width= 1200;
	final int height = 750;
	/**
	 * Builds a line chart of the set and list times, saves it as a JPEG
	 * and shows it in this frame.
	 *
	 * @param applicationTitle  the application title.
	 * @param chartTitle  the chart title.
	 * @param fileName  the JPEG file to write the chart to.
	 * @param times  the samples to plot.
	 */
	public Grapher(String applicationTitle , String chartTitle, String fileName, List<Sample> times) {
			
		super(applicationTitle);
		DefaultCategoryDataset dataset = new DefaultCategoryDataset( );
		for(Sample s: times) {
			// Labels each point by floor(log2(iters)), e.g. 1024 iterations gives "2^10"; samples
			// sharing a label land on the same category.
			int msb = msb(s.iters);
			dataset.addValue( s.setTime , "set-time" , String.format("2^%d",msb) );
			dataset.addValue( s.listTime , "list-time" , String.format("2^%d",msb) );
		}
		JFreeChart lineChart = ChartFactory.createLineChart(
				chartTitle, "Iterations", "Seconds", dataset,
				PlotOrientation.VERTICAL, true, true, false);		
		
		File file = new File(fileName);
		try {
			// A failed save only prints the trace; the frame is still built.
			ChartUtilities.saveChartAsJPEG(file, lineChart, this.width, this.height);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		ChartPanel chartPanel = new ChartPanel( lineChart );
		chartPanel.setPreferredSize(new Dimension(1000, 600));

		setContentPane(chartPanel);



	}
	/** Returns the index of the most significant bit of n (floor of log2(n))*/
	int msb(int n) {
		// Expects n > 0; returns 0 for n = 1 or n = 0.
		int msb=0;
		while((n>>=1) != 0) msb++;
		return msb;
	}
}
