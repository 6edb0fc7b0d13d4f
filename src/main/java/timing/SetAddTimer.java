/*
 * Each timed call adds the next counter value to a HashSet.
 */
package timing;

import java.util.HashSet;
import java.util.Set;

public class SetAddTimer extends Timer{
	Set<Integer> set = new HashSet<Integer>();
	Integer i = 0;
	@Override
	public void action() {
		this.set.add(this.i++);				
	}
}
