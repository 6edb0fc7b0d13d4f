package timing;

/**
 Abstract class for timing operations.
 */
public abstract class Timer {

	/** The time (in milliseconds) of the most recent timer call. */
	long ms = -1;
	/** The time (in seconds) of the most recent timer call. */
	double secs = -1;

	/**
	 Run a timing test, and return time in milliseconds.
	 @return The time in milliseconds that the test took.
	 */
	public long time(int iterations) {

		// The start time in milliseconds
		long start = System.currentTimeMillis();
		// Run the operation repeatedly
		for(int i = 0; i < iterations; i++) {
			action();
		}
		// The end time in milliseconds
		long end = System.currentTimeMillis();
		// Wall-clock milliseconds, so very short runs can report 0.
		return this.ms = end - start;
	}

	/**
	 Run a Timer test, and return time in seconds.
	 @return The time in seconds that the test took.
	 */
	public double timeInSeconds(int iterations) {
		// Stored in secs so callers can read it after printResults; secs stays -1 until a run.
		return this.secs = time(iterations)/1000.0;
	}

	/**
	 This method is what is being timed in a lower level class.
	 */
	public abstract void action();

	/**
	 Prints the message, runs the test and prints the time it took in seconds.
	 @param message The message to print describing this test
	 */
	public void printResults(String message, int iterations) {
		// Left-pads the label to 40 characters so the times line up, and prints it before the run
		// starts.
		System.out.print(String.format("%1$-40s", message));
		double seconds = this.timeInSeconds(iterations);
		System.out.println(String.format("%.2f seconds", seconds));
	}

}
