package timing;

import java.util.HashSet;
import java.util.Set;

public class SetRemoveTimer extends Timer {
	Set<Integer> set = new HashSet<Integer>();
	// Next value to remove
	Integer i=0;
	// Number of elements to insert
	int size;
	
	public SetRemoveTimer(int size) {
		this.size = size;
		for(int i=0; i < size; i++) {
			this.set.add(i);
		}
	}
	
	@Override
	public void action() {
		// Removes 0, 1, 2, ... in order; calls past size find nothing to remove.
		this.set.remove(this.i++);
	}

}
