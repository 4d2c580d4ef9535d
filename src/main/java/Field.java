/*
 * Canvas that draws the node row and runs the chosen sort on its own thread. run loads the class
 * named by MainWindow.mode, hands it this canvas and sorts the same array that NodeArray paints,
 * so each pause shows the sort's latest state. The control buttons map to sort, stopThread, reload
 * and next. These resume, suspend or replace the thread and keep MainWindow.isStop in line with
 * it.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

class Field extends Canvas implements Runnable{
	MainWindow window;
	NodeArray nodeArray;
	Thread thread;
	private ThreadGroup threadG;
	private Font font;
	private Image offImage;
	private Graphics offG;

	Field(MainWindow window){
		this.window = window;
		nodeArray = new NodeArray(MainWindow.itemNumber);
		font = new Font("TimesRoman",Font.PLAIN,16);
		threadG = Thread.currentThread().getThreadGroup();
	}

	public void run(){
		try{
			// Any failure, including a mode with no matching class, is ignored and the thread
			// ends.
			Sort sort = (Sort) Class.forName(MainWindow.mode).newInstance();
			sort.setParent(this);
			sort.run(nodeArray.nodeList());
		}catch(Exception e){}
	}

	void pause(){
		if(thread != null){
			repaint();
			try{
				// At speed 2 this sleeps 500 ms; the repaint and sleep run only while a thread is
				// recorded.
				Thread.sleep(1000 / MainWindow.speed);
			}catch(InterruptedException e){}

		}
	}
	public void update(Graphics g){
		// Skips the default background clear, because paint covers the whole area from the
		// off-screen image.
		paint(g);
	}

	public void paint(Graphics g){
		Dimension d = size();

		if(offImage == null){
			// The buffer is made once, at the size of the first paint, and then reused.
			offImage = createImage(d.width,d.height);
			offG = offImage.getGraphics();
			offG.setFont(font);
		}
		offG.setColor(Color.green);
		offG.fillRect(0,0,d.width,d.height);

		offG.setColor(Color.black);
		nodeArray.paint(offG);

		for(byte i = 0;i < MainWindow.itemNumber;i++){
			// Nodes sit at x = 40 + 26i, so each index label starts 5 px inside its node.
			offG.drawString(""+i,Node.defaultW*i+i+45,25);
		}
		offG.drawString("data",5,48);

		g.drawImage(offImage,0,0,this);
	}

	void sort(){
		// Step mode sets isStop with no thread to resume, so START then starts a new one.
		if(thread == null) MainWindow.isStop = false;
		if(MainWindow.isStop){
			MainWindow.isStop = false;
			thread.resume();
			window.cp.mb.println("Sort thread runs again.");
		}else if(thread != null && thread.isAlive()){
			window.cp.mb.println(" Sort thread is already running!");
		}else{
			repaint();
			thread = new Thread(threadG, this);
			thread.start();
		}
	}

	void stopThread(){
		if(thread != null && !MainWindow.isStop){
			MainWindow.isStop = true;
			window.cp.mb.println("Sort thread is stop.");
			thread.suspend();
		}else{
			window.cp.mb.println("Sort thread has already stopped.");
		}
	}

	void reload(){
		if(thread != null){
			thread.stop();
			thread = null;
		}
		if(MainWindow.isStop && !MainWindow.isStep) MainWindow.isStop = false;
		nodeArray.init(MainWindow.itemNumber);
		repaint();
		thread = new Thread(threadG,this);
		thread.start();
	}

	void next(){
		if(MainWindow.isStep){
			if(thread != null){
				thread.resume();
				window.cp.mb.println("Sort thread runs step by step.");
			}else{
				// With no thread, isStop is cleared so that sort takes its new-thread branch, then
				// set again so the run stays paused for NEXT.
				MainWindow.isStop = false;
				sort();
				MainWindow.isStop = true;
			}
		}
	}

	void waitForNext(){
		thread.suspend();
	}

	void stop(){
		if(thread != null){
			thread.stop();
			thread = null;
		}

	}
}
