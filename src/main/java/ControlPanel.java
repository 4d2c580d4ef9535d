/*
 * Builds the lower control area and turns its widgets into calls on the Field and into changes to
 * MainWindow's static settings. The panel stacks three rows: a card panel that switches between
 * START/STOP/RELOAD and NEXT/RELOAD, the three choice menus, and the status message box. action
 * gets the AWT 1.0 events from these widgets and matches the three menus by event target before it
 * matches the buttons by their label.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

class ControlPanel extends Panel {
	private MainWindow window;
	private Choice sortKind, speed, number;
	private Button startB;
	private CardLayout cardLayout;
	private Panel cardPanel;
	MessageBox mb;

	ControlPanel(MainWindow window){
		this.window = window;
		setLayout(new GridLayout(3,1));
		Panel startPanel   = new Panel();
		Panel stepPanel    = new Panel();
			cardPanel = new Panel();
		Panel infoPanel    = new Panel();
		Panel messagePanel = new Panel();
			Panel sortKindPanel = new Panel();
			Panel speedPanel = new Panel();
			Panel numberPanel = new Panel();
		cardLayout = new CardLayout();
			cardPanel.setLayout(cardLayout);
		startPanel.setLayout(new FlowLayout(FlowLayout.CENTER,50,0));
		stepPanel.setLayout(new FlowLayout(FlowLayout.CENTER,80,0));
		infoPanel.setLayout(new FlowLayout(FlowLayout.CENTER,30,0));
			sortKindPanel.setLayout(new BorderLayout());
			speedPanel.setLayout(new BorderLayout());
			numberPanel.setLayout(new BorderLayout());
		messagePanel.setLayout(new BorderLayout());
		//-----------------------------------------------
		startB = new Button("START");
		Button nextB = new Button("NEXT");
		Button stopB = new Button("STOP");
		Button reloadB = new Button("RELOAD");
		// This second RELOAD button sits on the step card. Both RELOAD buttons share the label, so
		// action handles them in one branch.
		Button reloadS = new Button("RELOAD");
		Font buttonFont = new Font("TimesRoman",Font.BOLD,16);
		startB.setFont(buttonFont);
		nextB.setFont(buttonFont);
		stopB.setFont(buttonFont);
		reloadB.setFont(buttonFont);
		reloadS.setFont(buttonFont);
		//-----------------------------------------------
		startPanel.add(startB);
		startPanel.add(stopB);
		startPanel.add(reloadB);
		stepPanel.add(nextB);
		stepPanel.add(reloadS);
		//-----------------------------------------------
			cardPanel.add("start",startPanel);
			cardPanel.add("step", stepPanel);

		sortKind = new Choice();
		speed = new Choice();
		number = new Choice();
		sortKind.addItem("Bubblesort");
		sortKind.addItem("Insertionsort");
		sortKind.addItem("Quicksort");
		sortKind.addItem("Selectsort");
		speed.addItem("STEP by STEP");
		// The speed entries are the step-mode item followed by 1 to 10, with 1 selected at start.
		for(byte i = 1;i <= 10;i++)
			speed.addItem(Integer.toString(i));
		speed.select("1");
		// Item counts run from 3 to 16, and 7 is selected to match MainWindow.itemNumber's
		// starting value.
		for(byte i = 3;i < 17;i++)
			number.addItem(Integer.toString(i));
		number.select("7");

		Label sortKindLabel = new Label("Sort kind",Label.LEFT);
		Label speedLabel    = new Label("Speed",Label.LEFT);
		Label numberLabel   = new Label("ItemNumber",Label.LEFT);
		sortKindLabel.setFont(buttonFont);
		speedLabel.setFont(buttonFont);
		numberLabel.setFont(buttonFont);
			sortKindPanel.add("North",sortKindLabel);
			sortKindPanel.add("Center",sortKind);
			speedPanel.add("North",speedLabel);
			speedPanel.add("Center",speed);
			numberPanel.add("North",numberLabel);
			numberPanel.add("Center",number);
		infoPanel.add(sortKindPanel);
		infoPanel.add(speedPanel);
		infoPanel.add(numberPanel);
		//-----------------------------------------------
		Label statusLabel = new Label("Sort Algorithm : STATUS",Label.CENTER);
		statusLabel.setFont(buttonFont);
		mb = new MessageBox();
		messagePanel.add("North",statusLabel);
		messagePanel.add("Center",mb);
		//-----------------------------------------------
		add(cardPanel);
		add(infoPanel);
		add(messagePanel);
	}

	void ableGUI(){
		sortKind.enable();
		number.enable();
	}

	/**
	 * Returns true when the event is handled; returning false lets AWT pass the event on to the
	 * containing components.
	 */
	public boolean action(Event evt, Object arg){
		byte no = 0;
		if(evt.target == sortKind){
			if(arg.equals("Bubblesort")){
				// no numbers the algorithms 0 to 3 in menu order, the same order as the file list
				// from MainWindow.getListingFiles.
				window.sv.setup(3);	// Algorithm is Bubblesort(0)
				no = 0;
			}
			if(arg.equals("Insertionsort")){
				window.sv.setup(3);	// Algorithm is Insertionsort(1)
				no = 1;
			}
			if(arg.equals("Quicksort")){
				window.sv.setup(6);	// Algorithm is Quicksort(2)
				no = 2;
			}
			if(arg.equals("Selectsort")){
				window.sv.setup(5);	// Algorithm is Selectsort(3)
				no = 3;
			}
			// The menu text becomes the sort mode, which Field.run loads as a class name, so each
			// menu item must spell a sort class name exactly.
			MainWindow.mode = arg.toString();
			window.sa.setData(no);
			// While a sort thread object exists, START stays disabled until the RELOAD branch
			// enables it again.
			if(window.fd.thread != null)
				startB.disable();
			return true;
		}else if(evt.target == speed){
			if(arg.equals("STEP by STEP")){
				MainWindow.isStep = true;
				// The flag is set without suspending any thread, so while a thread exists
				// Field.sort takes its resume branch.
				if(!MainWindow.isStop)
					MainWindow.isStop = true;
				sortKind.disable();
				number.disable();
				cardLayout.show(cardPanel,"step");
			}else{
				MainWindow.isStep = false;
				// Field.pause sleeps 1000 / speed ms, so menu value 5 gives speed 10 and a 100 ms
				// pause.
				MainWindow.speed = Integer.parseInt(arg.toString()) * 2;
				cardLayout.show(cardPanel,"start");
			}
			return true;
		}else if(evt.target == number){
			MainWindow.itemNumber =  Integer.parseInt(arg.toString());
			if(window.fd.thread != null)
				startB.disable();
			// Changing the count rebuilds every node with new random values at once.
			window.fd.nodeArray.init(MainWindow.itemNumber);
			window.fd.repaint();
			return true;
		}else if(arg.equals("START")){
			window.fd.sort();
			sortKind.disable();
			number.disable();
			return true;
		}else if(arg.equals("STOP")){
			window.fd.stopThread();
			ableGUI();
			return true;
		}else if(arg.equals("RELOAD")){
			window.fd.reload();
			sortKind.disable();
			number.disable();
			// RELOAD is the only branch that enables START again.
			startB.enable();
			return true;
		}else if(arg.equals("NEXT")){
			window.fd.next();
			sortKind.disable();
			number.disable();
			return true;
		}
		return false;
	}


}
