/*
 * One immutable timing point: iteration count plus set and list seconds.
 */
package timing;

public class Sample{
	public final int iters;
	public final double setTime, listTime;
	public Sample(int iters, double setTime, double listTime) {
		this.iters=iters;
		this.setTime=setTime;
		this.listTime=listTime;
	}
}
