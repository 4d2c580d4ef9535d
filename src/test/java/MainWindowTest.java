/*
 * Tests set MainWindow's statics, build and show a window, then fire action events at its control
 * panel the way AWT would. Before START they write values into the field's nodes; the sort then
 * runs on the thread held in fd.thread. Afterwards they join that thread and check the order, the
 * node marks and the layout.
 */
import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the window as main creates it, through ControlPanel.action as AWT calls it. Needs a
 * display (xvfb-run).
 */
public class MainWindowTest {
	private MainWindow w;

	@Before
	public void open(){
		// The statics as a fresh start has them, with 1 ms steps.
		MainWindow.itemNumber = 7;
		MainWindow.mode = "Bubblesort";
		MainWindow.isStop = MainWindow.isStep = false;
		MainWindow.speed = 1000;
		w = new MainWindow();
		w.setSize(1280,600);
		w.setVisible(true);
	}

	@After
	public void close(){
		// Stops the field before releasing the window, since every test builds a fresh one.
		w.fd.stop();
		w.dispose();
	}

	private void act(Object target, String label){
		// The label goes in as both the event's argument and action's second parameter, as AWT
		// passes it for a Choice or Button.
		w.cp.action(new Event(target, Event.ACTION_EVENT, label), label);
	}

	/** Picks an item of the k-th choice (0 sort kind, 1 speed, 2 item number), as AWT reports it. */
	private void choose(int k, String item){
		act(choices(w.cp).get(k), item);
	}

	/**
	 * Walks nested containers depth first, so choices come back in component order, which gives
	 * the indexes that choose relies on.
	 */
	private List<Choice> choices(Container c){
		List<Choice> list = new ArrayList<>();
		for(Component k : c.getComponents()){
			if(k instanceof Choice) list.add((Choice) k);
			else if(k instanceof Container) list.addAll(choices((Container) k));
		}
		return list;
	}

	/**
	 * Overwrites n of the first values.length nodes in place and returns the live array; passing
	 * more values than there are nodes throws.
	 */
	private Node[] nodes(int... values){
		Node[] node = w.fd.nodeArray.nodeList();
		for(int k = 0; k < values.length; k++) node[k].n = values[k];
		return node;
	}

	private Thread start(){
		act(w.cp, "START");
		// The thread is read right after START; assertSorted later expects the field to clear it
		// when the sort ends.
		return w.fd.thread;
	}

	private void assertSorted(Thread t) throws InterruptedException {
		// Waits at most 20 s. Then each node must be in nondecreasing order, decided, free of
		// selected and base marks, and back at x = 40+26k, y = 30, so node 3 sits at x 118.
		t.join(20000);
		assertFalse(t.isAlive());
		assertNull(w.fd.thread);
		Node[] node = w.fd.nodeArray.nodeList();
		for(int k = 0; k < node.length; k++){
			if(k > 0) assertTrue(node[k-1].n <= node[k].n);
			assertTrue(node[k].decided);
			assertFalse("selected " + k, node[k].selected);
			assertFalse("base " + k, node[k].base);
			assertEquals(40 + 26*k, node[k].x);
			assertEquals(30, node[k].y);
		}
	}

	private void sortCheck(String kind, int... values) throws InterruptedException {
		choose(0, kind);
		// Sizes the field to the value count so that nodes covers every node.
		choose(2, Integer.toString(values.length));
		nodes(values);
		assertSorted(start());
	}

	@Test
	public void startsWithSevenNodesAndBubblesortListing(){
		assertEquals(7, w.fd.nodeArray.nodeList().length);
		assertTrue(w.sa.listing[0].contains("bubblesort"));
	}

	@Test
	public void sortKindShowsListingAndBoxes(){
		choose(0, "Quicksort");
		assertTrue(w.sa.listing[0].contains("quicksort"));
		assertEquals(23, w.sa.listing.length);
		// Six boxes take the six-value print; three would throw.
		w.sv.print(1,2,3,4,5,6);
	}

	@Test
	public void bubblesortReversed() throws InterruptedException {
		sortCheck("Bubblesort", 90, 80, 70, 60, 50, 40, 30);
	}

	@Test
	public void insertionsort() throws InterruptedException {
		sortCheck("Insertionsort", 50, 10, 90, 10, 0, 70, 30);
	}

	@Test
	public void quicksort() throws InterruptedException {
		sortCheck("Quicksort", 10, 20, 0);
		// Three items: one with the smallest value last, one with a duplicate.
		sortCheck("Quicksort", 0, 10, 10);
	}

	@Test
	public void selectsort() throws InterruptedException {
		sortCheck("Selectsort", 50, 10, 90, 10, 0, 70, 30);
	}

	@Test
	public void stopThenStart() throws InterruptedException {
		nodes(90, 80, 70, 60, 50, 40, 30);
		Thread t = start();
		Thread.sleep(50);
		// After STOP, 300 ms with no change to the highlighted line or to node 0's x shows the
		// thread paused rather than ended; START then resumes that same thread.
		act(w.cp, "STOP");
		int line = w.sa.line;
		int x = w.fd.nodeArray.nodeList()[0].x;
		Thread.sleep(300);
		assertTrue(t.isAlive());
		assertEquals(line, w.sa.line);
		assertEquals(x, w.fd.nodeArray.nodeList()[0].x);
		act(w.cp, "START");
		assertSorted(t);
	}

	@Test
	public void stepByStep() throws InterruptedException {
		// Back to a speed before any NEXT, START still sorts.
		choose(1, "STEP by STEP");
		choose(1, "1");
		MainWindow.speed = 1000;
		assertSorted(start());
		nodes(90, 80, 70, 60, 50, 40, 30);
		choose(1, "STEP by STEP");
		// Bubblesort's step calls, with a swap at j = 0.
		int[] lines = {0, 1, 3, 3, 4, 5, 6, 7, 8, 9, 4};
		for(int k = 0; k < lines.length; k++){
			act(w.cp, "NEXT");
			// Gives the thread time to reach its next step before the highlighted line is read.
			Thread.sleep(150);
			assertEquals("NEXT " + k, lines[k], w.sa.line);
		}
	}

	@Test
	public void reloadRunsNewSort() throws InterruptedException {
		// With every value at 100, new values all below 100 prove RELOAD replaced the nodes;
		// RELOAD starts the sort itself.
		Node[] old = nodes(100, 100, 100, 100, 100, 100, 100);
		act(w.cp, "RELOAD");
		Thread t = w.fd.thread;
		assertNotSame(old, w.fd.nodeArray.nodeList());
		for(Node k : w.fd.nodeArray.nodeList()) assertTrue(k.n < 100);
		assertSorted(t);
	}

	@Test
	public void itemNumberRebuildsField(){
		choose(2, "12");
		assertEquals(12, w.fd.nodeArray.nodeList().length);
	}
}
