package timing;

import java.util.ArrayList;
import java.util.List;

/**
 * Each action appends the next consecutive Integer, so the list grows by one per call.
 */
public class ArrayListAddTimer extends Timer{
	List<Integer> list = new ArrayList<Integer>();
	// The next Integer to add to the list
	Integer i = 0;
	@Override
	public void action() {
		// Add an element to the end of the array
		this.list.add(this.i++);				
	}
}
