/*
 * Runs three benchmarks comparing a HashSet with an ArrayList for add, contains and remove,
 * doubling the iteration count each round. Each round builds fresh timers, runs them through
 * printResults, then reads their secs fields into a Sample, which relies on printResults having
 * set secs first. After each benchmark the samples go to processData, which writes a CSV file and
 * opens a chart window. The program ends with System.exit.
 */
package timing;

import graph.Grapher;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jfree.ui.RefineryUtilities;

public class TimerDriver {
    
    public static void main(String[] args) {
        System.out.println("===========================================================");
        System.out.println("                  Timing Add Operations");
        System.out.println("===========================================================");

        
        // time the set compared to the list in repeated add operations
        { 
            List<Sample> times = new ArrayList<>();
            // Doubling from 1024 to 4*1024*1024 gives 13 rounds, 2^10 through 2^22, which match
            // the 2^n labels Grapher puts on the x axis.
            for(int iterations = 1024; iterations <= 4*1024*1024; iterations *= 2) {
                // New timers each round, so every run starts from an empty collection instead of
                // one left over from the previous round.
                Timer setTimer = new SetAddTimer();
                Timer listTimer = new ArrayListAddTimer();
                
                System.out.println("Iterations = " + iterations);
                setTimer.printResults("  Running the SetAddTimer", iterations);
                listTimer.printResults("  Running the ArrayListAddTimer", iterations);
                // secs holds the time from the printResults calls just above, so this line must
                // come after them.
                times.add(new Sample(iterations, setTimer.secs,listTimer.secs));
            }

            processData(times, "add");
        }
        

        System.out.println("===========================================================");
        System.out.println("               Timing Contains Operations");
        System.out.println("===========================================================");
        
        // time the set compared to the list in repeated contains operations
        { 
            List<Sample> times = new ArrayList<>();
            // Stops at 32*4*1024 = 2^17, giving 8 rounds; with iterations/2 elements prefilled,
            // random lookups range over 0..iterations-1.
            for(int iterations = 1024; iterations <= 32*4*1024; iterations *= 2) {
                Timer setTimer = new SetContainsTimer(iterations/2);
                Timer listTimer = new ArrayListContainsTimer(iterations/2);
                
                System.out.println("Iterations = " + iterations);
                setTimer.printResults("  Running the SetContainsTimer", iterations);
                listTimer.printResults("  Running the ArrayListContainsTimer", iterations);
                times.add(new Sample(iterations, setTimer.secs,listTimer.secs));
            }

            processData(times, "contains");
        }
        

        System.out.println("===========================================================");
        System.out.println("                Timing Remove Operations");
        System.out.println("===========================================================");
        // time the set compared to the list in repeated remove operations
        { 
            List<Sample> times = new ArrayList<>();
            // Stops at 512*1024 = 2^19, giving 10 rounds; only iterations/2 elements are inserted,
            // so for the set the second half of the removals target values that are absent.
            for(int iterations = 1024; iterations <= 512*1024; iterations *= 2) {
                Timer setTimer = new SetRemoveTimer(iterations/2);
                Timer listTimer = new ArrayListRemoveTimer(iterations/2);
                
                System.out.println("Iterations = " + iterations);
                setTimer.printResults("  Running the SetRemoveTimer", iterations);
                listTimer.printResults("  Running the ArrayListRemoveTimer", iterations);
                times.add(new Sample(iterations, setTimer.secs,listTimer.secs));
            }

            processData(times, "remove");
        }
        
        
        // The chart JPEGs are already saved by this point; exiting ends the JVM and closes the
        // open chart windows with it.
        System.exit(0);
    }
    
    // Turn a list of Samples into a csv file
    static String makeCSV(List<Sample> times) {
        StringBuilder sb = new StringBuilder();
        sb.append("iterations,set-time(secs),list-time(secs)\n");
        // One row per sample in list order, with iterations first, e.g. 1024 followed by the set
        // and list seconds.
        for(Sample s : times)
            sb.append(s.iters + "," + s.setTime + "," + s.listTime + "\n");
        return sb.toString();
    }
    
    // write a list of samples as a csv file
    static void writeCSVFile(String name, List<Sample> times) {
        String csvContents = makeCSV(times);
        // try-with-resources closes the writer; a failed write only prints a stack trace and the
        // run continues without that file.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(name))) {
            writer.write(csvContents);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    // Write csv file and make graph
    static void processData(List<Sample> times, String opname) {
        // Both output names come from opname, so "add" gives add-times.csv and add-times.jpeg in
        // the working directory.
        writeCSVFile(opname+"-times.csv", times);
        Grapher grapher = new Grapher( 
                opname+" times",
                String.format("Times (sec) of iterated set.%s() Vs list.%s()",opname, opname),
                opname+"-times.jpeg",
                times);
        // pack sizes the frame to the chart panel's preferred size first, so the centering below
        // uses the final frame size.
        grapher.pack();
        RefineryUtilities.centerFrameOnScreen(grapher);
        grapher.setVisible(true);
    }
}
