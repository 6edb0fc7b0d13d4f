/*
 * Times ArrayList.contains: the constructor fills the list with 0 to size-1, and each action
 * searches for a random value below twice size, so about half miss.
 */
package timing;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ArrayListContainsTimer extends Timer {
	List<Integer> list = new ArrayList<Integer>();
	// Number of elements to insert
	int size;
	/**
	 * Seed 0 repeats the same searched values on every run.
	 */
	Random random = new Random(0);
	
	public ArrayListContainsTimer(int size) {
		this.size = size;
		for(int i=0; i < size; i++) {
			this.list.add(i);
		}
	}
	
	@Override
	public void action() {
		// Needs a positive size, since nextInt throws for a bound of zero.
		this.list.contains(random.nextInt(size*2));
	}

}
