package timing;

import java.util.ArrayList;
import java.util.List;

public class ArrayListRemoveTimer extends Timer {
	List<Integer> list = new ArrayList<Integer>();
	// Next value to remove
	Integer i=0;
	// Number of elements to insert
	int size;
	
	public ArrayListRemoveTimer(int size) {
		this.size = size;
		for(int i=0; i < size; i++) {
			this.list.add(i);
		}
	}
	
	@Override
	public void action() {
		// Removes the values 0, 1, 2, ... (remove(Object), not by index); calls past size find nothing.
		this.list.remove(this.i++);
	}

}
