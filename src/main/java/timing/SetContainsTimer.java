/*
 * Prefills a HashSet with 0..size-1; each timed call looks up a seeded random value.
 */
package timing;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class SetContainsTimer extends Timer {
	Set<Integer> set = new HashSet<Integer>();
	Integer i=0;
	// Number of elements to insert
	int size;
	Random random = new Random(0);
	
	public SetContainsTimer(int size) {
		this.size = size;
		for(int i=0; i < size; i++) {
			this.set.add(i);
		}
	}
	
	@Override
	public void action() {
		// Drawing from 0..2*size-1 makes about half the lookups miss; size must be positive or
		// nextInt throws.
		this.set.contains(random.nextInt(size*2));
	}

}
