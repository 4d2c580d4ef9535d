/*
 * Shows a text resource, picked by index from the given paths, as rows 20 pixels apart, with the
 * row at index line filled in cyan behind its text; setData swaps the text and focus moves the
 * highlight, and both repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Shows the listing of the chosen algorithm, one line a row, and highlights the line of the
 * sort's current step.
 */
class ShowAlgorithm extends Canvas {
	private String[] files;
	private Font font;
	String[] listing = {};
	int line = -1;

	ShowAlgorithm(String[] files){
		this.files = files;
		resize(360,size().height);
		font = new Font("TimesRoman",Font.PLAIN,16);
		setData(0);
	}

	/**
	 * no numbers the listings in the order of MainWindow.getListingFiles. They are read from the
	 * class path, so they load from the jar as well.
	 */
	void setData(int no){
		// If the resource is missing or the read fails, the exception is swallowed and the
		// previous listing stays.
		try(BufferedReader in = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream(files[no])))){
			listing = in.lines().toArray(String[]::new);
		}catch(Exception e){}
		// -1 matches no row, so a fresh listing starts unhighlighted.
		line = -1;
		repaint();
	}

	/**
	 * Line i of the listing is the statement that step(i) marks in the running sort.
	 */
	void focus(int i){
		line = i;
		repaint();
	}

	public void paint(Graphics g){
		g.setFont(font);
		for(int k = 0;k < listing.length;k++){
			if(k == line){
				g.setColor(Color.cyan);
				// Row k fills y 20k+5 to 20k+25 around its baseline 20k+20; for k = 2 the box
				// spans 45 to 65 and the text sits at 60.
				g.fillRect(0,20*k+5,size().width,20);
			}
			g.setColor(Color.black);
			g.drawString(listing[k],10,20*k+20);
		}
	}
}
