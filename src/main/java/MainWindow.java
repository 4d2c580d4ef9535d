/*
 * Entry point that builds the window: the Field canvas with the value panel below it, the control
 * panel under both, and the algorithm listing on the left. The static fields hold settings shared
 * by the control panel, the Field and its sort thread.
 */
import java.awt.BorderLayout;
import java.awt.Panel;

import javax.swing.JFrame;

public class MainWindow extends JFrame {
	Field fd;
	ShowValue sv;
	ControlPanel cp;
	ShowAlgorithm sa;

	static int itemNumber = 7;
	static int speed = 1;
	static String mode = "Bubblesort";
	static boolean isStop = false;
	static boolean isStep = false;

	public static void main(String[] args){
		MainWindow m = new MainWindow();
		m.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		m.setSize(1280,600);
		m.setVisible(true);
	}

	public MainWindow(){
		setLayout(new BorderLayout());
		fd = new Field(this);
		sv = new ShowValue();
		cp = new ControlPanel(this);
		sa = new ShowAlgorithm(getListingFiles());
		Panel p1 = new Panel();
			p1.setLayout(new BorderLayout());
			p1.add("Center",fd);
			p1.add("South",sv);
		Panel p2 = new Panel();
			p2.setLayout(new BorderLayout(0,10));
			p2.add("Center",p1);
			p2.add("South", cp);
		add("West",sa);
		add("Center",p2);
	}

	/**
	 * This order must match the sortKind menu, because ControlPanel passes the menu index to
	 * setData.
	 */
	private String[] getListingFiles() {
		return new String[] {
			"Bubblesort.txt",
			"Insertionsort.txt",
			"Quicksort.txt",
			"Selectsort.txt",
		};
	}

}
