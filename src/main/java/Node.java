/*
 * A drawable box for one value, placed as a Rectangle and coloured by its state flags.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

class Node extends Rectangle {
	final static Color
		normalColor   = Color.white,
		selectedColor = Color.yellow,
		baseColor     = Color.orange,
		decidedColor  = Color.red;

	final static int
		defaultW = 25,
		defaultH = 20;

	boolean
		selected = false,
		decided  = false,
		base     = false;

	int n;	// data


	Node(int x0,int y0,int n){
		this.n = n;
		reshape(x0,y0,defaultW,defaultH);
	}


	void paint(Graphics g){
		// selected takes precedence over base, and base over decided, so a node can carry several
		// flags but shows one colour.
		if(selected) g.setColor(selectedColor);
		else
			if(base) g.setColor(baseColor);
			else
				if(decided) g.setColor(decidedColor);
				else g.setColor(normalColor);
		g.fillRect(x,y,width,height);
		g.setColor(Color.black);
		g.drawRect(x,y,width,height);
		// One-digit values get a larger left inset, which roughly centres them in the 25 px box.
		if(n < 10) g.drawString(""+n, x+8, y+height-3);
		else g.drawString(""+n, x+3, y+height-3);
	}


}
